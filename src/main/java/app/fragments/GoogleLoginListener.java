/*
 * Marks the login as type 2 on LoginFragment and then starts Google sign-in through that fragment,
 * in that order.
 */
package app.fragments;

import android.view.View;

public class GoogleLoginListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public GoogleLoginListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginType = 2;
        fragment.signInWithGoogle();
    }
}
