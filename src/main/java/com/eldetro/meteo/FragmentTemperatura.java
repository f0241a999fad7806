/*
 * Shows the last stored minimum, maximum and apparent temperatures, tinting the page background by
 * the last stored weather icon. onAttach saves the activity, which onCreateView and setBack1 need
 * as the Context for the default shared preferences, so the fragment must be attached before its
 * view is created. setBack1 uses the same icon-to-colour table as the other current-weather pages,
 * and onCreateView feeds its result straight to Color.parseColor. The fragment only reads
 * preferences and never writes them.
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

public class FragmentTemperatura extends Fragment {
    private ImageView icon;
    /**
     * Set in onAttach. Until then it is null, and the preference reads and the getString call in
     * setBack1 depend on it.
     */
    private Activity mActivity;
    private ImageView background1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View l = inflater.inflate(R.layout.temperatura_main, container, false);
        TextView minima = (TextView) l.findViewById(R.id.tm_mintempvalore);
        TextView massima = (TextView) l.findViewById(R.id.maxtempvalore);
        TextView percepita = (TextView) l.findViewById(R.id.percepitatempvalore);
        background1 = (ImageView) l.findViewById(R.id.background);
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Each of the three readings is optional; if one is absent, only that label keeps its
        // layout text.
        String lasttempmin = myprefs.getString("currently_temperature_min", null);
        String lasttempmax = myprefs.getString("currently_temperature_max", null);
        String lasttemppercepita = myprefs.getString("currently_temperature_apparent", null);
        // setBack1 opens the preferences again by itself, so it does not matter whether this call
        // comes before or after the reads above.
        background1.setBackgroundColor(Color.parseColor(setBack1()));
        if (lasttempmin != null) {
            minima.setText(lasttempmin);
        }
        if (lasttempmax != null) {
            massima.setText(lasttempmax);
        }
        if (lasttemppercepita != null) {
            percepita.setText(lasttemppercepita);
        }
        return l;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Returns a colour string chosen by the stored icon name through independent ifs, so the last
     * matching test decides. A summary equal to the localized R.string.temporale text overrides
     * any icon with #b04431. For example, "partly-cloudy-day" yields #29B6F6, and "fog" yields
     * #a77a4a. Names outside the table leave the default #03A9F4.
     */
    public String setBack1() {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String lasticon = mypref.getString("currently_icon", null);
        String lastweatherdesc = mypref.getString("currently_summary", null);
        String color = "#03A9F4";

        // The summary override sits inside this block, so it applies only when an icon name is
        // stored.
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
