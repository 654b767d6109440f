/*
 * Runs the signup screen. onCreateView binds the form, ties the phone field to the country picker,
 * hooks a Places autocomplete for the address and installs the signup and login-link listeners.
 * SignupButtonListener validates the form and calls registerUser, which posts it as JSON through
 * Volley tagged TAG. onSuccess saves the returned user and token in SessionManager, then either
 * broadcasts "ParamUpdate" and closes the activity or opens BottomNavigationActivity, depending on
 * the host's fromSplash value. The host activity must be a RegistrationActivity.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.UsersModel.RootUser;
import com.app.crazycravingapp.Models.UsersModel.ServerCreate;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.R;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.gson.Gson;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.Arrays;
import java.util.HashMap;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.session.SessionManager;
import app.utils.AppUtils;

public class SignupFragment extends Fragment implements ResponseListener {
    public TextView loginLink;
    /**
     * Requests and both callbacks use this tag; results with other tags are ignored.
     */
    public static final Object TAG = "Signup";

    public EditText nameField;
    public EditText emailField;
    public EditText phoneField;
    public EditText passwordField;
    public EditText confirmField;
    public EditText addressField;

    public CountryCodePicker countryPicker;
    public ImageView signupButton;
    public RegistrationActivity activity;
    /**
     * Boxed and null until set; registerUser sends them as they are.
     */
    public Double latitude;
    public Double longitude;
    public Dialog progressDialog;
    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup, container, false);

        // The guard initializes the Places SDK with the key resource only when it is not yet
        // initialized.
        if (!Places.isInitialized()) {
            Places.initialize( getActivity(), getResources().getString(R.string.google_places_key));
        }
        loginLink = rootView.findViewById(R.id.loginTxt);
        nameField = rootView.findViewById(R.id.username);
        emailField = rootView.findViewById(R.id.useremail);
        phoneField = rootView.findViewById(R.id.usernumber);
        passwordField = rootView.findViewById(R.id.password);
        confirmField = rootView.findViewById(R.id.confirm);
        signupButton = rootView.findViewById(R.id.signup);
        addressField = rootView.findViewById(R.id.userAddress);
        countryPicker = rootView.findViewById(R.id.ccp);

        progressDialog = AppUtils.createProgressDialog(getActivity());
        // The cast requires the host to be a RegistrationActivity; onSuccess reads its fromSplash.
        activity = (RegistrationActivity) getActivity();
        // Registering phoneField lets countryPicker.isValid check the typed number against the
        // chosen country.
        countryPicker.registerPhoneNumberTextView(phoneField);
        signupButton.setOnClickListener(new SignupButtonListener(this));
        loginLink.setOnClickListener(new LoginNavigationListener(this));

        try {
            // The widget is a child fragment looked up in the child manager, so it is found only
            // after the layout above is inflated.
            AutocompleteSupportFragment addressAutocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.signupadd);
            addressAutocompleteFragment.setText("");

            addressAutocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));

            addressAutocompleteFragment.setOnPlaceSelectedListener(new AddressSelectionListener(this));
        } catch (NoClassDefFoundError e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    public void registerUser(String name, String code, String number, String useremail, String address, String password) {
        try {
            // The progress dialog stays up until onSuccess or onFailure handles the TAG response.
            AppUtils.showProgress(progressDialog);

            FragmentActivity activity = getActivity();
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();

            // The numeric arguments 2, 1 and 1 are fixed for every signup; latitude and longitude
            // may still be null here.
            ServerCreate serverCreate = new ServerCreate(name, useremail, password, 2, 1, code, number, 1, address, latitude, longitude);
            String jsonString = new Gson().toJson(serverCreate);

            ApiRequest apiRequest = new ApiRequest(activity, this, RootUser.class);
            Request<String> request = new JsonStringRequest(apiRequest, apiRequest.toRequestMethod(HttpMethod.POST),
                    "https://api.example/app/staging/public/api/registeruser",
                    new SuccessResponseListener(apiRequest, "https://api.example/app/staging/public/api/registeruser", TAG, null),
                    new ErrorResponseListener(apiRequest, TAG, null, "https://api.example/app/staging/public/api/registeruser"),
                    params, headers, jsonString);
            request.setTag(TAG);
            request.setShouldCache(false);
            // The timeout is 15000 ms per attempt, with Volley's default retries and backoff;
            // caching is off so each signup reaches the server.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(request, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel res, Object tag,
                          Object reqIdentifier) {
        try {

            if (tag.equals(TAG)) {
                RootUser response = (RootUser) res;

                // A success counts as account creation only when both data and its user are
                // present; otherwise faile_crea is toasted.
                if (response.getData() != null && response.getData().getUser() != null) {
                    User user = response.getData().getUser();
                    // The token is copied onto the user before saving, so SessionManager stores
                    // them together. user and the getUser() value below are the same object, so
                    // the string coordinates also land in the saved user.
                    user.setToken(response.getData().getToken());
                    // String copies of the coordinates are kept alongside them, e.g. 51.5 becomes
                    // "51.5".
                    response.getData().getUser().setSlatitude(String.valueOf(response.getData().getUser().getLatitude()));
                    response.getData().getUser().setSlongitude(String.valueOf(response.getData().getUser().getLongitude()));
                    SessionManager.getInstance(getActivity()).saveUser(user, false);

                    // With fromSplash 0 the code broadcasts "ParamUpdate" and finishes; with 1 it
                    // opens BottomNavigationActivity and finishes. Any other value leaves the
                    // activity open but still shows the success toast.
                    if (activity.fromSplash == 0){
                        Intent local = new Intent("ParamUpdate");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(local);
                        getActivity().finish();
                    }
                    else if (activity.fromSplash == 1){
                        Intent intent = new Intent(getActivity(), BottomNavigationActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    AppUtils.showToast(getActivity().getResources().getString(R.string.acc_suc), getActivity());
                    AppUtils.hideProgress(progressDialog);
                } else {
                    AppUtils.showToast(getActivity().getResources().getString(R.string.faile_crea), getActivity());
                    AppUtils.hideProgress(progressDialog);
                }
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel res, Object tag,
                          Object reqIdentifier) {
        try {
            // The dialog is hidden before the tag check, so any failure dismisses it.
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(TAG)) {
                // Only the single getError text is shown, not an error list.
                AppUtils.showToast(res.getError(), getActivity());
            }
        } catch (Exception ex) {
            AppUtils.showToast(ex.toString(), getActivity());
        }
    }
}
