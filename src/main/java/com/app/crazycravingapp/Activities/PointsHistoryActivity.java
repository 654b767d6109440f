/*
 * Shows the user's wallet points: a total, a used and a remaining figure, plus a list of wallet
 * orders. setupContent finds the views, attaches PointsHistoryAdapter to points and sets up the
 * toolbar. It then immediately POSTs the user id tagged POINTS_HISTORY_TAG while the progress
 * dialog shows. onSuccess fills the list and computes the three figures, while onFailure sets all
 * three to zero. Both dismiss the dialog before checking the tag and end with updateEmptyState.
 */
package com.app.crazycravingapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.app.crazycravingapp.Models.pointsHistory.RootHistory;
import com.app.crazycravingapp.Models.pointsHistory.Walletorder;
import com.app.crazycravingapp.R;

import app.listeners.PointsHistoryCallback;
import app.listeners.PointsHistoryFinishListener;
import app.ui.adapter.PointsHistoryAdapter;
import app.network.ApiRequest;
import app.network.HttpMethod;
import app.session.SessionManager;
import app.listener.ResponseListener;
import app.listeners.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PointsHistoryActivity extends BaseActivity implements ResponseListener {

    /**
     * The same object is given to the adapter, and only onSuccess changes its contents.
     */
    public List<Walletorder> points = new ArrayList<>();
    public RecyclerView recyclerView;
    public PointsHistoryAdapter adapter;
    public Dialog progressDialog;  //progress dialog
    /**
     * A String held as Object. Both callbacks compare it with equals.
     */
    public static final Object POINTS_HISTORY_TAG = "PointHistory";
    /**
     * Found by id in setupContent, not by the binding class, which fills only the toolbar fields.
     */
    public TextView totalPointsText,usedPointsText,noHistoryText,remainingPointsText;
    public Context context;
    public Toolbar toolbar;
    public ImageView backIcon;
    public TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_history;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // Assigned first because the progress dialog and the request below are both built with it.
        context=this;
        ButterKnife.bind(this);
        progressDialog =AppUtils.createProgressDialog(context);
        totalPointsText=findViewById(R.id.totalPoints);
        usedPointsText=findViewById(R.id.usedpoints);
        noHistoryText=findViewById(R.id.nohistory);
        remainingPointsText=findViewById(R.id.reaminigpoints);

        recyclerView = findViewById(R.id.recyclerViewOfPoints);
        adapter = new PointsHistoryAdapter(this, points, new PointsHistoryCallback(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.pointsHistoryStr));
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        backIcon.setVisibility(View.VISIBLE);

        backIcon.setOnClickListener(new PointsHistoryFinishListener(this));

        try {
            // Shown before the request is built. Each callback hides it, but an exception caught
            // below does not.
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();

            HashMap<String, String> params = new HashMap<>();
            // user_id carries the id as text, so 7 becomes "7". The whole map is also written to
            // the error log under "param_sub".
            params.put("user_id", SessionManager.getInstance(context).getUser().getId()+"");
            Log.e("param_sub",params.toString()+"");

            // RootHistory.class matches the cast in onSuccess, and POINTS_HISTORY_TAG is the tag
            // both callbacks test.
            new ApiRequest(context, this, RootHistory.class).
                    execute("https://shop.example/shop/staging/public/api/customerwallet/checkwallethistory",
                            params,
                            headers,
                            POINTS_HISTORY_TAG,
                            null,
                            false,
                            HttpMethod.POST);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFailure(BaseModel response, Object tag, Object queryParam) {
        try {

            // Dismissed before the tag check, so a failure reply closes the dialog whatever its
            // tag.
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(POINTS_HISTORY_TAG)) {
                // All three figures read 0 followed by the pound sign. points is not touched here,
                // so updateEmptyState shows the no-history text unless an earlier success filled
                // the list.
                AppUtils.setText("0 \u00a3", totalPointsText);
                AppUtils.setText("0 \u00a3", usedPointsText);
                AppUtils.setText("0 \u00a3", remainingPointsText);
                    updateEmptyState();

            }

        } catch (Exception e)
        {
            AppUtils.showToast(e.toString(),context);
        }
    }


    @Override
    public void onSuccess(BaseModel response, Object tag, Object queryParam) {
        try
        {
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(POINTS_HISTORY_TAG)) {

               // A reply of another type throws a ClassCastException and ends in the catch's
               // toast.
               RootHistory pointsHistoryData = (RootHistory) response;
                points.clear();
                // The wallet order list must not be null, because addAll throws
                // NullPointerException on a null collection.
                points.addAll(pointsHistoryData.getData().getWalletorder());
                adapter.notifyDataSetChanged();

                Integer usedPoints,remaningPoints;
                // A missing used or remaining count is read as 0. A wallet with remaining 50 and
                // no used value therefore shows total 50, used 0 and remaining 50.
                if (pointsHistoryData.getData().getCustomerwallet().
                        getUsed_points()==null)
                {
                    usedPoints=0;
                }
                else
                {
                    usedPoints=pointsHistoryData.getData().getCustomerwallet().
                            getUsed_points();
                }

                if (pointsHistoryData.getData().getCustomerwallet().
                        getRemaning_points()==null)
                {
                    remaningPoints=0;
                }
                else
                {
                    remaningPoints=pointsHistoryData.getData().getCustomerwallet().
                            getRemaning_points();
                }

                // The total is derived rather than read: used 30 and remaining 70 give 100, shown
                // as "100 £". The sum is computed as int, so a result past Integer.MAX_VALUE wraps
                // to a negative number.
                Integer allPoints=remaningPoints+usedPoints;

                AppUtils.setText(allPoints+" \u00a3", totalPointsText);

                AppUtils.setText(usedPoints+" \u00a3", usedPointsText);
                AppUtils.setText(remaningPoints+" \u00a3", remainingPointsText);
                // Run after the list is refilled, so the no-history text matches the new contents.
                updateEmptyState();
            }
        }
        catch (Exception e)
        {
            AppUtils.showToast(e.toString(),context);
        }
    }

    /**
     * Hides the no-history text when points holds at least one entry and shows it when points is
     * empty. Both callbacks end with it, so the text follows the list after either outcome.
     */
    public final void updateEmptyState()
    {
        if (points.size()>0)
        {
            noHistoryText.setVisibility(View.GONE);
        }
        else
        {
            noHistoryText.setVisibility(View.VISIBLE);
        }
    }
}
