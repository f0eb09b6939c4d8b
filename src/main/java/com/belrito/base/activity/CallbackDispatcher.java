/*
 * Acts as one adapter for several unrelated callback and query-writer interfaces, and each method
 * casts the single target to the type it needs. Address-list results and search-filter changes are
 * passed on to the main thread. Two writers append GraphQL text: one for the cart gift-card update
 * mutation and one for a nodes lookup by id. Another method sets frame timing from a display's
 * refresh rate, and a place-fetch success fills a shipping form. Only the method that matches what
 * the object was built with may be called, since any other cast fails at run time.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.ShippingCountry;
import com.belrito.base.service.AddressListCallback;
import com.belrito.base.service.NodeFieldsDefinition;
import com.belrito.base.util.SearchFilterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.CheckoutQueryBuilder;
import graphql.GraphId;
import graphql.QueryNode;
import querysupport.FieldHelpers;
import storefront.Schema;
import video.FrameTimingHelper;

public final class CallbackDispatcher implements AddressListCallback, com.google.android.gms.tasks.OnSuccessListener, Schema.MutationDefinition, FrameTimingHelper.DisplayMonitor.Listener, SearchFilterListener, Schema.QueryRootDefinition
{
    /**
     * Untyped target whose class is set by the caller: an address adapter, a search-filter
     * activity, a list of gift-card code strings, a list of GraphIds, a FrameTimingHelper or a
     * shipping fragment.
     */
    public final Object target;
    
    public CallbackDispatcher(final Object target) {
        this.target = target;
    }
    
    @Override
    public void onAddressesLoaded(final boolean success, final Object[] results) {
        final CommonChooseAdressActivity.AddressAdapter addressAdapter = (CommonChooseAdressActivity.AddressAdapter)this.target;
        // Moves the result onto the UI thread; AddressResultRunnable type 1 gets the flag and the
        // raw results unchanged.
        addressAdapter.activity.runOnUiThread(new AddressResultRunnable(addressAdapter, success, results, 1));
    }
    
    @Override
    public void onSearchFilterChanged(final boolean changed) {
        final CommonSearchFilterActivity commonSearchFilterActivity = (CommonSearchFilterActivity)this.target;
        Objects.requireNonNull(commonSearchFilterActivity);
        // The filter state is applied on the main looper after a 100 ms delay, so it runs on the
        // UI thread even when the change arrives from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new FilterStateRunnable(commonSearchFilterActivity, changed), 100L);
    }
    
    @Override
    public void writeCartGiftCardCodesUpdate(final Schema.MutationBuilder mutation) {
        // The target must hold gift-card code strings. The cart id comes from the application's
        // current cart, so a cart must exist before this writer runs.
        final List list = (ArrayList)this.target;
        final GraphId cartId = BelritoApplication.instance.cart.getId();
        mutation.startField("cartGiftCardCodesUpdate");
        mutation.query.append("(cartId:");
        QueryNode.appendQuoted(mutation.query, cartId.value);
        mutation.query.append(",giftCardCodes:");
        mutation.query.append('[');
        // The separator starts empty and becomes a comma after the first code, so codes A and B
        // are written as A and then ,B inside the brackets; an empty list yields [].
        String separator = "";
        for (final String code : (List<String>)list) {
            mutation.query.append(separator);
            QueryNode.appendQuoted(mutation.query, code.toString());
            separator = ",";
        }
        mutation.query.append(']');
        mutation.query.append(')');
        // Opens the mutation's selection set, which the final append closes; the userErrors fields
        // and a cart selection written by CheckoutQueryBuilder go inside it.
        mutation.query.append('{');
        final StringBuilder query = mutation.query;
        FieldHelpers.append(query, "userErrors", '{', "message", ',');
        FieldHelpers.append(query, "field", ',', "code", '}');
        final CheckoutQueryBuilder fourInstance = CheckoutQueryBuilder.fourInstance;
        query.append(',');
        query.append("cart");
        query.append('{');
        fourInstance.writeCheckoutSchema(new Schema.CartBuilder(query));
        query.append('}');
        mutation.query.append('}');
    }
    
    @Override
    public void writeNodesQuery(final Schema.QueryRootBuilder rootQuery) {
        // The target must be a list of GraphIds. The ids are comma-joined inside ids:[...] in the
        // same way as the gift-card codes, and each node's fields come from NodeFieldsDefinition.
        final List list = (List)this.target;
        rootQuery.startField("nodes");
        rootQuery.query.append("(ids:");
        rootQuery.query.append('[');
        String separator = "";
        for (final GraphId id : (List<GraphId>)list) {
            rootQuery.query.append(separator);
            QueryNode.appendQuoted(rootQuery.query, id.value);
            separator = ",";
        }
        rootQuery.query.append(']');
        rootQuery.query.append(')');
        rootQuery.query.append('{');
        new Schema.NodeBuilder(rootQuery.query).addFields(new NodeFieldsDefinition());
        rootQuery.query.append('}');
    }
    
    public void updateFrameRate(final Display display) {
        final FrameTimingHelper helper = (FrameTimingHelper)this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            // Frame duration in nanoseconds from the refresh rate, truncated. At 60 Hz this is
            // 16666666 ns, and the offset is 80 percent of it: 1333333280 / 100 = 13333332 ns.
            final long l = (long) (1.0E9 / display.getRefreshRate());
            helper.frameDurationNs = l;
            helper.frameOffsetNs = l * 80L / 100L;
        }
        else {
            // With no display, both fields get the same fixed negative constant.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            final long n = -9223372036854775807L;
            helper.frameDurationNs = n;
            helper.frameOffsetNs = n;
        }
    }
    
    @Override
    public void onSuccess(final Object response) {
        final CommonShippingFragment commonShippingFragment = (CommonShippingFragment)this.target;
        final FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse)response;
        Objects.requireNonNull(commonShippingFragment);
        // Stays null unless a country component is accepted; that decides how city and state are
        // filled below.
        ShippingCountry country = null;
        countryLookup: {
            if (fetchPlaceResponse.getPlace().getAddressComponents() == null) {
                break countryLookup;
            }
            for (final AddressComponent addressComponent : fetchPlaceResponse.getPlace().getAddressComponents().asList()) {
                if (addressComponent.getTypes().contains("country")) {
                    if (!TextUtils.isEmpty(addressComponent.getShortName()) && !TextUtils.isEmpty(BelritoApplication.instance.shippingCountryCodes)) {
                        final String shippingCountryCodes = BelritoApplication.instance.shippingCountryCodes;
                        final String shortName = addressComponent.getShortName();
                        Objects.requireNonNull(shortName);
                        // This is a plain substring test on the code list: with codes "TR,DE", the
                        // short name DE is accepted. If several country components match, the last
                        // one wins.
                        if (shippingCountryCodes.contains(shortName)) {
                            commonShippingFragment.countryText.setText(addressComponent.getName());
                            country = new ShippingCountry(commonShippingFragment.getContext(), addressComponent.getShortName());
                            commonShippingFragment.setCountry(country);
                        }
                    }
                }
            }
        }
        // Second pass. When the accepted country has provinces, locality goes to city and the
        // first-level administrative area goes to state. Otherwise either one goes to city:
        // locality wins within one component, and later components overwrite earlier ones. The
        // postal code is copied in both cases.
        if (fetchPlaceResponse.getPlace().getAddressComponents() != null) {
            for (final AddressComponent addressComponent2 : fetchPlaceResponse.getPlace().getAddressComponents().asList()) {
                if (country != null && country.hasProvinces) {
                    if (addressComponent2.getTypes().contains("locality")) {
                        commonShippingFragment.cityText.setText(addressComponent2.getName());
                    }
                    if (addressComponent2.getTypes().contains("administrative_area_level_1")) {
                        commonShippingFragment.stateText.setText(addressComponent2.getName());
                    }
                }
                else if (addressComponent2.getTypes().contains("locality")) {
                    commonShippingFragment.cityText.setText(addressComponent2.getName());
                }
                else if (addressComponent2.getTypes().contains("administrative_area_level_1")) {
                    commonShippingFragment.cityText.setText(addressComponent2.getName());
                }
                if (addressComponent2.getTypes().contains("postal_code")) {
                    commonShippingFragment.postalCodeText.setText(addressComponent2.getName());
                }
            }
        }
        // A new session token replaces the stored one after every successful fetch, so the next
        // autocomplete request starts a fresh session.
        BelritoApplication.instance.placesSessionToken = AutocompleteSessionToken.newInstance();
    }
}
