/*
 * Robolectric tests, in Italian, of the detail screen opened from a main-screen row and of the
 * weather alert screen. Each test loads a forecast through MeteoTestCase and compares what is
 * shown with the strings that load stored in preferences, so expected values come from the same
 * data and are not hard-coded.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class DettagliTest extends MeteoTestCase {

    /** Taps a row of the main screen and opens the Dettagli it starts. */
    static Dettagli open(MainActivity main, int row) {
        main.findViewById(row).performClick();
        // The row click only records an intent in the shadow. Dettagli is then built by hand from
        // that intent, so its extras reach the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Dettagli.class, intent).setup().get();
    }

    @Test
    public void hourRowShowsThatHour() throws Exception {
        // In the default hour view, row forecast5 reads the hour5 keys and the extended label
        // houresteso5.
        Dettagli details = open(openMain(44.2227, 12.0407), R.id.forecast5);
        assertEquals(prefs().getString("houresteso5", null), MainTest.text(details, R.id.giornooraesteso));
        assertEquals(prefs().getString("hour5_summary", null), MainTest.text(details, R.id.desctempodettagli));
        assertEquals(details.getString(R.string.temperaturapercepita) + prefs().getString("hour5_temperature_apparent", null),
                MainTest.text(details, R.id.tempdettaglipercepita));
        assertEquals(prefs().getString("hour5_visibility", null), MainTest.text(details, R.id.visibilitadettagli));
        // The sunrise shown for an hour row comes from the first day's key, giorno0.
        assertEquals(details.getString(R.string.albatesto) + prefs().getString("giorno0_sunrise", null), MainTest.text(details, R.id.albadettagli));
        assertEquals(View.VISIBLE, details.findViewById(R.id.reldettagli).getVisibility());
        details.findViewById(R.id.backdettagli).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void dayRowShowsThatDay() throws Exception {
        MainActivity main = openMain(44.2227, 12.0407);
        // After switching to the day view, row forecast4 shows dayesteso3 and the day3 keys.
        main.findViewById(R.id.day).performClick();
        Dettagli details = open(main, R.id.forecast4);
        assertEquals(prefs().getString("dayesteso3", null), MainTest.text(details, R.id.giornooraesteso));
        assertEquals(details.getString(R.string.temperaturamax) + prefs().getString("day3_temperature_max", null),
                MainTest.text(details, R.id.tempdettaglimassima));
        assertEquals(details.getString(R.string.tramontotesto) + prefs().getString("giorno3_sunset", null), MainTest.text(details, R.id.tramontodettagli));
    }

    @Test
    public void rainIconAndTypeFollowTheUnitsThreshold() throws Exception {
        MainActivity main = openMain(44.2227, 12.0407);
        // Icon, type, quantity and units are rewritten after the main screen is open, so only
        // Dettagli reads the new values.
        prefs().edit().putString("hour2_icon", "rain").putString("hour2_precipitation_type", "rain")
                .putString("hour2_precipitation_quantity", "0,300 in/h").putString("prefunits", "us").commit();
        Dettagli details = open(main, R.id.forecast2);
        // The quantity 0,300 in/h under us units gives the heavy-rain drawable, and under ca units
        // the light one. The type text follows the stored type, rain and then snow.
        assertEquals(R.drawable.pioggiaforte, MainTest.drawableOf(details.findViewById(R.id.weathericondettagli)));
        assertEquals(details.getString(R.string.pioggia), MainTest.text(details, R.id.precdettaglitipo));
        prefs().edit().putString("prefunits", "ca").putString("hour2_precipitation_type", "snow").commit();
        details = open(main, R.id.forecast2);
        assertEquals(R.drawable.pioggiadebole, MainTest.drawableOf(details.findViewById(R.id.weathericondettagli)));
        assertEquals(details.getString(R.string.neve), MainTest.text(details, R.id.precdettaglitipo));
    }

    @Test
    public void storedAlertShowsAndOpensItsLink() throws Exception {
        // These coordinates load a forecast that carries an alert, unlike the ones in the next
        // test.
        loadForecast(38.1157, 13.3615);
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class).setup().get();
        assertEquals(View.VISIBLE, alert.findViewById(R.id.alertcontainer).getVisibility());
        assertEquals("Vento forte", MainTest.text(alert, R.id.alerttitleb));
        assertEquals(prefs().getString("alertstart", null), MainTest.text(alert, R.id.alertstartb));
        assertTrue(MainTest.text(alert, R.id.alertdescb).startsWith("Raffiche"));
        alert.findViewById(R.id.alerturlb).performClick();
        Intent link = shadowOf(alert).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(prefs().getString("alerturl", null)), link.getData());
    }

    @Test
    public void noAlertLeavesTheContainerHidden() throws Exception {
        loadForecast(44.2227, 12.0407);
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class).setup().get();
        assertEquals(View.GONE, alert.findViewById(R.id.alertcontainer).getVisibility());
        // With the container hidden, the link button must start nothing.
        alert.findViewById(R.id.alerturlb).performClick();
        assertEquals(null, shadowOf(alert).getNextStartedActivity());
    }
}
