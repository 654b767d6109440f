package app.fragments;

import com.app.crazycravingapp.Models.CategoriesMenuModel.Menu;
import com.app.crazycravingapp.R;

import app.ui.adapter.CategoriesAdapter;

public class SubMenuClickListener implements CategoriesAdapter.CategoryClickCallback {
    public final MenuCategoriesFragment host;

    public SubMenuClickListener(MenuCategoriesFragment host) {
        this.host = host;
    }

    @Override
    public void onCategoryClick(int position, Menu category) {
        try {
            b.s.w.a(category.getId(), host.getFragmentManager(), R.id.container, new SubmenuListFragment(host.orderType), true, "SubMenu_Categories");
        } catch (Exception e) {
            b.s.w.a(e.toString(), host.getActivity());
        }
    }
}
