/*
 * First step of ordering, where the user chooses pickup or delivery. Each button's listener sets
 * orderType on this fragment, empties the favourites store through clearFavouriteCache, then opens
 * the menu categories.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.crazycravingapp.R;

public class OrderTypeFragment extends Fragment {
    public View rootView;
    public Button pickupButton, deliveryButton;
    /**
     * Set by the click listeners just before navigating, and 0 until a button is pressed.
     */
    public int orderType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_type, container, false);
        deliveryButton = rootView.findViewById(R.id.delivery);
        pickupButton = rootView.findViewById(R.id.pickup);

        pickupButton.setOnClickListener(new PickupClickListener(this));
        deliveryButton.setOnClickListener(new DeliveryClickListener(this));

        return rootView;
    }

    public void clearFavouriteCache() {
        // Removes every key in the private "CRAZY_FAV_PRODUCT" preferences file. apply writes in
        // the background, so the call returns before the disk write completes.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE).edit();
        editor.clear().apply();
    }
}
