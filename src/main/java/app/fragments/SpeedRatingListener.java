/*
 * Copies each new value of the speed rating bar into the review fragment's speedScore, which
 * submitting requires to be non-zero.
 */
package app.fragments;

import android.widget.RatingBar;

public class SpeedRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public SpeedRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.speedScore = v;
    }
}
