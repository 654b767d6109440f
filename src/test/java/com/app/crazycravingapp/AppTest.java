package com.app.crazycravingapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.app.crazycravingapp.Utils.ApplicationController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.favorites.FavoritesStore;
import app.session.SessionManager;
import stubserver.StubServer;

/** Starts the stub server on a free loopback port, points the app at it and waits for its replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected StubServer server;
  private final AtomicInteger inFlight = new AtomicInteger();

  @Before
  public void startServer() {
    server = StubServer.start(0);
    System.setProperty("api.base.url", server.baseUrl());
    SessionManager.instance = null;
    RequestQueue queue = ApplicationController.getInstance().getRequestQueue();
    queue.addRequestEventListener((request, event) -> {
      if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet();
      if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.decrementAndGet();
    });
  }

  @After
  public void stopServer() {
    ApplicationController.getInstance().getRequestQueue().stop();
    server.stop();
    System.clearProperty("api.base.url");
  }

  /** Runs the main looper until every queued request has been answered and handled. */
  protected void settle() {
    await(() -> inFlight.get() == 0);
  }

  protected static void await(BooleanSupplier done) {
    long deadline = System.currentTimeMillis() + 15_000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
    } while (System.currentTimeMillis() < deadline);
    assertTrue("timed out", done.getAsBoolean());
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static String text(TextView view) {
    return view.getText().toString();
  }

  protected static String text(View parent, int id) {
    return text((TextView) parent.findViewById(id));
  }

  /** Row i of a list, laid out anew (a reply's rows may not have had their frame yet). */
  protected static View row(RecyclerView list, int i) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 4000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
    assertNotNull("row " + i, holder);
    return holder.itemView;
  }

  protected static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** Saves a session as LoginFragment does after a login: user 1 of the seed, near the shop (ShopCoordinates). */
  protected static void signIn() {
    SessionManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(new User(1, "Anna Baker", "anna@example.com",
        "10 High Street, Doncaster DN1 1DW, UK", "7400123456", "token", "44", 2, 1, "53.5235", "-1.133"), false);
  }

  /** One cart line as AddToCartListener stores it. */
  protected static StoredDbItem cartItem(int id, double price, int quantity, int orderType, Integer... detailIds) {
    StoredDbItem item = new StoredDbItem();
    item.setId(id);
    item.setName("Item " + id);
    item.setDecription("");
    item.setPrice(price);
    item.setQuantity(quantity);
    item.setOrderType(orderType);
    item.setVariantsIds(new ArrayList<>(Arrays.asList(detailIds)));
    return item;
  }

  protected static void storeCart(StoredDbItem... items) {
    FavoritesStore.saveFavorites(RuntimeEnvironment.getApplication(), Arrays.asList(items), "");
  }

  /** Recreates the activity as a rotation does (its state saved, a new instance made from it) and returns the new one. */
  protected static <T extends Activity> T recreate(T activity) {
    ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
    controller.recreate();
    return controller.get();
  }

  protected static Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }
}
