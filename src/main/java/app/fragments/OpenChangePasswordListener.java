/*
 * Opens the change-password screen by replacing the account container's content with a new
 * ChangePasswordFragment tagged "change_pass".
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.crazycravingapp.R;

public class OpenChangePasswordListener implements View.OnClickListener {
    public final MyAccountFragment owner;

    public OpenChangePasswordListener(MyAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChangePasswordFragment toFragment = new ChangePasswordFragment();
        // show the change password screen inside the account container
        FragmentTransaction fragmentTransaction=owner.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.myAccount_container,toFragment,"change_pass");
        // Adding the transaction to the back stack lets Back return to the account view.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }
}
