/*
 * Mirrors the name edit field into the account-update fragment; only afterTextChanged does work,
 * and the other two callbacks are empty.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the name field's latest text in cachedName.
 */
public class NameTextWatcher implements TextWatcher {
    public final UpdateAccountFragment fragment;

    public NameTextWatcher(UpdateAccountFragment fragment) {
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
        // Overwrites the value on every edit, so an emptied field stores an empty string instead
        // of the previous name.
        fragment.cachedName = s.toString();
    }
}
