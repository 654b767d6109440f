/*
 * Covers the main activity and the account menu's screens. These are the launcher and tab swaps,
 * the home banners and their paging timer, and the orders list with details and review. They also
 * include the reviews list, the points and payment histories, and the contact screen. Data goes
 * onto the stub server through post and placeOrder, plain HTTP calls that bypass the app. A screen
 * is then reached through open, which clicks an account menu row and builds the activity from the
 * intent that click started. The static helpers are also imported by FailurePathsTest, so changes
 * to them reach that file.
 */
package com.app.crazycravingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.OrdersListActivity;
import com.app.crazycravingapp.Activities.PaymentHistoryActivity;
import com.app.crazycravingapp.Activities.PointsHistoryActivity;
import com.app.crazycravingapp.Activities.RatingsActivity;
import com.app.crazycravingapp.Models.GetReviews.GetReviewsRoot;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.fragments.ContactUsFragment;
import app.fragments.GiveReviewFragment;
import app.fragments.OrderDetailsFragment;
import app.ui.dashboard.DashboardFragment;
import app.ui.home.HomeFragment;
import app.ui.notifications.NotificationsFragment;
import app.utils.AppUtils;
import stubserver.StubServer;

/** The start, the tabs, the banners and the account menu's histories. */
public class HomeAndHistoryTest extends AppTest {

  @Test
  public void startsAtHomeAndSwapsTabs() {
    Context app = RuntimeEnvironment.getApplication();
    // The manifest's launcher entry must point at the bottom navigation activity, and the test
    // builds the activity from that same intent.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(BottomNavigationActivity.class.getName(), launcher.getComponent().getClassName());
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class, launcher).setup().get();
    assertTrue(shown(main, R.id.container) instanceof HomeFragment);
    // Each tab replaces the fragment in the container; returning to home also leaves its menu item
    // selected.
    tab(main, R.id.navigation_dashboard);
    assertTrue(shown(main, R.id.container) instanceof DashboardFragment);
    tab(main, R.id.navigation_notifications);
    assertTrue(shown(main, R.id.container) instanceof NotificationsFragment);
    tab(main, R.id.navigation_home);
    assertTrue(shown(main, R.id.container) instanceof HomeFragment);
    assertEquals(R.id.navigation_home, main.bottomNav.getSelectedItemId());
  }

  @Test
  public void homeShowsAdvancingBannersOrNoBannerText() throws Exception {
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    settle();
    HomeFragment home = (HomeFragment) shown(main, R.id.container);
    ViewPager pager = home.root.findViewById(R.id.view_pager);
    // Three banners give three pager pages and three indicator tabs, and while banners exist the
    // no-banner text stays hidden.
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(3, ((TabLayout) home.root.findViewById(R.id.tab_layout)).getTabCount());
    assertEquals(View.GONE, home.noBannerText.getVisibility());
    home.currentPage = 4; // past the last page, as a reload with fewer banners leaves it
    await(() -> home.currentPage == 1); // the timer's first advance, after 5 s, wraps to the first page
    tab(main, R.id.navigation_dashboard); // the home view goes, and its timer with it
    // Sleeps past one more 5 s period: a timer still running would have moved currentPage on from
    // 1.
    Thread.sleep(5500);
    idle();
    assertEquals(1, home.currentPage);
    tab(main, R.id.navigation_home);
    settle();
    HomeFragment again = (HomeFragment) shown(main, R.id.container);
    // showBanners with an empty list gives the empty state: the pager has no pages and the
    // no-banner text turns visible.
    again.showBanners(new ArrayList<>());
    assertEquals(0, ((ViewPager) again.root.findViewById(R.id.view_pager)).getAdapter().getCount());
    assertEquals(View.VISIBLE, again.noBannerText.getVisibility());
  }

  @Test
  public void ordersListDetailsAndReview() throws Exception {
    signIn();
    // The order posted here has price 5.5, delivery 1.5 and 2.0 from the wallet, which the values
    // below come from.
    placeOrder(server, "2.0");
    OrdersListActivity list = open(R.id.my_orders, OrdersListActivity.class);
    settle();
    View row = row(list.recyclerView, 0);
    assertEquals("1", text(row, R.id.orderIdTxt));
    // The list shows 7.0, the order price plus delivery: 5.5 + 1.5.
    assertEquals("7.0 £", text(row, R.id.orderAmountTxt));
    assertEquals("Pending", text(row, R.id.orderStatusTxt));
    row.findViewById(R.id.detailsTxt).performClick();
    settle();
    OrderDetailsFragment details = (OrderDetailsFragment) shown(list, R.id.order_detail_container);
    assertEquals("Pending", text(details.orderStatusText));
    // The details split the total: amount 5.5, delivery 1.5, a visible wallet line of 2.0 and a
    // total of 7.0, with the wallet amount not taken off.
    assertEquals("5.5 £", text(details.orderAmountText));
    assertEquals("1.5 £", text(details.deliveryChargesText));
    assertEquals("2.0 £", text(details.walletAmountText));
    assertEquals(View.VISIBLE, details.walletLayout.getVisibility());
    assertEquals("7.0 £", text(details.totalAmountText));
    assertEquals("12 Whitehall", text(details.addressText));
    View item = row(details.itemsRecycler, 0);
    assertEquals("Cheese burger", text(item, R.id.productNameTxt));
    // Each variant line is quantity, name and price with tabs between; Regular 5.0 plus Cheese 0.5
    // gives the item total 5.5.
    assertEquals("1 Regular\t\t Price was 5.0\n1 Cheese\t\t Price was 0.5\n", text(item, R.id.variant_type));
    assertEquals("5.5", text(item, R.id.total_price));
    list = recreate(list); // a rotation: the details are made anew with their order and status
    settle();
    details = (OrderDetailsFragment) shown(list, R.id.order_detail_container);
    assertEquals("Pending", text(details.orderStatusText));
    assertEquals("7.0 £", text(details.totalAmountText));
    // The details are left through their right icon before the review is opened from the list row.
    details.rightIcon.performClick();
    GiveReviewFragment review = review(list, row(list.recyclerView, 0));
    float[] stars = {5, 4, 3, 2, 1, 4};
    RatingBar[] bars = {review.tasteBar, review.presentationBar, review.empBar, review.speedBar, review.priceBar, review.cleanlinessBar};
    // Each bar gets its own star count, so the stored fields show which bar feeds which name, for
    // example empBar stored as employee.
    for (int i = 0; i < 6; i++) bars[i].setRating(stars[i]);
    review.messageField.setText("Hot and quick");
    review.submitButton.performClick();
    settle();
    assertEquals("Review submitted successfully", toast());
    JsonObject stored = server.reviews().get(0);
    assertEquals(1, stored.get("order_id").getAsInt());
    assertEquals("Hot and quick", stored.get("message").getAsString());
    String[] names = {"taste", "presentation", "employee", "speed", "price", "cleanliness"};
    for (int i = 0; i < 6; i++) assertEquals(names[i], stars[i], stored.get(names[i]).getAsFloat(), 0);
    assertNull(shown(list, R.id.order_detail_container)); // back to the list
  }

  @Test
  public void reviewsListEachReviewedOrderWithItsRatings() throws Exception {
    signIn();
    placeOrder(server, "0");
    // The review is stored straight on the server for order 1, so the ratings screen only has to
    // read it back.
    post(server, "review/store", "{\"order_id\":1,\"taste\":5,\"presentation\":4,\"employee\":3,\"speed\":2,"
        + "\"price\":1,\"cleanliness\":4,\"message\":\"Good\"}");
    RatingsActivity ratings = open(R.id.reviews, RatingsActivity.class);
    settle();
    View row = row(ratings.ratingsRecyclerView, 0);
    assertEquals("1", text(row, R.id.orderIdTxt));
    assertEquals("Good", text(row, R.id.reviewText));
    int[] bars = {R.id.taste_rating, R.id.presentation_rating, R.id.emp_rating, R.id.speed_rating, R.id.price_rating, R.id.cleanliness_rating};
    float[] stars = {5, 4, 3, 2, 1, 4};
    // The six row bars carry the posted values in the same order, taste 5 through cleanliness 4.
    for (int i = 0; i < 6; i++) assertEquals(stars[i], ((RatingBar) row.findViewById(bars[i])).getRating(), 0);
    AppUtils.showProgress(ratings.progressDialog); // as while its request is out
    // onSuccess is called by hand under the screen's own request tag, with a reply that has a
    // status and message but no review data.
    ratings.onSuccess(new Gson().fromJson("{\"status\":true,\"message\":\"Reviews\"}", GetReviewsRoot.class), RatingsActivity.requestTag, null);
    assertFalse(ratings.progressDialog.isShowing()); // a reply without a review list keeps the list
    assertEquals(1, ratings.ratingsRecyclerView.getAdapter().getItemCount());
  }

  @Test
  public void pointsHistoryShowsTotalsAndWalletOrdersOrZeros() throws Exception {
    signIn();
    // The 2.0 taken from the wallet shows as 20 points used of 120, leaving 100: ten points per
    // pound.
    placeOrder(server, "2.0");
    PointsHistoryActivity points = open(R.id.point_usage_history, PointsHistoryActivity.class);
    settle();
    assertEquals("120 £", text(points.totalPointsText));
    assertEquals("20 £", text(points.usedPointsText));
    assertEquals("100 £", text(points.remainingPointsText));
    View row = row(points.recyclerView, 0);
    assertEquals("1", text(row, R.id.orderid));
    assertEquals("2.0", text(row, R.id.wallet_amount));
    server.stop();
    // With the server down, a fresh screen built from the same intent gets no reply and falls back
    // to zero totals and the no-history text.
    points = Robolectric.buildActivity(PointsHistoryActivity.class, points.getIntent()).setup().get();
    settle();
    for (TextView total : new TextView[] {points.totalPointsText, points.usedPointsText, points.remainingPointsText}) {
      assertEquals("0 £", text(total));
    }
    assertEquals(View.VISIBLE, points.noHistoryText.getVisibility());
  }

  @Test
  public void paymentHistoryListsItsTenEntries() {
    PaymentHistoryActivity payments = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
    // No server call or settle is needed: the ten rows are there right after setup.
    assertEquals(10, payments.recyclerView.getAdapter().getItemCount());
    View row = row(payments.recyclerView, 0);
    assertEquals("(CC-04024)", text(row, R.id.orderIdTxt));
    assertEquals("03-February-2020", text(row, R.id.dateTxt));
    assertEquals("10:41 PM", text(row, R.id.timeTxt));
    assertEquals("$. 2001.00", text(row, R.id.amountTxt));
  }

  @Test
  public void contactUsShowsMapDirectionsCallAndBack() {
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    tab(main, R.id.navigation_notifications);
    // Contact us is reached from the notifications tab and takes that fragment's place in the main
    // container.
    main.findViewById(R.id.Contact_us).performClick();
    idle();
    ContactUsFragment contact = (ContactUsFragment) shown(main, R.id.container);
    assertTrue(contact.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    contact.directionsButton.performClick();
    Intent maps = next();
    assertEquals(Intent.ACTION_VIEW, maps.getAction());
    // Directions start a view intent on a Google Maps web URL; the call button uses ACTION_DIAL,
    // which fills the dialer with the shop's number from resources without placing the call.
    assertTrue(maps.getDataString().startsWith("https://www.google.com/maps/"));
    contact.callButton.performClick();
    Intent dial = next();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:" + main.getString(R.string.shop_phone), dial.getDataString());
    // The right icon leads back to the notifications fragment.
    contact.rightIcon.performClick();
    idle();
    assertTrue(shown(main, R.id.container) instanceof NotificationsFragment);
  }

  // Helpers, also used by FailurePathsTest

  static void tab(BottomNavigationActivity main, int item) {
    // Clicks a bottom navigation item by its menu id, then runs pending work so the fragment swap
    // has happened when the caller checks.
    main.findViewById(item).performClick();
    idle();
  }

  static Fragment shown(FragmentActivity activity, int container) {
    // Returns null when the container holds no fragment, which the end of
    // ordersListDetailsAndReview relies on.
    return activity.getSupportFragmentManager().findFragmentById(container);
  }

  /** Starts the launcher, clicks the row of the account menu and starts the activity it asks for. */
  static <T extends Activity> T open(int menuRow, Class<T> type) {
    // A new main activity is built on each call, so open doesn't depend on any activity the test
    // built before.
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    tab(main, R.id.navigation_notifications);
    main.findViewById(menuRow).performClick();
    // The click's intent must target the requested type before an activity of that type is built
    // from it.
    Intent intent = next();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Opens the review screen from an order row. */
  static GiveReviewFragment review(OrdersListActivity list, View row) {
    // The click is bracketed by idle so the review fragment is in the order detail container when
    // it is read.
    idle();
    row.findViewById(R.id.sendreviewTxt).performClick();
    idle();
    return (GiveReviewFragment) shown(list, R.id.order_detail_container);
  }

  /** Places an order for user 1 as the app's OrderPLaced goes out: a cheese burger (Regular, Cheese), delivered. */
  static void placeOrder(StubServer server, String walletRupees) throws Exception {
    // Ids 101 and 103 are the Regular size and the Cheese extra; price 5.5 plus delivery 1.5 give
    // the 7.0 totals read elsewhere. walletRupees is spliced in unquoted, so it must be a JSON
    // number such as "0" or "2.0".
    post(server, "order/store", "{\"user_id\":1,\"address\":\"12 Whitehall\",\"sub_menu_variant_id\":[101,103],\"quantity\":[1,1],"
        + "\"delivery_id\":1,\"delivery_charges\":1.5,\"payment_id\":[1],\"order_price\":5.5,\"wallet_rupees\":" + walletRupees + "}");
  }

  static void post(StubServer server, String path, String json) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/shop/staging/public/api/" + path).openConnection();
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    // try-with-resources closes the stream, ending the request body before the reply is read.
    try (OutputStream out = connection.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    // The reply must report a true status; an HTTP error status makes getInputStream throw, so the
    // test fails in that case too.
    assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
  }
}
