/*
 * Uses the toolbar layout and gives its back button a ToolbarClickListener in mode 1; the screen
 * keeps no other state.
 */
package com.belrito.base.activity;

import android.os.Bundle;

import com.belrito.R;

/** An order's tracking information. */
public class CommonOrderTrackInfoActivity extends BelritoBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        findViewById(R.id.backButton).setOnClickListener(new ToolbarClickListener(this, 1));
    }
}
