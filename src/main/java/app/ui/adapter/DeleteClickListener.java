/*
 * Forwards a delete tap on a cart row to the adapter's delete listener, cast to
 * ShoppingBagDeleteListener, along with the position and item captured when the row was bound.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import app.listeners.ShoppingBagDeleteListener;

public class DeleteClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final StoredDbItem item;

    public DeleteClickListener(CartAdapter adapter, int position, StoredDbItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((ShoppingBagDeleteListener)adapter.deleteListener).onDeleteRequested(position, item);
    }
}
