/*
 * Shows one order's details. The order id is read from the fragment arguments under "ID", one POST
 * request fetches the order, and the response fills the header fields and the line-item list. The
 * request is sent from onCreateView with TAG_ORDER_DETAILS as its request code. onSuccess and
 * onFailure act only when that code comes back. The adapter is built over orderDetailsList before
 * any response, so results are added to that same list and the adapter is notified.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.HttpMethod;
import app.ui.adapter.OrderDetailsAdapter;
import app.utils.AppUtils;

import butterknife.ButterKnife;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.OrderDetailsModel.OrderDetailRoot;
import com.app.crazycravingapp.Models.OrderDetailsModel.Orderdetails;
import com.app.crazycravingapp.Models.OrderDetailsModel.Orders;
import com.app.crazycravingapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailsFragment extends Fragment implements ResponseListener{
    public View rootView;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ImageView rightIcon;
    public Integer orderId;
    public String orderStatus;
    public OrderDetailsAdapter itemAdapter;
    /**
     * Both lists are only appended to by the response handling, and this class never clears them.
     */
    public List<Orders> orders = new ArrayList<>();
    public List<Orderdetails> orderDetailsList = new ArrayList<>();

    public RecyclerView itemsRecycler;
    public TextView orderIdText,orderStatusText,orderDateText,addressText,orderAmountText,totalAmountText;
    public TextView deliveryChargesText,walletAmountText;
    public LinearLayout deliveryLayout,walletLayout,addressLayout;
    public OrderDetailRoot orderDetailRoot;

    /**
     * Request code passed to ApiRequest and later compared with equals in both callbacks.
     */
    public static final Object TAG_ORDER_DETAILS = "OrderDetails";

    public Dialog progressDialog;

    public OrderDetailsFragment() {
    }

    /**
     * The status text is passed in, not fetched, and is shown exactly as given; it is kept in the
     * arguments for a recreated fragment.
     */
    public OrderDetailsFragment(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(getActivity());
        rootView = inflater.inflate(R.layout.fragment_order_detail,container,false);

        progressDialog = AppUtils.createProgressDialog(getActivity());
        walletLayout = rootView.findViewById(R.id.wlayout);
        deliveryLayout = rootView.findViewById(R.id.dlayout);
        toolbar = rootView.findViewById(R.id.toolbar);
        rightIcon = rootView.findViewById(R.id.imageViewRightIcon);
        toolbarTitle = rootView.findViewById(R.id.textViewToolbar);
        itemsRecycler = rootView.findViewById(R.id.recyclerViewOrder);
        orderAmountText = rootView.findViewById(R.id.Order_amount);
        deliveryChargesText = rootView.findViewById(R.id.delivery_charges);
        totalAmountText = rootView.findViewById(R.id.totoal_amount);
        addressLayout = rootView.findViewById(R.id.addresslayout);
        orderIdText = rootView.findViewById(R.id.orderIdTxt);
        orderStatusText = rootView.findViewById(R.id.orderStatusTxt);
        orderDateText = rootView.findViewById(R.id.dateAndTimeTxt);
        addressText = rootView.findViewById(R.id.addressTxt);
        walletAmountText = rootView.findViewById(R.id.wallet_amount);

        toolbarTitle.setText("Order Details");
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new OrderDetailsBackClickListener(this));
        // getInt returns 0 when "ID" is absent, and the arguments bundle must be set or this line
        // throws.
        orderId = getArguments().getInt("ID");
        // A status passed to the constructor is written into the arguments and read back. For
        // example, new OrderDetailsFragment("Delivered") yields "Delivered". With the no-argument
        // constructor, the value comes only from a "Status" key set by the caller, or is null.
        if (orderStatus != null) getArguments().putString("Status", orderStatus);
        orderStatus = getArguments().getString("Status");


        try {
            // The dialog is dismissed in onSuccess or onFailure when the tag matches.
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            // The id is sent as a string form parameter, so orderId 42 becomes "42". The headers
            // map is sent empty.
            params.put("id", "" + orderId);
            // The response is parsed into OrderDetailRoot and delivered to this fragment's
            // onSuccess or onFailure.
            new ApiRequest(getActivity(), this, OrderDetailRoot.class)
                    .execute("https://food-orders.example/staging/public/api/order/orderbyid", params, headers, TAG_ORDER_DETAILS, null,false, HttpMethod.POST);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The adapter wraps orderDetailsList itself, so rows appear by adding to that list and
        // calling notifyDataSetChanged.
        itemAdapter = new OrderDetailsAdapter(getActivity(),orderDetailsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        itemsRecycler.setLayoutManager(linearLayoutManager);


        itemsRecycler.setItemAnimator(new DefaultItemAnimator());
        itemsRecycler.setAdapter(itemAdapter);

        return rootView;
    }

    @Override
    public void onSuccess(BaseModel dataClass, Object requestCode, Object receivedCode) {
        try {
            // Results carrying any other request code are ignored, and the progress dialog is left
            // as it is.
            if (requestCode.equals(TAG_ORDER_DETAILS)) {
                orderDetailRoot = (OrderDetailRoot)dataClass;
                // Each level of the response is null-checked. When orders is null or empty,
                // nothing is added or shown, but the adapter is still notified and the dialog
                // hidden.
                if (orderDetailRoot!=null && orderDetailRoot.getData()!=null && orderDetailRoot.getData().getOrders()!=null){
                   if(orderDetailRoot.getData().getOrders().size() > 0){
                       // Only the first order's line items are listed, even if the response holds
                       // several orders.
                       orderDetailsList.addAll(orderDetailRoot.getData().getOrders().get(0).getOrderdetails());
                       populateOrder();
                   }
                }

                itemAdapter.notifyDataSetChanged();
                AppUtils.hideProgress(progressDialog);
            }
        }catch (Exception e){
            AppUtils.showToast(e.toString(),getActivity());
        }

    }

    @Override
    public void onFailure(BaseModel dataClass, Object requestCode, Object receivedCode) {
        try {
           if (requestCode.equals(TAG_ORDER_DETAILS)){
               // Shows the message carried by dataClass. If dataClass is null, this line throws
               // and the catch shows the exception text instead.
               AppUtils.hideProgress(progressDialog);
               AppUtils.showToast(dataClass.getMessage(),getActivity());

           }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(),getActivity());

        }

    }

    /**
     * Called only after onSuccess has checked that the orders list is non-empty, which every
     * get(0) here relies on. It appends all orders to the orders field but reads only the first.
     */
    public final void populateOrder(){
        orders.addAll(orderDetailRoot.getData().getOrders());
        // Amounts are shown as the raw value, a space and the pound sign, so 12.5 becomes "12.5
        // £".
        orderAmountText.setText(orders.get(0).getOrder_price() + " £");
        totalAmountText.setText(orders.get(0).getTotal_price() + " £");
        // The empty-string prefix turns the value into text. An int passed alone would pick the
        // setText(int) overload, which treats it as a string resource id.
        orderIdText.setText("" + orders.get(0).getId());
        orderStatusText.setText(orderStatus);
        orderDateText.setText("" + orders.get(0).getCreated_at());
        // The address row is shown only for a non-null, non-empty address and hidden otherwise.
        if (orders.get(0).getAddress()!=null && ! orders.get(0).getAddress().equals("")){
            addressText.setText(orders.get(0).getAddress());
            addressLayout.setVisibility(View.VISIBLE);
        }else {
            addressLayout.setVisibility(View.GONE);
        }

        // The wallet and delivery rows follow the same rule: hidden when the value is null, shown
        // with the pound-suffixed amount otherwise. A zero value still shows the row.
        if (orders.get(0).getWallet_rupees()== null){
            walletLayout.setVisibility(View.GONE);
        }else {
            walletLayout.setVisibility(View.VISIBLE);
            walletAmountText.setText(orders.get(0).getWallet_rupees()+" £");
        }

        if (orders.get(0).getDelivery_charges()==null){
            deliveryLayout.setVisibility(View.GONE);
        }else {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryChargesText.setText(orders.get(0).getDelivery_charges() + " £");
        }
    }
}
