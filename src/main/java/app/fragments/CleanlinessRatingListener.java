/*
 * Copies each new value of the cleanliness rating bar into the review fragment's cleanlinessScore,
 * which submitting requires to be non-zero.
 */
package app.fragments;

import android.widget.RatingBar;

public class CleanlinessRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public CleanlinessRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.cleanlinessScore = v;
    }
}
