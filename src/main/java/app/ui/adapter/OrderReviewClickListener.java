package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.OrderListModel.Orders;

import app.listeners.OrderReviewHandler;

/**
 * Click handler for an order's review button; keeps the position and order captured at bind time.
 */
public class OrderReviewClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final int position;
    public final Orders orders;

    public OrderReviewClickListener(OrdersAdapter adapter, int position, Orders orders) {
        this.adapter = adapter;
        this.position = position;
        this.orders = orders;
    }

    /**
     * The cast requires the adapter's reviewHandler to also implement OrderReviewHandler, or a
     * click throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((OrderReviewHandler) adapter.reviewHandler).onReviewSelected(position, orders);
    }
}
