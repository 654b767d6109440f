/*
 * Copies each new value of the taste rating bar into the review fragment's tasteScore, which
 * submitting requires to be non-zero.
 */
package app.fragments;

import android.widget.RatingBar;

public class TasteRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public TasteRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.tasteScore = v;
    }
}
