package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.base.util.MessageHelper;

public final class ShowcaseUrlRunnable implements Runnable
{
    public final CommonShowcaseUrlActivity.WebBridge activity;
    public final String message;
    public final String title;
    
    @Override
    public final void run() {
        final CommonShowcaseUrlActivity.WebBridge activity = this.activity;
        final String title = this.title;
        final String message = this.message;
        final CommonShowcaseUrlActivity showcaseActivity = activity.this$0;
        // When titles are shown, an empty title gives null as the first text and the message
        // second. Otherwise the message comes first and the title second.
        if (showcaseActivity.showTitle) {
            if (TextUtils.isEmpty(title)) {
                MessageHelper.Banner.show(activity.this$0, null, message, 0);
            }
            else {
                MessageHelper.Banner.show(activity.this$0, message, title, 0);
            }
        }
        else {
            // With titles off, the message-then-title order is used even when the title is empty.
            MessageHelper.Banner.show(showcaseActivity, message, title, 0);
        }
    }
    
    public ShowcaseUrlRunnable(final CommonShowcaseUrlActivity.WebBridge activity, final String title, final String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }
}
