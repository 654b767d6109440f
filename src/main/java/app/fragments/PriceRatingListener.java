/*
 * Copies each new value of the price rating bar into the review fragment's priceScore, which
 * submitting requires to be non-zero.
 */
package app.fragments;

import android.widget.RatingBar;

public class PriceRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public PriceRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.priceScore = v;
    }
}
