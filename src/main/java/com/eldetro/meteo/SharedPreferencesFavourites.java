/*
 * Keeps a favourites list as one Gson JSON array under one key in a private preferences file.
 * addFavorite and removeFavorite each read the whole list through getFavorites, change it in
 * memory, then write the whole list back with saveFavorites. getFavorites returns null until
 * something has been saved.
 */
package com.eldetro.meteo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesFavourites {
    public static final String PREFS_NAME = "favourites";
    public static final String FAVORITES = "Product_Favorite";

    public SharedPreferencesFavourites() {
        super();
    }

    // This four methods are used for maintaining favorites.
    public void saveFavorites(Context context, List<FavouritesList> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        // commit writes to storage before returning; its success result is ignored.
        editor.commit();
    }

    public void addFavorite(Context context, FavouritesList product) {
        List<FavouritesList> favorites = getFavorites(context);
        // The key is absent before the first save, so the first add starts an empty list.
        if (favorites == null)
            favorites = new ArrayList<FavouritesList>();
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, FavouritesList product) {
        ArrayList<FavouritesList> favorites = getFavorites(context);
        if (favorites != null) {
            // Removes the first element equal to product by FavouritesList.equals; with no match,
            // the unchanged list is still saved.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }

    public ArrayList<FavouritesList> getFavorites(Context context) {
        SharedPreferences settings;
        List<FavouritesList> favorites = null;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            FavouritesList[] favoriteItems = gson.fromJson(jsonFavorites,
                    FavouritesList[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList is fixed-size, so it is copied into an ArrayList that add and remove
            // can change.
            favorites = new ArrayList<FavouritesList>(favorites);
        }

        // The cast holds because favorites is either null or the ArrayList built above.
        return (ArrayList<FavouritesList>) favorites;
    }
}
