package io.swagger.client;

/** A failed API call and its HTTP code. */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
