/*
 * Click handler for an order row's details button, passing the position and Orders captured at
 * bind time to the adapter's detailsHandler, cast to OrderDetailClickListener; a handler of
 * another type throws ClassCastException on click.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.OrderListModel.Orders;

import app.listeners.OrderDetailClickListener;

public class OrderDetailsClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final int position;
    public final Orders orders;

    public OrderDetailsClickListener(OrdersAdapter adapter, int position, Orders orders) {
        this.adapter = adapter;
        this.position = position;
        this.orders = orders;
    }

    @Override
    public void onClick(View v) {
        ((OrderDetailClickListener) adapter.detailsHandler).onOrderSelected(position, orders);
    }
}
