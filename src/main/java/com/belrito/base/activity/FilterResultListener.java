/*
 * Carries a search-filter request's query text and SearchParams through an asynchronous call. It
 * then posts FilterResultRunnable with the outcome, results, query and params onto the activity's
 * UI thread. A null activity fails at requireNonNull before anything is posted.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.SearchParams;

import java.util.Objects;

public final class FilterResultListener implements ResultCallback
{
    public final IntegrationSearchFilterActivity activity;
    public final String query;
    public final SearchParams callback;
    
    public FilterResultListener(final IntegrationSearchFilterActivity activity, final String query, final SearchParams callback) {
        this.activity = activity;
        this.query = query;
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean success, final Object[] results) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new FilterResultRunnable(activity, success, results, query, callback));
    }
}
