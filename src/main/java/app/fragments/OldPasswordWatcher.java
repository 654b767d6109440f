/*
 * Feeds the old-password field into the change-password fragment after each completed edit; the
 * before-change and on-change callbacks are left empty.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the old password field's latest text in oldPassword, which submitChange sends.
 */
public class OldPasswordWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;

    public OldPasswordWatcher(ChangePasswordFragment fragment) {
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
        // Replaces the value on every edit, so a cleared field stores an empty string, not the
        // earlier text.
        fragment.oldPassword = s.toString();
    }
}
