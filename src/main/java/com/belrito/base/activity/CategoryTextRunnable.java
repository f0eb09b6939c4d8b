/*
 * Applies a category text load on the UI thread. On success it sets and shows the text; on failure
 * it only hides the view, which keeps its previous text.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.view.BelritoTextView;

/** Shows the loaded category text; a failed load hides the view. */
public final class CategoryTextRunnable implements Runnable {
    public final boolean success;
    public final String text;
    public final BelritoTextView textView;

    public CategoryTextRunnable(boolean success, String text, BelritoTextView textView) {
        this.success = success;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void run() {
        if (success) {
            // A null text on success still shows the view, with empty text.
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
