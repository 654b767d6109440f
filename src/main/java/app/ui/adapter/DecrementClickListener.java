/*
 * Handles the minus button on a cart row by lowering the quantity of the entry at the captured
 * position by one. It then refreshes that row and recomputes the total through the activity
 * reachable from the decrement listener.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import app.listeners.ShoppingBagDecrementListener;

public class DecrementClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final StoredDbItem item;

    public DecrementClickListener(CartAdapter adapter, int position, StoredDbItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's decrement listener must be a ShoppingBagDecrementListener or the cast
        // throws.
        ShoppingBagDecrementListener listener = (ShoppingBagDecrementListener) adapter.decrementListener;
        // The quantity is read from the activity's cartItems list rather than the captured item,
        // so that list must line up with the adapter's positions.
        Integer quantity = listener.activity.cartItems.get(position).getQuantity();
        // a quantity of 0 or 1 is not decreased any further
        if (quantity != 0 && quantity != 1) {
            Integer decreased = quantity - 1;
            listener.activity.cartItems.get(position).setQuantity(decreased);
            // For example, 3 becomes 2 and the row is rebound to show it, while a quantity of 1
            // stays at 1.
            listener.activity.adapter.notifyItemChanged(position);
            listener.activity.calculateTotal();
        }
    }
}
