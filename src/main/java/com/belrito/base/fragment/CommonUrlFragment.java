package com.belrito.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrito.R;
import com.belrito.base.view.ObservableWebView;

import app.callbacks.ScrollErrorListener;

/** A web page (the url argument) with a social bar over it that slides away while the page scrolls down. */
public class CommonUrlFragment extends Fragment {
    public ObservableWebView mWeb;
    public View mOverlaySocialIncludeView;
    public boolean triggerSwipe;
    public long animationDuration = 300L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_url, container, false);
        mWeb = view.findViewById(R.id.web);
        mOverlaySocialIncludeView = view.findViewById(R.id.overlaySocial);
        mWeb.setOnScrollChangedListener(new ScrollErrorListener(this));
        mWeb.loadUrl(getArguments() == null ? null : getArguments().getString("url"));
        return view;
    }

    /** Brings the social bar back in place, opaque, after it slid out. */
    public void showSocialIncludeView() {
        mOverlaySocialIncludeView.setAlpha(1f);
        mOverlaySocialIncludeView.setTranslationY(0f);
        mOverlaySocialIncludeView.setVisibility(View.VISIBLE);
        triggerSwipe = false;
    }
}
