/*
 * Shows the current weather saved in the default SharedPreferences and lets the user act on it.
 * onCreateView reads the cached summary, icon, temperature, precipitation, units, city and update
 * time, picks an icon drawable and two background colours from the icon string, and fills the text
 * views. It also wires three buttons. The menu button opens settings-style screens. Refresh posts
 * a GetWeather task for the stored coordinates. The star saves the current city into the
 * "favourites" preferences file. mActivity, set in onAttach, is the context for nearly every call.
 * A per-city boolean in the default preferences links the star state in onCreateView, the click
 * handler and onStart.
 */
package com.eldetro.meteo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import me.grantland.widget.AutofitHelper;

public class FragmentWeather extends Fragment {

    /**
     * Starts as "0" so the later Double.parseDouble always has a number, even when no
     * precipitation string is stored.
     */
    String lastmillimetri2 = "0";
	String lastweatherdesc;
	String lasticon;
	private Activity mActivity;
	/**
	 * Static, so every instance shares these views, and the setters below write into whatever
	 * views the latest onCreateView looked up.
	 */
	private static TextView wedesc;
	private static TextView city;
	private static TextView temperature;
	private static TextView ultagg;
			
	View layout1;
	public ImageView background1;
	public ImageView icon;
	LinearLayout background2;
    Button refresh;
    Button preferiti;
    /**
     * Threshold between the weak and strong rain, snow and hail icons, in the units chosen by
     * "prefunits". A units value other than those tested leaves it unset.
     */
    Double intensitapioggia;
    Context hostActivity;
    public MainActivity mainActivity = new MainActivity();
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Slot counter for the favourites search: each UI tick of the save thread adds one and tests
     * slot "fav_name_" + number.
     */
    int number = 0;
    int numberfinal = 0;
    Button popupmenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the application context rather than the activity itself.
        hostActivity = getActivity().getApplicationContext();

        View layout = inflater.inflate(R.layout.fragment_main, container, false);
        View previsionil = inflater.inflate(R.layout.activity_main, container, false);


        wedesc = layout.findViewById(R.id.weatherdesc);
        city = layout.findViewById(R.id.citta);
        ultagg = layout.findViewById(R.id.lastup);
        icon = layout.findViewById(R.id.weathericon);
        temperature = layout.findViewById(R.id.gradi);
        background1 = layout.findViewById(R.id.background);
        popupmenu = layout.findViewById(R.id.menu);
        refresh = layout.findViewById(R.id.refresh);
        preferiti = layout.findViewById(R.id.preferiti);
        // Depends on mActivity, which onAttach sets before the view is created.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mActivity);

        // A city's favourite flag is a boolean stored under the city name itself. With no city
        // saved, the key is the empty string.
        String place = pref.getString("lastcity","");
        Boolean state = pref.getBoolean(place, false);

        if (state) {
            preferiti.setBackground(getResources().getDrawable(R.drawable.star));
        }

        //onclicklistener del popupmenu
        popupmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Anchors the popup to the menu button it was opened from.
                PopupMenu popup = new PopupMenu(mActivity, popupmenu);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_settings_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.localizzami:
                                // The localizzami flag is committed synchronously before TitlePage
                                // starts, so it is already written when that screen opens.
                                SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(mActivity).edit();
                                editor1.putBoolean("localizzami", true);
                                editor1.commit();
                                Intent intent = new Intent(mActivity, TitlePage.class);
                                mActivity.startActivity(intent);
                                break;

                            case R.id.allertebutton:
                                Intent opentelespazio = new Intent(mActivity, AlertActivity.class);
                                //runs activity with intent
                                mActivity.startActivity(opentelespazio);
                                break;

                            case R.id.impostazionibuttonm:
                                Intent opensettings = new Intent(mActivity, Impostazioni.class);
                                //runs activity with intent
                                mActivity.startActivity(opensettings);
                                break;
                        }
                        // Reports the click as handled for every item, including ids that match no
                        // case.
                        return true;
                    }
                });
                popup.show();
            }
        });

        //onclick listener del bottone refresh
        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The rotation repeats indefinitely once started.
                Animation animation = AnimationUtils.loadAnimation(mActivity,R.anim.rotate);
                animation.setRepeatCount(Animation.INFINITE);
                refresh.startAnimation(animation);

                // Waits 500 ms off the UI thread, then posts the request to the UI thread. Inside
                // the Runnable, interrupt() refers to this Thread, so the loop ends at its next
                // isInterrupted check, or through InterruptedException if the thread is sleeping
                // by then.
                final Thread t = new Thread() {
                    @Override
                    public void run() {
                        try {
                            while (!isInterrupted()) {
                                Thread.sleep(500);
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mActivity);
                                        SharedPreferences.Editor e = pref.edit();
                                        // Stores 1 under "originerichiesta" and commits it before
                                        // the GetWeather task is created.
                                        e.putInt("originerichiesta",1);
                                        e.commit();
                                        // Coordinates are kept as strings. A missing key gives
                                        // "0", which parses to 0.0, so the request then uses
                                        // latitude and longitude 0,0.
                                        GetWeather getWeather = new GetWeather(mActivity,Double.valueOf(pref.getString("lastlat","0")),Double.valueOf(pref.getString("lastlng","0")));
                                        getWeather.execute();
                                        interrupt();
                                    }
                                });
                            }
                        } catch (InterruptedException ie) {
                        }
                    }
                };
                t.start();
            }
        });

        //onclick listener del bottone per salvare nei preferiti
        preferiti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Favourites live in their own private file. Each saved city adds three keys
                // there: name, longitude and latitude.
                final SharedPreferences pref = mActivity.getSharedPreferences("favourites", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = mActivity.getSharedPreferences("favourites", Context.MODE_PRIVATE).edit();

                final SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(mActivity);

                // Count of entries when the button was pressed. For example, with two favourites
                // saved it is 6. The save thread uses it to stop after a single write.
                int items = pref.getAll().size();

                // looks for the first free favourite slot and stores the current city there
                final Thread t = new Thread() {
                    @Override
                    public void run() {
                        try {
                            while (!isInterrupted()) {
                                Thread.sleep(0);
                                // With a sleep of 0, the loop may queue many ticks before the
                                // first runs. Each tick probes the next slot number on the UI
                                // thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        final SharedPreferences pref = mActivity.getSharedPreferences("favourites", Context.MODE_PRIVATE);
                                        final SharedPreferences.Editor editor = mActivity.getSharedPreferences("favourites", Context.MODE_PRIVATE).edit();

                                        final SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(mActivity);
                                        final SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(mActivity).edit();

                                        number++;
                                        // A slot counts as free only when its name key is missing.
                                        // Slots are probed upward from 1. For example, with slots
                                        // 1 and 2 taken, the third tick writes slot 3.
                                        if (pref.getString("fav_name_" + String.valueOf(number), null) == null){
                                            // After the first write commits, the file has three
                                            // more entries than items. Ticks still queued from
                                            // this press then fail this test and write nothing.
                                            if (pref.getAll().size() <= items){
                                                numberfinal = number;
                                                String place = pref1.getString("lastcity", "");
                                                String lng = pref1.getString("lastlng", "");
                                                String lat = pref1.getString("lastlat", "");
                                                // Sets the per-city flag in the default preferences,
                                                // the same key read by onCreateView, this handler
                                                // and onStart.
                                                editor1.putBoolean(place, true);
                                                editor.putString("fav_name_" + String.valueOf(number), place);
                                                editor.putString("fav_lng_" + String.valueOf(number), lng);
                                                editor.putString("fav_lat_" + String.valueOf(number), lat);
                                                // Both commits are synchronous, so the slot and the
                                                // flag are on disk before the toast appears.
                                                editor.commit();
                                                editor1.commit();
                                                preferiti.setBackground(getResources().getDrawable(R.drawable.star));
                                                Toast.makeText(mActivity, getResources().getText(R.string.prefsalvato), Toast.LENGTH_SHORT).show();
                                                // Stops the loop. Resetting number and numberfinal
                                                // afterwards lets later ticks and the next press
                                                // begin from zero.
                                                interrupt();
                                                number = 0;
                                                numberfinal = 0;
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (InterruptedException ie) {
                        }
                    }
                };

                // Reads the flag again at click time, since the city may have changed since the
                // view was created.
                String place = pref1.getString("lastcity", "");
                Boolean state = pref1.getBoolean(place, false);


                // When the current city is already flagged, the handler takes this branch and
                // shows only the already-saved toast, writing nothing.
                if (state && preferiti.getBackground() != getResources().getDrawable(R.drawable.starun)){
                    if (state){
                        Toast.makeText(mActivity,getResources().getText(R.string.prefgiasalvato),Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Ticks queued by an earlier press may have moved number on, so the probing
                    // starts again from slot 1.
                    number = 0;
                    t.start();
                }
            }
        });

        // A local variable that hides the field of the same name. It comes from a second inflation
        // of activity_main, a view this method does not return.
        RelativeLayout background2 = previsionil.findViewById(R.id.backgroundforecast);

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);

        // Defaults to an empty string, so the equals checks against it in setBack1, setBack2 and
        // below have a non-null receiver.
        lastweatherdesc = mypref.getString("currently_summary", "");
        String lastmillimetri = mypref.getString("currently_precipitation_quantity", "0");
        String lasttemperature = mypref.getString("currently_temperature","-");
        String unita = mypref.getString("prefunits",null);
        String lastup = mypref.getString("currentdate",null);

        // A missing units preference counts like "ca", "uk" and "si". For example, unita null
        // gives 0.5, and "us" gives 0.2.
        if ("ca".equals(unita) || "uk".equals(unita) || "si".equals(unita) || unita == null) {
            intensitapioggia = 0.5;
        } else if ("us".equals(unita)) {
            intensitapioggia = 0.2;
        }

        if (lastmillimetri != null) {
            // Keeps the digits and the decimal separator, as hourset does: "0,250 mm/h" becomes
            // "0.250", which parses below as 0.25.
            lastmillimetri2 = lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", ".");
        }

        // For example, a stored "0,250 mm/h" reaches this line as "0.250" and becomes 0.25.
        Double millimetridouble = Double.parseDouble(lastmillimetri2);

        String lastcity = mypref.getString("lastcity",null);

        lasticon = mypref.getString("currently_icon",null);

        // Each helper rereads "currently_icon" and returns its default colour when no icon is
        // stored.
        String color = setBack1();
        String color2 = setBack2();

            // The checks are independent ifs, not else-ifs. The summary test at the end runs after
            // any icon match, so a summary equal to the temporale string overrides the icon and
            // colours chosen earlier.
            if (lasticon != null) {

                if (lasticon.equals("clear-night")){
                    icon.setBackground(getResources().getDrawable(R.drawable.luna));
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                }
                if (lasticon.equals("clear-day")){
                    icon.setBackground(getResources().getDrawable(R.drawable.sereno));
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                }
                if (lasticon.equals("rain")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    if (lastmillimetri != null){
                        // An amount exactly at the threshold passes both tests, and the second one
                        // wins. For example, 0.5 with "si" units shows the strong rain icon.
                        if (millimetridouble <= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                        }
                        if (millimetridouble >= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                        }
                    }
                    else{
                        icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                    }
                }
                if (lasticon.equals("snow")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    if (lastmillimetri != null){
                        if (millimetridouble <= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                        }
                        if (millimetridouble >= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.neveforte));
                        }
                    }
                    else{
                        icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                    }
                }
                if (lasticon.equals("sleet")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                }
                if (lasticon.equals("cloudy")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.nuvoloso));
                }
                if (lasticon.equals("wind")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.ventoicona));
                }
                if (lasticon.equals("fog")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.nebbia));
                }
                if (lasticon.equals("partly-cloudy-day")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.solenuvola));
                }
                if (lasticon.equals("partly-cloudy-night")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));
                }
                if (lasticon.equals("hail")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    if (lastmillimetri != null){
                        if (millimetridouble <= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                        }
                        if (millimetridouble >= intensitapioggia){
                            icon.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                        }
                    }
                    else{
                        icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                    }
                }
                if (lasticon.equals("tornado")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }
                if (lasticon.equals("thunderstorm")){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }
                if (lastweatherdesc.equals(mActivity.getString(R.string.temporale))){
                    background1.setBackgroundColor(Color.parseColor(color));
                    background2.setBackgroundColor(Color.parseColor(color2));
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }
            }
            // The temperature falls back to "-" and the summary to an empty string, so the first
            // and third checks pass whenever the keys are missing. City and update time stay
            // unchanged when absent.
            if (lastweatherdesc != null){
                wedesc.setText(lastweatherdesc);
            }
            if (lastcity != null){
                city.setText(lastcity);
            }
            if (lasttemperature != null){
                temperature.setText(lasttemperature);
            }
            if (lastup != null){
                // The localized label and the stored date string are joined with no separator
                // added here.
                ultagg.setText(getResources().getString(R.string.ultagg) + lastup);
            }

            // Shrinks the text size of these three views so long values fit their width.
            AutofitHelper.create(wedesc);
            AutofitHelper.create(city);
            AutofitHelper.create(temperature);

        return layout;
    }

    /**
     * Writes to the static view, so it needs an earlier onCreateView, and it affects the most
     * recently created layout.
     */
    public void setWeatherDesc(String weatherdesctext){
        wedesc.setText(weatherdesctext);
    }

    public void setCity(String citytext){
        city.setText(citytext);
    }

    public void setApparentTempereature(String currently_temperature_apparent) {temperature.setText(currently_temperature_apparent);}

    /**
     * Keeps the host activity. The preference lookups, menus, intents, toasts and runOnUiThread
     * calls in this class all go through it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Returns the colour for the main background as a hex string for Color.parseColor. It starts
     * from "#03A9F4", which also covers an icon that is missing or not listed. As in onCreateView,
     * the summary test comes last and can override the icon's colour. It also overwrites the
     * lasticon field, and it reads lastweatherdesc, which onCreateView loads before calling it.
     */
    public String setBack1(){


        String color = "#03A9F4";

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        lasticon = mypref.getString("currently_icon",null);

        if (lasticon != null) {

            if (lasticon.equals("clear-night")){
                color = "#4b4a4d";
            }
            if (lasticon.equals("clear-day")){
                color = "#03A9F4";
            }
            if (lasticon.equals("rain")){
                color = "#0055dd";
            }
            if (lasticon.equals("snow")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("sleet")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("cloudy")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("wind")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("fog")){
                color = "#a77a4a";
            }
            if (lasticon.equals("partly-cloudy-day")){
                color = "#29B6F6";
            }
            if (lasticon.equals("partly-cloudy-night")){
                color = "#525252";
            }
            if (lasticon.equals("hail")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("tornado")){
                color = "#9E9E9E";
            }
            if (lasticon.equals("thunderstorm")){
                color = "#b04431";
            }
            if (lastweatherdesc.equals(mActivity.getString(R.string.temporale))){
                color = "#b04431";
            }
        }
        return color;
    }

    /**
     * Companion to setBack1 for the forecast background, with the same structure and order of
     * checks. It defaults to "#0277BD" and shares the thunderstorm override by summary.
     */
    public String setBack2(){

        String color2 = "#0277BD";

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        lasticon = mypref.getString("currently_icon",null);

        if (lasticon != null) {

            if (lasticon.equals("clear-night")){
                color2 = "#2e2e2e";
            }
            if (lasticon.equals("clear-day")){
                color2 = "#0277BD";
            }
            if (lasticon.equals("rain")){
                color2 = "#003488";
            }
            if (lasticon.equals("snow")){
                color2 = "#616161";
            }
            if (lasticon.equals("sleet")){
                color2 = "#616161";
            }
            if (lasticon.equals("cloudy")){
                color2 = "#616161";
            }
            if (lasticon.equals("wind")){
                color2 = "#616161";
            }
            if (lasticon.equals("fog")){
                color2 = "#6c4e30";
            }
            if (lasticon.equals("partly-cloudy-day")){
                color2 = "#0288D1";
            }
            if (lasticon.equals("partly-cloudy-night")){
                color2 = "#3d3c3f";
            }
            if (lasticon.equals("hail")){
                color2 = "#616161";
            }
            if (lasticon.equals("tornado")){
                color2 = "#616161";
            }
            if (lasticon.equals("thunderstorm")){
                color2 = "#7d3022";
            }
            if (lastweatherdesc.equals(mActivity.getString(R.string.temporale))){
                color2 = "#7d3022";
            }
        }
        return color2;
    }

    /**
     * Refreshes the star each time the fragment starts, setting both the filled and the empty
     * drawable. A favourite saved or removed while the fragment was stopped is therefore shown,
     * which the single filled-only check in onCreateView would not do.
     */
    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(mActivity);
        String place2 = pref2.getString("lastcity","");
        Boolean state = pref2.getBoolean(place2, false);

        if (state) {
            preferiti.setBackground(getResources().getDrawable(R.drawable.star));
        }
        if (!state){
            preferiti.setBackground(getResources().getDrawable(R.drawable.starun));
        }
    }

}
