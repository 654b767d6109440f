/*
 * Click listener that does nothing; the fragment argument is accepted but not stored.
 */
package app.ui.notifications;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(NotificationsFragment fragment) { }
    @Override
    public void onClick(View v) { }
}
