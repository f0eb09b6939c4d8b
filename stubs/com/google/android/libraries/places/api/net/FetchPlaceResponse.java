package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** Stand-in for Places: the answer of a place fetch. */
public final class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
