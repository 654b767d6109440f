/*
 * Shows the signed-in user's reviews of delivered orders in a vertical list, with a "no orders"
 * text when the list is empty. setupContent binds the views, builds the adapter over the shared
 * reviewDetails list, sets up the toolbar and then calls loadReviews, which posts the user id to
 * the reviews endpoint with this activity as listener. The response comes back through onSuccess
 * or onFailure, and both check requestTag before touching the list. Both then call updateEmptyView
 * so the placeholder text matches whatever the list holds.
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
import com.app.crazycravingapp.Models.GetReviews.GetReviewsRoot;
import com.app.crazycravingapp.Models.GetReviews.Reviewdetails;
import com.app.crazycravingapp.R;

import app.listeners.BaseActivity;
import app.listeners.RatingsCallback;
import app.listeners.RatingsFinishListener;
import app.ui.adapter.RatingsAdapter;
import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This activity represents the ratings of the delivered orders
 */

public class RatingsActivity extends BaseActivity implements ResponseListener {
    /**
     * Sent with the request and compared in both callbacks, so a response carrying any other tag
     * is ignored.
     */
    public static final Object requestTag = "GetReview";
    public RecyclerView ratingsRecyclerView;
    public RatingsAdapter adapter;
    public Dialog progressDialog;

    /**
     * onSuccess fills this in place with clear and addAll instead of assigning a new list, so the
     * reference given to the adapter in setupContent stays the one that is updated.
     */
    public List<Reviewdetails> reviewDetails = new ArrayList<>();

    public TextView noOrdersText;

    public Toolbar toolbar;
    public ImageView backIcon;
    public TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ratings;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        // Must run first: it assigns toolbar, backIcon and toolbarTitle through
        // RatingsActivity_ViewBinding, and those fields are used further down this method.
        ButterKnife.bind(this);
        progressDialog = AppUtils.createProgressDialog(this);
        noOrdersText = findViewById(R.id.noorders);
        ratingsRecyclerView = findViewById(R.id.recyclerViewOfRatings);

        // The adapter is built over the still-empty list, so the screen shows no rows until a
        // successful response arrives.
        adapter = new RatingsAdapter(this, reviewDetails, new RatingsCallback(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ratingsRecyclerView.setLayoutManager(mLayoutManager);
        ratingsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ratingsRecyclerView.setAdapter(adapter);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.ratingsDeliveredOrderStr));
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new RatingsFinishListener(this));
        // Called last, once the adapter, toolbar and empty-view text exist, because the callbacks
        // use them.
        loadReviews();

    }

    /**
     * Shows the progress dialog, then sends a POST with "user_id" as the only parameter and no
     * headers. The parsed GetReviewsRoot comes back through onSuccess or onFailure. Any exception
     * thrown while building the request is only printed.
     */
    public void loadReviews() {
        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> header = new HashMap<>();
            HashMap<String, String> param = new HashMap<>();
            // The id is joined with an empty string to make it text, so an id of 42 is sent as
            // "42".
            param.put("user_id", SessionManager.getInstance(this).getUser().getId() + "");
            new ApiRequest(this, this, GetReviewsRoot.class).execute("https://shop.example/staging/public/api/review/showallrevieworders", param, header, requestTag, null, false, HttpMethod.POST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The progress dialog is hidden before the tag check, so it closes for a failure on any
     * request. Only the first error message is shown. updateEmptyView then shows the "no orders"
     * text if nothing was loaded earlier.
     */
    @Override
    public void onFailure(BaseModel model, Object tag, Object object) {
        try {
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(requestTag)) {
                if (model.getErrors() != null && model.getErrors().size() > 0) {
                    AppUtils.showToast(model.getErrors().get(0), RatingsActivity.this);
                }
                updateEmptyView();
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), RatingsActivity.this);
        }
    }

    @Override
    public void onSuccess(BaseModel model, Object tag, Object object) {
        try {
            if (tag.equals(requestTag)) {
                GetReviewsRoot root = (GetReviewsRoot) model;
                // A null result, or one without a review list, keeps the previous list but still
                // refreshes the empty view.
                if (root != null && root.getData() != null && root.getData().getReviewdetails() != null) {
                    reviewDetails.clear();
                    reviewDetails.addAll(root.getData().getReviewdetails());
                    adapter.notifyDataSetChanged();
                }
                updateEmptyView();
                // Hidden only inside the tag check, after the list and the empty view have been
                // refreshed.
                AppUtils.hideProgress(progressDialog);
            }

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), RatingsActivity.this);
        }
    }

    /**
     * With 3 reviews the "no orders" text is hidden; with 0 it is shown.
     */
    public final void updateEmptyView() {
        if (reviewDetails.size() > 0) {
            noOrdersText.setVisibility(View.GONE);
        } else {
            noOrdersText.setVisibility(View.VISIBLE);
        }
    }
}
