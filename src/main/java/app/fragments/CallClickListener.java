/*
 * Handles a tap on the contact screen by starting an activity through the owning fragment.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.crazycravingapp.R;

/**
 * Opens the dialler on the shop's number.
 */
public class CallClickListener implements View.OnClickListener {
    public final ContactUsFragment owner;

    public CallClickListener(ContactUsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills the number into the dialler, and the user still presses call, so
        // no call permission is needed.
        owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.getString(R.string.shop_phone))));
    }
}
