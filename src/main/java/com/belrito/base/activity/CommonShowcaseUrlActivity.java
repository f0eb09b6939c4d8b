/*
 * Loads the page from the url extra in a WebView with JavaScript enabled and exposes WebBridge to
 * it as the Android object. It then adds a GuideView to the overlay and shows it at once, marking
 * guideVisible.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belrito.R;

import guide.GuideView;

/** A showcase web page (the url extra), first shown under its guide; the page's script gets WebBridge. */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public ViewGroup guideOverlay;
    public boolean guideVisible;
    public boolean showTitle;
    public GuideView guideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase_url);
        // showTitle defaults to true when the intent has no showTitle extra.
        showTitle = getIntent().getBooleanExtra("showTitle", true);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new WebBridge(this), "Android");
        web.loadUrl(getIntent().getStringExtra("url"));
        guideOverlay = findViewById(R.id.guideOverlay);
        guideView = new GuideView(this, new ShowcaseUrlListener(this));
        guideOverlay.addView(guideView);
        guideVisible = true;
        guideView.show();
    }

    /** What the page's script may call. */
    public static class WebBridge {
        public final CommonShowcaseUrlActivity activity;

        public WebBridge(CommonShowcaseUrlActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showMessage(String title, String message) {
            // JavascriptInterface methods are called on a WebView background thread, so the title
            // and message are posted to the UI thread instead of touching views here.
            activity.runOnUiThread(new ShowcaseUrlRunnable(this, title, message));
        }
    }
}
