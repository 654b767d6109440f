/*
 * Copies each new value of a rating bar into the review fragment's presentationScore, whether the
 * user or code changed it.
 */
package app.fragments;

import android.widget.RatingBar;

public class PresentationRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public PresentationRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.presentationScore = v;
    }
}
