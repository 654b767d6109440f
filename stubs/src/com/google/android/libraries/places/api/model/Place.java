// Stand-in for the Places SDK's Place (com.google.android.libraries.places), which no registry serves;
// the place search is a service that is not rebuilt, so the caller of AutocompleteSupportFragment.selectPlace makes the Place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A picked place: its address and coordinates.
 */
public final class Place {

    /** The place fields an app can ask for. */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
