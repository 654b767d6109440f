package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The fragment has no field for the contact number: updateProfile reads the field itself.
 */
public class ContactTextWatcher implements TextWatcher {
    public final UpdateAccountFragment fragment;

    public ContactTextWatcher(UpdateAccountFragment fragment) {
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
    }
}
