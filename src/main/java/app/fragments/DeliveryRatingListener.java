package app.fragments;

import android.widget.RatingBar;

public class DeliveryRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public DeliveryRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Stores the newest rating; SubmitReviewClickListener treats 0 as not yet rated.
        review.speedScore = v;
    }
}
