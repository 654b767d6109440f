/*
 * Click listener that closes the PaymentHistoryActivity passed to its constructor by calling
 * finish on it whenever the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.PaymentHistoryActivity;

/**
 * Closes PaymentHistory when clicked.
 */
public class PaymentHistoryFinishListener implements View.OnClickListener {
    public final PaymentHistoryActivity activity;
    public PaymentHistoryFinishListener(PaymentHistoryActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.finish();
    }
}
