/*
 * Takes the place the user picks in a Places autocomplete widget and copies it into the owning
 * signup fragment. It writes the fragment's latitude, longitude and visible address field
 * directly.
 */
package app.fragments;

import android.util.Log;

import app.utils.AppUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

public class AddressSelectionListener implements PlaceSelectionListener {
    public final SignupFragment owner;

    public AddressSelectionListener(SignupFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onPlaceSelected(Place place) {
        Log.e("add",place.getAddress());
        // The coordinates come back as one LatLng, and both parts are stored on the fragment
        // before the address text is set.
        LatLng latLng = place.getLatLng();

        owner.latitude = latLng.latitude;
        owner.longitude = latLng.longitude;
        AppUtils.setText(place.getAddress(),owner.addressField);
    }

    @Override
    public void onError(Status status) {

    }
}
