/*
 * Click listener that closes the RatingsActivity passed to its constructor by calling finish on it
 * when clicked.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.RatingsActivity;

/**
 * Closes Ratings when clicked.
 */
public class RatingsFinishListener implements View.OnClickListener {
    public final RatingsActivity activity;
    public RatingsFinishListener(RatingsActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.finish();
    }
}
