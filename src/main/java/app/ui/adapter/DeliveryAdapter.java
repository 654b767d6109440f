/*
 * Shows delivery working hours, one row per Delivery entry, with its day, start time and end time
 * in the working_hour_listitem layout. Text goes through AppUtils.setText rather than being set on
 * the views directly. The adapter keeps the list reference it is given and reads it on every bind
 * and count, so the list must not be null and changes show only after a notify call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.WorkingHours.Delivery;
import com.app.crazycravingapp.R;

import java.util.List;

import app.utils.AppUtils;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder> {

    /**
     * The caller's list, not a copy; its size is the row count.
     */
    public List<Delivery> deliveries;

    @Override
    public DeliveryAdapter.DeliveryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is where we inflate our layout and set our self created ViewHolder
        // to handle the view structure
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.working_hour_listitem, parent, false);
        return new DeliveryAdapter.DeliveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliveryAdapter.DeliveryViewHolder holder, final int position) {
        // Each row maps directly to the entry at the same index.
        Delivery delivery = this.deliveries.get(position);
        AppUtils.setText(delivery.getDay(), holder.dayText);
        AppUtils.setText(delivery.getStart_time(), holder.startTimeText);
        AppUtils.setText(delivery.getEnd_time(), holder.endTimeText);

    }

    @Override
    public int getItemCount() {
        return deliveries.size();
    }

    public DeliveryAdapter(Context context, List<Delivery> delivery) {
        this.deliveries = delivery;

    }


    /**
     * Caches the day and time views of one inflated row so binding only sets their text.
     */
    public class DeliveryViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;
        public TextView startTimeText;
        public TextView endTimeText;

        public DeliveryViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.day_name);
            startTimeText = itemView.findViewById(R.id.working_start_time);
            endTimeText = itemView.findViewById(R.id.working_end_time);
        }
    }

}
