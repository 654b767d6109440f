/*
 * Click handler for a group's apply action: it reports true with no value for the adapter's group
 * position, casting the adapter's listener to VariantSelectionBridge.
 */
package app.ui.adapter;

import android.view.View;

public class ApplyClickListener implements View.OnClickListener {
    public final VariantAdapter adapter;

    public ApplyClickListener(VariantAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ((VariantSelectionBridge) adapter.listener).onVariantSelected(true,adapter.position,null);
    }
}
