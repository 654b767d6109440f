/*
 * Fills PaymentHistoryActivity's toolbar, backIcon and toolbarTitle fields from the view tree.
 * ButterKnife.bind finds this class by the target's class name.
 */
package com.app.crazycravingapp.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.crazycravingapp.R;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup searches source for the id and casts the view to the given type. A missing view
     * or a wrong type throws an exception that names the quoted field. Only these three fields are
     * set.
     */
    public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.imageViewRightIcon, "field 'backIcon'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.textViewToolbar, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to clear.
    }
}
