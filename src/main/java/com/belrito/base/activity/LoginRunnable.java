/*
 * Defers a login attempt: it holds the email and password until run, then calls login on the
 * activity with them on whatever thread runs it.
 */
package com.belrito.base.activity;

public final class LoginRunnable implements Runnable
{
    public final CommonLoginActivity activity;
    public final String email;
    public final String password;
    
    @Override
    public final void run() {
        activity.login(email, password);
    }
    
    public LoginRunnable(final CommonLoginActivity activity, final String email, final String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }
}
