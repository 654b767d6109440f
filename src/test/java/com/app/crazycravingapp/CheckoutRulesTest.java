/*
 * Checks the rules behind the shopping bag and the payment screen against the stub server. Carts
 * are written straight into FavoritesStore, and screens are built over them with Robolectric. Bag
 * tests read totals and row views after each click. Payment tests tick a way to pay, fill the card
 * fields, click pay and settle, then compare the toast, the placed order's payment price or the
 * orders and points the server holds. No order reaching the server is itself the check whenever a
 * payment is refused.
 */
package com.app.crazycravingapp;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.app.crazycravingapp.Activities.ProceedToPayActivity;
import com.app.crazycravingapp.Activities.ShoppingBagActivity;
import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.favorites.FavoritesStore;

/** The rules under the bag and the payment screen: cart total, quantity floor, delete, placeOrder, card checks. */
public class CheckoutRulesTest extends AppTest {

  /**
   * Stores the lines first, so the bag built next reads them as its cart.
   */
  private static ShoppingBagActivity bag(StoredDbItem... items) {
    storeCart(items);
    return Robolectric.buildActivity(ShoppingBagActivity.class).setup().get();
  }

  private static <T extends View> T row(ShoppingBagActivity bag, int i, int id) {
    return row(bag.bagRecyclerView, i).findViewById(id);
  }

  /**
   * Signs Anna in near the shop and stores two lines, 8×1 + 1.2×2 = 10.4, which matches the
   * Ordertotal extra. settle lets the screen's start-up requests finish.
   */
  private ProceedToPayActivity pay(int orderType) {
    signIn();
    storeCart(cartItem(3, 8, 1, orderType, 108), cartItem(5, 1.2, 2, orderType, 112));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProceedToPayActivity.class).putExtra("Ordertotal", 10.4);
    ProceedToPayActivity pay = Robolectric.buildActivity(ProceedToPayActivity.class, intent).setup().get();
    settle();
    return pay;
  }

  /**
   * 1.111×3 = 3.333 plus 1.2 gives 4.533, shown as 4.53. One more of the first line gives 4.444 +
   * 1.2 = 5.644, shown as 5.64.
   */
  @Test
  public void totalIsPriceTimesQuantitySummedAndRounded() {
    ShoppingBagActivity bag = bag(cartItem(1, 1.111, 3, 2, 101), cartItem(5, 1.2, 1, 2, 112));
    assertEquals("4.53 £", text(bag.totalPriceText));
    row(bag, 0, R.id.cartitemplus).performClick();
    assertEquals("5.64 £", text(bag.totalPriceText));
  }

  /**
   * Minus on a quantity of 1 leaves it at 1 and the total at 8.0. The delete dialog's negative
   * button keeps the line in both store and adapter; the positive one removes it, leaving a 0.0
   * total and a visible count of 0.
   */
  @Test
  public void minusStopsAtOneAndDeleteAsksFirst() {
    ShoppingBagActivity bag = bag(cartItem(3, 8, 1, 2, 108));
    row(bag, 0, R.id.cartitemminus).performClick();
    assertEquals("1", text(row(bag, 0, R.id.cartitemcount)));
    assertEquals("8.0 £", text(bag.totalPriceText));
    row(bag, 0, R.id.delete).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
    assertEquals(1, FavoritesStore.getFavorites(bag).size());
    assertEquals(1, bag.adapter.getItemCount());
    row(bag, 0, R.id.delete).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertTrue(FavoritesStore.getFavorites(bag).isEmpty());
    assertEquals("0.0 £", text(bag.totalPriceText));
    assertEquals(View.VISIBLE, bag.itemCountText.getVisibility());
    assertEquals("0", text(bag.itemCountText));
  }

  @Test
  public void deliveryFarAwayIsRefusedAndPickupPaysTheRestAfterPoints() {
    // Delivery to Manchester is refused before any order reaches the server.
    ProceedToPayActivity far = pay(1);
    ((AutocompleteSupportFragment) far.getSupportFragmentManager().findFragmentById(R.id.resid))
        .selectPlace(new Place("Manchester", new LatLng(53.48, -2.24)));
    far.cashOnDeliveryCheckbox.performClick();
    far.payText.performClick();
    settle();
    assertEquals("Our Delivery Service Doesnot Work in this area", toast());
    assertTrue(server.orders().isEmpty());

    // On pickup, 30 points took 3.0 off 10.4, leaving 7.4 to pay by card, and Anna's 120 points
    // dropped to 90.
    ProceedToPayActivity pay = pay(2);
    pay.payWithPointsCheckbox.performClick();
    pay.pointsField.setText("30");
    pay.payWalletView.performClick();
    settle();
    pay.payWithBankCheckbox.performClick();
    card(pay, "Anna Baker", "4111111111111111", "123", "09", "2030");
    pay.payText.performClick();
    settle();
    assertEquals(7.4, pay.orderPlaced.getPayment_price(), 1e-9);
    JsonObject order = server.orders().get(0);
    // Pickup sends delivery_id 2 and no address, while total_price stays the full 10.4.
    assertEquals(2, order.get("delivery_id").getAsInt());
    assertFalse(order.has("address"));
    assertEquals(10.4, order.get("total_price").getAsDouble(), 1e-9);
    assertEquals(90, server.user("anna@example.com").get("remaning_points").getAsInt());
  }

  @Test
  public void untickedCashUnusedPointsAndAMissingRateArePaidOrRefusedRightly() {
    ProceedToPayActivity pay = pay(2);
    pay.cashOnDeliveryCheckbox.performClick();
    pay.cashOnDeliveryCheckbox.performClick(); // unticked again: no way to pay is chosen
    pay.payText.performClick();
    assertEquals("Please Select Payment Methods", toast());
    pay.payWithPointsCheckbox.performClick(); // ticked, but no points used
    pay.cashOnDeliveryCheckbox.performClick();
    pay.payText.performClick();
    settle();
    // Ticked points with none applied leave the full 10.4 to pay.
    assertEquals(10.4, pay.orderPlaced.getPayment_price(), 1e-9);
    server.stop(); // the per-mile rate can't be had
    ProceedToPayActivity delivery = pay(1);
    delivery.cashOnDeliveryCheckbox.performClick();
    delivery.payText.performClick();
    assertEquals("Delivery rate not loaded, please try again", toast());
  }

  /**
   * Under the German locale, which writes decimals with a comma, the item still prices at 6.3 and
   * a delivery order still reaches the server. finally restores the default locale for the tests
   * that follow.
   */
  @Test
  public void aCommaDecimalLocalePricesTheItemAndTheDelivery() {
    Locale before = Locale.getDefault();
    Locale.setDefault(Locale.GERMANY);
    try {
      SubMenuDetails item = OrderingTest.item(1, 1);
      OrderingTest.choose(item, 0, 1);
      OrderingTest.done(OrderingTest.open(item), 0, 2);
      assertEquals("6.3", text(item.subcategoryMenuPrice));
      ProceedToPayActivity pay = pay(1);
      pay.cashOnDeliveryCheckbox.performClick();
      pay.payText.performClick();
      settle();
      assertEquals(1, server.orders().size());
    } finally {
      Locale.setDefault(before);
    }
  }

  /**
   * Fills holder, number, CVC, month and year in that order, so values needs at least five
   * entries.
   */
  private static void card(ProceedToPayActivity pay, String... values) {
    EditText[] fields = {pay.cardHolderField, pay.cardNumberField, pay.cvcField, pay.monthField, pay.yearField};
    for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
  }

  /**
   * Each pass breaks one field of an otherwise good card by making it one character too short, and
   * expects that field's toast, spelled as the screen shows it. An empty number gives the
   * all-fields message and a blank amount the amount message. No order is ever placed.
   */
  @Test
  public void cardPaymentChecksEachField() {
    ProceedToPayActivity pay = pay(2);
    pay.payWithBankCheckbox.performClick();
    String[] good = {"Anna Baker", "4111111111111111", "123", "09", "2030"};
    String[] wrong = {"Ann", "411111111111111", "12", "9", "30"};
    String[] toasts = {"Enter Valid Nam", "Enter Valid Card Number", "Enter Valid CVC", "Enter Valid MOnth", "Enter Valid Year"};
    for (int i = 0; i < good.length; i++) {
      String[] values = good.clone();
      values[i] = wrong[i];
      card(pay, values);
      pay.payText.performClick();
      assertEquals(toasts[i], toast());
    }
    card(pay, "Anna Baker", "", "123", "09", "2030");
    pay.payText.performClick();
    assertEquals("All Fields are required", toast());
    card(pay, good);
    pay.amountField.setText(" ");
    pay.payText.performClick();
    assertEquals("Enter Valid Amount", toast());
    settle();
    assertTrue(server.orders().isEmpty());
  }
}
