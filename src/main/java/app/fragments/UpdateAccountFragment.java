/*
 * Edits the signed-in user's profile. onCreateView fills the fields from the user in
 * SessionManager and parses the stored country code and coordinates into fields. It also attaches
 * text watchers, a country picker listener and a Places autocomplete listener, each given this
 * fragment, and gives the update button a ContinueClickListener. updateProfile serialises a
 * ServerCreate with Gson and queues a POST through Volley, tagged UPDATE_TAG. onSuccess saves the
 * returned user with the current token, broadcasts "profile" and leaves the screen; onFailure
 * shows the first server error.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.HttpMethod;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.session.SessionManager;
import app.utils.AppUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

public class UpdateAccountFragment extends Fragment implements ResponseListener {

    public static final Object UPDATE_TAG = "UPDATE";
    public View rootView;
    public EditText nameInput, addressInput , contactInput;
    public TextView  emailView  ;
    public Button updateButton;
    public CountryCodePicker countryCodePicker;
    public Dialog progressDialog;
    /**
     * Sent as a string in updateProfile; it starts as the stored user's code and is sent with
     * whatever value it holds at that time.
     */
    public int countryCode;
    /**
     * Parsed here from the stored string coordinates and sent as they are.
     */
    public Double latitude,longitude;
    public String pickedAddress,cachedName,cachedAddress;


    public UpdateAccountFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_update_account, container, false);
        nameInput=rootView.findViewById(R.id.myaccnt_username);
        emailView=rootView.findViewById(R.id.myaccnt_email);
        addressInput=rootView.findViewById(R.id.myaccnt_Address);
        contactInput=rootView.findViewById(R.id.updateaccnt_contact_num);

        updateButton=rootView.findViewById(R.id.myaccnt_update_account);
        progressDialog = AppUtils.createProgressDialog(getActivity());

        // Places must be initialised before the autocomplete fragment is used; the check skips
        // initialising again when it is already done.
        if(!Places.isInitialized())
        {
            Places.initialize(getActivity(),getResources().getString(R.string.google_places_key));

        }

        User data = SessionManager.getInstance(getActivity()).getUser();


        nameInput.setText(data.getName());
        emailView.setText(data.getEmail());
        addressInput.setText(data.getAddress());
        contactInput.setText(data.getContact_no());
        // These parses require the stored country code and coordinates to be numeric strings; a
        // null or non-numeric value throws out of onCreateView, which catches nothing here.
        countryCode = Integer.parseInt(data.getCountry_code());
        latitude= Double.parseDouble(data.getSlatitude());
        longitude=Double.parseDouble(data.getSlongitude());

        emailView.setOnClickListener(new EmailChangeClickListener(this));

        nameInput.addTextChangedListener(new NameTextWatcher(this));
        addressInput.addTextChangedListener(new AddressTextWatcher(this));
        contactInput.addTextChangedListener(new ContactTextWatcher(this));

        countryCodePicker= rootView.findViewById(R.id.ccp);
        // Registering the contact field links the picker to the number typed there.
        countryCodePicker.registerPhoneNumberTextView(contactInput);
        countryCodePicker.setOnCountryChangeListener(new CountryPickerListener(this));

        try {
            // The layout must hold an AutocompleteSupportFragment with id resid1; a missing one
            // gives a NullPointerException, which the catch for NoClassDefFoundError does not
            // handle.
            final AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager()
                    .findFragmentById(R.id.resid1);

            autocompleteFragment.setText("");
            // Only these place fields are requested, so the selected Place carries id, name,
            // address and coordinates.
            autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS, Place.Field.LAT_LNG));
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectedListener(this));
        } catch (NoClassDefFoundError e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        updateButton.setOnClickListener(new ContinueClickListener(this));

        return rootView;
    }







    public final void updateProfile() {
        try {
            AppUtils.showProgress(progressDialog);
            FragmentActivity activity = getActivity();
            HashMap<String, String> headers = new HashMap<>();
            // Left empty; the profile travels only as the JSON body.
            HashMap<String, String> params = new HashMap<>();

            Integer userId=SessionManager.getInstance(getActivity()).getUser().getId();
            ServerCreate serverCreate=new ServerCreate();
            serverCreate.setId(userId);
            serverCreate.setName(nameInput.getText().toString().trim());
            serverCreate.setEmail(emailView.getText().toString().trim());
            serverCreate.setAddress(addressInput.getText().toString().trim());
            serverCreate.setLatitude(latitude);
            serverCreate.setLongitude(longitude);
            serverCreate.setCountry_code(""+countryCode);
            serverCreate.setContact_no(contactInput.getText().toString().trim());
            // These fixed values are sent with every update, and the login type is copied from the
            // stored user.
            serverCreate.setStatus_id(1);
            serverCreate.setRole_id(2);
            serverCreate.setLogin_type(SessionManager.getInstance(getActivity()).getUser().getLogin_type());


            Gson gson = new Gson();
            String userVal = gson.toJson(serverCreate);
            Log.e("params  update user", ""+userVal);
            // apiRequest is built with this fragment as listener and RootUser as response type,
            // but it is not executed; it supplies the HTTP method and is handed to both Volley
            // listeners.
            ApiRequest apiRequest = new ApiRequest(activity, this, RootUser.class);
            // The JSON body is sent through a request built here, without caching
            Request<String> request = new JsonStringRequest(apiRequest, apiRequest.toRequestMethod(HttpMethod.POST),
                    "https://api.shop.example/app/staging/public/api/updateprofile",
                    new SuccessResponseListener(apiRequest, "https://api.shop.example/app/staging/public/api/updateprofile",
                            UPDATE_TAG, null),
                    new ErrorResponseListener(apiRequest, UPDATE_TAG, null,
                            "https://api.shop.example/app/staging/public/api/updateprofile"), params, headers, userVal);
            // Tagging the request with UPDATE_TAG lets the queue cancel it by that tag.
            request.setTag(UPDATE_TAG);
            request.setShouldCache(false);
            // 15000 ms initial timeout, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(request, UPDATE_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onSuccess(BaseModel response, Object tag, Object reference) {
        try {
            if (tag.equals(UPDATE_TAG)) {
                RootUser res = (RootUser) response;


                // A null data or user throws here into the catch below. The dialog is dismissed,
                // the exception text toasted and nothing is saved.
                User user=res.getData().getUser();
                // The stored session token is set on the returned user, so saving that user keeps
                // the current token.
                user.setToken(SessionManager.getInstance(getActivity()).getUser().getToken());

                if (res.getData() != null) {
                    if (res.getData().getUser() != null) {
                        // The numeric coordinates are also stored as strings, which is the form
                        // onCreateView parses on the next visit.
                        res.getData().getUser().setSlatitude(String.valueOf(res.getData().getUser().getLatitude()));
                        res.getData().getUser().setSlongitude(String.valueOf(res.getData().getUser().getLongitude()));
                        SessionManager.getInstance(getActivity()).saveUser(user,true);
                    }
                }
                // Reached for UPDATE_TAG whether or not data and user were saved.
                AppUtils.showToast( getActivity().getResources().getString(R.string.account_updated_successfully),getActivity());

                // Local broadcast with action "profile" and no extras, for receivers registered in
                // this app.
                Intent intent = new Intent("profile");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                getFragmentManager().popBackStack();
            } else {
                // Any other tag is reported as a failed update; the dialog below is dismissed in
                // both branches.
                AppUtils.showToast(getActivity().getResources().getString(R.string.account_updation_failed) , getActivity());
            }
            AppUtils.hideProgress(progressDialog);
        } catch (Exception e) {
            // The dialog is dismissed here too, since an exception skips the dismissal above.
            AppUtils.hideProgress(progressDialog);
            AppUtils.showToast(e.toString(), getActivity());
        }

    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object reference) {
        try {
            AppUtils.hideProgress(progressDialog);

            if (tag.equals(UPDATE_TAG)) {
                // Only the first error is shown. A null or empty error list shows nothing besides
                // closing the dialog, and a null response throws into the catch.
                if (response.getErrors() != null && response.getErrors().size() > 0) {
                    AppUtils.showToast(response.getErrors().get(0), getActivity());
                }
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }
}
