/*
 * Click handler that places AreasFragment, which shows the per-mile delivery charge, in the host's
 * container; any exception from the transaction is shown as a toast.
 */
package app.fragments;

import app.utils.AppUtils;
import android.view.View;

import com.app.crazycravingapp.R;

public class OpenAreasListener implements View.OnClickListener {
    public final MenuCategoriesFragment host;

    public OpenAreasListener(MenuCategoriesFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        try {
            AppUtils.openFragmentWithId(0, host.getFragmentManager(), R.id.container, new AreasFragment(), true, "AreasFragment");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), host.getActivity());
        }

    }
}
