/*
 * Builds a dashboard screen that shows the logged-in user's wallet balance, or for guests a text
 * that opens a login prompt. onCreateView reads the login state from SessionManager. When logged
 * in, it shows a progress dialog and posts the user id to the wallet endpoint through ApiRequest
 * with WALLET_AMOUNT_TAG, and this fragment gets the reply in onSuccess or onFailure. Both
 * callbacks hide the dialog and fill walletTotal. Guests get the wallet section hidden and
 * dashboardText shown, and a tap on it goes through LoginClickListener to showLoginDialog.
 */
package app.ui.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.utils.AppUtils;

import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.ByWalletModel.WalletRoot;
import com.app.crazycravingapp.R;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.session.SessionManager;

import java.util.HashMap;

public class DashboardFragment extends Fragment implements ResponseListener {

    /**
     * Sent with the wallet request and compared with equals in both callbacks, so a reply with any
     * other tag only hides the progress dialog.
     */
    public static final Object WALLET_AMOUNT_TAG = "walletAmount";
    public View rootView;
    public TextView dashboardText;
    public Dialog progressDialog;
    public LinearLayout walletLayout;
    public TextView walletTotal;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        dashboardText = rootView.findViewById(R.id.text_dashboard);
        walletTotal = rootView.findViewById(R.id.totalofwallet);
        walletLayout = rootView.findViewById(R.id.walletlayout);

        // Created before the request and kept in a field so that either callback can hide it.
        progressDialog = AppUtils.createProgressDialog(getActivity());

        if (SessionManager.getInstance(getActivity()).isLoggedIn()) {

            try {

                AppUtils.showProgress(progressDialog);
                FragmentActivity context = getActivity();
                HashMap<String, String> headers = new HashMap<>();
                HashMap<String, String> params = new HashMap<>();
                // The user id is joined to an empty string because the params map holds only
                // strings.
                params.put("id", SessionManager.getInstance(getActivity()).getUser().getId() + "");

                // This fragment is passed as the ResponseListener, and the reply is parsed into
                // WalletRoot before it reaches onSuccess.
                new ApiRequest(context, this, WalletRoot.class).execute("https://shop.example/app/staging/public/api/customerwallet/walletbyid", params, headers,
                        WALLET_AMOUNT_TAG, null, false, HttpMethod.POST);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // For logged-in users only the guest text is hidden here, and walletLayout is made
            // visible later by one of the callbacks.
            dashboardText.setVisibility(View.GONE);
        } else {
            walletLayout.setVisibility(View.GONE);
            dashboardText.setVisibility(View.VISIBLE);
        }

        // Set in both branches, but for logged-in users dashboardText is GONE, so only guests can
        // tap it.
        dashboardText.setOnClickListener(new LoginClickListener(this));
        return rootView;
    }

    /**
     * Shows a login prompt in which "Login" starts RegistrationActivity with the extra FromSplash
     * set to 0, and "Cancel" only closes the dialog.
     */
    public final void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Login Required");
        builder.setMessage("Pleas Login");

// positive button
        builder.setPositiveButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(getActivity(), RegistrationActivity.class);
                intent.putExtra("FromSplash", 0);
                startActivity(intent);

            }
        });

// negative button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

// create alert dialog
        AlertDialog alertDialog = builder.create();

// show it
        alertDialog.show();



    }


    @Override
    public void onSuccess(BaseModel baseModel, Object returnTAG, Object extra) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (returnTAG.equals(WALLET_AMOUNT_TAG)) {
                walletLayout.setVisibility(View.VISIBLE);
                WalletRoot root = (WalletRoot) baseModel;
                // The points value is joined to an empty string so a number shows as text; a null
                // anywhere in the getData().getUser() chain throws, and the catch shows the
                // exception text as a toast.
                AppUtils.setText("" + root.getData().getUser().getRemaning_points(), walletTotal);
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel baseModel, Object returnTAG, Object extra) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (returnTAG.equals(WALLET_AMOUNT_TAG)) {
                // On failure the wallet section is still shown, with a balance of "0".
                walletLayout.setVisibility(View.VISIBLE);
                AppUtils.setText("0", walletTotal);
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }
}
