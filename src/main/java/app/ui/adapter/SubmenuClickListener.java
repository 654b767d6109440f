/*
 * Forwards a tap on a submenu card to the adapter's listener, cast to SubmenuItemClickListener,
 * along with the position and submenu captured at bind time.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.SubCategoryMenuModel.Submenu;

import app.fragments.SubmenuItemClickListener;

public class SubmenuClickListener implements View.OnClickListener {
    public final SubmenuAdapter adapter;
    public final int position;
    public final Submenu submenu;

    public SubmenuClickListener(SubmenuAdapter adapter, int position, Submenu submenu) {
        this.adapter = adapter;
        this.position = position;
        this.submenu = submenu;
    }

    @Override
    public void onClick(View v) {
        ((SubmenuItemClickListener) adapter.listener).onItemClick(position, submenu);
    }
}
