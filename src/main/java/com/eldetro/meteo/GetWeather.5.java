package com.eldetro.meteo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWeather extends AsyncTask<String, String, Integer> {

    /**
     * getIcon's thread reads preferences and strings through this context.
     */
    private Context activity;

    SharedPreferences mypref;
    Thread t;

    SharedPreferences.Editor e;

     Integer icon = 0;

    //JSON Location info
    public JSONObject getLocationInfo(double lat, double lng) {

        HttpURLConnection connection = null;
        // The coordinates are appended with Double.toString, so 45.5 and 9.2 give
        // "latlng=45.5,9.2".
        String urls = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&sensor=false";

        StringBuilder stringBuilder = new StringBuilder();

        try {

            URL url = new URL(urls);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            InputStream stream = connection.getInputStream();

            int b;

            // Each byte becomes one char, so a multi-byte UTF-8 character comes out as several
            // chars.
            while ((b = stream.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (IOException e) {

        }

        // Returned when the read fails or the text does not parse, so callers get an empty object
        // rather than null.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject = new JSONObject(stringBuilder.toString());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void setLastCity()  {

    }

    // Picks the icon on a background thread; returns the value current when the thread starts
    public Integer getIcon() {
        t = new Thread(new Runnable() {
            @Override
            public void run() {


                SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);


                // The block runs only when a summary is stored. A missing key makes both tests
                // false, so lastweatherdesc below is non-null.
                if (mypref.getString("currently_summary", null) != null ||
                        !mypref.getString("currently_summary", "").isEmpty()) {



                    String lastweatherdesc = mypref.getString("currently_summary", null);
                    Double millimetridouble;
                    Double rainheavy = 0.2;
                    String lastmillimetri = mypref.getString("currently_precipitation_quantity", null);
                    mypref.getString("currently_temperature", null);
                    String unita = mypref.getString("prefunits", null);
                    mypref.getString("currentdate", null);
                    // A null unit, "ca", "uk" or "si" gives a 0.5 threshold; any other non-null
                    // unit gives 0.2. "us" ends at 0.2 by either branch.
                    if(!"ca".equals(unita) && !"uk".equals(unita) && !"si".equals(unita) && unita != null) {
                        rainheavy = 0.2;
                    }
                    else {
                        rainheavy = 0.5;

                    }
                    if ("us".equals(unita)) {
                        rainheavy = 0.2;
                    }

                    if(lastmillimetri != null) {
                        // Every non-digit is stripped, decimal point included, so "1.5 mm" parses
                        // as 15 and "0.3" as 3. A value with no digits leaves an empty string, and
                        // parseDouble throws NumberFormatException.
                        millimetridouble = Double.parseDouble(lastmillimetri.replaceAll("\\D+",""));
                    }
                    else {
                        millimetridouble = 0.1;
                    }
                    mypref.getString("lastcity", null);
                    String lasticon = mypref.getString("currently_icon", null);

                    if (lasticon != null) {

                        // The ifs are independent and have no else. An unrecognised code leaves
                        // icon at its previous value, 0 before any match.
                        if (lasticon.equals("clear-night")) {
                            icon = R.drawable.luna;
                        }
                        if (lasticon.equals("clear-day")) {
                            icon = R.drawable.sereno;
                        }
                        if (lasticon.equals("rain")) {
                            if(lastmillimetri != null) {
                                // When the amount equals rainheavy both tests pass, and the later
                                // one sets the heavy icon.
                                if (millimetridouble <= rainheavy) {
                                    icon = R.drawable.pioggiadebole;
                                }
                                if (millimetridouble >= rainheavy) {
                                    icon = R.drawable.pioggiaforte;
                                }
                            }
                            else {
                                icon = R.drawable.pioggiadebole;
                            }
                        }
                        if (lasticon.equals("snow")) {
                            if(lastmillimetri != null) {
                                if (millimetridouble <= rainheavy) {
                                    icon = R.drawable.nevedebole;
                                }
                                if (millimetridouble >= rainheavy) {
                                    icon = R.drawable.neveforte;
                                }

                            }
                            else {
                                icon = R.drawable.nevedebole;
                            }


                        }
                        if (lasticon.equals("sleet")) {
                            icon = R.drawable.nevedebole;
                        }
                        if (lasticon.equals("cloudy")) {
                            icon = R.drawable.nuvoloso;
                        }
                        if (lasticon.equals("wind")) {
                            icon = R.drawable.ventoicona;
                        }
                        if (lasticon.equals("fog")) {
                            icon = R.drawable.nebbia;
                        }
                        if (lasticon.equals("partly-cloudy-day")) {
                            icon = R.drawable.solenuvola;
                        }
                        if (lasticon.equals("partly-cloudy-night")) {
                            icon = R.drawable.lunanuvoloso;
                        }
                        if (lasticon.equals("hail")) {
                            if(lastmillimetri != null) {
                                if (millimetridouble <= rainheavy) {
                                    icon = R.drawable.grandinedebole;
                                }
                                if (millimetridouble >= rainheavy) {
                                    icon = R.drawable.grandineforte;
                                }
                            }
                            else {
                                icon = R.drawable.grandinedebole;
                            }
                        }
                        if (lasticon.equals("tornado")) {
                            icon = R.drawable.temporale;
                        }
                        if (lasticon.equals("thunderstorm")) {
                            icon = R.drawable.temporale;
                        }
                        // This runs last, so a summary matching the temporale string overrides
                        // whatever icon the code value chose.
                        if (lastweatherdesc.equals(activity.getString(R.string.temporale))) {
                            icon = R.drawable.temporale;
                        }
                    }
                    t.interrupt();
                }
            }
        });

        t.start();
        // On the first call this is always the initial 0.
        return icon;
    }


}
