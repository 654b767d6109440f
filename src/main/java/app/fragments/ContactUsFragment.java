/*
 * Builds the contact screen: it inflates the layout, starts loading the embedded map in the
 * background, styles the toolbar and wires three click listeners, each holding this fragment as
 * its owner. The map handle arrives later through onMapReady and is kept in googleMap. Until the
 * map finishes loading, that field is null, and nothing in this class reads it.
 */
package app.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.location.ShopCoordinates;

import com.app.crazycravingapp.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class ContactUsFragment extends Fragment implements OnMapReadyCallback {
    public View rootView;
    public Button directionsButton;
    public Toolbar toolbar;
    public ImageView rightIcon;
    public TextView toolbarTitle;
    public GoogleMap googleMap;
    public Button callButton;

    /**
     * Both values are set from the ShopCoordinates constants when the fragment instance is
     * constructed.
     */
    public Double defaultLatitude = ShopCoordinates.SHOP_LATITUDE;
    public Double defaultLongitude = ShopCoordinates.SHOP_LONGITUDE;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // The map is a child fragment declared in this layout, so it is looked up through the
        // child fragment manager after inflation. The cast assumes the id names a
        // SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Loading is asynchronous, and the finished map is handed to this fragment's onMapReady.
        mapFragment.getMapAsync(this);
        directionsButton = rootView.findViewById(R.id.organization_direction);
        callButton = rootView.findViewById(R.id.call);

        toolbar = rootView.findViewById(R.id.toolbar);
        rightIcon = rootView.findViewById(R.id.imageViewRightIcon);
        toolbarTitle = rootView.findViewById(R.id.textViewToolbar);

        directionsButton.setOnClickListener(new OpenMapsClickListener(this));
        toolbarTitle.setText("Contact Us");
        // The toolbar background is painted with the colorPrimaryDark color resource.
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        rightIcon.setVisibility(View.VISIBLE);
        // The right-hand toolbar icon is made visible and serves as the back control.
        rightIcon.setOnClickListener(new BackClickListener(this));


        callButton.setOnClickListener(new CallClickListener(this));

        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }
}
