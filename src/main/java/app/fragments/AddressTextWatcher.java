/*
 * Mirrors the address edit field into the fragment it was built with; of the three TextWatcher
 * callbacks only afterTextChanged acts, so the fragment sees each edit once it is complete.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the address field's latest text in cachedAddress.
 */
public class AddressTextWatcher implements TextWatcher {
    public final UpdateAccountFragment fragment;

    public AddressTextWatcher(UpdateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Overwrites the value on every change, so an emptied field stores an empty string instead
        // of keeping the older text.
        fragment.cachedAddress = s.toString();
    }
}
