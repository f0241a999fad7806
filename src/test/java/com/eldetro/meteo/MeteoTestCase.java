package com.eldetro.meteo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import meteoserver.MeteoServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Runs the stand-in weather server of stubs/server for the tests and points the app at it.
 */
public abstract class MeteoTestCase {

    static MeteoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MeteoServer.start(0, "stubs/server/places.csv");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        System.setProperty("meteo.forecast.url", "http://127.0.0.1:" + server.port());
        System.setProperty("meteo.geocode.url", "http://127.0.0.1:" + server.port() + "/geocode/json");
    }

    /** Starts the app from TitlePage at the given position and returns MainActivity's Intent. */
    static Intent loadForecast(double lat, double lng) throws Exception {
        StartTest.setLocation(lat, lng);
        TitlePage title = Robolectric.buildActivity(TitlePage.class).setup().get();
        return nextStarted(shadowOf(title));
    }

    static MainActivity openMain(double lat, double lng) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, loadForecast(lat, lng)).setup().get();
    }

    /** What the stand-in server answers at this moment, read directly. */
    static JSONObject ask(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** Runs the main looper, with real time passing for the app's threads, until done says so. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the activity to start another one, and returns that Intent. */
    static Intent nextStarted(final ShadowActivity activity) throws Exception {
        final Intent[] started = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = activity.getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }
}
