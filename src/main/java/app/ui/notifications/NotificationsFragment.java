/*
 * Builds the account menu screen. onCreateView inflates the layout, finds seven menu rows, and
 * gives each a click listener that holds this fragment. Most listeners check the login state in
 * SessionManager, then start an activity or call back into showLoginDialog or showLogoutDialog.
 * The contact row places a fragment instead, and the transaction-history row does nothing. A
 * confirmed logout clears the favourites preferences and then the session.
 */
package app.ui.notifications;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import app.utils.AppUtils;

import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.R;

import app.session.SessionManager;

public class NotificationsFragment extends Fragment {

    public View rootView;
    public LinearLayout myAccountItem, transactionHistoryItem, ordersItem, reviewsItem,
            contactUsItem, pointsHistoryItem, logoutItem;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        myAccountItem = rootView.findViewById(R.id.my_account);
        transactionHistoryItem = rootView.findViewById(R.id.transaction_history);
        reviewsItem = rootView.findViewById(R.id.reviews);
        ordersItem = rootView.findViewById(R.id.my_orders);
        contactUsItem = rootView.findViewById(R.id.Contact_us);
        pointsHistoryItem = rootView.findViewById(R.id.point_usage_history);
        logoutItem = rootView.findViewById(R.id.logout);
        // Each listener gets this fragment so it can reach getActivity, startActivity and the two
        // dialog methods.
        contactUsItem.setOnClickListener(new ContactUsClickListener(this));
        myAccountItem.setOnClickListener(new MyAccountClickListener(this));
        transactionHistoryItem.setOnClickListener(new NoOpClickListener(this));
        reviewsItem.setOnClickListener(new RatingsClickListener(this));
        ordersItem.setOnClickListener(new OrdersClickListener(this));
        pointsHistoryItem.setOnClickListener(new PointsHistoryClickListener(this));
        logoutItem.setOnClickListener(new LogoutClickListener(this));
        return rootView;
    }


    /**
     * Shows a logout confirmation. "Yes" clears the favourites and the session and then shows a
     * toast, and "No" only dismisses the dialog.
     */
    public final void showLogoutDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure to Logout ");

// positive button
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //Clear Favorits
                SharedPreferences preferences = NotificationsFragment.this.getActivity().getSharedPreferences("CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE);
                // clear() followed by apply() removes every key in that preferences file; apply
                // updates memory at once and writes to disk in the background.
                SharedPreferences.Editor editorfav = preferences.edit();
                editorfav.clear();
                editorfav.apply();
                // The menu is not rebuilt after logout, but each listener checks isLoggedIn again
                // on every tap, so later taps show the login prompt.
                SessionManager.getInstance(NotificationsFragment.this.getActivity()).clearSession();

                AppUtils.showToast("You hava Logout Succesfully", NotificationsFragment.this.getActivity());
                dialog.dismiss();
            }
        });

// negative button
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
// create alert dialog

        AlertDialog alertDialog = builder.create();

// show it
        alertDialog.show();
    }

    /**
     * Shows a login prompt in which "Login" starts RegistrationActivity with FromSplash set to 0,
     * and "Cancel" only closes the dialog.
     */
    public final void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Login Required");
        builder.setMessage("Pleas Login");

// positive button
        builder.setPositiveButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(NotificationsFragment.this.getActivity(), RegistrationActivity.class);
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
}
