/*
 * Shows the current visibility, read from the default shared preferences, on a background coloured
 * by the last stored weather icon. onAttach saves the host activity, which serves as the
 * preference context for onCreateView and setBack1. The hourly visibility entry decides whether
 * the stored current value is shown. When that entry is missing or holds a "null" text, a ">10"
 * placeholder is shown instead, with its unit chosen from the stored unit code.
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

public class FragmentVisibilita extends Fragment {
	private ImageView background;
	private ImageView icon;
	/**
	 * Set in onAttach, which runs before onCreateView, so the preference lookups below always have
	 * a context.
	 */
	private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
 
        View layout = inflater.inflate(R.layout.visibilita_main, container, false);
 
        TextView visibilita = (TextView) layout.findViewById(R.id.visibilitavalore);
        background = (ImageView) layout.findViewById(R.id.background);
        background.setBackgroundColor(Color.parseColor(setBack1()));
        
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String lastvisibilita = myprefs.getString("currently_visibility", null);
        // Unit system code. The branches below recognise "si", "ca", "uk" and "us".
        String prefunits = myprefs.getString("prefunits", null);
            
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);

        // Use the stored visibility when the hourly value is valid, otherwise fall back by unit system
        if (prefs.getString("hour1_visibility", null) != null && !prefs.getString("hour1_visibility", null).equals("null") && !prefs.getString("hour1_visibility", null).equals("null Km") && !prefs.getString("hour1_visibility", null).equals("null Mi")) {
        	visibilita.setText(lastvisibilita);
			}else if ( prefunits!=null ){
				// "si" and "ca" fall to the else branch and show kilometres. "uk" and "us" show
				// miles. Any other code matches neither, so the layout's text stays as it is.
				if  (!"si".equals(prefunits) && !"ca".equals(prefunits) && prefunits!=null){
					if ("uk".equals(prefunits)  || "us".equals(prefunits)){
		        		// No valid hourly value: the ">10" text is shown.
		        		visibilita.setText(">10 Mi");
		           		}
				}
				else {
	        		visibilita.setText(">10 Km");
					}
			}else{
	        	// When no unit code is stored, the placeholder falls back to kilometres.
	        	visibilita.setText(">10 Km");
	        	}       
        return layout;
    	}
 

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    // Background colour matching the last stored weather icon
    public String setBack1() {
		
		SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
		String lasticon = mypref.getString("currently_icon", null);
		String lastweatherdesc = mypref.getString("currently_summary", null);
		 // Default colour, used when no icon is stored or when the icon matches none of the cases
		 // below.
		 String color = "#03A9F4";
		
		if (lasticon!= null) {
			if (lasticon.equals("clear-night")) {color = "#4b4a4d";}
			if (lasticon.equals("clear-day")) {color = "#03A9F4";}
			if (lasticon.equals("rain")) {color ="#0055dd";}
			if (lasticon.equals("snow")) {color ="#9E9E9E";}
			if (lasticon.equals("sleet")) {color ="#9E9E9E";}
			if (lasticon.equals("cloudy")) {color ="#9E9E9E";}
			if (lasticon.equals("wind")) {color ="#9E9E9E";}
			if (lasticon.equals("fog")) {color ="#a77a4a";}
			if (lasticon.equals("partly-cloudy-day")) {color ="#29B6F6";}
			if (lasticon.equals("partly-cloudy-night")) {color ="#525252";}
			if (lasticon.equals("hail")) {color ="#9E9E9E";}
			if (lasticon.equals("tornado")) {color ="#9E9E9E";}
			if (lasticon.equals("thunderstorm")) {color ="#b04431";}
			// This check comes last, so a summary equal to the temporale string wins over the icon
			// colour, for example turning a "cloudy" #9E9E9E into #b04431. It only applies when an
			// icon is stored.
			if (getString(R.string.temporale).equals(lastweatherdesc)) {color ="#b04431";}
			}
		return color;
	}
}
