/*
 * Handles the delivery button: it records the order type on the order-type fragment, clears the
 * saved favourites, and opens the menu categories in the activity container with that type.
 */
package app.fragments;

import android.view.View;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;

public class DeliveryClickListener implements View.OnClickListener {
    public final OrderTypeFragment owner;

    public DeliveryClickListener(OrderTypeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // order type for delivery
        owner.orderType = 1;
        // Any exception from clearing or navigating is shown as a toast instead of propagating.
        try {
            owner.clearFavouriteCache();
            AppUtils.openFragmentWithId(owner.orderType,owner.getFragmentManager(),R.id.container,new MenuCategoriesFragment(),true,"Menu_Categories");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(),owner.getActivity());

        }
    }
}
