package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

import app.utils.AppUtils;
import app.utils.FieldValidator;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    /**
     * Instantiates a new Change password click listener.
     *
     * @param fragment the fragment
     */
    public ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks that all fields are filled and that the new password matches
     * its confirmation, then submits the change.
     */
    @Override
    public void onClick(View view) {
        // All three fields must be non-empty. The confirmation must then equal the new password
        // after trimming both, e.g. "abc " matches "abc". Only then is submitChange called.
        if (!FieldValidator.isEqualTo(fragment.oldPasswordInput, "") && !FieldValidator.isEqualTo(fragment.newPasswordInput, "") && !FieldValidator.isEqualTo(fragment.confirmPasswordInput, "")) {
            if(fragment.confirmPasswordInput.getText().toString().trim().equals(fragment.newPasswordInput.getText().toString().trim()))
                fragment.submitChange();
            else
                AppUtils.showToast("New Password not matched !",fragment.getActivity());

        } else {
            AppUtils.showToast(fragment.getString(R.string.filds_required),fragment.getActivity());
        }
    }
}
