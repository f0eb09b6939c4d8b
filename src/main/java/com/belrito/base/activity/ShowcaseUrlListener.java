package com.belrito.base.activity;

import guide.GuideView;

public class ShowcaseUrlListener implements GuideView.Listener
{
    public final CommonShowcaseUrlActivity activity;
    
    public ShowcaseUrlListener(final CommonShowcaseUrlActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed(final GuideView guideView) {
        // 8 is View.GONE. The guide overlay is hidden only on dismiss; show and click do nothing.
        activity.guideOverlay.setVisibility(8);
        activity.guideVisible = false;
    }
    
    @Override
    public void onShown(final GuideView guideView) {}
    
    @Override
    public void onClicked(final GuideView guideView) {}
}
