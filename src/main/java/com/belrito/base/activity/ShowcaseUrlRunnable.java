/*
 * Shows a banner on the bridge's activity for a message sent from the showcase web bridge.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.base.util.MessageHelper;

public final class ShowcaseUrlRunnable implements Runnable
{
    public final CommonShowcaseUrlActivity.WebBridge bridge;
    public final String message;
    public final String title;
    
    @Override
    public final void run() {
        final CommonShowcaseUrlActivity showcaseActivity = bridge.activity;
        // Arguments go to Banner.show as message and then title. Only when showTitle is set and
        // the title is empty does it pass null first and the message second. With showTitle off,
        // the title is passed as it is, even if empty.
        if (showcaseActivity.showTitle) {
            if (TextUtils.isEmpty(title)) {
                MessageHelper.Banner.show(bridge.activity, null, message, 0);
            }
            else {
                MessageHelper.Banner.show(bridge.activity, message, title, 0);
            }
        }
        else {
            MessageHelper.Banner.show(showcaseActivity, message, title, 0);
        }
    }
    
    /**
     * Takes the title before the message, the reverse of the field order.
     */
    public ShowcaseUrlRunnable(final CommonShowcaseUrlActivity.WebBridge bridge, final String title, final String message) {
        this.bridge = bridge;
        this.title = title;
        this.message = message;
    }
}
