/*
 * Implements CartAdapter.ItemIncrementListener and holds the ShoppingBagActivity passed in, but
 * declares no methods of its own.
 */
package app.listeners;

import com.app.crazycravingapp.Activities.ShoppingBagActivity;

import app.ui.adapter.CartAdapter;

public class ShoppingBagIncrementListener implements CartAdapter.ItemIncrementListener {
    public final ShoppingBagActivity activity;
    public ShoppingBagIncrementListener(ShoppingBagActivity activity) {
        this.activity = activity;
    }
}
