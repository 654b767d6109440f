/*
 * Click handler that pops the top entry off the fragment back stack of the given
 * ContactUsFragment, returning to the previous screen.
 */
package app.fragments;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;
    public BackClickListener(ContactUsFragment fragment) {
        this.fragment=fragment;
    }



    @Override
    public void onClick(View v) {

        fragment.getFragmentManager().popBackStack();

    }
}
