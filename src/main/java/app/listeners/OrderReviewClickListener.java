package app.listeners;

import com.app.crazycravingapp.Activities.OrdersListActivity;
import com.app.crazycravingapp.Models.OrderListModel.Orders;
import com.app.crazycravingapp.R;

import app.fragments.GiveReviewFragment;
import app.ui.adapter.OrdersAdapter;
import app.utils.AppUtils;

/**
 * Opens the review screen for an order.
 */
public class OrderReviewClickListener implements OrdersAdapter.OrderReviewCallback {
    public final OrdersListActivity activity;
    public OrderReviewClickListener(OrdersListActivity activity) { this.activity = activity; }
    /**
     * Opens a GiveReviewFragment in the same order_detail_container used for details, tagged
     * "Give_Reviews". Any exception goes as text to AppUtils.showToast.
     */
    public void onReviewSelected(int position, Orders order) {
        try {
            AppUtils.openFragmentWithId(order.getId(), activity.getSupportFragmentManager(), R.id.order_detail_container,
                    new GiveReviewFragment(), true, "Give_Reviews");
        } catch (Exception e) { AppUtils.showToast(e.toString(), activity.getApplicationContext()); }
    }
}
