package com.belrito.base.activity;

import android.app.AlertDialog;

import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.util.ResultCallback;

/**
 * A result on a screen: for the customizer, hides its progress and hands the result to the callback;
 * for a search item, closes its dialog and shows the error alert on a failure.
 */
public final class UiResultTask implements Runnable {
    public final Object target;
    public final Object dialogOrCallback;
    public final boolean success;

    public UiResultTask(CustomizeProductDetailActivity activity, boolean success, ResultCallback callback) {
        this.target = activity;
        this.dialogOrCallback = callback;
        this.success = success;
    }

    public UiResultTask(SearchRecentAndPopularFragments.ResultsAdapter.ItemHolder holder, AlertDialog dialog, boolean success) {
        this.target = holder;
        this.dialogOrCallback = dialog;
        this.success = success;
    }

    @Override
    public void run() {
        if (target instanceof CustomizeProductDetailActivity) {
            ((CustomizeProductDetailActivity) target).progressDialog.dismiss();
            ((ResultCallback) dialogOrCallback).onResult(success);
            return;
        }
        ((AlertDialog) dialogOrCallback).dismiss();
        if (!success) {
            new TaskRunnable(((SearchRecentAndPopularFragments.ResultsAdapter.ItemHolder) target).adapter.fragment.getActivity(), -1).run();
        }
    }
}
