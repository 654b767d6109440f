/*
 * Copies the confirmation field into the password-change fragment after each edit; the
 * before-change and on-change callbacks do nothing.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the confirmation field's latest text in confirmPassword.
 */
public class ConfirmPasswordWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;

    public ConfirmPasswordWatcher(ChangePasswordFragment fragment) {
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
        // Replaces the whole value each time, so an emptied field stores an empty string rather
        // than keeping older text.
        fragment.confirmPassword = s.toString();
    }
}
