/*
 * Persists a list of StoredDbItem favourites as one Gson JSON array string under the key FAV_ITEMS
 * in the private CRAZY_FAV_PRODUCT preferences file, and reads it back as a new ArrayList.
 * saveFavorites overwrites the whole stored list each time, so callers read the full list, change
 * it and save all of it back.
 */
package app.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesStore {

    public static List<StoredDbItem> favorites = new ArrayList<>();

    public static ArrayList<StoredDbItem> getFavorites(Context context) {
        ArrayList<StoredDbItem> arrItems = new ArrayList<StoredDbItem>();
        SharedPreferences shared = context.getSharedPreferences("CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE);

        // When nothing has been saved yet, the empty list made above is returned, so first use
        // needs no setup.
        if (shared.contains("FAV_ITEMS")) {
            String jsonFavorites = shared.getString("FAV_ITEMS", null);
            Gson gson = new Gson();
            StoredDbItem[] favoriteItems = gson.fromJson(jsonFavorites, StoredDbItem[].class);
            arrItems = new ArrayList<StoredDbItem>(Arrays.asList(favoriteItems));
        }

        return arrItems;

    }

    public static void saveFavorites(Context context, List<StoredDbItem> favorites,String name) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                "CRAZY_FAV_PRODUCT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        editor.putString("FAV_ITEMS", jsonFavorites);
        // apply writes to disk in the background, but a getFavorites call right after it already
        // sees the new string in memory.
        editor.apply();
        if (name.equals("ppp")) {
        }
    }



}
