/*
 * A TextView subclass with only the two-argument constructor, the one layout inflation calls for
 * XML views.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view. */
public class BelritoTextView extends TextView {
    public BelritoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
