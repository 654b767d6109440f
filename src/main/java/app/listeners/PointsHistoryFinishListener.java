/*
 * Click listener that closes the PointsHistoryActivity passed to its constructor by calling finish
 * on it whenever the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.PointsHistoryActivity;

/**
 * Closes PointsHistory when clicked.
 */
public class PointsHistoryFinishListener implements View.OnClickListener {
    public final PointsHistoryActivity activity;
    public PointsHistoryFinishListener(PointsHistoryActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        activity.finish();
    }
}
