package app.fragments;

import android.widget.RatingBar;

public class QualityRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public QualityRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Stores the newest rating; 0 means unrated and blocks the review from being submitted.
        review.cleanlinessScore = v;
    }
}
