/*
 * Robolectric tests of place search, the star button, the Favourites list and the JSON-backed
 * SharedPreferencesFavourites store. A star writes numbered name and coordinate keys into the
 * "favourites" file and a boolean under the city's name in the default preferences. The tests read
 * both files directly to check each step.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class FavouritesTest extends MeteoTestCase {

    static SharedPreferences favourites() {
        return context().getSharedPreferences("favourites", Context.MODE_PRIVATE);
    }

    /** Presses the star of page 0 and waits for its toast. */
    static String pressStar(MainActivity activity) throws Exception {
        // Clearing old toasts means the wait below ends on this press's toast, not an earlier one.
        ShadowToast.reset();
        activity.findViewById(R.id.preferiti).performClick();
        // idleUntil keeps running queued work until a toast exists, and then its text is returned.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchedCityLoadsOnTheMainScreen() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        activity.findViewById(R.id.search).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker intent appears both in the for-result queue and in the plain started-activity
        // queue.
        assertEquals(picker, shadowOf(activity).getNextStartedActivity());
        Intent picked = new Intent().putExtra("place_name", "Oslo").putExtra("place_lat", 59.9139).putExtra("place_lng", 10.7522);
        // Returning the picker's name, lat and lng should store Oslo as the last place and
        // relaunch MainActivity.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals(MainActivity.class.getName(), nextStarted(shadowOf(activity)).getComponent().getClassName());
        assertEquals("Oslo", prefs().getString("lastcity", null));
        assertEquals("59.9139", prefs().getString("lastlat", null));
    }

    @Test
    public void starSavesThePlaceOnceThenSaysItIsSaved() throws Exception {
        // The first press on Roma fills slot 1 and sets the star drawable. The second press
        // reports it as already saved and leaves slot 2 empty.
        MainActivity activity = openMain(41.9028, 12.4964);
        assertEquals(activity.getString(R.string.prefsalvato), pressStar(activity));
        assertEquals("Roma", favourites().getString("fav_name_1", null));
        assertEquals("41.9028", favourites().getString("fav_lat_1", null));
        assertTrue(prefs().getBoolean("Roma", false));
        assertEquals(R.drawable.star, MainTest.drawableOf(activity.findViewById(R.id.preferiti)));
        assertEquals(activity.getString(R.string.prefgiasalvato), pressStar(activity));
        assertNull(favourites().getString("fav_name_2", null));
    }

    @Test
    public void favouritesListOpensAndRemovesPlaces() throws Exception {
        // Starring two cities fills slots 1 and 2. A long press on row 0 removes Roma and its star
        // flag, which leaves Milano at row 0.
        pressStar(openMain(41.9028, 12.4964));
        pressStar(openMain(45.4642, 9.1900));
        Favourites screen = Robolectric.buildActivity(Favourites.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.listafavourites);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Roma", list.getAdapter().getItem(0));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(prefs().getBoolean("Roma", false));
        assertNull(favourites().getString("fav_name_1", null));
        // Setting lastcity to a dash makes the tap's effect visible: afterwards lastcity must read
        // Milano.
        prefs().edit().putString("lastcity", "-").commit();
        list.performItemClick(null, 0, 0);
        assertEquals(MainActivity.class.getName(), nextStarted(shadowOf(screen)).getComponent().getClassName());
        assertEquals("Milano", prefs().getString("lastcity", null));
    }

    @Test
    public void backFromFavouritesReturnsToTheMainScreen() throws Exception {
        Favourites screen = Robolectric.buildActivity(Favourites.class).setup().get();
        screen.findViewById(R.id.backfav).performClick();
        // Back starts MainActivity explicitly and finishes Favourites, instead of returning to a
        // previous screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sharedPreferencesFavouritesKeepsAListAsJson() {
        SharedPreferencesFavourites store = new SharedPreferencesFavourites();
        // Before anything is added, the store returns null rather than an empty list.
        assertNull(store.getFavorites(context()));
        store.addFavorite(context(), new FavouritesList("Roma", "41.9", "12.5"));
        store.addFavorite(context(), new FavouritesList("Oslo", "59.9", "10.8"));
        assertTrue(favourites().getString(SharedPreferencesFavourites.FAVORITES, "").contains("\"Oslo\""));
        // Removing with a fresh but equal FavouritesList works because equality is by value.
        store.removeFavorite(context(), new FavouritesList("Roma", "41.9", "12.5"));
        assertEquals(1, store.getFavorites(context()).size());
        assertEquals("Oslo", store.getFavorites(context()).get(0).getName());
    }
}
