/*
 * Click handler for a category card that forwards the bound position and Menu to the adapter's
 * callback, cast to SubMenuClickListener; a callback of any other type throws ClassCastException
 * on click.
 */
package app.ui.adapter;

import android.view.View;

import com.app.crazycravingapp.Models.CategoriesMenuModel.Menu;

import app.fragments.SubMenuClickListener;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;
    public final int position;
    public final Menu menu;

    public CategoryClickListener(CategoriesAdapter adapter, int position, Menu menu) {
        this.adapter = adapter;
        this.position = position;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        ((SubMenuClickListener) adapter.categoryCallback).onCategoryClick(position, menu);
    }
}
