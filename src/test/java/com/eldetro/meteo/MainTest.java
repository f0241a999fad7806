/*
 * Robolectric tests of MainActivity under the "it" resource qualifier, each driven through the
 * full start path of the base class. TitlePage fetches a forecast for a given position from the
 * local test server and writes it into the default shared preferences, and the Intent it starts is
 * used to build MainActivity. Shared preferences are the state the app and the test have in
 * common, so most assertions compare what a widget shows with the value stored under a preference
 * key. Tests that need other data edit preferences after loadForecast but before building
 * MainActivity, because the activity reads them while it is being set up. The package-level
 * helpers drawableOf and text are also used by MapTest and SettingsTest.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class MainTest extends MeteoTestCase {

    /**
     * Returns the resource id that Robolectric recorded when the view's background drawable was
     * inflated, so tests can compare it with R.drawable constants instead of drawable instances;
     * this only works for backgrounds that were loaded from a resource.
     */
    static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * The id must name a TextView, or a subclass of one, in the activity's current content; an id
     * that is not found ends in a NullPointerException rather than an assertion failure.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hourlyListShowsTheStoredHours() throws Exception {
        // openMain runs TitlePage for this position and builds MainActivity from the Intent it
        // starts, so the preferences are filled before any check below.
        MainActivity activity = openMain(44.2227, 12.0407);
        // Checks the first, a middle and the last of the 24 hourly rows.
        for (int n : new int[]{1, 13, 24}) {
            String row = String.valueOf(n);
            // Rows are numbered views, so their ids are looked up by name; getIdentifier returns 0
            // for a name that does not exist.
            int desc = activity.getResources().getIdentifier("foredesc" + row, "id", activity.getPackageName());
            int time = activity.getResources().getIdentifier("forecasttime" + row, "id", activity.getPackageName());
            assertEquals(prefs().getString("hour" + row + "_summary", null), text(activity, desc));
            // The time and summary keys are offset by one: row 13 shows its summary from
            // "hour13_summary" but its time from "hour12", and row 1 takes its time from "hour0".
            assertEquals(prefs().getString("hour" + (n - 1), null), text(activity, time));
        }
        // In hourly mode exactly 24 rows are visible, so row 25 must be hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forecastlayout24).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.forecastlayout25).getVisibility());
        // Only checks that a background exists; which drawable is used depends on the stored
        // icons.
        assertNotNull(activity.findViewById(R.id.forecast1).getBackground());
    }

    @Test
    public void dayLabelSwitchesToSevenDaysAndHourLabelBack() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        // In day mode the heading switches to the seven-day string, and row 2 shows "day1", which
        // is the same one-off offset as the hourly times. Row 8 is hidden because only seven daily
        // rows exist.
        activity.findViewById(R.id.day).performClick();
        assertEquals(activity.getString(R.string.prossimi7giorni), text(activity, R.id.prossimeprevisioni));
        assertEquals(prefs().getString("day1", null), text(activity, R.id.forecasttime2));
        assertEquals(View.GONE, activity.findViewById(R.id.forecastlayout8).getVisibility());
        // Switching back to hourly mode shows row 8 again and puts the hour key back on row 2.
        activity.findViewById(R.id.hour).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forecastlayout8).getVisibility());
        assertEquals(prefs().getString("hour1", null), text(activity, R.id.forecasttime2));
    }

    @Test
    public void rowTapOpensDettagliForThatHourOrDay() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        // In hourly mode the row number is passed through unchanged, so row 3 sends "hour3" as
        // provenienza.
        activity.findViewById(R.id.forecast3).performClick();
        Intent hour = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dettagli.class.getName(), hour.getComponent().getClassName());
        assertEquals("hour3", hour.getStringExtra("provenienza"));
        activity.findViewById(R.id.day).performClick();
        activity.findViewById(R.id.forecast3).performClick();
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals("day2", day.getStringExtra("provenienza"));
        assertEquals("giorno2", day.getStringExtra("giorno"));
    }

    @Test
    public void pagerShowsEightPagesWithTheirValues() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        // Eight pages are expected. The two arrays below run in parallel: page i shows the value
        // stored under keys[i] in the TextView values[i].
        assertEquals(8, pager.getAdapter().getCount());
        int[] values = {R.id.gradi, R.id.maxtempvalore, R.id.probabilitaprecvalore, R.id.intensitaventovalore,
                R.id.albavalore, R.id.umiditavalore, R.id.pressionevalore, R.id.visibilitavalore};
        String[] keys = {"currently_temperature", "currently_temperature_max", "currently_precipitation_chance",
                "currently_wind_intensity", "currently_sunrise", "currently_humidity", "currently_pressure", "currently_visibility"};
        for (int page = 0; page < 8; page++) {
            // The page is switched without animation and the main looper is idled, so pending page
            // creation and layout have run before the page's TextView is read.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(prefs().getString(keys[page], null), text(activity, values[page]));
        }
    }

    @Test
    public void floatingMenuOpensEachScreen() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        int[] buttons = {R.id.timemachine, R.id.mapopen, R.id.camopen};
        Class<?>[] screens = {TimeMachine.class, MappeActivity.class, CameraActivity.class};
        // buttons and screens run in parallel. getNextStartedActivity consumes the Intent it
        // returns, so each turn of the loop sees only the activity started by its own click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Search starts an activity for a result, and only the fact that one was started is
        // checked.
        activity.findViewById(R.id.search).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        // The star opens Favourites and also finishes MainActivity. At this position the alert
        // button stays hidden.
        activity.findViewById(R.id.star).performClick();
        assertEquals(Favourites.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.alertbut).getVisibility());
    }

    @Test
    public void alertButtonShowsWhenAnAlertIsStored() throws Exception {
        // This other position is expected to give stored alert data, which makes the alert button
        // visible and lets it open AlertActivity.
        MainActivity activity = openMain(38.1157, 13.3615);
        View alert = activity.findViewById(R.id.alertbut);
        assertEquals(View.VISIBLE, alert.getVisibility());
        alert.performClick();
        assertEquals(AlertActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupMenuLocatesShowsAlertsAndSettings() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        activity.findViewById(R.id.menu).performClick();
        // The listener of the latest popup is called directly with items taken from its own menu,
        // so the popup is never drawn or tapped.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        int[] items = {R.id.localizzami, R.id.allertebutton, R.id.impostazionibuttonm};
        Class<?>[] screens = {TitlePage.class, AlertActivity.class, Impostazioni.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Choosing localizzami also stores the "localizzami" flag as true before TitlePage is
        // started.
        assertTrue(prefs().getBoolean("localizzami", false));
    }

    @Test
    public void coloursFollowTheCurrentIcon() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // The icon is overwritten after the forecast is loaded but before MainActivity is built,
        // so the colours are derived from "rain".
        prefs().edit().putString("currently_icon", "rain").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(Color.parseColor("#003488"), ((ColorDrawable) activity.findViewById(R.id.backgroundforecast).getBackground()).getColor());
        assertEquals(Color.parseColor("#003488"), activity.getWindow().getStatusBarColor());
        // The expected menu button colour is computed by the activity's own setBack3, so the test
        // only checks that both places use the same value.
        assertEquals(activity.setBack3().intValue(), activity.menu.getMenuButtonColorNormal());
    }

    @Test
    public void stormOrRainIconsFollowEachRowsOwnValues() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // The amounts use a comma decimal, as stored under Italian settings. An hourly rain row
        // shows light rain at 0,300 mm/h and heavy rain at 1,200 mm/h, so the row threshold lies
        // between those two values. The current icon still shows the storm drawable at 0,250 mm/h
        // because its summary is "Temporale".
        prefs().edit().putString("hour2_icon", "rain").putString("hour2_precipitation_quantity", "0,300 mm/h")
                .putString("hour3_icon", "rain").putString("hour3_precipitation_quantity", "1,200 mm/h")
                .putString("currently_icon", "rain").putString("currently_precipitation_quantity", "0,250 mm/h")
                .putString("currently_summary", "Temporale").commit();
        // Every day is set to clear so that only day 3's storm summary differs. In day mode day 3
        // appears in row 4, while row 2 (day 1) keeps the clear-sky drawable.
        for (int d = 0; d < 7; d++) {
            prefs().edit().putString("day" + d + "_icon", "clear-day").putString("day" + d + "_summary", "Sereno").commit();
        }
        prefs().edit().putString("day3_summary", "Temporale").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(R.drawable.pioggiadebole, drawableOf(activity.findViewById(R.id.forecast2)));
        assertEquals(R.drawable.pioggiaforte, drawableOf(activity.findViewById(R.id.forecast3)));
        assertEquals(R.drawable.temporale, drawableOf(activity.findViewById(R.id.weathericon)));
        activity.findViewById(R.id.day).performClick();
        assertEquals(R.drawable.temporale, drawableOf(activity.findViewById(R.id.forecast4)));
        assertEquals(R.drawable.sereno, drawableOf(activity.findViewById(R.id.forecast2)));
    }

    @Test
    public void lightRainOnPageZeroInInches() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // With "us" units the amount is read in inches per hour, and 0,150 in/h still counts as
        // light rain for the current icon.
        prefs().edit().putString("prefunits", "us").putString("currently_icon", "rain")
                .putString("currently_precipitation_quantity", "0,150 in/h").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(R.drawable.pioggiadebole, drawableOf(activity.findViewById(R.id.weathericon)));
    }

    @Test
    public void rateDialogAfterTenStartsRemembersItsCheckbox() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // At a count of 10 the dialog is shown during setup, and the count is reset to 0.
        prefs().edit().putInt("ratedialognumber", 10).commit();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, prefs().getInt("ratedialognumber", -1));
        ((CheckBox) dialog.findViewById(R.id.skip)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button click is handled through the main looper, so the looper is idled
        // before "skipMessage" is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("checked", prefs().getString("skipMessage", null));
        // Clearing the shadow's last dialog makes the null result below prove that the second
        // start showed no dialog, even though the count is back at 10.
        ShadowDialog.reset();
        prefs().edit().putInt("ratedialognumber", 10).commit();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eleventhStartResumesOnceAndRowsWithoutAmountsStillShow() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // This start reaches the rate-dialog count, and the precipitation amounts are made empty
        // for hour 3 and missing for day 2, to check that rows without an amount are still shown.
        prefs().edit().putInt("ratedialognumber", 10).putString("hour3_precipitation_quantity", "")
                .remove("day2_precipitation_quantity").commit();
        // A one-element array lets the anonymous callback increment a counter that the test can
        // read afterwards.
        final int[] resumed = new int[1];
        ((Application) context()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) { resumed[0]++; }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The callbacks count resumes of every activity in the application, so a value of 1 means
        // MainActivity was resumed once and nothing else was resumed, even though the rate dialog
        // appeared.
        assertEquals(1, resumed[0]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forecastlayout3).getVisibility());
        activity.findViewById(R.id.day).performClick();
        assertEquals(activity.getString(R.string.prossimi7giorni), text(activity, R.id.prossimeprevisioni));
    }

    @Test
    public void visibilityPageShowsOverTenWhenTheHourHasNoValue() throws Exception {
        Intent main = loadForecast(44.2227, 12.0407);
        // A stored "null Km" visibility for hour 1 makes the last pager page, index 7, show ">10
        // Km".
        prefs().edit().putString("hour1_visibility", "null Km").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(7, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(">10 Km", text(activity, R.id.visibilitavalore));
    }

    @Test
    public void backSendsTheAppToTheBackground() throws Exception {
        MainActivity activity = openMain(44.2227, 12.0407);
        // Back moves the task to the background without finishing the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
