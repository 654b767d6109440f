/*
 * Shows a scrolling list of payment entries under a toolbar with a title and an icon wired to
 * PaymentHistoryFinishListener. setupContent attaches PaymentHistoryAdapter to the payments list,
 * fills that list with ten fixed entries built in code, then sets up the toolbar. No request is
 * made; the rows come only from this method.
 */
package com.app.crazycravingapp.Activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.crazycravingapp.Models.PaymentHistoryModel;
import com.app.crazycravingapp.R;

import app.listeners.BaseActivity;
import app.listeners.PaymentHistoryCallback;
import app.listeners.PaymentHistoryFinishListener;
import app.ui.adapter.PaymentHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryActivity extends BaseActivity {

    public Toolbar toolbar;
    public ImageView backIcon;
    public TextView toolbarTitle;

    /**
     * Created with the field, so it exists before the adapter is built. The adapter receives this
     * same list object.
     */
    public List<PaymentHistoryModel> payments = new ArrayList<>();
    public RecyclerView recyclerView;
    public PaymentHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_history;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // Fills toolbar, backIcon and toolbarTitle through PaymentHistoryActivity_ViewBinding. The
        // recycler view is looked up separately just below.
        ButterKnife.bind(this);

        recyclerView = findViewById(R.id.recyclerViewOfPayment);
        adapter = new PaymentHistoryAdapter(this, payments, new PaymentHistoryCallback(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Cleared before the adds so that running setupContent again yields ten entries, not
        // twenty.
        payments.clear();
        // Each entry is built from four strings. The amounts stay display text rather than
        // numbers, and rows appear in the order they are added here.
        payments.add(new PaymentHistoryModel("(CC-04024)","03-February-2020", "10:41 PM", "$. 2001.00"));
        payments.add(new PaymentHistoryModel("(CC-402)","02-February-2020", "12:21 PM", "$. 74835.00"));
        payments.add(new PaymentHistoryModel("(CC-4045)","20-February-2020", "09:57 PM", "$. 4053.00"));
        payments.add(new PaymentHistoryModel("(CC-40254)","29-February-2020", "08:45 PM", "$. 403.00"));
        payments.add(new PaymentHistoryModel("(CC-24554)","24-February-2020", "12:35 PM", "$. 403.00"));
        payments.add(new PaymentHistoryModel("(CC-25420)","04-February-2020", "11:13 PM", "$. 7073.00"));
        payments.add(new PaymentHistoryModel("(CC-4272)","07-February-2020", "07:40 PM", "$. 7803.00"));
        payments.add(new PaymentHistoryModel("(CC-4242)","27-February-2020", "05:05 PM", "$. 306.00"));
        payments.add(new PaymentHistoryModel("(CC-4244)","23-February-2020", "04:07 PM", "$. 4083.00"));
        payments.add(new PaymentHistoryModel("(CC-424420)","28-February-2020", "10:37 PM", "$. 30401.00"));

        // Toolbar setup relies on the fields bound at the top of this method.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.paymentsHistoryStr));
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        backIcon.setVisibility(View.VISIBLE);

        // The custom icon takes the place of the action bar's up arrow, which is turned off just
        // above.
        backIcon.setOnClickListener(new PaymentHistoryFinishListener(this));

    }
}
