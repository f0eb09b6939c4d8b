/*
 * Applies a finished search to the filter screen on the UI thread. A failure leaves the screen's
 * query and params unchanged; a success stores them and then runs ResultRunnable in mode 0.
 */
package com.belrito.base.activity;

import com.belrito.base.util.SearchParams;

import java.util.ArrayList;
import java.util.Arrays;

/** Keeps the search that answered and dispatches its results; a failure shows the error alert. */
public final class FilterResultRunnable implements Runnable {
    public final IntegrationSearchFilterActivity activity;
    public final boolean success;
    public final Object[] results;
    public final String query;
    public final SearchParams params;

    public FilterResultRunnable(IntegrationSearchFilterActivity activity, boolean success, Object[] results, String query, SearchParams params) {
        this.activity = activity;
        this.success = success;
        this.results = results;
        this.query = query;
        this.params = params;
    }

    @Override
    public void run() {
        if (!success) {
            new TaskRunnable(activity, -1).run();
            return;
        }
        // The query and params are stored before ResultRunnable runs, so it already sees the
        // search that produced these results.
        activity.query = query;
        activity.searchParams = params;
        // The results array is copied into a new ArrayList, so changes ResultRunnable makes to its
        // list do not reach the array.
        new ResultRunnable(activity, new ArrayList<>(Arrays.asList(results)), 0).run();
    }
}
