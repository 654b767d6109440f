/*
 * Feeds the new-password field into the change-password fragment, which it shares with the confirm
 * and old password watchers; only afterTextChanged does work.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the new password field's latest text in newPassword, which submitChange sends.
 */
public class NewPasswordWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;

    public NewPasswordWatcher(ChangePasswordFragment fragment) {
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
        // The whole text replaces the value each time, so clearing the field leaves an empty
        // string here.
        fragment.newPassword = s.toString();
    }
}
