/*
 * Runs a reload of a search screen's filters only when changed is true: it empties the activity's
 * filterOptions, then runs a TaskRunnable with the value 1 on that same activity.
 */
package com.belrito.base.activity;

/** After a filter change, loads the screen's filter options anew. */
public final class FilterStateRunnable implements Runnable {
    public final CommonSearchFilterActivity activity;
    public final boolean changed;

    public FilterStateRunnable(CommonSearchFilterActivity activity, boolean changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public void run() {
        if (changed) {
            activity.filterOptions.clear();
            new TaskRunnable(activity, 1).run();
        }
    }
}
