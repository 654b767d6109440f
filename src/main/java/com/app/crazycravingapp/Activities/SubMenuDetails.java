/*
 * Shows one sub-menu item, lets the user pick variant values and a quantity, and keeps the shown
 * price in step with those picks. onCreate reads the sub-menu id from the launching intent and
 * posts it to the detail endpoint. onSuccess copies per-item prices and ids onto each variant
 * group, fills the variants list and builds the list of groups. updatePrices recomputes the price
 * when a value is picked in that list or a local "Prices" broadcast arrives, working on the shared
 * fields variants, quantity, selectedIds and totalAmount. validateSelections needs the response to
 * have been handled first.
 */
package com.app.crazycravingapp.Activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.Models.SubMenuDetails.SubMenuDetailRoot;
import com.app.crazycravingapp.Models.SubMenuDetails.Variants;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.R;

import app.listener.ResponseListener;
import app.listeners.AddToCartListener;
import app.listeners.ShoppingBagOpenListener;
import app.listeners.SubMenuDecrementListener;
import app.listeners.SubMenuFinishListener;
import app.listeners.SubMenuIncrementListener;
import app.favorites.FavoritesStore;
import app.fragments.MultipleVariantFragment;
import app.network.ApiRequest;
import app.ui.adapter.VariantGroupsAdapter;
import app.network.HttpMethod;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SubMenuDetails  extends AppCompatActivity implements ResponseListener {

    public Dialog progressDialog;
    public SubMenuDetailRoot menuDetailRoot;
    public LinearLayout backLayout;
    public TextView subcategoryHeading;
    public TextView subcategoryDescription;
    public Button addToCartButton;
    public TextView cartCount;
    /**
     * Starts at 1 and is written into cartCount in onCreate; updatePrices multiplies the summed
     * variant prices by it.
     */
    public int quantity = 1;
    public TextView subcategoryMenuPrice;
    public TextView cartItemCount;
    public ImageView cartImage;
    public ImageView plusButton;
    public ImageView minusButton;
    public Intent intent ;
    public Context context ;
    /**
     * Filled in onSuccess in the same order as the response's submenuvariant list, so index i here
     * and index i there refer to the same Variant object; validateSelections relies on this when
     * it reads the max.
     */
    public ArrayList<Variants> variants ;
    /**
     * One flag per submenuvariant entry, in response order: true when its variant_type_id is 1,
     * otherwise false.
     */
    public List<Boolean> variantTypeFlags = new ArrayList<>();
    /**
     * Passed with the request and compared in onSuccess and onFailure, so only responses to the
     * detail request are handled there.
     */
    public static final Object menuDetailsTag = "MenuDetails";
    public Double totalPrice = 0.0;
    public Integer subMenuId ;
    public Integer orderType ;
    /**
     * Rebuilt from scratch on every updatePrices call, holding the id of each selected value
     * across all groups.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Set from totalPrice, which is 0.0 at this point; it gets its real value only when
     * updatePrices runs.
     */
    public Double totalAmount = totalPrice ;


    @Override
    public void onResume() {
        Log.e("called" , "ddsfss") ;
        // Refreshes the badge each time the screen comes back, so items stored while another
        // screen was open show up in the count.
        updateCartCount();
        super.onResume();
    }

    /**
     * Reads the size of the favorites store: a size of 0 hides the badge, any other size shows it
     * as text.
     */
    public void updateCartCount() {
        if (FavoritesStore.getFavorites(context).size() == 0) {
            cartItemCount.setVisibility(View.GONE);
        } else {
            cartItemCount.setVisibility(View.VISIBLE);
            AppUtils.setText("" + FavoritesStore.getFavorites(context).size(), cartItemCount);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.sub_menu_details);
        context = this ;
        cartItemCount = findViewById(R.id.cartitemcount);
        cartImage = findViewById(R.id.imageViewRightIcon);

        progressDialog = AppUtils.createProgressDialog(this);
        plusButton = findViewById(R.id.plus_btn) ;
        minusButton = findViewById(R.id.minus_btn) ;
        backLayout = findViewById(R.id.backlayout) ;
        subcategoryHeading = findViewById(R.id.subcategory_heading) ;
        subcategoryDescription = findViewById(R.id.subcategory_desp) ;
        cartCount = findViewById(R.id.cart_count) ;
        addToCartButton = findViewById(R.id.add_to_cart) ;
        // This second lookup replaces the view found earlier, so the shopping-bag listener below
        // is attached to the cart_img view.
        cartImage = findViewById(R.id.cart_img);
        subcategoryMenuPrice = findViewById(R.id.subcategory_menu_price) ;


        // Any local broadcast with the "Prices" action triggers a price recount; the receiver is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(context).registerReceiver(priceReceiver, new IntentFilter("Prices"));

        intent = getIntent() ;
        // OrderType is read only when the intent also carries Sub_menu_id; without that extra both
        // orderType and subMenuId stay null.
        if (intent.hasExtra("Sub_menu_id")) {
            orderType = intent.getIntExtra("OrderType", 0);
        }
        if (intent.hasExtra("Sub_menu_id")) {
            subMenuId = intent.getIntExtra("Sub_menu_id", 0);

            Log.e("sub_menu_id", "" + subMenuId);

        }


        cartCount.setText(String.valueOf(quantity));
        plusButton.setOnClickListener(new SubMenuIncrementListener(this));
        minusButton.setOnClickListener(new SubMenuDecrementListener(this));
        addToCartButton.setOnClickListener(new AddToCartListener(this));
        cartImage.setOnClickListener(new ShoppingBagOpenListener(this));

        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            // String concatenation puts the id in as text; when subMenuId is null, the text "null"
            // is sent.
            params.put("id", "" + subMenuId);
            new ApiRequest(context, this, SubMenuDetailRoot.class).execute("https://api.shop.example/staging/public/api/submenuvariantid", params, headers, menuDetailsTag, null, false, HttpMethod.POST);

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Created after the request is issued; onSuccess appends the parsed groups to this list,
        // so it must exist before the response is handled.
        variants = new ArrayList<>() ;
        backLayout.setOnClickListener(new SubMenuFinishListener(this));
    }


    /**
     * Lets code outside this activity ask for a price refresh by sending the "Prices" broadcast
     * instead of calling updatePrices directly.
     */
    public BroadcastReceiver priceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updatePrices(SubMenuDetails.this);
        }
    };

    // Recomputes the selected variant ids and the price shown for the current quantity
    public static void updatePrices(SubMenuDetails submenudetail) {
        submenudetail.selectedIds.clear();
        submenudetail.totalPrice = 0.0;
        // Sums original_price over every selected value in every group. Example: 2.5 and 1.25
        // selected with quantity 3 gives totalPrice 3.75 and totalAmount 11.25.
        for(int i = 0; i < submenudetail.variants.size() ; i++){
            for(int j = 0 ; j < submenudetail.variants.get(i).getVariantvalues().size() ; j++){
                if(submenudetail.variants.get(i).getVariantvalues().get(j).isSelected()) {
                    Log.e("meriprice"  , submenudetail.variants.get(i).getVariantvalues().get(j).getOriginal_price()+"" ) ;
                    submenudetail.selectedIds.add(submenudetail.variants.get(i).getVariantvalues().get(j).getId());
                    submenudetail.totalPrice = submenudetail.totalPrice +  submenudetail.variants.get(i).getVariantvalues().get(j).getOriginal_price()  ;
                    // Shows the price of each selected value times quantity, but the total written
                    // after the loop replaces this text.
                    AppUtils.setText(""+ (submenudetail.variants.get(i).getVariantvalues().get(j).getOriginal_price()*submenudetail.quantity) ,submenudetail.subcategoryMenuPrice );

                }
            }
        }

        submenudetail.totalAmount = ((submenudetail.quantity )*(submenudetail.totalPrice)) ;
        // Locale.US fixes '.' as the decimal separator, so the formatted text can be parsed back
        // by Double.valueOf; "#.##" keeps at most two decimals, turning 0.1 times 3
        // (0.30000000000000004) into 0.3.
        DecimalFormat df2 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        submenudetail.totalAmount   = Double.valueOf(df2.format(submenudetail.totalAmount)) ;
        // With nothing selected the sum stays 0.0 and the price shows as 0.0.
        AppUtils.setText(""+submenudetail.totalAmount,submenudetail.subcategoryMenuPrice );

    }



    /**
     * Returns true at the first stored item whose id equals the given item's id; isFav is never
     * changed, so every other case returns false.
     */
    public boolean isStored(StoredDbItem toCheckItem) {
        boolean isFav = false;
        for (StoredDbItem item : FavoritesStore.getFavorites(context)) {
            if (item.getId() == toCheckItem.getId()) {
                return true;
            }
        }
        return isFav;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(priceReceiver) ;
    }
    @Override
    public void onSuccess(BaseModel response, Object tag, Object additionalData) {

        try {

            if (tag.equals(menuDetailsTag)) {

                this.menuDetailRoot = (SubMenuDetailRoot) response;
                AppUtils.setText(this.menuDetailRoot.getData().getSubmenu().getName() , subcategoryHeading);
                AppUtils.setText(this.menuDetailRoot.getData().getSubmenu().getDescription() , subcategoryDescription);
                    // For each group, copies max, min and status from the submenuvariant onto its
                    // nested Variant and pairs value j with detail entry j by position for price,
                    // discount and id. The detail list therefore needs at least as many entries as
                    // the value list. Because the copy sits inside the inner loop, a group with no
                    // values keeps its own max, min and status.
                    for (int i = 0; i < this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().size()  ; i++) {
                        ArrayList<String> list = new ArrayList<>();
                        // "Select" comes first, so the list entry for value j sits at position j +
                        // 1.
                        list.add("Select");

                        for (int j = 0; j < this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().size(); j++) {

                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().setMax(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getMax());
                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().setMin(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getMin());
                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().setVariant_status(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant_status());
                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).setOriginal_price(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getSub_menu_variant_detail().get(j).getOriginal_price());
                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).setDiscount_price(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getSub_menu_variant_detail().get(j).getDiscount_price());
                            this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).setId(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getSub_menu_variant_detail().get(j).getId());

                            // Label reads as name, space, original price and " £", using the price
                            // just copied from the detail entry.
                            list.add(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).getName() + " " + this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).getOriginal_price()+" £");
                        }


                        this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().setStringlist(list);
                        this.variants.add(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant()) ;

                    }


                    for (int i = 0 ; i < this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().size() ; i++){

                        if(this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant_type_id() == 1){


                            variantTypeFlags.add(true);
                        }else{

                            variantTypeFlags.add(false);

                        }
                    }


                    // Built only after variants is filled, because the adapter receives that list.
                    setupVariantList();


                AppUtils.hideProgress(progressDialog);
            }
        } catch (NullPointerException e) {
            // Only this branch also hides the progress dialog; other exceptions just show their
            // text as a toast.
            AppUtils.hideProgress(progressDialog);
            AppUtils.showToast(e.toString(), context);
        } catch (Exception e) {

            AppUtils.showToast(e.toString(), context);
        }
    }

    public final void setupVariantList() {
        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        // A click on a group header opens the multi-select fragment for that group with its
        // values, min and max. A click on a single value recomputes the price at once.
        final VariantGroupsAdapter linearListAdapter = new VariantGroupsAdapter(this, variants, new VariantGroupsAdapter.VariantGroupCallback() {
            @Override
            public void onVariantEvent(boolean sectionClicked, Integer groupPosition, @Nullable Variantvalues menuVariantValue) {
                if (sectionClicked) {

                    try {
                        AppUtils.replaceFragment(getSupportFragmentManager(), R.id.sub_menu_detail_container, new MultipleVariantFragment(groupPosition , variants.get(groupPosition).getVariantvalues(),variants.get(groupPosition).getMin(),variants.get(groupPosition).getMax()), true, "Sub_menu_detail_activity");
                    } catch (Exception e) {

                        AppUtils.showToast(e.toString(), getApplicationContext());
                    }
                } else if (menuVariantValue != null) {

                    Log.e("selects" , menuVariantValue.getId()+"") ;
                    updatePrices(SubMenuDetails.this);

                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(SubMenuDetails.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(linearListAdapter);
    }



    @Override
    public void onFailure(BaseModel response, Object tag, Object additionalData) {
        try {
            // Only the detail request's failure hides the progress dialog; failures with other
            // tags are ignored.
            if (tag.equals(menuDetailsTag)) {
                AppUtils.hideProgress(progressDialog);
            }
        } catch (Exception e) {

            AppUtils.showToast(e.toString(), context);
        }
    }

    // Status 4 needs between one and max selected values, status 3 exactly one
    public boolean validateSelections() {
        // The result reflects the last group checked; groups whose status is neither 3 nor 4 are
        // skipped and leave it unchanged, so a response with no such group returns false.
        boolean status = false;
        Integer countChecked = 0;

        // Reads menuDetailRoot, so it must only run after onSuccess has stored the response.
        for (int i = 0; i < menuDetailRoot.getData().getSubmenu().getSubmenuvariant().size(); i++) {
            countChecked = 0;
            if (menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant_status() ==4) {

                for (int j = 0; j < menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().size(); j++) {
                    if (menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(j).isSelected()) {
                        countChecked = countChecked + 1;
                    }
                }

                // Min is not compared here; it appears only in the message. Example: max 2 with 3
                // values selected shows the toast and returns false.
                if (countChecked != 0 && countChecked <= Integer.valueOf(variants.get(i).getMax())){
                    status = true;
                } else {
                    status = false;
                    AppUtils.showToast("Please Select "+this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getName()+ "" + "Minimum "+  this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getMin()+ " and maximum "+ this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getMax() , context);
                    // Stops at the first group that fails, so only one message is shown and later
                    // groups are not checked.
                    break;
                }
            }
                    else if (menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant_status() ==3){
                        countChecked = 0;
                        for (int k = 0; k < this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().size(); k++){
                            if(menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getVariantvalues().get(k).isSelected()){
                                countChecked = countChecked + 1;
                            }
                        }
                        // Zero or two or more selected values fail this check.
                        if(countChecked == 1){
                            status = true;
                        } else {
                            status = false;
                            AppUtils.showToast("Please Select "+ this.menuDetailRoot.getData().getSubmenu().getSubmenuvariant().get(i).getVariant().getName(),context);
                            break;
                        }

                    }

        }
        return status;

    }


}
