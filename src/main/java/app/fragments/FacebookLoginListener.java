/*
 * Starts a Facebook login from LoginFragment when clicked, asking only for the email read
 * permission.
 */
package app.fragments;

import android.view.View;

import com.facebook.login.LoginManager;

import java.util.Arrays;

public class FacebookLoginListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public FacebookLoginListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Among the shown listeners, 3 marks Facebook, 2 Google and 1 email and password.
        fragment.loginType = 3;
        LoginManager.getInstance().logInWithReadPermissions(fragment.getActivity(), Arrays.asList("email"));
    }
}
