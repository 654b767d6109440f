/*
 * Pickup counterpart of the delivery listener: it stores order type 2, empties the favourites
 * cache, then opens the menu categories in the activity container with that type.
 */
package app.fragments;

import android.view.View;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;

public class PickupClickListener implements View.OnClickListener {
    public final OrderTypeFragment owner;

    public PickupClickListener(OrderTypeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // order type for pickup
        owner.orderType = 2;
        // Any exception from clearing or navigating is reported as a toast.
        try {
            owner.clearFavouriteCache();
            AppUtils.openFragmentWithId(owner.orderType,owner.getFragmentManager(),R.id.container,new MenuCategoriesFragment(),true,"Menu_Categories");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(),owner.getActivity());
        }
    }
}
