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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class StartTest extends MeteoTestCase {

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
        assertEquals("Forlì", prefs().getString("lastcity", null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TextView temp1 = (TextView) activity.findViewById(R.id.foregradi1);
        assertEquals(prefs().getString("hour1_temperature", null), temp1.getText().toString());
        assertTrue(temp1.getText().toString().endsWith("°C"));
    }
}
