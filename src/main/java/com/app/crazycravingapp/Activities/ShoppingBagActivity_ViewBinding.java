/*
 * Assigns backIcon and checkOutTxt of ShoppingBagActivity from its layout when
 * ButterKnife.bind(this) runs in setupContent.
 */
package com.app.crazycravingapp.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.crazycravingapp.R;

public class ShoppingBagActivity_ViewBinding implements Unbinder {
  /**
   * Throws if either id is missing or has the wrong view type, before the activity uses these
   * fields.
   */
  public ShoppingBagActivity_ViewBinding(ShoppingBagActivity target, View source) {
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.imageViewRightIcon, "field 'backIcon'", ImageView.class);
    target.checkOutTxt = Utils.findRequiredViewAsType(source, R.id.checkOutTxt, "field 'checkOutTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // No reference to the target is kept, so there is nothing to clear.
  }
}
