package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.OrderListModel.Orders;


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
     * The cast requires the adapter's reviewHandler to also be an app.listeners
     * OrderReviewClickListener, or a click throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((app.listeners.OrderReviewClickListener) adapter.reviewHandler).onReviewSelected(position, orders);
    }
}
