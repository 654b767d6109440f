/*
 * Checks how failures surface: the review form refusing incomplete input, each error path of
 * ApiRequest reaching onFailure, and screens hiding their progress dialog. For the request paths,
 * apiRequest's listener keeps in a one-element array the BaseModel onFailure gets for the tag
 * "tag". request sends a POST through such a listener and waits with settle before reading the
 * array. Stopping the stub server turns later requests into failures with no response at all.
 */
package com.app.crazycravingapp;

import static com.app.crazycravingapp.HomeAndHistoryTest.open;
import static com.app.crazycravingapp.HomeAndHistoryTest.placeOrder;
import static com.app.crazycravingapp.HomeAndHistoryTest.review;
import static com.app.crazycravingapp.HomeAndHistoryTest.row;
import static com.app.crazycravingapp.HomeAndHistoryTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RatingBar;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.OrdersListActivity;
import com.app.crazycravingapp.Models.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fragments.GiveReviewFragment;
import app.fragments.OrderDetailsFragment;
import app.fragments.SubmenuListFragment;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.ErrorResponseListener;
import app.network.HttpMethod;
import app.ui.home.HomeFragment;
import app.utils.AppUtils;

/** The review's field checks, the three failure paths of a request and the screens' dialogs on failure. */
public class FailurePathsTest extends AppTest {

  @Test
  public void reviewNeedsSixRatingsAndAMessage() throws Exception {
    signIn();
    placeOrder(server, "0");
    OrdersListActivity list = open(R.id.my_orders, OrdersListActivity.class);
    settle();
    GiveReviewFragment review = review(list, row(list.recyclerView, 0));
    RatingBar[] bars = {review.tasteBar, review.presentationBar, review.empBar, review.speedBar, review.priceBar, review.cleanlinessBar};
    review.messageField.setText("Fine");
    // The six bars are listed in one array; each pass leaves exactly one at 0 and the rest at 3,
    // so every single missing rating is refused on its own.
    for (RatingBar unrated : bars) {
      for (RatingBar bar : bars) bar.setRating(bar == unrated ? 0 : 3);
      // Clearing the toasts before each click keeps a message left from the previous pass from
      // satisfying the check.
      ShadowToast.reset();
      review.submitButton.performClick();
      assertEquals("Please rate all Field", toast());
    }
    for (RatingBar bar : bars) bar.setRating(3);
    // A message of spaces only is refused like an empty one, so the text is trimmed before the
    // check.
    review.messageField.setText("  ");
    ShadowToast.reset();
    review.submitButton.performClick();
    assertEquals("Please Enter Review Text", toast());
    settle();
    // Neither refusal sent anything: the server holds no review.
    assertTrue(server.reviews().isEmpty());
  }

  @Test
  public void failuresReachTheListenerOnEachPath() {
    Map<String, String> login = new HashMap<>();
    login.put("email", "anna@example.com");
    login.put("password", "wrong");
    BaseModel refused = request("login", login); // 401 with message, status and error
    assertEquals("Invalid email or password", refused.getMessage());
    assertEquals("Invalid email or password", refused.getError());
    assertFalse(refused.getStatus());
    assertEquals("Not found", request("no/such/path", login).getMessage()); // 404 body, through handleError
    // Both bodies arrive with a 401 straight into the error listener: plain text, and JSON whose
    // error is an object rather than a string. Either way the listener must get a model whose
    // status is false.
    for (String body : new String[] {"Unauthorized", "{\"message\":\"Taken\",\"status\":false,\"error\":{\"email\":[\"taken\"]}}"}) {
      BaseModel[] failure = new BaseModel[1];
      // The listener is called directly with a built VolleyError, so no request is sent for these
      // two cases.
      new ErrorResponseListener(apiRequest(failure), "tag", null, "url")
          .onErrorResponse(new VolleyError(new NetworkResponse(401, body.getBytes(), false, 0, new ArrayList<>())));
      assertFalse(body, failure[0].getStatus()); // a 401 body it can't read goes through handleError
    }
    // Once the server is stopped there is no response, yet the listener must still get a model
    // that carries a message.
    server.stop();
    assertNotNull(request("login", login).getMessage()); // no response, through handleErrorWithoutResponse
  }

  @Test
  public void failedRequestsDismissTheProgressDialog() {
    signIn();
    // The server is stopped before any screen is built, so each screen's first request fails and
    // its failure handling must leave the progress dialog hidden.
    server.stop();
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    settle();
    assertFalse(((HomeFragment) shown(main, R.id.container)).progressDialog.isShowing());
    // The submenu list and the order details are opened into their containers through
    // AppUtils.openFragmentWithId, each with the tag shown.
    SubmenuListFragment submenus = new SubmenuListFragment(1);
    AppUtils.openFragmentWithId(1, main.getSupportFragmentManager(), R.id.container, submenus, true, "SubMenu_Categories");
    settle();
    assertFalse(submenus.progressDialog.isShowing());
    OrdersListActivity list = open(R.id.my_orders, OrdersListActivity.class);
    settle();
    assertFalse(list.progressDialog.isShowing());
    OrderDetailsFragment details = new OrderDetailsFragment("Pending");
    AppUtils.openFragmentWithId(1, list.getSupportFragmentManager(), R.id.order_detail_container, details, true, "Orderdetail");
    settle();
    assertFalse(details.progressDialog.isShowing());
  }

  /** Sends one request as the screens do and returns the model its listener's onFailure got. */
  private BaseModel request(String path, Map<String, String> params) {
    // A one-element array lets the anonymous listener hand back its result; inner classes can
    // capture only effectively final locals.
    BaseModel[] failure = new BaseModel[1];
    // The tag "tag" is the only one the listener keeps, and the extra object is null.
    apiRequest(failure).execute("https://shop.example/app/staging/public/api/" + path, params, new HashMap<>(), "tag", null, false, HttpMethod.POST);
    settle();
    // A request that succeeded leaves the slot null, and the test fails here.
    assertNotNull(failure[0]);
    return failure[0];
  }

  /** A request whose listener keeps in failure[0] the model onFailure gets for "tag". */
  private static ApiRequest<BaseModel> apiRequest(BaseModel[] failure) {
    return new ApiRequest<>(RuntimeEnvironment.getApplication(), new ResponseListener() {
      @Override public void onFailure(BaseModel response, Object tag, Object extra) {
        // Failures under any other tag are ignored and onSuccess does nothing, so only failure
        // models are observed.
        if (tag.equals("tag")) failure[0] = response;
      }
      @Override public void onSuccess(BaseModel response, Object tag, Object extra) {
      }
    }, BaseModel.class);
  }
}
