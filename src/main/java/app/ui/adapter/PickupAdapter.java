/*
 * Shows pickup working hours, one row per Pickup entry, with its day, start time and end time in
 * the same working_hour_listitem layout as the delivery hours. Text is set through
 * AppUtils.setText. The adapter holds the caller's list reference and reads it on every bind and
 * count, so it must not be null and edits show after a notify call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.WorkingHours.Pickup;
import com.app.crazycravingapp.R;

import java.util.List;

import app.utils.AppUtils;

public class PickupAdapter extends RecyclerView.Adapter<PickupAdapter.PickupViewHolder> {

    /**
     * The caller's list, not a copy; its size is the row count.
     */
    public List<Pickup> pickups;

    @Override
    public PickupAdapter.PickupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is where we inflate our layout and set our self created ViewHolder
        // to handle the view structure
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.working_hour_listitem, parent, false);
        return new PickupAdapter.PickupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PickupAdapter.PickupViewHolder holder, final int position) {
        // Row index and list index are the same.
        Pickup pickup = this.pickups.get(position);
        AppUtils.setText(pickup.getDay(), holder.dayText);
        AppUtils.setText(pickup.getStart_time(), holder.startTimeText);
        AppUtils.setText(pickup.getEnd_time(), holder.endTimeText);

    }

    @Override
    public int getItemCount() {
        return pickups.size();
    }

    public PickupAdapter(Context context, List<Pickup> pickup) {
        this.pickups = pickup;

    }


    /**
     * Looks up the three text views once per inflated row so binds only set their text.
     */
    public class PickupViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;
        public TextView startTimeText;
        public TextView endTimeText;

        public PickupViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.day_name);
            startTimeText = itemView.findViewById(R.id.working_start_time);
            endTimeText = itemView.findViewById(R.id.working_end_time);
        }
    }

}
