/*
 * Click listener that does nothing when clicked; its constructor accepts a ProceedToPayActivity
 * and ignores it.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.ProceedToPayActivity;

/**
 * No-op click listener for ProceedToPay.
 */
public class ProceedToPayNoOpListener implements View.OnClickListener {
    public ProceedToPayNoOpListener(ProceedToPayActivity activity) { }
    @Override public void onClick(View v) { }
}
