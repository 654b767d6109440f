/*
 * Adapter callback with no members; its constructor accepts the activity but keeps nothing.
 */
package app.listeners;

import com.app.crazycravingapp.Activities.PointsHistoryActivity;

import app.ui.adapter.PointsHistoryAdapter;

/**
 * Stateless points history callback.
 */
public class PointsHistoryCallback implements PointsHistoryAdapter.PointsHistoryCallback {
    public PointsHistoryCallback(PointsHistoryActivity activity) { }
}
