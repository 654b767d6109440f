/*
 * RecyclerView adapter for the wallet points history, one row per wallet order showing its amount,
 * id and creation time through AppUtils.setText.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.pointsHistory.Walletorder;
import com.app.crazycravingapp.R;

import java.util.List;

import app.utils.AppUtils;

public class PointsHistoryAdapter extends RecyclerView.Adapter<PointsHistoryAdapter.PointsViewHolder> {
    public List<Walletorder> walletOrders;

    public PointsHistoryAdapter(Context context, List<Walletorder> walletOrders,PointsHistoryCallback  walletOrdercallback) {
        this.walletOrders = walletOrders;
    }

    public interface PointsHistoryCallback {

    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_item, parent, false);
        return new PointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewHolder holder, int position) {

        final Walletorder walletOrder = walletOrders.get(position);
        // Concatenating with "" turns any value into text, so a number such as 25 reaches setText
        // as "25", and a null becomes "null".
        AppUtils.setText("" + walletOrder.getWallet_rupees(), holder.walletAmount);
        AppUtils.setText("" + walletOrder.getId(), holder.orderId);
        AppUtils.setText("" + walletOrder.getCreated_at(), holder.dateTime);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list given at construction; the adapter holds that same list,
        // so changes to it show only after a notify call.
        return walletOrders.size();
    }

    /**
     * Caches the three text views found in each inflated points row.
     */
    public class PointsViewHolder extends RecyclerView.ViewHolder {
        public TextView walletAmount;
        public TextView orderId;
        public TextView dateTime;

        public PointsViewHolder(@NonNull View itemView) {
            super(itemView);
            walletAmount = itemView.findViewById(R.id.wallet_amount);
            orderId = itemView.findViewById(R.id.orderid);
            dateTime = itemView.findViewById(R.id.datetime);

        }
    }
}
