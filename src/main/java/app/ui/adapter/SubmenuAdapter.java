/*
 * Lists submenus as clickable cards, each showing a name and description set through
 * AppUtils.setText. Each bind gives the card a new SubmenuClickListener that carries the row's
 * position and submenu and calls back through this adapter's listener field. That field's
 * interface declares no methods, so the click class casts it to SubmenuItemClickListener and the
 * caller must pass an object of that type. The list reference is kept as given.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.SubCategoryMenuModel.Submenu;
import com.app.crazycravingapp.R;

import java.util.ArrayList;

import app.utils.AppUtils;

public class SubmenuAdapter extends RecyclerView.Adapter<SubmenuAdapter.SubmenuViewHolder> {

    /**
     * Read on every bind and count, so it must not be null.
     */
    public ArrayList<Submenu> submenus;
    public SubmenuListener listener;


    @Override
    public SubmenuAdapter.SubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subcategorylistitem, parent, false);
        return new SubmenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubmenuAdapter.SubmenuViewHolder holder, int position) {
        Submenu submenu = submenus.get(position);
        AppUtils.setText(submenu.getName(), holder.heading);
        AppUtils.setText(submenu.getDescription(), holder.description);
        // The click target is the whole card, and the position is fixed at bind time, so rows must
        // be rebound after the list changes order.
        holder.card.setOnClickListener(new SubmenuClickListener(this, position, submenu));
    }


    public SubmenuAdapter(Context context, ArrayList<Submenu> menu, SubmenuListener clickListener) {
        this.submenus = menu;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {

        return submenus.size();
    }

    public class SubmenuViewHolder extends RecyclerView.ViewHolder {
        public TextView heading;
        public TextView description;
        public CardView card;

        public SubmenuViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.card);
            heading = view.findViewById(R.id.subcategory_heading);
            description = view.findViewById(R.id.subcategory_desp);

        }
    }


    /**
     * The card click casts this to SubmenuItemClickListener, so an instance of that type must be
     * passed.
     */
    public interface SubmenuListener {
    }

}
