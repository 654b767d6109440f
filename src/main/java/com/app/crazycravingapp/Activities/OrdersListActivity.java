/*
 * Lists the orders of the user held by SessionManager. setupContent binds the toolbar, builds a
 * progress dialog, attaches OrdersAdapter to the orders list and calls fetchOrders. fetchOrders
 * POSTs the user id with ORDER_LIST_TAG as the request tag. onSuccess replaces the list's contents
 * with the returned orders, toggles the no-orders text and refreshes the adapter. onFailure
 * dismisses the dialog and shows the reply's message. Both callbacks act only when the tag
 * matches.
 */
package com.app.crazycravingapp.Activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import butterknife.ButterKnife;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.OrderListModel.OrderListRoot;
import com.app.crazycravingapp.Models.OrderListModel.Orders;
import com.app.crazycravingapp.R;

import app.listeners.OrderDetailClickListener;
import app.listeners.OrderReviewClickListener;
import app.listeners.OrdersListFinishListener;
import app.listeners.BaseActivity;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.HttpMethod;
import app.session.SessionManager;
import app.ui.adapter.OrdersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrdersListActivity extends BaseActivity implements ResponseListener {

    /**
     * Declared as Object but holds a String. The callbacks compare tags with equals, so any tag
     * with the same text matches.
     */
    public static final Object ORDER_LIST_TAG = "OrderList" ;
    /**
     * This same list object is handed to OrdersAdapter. onSuccess clears and refills it rather
     * than assigning a new list.
     */
    public List<Orders> orders;

    public Toolbar toolbar;
    public ImageView backIcon;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public OrdersAdapter adapter;
    public Dialog progressDialog;
    public OrderListRoot orderListRoot;
    public TextView noOrdersText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders_list;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.orderListStr));
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        backIcon.setVisibility(View.VISIBLE);

        backIcon.setOnClickListener(new OrdersListFinishListener(this));
        progressDialog= AppUtils.createProgressDialog(this);
        orders=new ArrayList<>();

        // These two views are looked up directly, because the binding class fills only the three
        // toolbar fields.
        noOrdersText=findViewById(R.id.noorders);
        recyclerView = findViewById(R.id.recyclerViewOrdersList);
        adapter = new OrdersAdapter(this, orders,
                new OrderDetailClickListener(this),
                new OrderReviewClickListener(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        fetchOrders();
    }

    @Override
    public void onSuccess(BaseModel response, Object tag, Object queryParam) {
            try {
                // A null tag throws here and lands in the catch, which shows the exception text as
                // a toast.
                if (tag .equals( ORDER_LIST_TAG ))
            {
                // Cleared first so that a reply without orders leaves the list empty instead of
                // keeping rows from an earlier reply.
                this.orders.clear();
                orderListRoot = (OrderListRoot) response;
                if (orderListRoot!=null)
                {
                    // Orders are copied only when data, its order list and at least one entry all
                    // exist. For example, a reply whose data is null leaves the list empty, so the
                    // no-orders text becomes visible below.
                    if ((orderListRoot.getData()!=null)&&(orderListRoot.getData().getOrders()!=null)&&(orderListRoot.getData().getOrders().size()>0))
                    {
                        this.orders.addAll(orderListRoot.getData().getOrders());
                    }
                }

                if (this.orders.size()>0)
                {
                    noOrdersText.setVisibility(View.GONE);
                }
                else
                {
                    noOrdersText.setVisibility(View.VISIBLE);
                }
                // Called after the list and the empty-state text are both settled, so the adapter
                // redraws from the final contents.
                adapter.notifyDataSetChanged();
                AppUtils.hideProgress(progressDialog);
            }
            } catch (Exception e) {
                AppUtils.showToast(e.toString(), this);
            }

    }

    public void fetchOrders() {
        try {

            AppUtils.showProgress(progressDialog);

            HashMap<String, String> headers = new HashMap<>();

            HashMap<String, String> params = new HashMap<>();
            // The user id is converted to its string form, so an id of 42 is sent as "42".
            params.put("id", SessionManager.getInstance(this).getUser().getId()+"");

            // OrderListRoot.class matches the cast in onSuccess. ORDER_LIST_TAG is the tag that
            // both callbacks compare against. No headers are sent, since the map is empty.
            new ApiRequest(this, this, OrderListRoot.class).
                    execute("https://shop.example/shop/staging/public/api/order/showallorder",
                            params,
                            headers,
                            ORDER_LIST_TAG,
                            null,
                            false,
                            HttpMethod.POST);
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only printed to the
            // stack trace.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object queryParam) {
         try
         {
             // For this tag, the dialog is dismissed and the message of the failed reply is shown.
             if(tag.equals(ORDER_LIST_TAG)){
                 AppUtils.hideProgress(progressDialog);
                 AppUtils.showToast(response.getMessage(),this);

             }

         }
         catch (Exception e)
         {
            AppUtils.showToast(e.toString(),this);
         }
    }


}
