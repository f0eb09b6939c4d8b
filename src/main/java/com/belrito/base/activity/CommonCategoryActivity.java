/*
 * Inflates the category layout and keeps its title view for the code that fills it. categoryTitle
 * stays null until onCreate has run.
 */
package com.belrito.base.activity;

import android.os.Bundle;

import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

/** A category's screen; categoryTitle shows its title. */
public class CommonCategoryActivity extends BelritoBaseActivity {
    public BelritoTextView categoryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        categoryTitle = findViewById(R.id.categoryTitle);
    }
}
