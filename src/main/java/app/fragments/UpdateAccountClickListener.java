/*
 * Opens the update-account screen by replacing the account container's content with a new
 * UpdateAccountFragment tagged "UpdateAccountFragment". Any exception from the replacement is
 * shown as a toast.
 */
package app.fragments;

import android.view.View;

import app.utils.AppUtils;

import com.app.crazycravingapp.R;

public class UpdateAccountClickListener implements View.OnClickListener {
    public final MyAccountFragment owner;

    public UpdateAccountClickListener(MyAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            AppUtils.replaceFragment(owner.getFragmentManager(),R.id.myAccount_container,new UpdateAccountFragment(),true,"UpdateAccountFragment");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(),owner.getActivity());

        }
    }
}
