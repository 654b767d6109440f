/*
 * Forwards a tap on the dashboard's guest text to showLoginDialog of the fragment it was built
 * with.
 */
package app.ui.dashboard;

import android.view.View;

public class LoginClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public LoginClickListener(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) { fragment.showLoginDialog(); }
}
