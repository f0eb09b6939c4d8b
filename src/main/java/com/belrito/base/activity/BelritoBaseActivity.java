package com.belrito.base.activity;

import android.app.Activity;

/** The base of the app's screens. */
public class BelritoBaseActivity extends Activity {
}
