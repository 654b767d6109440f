package app.fragments;

import android.widget.RatingBar;

public class TasteRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final GiveReviewFragment review;

    public TasteRatingListener(GiveReviewFragment review) {
        this.review = review;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Stores the newest rating; a score of 0 blocks submission in SubmitReviewClickListener.
        review.presentationScore = v;
    }
}
