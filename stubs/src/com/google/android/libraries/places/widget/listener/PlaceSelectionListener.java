// Stand-in for the Places SDK's PlaceSelectionListener (com.google.android.libraries.places), which no registry serves.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * Receives the place picked in an AutocompleteSupportFragment.
 */
public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
