/*
 * Shows the profile screen. A toolbar carries a custom title and a visible icon wired to
 * MyAccountFinishListener, and MyAccountFragment is placed in R.id.myAccount_container.
 * getLayoutId names the layout resource. onCreate binds the views with ButterKnife, configures the
 * toolbar and then inserts the fragment.
 */
package com.app.crazycravingapp.Activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.utils.AppUtils;

import butterknife.ButterKnife;

import com.app.crazycravingapp.R;

import app.listeners.BaseActivity;
import app.listeners.MyAccountFinishListener;
import app.fragments.MyAccountFragment;

public class MyAccount extends BaseActivity {


    public Toolbar toolbar;
    public ImageView backIcon;
    public TextView toolbarTitle;
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills toolbar, backIcon and toolbarTitle through MyAccount_ViewBinding. The lines below
        // dereference all three, so binding has to come first.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The action bar's own title is blanked, so only the text set on toolbarTitle appears.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.profile));
        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        // The action bar's up arrow is turned off, and backIcon is shown in its place with
        // MyAccountFinishListener as its click handler.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        backIcon.setVisibility(View.VISIBLE);

        backIcon.setOnClickListener(new MyAccountFinishListener(this));
        context=this;
        // A failure while inserting the fragment becomes a toast with the exception text; context
        // was assigned just above for this.
        try {
            AppUtils.replaceFragment(getSupportFragmentManager(),
                    R.id.myAccount_container,
                    new MyAccountFragment(),
                    false,
                    "MyAccountFragment");

        }catch (Exception e){
            AppUtils.showToast(e.toString(),context);
        }


    }



}
