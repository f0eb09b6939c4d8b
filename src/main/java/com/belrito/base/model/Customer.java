/*
 * Holds a customer's email and access token, fixed when built; getAccessToken returns the token
 * field as is.
 */
package com.belrito.base.model;

/** The signed-in customer. */
public class Customer {
    public final String email;
    public final String accessToken;

    public Customer(String email, String accessToken) {
        this.email = email;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
