/*
 * Shows the logged-in user's profile from the session and offers buttons to update the account or
 * change the password. The fields are filled by bindUserDetails, which runs on every resume and
 * whenever a local broadcast with action "profile" arrives. Another screen can therefore refresh
 * this one by sending that broadcast. The receiver is registered when the view is created and
 * unregistered in onDestroy.
 */
package app.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.session.SessionManager;
import app.utils.AppUtils;

import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class MyAccountFragment extends Fragment {
    public TextView usernameText, emailText, contactText, addressText;
    public CountryCodePicker countryPicker;
    public Button updateButton, changePasswordButton;
    public User user;

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_account, container, false);

        usernameText = rootView.findViewById(R.id.myaccnt_username);
        emailText = rootView.findViewById(R.id.myaccnt_email);
        contactText = rootView.findViewById(R.id.myaccnt_ContactNo);
        addressText = rootView.findViewById(R.id.myaccnt_Address);
        countryPicker = rootView.findViewById(R.id.ccp);
        updateButton = rootView.findViewById(R.id.myaccnt_update_account);
        changePasswordButton = rootView.findViewById(R.id.myaccnt_changePass);

        // The receiver calls bindUserDetails, which writes into the views found above, so it is
        // registered only after they are looked up.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileReceiver, new IntentFilter("profile"));
        // The change-password button is shown only when the session user's login type equals 1,
        // and hidden for every other value.
        if (SessionManager.getInstance(getActivity()).getUser().getLogin_type() == 1) {
            changePasswordButton.setVisibility(View.VISIBLE);
        } else {
            changePasswordButton.setVisibility(View.GONE);
        }

        updateButton.setOnClickListener(new UpdateAccountClickListener(this));
        changePasswordButton.setOnClickListener(new OpenChangePasswordListener(this));

        return rootView;
    }

    /**
     * Re-reads the user from the session on every call, so values saved by other screens appear
     * here.
     */
    public final void bindUserDetails() {
        //  bind data

        user = SessionManager.getInstance(getActivity()).getUser();
        AppUtils.setText(user.getName(), usernameText);
        AppUtils.setText(user.getEmail(), emailText);
        AppUtils.setText(user.getAddress(), addressText);
        AppUtils.setText(user.getContact_no(), contactText);
        // The country code is stored as text and parsed only when present: "44" selects the
        // country with phone code 44, and non-numeric text throws NumberFormatException.
        if (user.getCountry_code() != null)
            countryPicker.setCountryForPhoneCode(Integer.parseInt(user.getCountry_code()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindUserDetails();
    }

    /**
     * Created as a field initializer, so the same receiver object is used for both registering and
     * unregistering.
     */
    public BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bindUserDetails();
        }
    };

}
