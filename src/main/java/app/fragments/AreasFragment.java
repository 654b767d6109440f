/*
 * Shows the delivery charge per mile. When the view is created it shows a progress dialog and
 * sends a GET request tagged PER_AREA_TAG. The ResponseListener callbacks then hide the dialog. On
 * success the first delivery charge's rate, followed by a pound sign, goes into the charges text
 * view; on failure the error is shown as a toast. Each callback compares the tag, so only replies
 * to this request are handled.
 */
package app.fragments;

import app.utils.AppUtils;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.Miles.Deliverycharges;
import com.app.crazycravingapp.Models.Miles.RootMiles;
import com.app.crazycravingapp.R;

import java.util.HashMap;
import java.util.Map;

public class AreasFragment extends Fragment implements ResponseListener {
    public View rootView;
    public Dialog progressDialog;
    public TextView chargesText;
    /**
     * Passed with the request and handed back to onSuccess and onFailure, which compare it with
     * equals to choose the handling branch.
     */
    public static final Object PER_AREA_TAG = "PerArea";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_areas, container, false);
        progressDialog = AppUtils.createProgressDialog(getActivity());
        chargesText = rootView.findViewById(R.id.charges);

        try {

            AppUtils.showProgress(progressDialog);
            String url = "https://shop.example/app/staging/public/api/permilerate/show";
            Map<String, String> headers = new HashMap<>();
            // Runs asynchronously and parses into RootMiles, with no body params and no extra
            // headers; the view is returned at once and filled in later by onSuccess.
            new ApiRequest<>(getContext(), this, RootMiles.class).execute(url, null, headers, PER_AREA_TAG, null, false, HttpMethod.GET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onSuccess(BaseModel response, Object type, Object extra) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (type.equals(PER_AREA_TAG)) {
                RootMiles root = (RootMiles) response;
                // Only the first entry is read. An empty or missing list throws, and the catch
                // below shows that exception as a toast instead of the rate.
                Deliverycharges deliverycharges = root.getData().getDeliverycharges().get(0);
                AppUtils.setText(deliverycharges.getPer_mile_rate() +" \u00A3",chargesText);
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel error, Object type, Object extra) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (type.equals(PER_AREA_TAG))
                AppUtils.showToast(error.getMessage(), getActivity());
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }
}
