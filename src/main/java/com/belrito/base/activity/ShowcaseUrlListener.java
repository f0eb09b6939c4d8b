/*
 * Handles the showcase guide's callbacks. On dismiss it hides the activity's guide overlay view
 * and clears guideVisible, so the activity's flag matches the hidden view.
 */
package com.belrito.base.activity;

import android.view.View;

import guide.GuideView;

public class ShowcaseUrlListener implements GuideView.Listener
{
    public final CommonShowcaseUrlActivity activity;
    
    public ShowcaseUrlListener(final CommonShowcaseUrlActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed(final GuideView guideView) {
        // The guide overlay is hidden only on dismiss; show and click do nothing.
        activity.guideOverlay.setVisibility(View.GONE);
        activity.guideVisible = false;
    }
    
    @Override
    public void onShown(final GuideView guideView) {}
    
    @Override
    public void onClicked(final GuideView guideView) {}
}
