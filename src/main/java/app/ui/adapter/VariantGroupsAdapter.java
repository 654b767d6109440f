package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.SubMenuDetails.Variants;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.R;

import java.util.ArrayList;

/**
 * Shows one titled row per Variants group, each holding a nested list of that group's values.
 */
public class VariantGroupsAdapter extends RecyclerView.Adapter<VariantGroupsAdapter.VariantGroupViewHolder> {
    public ArrayList<Variants> variants;
    public Context context;
    public VariantGroupCallback callback;


    public VariantGroupsAdapter(SubMenuDetails context, ArrayList<Variants> variants, VariantGroupCallback variantGroupCallback) {
        this.variants = variants;
        this.context = context;
        callback = variantGroupCallback;
    }

    @NonNull
    @Override
    public VariantGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the item's root are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
        return new VariantGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VariantGroupViewHolder holder, int position) {
        String itemTitle = variants.get(position).getName();

        holder.title.setText(itemTitle);
        // The nested adapter gets the whole group list plus position and picks its own group by
        // that index.
        // A new nested adapter and layout manager are made on every bind, so nested scroll state
        // is not kept when a row is recycled.
        VariantAdapter adapter = new VariantAdapter(position, context, variants, new VariantSelectionBridge(VariantGroupsAdapter.this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return variants != null ? variants.size() : 0;
    }

    public interface VariantGroupCallback {
        /**
         * sectionClicked is true for a group's Select button (menuVariantValue null), false for a
         * value picked in its spinner.
         */
        void onVariantEvent(boolean sectionClicked, Integer groupPosition, @Nullable Variantvalues menuVariantValue);
    }


    public class VariantGroupViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView recyclerView;


        public VariantGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemTitle);
            recyclerView = itemView.findViewById(R.id.recycler_view_list);

        }
    }
}
