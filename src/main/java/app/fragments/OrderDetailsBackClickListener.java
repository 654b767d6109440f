/*
 * Back control for the order-details toolbar: it pops the top back-stack entry of the fragment
 * manager, returning to the previous screen.
 */
package app.fragments;

import android.view.View;

public class OrderDetailsBackClickListener implements View.OnClickListener {
    public final OrderDetailsFragment owner;

    public OrderDetailsBackClickListener(OrderDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getFragmentManager().popBackStack();
    }
}
