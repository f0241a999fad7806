/*
 * Builds the precipitation page. It inflates its own layout, tints the background with the parent
 * FragmentUmidita's setBack1 colour, and fills type, quantity and chance from the default
 * preferences.
 */
package com.eldetro.meteo;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the last stored precipitation type, amount and chance over the icon-based background of
 * the humidity page.
 */
public class FragmentPrecipitazioni extends FragmentUmidita {

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View l = inflater.inflate(R.layout.precipitazioni_main, container, false);
        ImageView background1 = (ImageView) l.findViewById(R.id.background);
        background1.setBackgroundColor(Color.parseColor(setBack1()));
        // Each value is shown exactly as the stored string, with no unit conversion. A missing key
        // shows a dash, so the page can be built before any forecast is stored.
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ((TextView) l.findViewById(R.id.tipoprecvalore)).setText(myprefs.getString("currently_precipitation_type", "-"));
        ((TextView) l.findViewById(R.id.quantitaprecvalore)).setText(myprefs.getString("currently_precipitation_quantity", "-"));
        ((TextView) l.findViewById(R.id.probabilitaprecvalore)).setText(myprefs.getString("currently_precipitation_chance", "-"));
        return l;
    }
}
