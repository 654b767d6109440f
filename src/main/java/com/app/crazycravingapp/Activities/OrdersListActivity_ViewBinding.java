package com.app.crazycravingapp.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.crazycravingapp.R;

/**
 * Copies the toolbar, back icon and title views from source into OrdersListActivity. The list and
 * "no orders" views are looked up in setupContent.
 */
public class OrdersListActivity_ViewBinding implements Unbinder {

    public OrdersListActivity_ViewBinding(OrdersListActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.imageViewRightIcon, "field 'backIcon'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.textViewToolbar, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to clear.
    }
}
