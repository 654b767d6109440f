/*
 * Raises the shared SubMenuDetails quantity by one with no upper bound, shows the new value in
 * cartCount, and then calls updatePrices so the prices follow the count.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.SubMenuDetails;

public class SubMenuIncrementListener implements View.OnClickListener {
    public final SubMenuDetails details;

    public SubMenuIncrementListener(SubMenuDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.quantity++;
        details.cartCount.setText(String.valueOf(details.quantity));
        SubMenuDetails.updatePrices(details);
    }
}
