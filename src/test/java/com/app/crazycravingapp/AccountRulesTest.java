/*
 * Checks that each account form refuses one bad field at a time, and that the session store saves,
 * reads and clears a user. Every form test first fills its form with valid values. refuses then
 * swaps one wrong value into a single field, clicks, waits for any request and compares the latest
 * toast, so each message is tied to exactly one field. The checks at the end of each test show
 * that no refused click left a session or changed the stub server's record. AppTest gives every
 * test a fresh stub server and session.
 */
package com.app.crazycravingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.app.crazycravingapp.Activities.MyAccount;
import com.app.crazycravingapp.Activities.RegistrationActivity;
import com.app.crazycravingapp.Models.UsersModel.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.fragments.ChangePasswordFragment;
import app.fragments.LoginFragment;
import app.fragments.MyAccountFragment;
import app.fragments.SignupFragment;
import app.fragments.UpdateAccountFragment;
import app.session.SessionManager;

/** The field checks of login, sign up, profile update and change password; the session store. */
public class AccountRulesTest extends AppTest {

  /**
   * A single space counts as empty, an address without a dot fails the format check, and five
   * characters fall one short of the six-character floor. The final check shows that none of these
   * clicks saved a session.
   */
  @Test
  public void loginRefusesEachWrongField() {
    LoginFragment login = AccountTest.login(AccountTest.registration(0));
    login.emailField.setText("anna@example.com");
    login.passwordField.setText("secret123");
    refuses(login.signinButton, login.emailField, " ", "All fields are required");
    refuses(login.signinButton, login.emailField, "anna@example", "Please enter a valid email address");
    refuses(login.signinButton, login.passwordField, "12345", "Password must be at least 6 characters");
    assertFalse(SessionManager.getInstance(login.getActivity()).isLoggedIn());
  }

  @Test
  public void signUpRefusesEachWrongField() {
    RegistrationActivity activity = AccountTest.registration(0);
    // Sign up is reached through the login screen's link, and idle lets the fragment transaction
    // commit before the form is looked up by tag.
    AccountTest.login(activity).signupText.performClick();
    AccountTest.idle();
    SignupFragment signup = (SignupFragment) activity.getSupportFragmentManager().findFragmentByTag("SignupFragment");
    signup.nameField.setText("Carl Diaz");
    signup.emailField.setText("carl@example.com");
    signup.phoneField.setText("7400123456");
    // The address field is filled through the Places fragment, so a later refusal only has to
    // clear its text.
    AccountTest.pickPlace(signup.getChildFragmentManager(), R.id.signupadd);
    signup.passwordField.setText("carl1234");
    signup.confirmField.setText("carl1234");
    refuses(signup.signupButton, signup.nameField, "", "All fields are required");
    refuses(signup.signupButton, signup.emailField, "carl.example.com", "Please enter a valid email address");
    refuses(signup.signupButton, signup.phoneField, "74001", "Please enter a valid phone number");
    refuses(signup.signupButton, signup.addressField, "", "Please enter your address");
    refuses(signup.signupButton, signup.passwordField, "carl1", "Password must be at least 6 characters");
    // carl12345 differs from carl1234, so only the match check can fail here.
    refuses(signup.signupButton, signup.confirmField, "carl12345", "Passwords do not match");
    // No account exists for carl afterwards, so none of the refused clicks registered him.
    assertNull(server.user("carl@example.com"));
  }

  /**
   * signIn saves Anna as user 1 without calling the server. The update and change-password screens
   * live in MyAccount's fragment manager and are found there by tag.
   */
  @Test
  public void profileUpdateAndPasswordChangeRefuseEachWrongField() {
    signIn();
    FragmentManager fragments = Robolectric.buildActivity(MyAccount.class).setup().get().getSupportFragmentManager();
    MyAccountFragment account = (MyAccountFragment) fragments.findFragmentByTag("MyAccountFragment");
    account.updateButton.performClick();
    AccountTest.idle();
    UpdateAccountFragment update = (UpdateAccountFragment) fragments.findFragmentByTag("UpdateAccountFragment");
    update.contactInput.setText("7400123456");
    refuses(update.updateButton, update.nameInput, "", "Please enter your name");
    refuses(update.updateButton, update.addressInput, " ", "Please enter your address");
    refuses(update.updateButton, update.contactInput, "74001", "Please enter a valid phone number");
    // Popping the back stack returns to the account fragment, so its change-password button can be
    // clicked.
    fragments.popBackStack();
    AccountTest.idle();
    account.changePasswordButton.performClick();
    AccountTest.idle();
    ChangePasswordFragment change = (ChangePasswordFragment) fragments.findFragmentByTag("change_pass");
    change.oldPasswordInput.setText("secret123");
    change.newPasswordInput.setText("secret789");
    change.confirmPasswordInput.setText("secret789");
    refuses(change.updateButton, change.newPasswordInput, "", "All fields are required");
    refuses(change.updateButton, change.confirmPasswordInput, "secret788", "New Password not matched !");
    // With both new fields matching, only the wrong old password is left to refuse; Anna's real
    // one is secret123.
    refuses(change.updateButton, change.oldPasswordInput, "secret000", "The old password is incorrect");
    // Anna's stored name and password are unchanged, so no refused click changed her record.
    assertEquals("{\"name\":\"Anna Baker\",\"password\":\"secret123\"}",
        AccountTest.pick(server.user("anna@example.com"), "name", "password"));
  }

  /**
   * Saving with false and reading back returns every field unchanged except the token, which comes
   * back as Bearer abc. Saving that user again with true keeps a single prefix. After
   * clearSession, getUser still returns an object, now blank: id 0 and a null token.
   */
  @Test
  public void sessionSavesReadsAndClearsTheUser() {
    SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
    session.saveUser(new User(5, "Eve Fox", "eve@example.com", "2 Mall", "7400123456", "abc", "+44", 2, 3, "51.5", "-0.12"), false);
    User user = session.getUser();
    assertEquals("5 Eve Fox eve@example.com 2 Mall 7400123456 Bearer abc +44 2 3 51.5 -0.12", String.join(" ", "" + user.getId(),
        user.getName(), user.getEmail(), user.getAddress(), user.getContact_no(), user.getToken(), user.getCountry_code(),
        "" + user.getRole_id(), "" + user.getLogin_type(), user.getSlatitude(), user.getSlongitude()));
    session.saveUser(user, true);
    assertEquals("Bearer abc", session.getUser().getToken());
    assertTrue(session.isLoggedIn());
    session.clearSession();
    assertFalse(session.isLoggedIn());
    assertEquals(0, session.getUser().getId());
    assertNull(session.getUser().getToken());
  }

  /** Puts value in the field of an otherwise valid form, expects the button to show message only, then restores it. */
  void refuses(View button, EditText field, String value, String message) {
    // Keeps the valid text so the form is whole again for the next refusal.
    String valid = field.getText().toString();
    field.setText(value);
    button.performClick();
    // settle waits out any request the click started, so a toast raised by a server reply is the
    // one that gets read.
    settle();
    assertEquals(message, toast());
    field.setText(valid);
  }
}
