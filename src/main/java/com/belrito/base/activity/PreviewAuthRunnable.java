/*
 * Finishes a preview authentication on the scan screen. It hides the progress bar and logs the
 * preview authenticate call with its result, exception and token. It then stores the activity's
 * preview access token and clears the preview views.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ApiLogger;

import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;

public final class PreviewAuthRunnable implements Runnable
{
    public final ScanActivity.PreviewCallback owner;
    public final AuthenticateDto authenticateDto;
    public final ApiException exception;
    public final String token;
    
    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
        ApiLogger.log(this.authenticateDto, this.exception, "SampleApp", "/authenticate/preview", this.token);
        final ScanActivity outer = owner.activity;
        // The saved token is the activity's own previewAccessToken field, not this runnable's
        // token. hasPreview is set to false, and apply writes the change asynchronously.
        outer.preferences.edit().putString("previewAccessToken", outer.previewAccessToken).putBoolean("hasPreview", false).apply();
        outer.previewContainer.setVisibility(View.GONE);
        outer.previewInfoView.setVisibility(View.GONE);
        outer.refreshPreview(null);
    }
    
    public PreviewAuthRunnable(final ScanActivity.PreviewCallback owner, final AuthenticateDto authenticateDto, final ApiException exception, final String token) {
        this.owner = owner;
        this.authenticateDto = authenticateDto;
        this.exception = exception;
        this.token = token;
    }
}
