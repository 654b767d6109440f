/*
 * Lists the menu categories and today's delivery or pickup hours. onCreateView reads the order
 * type from the arguments, binds a CategoriesAdapter to the menus list and starts one GET request
 * tagged MENUS_TAG. onSuccess fills the timing text, refills menus in place, notifies the adapter
 * and shows the no-menu text only when menus is empty. The hours and areas buttons get an
 * OpenHoursListener and an OpenAreasListener, each given this fragment.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiRequest;
import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.ui.adapter.CategoriesAdapter;
import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.CategoriesMenuModel.Menu;
import com.app.crazycravingapp.Models.CategoriesMenuModel.Root;
import com.app.crazycravingapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuCategoriesFragment extends Fragment implements ResponseListener {
    public static final Object MENUS_TAG = "MENUSLIST";
    public Dialog progressDialog;
    public View rootView;
    public LinearLayoutManager layoutManager;
    public CategoriesAdapter adapter;
    public Button deliveryBtn,openingHoursBtn;
    public RecyclerView recyclerView;
    public ArrayList<Menu> menus;
    /**
     * 1 means delivery; any other value is treated as pickup, both for the button label and for
     * which times are shown.
     */
    public int orderType;
    public TextView noMenuText;
    public TextView todaysTimings;
    public Button mOpeningAreasBtn;

    public MenuCategoriesFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_categories, container, false);

        deliveryBtn =rootView.findViewById(R.id.deliver_btn);
        openingHoursBtn =rootView.findViewById(R.id.Hours_btn);
        mOpeningAreasBtn=rootView.findViewById(R.id.Areas_btn);
        noMenuText = rootView.findViewById(R.id.nomenu);
        todaysTimings = rootView.findViewById(R.id.todaystiming);
        progressDialog = AppUtils.createProgressDialog(getActivity());

        recyclerView = rootView.findViewById(R.id.completedorder_recycler);
        menus = new ArrayList<>();
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments bundle; getInt returns 0 when "ID" is
        // absent, which selects pickup.
        orderType=arguments.getInt("ID");
        if (orderType==1) {
            deliveryBtn.setText("Delivery");
        } else {
            deliveryBtn.setText("Pickup");

        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given menus itself. Responses refill that same list and then notify,
        // rather than replacing the list.
        adapter = new CategoriesAdapter(getActivity(), menus , new SubMenuClickListener(this));
        recyclerView.setAdapter(adapter);


        openingHoursBtn.setOnClickListener(new OpenHoursListener(this));


        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            // No query parameters are sent; the response is parsed as Root and comes back to this
            // fragment's callbacks.
            new ApiRequest(getContext(), this, Root.class).execute(
                    "https://api.shop.example/app/staging/public/api/menu/all", null, headers, MENUS_TAG, null, false, HttpMethod.GET);
        } catch (Exception e) {

            e.printStackTrace();
        }
        mOpeningAreasBtn.setOnClickListener(new OpenAreasListener(this));


        return rootView;
    }






    @Override
    public void onSuccess(BaseModel response, Object tag, Object reference) {
        try {
            // The dialog is dismissed first, so it closes even when the parsing below throws; it
            // is dismissed again at the end.
            AppUtils.hideProgress(progressDialog);

            if (tag.equals(MENUS_TAG)) {

                Root res = (Root) response;


                // res and its data are read here before the null check below, so a null value
                // throws into the catch. The times are joined with a hyphen; for example 11:00 and
                // 23:00 give 11:00-23:00.
                if (orderType==1)
                {
                    String startTime=res.getData().getDeliverystarttime();
                    String endTime=res.getData().getDeliveryendtime();
                    AppUtils.setText(startTime+"-"+endTime , todaysTimings);

                }else {
                    String startTime=res.getData().getPickupstarttime();
                    String endTime=res.getData().getPickupendtime();
                    AppUtils.setText(startTime+"-"+endTime, todaysTimings);
                }



                if (res != null) {

                    Log.i("msgRes",""+res.getMessage());

                    if (res.getData() != null & res.getData().getMenu() != null) {

                        // Only a non-empty menu replaces the list, and an empty one leaves earlier
                        // entries in place. The list is cleared and refilled rather than swapped,
                        // so the adapter keeps the same list.
                        if (res.getData().getMenu().size() > 0) {

                            menus.clear();
                            menus.addAll(res.getData().getMenu());

                        }

                    }

                    // Runs whenever res is non-null, even when the list was not changed.
                    adapter.notifyDataSetChanged();




                }

                // For example, zero menus leaves noMenuText visible over the empty list.
                if(menus.size()>0)
                {
                    noMenuText.setVisibility(View.GONE);

                }else {
                    noMenuText.setVisibility(View.VISIBLE);

                }

                AppUtils.hideProgress(progressDialog);


            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object reference) {
        try {
            AppUtils.hideProgress(progressDialog);

            // The dialog closes for any tag; a null response throws on getMessage, and the catch
            // toasts the exception text instead.
            if (tag.equals(MENUS_TAG)) {
                AppUtils.showToast(response.getMessage(), getActivity());
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }

    }
}
