package com.belrito.base.activity;

import android.app.Activity;

import app.callbacks.BranchCallbackHandler;
import io.branch.referral.Branch;

/** The launcher: starts a Branch session for the link it was opened with, which opens the next screen. */
public class BranchActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        Branch.getInstance().initSession(new BranchCallbackHandler(this), getIntent().getData(), this);
    }
}
