/*
 * Adapter callback with no members of its own; its constructor accepts the activity but discards
 * it.
 */
package app.listeners;

import com.app.crazycravingapp.Activities.PaymentHistoryActivity;

import app.ui.adapter.PaymentHistoryAdapter;

/**
 * Stateless payment history callback.
 */
public class PaymentHistoryCallback implements PaymentHistoryAdapter.PaymentHistoryCallback {
    public PaymentHistoryCallback(PaymentHistoryActivity activity) { }
}
