package app.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.enums.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.session.SessionManager;

import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.UsersModel.RootUser;
import com.app.crazycravingapp.Models.UsersModel.ServerCreate;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.R;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginFragment extends Fragment implements ResponseListener, d.f.a.b.d.l.f.c_2 {

    public View rootView;
    public LinearLayout fbLoginButton, googleLoginButton;
    public TextView signupText;
    public ImageView signinButton;
    public EditText emailEdt, passwordEdt;
    public d.d.f callbackManager;
    public static final Object signinTag = "Signin";
    public static final Object signupTag = "Signup";
    // Shared password used for accounts created through social login
    private static final String SOCIAL_PASSWORD = "SOCIAL_LOGIN_PASSWORD";
    public Dialog progressDialog;
    public RegistrationActivity registrationActivity;
    public Integer pendingUserId = null;
    public TextView addressText;
    public d.f.a.b.d.l.f googleApiClient;
    public d.f.a.c.o.a_2 bottomSheetDialog;
    public String email = null;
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
        passwordEdt = rootView.findViewById(R.id.signin_password);
        emailEdt = rootView.findViewById(R.id.signin_email);
        progressDialog = b.s.w.f(getActivity());
        callbackManager = new d.d.j0.d_2();
        if (!Places.isInitialized()) {
            Places.initialize(getActivity(), getResources().getString(R.string.google_places_key));
        }

        registrationActivity = (RegistrationActivity) getActivity();

        d.d.k0.q.a().a(callbackManager, new FacebookLoginCallback(this));

        googleLoginButton.setOnClickListener(new ModeSelectClickListener(this));

        signinButton.setOnClickListener(new LoginButtonListener(this));
        signupText.setOnClickListener(new OpenSignupListener(this));
        fbLoginButton.setOnClickListener(new FacebookLoginListener(this));
        return rootView;
    }

    public final void signInWithGoogle() {
        Intent signInIntent = ((d.f.a.b.a.a.d.c.f) d.f.a.b.a.a.a_2.f).a(googleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        d.d.j0.d_2.a_2 callback = ((d.d.j0.d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            callback = d.d.j0.d_2.a(Integer.valueOf(requestCode));
            if (callback != null) {
                callback.a(resultCode, data);
            }
        }

        if (requestCode == RC_SIGN_IN) {
            d.f.a.b.a.a.d.b_2 result = ((d.f.a.b.a.a.d.c.f) d.f.a.b.a.a.a_2.f).a(data);
            Log.e("g login response", "handleSignInResult:" + result.b());
            if (result.b()) {
                Log.e("g succes", "logined with google");
                // Signed in successfully
                GoogleSignInAccount acct = result.c;
                String personName = acct.f;
                String personEmail = acct.e;
                String personId = acct.c;
                Log.e("g ", "display name: " + personName);
                Log.e("g ", "display email: " + personEmail);
                Log.e("g ", "display id: " + personId);
                email = personEmail;
                showNumberDialog(personName, personEmail);
            } else {
                b.s.w.a(getString(R.string.g_failed), getActivity());

            }
        }

    }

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

    public void registerUser(String userName, String code, String number,final String email, String password, String addressText, Integer pendingUserId) {
        try {

            b.s.w.b(progressDialog);
            Context context =  getActivity();
            String url = "https://shop.example/app/staging/public/api/registeruser";
            Map<String, String> headers = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            ServerCreate Obj = new ServerCreate(userName, email, password, 2, pendingUserId, code, number, 1, addressText, latitude, longitude);
            String jsonBody = new d.f.b.j().a(Obj);
            Log.e("params signup", params.toString());
            ApiRequest<RootUser> apiRequest = new ApiRequest<>(context, this, RootUser.class);
            d.a.c.o<String> request = new JsonStringRequest(apiRequest, apiRequest.getVolleyMethod(HttpMethod.POST), url,
                    new SuccessResponseListener(apiRequest, url, signupTag, null),
                    new ErrorResponseListener(apiRequest, signupTag, null, url), params, headers, jsonBody);
            request.setTag(signupTag);
            request.setShouldCache(false);
            request.setRetryPolicy(new d.a.c.f(15000, 1, 1.0F));
            ApplicationController.getInstance().addToRequestQueue(request, signupTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void login(final String email, String password) {
        try {

            b.s.w.b(progressDialog);
            Context context =  getActivity();
            String url = "https://shop.example/app/staging/public/api/login";
            Map<String, String> headers = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            params.put("email", "" + email);
            params.put("password", "" + password);
            new ApiRequest<>(context, this, RootUser.class).sendRequest(url, params, headers, signinTag, null, false, HttpMethod.POST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.d.n.b(getActivity());
        GoogleSignInOptions.a_2 gsoBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.p);
        gsoBuilder.a.add(GoogleSignInOptions.l);
        GoogleSignInOptions gso = gsoBuilder.a();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        if ((googleApiClient == null)) {
            googleApiClient = new d.f.a.b.d.l.f.a_2(getActivity())
                    .a(getActivity(), this)
                    .a(d.f.a.b.a.a.a_2.e, gso)
                    .a();
        } else if (!googleApiClient.g()) {
            googleApiClient = new d.f.a.b.d.l.f.a_2(getActivity())
                    .a(getActivity(), this)
                    .a(d.f.a.b.a.a.a_2.e, gso)
                    .a();
        }
    }

    private static final int RC_SIGN_IN = 7;

    @Override
    public void onDestroy() {
        if (googleApiClient != null && googleApiClient.g()) {
            googleApiClient.a(getActivity());
            googleApiClient.d();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null && googleApiClient.g()) {
            googleApiClient.a((RegistrationActivity) getActivity());
            googleApiClient.d();
        }
    }

    @Override
    public void a(@NonNull d.f.a.b.d.a_2 connectionResult) {
        Log.e("g login client", "onConnectionFailed:" + connectionResult);
    }

    public void showNumberDialog(final String userName, final String email) {

        if (bottomSheetDialog == null) {
            bottomSheetDialog = new d.f.a.c.o.a_2(getActivity());
            bottomSheetDialog.setContentView(R.layout.get_user_number);
        }

        final EditText numberEdit = bottomSheetDialog.findViewById(R.id.numberEdt);
        addressText = bottomSheetDialog.findViewById(R.id.address);
        final CountryCodePicker ccp = bottomSheetDialog.findViewById(R.id.ccp);

        try {
            AutocompleteSupportFragment autocompleteSupportFragment =
                    (AutocompleteSupportFragment) getFragmentManager().a(R.id.social);
            autocompleteSupportFragment.setText("");
            autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG));
            autocompleteSupportFragment.setOnPlaceSelectedListener(new PlaceSelectionHandler(this, addressText));

        } catch (NoClassDefFoundError e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        final ImageView updateButton = bottomSheetDialog.findViewById(R.id.updateBtnOfBasicInfo);
        ccp.a(numberEdit);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!d.a.b.a.a_2.a(numberEdit, "")) {
                    if (ccp.e()) {
                        if (!addressText.getText().toString().trim().equals("")) {
                            bottomSheetDialog.dismiss();
                            registerUser(userName, ccp.getSelectedCountryCodeWithPlus(), numberEdit.getText().toString().trim(), email, SOCIAL_PASSWORD, addressText.getText().toString().trim(), pendingUserId);
                        } else {
                            b.s.w.a(getString(R.string.addressStr), getActivity());
                        }
                    } else {
                        b.s.w.a(getString(R.string.valid_number), getActivity());
                    }
                } else
                    b.s.w.a(getString(R.string.numberStr), getActivity());
            }
        });

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.show();
    }

    @Override
    public void onSuccess(BaseModel response, Object type, Object it) {

        try {
            if (type.equals(signinTag)) {
                RootUser Obj = (RootUser) response;
                if (Obj.getData() != null && Obj.getData().getUser() != null) {
                    User user = Obj.getData().getUser();
                    user.setToken(Obj.getData().getToken());
                    user.setSlatitude(String.valueOf(Obj.getData().getUser().getLatitude()));
                    user.setSlongitude(String.valueOf(Obj.getData().getUser().getLongitude()));
                    SessionManager.getInstance(getActivity()).saveUser(user, false);
                    if (registrationActivity.fromSplash == 0) {
                        Intent localIntent = new Intent("ParamUpdate");
                        b.o.a.a_2.a(getActivity()).a(localIntent);
                        getActivity().finish();
                    } else if (registrationActivity.fromSplash == 1) {
                        Intent menuIntent = new Intent(getActivity(), BottomNavigationActivity.class);
                        startActivity(menuIntent);
                        getActivity().finish();
                    }
                    b.s.w.a(progressDialog);
                } else {
                    b.s.w.a(getActivity().getResources().getString(R.string.unable_to_login), getActivity());
                    b.s.w.a(progressDialog);
                }
            }

            if (type.equals(signupTag)) {
                RootUser Obj = (RootUser) response;
                User usr = Obj.getData().getUser();
                if (Obj.getData().getUser() != null) {
                    login(email, SOCIAL_PASSWORD);
                    b.s.w.a(getActivity().getResources().getString(R.string.acc_suc), getActivity());
                } else {
                    b.s.w.a(getActivity().getResources().getString(R.string.faile_crea), getActivity());
                    b.s.w.a(progressDialog);
                }

            }
        } catch (Exception e) {
            b.s.w.a(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel error, Object type, Object it) {
        try {
            b.s.w.a(progressDialog);
            if (type.equals(signinTag)) {
                b.s.w.a(error.getError(), getActivity());
            }

            if (type.equals(signupTag)) {
                if (error.getError().equals("This email has already taken")) {
                    login(email, SOCIAL_PASSWORD);
                } else {
                    b.s.w.a(error.getError(), getActivity());
                }
            }

        } catch (Exception e) {
            b.s.w.a(e.toString(), getActivity());
        }
    }
}
