/*
 * Click listener that closes the ProceedToPayActivity passed to its constructor by calling finish
 * on it when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.ProceedToPayActivity;

/**
 * Closes ProceedToPay when clicked.
 */
public class ProceedToPayFinishListener implements View.OnClickListener {
    public final ProceedToPayActivity activity;
    public ProceedToPayFinishListener(ProceedToPayActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.finish();
    }
}
