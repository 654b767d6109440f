/*
 * Validates the signup form of SignupFragment on click and calls registerUser with trimmed values,
 * or toasts the first failed check. The country picker supplies the code with a leading plus,
 * which is passed separately from the local number.
 */
package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

import app.utils.AppUtils;
import app.utils.FieldValidator;

public class SignupButtonListener implements View.OnClickListener {
    public final SignupFragment fragment;

    public SignupButtonListener(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int messageRes;
        // Order: network, required fields, email format, phone, address, password length, password
        // match; each failure stops at its own message.
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            // This first test requires email, phone, password, confirmation and name to be
            // non-empty; the address is not part of it and is tested separately further down.
            boolean isValid = !FieldValidator.isEqualTo(fragment.emailField, "") && !FieldValidator.isEqualTo(fragment.phoneField, "") && !FieldValidator.isEqualTo(fragment.passwordField, "") && !FieldValidator.isEqualTo(fragment.confirmField, "") && !FieldValidator.isEqualTo(fragment.nameField, "");
            if (isValid) {
                if (!FieldValidator.isEqualTo(fragment.nameField, "")) {
                    if (AppUtils.isValidEmail(fragment.emailField.getText().toString().trim())) {
                        // isValid judges the number typed in phoneField, which SignupFragment
                        // registers with the picker.
                        if (fragment.countryPicker.isValid()) {
                            if (!fragment.addressField.getText().toString().trim().equals("")) {
                                // The trimmed password must be at least 6 characters and equal the
                                // trimmed confirmation: "secret1" against "secret2" passes the
                                // length check and then fails with pswd_match.
                                if (fragment.passwordField.getText().toString().trim().length() == 6 || fragment.passwordField.getText().toString().trim().length() > 6) {
                                    if (fragment.passwordField.getText().toString().trim().equals(fragment.confirmField.getText().toString().trim())) {
                                        fragment.registerUser(fragment.nameField.getText().toString().trim(), fragment.countryPicker.getSelectedCountryCodeWithPlus(), fragment.phoneField.getText().toString().trim(), fragment.emailField.getText().toString().trim(), fragment.addressField.getText().toString().trim(), fragment.passwordField.getText().toString().trim());
                                        return;
                                    }
                                    messageRes = R.string.pswd_match;
                                } else {
                                    messageRes = R.string.password_length;
                                }
                            } else {
                                messageRes = R.string.enter_add;
                            }
                        } else {
                            messageRes = R.string.valid_number;
                        }
                    } else {
                        messageRes = R.string.valid_email;
                    }
                } else {
                    messageRes = R.string.valid_name;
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
