/*
 * Ignores the login call's outcome and results, and always posts LoginUiTask type 1 to the login
 * activity's UI thread; a null activity throws first.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

import java.util.Objects;

import tasks.LoginUiTask;

public final class LoginResultListener implements ResultCallback
{
    public final CommonLoginActivity activity;
    
    public LoginResultListener(final CommonLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new LoginUiTask(activity, 1));
    }
}
