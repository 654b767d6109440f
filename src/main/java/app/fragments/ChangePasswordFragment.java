/*
 * Screen that lets the signed-in user change their password. onCreateView wires the three password
 * fields to text watchers and gives the update button a ChangePasswordClickListener, which calls
 * submitChange once the fields pass its checks. submitChange shows the progress dialog and POSTs
 * the user id with the oldPassword and newPassword fields through ApiRequest, tagged PASS_TAG. The
 * response comes back through onSuccess or onFailure, and each acts only when the tag equals
 * PASS_TAG.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.HttpMethod;
import app.session.SessionManager;
import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.R;

import java.util.HashMap;

public class ChangePasswordFragment extends Fragment implements ResponseListener {


    /**
     * Attached to the request and compared with equals in both callbacks, so responses carrying
     * any other tag are ignored.
     */
    public static final Object PASS_TAG = "CHANGE_PASS";
    public EditText oldPasswordInput,newPasswordInput,confirmPasswordInput;
    /**
     * submitChange sends these strings, not the EditText contents, so they must hold the current
     * input when it runs.
     */
    public String oldPassword , newPassword , confirmPassword;
    public Button updateButton;
    public Dialog progressDialog;
    public View rootView;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_change_password, container, false);

        oldPasswordInput=rootView.findViewById(R.id.changepass_oldpass);
        newPasswordInput=rootView.findViewById(R.id.changepass_newpass);
        confirmPasswordInput=rootView.findViewById(R.id.changepass_reenter_pass);

        updateButton=rootView.findViewById(R.id.changepass_update_account);
        // Created once per view; submitChange shows it and the callbacks dismiss it.
        progressDialog = AppUtils.createProgressDialog(getActivity());


        oldPasswordInput.addTextChangedListener(new OldPasswordWatcher(this));
        newPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ConfirmPasswordWatcher(this));

        updateButton.setOnClickListener(new ChangePasswordClickListener(this));

        return rootView;
    }


    public final void submitChange() {
        try {
            AppUtils.showProgress(progressDialog);
            FragmentActivity activity = getActivity();


            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            // The id is read from the user stored in the session and turned into a string by
            // concatenation with an empty string.
            params.put("id",""+ SessionManager.getInstance(getActivity()).getUser().getId());
            params.put("old_password",oldPassword);
            params.put("new_password",newPassword);


            // Only the parameter names are logged, never the passwords
            Log.e("param",""+params.keySet());


            new ApiRequest(activity, this, BaseModel.class).execute(
                    "https://api.shop.example/app/staging/public/api/changepassword", params, headers, PASS_TAG, null, false, HttpMethod.POST);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }



    @Override
    public void onSuccess(BaseModel response, Object tag, Object reference) {
        try {
            if (tag.equals(PASS_TAG)) {
                // A null response skips only the toast; the dialog is still dismissed and the
                // screen is popped off the back stack.
                if (response != null) {
                    AppUtils.showToast(response.getMessage() , getActivity());
                }

                AppUtils.hideProgress(progressDialog);
                getFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object reference) {
        try {
            AppUtils.hideProgress(progressDialog);

            // The dialog is dismissed for any tag, but the message is shown only for PASS_TAG; a
            // null response throws into the catch, which toasts the exception text.
            if (tag.equals(PASS_TAG)) {
                AppUtils.showToast(response.getMessage() , getActivity());
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }
}
