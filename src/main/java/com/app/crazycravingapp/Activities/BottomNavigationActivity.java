/*
 * Hosts three fragments in one container and switches among them from a bottom navigation bar.
 * onCreate inflates the layout, hooks navListener to the bar and shows the home fragment. Each
 * later tap maps the item id to showHome, showDashboard or showNotifications, and each of these
 * replaces the content of R.id.container through AppUtils.replaceFragment. A failed swap is
 * reported as a toast that uses the shared context field, so onCreate must set that field before
 * the first swap.
 */
package com.app.crazycravingapp.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.dashboard.DashboardFragment;
import app.ui.home.HomeFragment;
import app.ui.notifications.NotificationsFragment;

public class BottomNavigationActivity extends AppCompatActivity {

    public BottomNavigationView bottomNav;
    /**
     * Set to this in onCreate; the catch blocks of the three show methods pass it to showToast.
     */
    public Context context;
    /**
     * Returns true for the three known item ids, so the bar marks the tapped item as selected. Any
     * other id returns false, and the current selection is left as it was.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            showHome();
                            return true;

                        case R.id.navigation_dashboard:
                            showDashboard();
                            return true;

                        case R.id.navigation_notifications:
                            showNotifications();
                            return true;
                    }
                    return false;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation2);
        // Assigned before showHome so that a failure on the very first swap already has a context
        // for its toast.
        context = this;

        bottomNav = findViewById(R.id.nav_view);
        // Registering the listener does not fire it. Without the explicit showHome call below, the
        // container would stay empty until the user tapped an item.
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        showHome();
    }

    public void showHome() {
        try {

            // Each tap creates a new fragment instance, tagged with its class name. Any exception
            // is caught and its text is passed to AppUtils.showToast, so the activity keeps
            // running.
            AppUtils.replaceFragment(getSupportFragmentManager(),R.id.container,new HomeFragment(),false,"HomeFragment");

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), context);
        }
    }

    /**
     * Same replace-and-toast pattern as showHome, here with a new DashboardFragment under its own
     * tag.
     */
    public void showDashboard() {
        try {
            AppUtils.replaceFragment(getSupportFragmentManager(),R.id.container,new DashboardFragment(),false,"DashboardFragment");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), context);
        }
    }

    /**
     * Same pattern again, with a new NotificationsFragment under its own tag.
     */
    public void showNotifications() {
        try {
            AppUtils.replaceFragment(getSupportFragmentManager(),R.id.container,new NotificationsFragment(),false,"NotificationsFragment");

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), context);
        }
    }
}
