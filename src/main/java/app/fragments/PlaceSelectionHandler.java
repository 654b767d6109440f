/*
 * Handles a place chosen in a Places autocomplete widget by storing its coordinates on
 * LoginFragment and showing its address in the given TextView.
 */
package app.fragments;

import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import app.utils.AppUtils;

public class PlaceSelectionHandler implements PlaceSelectionListener {
    public final LoginFragment fragment;
    public final TextView addressView;

    public PlaceSelectionHandler(LoginFragment fragment, TextView addressView) {
        this.fragment = fragment;
        this.addressView = addressView;
    }

    @Override
    public void onPlaceSelected(Place place) {
        Log.e("add", place.getAddress());
        // getLatLng is null unless the widget requests the LAT_LNG field, so the widget must ask
        // for it.
        LatLng location = place.getLatLng();
        fragment.latitude = location.latitude;
        fragment.longitude = location.longitude;

        AppUtils.setText(place.getAddress(), addressView);
    }

    /**
     * Errors are ignored: the coordinates and the address text keep their previous values.
     */
    @Override
    public void onError(Status status) {

    }
}
