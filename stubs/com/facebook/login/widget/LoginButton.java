package com.facebook.login.widget;

/** Stand-in for the Facebook SDK (sign-in is not rebuilt): its login button. */
public class LoginButton {
    public static final int E = 0;
}
