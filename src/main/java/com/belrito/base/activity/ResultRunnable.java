/*
 * Runs one of three follow-ups picked by an integer type, casting two untyped references in each
 * branch. Type 0 publishes filter results, along with the activity's selected filter, on the event
 * bus. Type 1 opens a shipping dialog for a text value. Any other type saves a store model locally
 * and reports it as a success.
 */
package com.belrito.base.activity;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.StoreModel;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.LocalStore;

import java.util.ArrayList;
import java.util.Objects;

import bus.EventDispatcher;
import dialogs.ShippingDialogCallback;
import search.FilterResultEvent;

public final class ResultRunnable implements Runnable
{
    /**
     * An activity, a shipping fragment or a StoreModel, depending on type.
     */
    public final Object activity;
    /**
     * A result list, dialog text or a ResultCallback, depending on type.
     */
    public final Object chooser;
    public final int type;
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final IntegrationSearchFilterActivity integrationSearchFilterActivity = (IntegrationSearchFilterActivity)this.activity;
                final ArrayList list = (ArrayList)this.chooser;
                Objects.requireNonNull(integrationSearchFilterActivity);
                final EventDispatcher dispatcher = EventDispatcher.getInstance();
                final FilterResultEvent event = new FilterResultEvent();
                event.items = list;
                event.filter = integrationSearchFilterActivity.selectedFilter;
                dispatcher.dispatch(event);
                return;
            }
            case 1: {
                final CommonShippingFragment commonShippingFragment = (CommonShippingFragment)this.activity;
                final String text = (String)this.chooser;
                final AlertHelper alertHelper = new AlertHelper(commonShippingFragment.getBaseActivity());
                final ShippingDialogCallback dialogCallback = new ShippingDialogCallback(commonShippingFragment, text);
                alertHelper.showDialog(dialogCallback, true, null);
                return;
            }
            default: {
                final StoreModel model = (StoreModel)this.activity;
                final ResultCallback callback = (ResultCallback)this.chooser;
                // The model is saved before the callback runs, so the callback sees it already
                // stored; the callback always gets true with the model as its result.
                LocalStore.save(model);
                callback.onResult(true, model);
                return;
            }
        }
    }
    
    public ResultRunnable(final Object activity, final Object chooser, final int type) {
        this.type = type;
        this.activity = activity;
        this.chooser = chooser;
    }
}
