/*
 * Carries the result of a sub-collection load and, when run, replaces the adapter's items with the
 * loaded list. A failed load or one that returned no list leaves the adapter unchanged.
 */
package fragmentcallbacks;

import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.fragment.AllCollectionType2SubFragment;

import java.util.List;

/** Hands loaded sub-collections to the fragment's adapter. */
public final class SubCollectionsRunnable implements Runnable {
    public final AllCollectionType2SubFragment fragment;
    public final boolean success;
    public final List<?> collections;
    public final AllCollectionsType2SubAdapter adapter;

    public SubCollectionsRunnable(AllCollectionType2SubFragment fragment, boolean success, List<?> collections, AllCollectionsType2SubAdapter adapter) {
        this.fragment = fragment;
        this.success = success;
        this.collections = collections;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // A failed load or a null list keeps the current items, but an empty list from a
        // successful load does clear them.
        if (success && collections != null) {
            // Clearing first replaces the old items instead of appending to them.
            adapter.clear();
            adapter.addAll(collections);
        }
    }
}
