/*
 * Answers any click with a fixed toast saying the email cannot be changed; nothing on the fragment
 * is read or altered.
 */
package app.fragments;

import android.view.View;

import app.utils.AppUtils;

public class EmailChangeClickListener implements View.OnClickListener {
    public final UpdateAccountFragment fragment;

    public EmailChangeClickListener(UpdateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showToast("Cannot Change Email ", fragment.getActivity());
    }
}
