/*
 * Posts an ongoing notification built from the current weather strings in the default preferences.
 * The city and temperature form the title, the summary is the text, and a tap restarts from
 * TitlePage. Nothing is posted while "notificationswitch" is off or no summary is stored.
 */
package com.eldetro.meteo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Posts, or replaces, notification 100 with the stored current weather while notifications are on.
 */
public class UpdateContents {

    public void Update(Context context) {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(context);
        String summary = mypref.getString("currently_summary", null);
        if (!mypref.getBoolean("notificationswitch", false) || summary == null) {
            return;
        }
        // GetWeather.getIcon picks the drawable for the stored icon.
        int icon = new GetWeather(context, null, null).getIcon();
        Intent open = new Intent(context, TitlePage.class);
        // A zero icon id falls back to the sereno drawable, so the builder gets a real small icon.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(icon != 0 ? icon : R.drawable.sereno)
                .setContentTitle(mypref.getString("lastcity", "") + " " + mypref.getString("currently_temperature", ""))
                .setContentText(summary)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, 0))
                .setOngoing(true)
                .build();
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 100 makes each call replace the previous notification instead of adding
        // another.
        nMgr.notify(100, notification);
    }
}
