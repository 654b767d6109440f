/*
 * Stores the signed-in user's profile and auth token as separate keys in the private CRAZYCRAVING
 * preferences file, and rebuilds a User from those keys. getInstance creates one shared instance
 * lazily. Every method reads the static context, so the first getInstance or constructor call must
 * supply a usable Context, and each later constructor call replaces it. The logged-in state
 * depends only on whether the stored id is non-zero.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.crazycravingapp.Models.UsersModel.User;

public class SessionManager {

    public static SessionManager instance;
    public static Context context;

    public SessionManager(Context context) {
        SessionManager.context = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Once the instance
     * exists, the context passed to later calls is ignored.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }

        return instance;
    }

    public User getUser() {
        SharedPreferences pref = context.getSharedPreferences("CRAZYCRAVING", Context.MODE_PRIVATE);

        // Keys that are not set default to 0 or null, so after clearSession this returns a User
        // with id 0 and null strings. The arguments are read in the order the User constructor
        // takes them.
        return new User(
                pref.getInt("id", 0),
                pref.getString("Name", null),
                pref.getString("Email", null),
                pref.getString("Address", null),
                pref.getString("mobile", null),
                pref.getString("token", null),
                pref.getString("CountryCode", null),
                pref.getInt("Role_id", 0),
                pref.getInt("LoginType", 0),
                pref.getString("LAT", null),
                pref.getString("LNG", null));
    }


    /**
     * Pass isToken as true when the token already carries its scheme. When false, a token "abc" is
     * stored as "Bearer abc".
     */
    public void saveUser(User user, boolean isToken) {

        SharedPreferences pref = context.getSharedPreferences("CRAZYCRAVING", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        edit.putInt("id", user.getId());
        edit.putString("Name", user.getName());
        edit.putString("Email", user.getEmail());
        edit.putString("mobile", user.getContact_no());
        edit.putString("CountryCode", user.getCountry_code());
        edit.putString("Address", user.getAddress());
        edit.putInt("Role_id", user.getRole_id());
        edit.putInt("LoginType", user.getLogin_type());
        edit.putString("LAT", user.getSlatitude());
        edit.putString("LNG", user.getSlongitude());
        // A token that is not yet prefixed gets the "Bearer " scheme added
        edit.putString("token", isToken ? user.getToken() : "Bearer " + user.getToken());

        // apply writes in the background, but getUser calls made after it already see the new
        // values in memory.
        edit.apply();
    }

    public boolean isLoggedIn() {
        SharedPreferences pref = context.getSharedPreferences("CRAZYCRAVING", Context.MODE_PRIVATE);
        // A user saved with id 0 counts as logged out.
        return (pref.getInt("id", 0) != 0);
    }

    @SuppressLint("ApplySharedPref")
    public void clearSession() {
        SharedPreferences pref = context.getSharedPreferences("CRAZYCRAVING", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // This removes every key in this file, including the token. Favourites are kept in the
        // separate CRAZY_FAV_PRODUCT file and are not touched.
        edit.clear();
        edit.apply();
    }
}
