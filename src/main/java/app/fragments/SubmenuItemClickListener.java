/*
 * Opens the SubMenuDetails screen for a tapped submenu, passing its id and the list fragment's
 * order type.
 */
package app.fragments;

import android.content.Intent;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.SubCategoryMenuModel.Submenu;

import app.ui.adapter.SubmenuAdapter;

public class SubmenuItemClickListener implements SubmenuAdapter.SubmenuListener {
    public final SubmenuListFragment fragment;

    public SubmenuItemClickListener(SubmenuListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int position, Submenu submenu) {
        Intent intent = new Intent(fragment.getActivity(), SubMenuDetails.class);
        intent.putExtra("Sub_menu_id", submenu.getId());
        // orderType is read at click time, after SubmenuListFragment.onCreateView has filled it
        // from the arguments, so even a recreated fragment passes the restored value.
        intent.putExtra("OrderType", fragment.orderType);
        fragment.startActivity(intent);
    }
}
