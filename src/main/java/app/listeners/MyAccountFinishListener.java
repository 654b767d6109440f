/*
 * Click listener that closes the MyAccount activity passed to its constructor by calling finish on
 * it.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.MyAccount;

/**
 * Closes MyAccount when clicked.
 */
public class MyAccountFinishListener implements View.OnClickListener {
    public final MyAccount activity;
    public MyAccountFinishListener(MyAccount activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.finish();
    }
}
