/*
 * Asks the user to confirm deleting one saved address before anything is sent; the delete runs
 * only if the confirm action is taken.
 */
package com.belrito.base.activity;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.util.AlertHelper;

import storefront.Schema;

public final class AddressDeleteRunnable implements Runnable
{
    public final CommonChooseAdressActivity.AddressAdapter adapter;
    public final Schema.AddressNode chooser;
    
    @Override
    public final void run() {
        final Schema.AddressNode address = this.chooser;
        // The title and both button labels are upper-cased. The confirm action is an
        // ActionRunnable of type 0, which disables continue, shows progress and queues the delete
        // mutation for this address.
        new AlertHelper(adapter.activity).showConfirm(BelritoApplication.instance.getResources().getString(R.string.checkout_alert_title_address_delete).toUpperCase(), BelritoApplication.instance.getResources().getString(R.string.checkout_alert_message_address_delete), new ActionRunnable(adapter, address, 0), BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase(), BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
    }
    
    public AddressDeleteRunnable(final CommonChooseAdressActivity.AddressAdapter adapter, final Schema.AddressNode chooser) {
        this.adapter = adapter;
        this.chooser = chooser;
    }
}
