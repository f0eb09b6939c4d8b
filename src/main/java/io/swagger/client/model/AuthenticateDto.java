package io.swagger.client.model;

/** The answer of a preview sign-in: the previewed shop and its token. */
public class AuthenticateDto {
    public final String shopName;
    public final String accessToken;

    public AuthenticateDto(String shopName, String accessToken) {
        this.shopName = shopName;
        this.accessToken = accessToken;
    }
}
