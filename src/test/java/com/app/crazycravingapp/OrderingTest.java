/*
 * Walks the ordering flow through the UI: home's Order now, then the delivery or pickup choice and
 * the menu categories. It continues through the hours and areas screens, the submenu list, and the
 * item screen with its size spinner, Extras picker and add-to-cart. menu builds a fresh home and
 * stores it in the home field that shown reads, so tests that use shown call menu first. Rows are
 * read with row, which waits until the list has enough items, since the lists fill only after the
 * server's reply. The static helpers are also used by ItemRulesTest.
 */
package com.app.crazycravingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.ShoppingBagActivity;
import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;
import com.app.crazycravingapp.Models.WorkingHours.WorkingHourRoot;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.favorites.FavoritesStore;
import app.fragments.AreasFragment;
import app.fragments.MenuCategoriesFragment;
import app.fragments.MultipleVariantFragment;
import app.fragments.OrderTypeFragment;
import app.fragments.SubmenuListFragment;
import app.fragments.WorkingHoursFragment;

/** From "Order now" through the menu to an item, its options and the cart. */
public class OrderingTest extends AppTest {
  /**
   * Set by menu; shown reads it, so it is null until menu has run.
   */
  private BottomNavigationActivity home;

  private Fragment shown() {
    return home.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /** Home, "Order now", then the Delivery or Pickup button: the menu categories. */
  private MenuCategoriesFragment menu(int button) {
    home = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    settle();
    tap(home.findViewById(R.id.ordernow_btn));
    // Order now must first show the order type choice, whose button then leads to the categories.
    assertTrue(shown() instanceof OrderTypeFragment);
    tap(home.findViewById(button));
    settle();
    return (MenuCategoriesFragment) shown();
  }

  static void tap(View view) {
    view.performClick();
    await(() -> true);
  }

  /** Row i of the list parent holds under id, once the reply has filled it. */
  static View row(View parent, int id, int i) {
    RecyclerView list = parent.findViewById(id);
    // Waiting for more than i items keeps a row from being read before the reply has filled the
    // list.
    await(() -> list.getAdapter().getItemCount() > i);
    return row(list, i);
  }

  /** The item screen as SubmenuItemClickListener opens it, with the server's reply shown. */
  static SubMenuDetails item(int id, int orderType) {
    // The extras are the ones the submenu list sends: Sub_menu_id and OrderType.
    SubMenuDetails item = Robolectric.buildActivity(SubMenuDetails.class, new Intent(RuntimeEnvironment.getApplication(),
        SubMenuDetails.class).putExtra("Sub_menu_id", id).putExtra("OrderType", orderType)).setup().get();
    // menuDetailRoot is set once the item's reply is handled; until then the option groups aren't
    // there to read.
    await(() -> item.menuDetailRoot != null);
    return item;
  }

  /** The option card of a group: its spinner (status 3) or its "Select" button (status 4). */
  static View option(SubMenuDetails item, int group) {
    // The outer row is the group's card in my_recycler_view, and the option view is row 0 of that
    // card's own recycler_view_list.
    return row(row(item.getWindow().getDecorView(), R.id.my_recycler_view, group), R.id.recycler_view_list, 0);
  }

  static void choose(SubMenuDetails item, int group, int entry) {
    ((Spinner) option(item, group).findViewById(R.id.variantSpinner)).setSelection(entry);
    await(() -> true);
  }

  /** "Select" on group 1 (Extras): the picker. */
  static MultipleVariantFragment open(SubMenuDetails item) {
    tap(option(item, 1).findViewById(R.id.multiselection));
    return (MultipleVariantFragment) picker(item);
  }

  /** Checks the given rows of the picker, then Done. */
  static void done(MultipleVariantFragment picker, int... rows) {
    for (int i : rows) {
      // Each tap toggles its checkbox, so naming a row that is already checked unchecks it.
      tap(row(picker.rootView, R.id.mulitplevariant_fragment_recycler, i).findViewById(R.id.multiplevariant_checkbox));
    }
    tap(picker.doneButton);
  }

  static Fragment picker(SubMenuDetails item) {
    return item.getSupportFragmentManager().findFragmentById(R.id.sub_menu_detail_container);
  }

  static List<StoredDbItem> cart() {
    return FavoritesStore.getFavorites(RuntimeEnvironment.getApplication());
  }

  @Test
  public void deliveryClearsCartAndOpensMenuWithType1() {
    // An item is stored first so the test can show that choosing delivery empties the cart.
    storeCart(cartItem(9, 3.0, 1, 2, 101));
    MenuCategoriesFragment menu = menu(R.id.delivery);
    // Delivery passes ID 1 to the categories fragment.
    assertEquals(1, menu.getArguments().getInt("ID"));
    assertEquals("Delivery", text(menu.deliveryBtn));
    assertTrue(cart().isEmpty());
  }

  @Test
  public void menuListsCategoriesWithTodaysPickupHoursAndOpensOne() {
    MenuCategoriesFragment menu = menu(R.id.pickup);
    String[] pickup = {"10:00-22:30", "10:00-22:30", "10:00-22:30", "10:00-22:30", "10:00-23:30", "11:00-23:30", "11:00-21:30"};
    // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes
    // the array Monday first; Friday is index 4, 10:00-23:30.
    assertEquals(pickup[LocalDate.now().getDayOfWeek().getValue() - 1], text(menu.todaysTimings));
    View burgers = row(menu.rootView, R.id.completedorder_recycler, 0);
    assertEquals("Burgers", text(burgers, R.id.menu_name));
    assertEquals("Drinks", text(row(menu.rootView, R.id.completedorder_recycler, 2), R.id.menu_name));
    ImageView image = burgers.findViewById(R.id.menu_image);
    // The image counts as loaded once the view holds a BitmapDrawable.
    await(() -> image.getDrawable() instanceof BitmapDrawable);
    tap(row(menu.rootView, R.id.completedorder_recycler, 1).findViewById(R.id.card));
    assertTrue(shown() instanceof SubmenuListFragment);
    // The second category row opens the submenu list with ID 2.
    assertEquals(2, shown().getArguments().getInt("ID"));
  }

  @Test
  public void hoursButtonFillsDeliveryAndPickupLists() {
    MenuCategoriesFragment menu = menu(R.id.delivery);
    tap(menu.openingHoursBtn);
    settle();
    View hours = ((WorkingHoursFragment) shown()).rootView;
    // Seven days, with separate delivery and pickup lists whose row 0 is Monday.
    assertEquals(7, ((RecyclerView) hours.findViewById(R.id.working_hour_recycler)).getAdapter().getItemCount());
    View delivery = row(hours, R.id.working_hour_recycler, 0);
    View pickup = row(hours, R.id.working_hour_recycler1, 0);
    assertEquals("Monday 11:00 22:00", text(delivery, R.id.day_name) + " " + text(delivery, R.id.working_start_time)
        + " " + text(delivery, R.id.working_end_time));
    assertEquals("Monday 10:00 22:30", text(pickup, R.id.day_name) + " " + text(pickup, R.id.working_start_time)
        + " " + text(pickup, R.id.working_end_time));
    // The server is stopped so the reopened hours screen gets no reply of its own, and only the
    // hand-fed reply below fills it.
    server.stop();
    tap(menu.openingHoursBtn);
    settle();
    WorkingHoursFragment deliveryOnly = (WorkingHoursFragment) shown(); // its reply: delivery hours, no pickup hours
    deliveryOnly.onSuccess(new Gson().fromJson("{\"status\":true,\"data\":{\"delivery\":[{\"day\":\"Monday\",\"start_time\":\"11:00\","
        + "\"end_time\":\"22:00\"}],\"pickup\":[]}}", WorkingHourRoot.class), WorkingHoursFragment.WORKING_HOURS_TAG, null);
    // One delivery day fills that list and hides its empty text, while the empty pickup list shows
    // its own.
    assertEquals(1, deliveryOnly.deliveryArrayList.size());
    assertEquals(View.GONE, deliveryOnly.noDeliverytimings.getVisibility());
    assertEquals(View.VISIBLE, deliveryOnly.noPickuptimings.getVisibility());
  }

  @Test
  public void areasButtonShowsPerMileRate() {
    tap(menu(R.id.pickup).mOpeningAreasBtn);
    settle();
    assertEquals("1.5 \u00A3", text(((AreasFragment) shown()).chargesText));
  }

  @Test
  public void submenusListItemsAndOpenDetailsWithIdAndType() {
    MenuCategoriesFragment menu = menu(R.id.delivery);
    tap(row(menu.rootView, R.id.completedorder_recycler, 0).findViewById(R.id.card));
    settle();
    View list = ((SubmenuListFragment) shown()).rootView;
    assertEquals("Cheese burger", text(row(list, R.id.subcategory_recycler, 0), R.id.subcategory_heading));
    View chicken = row(list, R.id.subcategory_recycler, 1);
    assertEquals("Crispy chicken fillet with lettuce and mayo.", text(chicken, R.id.subcategory_desp));
    tap(chicken.findViewById(R.id.card));
    // Tapping the second item starts SubMenuDetails with its id 2 and order type 1, the delivery
    // type chosen above.
    Intent intent = next();
    assertEquals(SubMenuDetails.class.getName(), intent.getComponent().getClassName());
    assertEquals(2, intent.getIntExtra("Sub_menu_id", 0));
    assertEquals(1, intent.getIntExtra("OrderType", 0));
    BottomNavigationActivity rotated = recreate(home); // the list is made anew from its saved state
    Fragment restored = rotated.getSupportFragmentManager().findFragmentByTag("SubMenu_Categories");
    // The restored fragment is found by its tag, and its OrderType argument survives recreation.
    assertEquals(1, restored.getArguments().getInt("OrderType"));
  }

  @Test
  public void itemDetailsAddToCartOnceCountsAndOpensBag() {
    storeCart(cartItem(9, 3.0, 1, 2, 110));
    // Order type 2 here; the stored cart item makes the cart badge start at 1.
    SubMenuDetails item = item(1, 2);
    assertEquals("Cheese burger", text(item.subcategoryHeading));
    assertEquals("Beef patty, cheddar, pickles and onion in a toasted bun.", text(item.subcategoryDescription));
    assertEquals("1", text(item.cartItemCount));
    Spinner size = option(item, 0).findViewById(R.id.variantSpinner);
    // Spinner entry 2 is Large at 7.0, and it maps to size row 1, id 102, as the stored ids below
    // show.
    assertEquals("Large 7.0 \u00A3", size.getAdapter().getItem(2));
    // A status 3 group shows only its spinner, and a status 4 group shows only its Select button.
    assertEquals(View.GONE, option(item, 0).findViewById(R.id.multiselection).getVisibility());
    assertEquals(View.GONE, option(item, 1).findViewById(R.id.variantSpinner).getVisibility());
    choose(item, 0, 2);
    assertEquals("7.0", text(item.subcategoryMenuPrice));
    // The quantity goes 1, 2, 3, then back to 2, so the price shows 7.0 × 2 = 14.0.
    tap(item.plusButton);
    tap(item.plusButton);
    tap(item.minusButton);
    assertEquals("2", text(item.cartCount));
    assertEquals("14.0", text(item.subcategoryMenuPrice));
    tap(item.addToCartButton);
    // With no Extras chosen nothing is added, and the cart keeps just the item stored earlier.
    assertTrue(toast().startsWith("Please Select Extras"));
    assertEquals(1, cart().size());
    done(open(item), 1);
    // The second add is refused as a duplicate, so the cart grows by one only.
    tap(item.addToCartButton);
    tap(item.addToCartButton);
    assertEquals("Already Added To Cart", toast());
    assertEquals(2, cart().size());
    StoredDbItem stored = cart().get(1);
    // The stored price is per unit, Large 7.0 plus Extras row 1 at 1.0, with the quantity 2 kept
    // apart.
    assertEquals("1 Cheese burger 8.0 x2 type 2 [102, 104]", stored.getId() + " " + stored.getName() + " " + stored.getPrice()
        + " x" + stored.getQuantity() + " type " + stored.getOrderType() + " " + stored.getVariantsIds());
    assertEquals("2", text(item.cartItemCount));
    tap(item.cartImage);
    assertEquals(ShoppingBagActivity.class.getName(), next().getComponent().getClassName());
  }

  @Test
  public void pickerDoneWritesChoicesBackAndReprices() {
    SubMenuDetails item = item(1, 1);
    choose(item, 0, 1);
    MultipleVariantFragment picker = open(item);
    assertEquals("Egg", text(row(picker.rootView, R.id.mulitplevariant_fragment_recycler, 2), R.id.multiplevariantname));
    done(picker, 0, 2);
    assertNull(picker(item));
    List<Variantvalues> extras = item.variants.get(1).getVariantvalues();
    assertEquals("true false true", extras.get(0).isSelected() + " " + extras.get(1).isSelected() + " " + extras.get(2).isSelected());
    // Spinner entry 1 is size row 0, Regular at 5.0; with Cheese 0.5 and Egg 0.8 that makes 6.3.
    assertEquals("6.3", text(item.subcategoryMenuPrice));
    // The picker is opened again so there is one to survive the recreation.
    open(item);
    assertTrue(picker(recreate(item)) instanceof MultipleVariantFragment); // a rotation keeps the picker
  }
}
