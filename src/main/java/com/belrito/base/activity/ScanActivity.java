/*
 * Sets up the scan screen's layout in onCreate and looks up its progress bar, preview container
 * and preview text view, then restores the last preview token from the app's shared preferences.
 * refreshPreview later replaces that token and the shown shop name from a sign-in answer. It
 * writes to a view found in onCreate, so it must not run before onCreate. PreviewCallback only
 * holds a reference to its screen.
 */
package com.belrito.base.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;

import io.swagger.client.model.AuthenticateDto;

/** The scan screen and its shop preview; previewAccessToken is the preview's token. */
public class ScanActivity extends BelritoBaseActivity {
    public ProgressBar progressBar;
    public View previewContainer;
    public TextView previewInfoView;
    public SharedPreferences preferences;
    public String previewAccessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        progressBar = findViewById(R.id.progressBar);
        previewContainer = findViewById(R.id.previewContainer);
        previewInfoView = findViewById(R.id.previewInfoView);
        preferences = BelritoApplication.instance.preferences;
        // Null when nothing was ever stored under "previewAccessToken".
        previewAccessToken = preferences.getString("previewAccessToken", null);
    }

    /** Shows the previewed shop, or no preview for null. */
    public void refreshPreview(AuthenticateDto preview) {
        previewAccessToken = preview == null ? null : preview.accessToken;
        previewInfoView.setText(preview == null ? "" : preview.shopName);
    }

    /** Hears the preview sign-in's answer. */
    public static class PreviewCallback {
        public final ScanActivity activity;

        public PreviewCallback(ScanActivity activity) {
            this.activity = activity;
        }
    }
}
