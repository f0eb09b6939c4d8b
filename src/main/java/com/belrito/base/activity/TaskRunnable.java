/*
 * Runs one of five small steps picked by an integer type, casting a single untyped reference in
 * each branch. It shows the login spinner, loads and sorts search filters, reports success to a
 * callback, runs a wrapped Runnable, or shows a generic error alert on an activity.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.LocalStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import bus.EventDispatcher;
import filters.FilterDataLoadedEvent;
import io.realm.Realm;

public final class TaskRunnable implements Runnable
{
    /**
     * A login activity, search-filter activity, ResultCallback, Runnable or Activity, depending on
     * type.
     */
    public final Object activity;
    public final int type;
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((CommonLoginActivity)this.activity).progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                final CommonSearchFilterActivity commonSearchFilterActivity = (CommonSearchFilterActivity)this.activity;
                Objects.requireNonNull(commonSearchFilterActivity);
                final ArrayList list = new ArrayList<>();
                // Uses only the filters listed by the stored search config when it has ids, and
                // otherwise every stored filter; each lookup opens Realm's default instance.
                if (LocalStore.getSearchConfig(Realm.getDefaultInstance()).getFilterIds() != null && LocalStore.getSearchConfig(Realm.getDefaultInstance()).getFilterIds().size() > 0) {
                    list.addAll(LocalStore.getFiltersByIds(Realm.getDefaultInstance(), LocalStore.getSearchConfig(Realm.getDefaultInstance()).getFilterIds()));
                }
                else {
                    list.addAll(LocalStore.getAllFilters(Realm.getDefaultInstance()));
                }
                // Appends to the existing options instead of replacing them, then sorts them all
                // by lower-cased name. The loaded flag is set and the event dispatched only after
                // sorting, so listeners see the full sorted list.
                commonSearchFilterActivity.filterOptions.addAll(list);
                Collections.sort(commonSearchFilterActivity.filterOptions, CaseInsensitiveNameComparator.INSTANCE);
                BelritoApplication.instance.searchFilterLoaded = true;
                EventDispatcher.getInstance().dispatch(new FilterDataLoadedEvent());
                return;
            }
            // Reports success with no results.
            case 2: {
                ((ResultCallback)this.activity).onResult(true);
                return;
            }
            case 3: {
                final Runnable runnable = (Runnable)this.activity;
                // A null wrapped runnable is skipped without error.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            default: {
                new AlertHelper((Activity)this.activity).showAlert(BelritoApplication.instance.getResources().getString(R.string.application_alert_title_an_error_occurred).toUpperCase(), BelritoApplication.instance.getResources().getString(R.string.ann_error_has_occured), BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase(), null, false);
                return;
            }
        }
    }
    
    public TaskRunnable(final Object activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
}
