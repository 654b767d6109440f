/*
 * Handles a tap on the points usage row. For a logged-in user, as reported by SessionManager,
 * PointsHistoryActivity is started through the owning fragment; otherwise the fragment's login
 * prompt is shown. The login state is read again on every tap.
 */
package app.ui.notifications;

import android.content.Intent;
import android.view.View;

import com.app.crazycravingapp.Activities.PointsHistoryActivity;

import app.session.SessionManager;

public class PointsHistoryClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public PointsHistoryClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.getInstance(fragment.getActivity()).isLoggedIn()) {
            Intent intent = new Intent(fragment.getActivity(), PointsHistoryActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.showLoginDialog();
        }
    }
}
