/*
 * Sets up theme 3's main screen on the shared toolbar layout and hands back-button clicks to a
 * ToolbarClickListener built with this activity and the value 2.
 */
package com.belrito.theme3.activity;

import android.os.Bundle;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.ToolbarClickListener;

/** The main screen of theme 3. */
public class Theme3MainActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        // The layout must already be set, or findViewById returns null and this line throws.
        findViewById(R.id.backButton).setOnClickListener(new ToolbarClickListener(this, 2));
    }
}
