/*
 * Sets what the menu's logout item does. A user that SessionManager reports as logged in gets the
 * fragment's logout confirmation, and anyone else gets its login prompt.
 */
package app.ui.notifications;

import android.view.View;

import app.session.SessionManager;

public class LogoutClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public LogoutClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.getInstance(fragment.getActivity()).isLoggedIn()) {
            fragment.showLogoutDialog();
        } else {
            fragment.showLoginDialog();
        }
    }
}
