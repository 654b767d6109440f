/*
 * Shows the restaurant's delivery and pickup hours in two lists. onCreateView binds a
 * DeliveryAdapter and a PickupAdapter to their own lists and starts one GET request tagged
 * WORKING_HOURS_TAG. onSuccess fills those same lists, shows or hides a no-timings text for each
 * depending on whether its list is empty, and notifies both adapters. Both callbacks make
 * linearLayout visible when a response with that tag arrives.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.HttpMethod;
import app.ui.adapter.DeliveryAdapter;
import app.ui.adapter.PickupAdapter;
import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.WorkingHours.Delivery;
import com.app.crazycravingapp.Models.WorkingHours.Pickup;
import com.app.crazycravingapp.Models.WorkingHours.WorkingHourRoot;
import com.app.crazycravingapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkingHoursFragment extends Fragment implements ResponseListener {
    /**
     * Compared with equals in both callbacks; responses with other tags change nothing in
     * onSuccess.
     */
    public static final Object WORKING_HOURS_TAG = "WORKING_HOURS";
    /**
     * Each list is given to its adapter and filled in place, so the adapters show updates only
     * after notifyDataSetChanged.
     */
    public ArrayList<Delivery> deliveryArrayList;
    public ArrayList<Pickup> pickupArrayList;
    public LinearLayoutManager deliveryLayoutManager,pickupLayoutManager;
    public DeliveryAdapter deliveryAdapter;
    public PickupAdapter pickupAdapter;
    public RecyclerView deliveryRecycler,pickupRecycler;
    public View rootView;
    public Dialog progressDialog;
    public TextView noDeliverytimings;
    public LinearLayout linearLayout;
    public TextView noPickuptimings;

    public WorkingHoursFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_working_hours, container, false);
        progressDialog = AppUtils.createProgressDialog(getActivity());
        deliveryRecycler = rootView.findViewById(R.id.working_hour_recycler);
        noDeliverytimings = rootView.findViewById(R.id.nodtimings);
        noPickuptimings = rootView.findViewById(R.id.noptimings);
        linearLayout = rootView.findViewById(R.id.parentlayout);
        pickupRecycler = rootView.findViewById(R.id.working_hour_recycler1);
        deliveryArrayList = new ArrayList<>();
        pickupArrayList=new ArrayList<>();
        deliveryLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        deliveryRecycler.setLayoutManager(deliveryLayoutManager);
        deliveryAdapter = new DeliveryAdapter(getActivity(), deliveryArrayList);
        deliveryRecycler.setAdapter(deliveryAdapter);

        pickupLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        pickupRecycler.setLayoutManager(pickupLayoutManager);
        pickupAdapter=new PickupAdapter(getActivity() , pickupArrayList);
        pickupRecycler.setAdapter(pickupAdapter);

        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            // No parameters are sent; the response is parsed as WorkingHourRoot and comes back to
            // this fragment's callbacks.
            new ApiRequest(getContext(), this, WorkingHourRoot.class).execute(
                    "https://api.shop.example/app/staging/public/api/restarauntdetails",null, headers, WORKING_HOURS_TAG, null, false, HttpMethod.GET);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onSuccess(BaseModel response, Object tag, Object reference) {
        try {

            if (tag.equals(WORKING_HOURS_TAG)) {
                // The content layout is shown as soon as a matching response arrives, before the
                // body is checked.
                linearLayout.setVisibility(View.VISIBLE);
                WorkingHourRoot res = (WorkingHourRoot) response;
                if (res != null) {

                    Log.i("msgRes",""+res.getMessage());

                    // Both lists must be non-null for any update; if getData() returns null, the
                    // call throws and the catch toasts the exception text.
                    if (res.getData().getDelivery() != null & res.getData().getPickup() != null) {

                        // The lists are filled when delivery or pickup has entries; an empty one
                        // adds nothing to its own list.
                        if (res.getData().getPickup().size() > 0 || res.getData().getDelivery().size() > 0 )
                        {

                            // Only the delivery list is cleared first; pickup entries are added
                            // onto whatever pickupArrayList already holds.
                            deliveryArrayList.clear();
                            deliveryArrayList.addAll(res.getData().getDelivery());
                            pickupArrayList.addAll(res.getData().getPickup());
                        }

                    }
                    // For example, two delivery entries and zero pickup entries hide
                    // noDeliverytimings and show noPickuptimings.
                    if(deliveryArrayList.size()>0)
                    {
                        noDeliverytimings.setVisibility(View.GONE);


                    }else {
                        noDeliverytimings.setVisibility(View.VISIBLE);

                    }
                    if(pickupArrayList.size()>0)
                    {
                        noPickuptimings.setVisibility(View.GONE);

                    }else {
                        noPickuptimings.setVisibility(View.VISIBLE);

                    }
                    // Both adapters are notified whenever res is non-null, whether or not the
                    // lists changed.
                    deliveryAdapter.notifyDataSetChanged();
                    pickupAdapter.notifyDataSetChanged();


                }

                // Reached only for WORKING_HOURS_TAG; when an exception is thrown above, the catch
                // toasts the error and this dismissal is skipped.
                AppUtils.hideProgress(progressDialog);
            }
        }catch (Exception e){
            AppUtils.showToast(e.toString(), getActivity());
        }

    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object reference) {
        try {
            // The dialog is dismissed for any tag, while the layout and message are shown only for
            // WORKING_HOURS_TAG. A null response throws into the catch, which toasts the exception
            // text.
            AppUtils.hideProgress(progressDialog);

            if (tag.equals(WORKING_HOURS_TAG)) {
                linearLayout.setVisibility(View.VISIBLE);
                AppUtils.showToast(response.getMessage(), getActivity());
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }
}
