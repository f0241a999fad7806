/*
 * Builds the sunrise and sunset page. It inflates its own layout, colours the background with the
 * colour string from the parent's setBack1, and fills the two value fields from the default
 * preferences, showing a dash when a key is absent.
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
 * Shows the last stored sunrise and sunset over the icon-based background of the humidity page.
 */
public class FragmentAlba extends FragmentUmidita {

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View l = inflater.inflate(R.layout.alba_main, container, false);
        ImageView background1 = (ImageView) l.findViewById(R.id.background);
        // setBack1 comes from FragmentUmidita and must return a string that Color.parseColor
        // accepts, or this line throws.
        background1.setBackgroundColor(Color.parseColor(setBack1()));
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ((TextView) l.findViewById(R.id.albavalore)).setText(myprefs.getString("currently_sunrise", "-"));
        ((TextView) l.findViewById(R.id.tramontovalore)).setText(myprefs.getString("currently_sunset", "-"));
        return l;
    }
}
