/*
 * Reschedules itself every three hours while the alarmexist2 preference is true. On each delivery
 * it reads the last stored latitude and longitude and passes them to GetWeather, then calls
 * execute. The alarm is set before the coordinates are read, so the chain keeps running even when
 * no location is stored.
 */
package com.eldetro.meteo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;


public class AlarmReceiverWidgetNormal extends BroadcastReceiver{


	@Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());


        Boolean exist = mypref.getBoolean("alarmexist2", false);  //esistono allarmi?

        //se esistono
        if (exist) {

            //creo l'allarme
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent receiverIntent = new Intent(context, AlarmReceiverWidgetNormal.class);
            // Request code 0 and the same explicit intent give a matching PendingIntent each time,
            // so set() replaces any earlier pending alarm from this receiver instead of adding a
            // second one.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, 0);

            // 10800000 ms is 3 hours (3 × 60 × 60 × 1000).
            int interval = 10800000;

            // ELAPSED_REALTIME counts from boot and does not wake the device, so delivery can come
            // later than three hours if the device is asleep.
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, alarmIntent);

            String lastlat = mypref.getString("lastlat", null);
            String lastlng = mypref.getString("lastlng", null);

            //avvio servizio
            if (lastlat != null && lastlng != null) {

                // Both stored strings must parse as doubles, or valueOf throws
                // NumberFormatException.
                Double latitude = Double.valueOf(lastlat);
                Double longitude = Double.valueOf(lastlng);

                GetWeather gw = new GetWeather(context.getApplicationContext(), latitude, longitude);

                gw.execute();

            }
        }

    }
}
