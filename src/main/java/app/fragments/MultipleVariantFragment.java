/*
 * Shows a vertical list of variant values for one option group, with a done button to confirm. The
 * argument constructor supplies the group position, the values, and the minimum and maximum counts
 * as strings. The no-argument constructor leaves the list empty and those fields null. The adapter
 * and the done button are each given a listener object holding a reference to this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.VariantsAdapter;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleVariantFragment extends Fragment{
    public RecyclerView variantRecycler;
    public View rootView;
    public VariantsAdapter adapter;
    /**
     * Starts as an empty list, so the adapter still gets a non-null list when the no-argument
     * constructor is used.
     */
    public List<Variantvalues> variants = new ArrayList<>();
    public int selectedCount = 0;
    public Button doneButton;
    public LinearLayoutManager layoutManager;
    /**
     * The limits are kept as the strings passed in, and this class never parses them.
     */
    public String minCount;
    public Integer groupPosition;
    public String maxCount;
    public SubMenuDetails parentActivity;

    public MultipleVariantFragment() {
    }

    public MultipleVariantFragment(Integer groupPosition,List<Variantvalues> variants, String minCount, String maxCount) {
        // Stores the caller's list reference, not a copy.
        this.variants = variants;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.groupPosition = groupPosition;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_multiple_variant,container,false);
        variantRecycler = rootView.findViewById(R.id.mulitplevariant_fragment_recycler);
        doneButton = rootView.findViewById(R.id.multivariant_done_btn);
        // The cast assumes the host is the SubMenuDetails activity; any other host throws
        // ClassCastException here.
        parentActivity = (SubMenuDetails) getActivity();
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        variantRecycler.setLayoutManager(layoutManager);
        adapter = new VariantsAdapter(getActivity(),variants,new VariantItemListener(this));
        variantRecycler.setAdapter(adapter);

        doneButton.setOnClickListener(new VariantConfirmListener(MultipleVariantFragment.this));

        return rootView;
    }
}
