package com.belrito.base.model;

import android.content.Context;

import com.belrito.R;

import java.util.Arrays;

/** A shipping country; hasProvinces when its addresses carry a state or province. */
public class ShippingCountry {
    public final String code;
    public final boolean hasProvinces;

    public ShippingCountry(Context context, String code) {
        this.code = code;
        this.hasProvinces = Arrays.asList(context.getResources().getStringArray(R.array.province_country_codes)).contains(code);
    }
}
