package com.belrito.base.fragment.search;

import android.app.Fragment;
import android.widget.ArrayAdapter;

/** The recent and popular searches. */
public class SearchRecentAndPopularFragments extends Fragment {
    /** The searches the fragment lists. */
    public static class ResultsAdapter extends ArrayAdapter<String> {
        public final SearchRecentAndPopularFragments this$0;

        public ResultsAdapter(SearchRecentAndPopularFragments fragment) {
            super(fragment.getActivity(), android.R.layout.simple_list_item_1);
            this.this$0 = fragment;
        }

        /** One listed search. */
        public static class ItemHolder {
            public final ResultsAdapter this$1;

            public ItemHolder(ResultsAdapter adapter) {
                this.this$1 = adapter;
            }
        }
    }
}
