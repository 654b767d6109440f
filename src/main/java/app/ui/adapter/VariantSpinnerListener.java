/*
 * Spinner listener for one variant group that keeps the group's selection flags in line with the
 * spinner and reports each choice through the adapter's VariantSelectionBridge with sectionClicked
 * false.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;

import java.util.ArrayList;

public class VariantSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final VariantAdapter adapter;
    public final ArrayList<Variantvalues> variants;
    public VariantSpinnerListener(VariantAdapter adapter,ArrayList<Variantvalues> variants) {
        this.adapter = adapter;
        this.variants=variants;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        System.out.println(position+"position clicked ");

        // The first spinner entry is not a variant, so variant indexes are offset by one
        if (position != 0) {
            // Spinner entry n maps to value n-1 of this listener's own list, which is the value
            // that gets reported.
            Variantvalues variant = variants.get(position-1);
            // Exactly one value in the adapter's group ends up selected: choosing spinner entry 2
            // selects value 1 and clears all the others.
            for ( int i =0; i< adapter.variants.get(adapter.position). getVariantvalues().size();i++){

                if ((position-1) == i){
                    adapter.variants.get(adapter.position). getVariantvalues().get(i).setSelected(true);
                }else {
                    adapter.variants.get(adapter.position). getVariantvalues().get(i).setSelected(false);
                }
            }


            ((VariantSelectionBridge) adapter.listener).onVariantSelected(false,adapter.position,variant);
        } else {
            ((VariantSelectionBridge) adapter.listener).onVariantSelected(false,adapter.position,null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
