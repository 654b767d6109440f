package app.ui.adapter;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;

/**
 * Forwards variant selections from a VariantAdapter to the callback of its VariantGroupsAdapter.
 */
public class VariantSelectionBridge implements VariantAdapter.VariantListener {

    public final VariantGroupsAdapter adapter;

    public VariantSelectionBridge(VariantGroupsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Arguments pass through unchanged to the group adapter's callback, including a null
     * variant.
     */
    public void onVariantSelected(boolean isApplied, Integer pos, Variantvalues variantvalues) {
        adapter.callback.onVariantEvent(isApplied, pos, variantvalues);
    }
}
