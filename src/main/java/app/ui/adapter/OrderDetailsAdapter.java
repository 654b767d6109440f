/*
 * RecyclerView adapter for the products of one order: each row shows the product name, one line
 * per variant with its per-unit price, and the sum of the variant prices. The running sum lives in
 * the shared total field, which each bind resets before adding up its own row.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.OrderDetailsModel.Orderdetails;
import com.app.crazycravingapp.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder> {



    public List<Orderdetails> orderDetails;
    public Double total = 0.0;

    public OrderDetailsAdapter(Context context, List<Orderdetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    @NonNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_product_item, parent, false);
        return new OrderDetailsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsViewHolder holder, int position) {


        StringBuilder variant = new StringBuilder();

        Orderdetails orderDetail = orderDetails.get(position);
        holder.productName.setText(""+orderDetail.getPrice()+"£");
        holder.productName.setText(""+orderDetail.getProduct_name());
        // Reset per row because total is a field shared by all binds; without it each row would
        // add onto the previous row's sum.
        total = 0.0;
        for (int i = 0; i < orderDetail.getVariantdetails().size(); i++) {
            double price = orderDetail.getVariantdetails().get(i).getPrice();
            // The quantity arrives as text; anything that is not an integer makes parseInt throw
            // NumberFormatException.
            double quantity = Integer.parseInt(orderDetail.getVariantdetails().get(i).getVariant_quantity());
            // A variant's price is taken as the line total, so dividing by quantity gives the
            // per-unit price: 10.0 at quantity "3" is 3.333..., shown as 3.33.
            double finalprice = price/quantity;

            // Fixed symbols so the formatted value always parses back as a double
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            Double newprice= Double.valueOf(df.format(finalprice));

            variant.append(orderDetail.getVariantdetails().get(i).getVariant_quantity()+" "+orderDetail.getVariantdetails().get(i).getVariant_name()
                    + "\t\t Price was " + newprice +"\n");
            // The undivided price is summed, so with variants priced 10.0 and 4.5 the row total is
            // 14.5.
            total =  orderDetail.getVariantdetails().get(i).getPrice()+total;
        }

        holder.totalPrice.setText(""+total);
        Log.e("myco", position + ">>> " + variant);
        // The built text holds one line per variant, each ending in a newline.
        holder.variantType.setText("" + variant);
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder
    {

        public TextView productName;
        public TextView totalPrice;
        public TextView variantType;
        public OrderDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.productNameTxt);
            totalPrice = itemView.findViewById(R.id.total_price);
            variantType = itemView.findViewById(R.id.variant_type);


        }
    }
}
