package com.facebook;

/** Stand-in for the Facebook SDK (not rebuilt): its exception. */
public class FacebookException extends RuntimeException {
    public static final int a = 0;

    public FacebookException(String message) {
        super(message);
    }
}
