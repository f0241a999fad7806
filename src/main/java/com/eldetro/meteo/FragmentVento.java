/*
 * Shows the current wind intensity and direction from values already saved in the default shared
 * preferences, on a background coloured by the last stored weather icon. onAttach keeps the host
 * activity, and onCreateView later uses it as the context for reading preferences. The layout is
 * inflated first, then coloured through setBack1, then the two text views are filled. Nothing here
 * fetches or writes data; it only reads keys that other code has stored.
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

public class FragmentVento extends Fragment {
	private ImageView background;
	private ImageView icon;
	/**
	 * Host activity saved in onAttach. The fragment lifecycle calls onAttach before onCreateView,
	 * so by the time onCreateView and setBack1 read preferences, this field is already set.
	 */
	private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
 
        View layout = inflater.inflate(R.layout.vento_main, container, false);
 
        TextView intensita = (TextView) layout.findViewById(R.id.intensitaventovalore);
        TextView direzione = (TextView) layout.findViewById(R.id.direzioneventovalore);
        
        background = (ImageView) layout.findViewById(R.id.background);
        // setBack1 only ever returns #RRGGBB literals, so Color.parseColor always receives a
        // format it can parse.
        background.setBackgroundColor(Color.parseColor(setBack1()));
        
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String lastintensita = myprefs.getString("currently_wind_intensity", null);
        String lastdirezione = myprefs.getString("currently_wind_direction", null);
        
        // When a key is missing, the text view keeps whatever text the layout gave it instead of
        // being cleared.
        if (lastintensita != null) {
            intensita.setText(lastintensita);        
        	}
        if (lastdirezione != null){
        	direzione.setText(lastdirezione); }
        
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
		 // Default colour, used when no icon is stored or when the stored icon matches none of the
		 // cases below.
		 String color = "#03A9F4";
		
		if (lasticon!= null) {
			// The icon names are distinct, so at most one of these equality checks can match. For
			// example, "fog" gives #a77a4a.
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
			// This check runs last, so it overrides the icon colour. A summary equal to the
			// temporale string turns a "rain" icon's #0055dd into #b04431. It is only reached when
			// an icon is stored.
			if (getString(R.string.temporale).equals(lastweatherdesc)) {color ="#b04431";}
			}
		return color;
	}
}
