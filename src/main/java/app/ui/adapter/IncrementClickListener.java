/*
 * Handles the plus button on a cart row. It raises the quantity of the entry at the captured
 * position by one, rebinds that row and recomputes the total through the activity reachable from
 * the increment listener.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import app.listeners.ShoppingBagIncrementListener;

public class IncrementClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final StoredDbItem item;

    public IncrementClickListener(CartAdapter adapter, int position, StoredDbItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's increment listener must be a ShoppingBagIncrementListener or the cast throws.
        ShoppingBagIncrementListener listener = (ShoppingBagIncrementListener) adapter.incrementListener;
        // There is no upper bound, so 2 becomes 3 on each tap. The value comes from the activity's
        // cartItems list, not the captured item.
        Integer quantity = listener.activity.cartItems.get(position).getQuantity() + 1;
        listener.activity.cartItems.get(position).setQuantity(quantity);
        listener.activity.adapter.notifyItemChanged(position);
        listener.activity.calculateTotal();
    }
}
