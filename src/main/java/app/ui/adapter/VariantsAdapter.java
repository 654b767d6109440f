/*
 * RecyclerView adapter showing a checkbox list of variant values, each with its name. Checked
 * state is restored from each value's selected flag on every bind, and toggling a box goes through
 * VariantCheckListener, which writes the change back and triggers a rebind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.R;

import java.util.List;

public class VariantsAdapter extends RecyclerView.Adapter<VariantsAdapter.VariantViewHolder> {

    public List<Variantvalues> variants;
    public VariantCheckCallback callback;

    public CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {

        }
    };

    public VariantsAdapter(Context context, List<Variantvalues> variants, VariantCheckCallback callback) {
        this.variants = variants;
        this.callback = callback;
    }

    @NonNull
    @Override
    public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiplevariantlistitem, parent, false);
        return new VariantViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final VariantViewHolder holder, final int position) {
        Variantvalues variant = variants.get(position);
        holder.nameText.setText(variant.getName());
        // The listener is detached so that restoring the checked state does not fire it
        if (variant.isSelected()){
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(checkListener);
        // Attached only after the checked state is restored, and rebuilt per bind so it holds this
        // row's position and value; it replaces the listener set on the line above.
        holder.checkBox.setOnCheckedChangeListener(new VariantCheckListener(this, position, variant));


    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be set before the RecyclerView asks for the
        // count.
        return variants.size();
    }

  /**
   * Has no methods; the object passed in must be a VariantItemListener because
   * VariantCheckListener casts it.
   */
  public interface VariantCheckCallback {

  }

    /**
     * Looks up the name label and checkbox once per inflated row.
     */
    public class VariantViewHolder extends RecyclerView.ViewHolder {


        public TextView nameText;
        public CheckBox checkBox;

        public VariantViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.multiplevariantname);
            checkBox = itemView.findViewById(R.id.multiplevariant_checkbox);

        }
    }
}
