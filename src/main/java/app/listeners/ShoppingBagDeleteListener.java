/*
 * Handles a cart row's delete request with a confirmation dialog. On Delete, it removes the entry
 * at the given position from both the stored FavoritesStore list and the activity's cartItems,
 * saves the list and refreshes the adapter. It then shows a toast, zeroes and recalculates the
 * total, and updates the empty view. Cancel only closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.crazycravingapp.Activities.ShoppingBagActivity;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import app.favorites.FavoritesStore;
import app.ui.adapter.CartAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;

/**
 * Asks for confirmation and removes an item from the cart.
 */
public class ShoppingBagDeleteListener implements CartAdapter.ItemDeleteListener {
    public final ShoppingBagActivity activity;
    public ShoppingBagDeleteListener(ShoppingBagActivity activity) {
        this.activity = activity;
    }

    public void onDeleteRequested(int position, StoredDbItem item) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        // Back presses and taps outside do not close the dialog, so the user must choose one of
        // the two buttons.
        builder1.setCancelable(false);
        builder1.setMessage("Are you sure you want to delete this product from the cart?");
        builder1.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

                ArrayList<StoredDbItem> list = FavoritesStore.getFavorites(activity);
                // The same position indexes both the stored list and cartItems, so both must hold
                // the items in the same order.
                list.remove(position);
                FavoritesStore.saveFavorites(activity,list,"ppp");

                activity.cartItems.remove(position);
                activity.adapter.notifyDataSetChanged();

                dialogInterface.dismiss();

                AppUtils.showToast("Item Removed from Cart", activity);

                activity.total = 0;
                activity.calculateTotal();
                activity.updateEmptyView();
            }
        });
        builder1.setNegativeButton("Cancel",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
