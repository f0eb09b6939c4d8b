package com.belrito.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.belrito.R;

import guide.GuideView;

/** A showcase web page, first shown under its guide. */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public ViewGroup guideOverlay;
    public boolean guideVisible;
    public boolean showTitle;
    public GuideView guideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase_url);
        showTitle = getIntent().getBooleanExtra("showTitle", true);
        guideOverlay = findViewById(R.id.guideOverlay);
        guideView = new GuideView(this, new ShowcaseUrlListener(this));
        guideOverlay.addView(guideView);
        guideVisible = true;
        guideView.show();
    }

    /** What the page's script may call. */
    public static class WebBridge {
        public final CommonShowcaseUrlActivity this$0;

        public WebBridge(CommonShowcaseUrlActivity activity) {
            this.this$0 = activity;
        }

        @JavascriptInterface
        public void showMessage(String title, String message) {
            this$0.runOnUiThread(new ShowcaseUrlRunnable(this, title, message));
        }
    }
}
