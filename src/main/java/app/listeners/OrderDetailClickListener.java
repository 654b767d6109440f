package app.listeners;

import com.app.crazycravingapp.Activities.OrdersListActivity;
import com.app.crazycravingapp.Models.OrderListModel.Orders;
import com.app.crazycravingapp.R;

import app.fragments.OrderDetailsFragment;
import app.ui.adapter.OrdersAdapter;
import app.utils.AppUtils;

/**
 * Opens order details when an order is tapped.
 */
public class OrderDetailClickListener implements OrdersAdapter.OrderDetailsCallback {
    public final OrdersListActivity activity;
    public OrderDetailClickListener(OrdersListActivity activity) { this.activity = activity; }
    /**
     * Opens an OrderDetailsFragment for the tapped order in order_detail_container, tagged
     * "Orderdetail" and given the status name. Any exception, such as from a null status, goes as
     * text to AppUtils.showToast.
     */
    public void onOrderSelected(int position, Orders order) {
        try {
            AppUtils.openFragmentWithId(order.getId(), activity.getSupportFragmentManager(), R.id.order_detail_container,
                    new OrderDetailsFragment(order.getStatus().getName()), true, "Orderdetail");
        } catch (Exception e) { AppUtils.showToast(e.toString(), activity.getApplicationContext()); }
    }
}
