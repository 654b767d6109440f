/*
 * Receives a place chosen through the Places selection widget. It logs the place's address and
 * writes it into the activity's currentAddressText. It then measures the distance from the place's
 * coordinates to the fixed ShopCoordinates point with DistanceCalculator and hands that figure to
 * the activity's convertKmToMiles. Widget errors are ignored, so the shown address and distance
 * keep their previous values.
 */
package app.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.app.crazycravingapp.Activities.ProceedToPayActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import app.location.DistanceCalculator;
import app.location.ShopCoordinates;
import app.utils.AppUtils;

/**
 * Shows the selected place and computes its distance to the shop.
 */
public class ProceedToPayPlaceListener implements PlaceSelectionListener {
    public final ProceedToPayActivity activity;
    public ProceedToPayPlaceListener(ProceedToPayActivity activity) { this.activity = activity; }
    @Override  public void onPlaceSelected(@NonNull Place place) {
        Log.e("add",place.getAddress());

        LatLng latLng = place.getLatLng();
        Double lat = latLng.latitude;
        Double lng = latLng.longitude;

        AppUtils.setText(place.getAddress(), activity.currentAddressText);


        DistanceCalculator distanceCalculator = new DistanceCalculator();
        // The chosen place's coordinates go first and the shop's second. The result is passed on
        // unchanged to convertKmToMiles.
        Double distanceToShop = distanceCalculator.calculateDistance(
                lat, lng, ShopCoordinates.SHOP_LATITUDE, ShopCoordinates.SHOP_LONGITUDE);
        activity.convertKmToMiles(distanceToShop);
    }

    @Override public void onError(@NonNull Status status) { }
}
