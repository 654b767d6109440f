/*
 * Receives the place chosen in an autocomplete widget. It copies the place's address and
 * coordinates into the host UpdateAccountFragment's pickedAddress, latitude and longitude, then
 * shows the address in the host's address input.
 */
package app.fragments;

import app.utils.AppUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

public class PlaceSelectedListener implements PlaceSelectionListener {
    public final UpdateAccountFragment host;

    public PlaceSelectedListener(UpdateAccountFragment host) {
        this.host = host;
    }

    @Override
    public void onPlaceSelected(@NonNull Place place) {
        Log.e("add", place.getAddress());
        host.pickedAddress = place.getAddress();
        // latLng is used without a null check, so the widget must be set up to return coordinates,
        // or the next line throws.
        LatLng latLng=place.getLatLng();
        host.latitude=latLng.latitude;
        host.longitude=latLng.longitude;

        AppUtils.setText(place.getAddress(), host.addressInput);

    }

    /**
     * Errors are ignored, which leaves the host's earlier address and coordinates unchanged.
     */
    @Override
    public void onError(@NonNull Status status) {

    }
}
