/*
 * Swaps the signup screen for a new LoginFragment when clicked.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.crazycravingapp.R;

public class LoginNavigationListener implements View.OnClickListener {
    public final SignupFragment fragment;

    public LoginNavigationListener(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoginFragment loginFragment = new LoginFragment();
        FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
        // The container R.id.signup_frag must exist in the current layout; adding the change to
        // the back stack lets Back restore the signup screen.
        fragmentTransaction.replace(R.id.signup_frag, loginFragment, "navigate_to login");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
