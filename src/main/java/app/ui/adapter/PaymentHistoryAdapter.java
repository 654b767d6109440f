/*
 * RecyclerView adapter that shows payment history records, one row per record with order id, date,
 * time and amount copied straight from the model, with no click handling.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.PaymentHistoryModel;
import com.app.crazycravingapp.R;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder> {
    public List<PaymentHistoryModel> payments;


    public interface PaymentHistoryCallback {

    }

    public PaymentHistoryAdapter(Context context, List<PaymentHistoryModel> payments, PaymentHistoryCallback historyCallback) {
        this.payments = payments;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        // Each value goes to setText as the getter returns it, with no formatting or suffix added.
        PaymentHistoryModel paymentHistoryModel = payments.get(position);
        holder.orderId.setText(paymentHistoryModel.getOrderId());
        holder.date.setText(paymentHistoryModel.getDate());
        holder.amount.setText(paymentHistoryModel.getAmount());
        holder.time.setText(paymentHistoryModel.getTime());

    }


    /**
     * The list is read live, so after changing it the caller must call a notify method for the
     * rows to update.
     */
    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Finds the four text views once per inflated row; binds then only set their text.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        public TextView orderId;
        public TextView date;
        public TextView amount;
        public TextView time;
        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.orderIdTxt);
            date = itemView.findViewById(R.id.dateTxt);
            time = itemView.findViewById(R.id.timeTxt);
            amount = itemView.findViewById(R.id.amountTxt);

        }
    }
}
