/*
 * Robolectric tests of the Impostazioni screen and the alarm receivers it controls, with default
 * shared preferences as the state shared between the app and the test. Some tests first load a
 * forecast through TitlePage so that a place and its data are stored. Others seed preference keys
 * directly and then open a fresh Impostazioni, which reads them during setup. Scheduled alarms and
 * posted notifications are inspected through Robolectric shadows of the system services.
 * Notification id 100 is the one expected for the weather notification.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Locale;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class SettingsTest extends MeteoTestCase {

    /**
     * Each call builds a new activity, so opening it a second time checks what the screen restores
     * from preferences.
     */
    static Impostazioni openSettings() {
        return Robolectric.buildActivity(Impostazioni.class).setup().get();
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context().getSystemService(AlarmManager.class));
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context().getSystemService(NotificationManager.class));
    }

    @Test
    public void chosenUnitsAreStoredAndSentWithTheNextRequest() throws Exception {
        Impostazioni settings = openSettings();
        settings.findViewById(R.id.unitabutton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position 3, the fourth entry, which is stored as the "si" units and as
        // choice index 3.
        dialog.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("si", prefs().getString("prefunits", null));
        assertEquals(3, prefs().getInt("currentChoice", -1));
        // The next forecast load at a new position uses the stored units. The test then asks the
        // server for the same request directly and checks that "hour1" holds hourly data index 1.
        // For example, a windSpeed of 3.6 is formatted by %.0f, which rounds half up, and gives "4
        // m/s".
        loadForecast(59.9139, 10.7522);
        JSONObject hour = ask("/forecast/k/59.9139,10.7522?units=si&lang=it").getJSONObject("hourly").getJSONArray("data").getJSONObject(1);
        assertEquals(String.format(Locale.getDefault(), "%.0f", hour.getDouble("windSpeed")) + " m/s",
                prefs().getString("hour1_wind_intensity", null));
    }

    @Test
    public void notificationOnPostsTheWeatherAndKeepsItFreshOffRemovesIt() throws Exception {
        loadForecast(45.4642, 9.1900);
        Impostazioni settings = openSettings();
        SwitchCompat notification = (SwitchCompat) settings.findViewById(R.id.notificationswitch);
        // Turning the switch on stores both flags and schedules an alarm whose PendingIntent
        // targets AlarmReceiverWidgetNormal.
        notification.setChecked(true);
        assertTrue(prefs().getBoolean("alarmexist2", false));
        assertTrue(prefs().getBoolean("notificationswitch", false));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmReceiverWidgetNormal.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A marker summary is stored before the alarm fires. The assertion below reads the
        // preference again after the wait, so it compares the notification with whatever the
        // receiver has stored by then.
        prefs().edit().putString("currently_summary", "-").commit();
        alarm.operation.send();
        // The receiver works on other threads, so idleUntil keeps idling the looper with real time
        // passing until notification 100 appears, or throws after its retries run out.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return notifications().getNotification(100) != null;
            }
        });
        Notification posted = notifications().getNotification(100);
        assertEquals(prefs().getString("currently_summary", null), posted.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(posted.extras.getString(Notification.EXTRA_TITLE).startsWith("Milano"));
        // After posting, the receiver schedules the next refresh, so another alarm is pending.
        assertNotNull("the receiver armed the next refresh", alarms().peekNextScheduledAlarm());

        // Turning the switch off removes the notification, cancels the pending alarm and clears
        // "alarmexist2".
        notification.setChecked(false);
        assertNull(notifications().getNotification(100));
        assertNull(alarms().peekNextScheduledAlarm());
        assertFalse(prefs().getBoolean("alarmexist2", true));
    }

    @Test
    public void notificationBackOnWithTheAlarmStillSetPostsAtOnce() throws Exception {
        loadForecast(45.4642, 9.1900);
        // With "alarmexist2" already true, turning the switch on posts the notification at once,
        // without waiting for an alarm, and the fog icon maps to the nebbia drawable.
        prefs().edit().putBoolean("alarmexist2", true).putString("currently_icon", "fog").putString("currently_summary", "Nebbia").commit();
        ((SwitchCompat) openSettings().findViewById(R.id.notificationswitch)).setChecked(true);
        assertEquals(R.drawable.nebbia, notifications().getNotification(100).getSmallIcon().getResId());
    }

    @Test
    public void settingsIconKeepsTheDecimalAndTheThresholdOfTheStoredUnits() {
        // With "ca" units an amount of 0,300 mm/h still selects light rain. getIcon returns an
        // Integer, which is why intValue is used.
        prefs().edit().putString("prefunits", "ca").putString("currently_summary", "Pioggia").putString("currently_icon", "rain")
                .putString("currently_precipitation_quantity", "0,300 mm/h").commit();
        assertEquals(R.drawable.pioggiadebole, openSettings().getIcon().intValue());
    }

    @Test
    public void smallWidgetReceiverRefreshesTheStoredPlace() throws Exception {
        // Only the last coordinates are stored. The receiver is expected to fetch the forecast for
        // them, so the wait ends once the city name and the hourly data are stored.
        prefs().edit().putString("lastlat", "51.5074").putString("lastlng", "-0.1278").commit();
        new AlarmReceiverWidgetSmall().onReceive(context(), new Intent());
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "London".equals(prefs().getString("lastcity", null)) && prefs().contains("hour1_summary");
            }
        });
    }

    @Test
    public void ripartidaSwitchIsStored() {
        ((SwitchCompat) openSettings().findViewById(R.id.ripartidaswitch)).setChecked(true);
        assertTrue(prefs().getBoolean("ripartida", false));
        assertTrue(((SwitchCompat) openSettings().findViewById(R.id.ripartidaswitch)).isChecked());
    }

    @Test
    public void buttonsStartRateContactShareAboutAndBack() {
        Impostazioni settings = openSettings();
        settings.findViewById(R.id.valutacibutton).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.scriviciimp).performClick();
        // The contact and share buttons start an Intent that carries the real Intent in
        // EXTRA_INTENT, as a chooser Intent does, so the action and text are read from that inner
        // Intent.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        settings.findViewById(R.id.condividiimp).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.condividitesto), share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.infoimp).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        // The About Intent is built into a real activity to check the version text it shows.
        About screen = Robolectric.buildActivity(About.class, about).setup().get();
        assertEquals("1.0", MainTest.text(screen, R.id.versione));
        settings.findViewById(R.id.backimpostazioni).performClick();
        assertTrue(settings.isFinishing());
    }
}
