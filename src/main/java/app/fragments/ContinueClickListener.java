/*
 * Checks the account-update form on click and either calls the fragment's updateProfile or toasts
 * the first problem it finds.
 */
package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

import app.utils.AppUtils;

public class ContinueClickListener implements View.OnClickListener {
    public final UpdateAccountFragment fragment;

    public ContinueClickListener(UpdateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int message;

        // Checks run in a fixed order (name, then address, then phone number), so only the
        // earliest failure is reported; a name of only spaces counts as empty because of trim.
        if (!fragment.nameInput.getText().toString().trim().equals("")) {
            if (!fragment.addressInput.getText().toString().trim().equals("")) {
                if (fragment.countryCodePicker.isValid()) {
                    fragment.updateProfile();
                    return;
                }
                message = R.string.valid_number;
            } else {
                message = R.string.enter_add;
            }
        } else {
            message = R.string.valid_name;
        }

        AppUtils.showToast(fragment.getString(message), fragment.getActivity());
    }
}
