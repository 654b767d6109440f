/*
 * Adapter callback with no members; its constructor ignores the activity it receives.
 */
package app.listeners;

import com.app.crazycravingapp.Activities.RatingsActivity;

import app.ui.adapter.RatingsAdapter;

/**
 * Stateless ratings callback.
 */
public class RatingsCallback implements RatingsAdapter.RatingsCallback {
    public RatingsCallback(RatingsActivity activity) { }
}
