/*
 * On any broadcast, reads the last stored latitude and longitude and, when both exist, hands them
 * to GetWeather and calls execute; unlike the normal-widget receiver it checks no alarm flag and
 * schedules nothing.
 */
package com.eldetro.meteo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AlarmReceiverWidgetSmall extends BroadcastReceiver{


	@Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

                    String lastlat = mypref.getString("lastlat", null);
                    String lastlng = mypref.getString("lastlng", null);

                    //avvio servizio
                    if (lastlat != null && lastlng != null) {

                        // The stored strings must parse as doubles, otherwise valueOf throws
                        // NumberFormatException.
                        Double latitude = Double.valueOf(lastlat);
                        Double longitude = Double.valueOf(lastlng);

                        GetWeather gw = new GetWeather(context.getApplicationContext(), latitude, longitude);

                        gw.execute();

                    }

    }
}
