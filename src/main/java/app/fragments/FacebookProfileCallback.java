/*
 * Receives the Graph profile response requested by LoginResultCallback and hands it to
 * LoginFragment, which it reaches through that callback's fragment field.
 */
package app.fragments;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginResultCallback resultCallback;

    public FacebookProfileCallback(LoginResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Keeps the profile's email and asks for the phone number and address that sign-up needs.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        LoginFragment fragment = resultCallback.fragment;
        Bundle bundle = fragment.parseFacebookBundle(object);
        fragment.email = bundle.getString("email");
        // The display name is the first and last name joined by one space, e.g. "A" and "B" give
        // "A B"; the email passed is the one just stored.
        fragment.showNumberDialog(bundle.getString("first_name") + " " + bundle.getString("last_name"), fragment.email);
    }
}
