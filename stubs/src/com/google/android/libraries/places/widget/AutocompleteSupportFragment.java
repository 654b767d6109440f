// Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places), which no registry
// serves; the place search is a service that is not rebuilt, so the fragment hands on the Place its caller picks.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

/**
 * Shows a text line with a "Search" hint; selectPlace(Place) shows the place's address and hands the place to the listener.
 */
public class AutocompleteSupportFragment extends Fragment {
    private CharSequence text = "";
    private TextView textView;
    private PlaceSelectionListener listener;

    public AutocompleteSupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setHint("Search");
        textView.setText(text);
        return textView;
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Accepted and unused: a picked Place always carries its address and coordinates.
     */
    public void setPlaceFields(List<Place.Field> placeFields) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Picks a place as the search would: shows its address and calls the listener's onPlaceSelected.
     */
    public void selectPlace(Place place) {
        setText(place.getAddress());
        listener.onPlaceSelected(place);
    }
}
