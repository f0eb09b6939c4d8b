/*
 * Inflates the shipping form and keeps its five text fields. setCountry then records the chosen
 * country and shows or hides the state field, and onAddressSelected fills the first address line.
 * Both write to views found in onCreateView, so the view must be created before either is called.
 */
package com.belrito.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.model.ShippingCountry;

/** The shipping address form; the state field shows only for countries with provinces. */
public class CommonShippingFragment extends Fragment {
    public EditText address1Text;
    public EditText countryText;
    public EditText cityText;
    public EditText stateText;
    public EditText postalCodeText;
    public ShippingCountry country;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipping, container, false);
        address1Text = view.findViewById(R.id.address1Text);
        countryText = view.findViewById(R.id.countryText);
        cityText = view.findViewById(R.id.cityText);
        stateText = view.findViewById(R.id.stateText);
        postalCodeText = view.findViewById(R.id.postalCodeText);
        return view;
    }

    public void setCountry(ShippingCountry country) {
        this.country = country;
        // GONE rather than INVISIBLE, so the hidden state field takes no room in the layout; a
        // null country throws here.
        stateText.setVisibility(country.hasProvinces ? View.VISIBLE : View.GONE);
    }

    public void onAddressSelected(String address) {
        address1Text.setText(address);
    }

    public BelritoBaseActivity getBaseActivity() {
        // The cast fails unless the host is a BelritoBaseActivity; before attach getActivity
        // returns null, and so does this.
        return (BelritoBaseActivity) getActivity();
    }
}
