/*
 * Runs one of three UI actions picked by an integer type, using two untyped references whose real
 * classes depend on that type. Type 0 deletes a saved address through a GraphQL mutation. Type 1
 * hands a chosen address string to a shipping fragment. Any other type shows a message through an
 * AlertHelper. Each branch casts both fields, so a mismatched pair throws ClassCastException when
 * run.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.AddressDeleteMutation;
import com.belrito.base.service.MutationCallback;
import com.belrito.base.util.AlertDismissRunnable;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.CommonFunctions;

import graphql.GraphId;
import storefront.MutationCall;
import storefront.Schema;

public final class ActionRunnable implements Runnable
{
    /**
     * Owner object: the address adapter for type 0, the shipping fragment for type 1, and an
     * AlertHelper otherwise.
     */
    public final Object activity;
    /**
     * Payload: an address node for type 0, and a string otherwise.
     */
    public final Object chooser;
    public final int type;
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final CommonChooseAdressActivity.AddressAdapter addressAdapter = (CommonChooseAdressActivity.AddressAdapter)this.activity;
                final Schema.AddressNode address = (Schema.AddressNode)this.chooser;
                // The continue button is disabled and the spinner shown before the request is
                // queued, so the user cannot continue while the delete is pending.
                addressAdapter.activity.continueButton.setEnabled(false);
                addressAdapter.activity.progressBar.setVisibility(View.VISIBLE);
                final GraphId id = address.getId();
                final String accessToken = addressAdapter.activity.accessToken;
                // CallbackDispatcher.onAddressesLoaded casts its target to the address adapter, so
                // this dispatcher must wrap that same adapter.
                final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(addressAdapter);
                final Schema.MutationBuilder mutation = Schema.mutation(CommonFunctions.getQueryDirectives(), new AddressDeleteMutation(id, accessToken));
                final MutationCall call = BelritoApplication.instance.graphClient().mutate(mutation);
                final MutationCallback callback = new MutationCallback(mutation, callbackDispatcher);
                call.enqueue(callback);
                return;
            }
            case 1: {
                final CommonShippingFragment commonShippingFragment = (CommonShippingFragment)this.activity;
                final String address = (String)this.chooser;
                commonShippingFragment.onAddressSelected(address);
                return;
            }
            default: {
                final AlertHelper alertHelper = (AlertHelper)this.activity;
                final String message = (String)this.chooser;
                CommonFunctions.showMessage((Activity)alertHelper.context, new AlertDismissRunnable(alertHelper, 5), message);
                return;
            }
        }
    }
    
    public ActionRunnable(final Object activity, final Object chooser, final int type) {
        this.type = type;
        this.activity = activity;
        this.chooser = chooser;
    }
}
