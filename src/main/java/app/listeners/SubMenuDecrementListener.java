/*
 * Lowers the shared quantity on SubMenuDetails by one, shows it in cartCount, and then calls
 * updatePrices.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.SubMenuDetails;

/**
 * SubMenu quantity decrement listener.
 */
public class SubMenuDecrementListener implements View.OnClickListener {
    public final SubMenuDetails details;

    public SubMenuDecrementListener(SubMenuDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.quantity = details.quantity - 1;
        // Clamps the quantity at zero. From 1 it drops to 0 through the first branch; from 0 it
        // would become -1, so the else resets it to 0.
        if (details.quantity >= 1) {
            details.cartCount.setText(String.valueOf(details.quantity));
        } else {
            details.quantity = 0;
            details.cartCount.setText(String.valueOf(details.quantity));
        }
        SubMenuDetails.updatePrices(details);
    }
}
