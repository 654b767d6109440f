/*
 * Shows a single card for one chosen variant out of a list. The position field picks the variant,
 * and the bind's own position argument is not used. A variant status of 3 shows a spinner, and any
 * other status shows a "Select" button wired to ApplyClickListener. The spinner is filled from the
 * variant's string list when one exists, and its selection listener is given the variant's values.
 * Each card is sized to the display width minus 70 pixels.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.SubMenuDetails.Variants;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.R;

import java.util.ArrayList;


public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.VariantViewHolder> {

    public Context context;
    /**
     * Index into variants of the one variant this adapter shows. The bind method's parameter of
     * the same name shadows it, so this.position is used explicitly.
     */
    public Integer position;
    public ArrayList<Variants> variants;
    public VariantListener listener;

    @Override
    public VariantAdapter.VariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WindowManager wm = (WindowManager) parent.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_card, parent, false);
        // LayoutParams sizes are in pixels; for example, a 1080-pixel-wide display gives a
        // 1010-pixel card with wrapped height.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width - 70, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new VariantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VariantAdapter.VariantViewHolder holder, int position) {
        // The variant is always picked by this.position; the bind argument can only be 0, since
        // the count is at most one.
        ArrayList<Variantvalues> variantValues = variants.get(this.position).getVariantvalues();
        Variants variant = variants.get(this.position);
        // Only status 3 uses the spinner; every other value shows the button and hides the
        // spinner.
        if (variant.getVariant_status() == 3) {
            holder.spinner.setVisibility(View.VISIBLE);
            holder.button.setVisibility(View.GONE);

        } else {


            holder.button.setVisibility(View.VISIBLE);
            holder.spinner.setVisibility(View.GONE);
            holder.button.setText("Select");
            holder.button.setOnClickListener(new ApplyClickListener(this));
        }
        ArrayList<String> spinnerList = variant.getStringlist();
        // A null string list leaves the spinner's current adapter in place. Otherwise the first
        // entry is preselected.
        if(spinnerList != null){
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_item, spinnerList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.spinner.setAdapter(dataAdapter);
            holder.spinner.setSelection(0);
        }

        // Set in both modes, including when the spinner is hidden behind the button.
        holder.spinner.setOnItemSelectedListener(new VariantSpinnerListener(this, variantValues));

    }


    public VariantAdapter(Integer position,
                          Context context, ArrayList<Variants> variants,
                          VariantListener listener) {
        this.variants = variants;
        this.context = context;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // A non-null list always yields exactly one row, whatever its size.
        return variants != null ? 1 : 0;
    }

    /**
     * Holds the spinner and button of one card, only one of which is shown per bind.
     */
    public class VariantViewHolder extends RecyclerView.ViewHolder {
        public Spinner spinner;
        public Button button;

        public VariantViewHolder(View view) {
            super(view);
            spinner = view.findViewById(R.id.variantSpinner);
            button = view.findViewById(R.id.multiselection);
        }
    }

    public interface VariantListener {
    }

}
