/*
 * Implements CartAdapter.ItemDecrementListener and holds the ShoppingBagActivity passed in, but
 * declares no methods of its own.
 */
package app.listeners;

import com.app.crazycravingapp.Activities.ShoppingBagActivity;

import app.ui.adapter.CartAdapter;

public class ShoppingBagDecrementListener implements CartAdapter.ItemDecrementListener {
    public final ShoppingBagActivity activity;
    public ShoppingBagDecrementListener(ShoppingBagActivity activity) {
        this.activity = activity;
    }
}
