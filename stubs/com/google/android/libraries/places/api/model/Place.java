package com.google.android.libraries.places.api.model;

/** Stand-in for Places: a place and its address. */
public final class Place {
    private final AddressComponents addressComponents;

    public Place(AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
