/*
 * Handles a tap on the account menu's contact item by passing a new ContactUsFragment for
 * R.id.container to AppUtils.replaceFragment, using the owning fragment's fragment manager. Any
 * exception is shown as a toast with the exception text instead of being thrown.
 */
package app.ui.notifications;

import android.view.View;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;

import app.fragments.ContactUsFragment;

public class ContactUsClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public ContactUsClickListener(NotificationsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        try {
            AppUtils.replaceFragment(fragment.getFragmentManager(), R.id.container, new ContactUsFragment(), true, "ContactUsFragment");

        } catch (Exception e) {
            AppUtils.showToast(e.toString(), fragment.getActivity());
        }
    }
}
