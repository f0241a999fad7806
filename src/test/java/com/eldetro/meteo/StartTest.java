/*
 * Checks the start flow under Robolectric with Italian resources. TitlePage gets a position,
 * either from a simulated GPS fix or from coordinates stored in the shared preferences, then
 * starts MainActivity or errorpage. Most tests judge the outcome by the next started Intent and by
 * preference values such as lastcity, lastlat, hour1_temperature and the currently_* entries. They
 * use MeteoTestCase helpers (prefs, nextStarted, loadForecast, openMain, ask), and setLocation is
 * the shared way to grant the location permission and feed a fix.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class StartTest extends MeteoTestCase {

    /**
     * Grants ACCESS_FINE_LOCATION, enables the GPS provider and pushes one fix at the given
     * coordinates. The tests call it before building TitlePage, so the position is already there
     * when the activity starts.
     */
    static void setLocation(double lat, double lng) {
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    @Test
    public void startLocatesAndShowsForecastOnMainScreen() throws Exception {
        setLocation(44.2227, 12.0407);
        TitlePage title = Robolectric.buildActivity(TitlePage.class).setup().get();
        Intent main = nextStarted(shadowOf(title));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(title.isFinishing());
        // The fix at 44.2227, 12.0407 must resolve to the name Forlì, accent included, stored
        // under lastcity before MainActivity is even built.
        assertEquals("Forlì", prefs().getString("lastcity", null));
        // MainActivity is built from the very Intent that TitlePage started, so it receives
        // whatever that Intent carries.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TextView temp1 = (TextView) activity.findViewById(R.id.foregradi1);
        // The first hourly temperature on screen must be the same text as hour1_temperature. With
        // no prefunits set, that text ends in °C.
        assertEquals(prefs().getString("hour1_temperature", null), temp1.getText().toString());
        assertTrue(temp1.getText().toString().endsWith("°C"));
    }

    @Test
    public void storedPlaceIsTakenWhenRipartidaIsOn() throws Exception {
        // No GPS fix is simulated here, so Napoli can only come from the stored lastlat and
        // lastlng, which are kept as strings and read because ripartida is on.
        prefs().edit().putBoolean("ripartida", true).putString("lastlat", "40.8518").putString("lastlng", "14.2681").commit();
        TitlePage title = Robolectric.buildActivity(TitlePage.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(shadowOf(title)).getComponent().getClassName());
        assertEquals("Napoli", prefs().getString("lastcity", null));
    }

    @Test
    public void localizzamiLocatesEvenWithRipartidaOn() throws Exception {
        // With localizzami also on, the stored Napoli position must lose to the Torino coordinates
        // given to loadForecast.
        prefs().edit().putBoolean("ripartida", true).putBoolean("localizzami", true)
                .putString("lastlat", "40.8518").putString("lastlng", "14.2681").commit();
        loadForecast(45.0703, 7.6869);
        assertEquals("Torino", prefs().getString("lastcity", null));
    }

    @Test
    public void refreshButtonLoadsTheStoredPlaceAgain() throws Exception {
        MainActivity activity = openMain(41.9028, 12.4964);
        // Removing currentdate and setting lastcity to "-" means only a fresh load after the click
        // can bring back Roma and a currentdate entry.
        prefs().edit().remove("currentdate").putString("lastcity", "-").commit();
        activity.findViewById(R.id.refresh).performClick();
        // Refresh restarts MainActivity with a new Intent and finishes the current instance.
        Intent again = nextStarted(shadowOf(activity));
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("Roma", prefs().getString("lastcity", null));
        assertTrue(prefs().contains("currentdate"));
    }

    @Test
    public void failedRequestShowsErrorPage() throws Exception {
        // Points the forecast address at port 1 on the loopback address, where no server is
        // expected to answer, so the request fails and TitlePage must open errorpage.
        System.setProperty("meteo.forecast.url", "http://127.0.0.1:1");
        setLocation(44.2227, 12.0407);
        TitlePage title = Robolectric.buildActivity(TitlePage.class).setup().get();
        Intent error = nextStarted(shadowOf(title));
        assertEquals(errorpage.class.getName(), error.getComponent().getClassName());
        errorpage page = Robolectric.buildActivity(errorpage.class, error).setup().get();
        // The riprova button leads back to TitlePage.
        page.findViewById(R.id.riprova).performClick();
        assertEquals(TitlePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedLocationShowsErrorPage() throws Exception {
        TitlePage title = Robolectric.buildActivity(TitlePage.class).setup().get();
        // The grant result -1 is PackageManager.PERMISSION_DENIED. It is passed straight in with
        // MainActivity's request code, with no permission dialog involved.
        title.onRequestPermissionsResult(MainActivity.MY_PERMISSIONS_REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals(errorpage.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "en")
    public void unitsAndLanguageAreSentAndStoredInTheirFormats() throws Exception {
        prefs().edit().putString("prefunits", "us").commit();
        loadForecast(40.7128, -74.0060);
        // -74.0060 appears in the path as -74.006 because Java prints a double without trailing
        // zeros. Index 1 of the hourly data is the entry stored as hour1.
        JSONObject hour = ask("/forecast/k/40.7128,-74.006?units=us&lang=en").getJSONObject("hourly").getJSONArray("data").getJSONObject(1);
        // For example, 71.6 formats as "72" with %.0f, so the stored text is "72 °F", with a space
        // before the unit.
        assertEquals(String.format(Locale.getDefault(), "%.0f", hour.getDouble("temperature")) + " °F",
                prefs().getString("hour1_temperature", null));
        assertEquals(hour.getString("summary"), prefs().getString("hour1_summary", null));
        // The humidity must be digits followed by a percent sign (such as "64%"), the visibility
        // must end in " Mi", and the sunrise must be two-digit hours and minutes.
        assertTrue(prefs().getString("currently_humidity", "").matches("\\d+%"));
        assertTrue(prefs().getString("currently_visibility", "").endsWith(" Mi"));
        assertTrue(prefs().getString("currently_sunrise", "").matches("\\d\\d:\\d\\d"));
        assertEquals("New York", prefs().getString("lastcity", null));
    }

    @Test
    public void ukTemperaturesAreStoredInCelsius() throws Exception {
        // The uk units still store Celsius temperatures, with the same " °C" ending as the
        // default.
        prefs().edit().putString("prefunits", "uk").commit();
        loadForecast(51.5074, -0.1278);
        JSONObject hour = ask("/forecast/k/51.5074,-0.1278?units=uk&lang=it").getJSONObject("hourly").getJSONArray("data").getJSONObject(1);
        assertEquals(String.format(Locale.getDefault(), "%.0f", hour.getDouble("temperature")) + " °C",
                prefs().getString("hour1_temperature", null));
    }

    @Test
    public void noPlaceNearbyKeepsTheLastCityButStoresThePosition() throws Exception {
        prefs().edit().putString("lastcity", "Oslo").commit();
        // 0.5, -30.0 lies in open ocean. The test expects the earlier city name to stay while the
        // new latitude is still written.
        loadForecast(0.5, -30.0);
        assertEquals("Oslo", prefs().getString("lastcity", null));
        // The latitude is stored as the string "0.5", which is how Java prints the double 0.5.
        assertEquals("0.5", prefs().getString("lastlat", null));
    }
}
