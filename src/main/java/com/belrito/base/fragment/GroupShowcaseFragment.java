/*
 * Builds a tab layout in code and attaches a TabLayoutMediator sized to the groups list, with a
 * CursorTabHandler for this fragment as its tab handler.
 */
package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrito.base.model.ShowcaseGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CursorTabHandler;

/** A showcase with a tab for each group. */
public class GroupShowcaseFragment extends CommonShowcaseFragment {
    public final List<ShowcaseGroup> groups = new ArrayList<>();
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabLayout = new TabLayout(getActivity());
        // The tab count is read from groups once, here, so groups must be filled before the view
        // is created.
        new TabLayoutMediator(tabLayout, groups.size(), new CursorTabHandler(this)).attach();
        return tabLayout;
    }
}
