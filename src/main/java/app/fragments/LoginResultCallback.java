package app.fragments;

/**
 * Holds the LoginFragment it was created for; it keeps no other state.
 */
public class LoginResultCallback implements d.d.h<d.d.k0.u> {
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
