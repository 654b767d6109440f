package app.listeners;

import com.app.crazycravingapp.Activities.ShoppingBagActivity;

import app.ui.adapter.CartAdapter;

/**
 * Implements CartAdapter.ItemDecrementListener. It holds the activity and adds no behaviour of its
 * own.
 */
public class ShoppingBagQuantityListener implements CartAdapter.ItemDecrementListener {
    public final ShoppingBagActivity activity;
    public ShoppingBagQuantityListener(ShoppingBagActivity activity) {
        this.activity = activity;
    }
}
