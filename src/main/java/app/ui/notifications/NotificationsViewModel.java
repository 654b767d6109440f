package app.ui.notifications;

import b.m.p;
import b.m.u;

/**
 * View model whose constructor passes a fixed notice string to mText.
 */
public class NotificationsViewModel extends u {

    public p<String> mText = new p<>();

    public NotificationsViewModel() {
        mText.b("This is notifications fragment");
    }
}
