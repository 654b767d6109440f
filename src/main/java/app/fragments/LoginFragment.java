/*
 * Sign-in screen with email/password login plus Facebook and Google login. onCreate builds the
 * Google API client, and onCreateView wires each button to a listener class that calls back into
 * this fragment. A Google result reaches onActivityResult, which opens a bottom sheet for phone
 * and address before registerUser posts the account with the shared social password. Both requests
 * report to onSuccess/onFailure, told apart by signinTag and signupTag. A created or already-taken
 * account is then logged in, and a successful login saves the user in the session and leaves the
 * screen according to fromSplash.
 */
package app.fragments;

import app.utils.AppUtils;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.session.SessionManager;
import app.utils.FieldValidator;

import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.UsersModel.RootUser;
import com.app.crazycravingapp.Models.UsersModel.ServerCreate;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginFragment extends Fragment implements ResponseListener, GoogleApiClient.OnConnectionFailedListener {

    public View rootView;
    public LinearLayout fbLoginButton, googleLoginButton;
    public TextView signupText;
    public ImageView signinButton;
    public EditText emailField, passwordField;
    public CallbackManager callbackManager;
    /**
     * Tags sent with the login and registration requests; the callbacks compare the returned type
     * with equals, so each reply runs only its own branch.
     */
    public static final Object signinTag = "Signin";
    public static final Object signupTag = "Signup";
    // Shared password used for accounts created through social login
    private static final String SOCIAL_PASSWORD = "SOCIAL_LOGIN_PASSWORD";
    public Dialog progressDialog;
    public RegistrationActivity registrationActivity;
    /**
     * Handed unchanged to ServerCreate by registerUser. Nothing in this class assigns it, so it
     * stays null unless set through the public field.
     */
    public Integer loginType = null;
    public TextView addressText;
    public GoogleApiClient googleApiClient;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Email of the social account being registered; the signup callbacks use it to log in once the
     * account exists or is reported as taken.
     */
    public String email = null;
    /**
     * Boxed coordinates that registerUser passes as-is into ServerCreate; they are null until
     * something assigns them.
     */
    public Double latitude;
    public Double longitude;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        fbLoginButton = rootView.findViewById(R.id.fbLogin);
        signupText = rootView.findViewById(R.id.signupText);
        googleLoginButton = rootView.findViewById(R.id.GLogin);
        signinButton = rootView.findViewById(R.id.signin_btn);
        passwordField = rootView.findViewById(R.id.signin_password);
        emailField = rootView.findViewById(R.id.signin_email);
        progressDialog = AppUtils.createProgressDialog(getActivity());
        callbackManager = CallbackManager.Factory.create();
        // Places must be initialized before the autocomplete fragment in the number dialog is
        // used; the check skips initializing a second time.
        if (!Places.isInitialized()) {
            Places.initialize(getActivity(), getResources().getString(R.string.google_places_key));
        }

        // The cast is needed for fromSplash in onSuccess; hosting this fragment in any other
        // activity throws ClassCastException here.
        registrationActivity = (RegistrationActivity) getActivity();

        // Facebook login results reach this callback only because onActivityResult forwards every
        // result through callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new LoginResultCallback(this));

        googleLoginButton.setOnClickListener(new GoogleLoginListener(this));

        signinButton.setOnClickListener(new LoginButtonListener(this));
        signupText.setOnClickListener(new OpenSignupListener(this));
        fbLoginButton.setOnClickListener(new FacebookLoginListener(this));
        return rootView;
    }

    /**
     * Uses the client built in onCreate; the outcome comes back to onActivityResult under request
     * code RC_SIGN_IN.
     */
    public final void signInWithGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so the Facebook SDK can pick out its own results; the
        // Google branch below is checked separately.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.e("g login response", "handleSignInResult:" + result.isSuccess());
            if (result.isSuccess()) {
                Log.e("g succes", "logined with google");
                // Signed in successfully
                GoogleSignInAccount acct = result.getSignInAccount();
                String personName = acct.getDisplayName();
                String personEmail = acct.getEmail();
                String personId = acct.getId();
                Log.e("g ", "display name: " + personName);
                Log.e("g ", "display email: " + personEmail);
                Log.e("g ", "display id: " + personId);
                // Kept for the signup callbacks, which log in with this email after registration.
                email = personEmail;
                // Registration goes ahead only after the user enters a phone number and an address
                // in the bottom sheet.
                showNumberDialog(personName, personEmail);
            } else {
                AppUtils.showToast(getString(R.string.g_failed), getActivity());

            }
        }

    }

    /**
     * Builds a Bundle from the Graph user JSON: the profile picture URL made from the id, the id
     * itself, and first name, last name, email and gender when each is present. It returns null
     * only for a malformed URL. A missing id or any other JSON error is logged, and a partly
     * filled or empty bundle is returned.
     */
    public final Bundle parseFacebookBundle(JSONObject object) {
        Bundle bundle = new Bundle();
        try {
            String id = object.getString("id");
            URL profile_pic;
            try {
                profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?type=large");
                Log.e("profile_pic", profile_pic + "");
                bundle.putString("profile_pic", profile_pic.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }

            bundle.putString("idFacebook", id);
            if (object.has("first_name")) {
                bundle.putString("first_name", object.getString("first_name"));
            }
            if (object.has("last_name")) {
                bundle.putString("last_name", object.getString("last_name"));
            }
            if (object.has("email")) {
                bundle.putString("email", object.getString("email"));
            }
            if (object.has("gender")) {
                bundle.putString("gender", object.getString("gender"));
            }
        } catch (Exception e) {
            Log.e("My App", "BUNDLE Exception : " + e.toString());

        }
        return bundle;
    }

    /**
     * Serializes a ServerCreate, built from the arguments and the stored latitude and longitude,
     * and POSTs it as a JSON body through JsonStringRequest rather than ApiRequest.execute. The
     * ApiRequest still receives the reply through success and error listeners tagged signupTag,
     * which lead to onSuccess or onFailure.
     */
    public void registerUser(String userName, String code, String number,final String email, String password, String addressText, Integer loginType) {
        try {

            AppUtils.showProgress(progressDialog);
            Context context =  getActivity();
            String url = "https://shop.example/app/staging/public/api/registeruser";
            Map<String, String> headers = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            ServerCreate newUser = new ServerCreate(userName, email, password, 2, loginType, code, number, 1, addressText, latitude, longitude);
            String jsonBody = new Gson().toJson(newUser);
            Log.e("params signup", params.toString());
            ApiRequest<RootUser> apiRequest = new ApiRequest<>(context, this, RootUser.class);
            Request<String> request = new JsonStringRequest(apiRequest, apiRequest.toRequestMethod(HttpMethod.POST), url,
                    new SuccessResponseListener(apiRequest, url, signupTag, null),
                    new ErrorResponseListener(apiRequest, signupTag, null, url), params, headers, jsonBody);
            request.setTag(signupTag);
            request.setShouldCache(false);
            // Allows 15 seconds per attempt, with Volley's default retry count and backoff
            // multiplier; caching is off, so each registration reaches the server.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under signupTag, which Volley can use to cancel the request by tag.
            ApplicationController.getInstance().addToRequestQueue(request, signupTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts email and password as form params tagged signinTag, and the reply lands in onSuccess
     * or onFailure. The empty-string prefix turns a null argument into the text "null" instead of
     * a null value.
     */
    public void login(final String email, String password) {
        try {

            AppUtils.showProgress(progressDialog);
            Context context =  getActivity();
            String url = "https://shop.example/app/staging/public/api/login";
            Map<String, String> headers = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            params.put("email", "" + email);
            params.put("password", "" + password);
            new ApiRequest<>(context, this, RootUser.class).execute(url, params, headers, signinTag, null, false, HttpMethod.POST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getActivity());
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Requesting email matters because onActivityResult reads the account email for
        // registration and the later login.
        gsoBuilder.requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        if (googleApiClient == null) {
            // enableAutoManage ties the client to the activity's lifecycle and sends connection
            // failures to onConnectionFailed.
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .enableAutoManage(getActivity(), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        } else if (!googleApiClient.isConnected()) {
            // A kept client that is not connected is rebuilt; a connected one is reused as is.
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .enableAutoManage(getActivity(), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
    }

    /**
     * Request code that pairs the Google sign-in intent with its branch in onActivityResult.
     */
    private static final int RC_SIGN_IN = 7;

    @Override
    public void onDestroy() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both onStop and onDestroy release the client only while it is connected, so once onStop
        // has disconnected it, onDestroy does nothing.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e("g login client", "onConnectionFailed:" + connectionResult);
    }

    /**
     * Reuses one bottom sheet across calls. Its views are looked up again each time, and the click
     * listener is replaced, so the latest userName and email are the ones captured.
     */
    public void showNumberDialog(final String userName, final String email) {

        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.setContentView(R.layout.get_user_number);
        }

        final EditText numberEdit = bottomSheetDialog.findViewById(R.id.numberEdt);
        addressText = bottomSheetDialog.findViewById(R.id.address);
        final CountryCodePicker ccp = bottomSheetDialog.findViewById(R.id.ccp);

        try {
            AutocompleteSupportFragment autocompleteSupportFragment =
                    (AutocompleteSupportFragment) getFragmentManager().findFragmentById(R.id.social);
            autocompleteSupportFragment.setText("");
            autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG));
            // Places picked in the autocomplete fragment go to PlaceSelectionHandler together with
            // the address view that the button handler reads.
            autocompleteSupportFragment.setOnPlaceSelectedListener(new PlaceSelectionHandler(this, addressText));

        } catch (NoClassDefFoundError e) {
            // Only a missing Places class is caught and shown as a toast; the dialog still opens
            // without autocomplete.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        final ImageView updateButton = bottomSheetDialog.findViewById(R.id.updateBtnOfBasicInfo);
        // Links the picker to the number field so ccp.isValid checks the typed number against the
        // selected country.
        ccp.registerPhoneNumberTextView(numberEdit);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: the number is not empty, the number is valid for the
                // country, and the address is not blank. The first check that fails shows its
                // toast, and nothing is sent.
                if (!FieldValidator.isEqualTo(numberEdit, "")) {
                    if (ccp.isValid()) {
                        if (!addressText.getText().toString().trim().equals("")) {
                            bottomSheetDialog.dismiss();
                            // Dismisses the sheet, then registers with the code including its plus
                            // sign and the shared social password, so the follow-up login can use
                            // the same password.
                            registerUser(userName, ccp.getSelectedCountryCodeWithPlus(), numberEdit.getText().toString().trim(), email, SOCIAL_PASSWORD, addressText.getText().toString().trim(), loginType);
                        } else {
                            AppUtils.showToast(getString(R.string.addressStr), getActivity());
                        }
                    } else {
                        AppUtils.showToast(getString(R.string.valid_number), getActivity());
                    }
                } else
                    AppUtils.showToast(getString(R.string.numberStr), getActivity());
            }
        });

        // A transparent window background lets the sheet's own layout set its visible shape.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.show();
    }

    @Override
    public void onSuccess(BaseModel response, Object type, Object extra) {

        try {
            // If the reply has no data or no user, the unable-to-login toast is shown. Otherwise
            // the token and the coordinates, as strings, are copied onto the user before it is
            // saved.
            if (type.equals(signinTag)) {
                RootUser root = (RootUser) response;
                if (root.getData() != null && root.getData().getUser() != null) {
                    User user = root.getData().getUser();
                    user.setToken(root.getData().getToken());
                    user.setSlatitude(String.valueOf(root.getData().getUser().getLatitude()));
                    user.setSlongitude(String.valueOf(root.getData().getUser().getLongitude()));
                    SessionManager.getInstance(getActivity()).saveUser(user, false);
                    // fromSplash 0 sends a ParamUpdate local broadcast and finishes, returning to
                    // the previous screen; 1 opens BottomNavigationActivity and finishes. Any
                    // other value saves the user but leaves this screen open.
                    if (registrationActivity.fromSplash == 0) {
                        Intent localIntent = new Intent("ParamUpdate");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(localIntent);
                        getActivity().finish();
                    } else if (registrationActivity.fromSplash == 1) {
                        Intent menuIntent = new Intent(getActivity(), BottomNavigationActivity.class);
                        startActivity(menuIntent);
                        getActivity().finish();
                    }
                    AppUtils.hideProgress(progressDialog);
                } else {
                    AppUtils.showToast(getActivity().getResources().getString(R.string.unable_to_login), getActivity());
                    AppUtils.hideProgress(progressDialog);
                }
            }

            if (type.equals(signupTag)) {
                RootUser root = (RootUser) response;
                // When a user is created, login runs with the saved email and social password; the
                // progress dialog stays up until the login reply hides it.
                if (root.getData().getUser() != null) {
                    login(email, SOCIAL_PASSWORD);
                    AppUtils.showToast(getActivity().getResources().getString(R.string.acc_suc), getActivity());
                } else {
                    AppUtils.showToast(getActivity().getResources().getString(R.string.faile_crea), getActivity());
                    AppUtils.hideProgress(progressDialog);
                }

            }
        } catch (Exception e) {
            // A cast or null-access error in either branch hides the progress dialog and shows the
            // exception text.
            AppUtils.hideProgress(progressDialog);
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel error, Object type, Object extra) {
        try {
            // The progress dialog is hidden for every failure before the tag is checked.
            AppUtils.hideProgress(progressDialog);
            if (type.equals(signinTag)) {
                AppUtils.showToast(error.getError(), getActivity());
            }

            if (type.equals(signupTag)) {
                // An already-taken email is treated as an existing social account and logged in
                // with the shared password; the match is on the exact message text.
                if (error.getError().equals("This email has already taken")) {
                    login(email, SOCIAL_PASSWORD);
                } else {
                    AppUtils.showToast(error.getError(), getActivity());
                }
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }
}
