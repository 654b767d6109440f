/*
 * Receives the outcome of a Facebook login for LoginFragment: on success it starts an asynchronous
 * profile request, and on cancel or error it shows the same unable_fb toast.
 */
package app.fragments;

import android.os.Bundle;

import com.app.crazycravingapp.R;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import app.utils.AppUtils;

public class LoginResultCallback implements FacebookCallback<LoginResult> {
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks Facebook for the signed-in profile; FacebookProfileCallback gets the answer.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookProfileCallback(this));
        Bundle parameters = new Bundle();
        // Only these profile fields are requested; FacebookProfileCallback reads email, first_name
        // and last_name from the result.
        parameters.putString("fields", "id, first_name, last_name, email, gender");
        request.setParameters(parameters);
        // executeAsync returns at once; the fragment is updated later from
        // FacebookProfileCallback, not here.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        AppUtils.showToast(fragment.getString(R.string.unable_fb), fragment.getActivity());
    }

    @Override
    public void onError(FacebookException error) {
        AppUtils.showToast(fragment.getString(R.string.unable_fb), fragment.getActivity());
    }
}
