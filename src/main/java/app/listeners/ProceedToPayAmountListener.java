/*
 * Checks the amount typed into pointsField before paying. An empty field, or an amount above the
 * number shown in pointsText, gives a toast; otherwise checkWalletAmount runs.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.ProceedToPayActivity;

import app.utils.AppUtils;

/**
 * Checks the entered amount against the held amount before paying.
 */
public class ProceedToPayAmountListener implements View.OnClickListener {
    public final ProceedToPayActivity activity;
    public ProceedToPayAmountListener(ProceedToPayActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        if (!activity.pointsField.getText().toString().trim().equals("")) {
            // Both texts are trimmed and parsed as integers. With 120 held, 120 or 50 proceeds and
            // 150 is refused.
            if(Integer.parseInt(activity.pointsField.getText().toString().trim()) <= Integer.parseInt(activity.pointsText.getText().toString().trim())) {
                activity.checkWalletAmount();
            }
            else {
                AppUtils.showToast("Please Enter Amount That You Hold",activity.context);
            }
        } else {
            AppUtils.showToast("Please Enter Amount",activity.context);
        }
    }
}
