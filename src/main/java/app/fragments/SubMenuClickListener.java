/*
 * Category click callback for CategoriesAdapter. It opens a SubmenuListFragment for the clicked
 * category in the host's container, carrying the host's order type, and shows any exception as a
 * toast.
 */
package app.fragments;

import app.utils.AppUtils;
import com.app.crazycravingapp.Models.CategoriesMenuModel.Menu;
import com.app.crazycravingapp.R;

import app.ui.adapter.CategoriesAdapter;

public class SubMenuClickListener implements CategoriesAdapter.CategoryClickCallback {
    public final MenuCategoriesFragment host;

    public SubMenuClickListener(MenuCategoriesFragment host) {
        this.host = host;
    }

    public void onCategoryClick(int position, Menu category) {
        try {
            // The category's id goes to openFragmentWithId along with the new fragment, and the
            // host's orderType goes to that fragment's constructor.
            AppUtils.openFragmentWithId(category.getId(), host.getFragmentManager(), R.id.container, new SubmenuListFragment(host.orderType), true, "SubMenu_Categories");
        } catch (Exception e) {
            AppUtils.showToast(e.toString(), host.getActivity());
        }
    }
}
