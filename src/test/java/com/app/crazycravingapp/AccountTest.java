/*
 * Drives the account flows end to end against the stub server: dashboard points, email login, sign
 * up, Facebook and other social sign-in, the account menu and the my-account screens. Each test
 * builds real activities with Robolectric, types into their fields and clicks. It then waits with
 * settle or idle before reading the session, the stub server's stored user, the latest toast or
 * the next started activity. The static helpers here are also called by the other test classes.
 * Every picked address is PLACE, so the server records are expected to carry its text and
 * coordinates.
 */
package com.app.crazycravingapp;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.crazycravingapp.Activities.BottomNavigationActivity;
import com.app.crazycravingapp.Activities.MyAccount;
import com.app.crazycravingapp.Activities.OrdersListActivity;
import com.app.crazycravingapp.Activities.PointsHistoryActivity;
import com.app.crazycravingapp.Activities.RatingsActivity;
import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.UsersModel.User;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.favorites.FavoritesStore;
import app.fragments.ChangePasswordFragment;
import app.fragments.ContactUsFragment;
import app.fragments.FacebookProfileCallback;
import app.fragments.LoginFragment;
import app.fragments.LoginResultCallback;
import app.fragments.MyAccountFragment;
import app.fragments.SignupFragment;
import app.fragments.UpdateAccountFragment;
import app.session.SessionManager;
import app.ui.dashboard.DashboardFragment;
import app.ui.notifications.NotificationsFragment;

/** Dashboard points, email login, sign up, social sign-in, the account menu, my account. */
public class AccountTest extends AppTest {
  /**
   * The one address every test picks; a server record built from it holds latitude 51.515 and
   * longitude -0.141.
   */
  static final String PLACE = "1 Oxford St, London W1D 1AN, UK";

  /**
   * As a guest, tapping the dashboard text raises the login prompt. After signIn, a freshly built
   * main screen shows the wallet with the stub server's 120 points for Anna.
   */
  @Test
  public void dashboardShowsPointsAndLeadsAGuestToLogin() {
    DashboardFragment guest = tab(R.id.navigation_dashboard, "DashboardFragment");
    guest.dashboardText.performClick();
    assertLoginPrompt();
    signIn();
    DashboardFragment dashboard = tab(R.id.navigation_dashboard, "DashboardFragment");
    assertEquals(View.VISIBLE, dashboard.walletLayout.getVisibility());
    assertEquals("120", text(dashboard.walletTotal));
  }

  /**
   * tom's stored password is secret456, so secret123 is refused and nothing is saved. The second
   * try saves user 2, with the server's token behind a Bearer prefix.
   */
  @Test
  public void emailLoginSavesTheSessionThenGoesBackOrOnToTheMainScreen() {
    RegistrationActivity back = registration(0);
    LoginFragment login = login(back);
    login.emailField.setText("tom@example.com");
    login.passwordField.setText("secret123");
    login.signinButton.performClick();
    settle();
    assertEquals("Invalid email or password", toast());
    login.passwordField.setText("secret456");
    login.signinButton.performClick();
    settle();
    assertEquals(2, session().getId());
    assertEquals("Bearer " + server.user("tom@example.com").get("token").getAsString(), session().getToken());
    // With FromSplash 0 the screen just finishes and starts nothing; with 1, below, it finishes
    // and opens the main screen.
    assertTrue(back.isFinishing());
    assertNull(next());
    RegistrationActivity fromSplash = registration(1);
    login = login(fromSplash);
    login.emailField.setText("tom@example.com");
    login.passwordField.setText("secret456");
    login.signinButton.performClick();
    settle();
    assertTrue(fromSplash.isFinishing());
    assertEquals(BottomNavigationActivity.class.getName(), next().getComponent().getClassName());
  }

  @Test
  public void signUpRegistersTheAccountAndSavesTheSession() {
    RegistrationActivity activity = registration(0);
    login(activity).signupText.performClick();
    idle();
    SignupFragment signup = (SignupFragment) activity.getSupportFragmentManager().findFragmentByTag("SignupFragment");
    signup.nameField.setText("Carl Diaz");
    signup.emailField.setText("carl@example.com");
    // Picking US makes the stored country code +1, which shows the code is sent with its plus
    // sign.
    signup.countryPicker.setCountryForNameCode("US");
    signup.phoneField.setText("2015550123");
    pickPlace(signup.getChildFragmentManager(), R.id.signupadd);
    signup.passwordField.setText("carl1234");
    signup.confirmField.setText("carl1234");
    signup.signupButton.performClick();
    settle();
    // pick keeps only the named keys, in order. The expected JSON therefore shows Carl became user
    // 3 with login_type 1 and PLACE's coordinates, after Anna (1) and Tom (2).
    JsonObject carl = server.user("carl@example.com");
    assertEquals("{\"name\":\"Carl Diaz\",\"password\":\"carl1234\",\"country_code\":\"+1\",\"contact_no\":\"2015550123\","
        + "\"address\":\"" + PLACE + "\",\"latitude\":51.515,\"longitude\":-0.141,\"id\":3,\"login_type\":1}",
        pick(carl, "name", "password", "country_code", "contact_no", "address", "latitude", "longitude", "id", "login_type"));
    assertEquals(3, session().getId());
    assertEquals(PLACE, session().getAddress());
    assertEquals("Account created successfully", toast());
    assertTrue(activity.isFinishing());
  }

  /**
   * Calls the Facebook profile callback directly with a made-up profile reply. The first and last
   * names are joined into Dana Evans, and the loginType of 3 set beforehand is what the registered
   * user carries.
   */
  @Test
  public void facebookSignInAsksPhoneAndAddressAndRegisters() throws Exception {
    RegistrationActivity activity = registration(0);
    LoginFragment login = login(activity);
    login.loginType = 3;
    new FacebookProfileCallback(new LoginResultCallback(login)).onCompleted(new JSONObject(
        "{\"id\":\"77\",\"first_name\":\"Dana\",\"last_name\":\"Evans\",\"email\":\"dana@example.com\"}"), null);
    fillSheet(login);
    assertEquals("{\"name\":\"Dana Evans\",\"contact_no\":\"7400123456\",\"address\":\"" + PLACE + "\",\"login_type\":3}",
        pick(server.user("dana@example.com"), "name", "contact_no", "address", "login_type"));
    assertEquals(3, session().getId());
    assertTrue(activity.isFinishing());
    MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
    assertEquals(View.GONE, ((MyAccountFragment) account.getSupportFragmentManager().findFragmentByTag("MyAccountFragment"))
        .changePasswordButton.getVisibility()); // no password to change for a social account
  }

  @Test
  public void socialSignInWithATakenEmailLogsIn() {
    for (int i = 0; i < 2; i++) { // the first sign-in registers dana, the second finds her email taken
      // Clearing the session each pass makes both passes start as a guest, so the second sign-in
      // has to succeed through the taken-email path.
      SessionManager.getInstance(RuntimeEnvironment.getApplication()).clearSession();
      RegistrationActivity activity = registration(0);
      LoginFragment login = login(activity);
      login.loginType = 2;
      login.email = "dana@example.com";
      // showNumberDialog opens the phone-and-address sheet that fillSheet fills; both passes end
      // with Dana as user 3.
      login.showNumberDialog("Dana Evans", login.email);
      fillSheet(login);
      assertEquals(3, session().getId());
      assertTrue(activity.isFinishing());
    }
  }

  /**
   * A guest gets the login prompt from each of the five rows, and transaction history starts
   * nothing. Signed in, the first four rows open their screens in the same order as the screens
   * array.
   */
  @Test
  public void accountMenuOpensScreensForAUserAndTheLoginPromptForAGuest() {
    NotificationsFragment menu = tab(R.id.navigation_notifications, "NotificationsFragment");
    View[] rows = {menu.myAccountItem, menu.ordersItem, menu.reviewsItem, menu.pointsHistoryItem, menu.logoutItem};
    for (View row : rows) {
      row.performClick();
      assertLoginPrompt();
    }
    menu.transactionHistoryItem.performClick();
    assertNull(next());
    signIn();
    // A stored cart line gives logout something to clear, so the empty check after logout shows
    // the store really was emptied.
    storeCart(cartItem(1, 5.0, 1, 1, 101));
    Class<?>[] screens = {MyAccount.class, OrdersListActivity.class, RatingsActivity.class, PointsHistoryActivity.class};
    for (int i = 0; i < screens.length; i++) {
      rows[i].performClick();
      assertEquals(screens[i].getName(), next().getComponent().getClassName());
    }
    menu.logoutItem.performClick();
    // The dialog's positive button is what performs the logout.
    ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
    idle();
    assertFalse(SessionManager.getInstance(menu.getActivity()).isLoggedIn());
    assertTrue(FavoritesStore.getFavorites(menu.getActivity()).isEmpty());
    menu.contactUsItem.performClick();
    idle();
    assertTrue(menu.getActivity().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactUsFragment);
  }

  @Test
  public void myAccountShowsTheUserUpdatesTheProfileAndChangesThePassword() {
    signIn();
    MyAccount activity = Robolectric.buildActivity(MyAccount.class).setup().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    MyAccountFragment account = (MyAccountFragment) fragments.findFragmentByTag("MyAccountFragment");
    assertEquals("Anna Baker", text(account.usernameText));
    assertEquals("anna@example.com", text(account.emailText));
    account.updateButton.performClick();
    idle();
    UpdateAccountFragment update = (UpdateAccountFragment) fragments.findFragmentByTag("UpdateAccountFragment");
    update.nameInput.setText("Anna Cole");
    update.contactInput.setText("7400123456");
    // The update screen has its own Places fragment, resid1, inside its child manager.
    pickPlace(update.getChildFragmentManager(), R.id.resid1);
    update.updateButton.performClick();
    settle();
    // Of PLACE's coordinates only latitude, 51.515, is checked.
    assertEquals("{\"name\":\"Anna Cole\",\"contact_no\":\"7400123456\",\"address\":\"" + PLACE + "\",\"latitude\":51.515}",
        pick(server.user("anna@example.com"), "name", "contact_no", "address", "latitude"));
    assertEquals("Anna Cole", session().getName());
    // The saved profile keeps a single Bearer prefix on the token.
    assertEquals("Bearer token", session().getToken());
    // After saving, the same account fragment is back in the container and shows the new name and
    // address.
    assertSame(account, fragments.findFragmentById(R.id.myAccount_container));
    assertEquals("Anna Cole", text(account.usernameText));
    assertEquals(PLACE, text(account.addressText));
    assertEquals(View.VISIBLE, account.changePasswordButton.getVisibility());
    account.changePasswordButton.performClick();
    idle();
    ChangePasswordFragment change = (ChangePasswordFragment) fragments.findFragmentByTag("change_pass");
    change.oldPasswordInput.setText("secret123");
    change.newPasswordInput.setText("secret789");
    change.confirmPasswordInput.setText("secret789");
    change.updateButton.performClick();
    settle();
    assertEquals("secret789", server.user("anna@example.com").get("password").getAsString());
    assertEquals("Password changed successfully", toast());
    // A password change also returns to the same account fragment.
    assertSame(account, fragments.findFragmentById(R.id.myAccount_container));
  }

  /**
   * Reads the saved user through the app's session singleton; after clearSession this returns a
   * blank user rather than null.
   */
  static User session() {
    return SessionManager.getInstance(RuntimeEnvironment.getApplication()).getUser();
  }

  /**
   * Opens the login screen with the FromSplash extra. The login test shows 0 finishing back to the
   * caller and 1 going on to the main screen.
   */
  static RegistrationActivity registration(int fromSplash) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class).putExtra("FromSplash", fromSplash);
    return Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
  }

  /**
   * Returns null if RegistrationActivity has no fragment under the LoginFragment tag.
   */
  static LoginFragment login(FragmentActivity activity) {
    return (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginFragment");
  }

  /** Picks PLACE (51.515, -0.141) in the Places autocomplete fragment with that id. */
  static void pickPlace(FragmentManager fragments, int id) {
    ((AutocompleteSupportFragment) fragments.findFragmentById(id)).selectPlace(new Place(PLACE, new LatLng(51.515, -0.141)));
  }

  /**
   * Builds a new main screen, taps the bottom-bar item and returns the fragment under the given
   * tag. settle runs before and after the tap so the start-up requests and the tab switch both
   * finish. A wrong type fails with a cast error at the caller's assignment.
   */
  @SuppressWarnings("unchecked")
  <T> T tab(int item, String tag) {
    BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
    settle();
    main.findViewById(item).performClick();
    settle();
    return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /**
   * Expects the latest alert to be showing, accepts it and checks that the login screen was
   * started with FromSplash 0. The -1 default makes a missing extra fail.
   */
  static void assertLoginPrompt() {
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    prompt.getButton(BUTTON_POSITIVE).performClick();
    idle();
    Intent intent = next();
    assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(0, intent.getIntExtra("FromSplash", -1));
  }

  /** Enters a UK mobile and PLACE in the phone-and-address sheet and sends it. */
  void fillSheet(LoginFragment login) {
    ((EditText) login.bottomSheetDialog.findViewById(R.id.numberEdt)).setText("7400123456");
    // The sheet's Places fragment, social, is found through getFragmentManager rather than the
    // login fragment's child manager.
    pickPlace(login.getFragmentManager(), R.id.social);
    // The sheet's button sends the phone and address, and settle waits for the registration or
    // login reply.
    login.bottomSheetDialog.findViewById(R.id.updateBtnOfBasicInfo).performClick();
    settle();
  }

  /**
   * Copies only the named keys, in the order given, into a new object. A key missing from the
   * source is stored by Gson as JSON null, so it prints as "key":null.
   */
  static String pick(JsonObject from, String... keys) {
    JsonObject out = new JsonObject();
    for (String key : keys) out.add(key, from.get(key));
    return out.toString();
  }
}
