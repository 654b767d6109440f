/*
 * Opens a fixed map-place web address with whatever app handles ACTION_VIEW, started from the
 * contact fragment. The coordinates in that address are constants and not the fragment's fields.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public class OpenMapsClickListener implements View.OnClickListener {
    public final  ContactUsFragment owner;

    public OpenMapsClickListener(ContactUsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        Log.e("url", "https://www.google.com/maps/place/Example+Shop/@51.5000000,-0.1200000,17z?hl=en");

        Intent cartIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/Example+Shop/@51.5000000,-0.1200000,17z?hl=en"));
        owner.startActivity(cartIntent);
    }
}
