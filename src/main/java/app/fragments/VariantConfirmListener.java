/*
 * Confirms a variant selection on MultipleVariantFragment. It counts the selected variants, and
 * when the count fits it copies each selection state into the parent activity's variant group at
 * groupPosition, records the selected ids, broadcasts "Prices" and pops the fragment.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VariantConfirmListener implements View.OnClickListener {
    public final MultipleVariantFragment fragment;

    public VariantConfirmListener(MultipleVariantFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // Reset first so that repeated clicks count from zero.
        fragment.selectedCount = 0;

        for (int i = 0; i < fragment.variants.size(); i++) {
            if (fragment.variants.get(i).isSelected()) {
                fragment.selectedCount++;
            }
        }


        // Confirming needs at least one and at most maxCount selections. maxCount must parse
        // as an int; for example "2" with three selected is rejected.
        if (fragment.selectedCount > 0 && (fragment.selectedCount <= Integer.valueOf(fragment.maxCount))) {

            // Index i addresses both fragment.variants and the parent group's variant values, so
            // both lists need the same order and the parent group needs at least as many entries.
            for (int i = 0; i < fragment.variants.size(); i++) {
                if (fragment.variants.get(i).isSelected()) {

                    fragment.parentActivity.selectedIds.add(fragment.variants.get(i).getId());
                    fragment.parentActivity.variants.get(fragment.groupPosition).getVariantvalues().get(i).setSelected(true);
                }else {

                    fragment.parentActivity.variants.get(fragment.groupPosition).getVariantvalues().get(i).setSelected(false);
                }
            }

            // Local broadcast with action "Prices" and no extras, sent after the parent state is
            // updated.
            Intent intent = new Intent("Prices");
            LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);

            fragment.getFragmentManager().popBackStack();


        } else if(fragment.selectedCount == 0){
            Toast.makeText(fragment.getActivity(),"Please Select Minimum "+ fragment.minCount +" and maximum " + fragment.maxCount, Toast.LENGTH_SHORT).show();
        }

        else {

            Toast.makeText(fragment.getActivity(),"Please Select Minimum "+ fragment.minCount +" and maximum " + fragment.maxCount, Toast.LENGTH_SHORT).show();

        }
    }
}
