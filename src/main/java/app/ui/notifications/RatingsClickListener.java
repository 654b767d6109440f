/*
 * Handles a tap on the reviews row. If SessionManager reports a logged-in user, RatingsActivity is
 * started through the owning fragment; otherwise the fragment's login prompt is shown. The check
 * runs again on each tap.
 */
package app.ui.notifications;

import android.content.Intent;
import android.view.View;

import com.app.crazycravingapp.Activities.RatingsActivity;

import app.session.SessionManager;

public class RatingsClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public RatingsClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.getInstance(fragment.getActivity()).isLoggedIn()) {
            Intent intent = new Intent(fragment.getActivity(), RatingsActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.showLoginDialog();
        }
    }
}
