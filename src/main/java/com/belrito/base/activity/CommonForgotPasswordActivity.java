package com.belrito.base.activity;

/** The password reset screen. */
public class CommonForgotPasswordActivity extends BelritoBaseActivity {
}
