/*
 * Shows the last stored dew point and humidity, with a background colour taken from the last
 * stored weather icon. onAttach keeps the activity that onCreateView and setBack1 use as the
 * Context for the default shared preferences, so both need the fragment attached first. The colour
 * comes from an icon-name table, and a stored storm summary can override it. Missing values leave
 * the layout text in place.
 */
package com.eldetro.meteo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class FragmentUmidita extends Fragment {
    private ImageView icon;
    /**
     * Assigned in onAttach; every preference read and the string lookup in setBack1 go through it.
     */
    private Activity mActivity;
    private ImageView background1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View l = inflater.inflate(R.layout.umidita_main, container, false);
        TextView dewpoint = (TextView) l.findViewById(R.id.puntodicongelamentovalore);
        TextView umidita = (TextView) l.findViewById(R.id.umiditavalore);
        background1 = (ImageView) l.findViewById(R.id.background);
        // The colour string is always a #RRGGBB literal from setBack1, which is the form
        // Color.parseColor needs.
        background1.setBackgroundColor(Color.parseColor(setBack1()));
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Both reads default to null, so a label changes only when its key exists.
        String lastdewpoint = myprefs.getString("currently_dewpoint", null);
        String lastumidita = myprefs.getString("currently_humidity", null);
        if (lastdewpoint != null) {
            dewpoint.setText(lastdewpoint);
        }
        if (lastumidita != null) {
            umidita.setText(lastumidita);
        }
        return l;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Chooses the background colour with independent ifs on the stored icon name, where the last
     * matching test wins. A summary equal to the localized R.string.temporale text then sets
     * #b04431 for any icon. For example, "rain" gives #0055dd, and "rain" with that summary gives
     * #b04431. Unknown names keep the default #03A9F4.
     */
    public String setBack1() {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String lasticon = mypref.getString("currently_icon", null);
        String lastweatherdesc = mypref.getString("currently_summary", null);
        String color = "#03A9F4";

        // If no icon is stored, the summary is never checked and the default colour is returned.
        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = "#4b4a4d";
            }
            if (lasticon.equals("clear-day")) {
                color = "#03A9F4";
            }
            if (lasticon.equals("rain")) {
                color = "#0055dd";
            }
            if (lasticon.equals("snow")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("sleet")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("cloudy")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("wind")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("fog")) {
                color = "#a77a4a";
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = "#29B6F6";
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = "#525252";
            }
            if (lasticon.equals("hail")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("tornado")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("thunderstorm")) {
                color = "#b04431";
            }
            if (lastweatherdesc != null && lastweatherdesc.equals(mActivity.getString(R.string.temporale))) {
                color = "#b04431";
            }
        }
        return color;
    }
}
