/*
 * Shows the stored cart items with delete, increment and decrement handlers, along with a
 * two-decimal price total. On checkout, saveCart clears the "CRAZY_FAV_PRODUCT" preferences and
 * writes each cart item back through FavoritesStore. It then starts ProceedToPayActivity with the
 * total as "Ordertotal". A local broadcast with action "Close", registered in setupContent and
 * unregistered in onDestroy, finishes the screen.
 */
package com.app.crazycravingapp.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import butterknife.ButterKnife;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.R;

import app.listeners.BaseActivity;
import app.listeners.ShoppingBagDeleteListener;
import app.listeners.ShoppingBagIncrementListener;
import app.listeners.ShoppingBagDecrementListener;
import app.ui.adapter.CartAdapter;
import app.favorites.FavoritesStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShoppingBagActivity extends BaseActivity {

    public RecyclerView bagRecyclerView;
    public CartAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView checkOutTxt;
    public TextView totalPriceText, itemCountText;
    /**
     * Recomputed from scratch by calculateTotal and rounded to at most two decimals before it is
     * shown or passed on at checkout.
     */
    public double total = 0.0;
    public Context context;
    public List<StoredDbItem> cartItems = new ArrayList<>();
    public ImageView backIcon;
    /**
     * Lets another screen close this one by sending a local "Close" broadcast.
     */
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_bag;

    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        context = this;
        bindClickListeners(R.id.checkOutTxt);
        LocalBroadcastManager.getInstance(context).registerReceiver(closeReceiver, new IntentFilter("Close"));
        totalPriceText = findViewById(R.id.totalcartprice);
        bagRecyclerView = findViewById(R.id.recyclerViewOfShoppingBag);
        itemCountText = findViewById(R.id.cartitemcount);
        // This replaces the initial list and must happen before the adapter is built, since the
        // adapter is given this reference.
        cartItems = FavoritesStore.getFavorites(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bagRecyclerView.setLayoutManager(layoutManager);

        adapter = new CartAdapter(this, cartItems, new ShoppingBagDeleteListener(this), new ShoppingBagIncrementListener(this), new ShoppingBagDecrementListener(this));
        bagRecyclerView.setAdapter(adapter);
        // Runs after the adapter is set, so the total and count reflect the freshly loaded items.
        calculateTotal();
        updateEmptyView();
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Clears the preferences file first, then adds items one at a time. Each pass re-reads the
     * stored list, appends one item and saves it with the "ad" argument. An empty cart leaves the
     * file empty.
     */
    public void saveCart() {
        clearPreferences();
        for (int i = 0; i < cartItems.size(); i++) {
            StoredDbItem item = cartItems.get(i);
            // If the store returns null, that item is skipped and not saved.
            FavoritesStore.favorites = FavoritesStore.getFavorites(this);
            if (FavoritesStore.favorites != null) {
                FavoritesStore.favorites.add(item);
                FavoritesStore.saveFavorites(this, FavoritesStore.favorites, "ad");
            }
        }
    }

    public void clearPreferences() {
        SharedPreferences settings = getSharedPreferences("CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Sums price × quantity across items, then rounds through "#.##". For example, 2.5×3 + 1.333×1
     * = 8.833 becomes "8.83" and is shown as "8.83 £", while 10.0 formats as "10" and is shown as
     * "10.0 £".
     */
    public final void calculateTotal() {

        total = 0.0;
        for (int i = 0; i < cartItems.size(); i++) {
            total = total + cartItems.get(i).getPrice() * cartItems.get(i).getQuantity();
        }
        // Fixed symbols so the formatted value can always be parsed back
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        total = Double.valueOf(df.format(total));
        totalPriceText.setText("" + total + " £");
    }

    /**
     * When the cart has items the count text is hidden; when it is empty the text is shown and set
     * to "0".
     */
    public void updateEmptyView() {
        if (cartItems.size() > 0) {
            itemCountText.setVisibility(View.GONE);

        } else {
            itemCountText.setVisibility(View.VISIBLE);

            AppUtils.setText(cartItems.size() + "", itemCountText);
        }
    }

    /**
     * Only checkOutTxt, registered through bindClickListeners in setupContent, is handled here,
     * after the base class's own handling. The cart is saved before the payment screen starts.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.checkOutTxt:
                saveCart();
                Intent intent = new Intent(ShoppingBagActivity.this, ProceedToPayActivity.class);
                intent.putExtra("Ordertotal", total);
                startActivity(intent);
        }
    }

    /**
     * Unregisters the receiver registered in setupContent, so a later "Close" broadcast no longer
     * reaches this finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(closeReceiver);
    }
}
