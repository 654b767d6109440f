/*
 * RecyclerView adapter listing orders with id, creation time, total in pounds and status name.
 * Each row has a details and a review button; at bind time each gets its own listener holding the
 * row position and order, which later calls the matching handler stored here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.OrderListModel.Orders;
import com.app.crazycravingapp.R;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> {

    /**
     * Both handler types have no methods. The click listeners cast them to
     * OrderDetailClickListener and app.listeners.OrderReviewClickListener, so the objects passed
     * in must be those.
     */
    public OrderDetailsCallback detailsHandler;
    public OrderReviewCallback reviewHandler;
    public List<Orders> orders;


    public OrdersAdapter(Context context, List<Orders> orders, OrderDetailsCallback detailsHandler, OrderReviewCallback reviewHandler) {
        this.orders = orders;
        this.detailsHandler = detailsHandler;
        this.reviewHandler = reviewHandler;
    }

    @NonNull
    @Override
    public OrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_list_item, parent, false);
        return new OrdersViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull OrdersViewHolder holder, int position) {

        Orders order = orders.get(position);
        holder.orderId.setText(""+order.getId());
        holder.time.setText(""+order.getCreated_at());
        // The total is shown as is with " £" appended, so 12.5 becomes "12.5 £".
        holder.amount.setText(""+order.getTotal_price()+" £");
        // Every order must carry a status object, since its name is read directly.
        holder.status.setText(""+order.getStatus().getName());
        // New listeners on every bind replace those from the row's previous order, so a recycled
        // row reports the order it now shows.
        holder.detailsButton.setOnClickListener(new OrderDetailsClickListener(this,position,order));
        holder.reviewButton.setOnClickListener(new OrderReviewClickListener(this,position,order));

    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OrderDetailsCallback {

    }

    public interface OrderReviewCallback{

    }


    /**
     * Holds the six views looked up once per inflated row; the two buttons are TextViews used as
     * clickable labels.
     */
    public class OrdersViewHolder extends RecyclerView.ViewHolder
    {

        public TextView orderId;
        public TextView time;
        public TextView amount;
        public TextView status;
        public TextView detailsButton;
        public TextView reviewButton;
        public OrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderIdTxt);
            time = itemView.findViewById(R.id.timeTxt);
            amount = itemView.findViewById(R.id.orderAmountTxt);
            status = itemView.findViewById(R.id.orderStatusTxt);
            detailsButton = itemView.findViewById(R.id.detailsTxt);
            reviewButton = itemView.findViewById(R.id.sendreviewTxt);

        }
    }
}
