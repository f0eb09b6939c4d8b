package com.belrito.base.fragment;

import android.app.Fragment;

/** The sub-collections of a collection. */
public class AllCollectionType2SubFragment extends Fragment {
}
