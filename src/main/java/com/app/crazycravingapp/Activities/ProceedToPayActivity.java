/*
 * Runs checkout for the items read from FavoritesStore. It shows the order total passed in the
 * intent, loads the user's wallet points and, for order type 1, the per-mile delivery rate. The
 * user can combine points with either cash on delivery or a card. The checkbox listeners and the
 * enable/disable helpers keep three flags, isBankPayment, isCashPayment and isPointsPayment, in
 * step with the widgets; placeOrder reads those flags to fill the shared orderPlaced object, and
 * submitOrder posts it as JSON. Responses come back through onSuccess and onFailure, which branch
 * on the tag objects and hide the shared progress dialog.
 */
package com.app.crazycravingapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.utils.AppUtils;

import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Models.ByWalletModel.WalletRoot;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.Models.Miles.RootMiles;
import com.app.crazycravingapp.Models.SendedPointsToServer.SendedPointsRoot;
import com.app.crazycravingapp.Models.ServerModels.OrderPLaced;
import com.app.crazycravingapp.Models.ServerModels.PlaceOrderRoot;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.R;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import app.listeners.BaseActivity;
import app.listeners.ProceedToPayAmountListener;
import app.listeners.ProceedToPayFinishListener;
import app.listeners.ProceedToPayNoOpListener;
import app.listeners.ProceedToPayPlaceListener;
import app.listener.ResponseListener;
import app.session.SessionManager;
import app.favorites.FavoritesStore;
import app.location.DistanceCalculator;
import app.location.ShopCoordinates;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.JsonStringRequest;
import app.network.SuccessResponseListener;
import app.network.HttpMethod;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProceedToPayActivity extends BaseActivity implements ResponseListener {
    /**
     * Set to this activity in onCreate and used for toasts and the local broadcast; placeOrder is
     * static, so it reaches this through its activity argument.
     */
    public Context context;
    /**
     * Last wallet response, stored by onSuccess for WALLET_TAG.
     */
    public WalletRoot walletRoot;
    public TextView pointsText;
    public TextView payText;
    /**
     * One dialog shared by every request: each call shows it, and onSuccess or onFailure hides it,
     * so with two requests in flight the first response hides it.
     */
    public Dialog progressDialog;
    public LinearLayout wlayout,backLayout;
    public TextView currentAddressText;
    public ImageView editAddressButton;
    public LinearLayout addressesLayout;
    public TextView orderAmountText;
    /**
     * Request body that placeOrder fills field by field and submitOrder serializes whole with
     * Gson.
     */
    public OrderPLaced orderPlaced;
    /**
     * Copied from the session user in onCreate and sent as user_id with the order.
     */
    public int userId;
    public List<StoredDbItem> dataSet = new ArrayList<>();
    //For Delivery
    public Double latitude,longitude,distanceMiles;


    //Making Tags
    public static final Object ORDER_TAG = "Orderplace";
    /**
     * These tags and ORDER_TAG above travel with each request and are compared with equals in
     * onSuccess and onFailure to tell the responses apart, so their values must stay distinct.
     */
    public static final Object WALLET_TAG = "walletAmount";
    public static final Object SEND_WALLET_TAG = "SendWalletAmount";
    public static final Object PER_AREA_TAG="PerArea";

    //Bank Account
    public CheckBox payWithBankCheckbox,cashOnDeliveryCheckbox,payWithPointsCheckbox;
    /**
     * Card fields are checked only by length in the pay button handler; amountField mirrors the
     * amount due and is kept disabled whenever the card section is enabled.
     */
    public EditText pointsField, cardNumberField, cardHolderField, amountField, cvcField, monthField, yearField;
    public LinearLayout bankDetailsLayout;
    public TextView payWalletView;
    /**
     * Cart total from the Ordertotal extra, 0.0 when the extra is missing. It is never reduced
     * itself; points are subtracted only when the amount due is computed.
     */
    public double orderTotal;
    /**
     * Payment flags read by placeOrder. The checkbox listeners keep bank and cash mutually
     * exclusive, while points can be combined with either.
     */
    public Boolean isBankPayment=false;
    public Boolean isCashPayment=false;
    public Boolean isPointsPayment=false;
    /**
     * Rupee value of the redeemed points from the wallet check; null until that check succeeds,
     * which is why the subtractions in placeOrder treat null as 0.
     */
    public Double pointsInRupees=null;
    /**
     * Delivery rate from the per-mile request, which is only made for order type 1; placeOrder
     * refuses a type 1 order while this is still null.
     */
    public Double perMileRate=null;

    //For Delivery
    public Integer orderType=null;



    @Override
    public int getLayoutId() {
        return R.layout.activity_proceed_to_pay;
    }

    /**
     * Wires up the views, derives the delivery distance from the saved address, reads the order
     * total, starts the rate and wallet requests and attaches the payment listeners. The favorites
     * list must hold at least one item, because its first entry decides the order type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Places may be initialised only once per process, so the check skips initialisation when
        // it has already happened.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_places_key));
        }

        //Initialize All the Things
        context=this;
        progressDialog= AppUtils.createProgressDialog(context);
        pointsText=findViewById(R.id.pointsTxt);
        wlayout=findViewById(R.id.wlayout);
        backLayout=findViewById(R.id.backlayout);
        payText=findViewById(R.id.payTxt);
        addressesLayout=findViewById(R.id.addresseslayout);
        currentAddressText=findViewById(R.id.currentaddres);
        payWalletView=findViewById(R.id.payWallet);
        orderAmountText=findViewById(R.id.orderAmountTxt);
        editAddressButton=findViewById(R.id.edit_address);
        //Bank Credentials
        payWithBankCheckbox = findViewById(R.id.payWithBankCheckbox);
        cashOnDeliveryCheckbox = findViewById(R.id.cashOnDeliveryCheckbox);
        payWithPointsCheckbox = findViewById(R.id.payWithPointsCheckbox);
        pointsField = findViewById(R.id.pointsEdt);
        cardNumberField =findViewById(R.id.cardNumberEdt);
        cardHolderField = findViewById(R.id.cardHolderNameEdt);
        amountField =  findViewById(R.id.amountEdt);
        bankDetailsLayout = findViewById(R.id.bankrequiremnt);
        yearField =findViewById(R.id.yearEdt);
        monthField = findViewById(R.id.monthEdt);
        cvcField = findViewById(R.id.cvcEdt);
        // A fresh order body for each creation of this screen.
        orderPlaced=new OrderPLaced();
        //Setting User Checker
        userId= SessionManager.getInstance(this).getUser().getId();


        //Getting Current User with Current Location

        User user=SessionManager.getInstance(this).getUser();
        // Distance is computed only when the user has a saved address; the saved coordinates are
        // strings parsed with Double.valueOf.
        if (user.getAddress()!=null){
            AppUtils.setText(user.getAddress(),currentAddressText);
            latitude=Double.valueOf(user.getSlatitude());
            longitude=Double.valueOf(user.getSlongitude());
            //Calculate Distance
            DistanceCalculator distanceCalculator=new DistanceCalculator();
           // Distance to the fixed shop coordinates, treated as kilometres and converted to miles
           // for the 6-mile limit in placeOrder.
           Double currentDistance=distanceCalculator.calculateDistance(latitude,longitude,ShopCoordinates.SHOP_LATITUDE,ShopCoordinates.SHOP_LONGITUDE);
            convertKmToMiles(currentDistance);
        }


        //Getting Order Amount

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Without the extra, orderTotal stays 0.0 and both views keep their layout text.
        if (intent.hasExtra("Ordertotal")) {
            orderTotal = bundle.getDouble("Ordertotal", 0);
            AppUtils.setText("" + orderTotal, orderAmountText);
            AppUtils.setText(""+orderTotal,amountField);

        }

        // All three flags are still false here, so only the last branch runs and both the card and
        // points fields start disabled.
        updatePaymentState();

        editAddressButton.setOnClickListener(new ProceedToPayNoOpListener(this));


        // This local list shadows the dataSet field; only its first item is used, to read the
        // order type for the whole order.
        final List<StoredDbItem> dataSet = FavoritesStore.getFavorites(this);
        orderType=dataSet.get(0).getOrderType();

        // Order type 1 needs an address and a delivery charge, so the address section is shown and
        // the per-mile rate is requested; any other type hides the address section and skips the
        // rate.
        if (orderType==1){
            addressesLayout.setVisibility(View.VISIBLE);
        try{
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            new ApiRequest(this,
                    this,
                    RootMiles.class).execute(
                    "https://orders.example/shop/staging/public/api/permilerate/show",
                    null,
                    headers,
                    PER_AREA_TAG,
                    null,
                    false,
                    HttpMethod.GET);
        }catch (Exception error){
            error.printStackTrace();
        }
        }
        else {
            addressesLayout.setVisibility(View.GONE);
        }

        // The autocomplete fragment comes from the layout; the place fields requested decide what
        // data the selected Place carries to ProceedToPayPlaceListener.
        try{
            //*********NEW PLACES API****************************************************************************
            AutocompleteSupportFragment autocompleteSupportFragment=(AutocompleteSupportFragment)getSupportFragmentManager().findFragmentById(R.id.resid);
            autocompleteSupportFragment.setText("");
            autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
            autocompleteSupportFragment.setOnPlaceSelectedListener(new ProceedToPayPlaceListener(this));

        }catch (NoClassDefFoundError e){
            // A Places class missing at runtime surfaces as this Error rather than an Exception,
            // so it is caught separately and its message is shown.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }




        //Getting UserWallet

        loadWallet();


        /*
        *
        * Pay with points
        *
        * */



        payWalletView.setOnClickListener(new ProceedToPayAmountListener(this));


        backLayout.setOnClickListener(new ProceedToPayFinishListener(this));


        //**********************Payment Processors Code Start *********************************************************
        payWithBankCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking bank calls enableCardFields, which also unticks cash; unticking bank
                // calls disableCardFields, which clears isBankPayment.
                if (payWithBankCheckbox.isChecked()) {
                    // If bank is selected, enable fields
                    enableCardFields();
                } else {
                    // If bank is unselected, disable fields
                    disableCardFields();
                }
            }
        });

        // Cash and bank undo each other. Ticking cash unticks bank, whose listener then runs
        // disableCardFields. Ticking bank runs enableCardFields, which unticks cash, and the else
        // branch below copies the still-ticked bank state back into isBankPayment. Since
        // setChecked fires a listener only when the state changes, the two listeners do not call
        // each other endlessly.
        cashOnDeliveryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cashOnDeliveryCheckbox.isChecked()) {
                    isCashPayment = true;
                    isBankPayment = false;
                        // Triggers the bank listener only if bank was ticked, which then disables
                        // the card section.
                        payWithBankCheckbox.setChecked(false);
                } else {
                    isCashPayment = false;
                    // Reads the bank checkbox rather than assuming false, because cash is also
                    // unticked as a side effect of ticking bank.
                    isBankPayment = payWithBankCheckbox.isChecked();
                }
            }
        });


        // Ticking points only unlocks the points field and sets isPointsPayment; the wallet check
        // later validates and prices the points.
        payWithPointsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (payWithPointsCheckbox.isChecked()) {
                    // If points are selected, enable field
                    enablePointsField();
                } else {
                    // If points are unselected, disable field
                    disablePointsField();
                }
            }
        });

        // Set OnClickListener for the payment button
        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one method must be ticked. Cash and points orders go straight to
                // placeOrder. Card orders must first pass the checks below in order, and only the
                // first failing check is reported.
                if (isBankPayment || isCashPayment || isPointsPayment) {
                    if (!isBankPayment) {
                        // Handle cash or points payment logic
                        placeOrder(ProceedToPayActivity.this);
                    } else {
                        // Handle bank payment logic
                        if (areCardFieldsFilled()) {
                            // The checks look only at length: holder name over 3 characters, card
                            // number exactly 16, CVC 3, month 2 and year 4. The characters
                            // themselves are not checked here; for example, a 15-digit number
                            // stops at the card-number toast.
                            if (cardHolderField.getText().toString().length() > 3) {
                                if (cardNumberField.getText().toString().length() == 16) {
                                    if (cvcField.getText().toString().length() == 3) {
                                        if (monthField.getText().toString().length() == 2) {
                                            if (yearField.getText().toString().length() == 4) {
                                                if (!amountField.getText().toString().trim().equals("")) {
                                                    placeOrder(ProceedToPayActivity.this);
                                                } else {
                                                    AppUtils.showToast("Enter Valid Amount", context);
                                                }
                                            } else {
                                                AppUtils.showToast("Enter Valid Year", context);
                                            }
                                        } else {
                                            AppUtils.showToast("Enter Valid MOnth", context);
                                        }
                                    } else {
                                        AppUtils.showToast("Enter Valid CVC", context);
                                    }
                                } else {
                                    AppUtils.showToast("Enter Valid Card Number", context);
                                }
                            } else {
                                AppUtils.showToast("Enter Valid Nam", context);
                            }
                        } else {
                            AppUtils.showToast("All Fields are required", context);
                        }
                    }
                } else {
                    AppUtils.showToast("Please Select Payment Methods", context);
                }
            }
        });

        //**********************Payment Processors Code End *********************************************************

    }

    //Creating a Function to Convert KM to Miles
    public final void convertKmToMiles(Double kmTomiles){
        // Stores the result in distanceMiles instead of returning it; 10 km gives 6.21371 miles,
        // just over the delivery limit used in placeOrder.
        distanceMiles= kmTomiles * 0.621371;
        Log.e("calculatyed","" + distanceMiles);

    }


    //Placing Order Function

    public static void placeOrder(ProceedToPayActivity activity) {
        // Static, so it reads all state through the activity argument. Type 1 needs a non-blank
        // address and a distance of at most 6 miles; type 2 skips the address, distance and rate.
        // Both branches build the same variant, quantity and payment lists and end in submitOrder,
        // while a type matching neither branch sends nothing.
        if (activity.orderType == 1 && !activity.currentAddressText.getText().toString().trim().equals("")) {
            // Distances up to and including 6 miles are accepted; beyond that only a toast is
            // shown.
            if (activity.distanceMiles <= 6) {
                Integer paymentId;
                ArrayList<Integer> variantIds = new ArrayList<>();
                ArrayList<Integer> quantities = new ArrayList<>();
                ArrayList<Integer> payments = new ArrayList<>();

                List<StoredDbItem> dataSet = FavoritesStore.getFavorites(activity);

                activity.orderPlaced.setOrder_price(activity.orderTotal);
                // Checked after the order price is set but before the charges and lists are built,
                // so a missing rate stops the order without any request.
                if (activity.perMileRate == null) {
                    AppUtils.showToast("Delivery rate not loaded, please try again", activity.context);
                    return;
                }
                // Locale.US fixes '.' as the decimal separator, so Double.valueOf can parse the
                // text back, which would fail with a comma separator. The pattern rounds to at
                // most two decimals and drops trailing zeros; for example, 2.5 miles at a rate of
                // 3.0 gives 7.5.
                DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)); // Format to two decimal places
                double perMileRateValue = activity.perMileRate;
                Double deliveryCharges = Double.valueOf(df.format(activity.distanceMiles * perMileRateValue));

                // Setting Delivery Amount
                activity.orderPlaced.setDelivery_charges(deliveryCharges);

                // Populating variantIds and quantities

                    for (int i = 0; i < dataSet.size(); i++) {
                        // Each variant id gets its own entry, with the item's quantity repeated so
                        // the two lists stay the same length; an item with variants [4, 7] and
                        // quantity 2 adds [4, 7] and [2, 2].
                        for (int j = 0; j < dataSet.get(i).getVariantsIds().size(); j++) {
                            variantIds.add(dataSet.get(i).getVariantsIds().get(j));
                            quantities.add(dataSet.get(i).getQuantity());
                        }
                    }

                // Points are recorded first, so a combined payment lists id 3 before 2 or 1.
                if (activity.isPointsPayment) {
                    activity.orderPlaced.setWallet_rupees(activity.pointsInRupees);
                    paymentId = 3; // Points Payment
                    payments.add(paymentId);
                }

                // The else-if gives bank priority over cash. With points, the amount due is the
                // total less their rupee value; a total of 500 with 120 in points sends 380.
                if (activity.isBankPayment) {
                    paymentId = 2; // Bank Payment
                    payments.add(paymentId);
                    if (!activity.isPointsPayment) {
                        activity.orderPlaced.setPayment_price(activity.orderTotal);
                    } else {
                        Double rupeesToPay = activity.orderTotal - (activity.pointsInRupees == null ? 0 : activity.pointsInRupees);
                        activity.orderPlaced.setPayment_price(rupeesToPay);

                    }
                } else if (activity.isCashPayment) {
                    paymentId = 1; // Cash Payment
                    payments.add(paymentId);
                    if (!activity.isPointsPayment) {
                        activity.orderPlaced.setPayment_price(activity.orderTotal);
                    } else {
                        Double rupeesToPay = activity.orderTotal - (activity.pointsInRupees == null ? 0 : activity.pointsInRupees);
                        activity.orderPlaced.setPayment_price(rupeesToPay);

                    }
                }
                // Setting other order details
                activity.orderPlaced.setSub_menu_variant_id(variantIds);
                activity.orderPlaced.setQuantity(quantities);
                activity.orderPlaced.setPayment_id(payments);
                activity.orderPlaced.setUser_id(activity.userId);
                activity.orderPlaced.setDelivery_id(1);
                // The address is sent only on this branch; the delivery id follows the order type.
                activity.orderPlaced.setAddress(activity.currentAddressText.getText().toString().trim());

                // Submit the order
                activity.submitOrder();
            } else {
                AppUtils.showToast("Our Delivery Service Doesnot Work in this area", activity.context);
            }
        }

        // Same steps as the type 1 branch, but without the address check, distance check or
        // delivery charges, and with delivery id 2.
        if (activity.orderType == 2) {
            Integer paymentId;
            ArrayList<Integer> variantIds = new ArrayList<>();
            ArrayList<Integer> quantities = new ArrayList<>();
            ArrayList<Integer> payments = new ArrayList<>();

            List<StoredDbItem> dataSet = FavoritesStore.getFavorites(activity);

            activity.orderPlaced.setOrder_price(activity.orderTotal);

            // Populating variantIds and quantities
            for (int i = 0; i < dataSet.size(); i++) {
                for (int j = 0; j < dataSet.get(i).getVariantsIds().size(); j++) {
                    variantIds.add(dataSet.get(i).getVariantsIds().get(j));
                    quantities.add(dataSet.get(i).getQuantity());
                }
            }

            if (activity.isPointsPayment) {
                activity.orderPlaced.setWallet_rupees(activity.pointsInRupees);
                paymentId = 3; // Points Payment
                payments.add(paymentId);
            }

            if (activity.isBankPayment) {
                paymentId = 2; // Bank Payment
                payments.add(paymentId);
                if (!activity.isPointsPayment) {
                    activity.orderPlaced.setPayment_price(activity.orderTotal);
                } else {
                    Double rupeesToPay = activity.orderTotal - (activity.pointsInRupees == null ? 0 : activity.pointsInRupees);
                    activity.orderPlaced.setPayment_price(rupeesToPay);
                }
            } else if (activity.isCashPayment) {
                paymentId = 1; // Cash Payment
                payments.add(paymentId);
                if (!activity.isPointsPayment) {
                    activity.orderPlaced.setPayment_price(activity.orderTotal);
                } else {
                    Double rupeesToPay = activity.orderTotal - (activity.pointsInRupees == null ? 0 : activity.pointsInRupees);
                    activity.orderPlaced.setPayment_price(rupeesToPay);
                }
            }

            // Setting other order details
            activity.orderPlaced.setSub_menu_variant_id(variantIds);
            activity.orderPlaced.setQuantity(quantities);
            activity.orderPlaced.setPayment_id(payments);
            activity.orderPlaced.setUser_id(activity.userId);
            activity.orderPlaced.setDelivery_id(2);

            // Submitting the order
            activity.submitOrder();
        }
    }



    //Loading user Wallet

    public void loadWallet(){
        // Posts the user id. The response arrives under WALLET_TAG and its remaining points fill
        // pointsText, or pointsText becomes 0 on failure. Exceptions thrown while building the
        // request are only logged.
        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            params.put("id",  String.valueOf(SessionManager.getInstance(this).getUser().getId()));
            new ApiRequest(this,
                    this,
                    WalletRoot.class).execute(
                    "https://orders.example/shop/staging/public/api/customerwallet/walletbyid",
                    params,
                    headers,
                    WALLET_TAG,
                    null,
                    false,
                    HttpMethod.POST);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //Checking if the Points can able to use

    public void checkWalletAmount(){
        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(SessionManager.getInstance(this).getUser().getId()));
            // The points text is sent exactly as typed, with no check on the client; the reply
            // under SEND_WALLET_TAG supplies its rupee value.
            params.put("points",""+ pointsField.getText().toString());
            new ApiRequest(this,
                    this,
                    SendedPointsRoot.class).execute(
                    "https://orders.example/shop/staging/public/api/customerwallet/checkwalletamount",
                    params,
                    headers,
                    SEND_WALLET_TAG,
                    null,
                    false,
                    HttpMethod.POST);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    //Submitting Order
    public void submitOrder() {
        // Unlike the other calls, this one builds the Volley request by hand and passes the Gson
        // JSON of orderPlaced as the body, with an empty params map.
        try {
            AppUtils.showProgress(progressDialog);
            HashMap<String, String> headers = new HashMap<>();

            HashMap<String, String> params = new HashMap<>();
            Gson gson = new Gson();
            String jsonRequest = gson.toJson(orderPlaced);
            Log.e("order", jsonRequest);
            // Built with this activity and PlaceOrderRoot, the type onSuccess casts ORDER_TAG
            // responses to, and handed to both response listeners.
            ApiRequest apiRequest = new ApiRequest(this, this, PlaceOrderRoot.class);

            String url = "https://orders.example/shop/staging/public/api/order/store";
            Request<String> jsonStringRequest = new JsonStringRequest(
                    apiRequest,
                    apiRequest.toRequestMethod(HttpMethod.POST),
                    url,
                    new SuccessResponseListener(apiRequest, url, ORDER_TAG, null),
                    new ErrorResponseListener(apiRequest, ORDER_TAG, null, url),
                    params, headers, jsonRequest);

            // The tag identifies the response in the listeners and lets the queue match this
            // request by ORDER_TAG.
            jsonStringRequest.setTag(ORDER_TAG);
            jsonStringRequest.setShouldCache(false);
            // 15 seconds initial timeout with Volley's default retry count and backoff multiplier;
            // caching is off, so each submit goes to the network.
            jsonStringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(jsonStringRequest, ORDER_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Failure Response

    @Override
    public void onFailure(final BaseModel error, Object tag, Object errorTag) {
        // Wallet load failures show 0 points and points-check failures show the server message.
        // Failures of the rate or order requests only hide the progress dialog, which every
        // failure does.
        try {
            if (tag.equals(WALLET_TAG)) {
                pointsText.setText("0");
            }
            if (tag.equals(SEND_WALLET_TAG)) {
                AppUtils.showToast(error.getMessage(),this);
            }

            AppUtils.hideProgress(progressDialog);

        }catch (Exception e){
            AppUtils.showToast(e.toString(),this);
        }
    }

    //Success Response

    @Override
    public void onSuccess(BaseModel response, Object tag, Object errorObject) {
        // Branches on the tag and casts the response to the type that request was made with; a
        // failed cast or missing data lands in the catch below and is shown as a toast.
        try {
            //Getting Per Miles Amount
            if (tag.equals(PER_AREA_TAG)){
                RootMiles rootMiles = (RootMiles) response;
                // Only the first delivery-charges entry is used.
                perMileRate = rootMiles.getData().getDeliverycharges().get(0).getPer_mile_rate();


            }

            if (tag.equals(WALLET_TAG)) {
                walletRoot = (WalletRoot) response;
                AppUtils.setText(""+walletRoot.getData().getUser().getRemaning_points(), pointsText);

            }


            if (tag.equals(ORDER_TAG)) {
                PlaceOrderRoot order = (PlaceOrderRoot) response;
                if (order != null) {
                    AppUtils.showToast(order.getMessage(), context);
                    // After a successful order, the favorites preferences are cleared, a local
                    // "Close" broadcast goes out to any receiver registered for it, and this
                    // screen finishes.
                    clearFavorites();
                    Intent intent = new Intent("Close");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    finish();
                    Log.i("msgRes",""+order.getMessage());
                }
            }
            if (tag.equals(SEND_WALLET_TAG)){
                // The flag is set as soon as this response arrives, before the null check on it.
                isPointsPayment = true;
                SendedPointsRoot pointsRoot=(SendedPointsRoot) response;
                if (pointsRoot!=null){
                    Log.i("msgRes",""+pointsRoot.getMessage());

                    // Example: a total of 500 with 120 rupees of points shows 380 in both amount
                    // views, while orderTotal itself stays 500 for placeOrder to subtract from
                    // again.
                    pointsInRupees=pointsRoot.getData().getPointsinrupees();
                    Double remainingAmount=orderTotal-pointsInRupees;

                    // The points controls are locked so the same points cannot be applied a second
                    // time.
                    payWalletView.setEnabled(false);
                    payWalletView.setClickable(false);

                    pointsField.setEnabled(false);
                    pointsField.setClickable(false);

                    AppUtils.setText(""+remainingAmount,orderAmountText);
                    AppUtils.setText(""+remainingAmount,amountField);
                    AppUtils.showToast("Your "+pointsRoot.getData().getUsedpoints()+" Point used that paid "+pointsRoot.getData().getPointsinrupees()+" Against Current Order ",context);
                }


            }


            // Reached after any tag, so the dialog is hidden once per handled response.
            AppUtils.hideProgress(progressDialog);

        }catch (Exception e){
            AppUtils.showToast(e.toString(),this);
        }
    }

    /**
     * Sets the card and points sections from the three flags. The branches exclude one another,
     * and combinations not listed, such as cash with bank or all three, change nothing. The enable
     * and disable helpers rewrite the flags themselves.
     */
    public void updatePaymentState() {
        // Check each combination of payment methods
        if (isPointsPayment && !isCashPayment && !isBankPayment) {
            // Only points payment selected
            enablePointsField();
            disableCardFields();
        }
        if (isCashPayment && !isPointsPayment && !isBankPayment) {
            // Only cash payment selected
            disablePointsField();
            disableCardFields();
        }
        if (isBankPayment && !isPointsPayment && !isCashPayment) {
            // Only bank payment selected
            enableCardFields();
            disablePointsField();
        }
        if (isPointsPayment && isCashPayment && !isBankPayment) {
            // Only points and cash payment selected
            enablePointsField();
            disableCardFields();
        }
        if (isPointsPayment && isBankPayment && !isCashPayment) {
            // Only points and bank payment selected
            enablePointsField();
            enableCardFields();
        }
        if (!isPointsPayment && !isCashPayment && !isBankPayment) {
            // None selected
            disableCardFields();
            disablePointsField();
        }
    }

    /**
     * Empties every key in the CRAZY_FAV_PRODUCT preferences file; apply() writes the change in
     * the background.
     */
    public void clearFavorites(){
        SharedPreferences preferences = getSharedPreferences("CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Clears isBankPayment and disables every child of the card section; CVC, month and year also
     * get their colours and focus set after the loop.
     */
    public void disableCardFields() {
        isBankPayment = false;
        for (int i = 0; i < bankDetailsLayout.getChildCount(); i++) {
            View child = bankDetailsLayout.getChildAt(i);
            // Set the child view to disable focus and interact with user inputs
            child.setEnabled(false);
            child.setFocusable(false);
            child.setFocusableInTouchMode(false);
            cardNumberField.setHintTextColor(Color.parseColor("#C1C1C1"));
            cardHolderField.setHintTextColor(Color.parseColor("#C1C1C1"));
            amountField.setHintTextColor(Color.parseColor("#C1C1C1"));
            cardNumberField.setTextColor(Color.parseColor("#C1C1C1"));
            cardHolderField.setTextColor(Color.parseColor("#C1C1C1"));
            amountField.setTextColor(Color.parseColor("#C1C1C1"));
        }
        cvcField.setHintTextColor(Color.parseColor("#C1C1C1"));
        monthField.setHintTextColor(Color.parseColor("#C1C1C1"));
        yearField.setHintTextColor(Color.parseColor("#C1C1C1"));
        monthField.setTextColor(Color.parseColor("#C1C1C1"));
        cvcField.setTextColor(Color.parseColor("#C1C1C1"));
        yearField.setTextColor(Color.parseColor("#C1C1C1"));
        cvcField.setFocusable(false);
        monthField.setFocusable(false);
        yearField.setFocusable(false);
        cvcField.setFocusableInTouchMode(false);
        monthField.setFocusableInTouchMode(false);
        yearField.setFocusableInTouchMode(false);
    }

    /**
     * Clears isPointsPayment and locks the points field; any typed text is kept.
     */
    public void disablePointsField() {
        isPointsPayment=false;
        pointsField.setEnabled(false);
        pointsField.setFocusable(false);
        pointsField.setFocusableInTouchMode(false);
        pointsField.setHintTextColor(Color.parseColor("#C1C1C1"));
        pointsField.setTextColor(Color.parseColor("#C1C1C1"));
    }

    /**
     * Sets isBankPayment and unticks cash, which runs the cash listener, then enables the card
     * section. amountField is disabled again after the loop, so it keeps showing the computed
     * amount due.
     */
    public void enableCardFields() {
        isBankPayment = true;
        cashOnDeliveryCheckbox.setChecked(false);
        for (int i = 0; i < bankDetailsLayout.getChildCount(); i++) {
            View child = bankDetailsLayout.getChildAt(i);
            // Set the child view to enable focus and interact with user inputs
            child.setEnabled(true);
            child.setFocusable(true);
            child.setFocusableInTouchMode(true);
            cardNumberField.setTextColor(Color.parseColor("#000000"));
            cardHolderField.setTextColor(Color.parseColor("#000000"));
            amountField.setTextColor(Color.parseColor("#000000"));
            cvcField.setTextColor(Color.parseColor("#000000"));
            monthField.setTextColor(Color.parseColor("#000000"));
            yearField.setTextColor(Color.parseColor("#000000"));
            cardNumberField.setHintTextColor(Color.parseColor("#000000"));
            cardHolderField.setHintTextColor(Color.parseColor("#000000"));
            amountField.setHintTextColor(Color.parseColor("#000000"));
            cvcField.setHintTextColor(Color.parseColor("#000000"));
            monthField.setHintTextColor(Color.parseColor("#000000"));
            yearField.setHintTextColor(Color.parseColor("#000000"));
        }
        amountField.setEnabled(false);
        cvcField.setFocusable(true);
        monthField.setFocusable(true);
        yearField.setFocusable(true);
        cvcField.setFocusableInTouchMode(true);
        monthField.setFocusableInTouchMode(true);
        yearField.setFocusableInTouchMode(true);
    }



    /**
     * Sets isPointsPayment before the server has checked any points.
     */
    public void enablePointsField(){
        isPointsPayment=true;
        pointsField.setEnabled(true);
        pointsField.setFocusable(true);
        pointsField.setFocusableInTouchMode(true);
        pointsField.setHintTextColor(Color.parseColor("#000000"));
        pointsField.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * True only when all six fields hold text; whitespace-only text counts as filled here.
     */
    public boolean areCardFieldsFilled() {
        boolean isCardHolderFieldFilled = !cardHolderField.getText().toString().equals("");
        boolean isCardNumberFieldFilled = !cardNumberField.getText().toString().equals("");
        boolean isAmountFieldFilled = !amountField.getText().toString().equals("");
        boolean isCvcFieldFilled = !cvcField.getText().toString().equals("");
        boolean isMonthFieldFilled = !monthField.getText().toString().equals("");
        boolean isYearFieldFilled = !yearField.getText().toString().equals("");
        return isCardHolderFieldFilled && isCardNumberFieldFilled && isAmountFieldFilled && isCvcFieldFilled && isMonthFieldFilled && isYearFieldFilled;
    }


}
