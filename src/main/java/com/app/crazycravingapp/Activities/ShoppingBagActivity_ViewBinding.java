package com.app.crazycravingapp.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.app.crazycravingapp.R;

/**
 * Assigns backIcon and checkOutTxt; setupContent uses backIcon after ButterKnife.bind.
 */
public class ShoppingBagActivity_ViewBinding implements Unbinder {
  public ShoppingBagActivity_ViewBinding(ShoppingBagActivity target, View source) {
    target.backIcon = a_2.a(source, R.id.imageViewRightIcon, "field 'backIcon'", ImageView.class);
    target.checkOutTxt = a_2.a(source, R.id.checkOutTxt, "field 'checkOutTxt'", TextView.class);
  }
}
