package com.eldetro.meteo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

/**
 * Starts and stops the background refresh of AlarmReceiverWidgetNormal, which re-arms itself every
 * three hours while "alarmexist2" is true.
 */
public class setAlarm {

    /**
     * Stores "alarmexist2" and arms the first alarm to go off at once, with the same intent the
     * receiver re-arms itself with.
     */
    public void Set(Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        edit.putBoolean("alarmexist2", true);
        edit.commit();
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), alarmIntent(context));
    }

    public void Cancel(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(alarmIntent(context));
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        edit.putBoolean("alarmexist2", false);
        edit.commit();
    }

    private PendingIntent alarmIntent(Context context) {
        Intent receiverIntent = new Intent(context, AlarmReceiverWidgetNormal.class);
        return PendingIntent.getBroadcast(context, 0, receiverIntent, 0);
    }
}
