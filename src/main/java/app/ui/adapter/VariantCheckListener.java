/*
 * Checkbox listener for one variant value: it writes the new checked state into the selected flag
 * at its position in the variant list held by the fragment behind the adapter's callback, then
 * asks that fragment's adapter to rebind.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;

import app.fragments.VariantItemListener;

public class VariantCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VariantsAdapter adapter;
    public final int position;
    public final Variantvalues variant;

    public VariantCheckListener(VariantsAdapter adapter, int position, Variantvalues variant) {
        this.adapter = adapter;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback must be a VariantItemListener, or the cast throws ClassCastException.
        VariantItemListener itemListener = (VariantItemListener) adapter.callback;
        itemListener.fragment.variants.get(position).setSelected(isChecked);
        itemListener.fragment.adapter.notifyDataSetChanged();
    }
}
