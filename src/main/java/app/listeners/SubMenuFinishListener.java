/*
 * Click listener that closes the SubMenuDetails screen passed to its constructor by calling finish
 * on it.
 */
package app.listeners;

import android.view.View;

import com.app.crazycravingapp.Activities.SubMenuDetails;

public class SubMenuFinishListener implements View.OnClickListener {
    public final SubMenuDetails details;

    public SubMenuFinishListener(SubMenuDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.finish();
    }
}
