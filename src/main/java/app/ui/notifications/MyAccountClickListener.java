/*
 * Opens the MyAccount activity through the owning fragment when SessionManager reports a logged-in
 * user, and shows the fragment's login prompt otherwise. The login state is read again on each
 * tap, so it follows logins and logouts made while the screen is open.
 */
package app.ui.notifications;

import android.content.Intent;
import android.view.View;

import com.app.crazycravingapp.Activities.MyAccount;

import app.session.SessionManager;

public class MyAccountClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public MyAccountClickListener(NotificationsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        if (SessionManager.getInstance(fragment.getActivity()).isLoggedIn()) {
            Intent intent = new Intent(fragment.getActivity(), MyAccount.class);
            fragment.startActivity(intent);
        } else {
            fragment.showLoginDialog();
        }
    }
}
