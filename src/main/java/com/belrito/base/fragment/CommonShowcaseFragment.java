package com.belrito.base.fragment;

import android.app.Fragment;
import android.content.Context;

import com.belrito.base.util.Navigator;

/** The base of the showcase screens; navigator opens screens from them. */
public class CommonShowcaseFragment extends Fragment {
    public static final int CORNER_TYPE = 1;
    public Navigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = new Navigator(context);
    }
}
