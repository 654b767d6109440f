/*
 * Drives the shopping bag and the payment screen through their views. Each test stores a cart,
 * builds the bag activity and asserts totals, rows and the stored items after each click. The
 * first test edits quantities, deletes a row through its confirm dialog and checks out to
 * ProceedToPayActivity with the total as an extra. The second builds the payment screen from that
 * checkout intent, picks a delivery place, spends points and places the order. It then checks what
 * the stub server stored and that both screens finish.
 */
package com.app.crazycravingapp;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import com.app.crazycravingapp.Activities.ProceedToPayActivity;
import com.app.crazycravingapp.Activities.ShoppingBagActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.favorites.FavoritesStore;
import app.location.ShopCoordinates;

/** The shopping bag, then paying and placing the order. */
public class CheckoutTest extends AppTest {

  /**
   * Shortcut to row i of the bag's list, passing the list itself to the overload that takes a
   * RecyclerView.
   */
  private static View row(ShoppingBagActivity bag, int i) {
    return row(bag.bagRecyclerView, i);
  }

  @Test
  public void bagChangesQuantitiesDeletesAndChecksOut() {
    storeCart(cartItem(3, 8, 1, 2, 108), cartItem(5, 1.2, 2, 2, 112));
    ShoppingBagActivity bag = Robolectric.buildActivity(ShoppingBagActivity.class).setup().get();
    // The total is the sum of price times quantity over the rows: 8 × 1 + 1.2 × 2 = 10.4.
    assertEquals("10.4 £", text(bag.totalPriceText));
    assertEquals("Item 3", text(row(bag, 0).findViewById(R.id.productNameTxt)));
    // Plus on row 0 raises its quantity to 2 (8 × 2 + 2.4 = 18.4); minus on row 1 then drops it to
    // 1 (16 + 1.2 = 17.2).
    row(bag, 0).findViewById(R.id.cartitemplus).performClick();
    assertEquals("18.4 £", text(bag.totalPriceText));
    assertEquals("2", text(row(bag, 0).findViewById(R.id.cartitemcount)));
    row(bag, 1).findViewById(R.id.cartitemminus).performClick();
    assertEquals("17.2 £", text(bag.totalPriceText));
    row(bag, 1).findViewById(R.id.delete).performClick();
    // The row goes only once the confirm dialog's positive button is pressed; settle lets the list
    // and total catch up to the one remaining row, 8 × 2 = 16.0.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals("16.0 £", text(bag.totalPriceText));
    assertEquals(1, bag.bagRecyclerView.getAdapter().getItemCount());
    bag.findViewById(R.id.checkOutTxt).performClick();
    Intent pay = next();
    assertEquals(ProceedToPayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(16.0, pay.getDoubleExtra("Ordertotal", 0), 0);
    // The quantity change is written back to the store as well as shown: the remaining item keeps
    // quantity 2.
    assertEquals(2, (int) FavoritesStore.getFavorites(RuntimeEnvironment.getApplication()).get(0).getQuantity());
  }

  @Test
  public void paysPartWithPointsAndPlacesDeliveryOrder() {
    signIn();
    // Same two items at quantity 1 each, with a signed-in user, so the payment screen can show
    // that user's address and 120 points.
    storeCart(cartItem(3, 8, 1, 1, 108), cartItem(5, 1.2, 2, 1, 112));
    ShoppingBagActivity bag = Robolectric.buildActivity(ShoppingBagActivity.class).setup().get();
    bag.findViewById(R.id.checkOutTxt).performClick();
    ProceedToPayActivity pay = Robolectric.buildActivity(ProceedToPayActivity.class, next()).setup().get();
    settle();
    assertEquals("10.4", text(pay.orderAmountText));
    assertEquals("10 High Street, Doncaster DN1 1DW, UK", text(pay.currentAddressText));
    assertEquals("120", text(pay.pointsText));
    assertEquals(1.5, pay.perMileRate, 0);
    ((AutocompleteSupportFragment) pay.getSupportFragmentManager().findFragmentById(R.id.resid))
        .selectPlace(new Place("1 High St", new LatLng(ShopCoordinates.SHOP_LATITUDE + 0.03, ShopCoordinates.SHOP_LONGITUDE)));
    // Choosing a place in the autocomplete replaces the shown address; this place lies 0.03° of
    // latitude north of the shop.
    assertEquals("1 High St", text(pay.currentAddressText));
    // Fifty points come off as 5.0, ten points per pound: 10.4 − 5.0 = 5.4 to pay, and 120 − 50 =
    // 70 points left on the server.
    pay.payWithPointsCheckbox.performClick();
    pay.pointsField.setText("50");
    pay.payWalletView.performClick();
    settle();
    assertEquals("5.4", text(pay.orderAmountText));
    pay.cashOnDeliveryCheckbox.performClick();
    pay.payText.performClick();
    settle();
    assertEquals("Order placed successfully", toast());
    assertEquals(5.4, pay.orderPlaced.getPayment_price(), 1e-9);
    JsonObject order = server.orders().get(0);
    assertEquals("1 High St", order.get("address").getAsString());
    // 0.03° of latitude is about 2.07 miles, and 2.07 × 1.5 per mile ≈ 3.11.
    assertEquals(3.11, order.get("delivery_charges").getAsDouble(), 0);
    // order_price keeps the amount before points, while the placed order's payment price of 5.4
    // has them taken off.
    assertEquals(10.4, order.get("order_price").getAsDouble(), 0);
    assertEquals("5.0", order.get("wallet_rupees").getAsString());
    assertEquals(70, server.user("anna@example.com").get("remaning_points").getAsInt());
    // A placed order empties the stored cart and finishes both the payment screen and the bag
    // behind it.
    assertTrue(FavoritesStore.getFavorites(pay).isEmpty());
    assertTrue(pay.isFinishing());
    assertTrue(bag.isFinishing());
  }
}
