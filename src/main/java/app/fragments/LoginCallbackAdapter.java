package app.fragments;

/**
 * Wraps a LoginResultCallback, which is the only state it keeps.
 */
public class LoginCallbackAdapter implements d.d.r.g {
    public final LoginResultCallback resultCallback;

    public LoginCallbackAdapter(LoginResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
