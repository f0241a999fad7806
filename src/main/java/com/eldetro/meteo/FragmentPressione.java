/*
 * Shows the last stored pressure reading on a page whose background colour follows the last stored
 * weather icon. onAttach keeps the hosting activity, and both onCreateView and setBack1 use it to
 * open the default shared preferences, so they rely on Android calling onAttach before the view is
 * built. Values are only read here; another part of the app writes the preferences.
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

public class FragmentPressione extends Fragment {
    private ImageView icon;
    /**
     * Context for every preference lookup and for resolving R.string.temporale; it is null until
     * onAttach runs.
     */
    private Activity mActivity;
    private ImageView background1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View l = inflater.inflate(R.layout.pressione_main, container, false);
        TextView pressione = (TextView) l.findViewById(R.id.pressionevalore);
        background1 = (ImageView) l.findViewById(R.id.background);
        // setBack1 returns only #RRGGBB literals, so Color.parseColor accepts every possible
        // result.
        background1.setBackgroundColor(Color.parseColor(setBack1()));
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // A missing key returns null, and the TextView then keeps the text set in the layout.
        String lastpressione = myprefs.getString("currently_pressure", null);
        if (lastpressione != null) {
            pressione.setText(lastpressione);
        }
        return l;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Maps the stored icon name to a background colour. The checks are separate ifs, so a later
     * match overwrites an earlier one. The summary check runs last and sets #b04431 whenever the
     * summary equals the localized R.string.temporale text, whatever the icon is. For example,
     * "cloudy" gives #9E9E9E, but with that summary it gives #b04431. An unrecognised icon name
     * keeps the default #03A9F4.
     */
    public String setBack1() {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String lasticon = mypref.getString("currently_icon", null);
        String lastweatherdesc = mypref.getString("currently_summary", null);
        String color = "#03A9F4";

        // With no stored icon the summary is not examined either, so the default colour comes back
        // even for a storm summary.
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
