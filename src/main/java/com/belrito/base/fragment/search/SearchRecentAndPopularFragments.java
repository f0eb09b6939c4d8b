/*
 * Nests the adapter of listed searches inside the fragment, and a holder for one row inside the
 * adapter. Each keeps a back reference, so a row can reach its adapter and, through it, the
 * fragment and its activity.
 */
package com.belrito.base.fragment.search;

import android.app.Fragment;
import android.widget.ArrayAdapter;

/** The recent and popular searches. */
public class SearchRecentAndPopularFragments extends Fragment {
    /** The searches the fragment lists. */
    public static class ResultsAdapter extends ArrayAdapter<String> {
        public final SearchRecentAndPopularFragments fragment;

        public ResultsAdapter(SearchRecentAndPopularFragments fragment) {
            super(fragment.getActivity(), android.R.layout.simple_list_item_1);
            this.fragment = fragment;
        }

        /** One listed search. */
        public static class ItemHolder {
            public final ResultsAdapter adapter;

            public ItemHolder(ResultsAdapter adapter) {
                this.adapter = adapter;
            }
        }
    }
}
