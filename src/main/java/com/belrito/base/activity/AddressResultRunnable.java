/*
 * Reaches the screen only through the adapter's activity, so it needs the adapter of a
 * CommonChooseAdressActivity whose onCreate has set the views.
 */
package com.belrito.base.activity;

import android.view.View;

import org.json.JSONObject;

/**
 * Mode 1, an address delete answered: hides the progress and enables continue again; success takes
 * the deleted address out of the list, a failure shows the error alert.
 */
public final class AddressResultRunnable implements Runnable {
    public final CommonChooseAdressActivity.AddressAdapter adapter;
    public final boolean success;
    public final Object[] results;
    public final int mode;

    public AddressResultRunnable(CommonChooseAdressActivity.AddressAdapter adapter, boolean success, Object[] results, int mode) {
        this.adapter = adapter;
        this.success = success;
        this.results = results;
        this.mode = mode;
    }

    @Override
    public void run() {
        CommonChooseAdressActivity activity = adapter.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.continueButton.setEnabled(true);
        if (!success) {
            new TaskRunnable(activity, -1).run();
            return;
        }
        // The id is read from results[0].customerAddressDelete.deletedCustomerAddressId. A missing
        // level leaves deletedId null, String.equals(null) is false, and so no item is removed.
        JSONObject delete = results[0] == null ? null : ((JSONObject) results[0]).optJSONObject("customerAddressDelete");
        String deletedId = delete == null ? null : delete.optString("deletedCustomerAddressId", null);
        // Walking from the last index down means a removal shifts only items that have already
        // been checked. No index is skipped, and every item with the deleted id is removed.
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            if (adapter.getItem(i).getId().value.equals(deletedId)) {
                adapter.remove(adapter.getItem(i));
            }
        }
    }
}
