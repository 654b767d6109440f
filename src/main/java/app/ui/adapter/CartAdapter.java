/*
 * Binds a list of StoredDbItem entries to shopping-bag rows in a RecyclerView, showing each item's
 * name, price, description and quantity. Every bind attaches new delete, plus and minus click
 * handlers that capture the row's position and item and reach back through this adapter's public
 * listener fields. The three listener interfaces declare no methods, and the click classes cast
 * the stored listeners to concrete types, so the caller must pass objects of those types. The
 * adapter keeps the caller's list reference, so changes to that list appear only after a notify
 * call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.R;

import java.util.List;


public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * The caller's list, read on every bind and count; it must not be null.
     */
    public List<StoredDbItem> items;
    /**
     * Read and cast by DeleteClickListener on each delete tap.
     */
    public ItemDeleteListener deleteListener;
    public ItemIncrementListener incrementListener;
    public ItemDecrementListener decrementListener;


    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is where we inflate our layout and set our self created ViewHolder
        // to handle the view structure
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_bag_item, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, final int position) {
        // The position is captured into the click handlers here, so rows must be rebound after
        // items are removed or moved for the handlers to point at the right entry.
        StoredDbItem item = this.items.get(position);
        holder.name.setText(item.getName());
        // The text is the String.valueOf form of the price followed by a space and the pound sign;
        // for example, a price that prints as 4.5 shows "4.5 £".
        holder.price.setText(String.valueOf(item.getPrice()) + " £");
        holder.description.setText(item.getDecription());
        holder.quantityText.setText(String.valueOf(item.getQuantity()));
        // Fresh handler objects replace the ones left on a recycled holder, so each handler
        // carries only the current row's position and item.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position, item));
        holder.plusButton.setOnClickListener(new IncrementClickListener(this, position, item));
        holder.minusButton.setOnClickListener(new DecrementClickListener(this, position, item));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CartAdapter(Context context, List<StoredDbItem> items, ItemDeleteListener deleteListener, ItemIncrementListener incrementListener, ItemDecrementListener decrementListener) {
        this.items = items;
        this.deleteListener = deleteListener;
        this.incrementListener = incrementListener;
        this.decrementListener = decrementListener;
    }

    /**
     * The delete click casts this to ShoppingBagDeleteListener, so an instance of that type must
     * be passed.
     */
    public interface ItemDeleteListener {

    }

    /**
     * The plus click casts this to ShoppingBagIncrementListener, so an instance of that type must be
     * passed.
     */
    public interface ItemIncrementListener {

    }

    /**
     * The minus click casts this to ShoppingBagDecrementListener, so an instance of that type must
     * be passed.
     */
    public interface ItemDecrementListener {

    }


    public class CartViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView price;
        public TextView description;
        public TextView quantityText;
        public ImageView deleteButton;
        public ImageView plusButton;
        public ImageView minusButton;


        /**
         * Looks up the views once per inflated shopping_bag_item row so later binds only set text
         * and listeners.
         */
        public CartViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.productDescriptionTxt);
            name = itemView.findViewById(R.id.productNameTxt);
            price = itemView.findViewById(R.id.productPriceTxt);
            deleteButton = itemView.findViewById(R.id.delete);
            plusButton = itemView.findViewById(R.id.cartitemplus);
            minusButton = itemView.findViewById(R.id.cartitemminus);
            quantityText = itemView.findViewById(R.id.cartitemcount);
        }
    }

}
