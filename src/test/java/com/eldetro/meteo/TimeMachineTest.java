/*
 * Drives TimeMachine under Robolectric with Italian resources. send fills the date and time fields
 * and answers the place picker with a result Intent carrying place_name, place_lat and place_lng.
 * It then presses send and idles the main looper until the screen settles. The tests compare the
 * four-page pager, the dialog and the tm_* preferences with the JSON that ask returns for the
 * expected request path. They also check that a refused date shows invaliddate, and cover the
 * forecast link and the back button.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class TimeMachineTest extends MeteoTestCase {

    /** Types a date and time, picks a place and presses send; waits for the answer. */
    static TimeMachine send(String day, String month, String year, String hour, String minute,
                            String place, double lat, double lng) throws Exception {
        final TimeMachine tm = Robolectric.buildActivity(TimeMachine.class).setup().get();
        // values[i] goes into fields[i], so both arrays must keep the order day, month, year,
        // hour, minute.
        String[] values = {day, month, year, hour, minute};
        int[] fields = {R.id.setgiorno, R.id.setmese, R.id.setanno, R.id.setore, R.id.setminuti};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) tm.findViewById(fields[i])).setText(values[i]);
        }
        // setluogo starts the picker for a result. The test takes that Intent and answers it with
        // RESULT_OK and the extras that PlaceAutocomplete.getPlace reads.
        tm.findViewById(R.id.setluogo).performClick();
        Intent picker = shadowOf(tm).getNextStartedActivityForResult().intent;
        shadowOf(tm).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("place_name", place).putExtra("place_lat", lat).putExtra("place_lng", lng));
        tm.findViewById(R.id.send).performClick();
        // Waits until no result key is left in the preferences and either tm_menuposition is 1,
        // which the tests treat as a shown forecast, or invaliddate is visible for a refused date.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !prefs().contains("result") && (prefs().getInt("tm_menuposition", 0) == 1
                        || tm.findViewById(R.id.invaliddate).getVisibility() == View.VISIBLE);
            }
        });
        // One more idle runs the work still queued on the main looper, so the pages and the dialog
        // exist before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return tm;
    }

    @Test
    public void sentDateAndPlaceFillTheFourPages() throws Exception {
        TimeMachine tm = send("2", "3", "2019", "7", "5", "Palermo", 38.1157, 13.3615);
        // Day "2", month "3", hour "7" and minute "5" must reach the request as the zero-padded
        // time 2019-03-02T07:05:00 after the coordinates.
        JSONObject answer = ask("/forecast/k/38.1157,13.3615,2019-03-02T07:05:00?units=ca&lang=it");
        JSONObject day = answer.getJSONObject("daily").getJSONArray("data").getJSONObject(0);
        assertEquals("Palermo", MainTest.text(tm, R.id.tm_citta));
        assertEquals(String.format(Locale.getDefault(), "%.0f °C", day.getDouble("temperatureMax")), MainTest.text(tm, R.id.tm_maxtempvalore));
        assertEquals(answer.getJSONObject("currently").getString("summary"), MainTest.text(tm, R.id.tm_weatherdesc));
        // The stored date is written in Italian with the weekday, a two-digit day, the month name,
        // then a line break and the time.
        assertEquals("sabato 02 marzo 2019, \n 07:05", prefs().getString("tm_data", null));
        ((ViewPager) tm.findViewById(R.id.tm_container)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prefs().getString("tm_visibility", null), MainTest.text(tm, R.id.tm_visibilitavalore));
        assertEquals(View.INVISIBLE, tm.findViewById(R.id.invaliddate).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.skip));
        ViewPager pager = (ViewPager) tm.findViewById(R.id.tm_container);
        android.support.v4.view.PagerAdapter shown = pager.getAdapter();
        // refresh must install a new adapter on the same pager rather than keep the one that was
        // shown.
        tm.refresh(tm);
        assertNotSame(shown, pager.getAdapter());

        // After a second the settings container has slid up (negative translation). Pressing send
        // again must reset the menu position to 0 and bring the container back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(tm.findViewById(R.id.setcontainertm).getTranslationY() < 0);
        tm.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, prefs().getInt("tm_menuposition", -1));
        assertEquals(0f, tm.findViewById(R.id.setcontainertm).getTranslationY(), 0f);
    }

    @Test
    public void anotherPlaceAndUnitsGiveOtherValues() throws Exception {
        prefs().edit().putString("prefunits", "si").commit();
        TimeMachine tm = send("15", "8", "2020", "14", "30", "Oslo", 59.9139, 10.7522);
        // With si units the wind speed is stored in m/s. For example, 3.6 formats as "4 m/s".
        JSONObject now = ask("/forecast/k/59.9139,10.7522,2020-08-15T14:30:00?units=si&lang=it").getJSONObject("currently");
        assertEquals(String.format(Locale.getDefault(), "%.0f", now.getDouble("windSpeed")) + " m/s", prefs().getString("tm_wind_intensity", null));
        assertNotEquals("", MainTest.text(tm, R.id.tm_mintempvalore));
    }

    @Test
    public void emptyTimeMeansMidnightAndUkTemperaturesAreCelsius() throws Exception {
        prefs().edit().putString("prefunits", "uk").commit();
        TimeMachine tm = send("15", "8", "2020", "", "", "Oslo", 59.9139, 10.7522);
        JSONObject day = ask("/forecast/k/59.9139,10.7522,2020-08-15T00:00:00?units=uk&lang=it").getJSONObject("daily").getJSONArray("data").getJSONObject(0);
        // Empty hour and minute are sent as 00:00:00, yet tm_data writes that same midnight as
        // 24:00.
        assertEquals("sabato 15 agosto 2020, \n 24:00", prefs().getString("tm_data", null));
        assertEquals(String.format(Locale.getDefault(), "%.0f °C", day.getDouble("temperatureMax")), MainTest.text(tm, R.id.tm_maxtempvalore));
    }

    @Test
    public void refusedDateShowsInvalidDate() throws Exception {
        // 30 February 2019 does not exist, so invaliddate must show and the pager must not move to
        // menu position 1.
        TimeMachine tm = send("30", "2", "2019", "7", "5", "Roma", 41.9028, 12.4964);
        assertEquals(View.VISIBLE, tm.findViewById(R.id.invaliddate).getVisibility());
        assertNotEquals(1, prefs().getInt("tm_menuposition", 0));
    }

    @Test
    public void forecastLinkAndBack() {
        TimeMachine tm = Robolectric.buildActivity(TimeMachine.class).setup().get();
        // powfore_tm must open an ACTION_VIEW Intent, and backtm must finish the activity.
        tm.findViewById(R.id.powfore_tm).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(tm).getNextStartedActivity().getAction());
        tm.findViewById(R.id.backtm).performClick();
        assertEquals(true, tm.isFinishing());
    }
}
