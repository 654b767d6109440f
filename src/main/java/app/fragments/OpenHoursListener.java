/*
 * Shows the working-hours screen in R.id.container when tapped, using a fade transition and the
 * back stack, so Back returns to the menu categories.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.crazycravingapp.R;

public class OpenHoursListener implements View.OnClickListener {
    public final MenuCategoriesFragment host;

    @Override
    public void onClick(View view) {
        // Builds a new instance on each tap, so repeated taps push more back stack entries.
        WorkingHoursFragment workingHoursFragment = new WorkingHoursFragment();
        FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
        // With a null tag, findFragmentByTag cannot find this fragment later.
        transaction.replace(R.id.container, workingHoursFragment, null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    public OpenHoursListener(MenuCategoriesFragment host) {
        this.host = host;
    }
}
