/*
 * A WebView that reports each scroll change to at most one listener, after the WebView's own
 * handling. Other code can then follow the page's scroll position without subclassing WebView
 * itself.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view that tells its listener when it scrolls. */
public class ObservableWebView extends WebView {
    /**
     * Null until set, and calls are skipped while it is null; setting a new listener replaces the
     * old one.
     */
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass handles the scroll first, so the listener hears of it only after the
        // WebView has processed it.
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            listener.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
