/*
 * Copies each new value of the employee rating bar into the review fragment's empScore, which
 * submitting requires to be non-zero.
 */
package app.fragments;

import android.widget.RatingBar;

public class EmployeeRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public EmployeeRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        review.empScore = v;
    }
}
