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
     * The cast requires the group adapter's callback to implement
     * SubMenuDetails.VariantSelectionHandler. Arguments pass through unchanged, including a null
     * variant.
     */
    public void onVariantSelected(boolean isApplied, Integer pos, Variantvalues variantvalues) {
        ((SubMenuDetails.VariantSelectionHandler) adapter.callback).onVariantSelected(isApplied, pos, variantvalues);
    }
}
