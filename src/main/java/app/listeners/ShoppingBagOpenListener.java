/*
 * Click listener that starts ShoppingBagActivity, using the SubMenuDetails screen as the Intent's
 * context. The submenu screen is not finished, so it stays underneath the bag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.crazycravingapp.Activities.ShoppingBagActivity;
import com.app.crazycravingapp.Activities.SubMenuDetails;

/**
 * SubMenu open-cart listener.
 */
public class ShoppingBagOpenListener implements View.OnClickListener {
    public final SubMenuDetails details;

    public ShoppingBagOpenListener(SubMenuDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.startActivity(new Intent(details, ShoppingBagActivity.class));
    }
}
