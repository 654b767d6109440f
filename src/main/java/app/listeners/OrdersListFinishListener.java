/*
 * Click listener that finishes the OrdersListActivity passed to its constructor, closing that
 * screen whenever the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.OrdersListActivity;

public class OrdersListFinishListener implements View.OnClickListener {
    public final OrdersListActivity activity;

    public OrdersListFinishListener(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
