/*
 * Opens SignupFragment in the R.id.layout container through AppUtils.replaceFragment when clicked.
 */
package app.fragments;

import android.view.View;

import com.app.crazycravingapp.R;

import app.utils.AppUtils;

public class OpenSignupListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public OpenSignupListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            AppUtils.replaceFragment(fragment.getFragmentManager(), R.id.layout, new SignupFragment(), true, "SignupFragment");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), fragment.getActivity());
        }
    }
}
