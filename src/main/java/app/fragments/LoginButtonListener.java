/*
 * Validates LoginFragment's email and password on click and calls its login with the trimmed
 * values, or toasts the first failed check.
 */
package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

import app.utils.AppUtils;
import app.utils.FieldValidator;

public class LoginButtonListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginButtonListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Type 1 is recorded before validation, so it stays set even when a check fails and no
        // login runs.
        fragment.loginType = 1;
        int messageRes;
        // Checks run in order: network, both fields filled, email format, then password length;
        // only the first failure is toasted.
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            boolean isValid = !(FieldValidator.isEqualTo(fragment.emailField, "") || FieldValidator.isEqualTo(fragment.passwordField, ""));
            if (isValid) {
                if (AppUtils.isValidEmail(fragment.emailField.getText().toString().trim())) {
                    // Length is measured after trimming and must be at least 6: "abc12" (5) is
                    // rejected with password_length, while "abc123" passes.
                    if (fragment.passwordField.getText().toString().trim().length() == 6 || fragment.passwordField.getText().toString().trim().length() > 6) {
                        fragment.login(fragment.emailField.getText().toString().trim(), fragment.passwordField.getText().toString().trim());
                        return;
                    }
                    messageRes = R.string.password_length;
                } else {
                    messageRes = R.string.valid_email;
                }
            } else {
                messageRes = R.string.filds_required;
            }
        } else {
            messageRes = R.string.no_internet;
        }
        AppUtils.showToast(fragment.getString(messageRes), fragment.getActivity());
    }
}
