/*
 * Shows a form of six rating bars and a message box for reviewing the item whose id arrives in the
 * "ID" argument, then posts the review as JSON. onCreateView binds the views and installs one
 * listener per bar, plus a back icon listener and a submit listener, each given this fragment.
 * submitReview serializes the six scores, the id and the trimmed message with Gson and queues a
 * Volley POST tagged TAG. onSuccess and onFailure act only on TAG; they hide the progress dialog
 * and either toast the server message and leave the screen or toast the first error.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.GiveReviews.GiveReviewRoot;
import com.app.crazycravingapp.Models.GiveReviews.SendReview;
import com.app.crazycravingapp.R;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.google.gson.Gson;

import java.util.HashMap;

import app.network.HttpMethod;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.utils.AppUtils;

public class GiveReviewFragment extends Fragment implements ResponseListener {
    /**
     * Every request and listener here carries this tag, and both response callbacks ignore results
     * whose tag differs.
     */
    public static final Object TAG = "GiveReview";

    public Dialog progressDialog;
    public Button submitButton;
    public Toolbar toolbar;
    public ImageView rightIcon;
    public View rootView;

    public TextView toolbarTitle;

    public RatingBar tasteBar,
            speedBar,
            empBar,
            priceBar,
            cleanlinessBar,
            presentationBar;

    /**
     * All six start at 0f: the explicit = 0 applies only to presentationScore, and the others get
     * Java's float default. submitReview sends whatever each one holds, so an untouched bar is
     * sent as 0.
     */
    public float tasteScore,
            speedScore,
            empScore,
            priceScore,
            cleanlinessScore,
            presentationScore = 0;

    public EditText messageField;

    /**
     * Boxed Integer filled from the "ID" argument; Bundle.getInt yields 0 when that key is absent.
     */
    public Integer targetId;

    public GiveReviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_give_reviews, container, false);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        targetId = getArguments().getInt("ID");
        submitButton = rootView.findViewById(R.id.button_give_review);

        tasteBar = rootView.findViewById(R.id.taste_rating);
        progressDialog = AppUtils.createProgressDialog(getActivity());
        presentationBar = rootView.findViewById(R.id.presentation_rating);
        empBar = rootView.findViewById(R.id.emp_rating);
        toolbar = rootView.findViewById(R.id.toolbar);
        rightIcon = rootView.findViewById(R.id.imageViewRightIcon);
        toolbarTitle = rootView.findViewById(R.id.textViewToolbar);
        speedBar = rootView.findViewById(R.id.speed_rating);
        priceBar = rootView.findViewById(R.id.price_rating);
        cleanlinessBar = rootView.findViewById(R.id.cleanliness_rating);
        messageField = rootView.findViewById(R.id.msg);

        toolbarTitle.setText("Add Review");
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        rightIcon.setVisibility(View.VISIBLE);

        rightIcon.setOnClickListener(new ReviewBackClickListener(this));
        tasteBar.setOnRatingBarChangeListener(new TasteRatingListener(this));
        presentationBar.setOnRatingBarChangeListener(new PresentationRatingListener(this));
        empBar.setOnRatingBarChangeListener(new EmployeeRatingListener(this));
        speedBar.setOnRatingBarChangeListener(new SpeedRatingListener(this));
        priceBar.setOnRatingBarChangeListener(new PriceRatingListener(this));
        cleanlinessBar.setOnRatingBarChangeListener(new CleanlinessRatingListener(this));
        submitButton.setOnClickListener(new SubmitReviewClickListener(this));
        return rootView;
    }

    public void submitReview() {
        try {
            // The dialog is shown before the request is built and is hidden only by onSuccess or
            // onFailure for TAG.
            AppUtils.showProgress(progressDialog);

            FragmentActivity activity = getActivity();
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();

            // The argument order differs from the fields' declaration order; all six are floats,
            // so a misplaced one would still compile and silently send a score under another
            // heading.
            SendReview sendReview = new SendReview(tasteScore, presentationScore, empScore, speedScore, priceScore, cleanlinessScore, targetId, messageField.getText().toString().trim());
            String jsonString = new Gson().toJson(sendReview);
            Log.e("order", jsonString);

            ApiRequest apiRequest = new ApiRequest(activity, this, GiveReviewRoot.class);
            // The same endpoint string goes to the request and to both listeners, and TAG goes to
            // both listeners, so results route back here by tag.
            Request<String> request = new JsonStringRequest(apiRequest, apiRequest.toRequestMethod(HttpMethod.POST),
                    "https://api.example/app/staging/public/api/review/store",
                    new SuccessResponseListener(apiRequest, "https://api.example/app/staging/public/api/review/store", TAG, null),
                    new ErrorResponseListener(apiRequest, TAG, null, "https://api.example/app/staging/public/api/review/store"),
                    params, headers, jsonString);
            request.setTag(TAG);
            request.setShouldCache(false);
            // The timeout is 15000 ms per attempt, with Volley's default retry count and backoff
            // multiplier; caching is off so each submit reaches the server.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(request, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel res, Object tag,
                          Object reqIdentifier) {
        try {

            if (tag.equals(TAG)) {
                GiveReviewRoot response = (GiveReviewRoot) res;
                // A null model skips the toast and the back-stack pop but still hides the dialog
                // below.
                if (response != null) {
                    AppUtils.showToast(response.getMessage(), getActivity());
                    // Popping the back stack returns to the screen that opened this form after a
                    // successful response.
                    getFragmentManager().popBackStack();
                }
                AppUtils.hideProgress(progressDialog);
            }
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), getActivity());
        }
    }

    @Override
    public void onFailure(BaseModel res, Object tag,
                          Object reqIdentifier) {
        try {
            // Unlike onSuccess, this hides the dialog before the tag check, so any failure
            // dismisses it.
            AppUtils.hideProgress(progressDialog);
            if (tag.equals(TAG)) {
                // Only the first error is shown; an empty or null list shows nothing.
                if (res.getErrors() != null && res.getErrors().size() > 0) {
                    AppUtils.showToast(res.getErrors().get(0), getActivity());
                }
            }
        } catch (Exception ex) {
            AppUtils.showToast(ex.toString(), getActivity());
        }
    }
}
