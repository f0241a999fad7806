/*
 * Runs one forecast refresh for a coordinate pair and leaves the results in the default shared
 * preferences as text ready to display. onPreExecute runs on the UI thread and opens the editor e,
 * which every later stage writes through. doInBackground sends the forecast request with a
 * Retrofit callback and, without waiting for it, reverse-geocodes the same position through
 * getLocationInfo. The callback fills the per-slot fields through Get and only then commits "ok"
 * under "result", or commits "no" on failure, so that key is the handshake between the network
 * callback and the rest of the task. onPostExecute starts a thread that checks the key every half
 * second and, on success, runs Save, which formats and commits everything and then navigates
 * according to the context's type. getIcon stands apart from this flow: it reads what Save stored
 * and picks a drawable on a thread it joins.
 */
package com.eldetro.meteo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import com.johnhiott.darkskyandroidlib.ForecastApi;
import com.johnhiott.darkskyandroidlib.models.AlertsBlock;
import java.util.List;
import com.johnhiott.darkskyandroidlib.RequestBuilder;
import com.johnhiott.darkskyandroidlib.models.Request;
import com.johnhiott.darkskyandroidlib.models.WeatherResponse;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import android.app.Activity;
import android.content.Intent;
import java.util.Date;
import java.util.TimeZone;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background task that fetches a forecast for one latitude/longitude pair. Its type parameters are
 * String inputs, String progress updates and an Integer result. An AsyncTask instance can be
 * executed only once, so each refresh needs a new GetWeather.
 *
 * The request uses the unit system stored in preferences and the device language. Get flattens
 * the WeatherResponse into one field per value: the current conditions, 24 hourly entries and 7
 * daily entries. The same position is also reverse-geocoded, and a place name is stored as
 * lastcity. onPostExecute then waits on the "result" preference to decide whether to call Save or
 * show the error page.
 *
 * Save turns the raw forecast strings held in the fields into display text and writes them
 * through the editor e. Every value is kept as a String until Save parses it, so parsing errors
 * surface only there.
 */
public class GetWeather extends AsyncTask<String, String, Integer> {


    Context mainActivity;
    /**
     * Default shared preferences of the context, obtained in onPreExecute. doInBackground reads
     * "prefunits" from it and both polling branches of onPostExecute read "result" from it, so the
     * task relies on commits made through e being visible through this same object.
     */
    SharedPreferences mypref;
    /**
     * Created from mypref in onPreExecute, so it is null until the task starts. Edits made through
     * it are saved only after commit() or apply(). Both callback branches use it, each committing
     * its own value for the "result" key, and Save writes into it: nothing reaches storage until
     * the e.commit() at the end of Save. mypref and e must be assigned before onPostExecute runs,
     * because both polling branches dereference them without checking.
     */
    SharedPreferences.Editor e;
    /**
     * Despite its name, this holds the forecast's time zone ID string, not a response object. Get
     * and the success callback set it from getTimezone(). Inside the callback a parameter with the
     * same name hides it, so the callback writes GetWeather.this.weatherResponse. Save passes it
     * to TimeZone.getTimeZone for every date and time label.
     */
    String weatherResponse;
    /**
     * Set to 0 at the start of doInBackground. That method returns null, not this field, and the
     * outcome of the fetch travels through the "result" preference instead.
     */
    Integer result;

    String Address1 = "";
    /**
     * Address2, City3, County1, County2, State and Country each receive the long_name of an
     * address component whose first type matches their category. A later component of the same
     * type overwrites the field. Only the first component that matches any of the six categories,
     * in array order, is written to "lastcity".
     */
    String Address2 = "";
    String City3 = "";
    String State = "";
    String Country = "";
    String County1 = "";
    String County2 = "";
    String City;
    /**
     * Guard for the "lastcity" choice: 0 until a component matches one of the six handled types,
     * then 1, so every later match is ignored. Example: with components typed route, locality,
     * administrative_area_level_1 and country, the route matches nothing, the locality sets
     * lastcity and lcnum, and the other two only fill State and Country.
     */
    Integer lcnum = 0;
    /**
     * Daily slots run from day0 to day6, seven entries. Each has a long day value and text fields,
     * including sunrise and sunset, which the hourly slots do not have. day0 to day6 hold the times
     * (Unix seconds) of the first seven daily entries, and the dayN_* fields hold that entry's
     * values, converted to text where the response gives numbers. day0 is labelled from a string
     * resource instead of a formatted date.
     */
    long day0;
    String day0_summary;
    String day0_icon;
    /**
     * Sunrise and sunset stay as the raw strings the response gives. Save turns them into HH:mm in
     * the forecast zone only when currently_sunrise is non-null, and then each of the fourteen
     * daily values must parse as a number.
     */
    String day0_sunrise;
    String day0_sunset;
    String day0_temperature_min;
    String day0_temperature_max;
    String day0_temperature;
    String day0_humidity;
    String day0_dewpoint;
    String day0_pressure;
    String day0_wind_intensity;
    String day0_wind_direction;
    String day0_visibility;
    String day0_precipitation_type;
    String day0_precipitation_quantity;
    String day0_precipitation_chance;

    /**
     * day1 to day6 follow the layout of day0. Their short labels are formatted dates in the "E
     * dd/MM" pattern. All seven, day0 included, also get a long label under "dayestesoN".
     */
    long day1;
    String day1_summary;
    String day1_icon;
    String day1_sunrise;
    String day1_sunset;
    String day1_temperature_min;
    String day1_temperature_max;
    String day1_temperature;
    String day1_humidity;
    String day1_dewpoint;
    String day1_pressure;
    String day1_wind_intensity;
    String day1_wind_direction;
    String day1_visibility;
    String day1_precipitation_type;
    String day1_precipitation_quantity;
    String day1_precipitation_chance;

    long day2;
    String day2_summary;
    String day2_icon;
    String day2_sunrise;
    String day2_sunset;
    String day2_temperature_min;
    String day2_temperature_max;
    String day2_temperature;
    String day2_humidity;
    String day2_dewpoint;
    String day2_pressure;
    String day2_wind_intensity;
    String day2_wind_direction;
    String day2_visibility;
    String day2_precipitation_type;
    String day2_precipitation_quantity;
    String day2_precipitation_chance;

    long day3;
    String day3_summary;
    String day3_icon;
    String day3_sunrise;
    String day3_sunset;
    String day3_temperature_min;
    String day3_temperature_max;
    String day3_temperature;
    String day3_humidity;
    String day3_dewpoint;
    String day3_pressure;
    String day3_wind_intensity;
    String day3_wind_direction;
    String day3_visibility;
    String day3_precipitation_type;
    String day3_precipitation_quantity;
    String day3_precipitation_chance;

    long day4;
    String day4_summary;
    String day4_icon;
    String day4_sunrise;
    String day4_sunset;
    String day4_temperature_min;
    String day4_temperature_max;
    String day4_temperature;
    String day4_humidity;
    String day4_dewpoint;
    String day4_pressure;
    String day4_wind_intensity;
    String day4_wind_direction;
    String day4_visibility;
    String day4_precipitation_type;
    String day4_precipitation_quantity;
    String day4_precipitation_chance;

    long day5;
    String day5_summary;
    String day5_icon;
    String day5_sunrise;
    String day5_sunset;
    String day5_temperature_min;
    String day5_temperature_max;
    String day5_temperature;
    String day5_humidity;
    String day5_dewpoint;
    String day5_pressure;
    String day5_wind_intensity;
    String day5_wind_direction;
    String day5_visibility;
    String day5_precipitation_type;
    String day5_precipitation_quantity;
    String day5_precipitation_chance;

    long day6;
    String day6_summary;
    String day6_icon;
    String day6_sunrise;
    String day6_sunset;
    String day6_temperature_min;
    String day6_temperature_max;
    String day6_temperature;
    String day6_humidity;
    String day6_dewpoint;
    String day6_pressure;
    String day6_wind_intensity;
    String day6_wind_direction;
    String day6_visibility;
    String day6_precipitation_type;
    String day6_precipitation_quantity;
    String day6_precipitation_chance;

    /**
     * Hourly slots run from hour0 to hour25, 26 entries with the same fields. They add an apparent
     * temperature that the daily slots do not have. The times are Unix seconds and stay 0 until
     * Get has run: hourN feeds the short label stored under key "hour(N-1)" and the long label
     * stored under "hourestesoN". The min and max fields for every hour all come from daily entry 0.
     */
    long hour0;
    String hour0_summary;
    String hour0_icon;
    String hour0_temperature;
    String hour0_temperature_apparent;
    String hour0_temperature_min;
    String hour0_temperature_max;
    String hour0_humidity;
    String hour0_dewpoint;
    String hour0_pressure;
    String hour0_wind_intensity;
    String hour0_wind_direction;
    String hour0_visibility;
    String hour0_precipitation_type;
    String hour0_precipitation_quantity;
    String hour0_precipitation_chance;

    long hour1;
    String hour1_summary;
    String hour1_icon;
    String hour1_temperature;
    String hour1_temperature_apparent;
    String hour1_temperature_min;
    String hour1_temperature_max;
    String hour1_humidity;
    String hour1_dewpoint;
    String hour1_pressure;
    String hour1_wind_intensity;
    String hour1_wind_direction;
    String hour1_visibility;
    String hour1_precipitation_type;
    String hour1_precipitation_quantity;
    String hour1_precipitation_chance;

    long hour2;
    String hour2_summary;
    String hour2_icon;
    String hour2_temperature;
    String hour2_temperature_apparent;
    String hour2_temperature_min;
    String hour2_temperature_max;
    String hour2_humidity;
    String hour2_dewpoint;
    String hour2_pressure;
    String hour2_wind_intensity;
    String hour2_wind_direction;
    String hour2_visibility;
    String hour2_precipitation_type;
    String hour2_precipitation_quantity;
    String hour2_precipitation_chance;

    long hour3;
    String hour3_summary;
    String hour3_icon;
    String hour3_temperature;
    String hour3_temperature_apparent;
    String hour3_temperature_min;
    String hour3_temperature_max;
    String hour3_humidity;
    String hour3_dewpoint;
    String hour3_pressure;
    String hour3_wind_intensity;
    String hour3_wind_direction;
    String hour3_visibility;
    String hour3_precipitation_type;
    String hour3_precipitation_quantity;
    String hour3_precipitation_chance;

    long hour4;
    String hour4_summary;
    String hour4_icon;
    String hour4_temperature;
    String hour4_temperature_apparent;
    String hour4_temperature_min;
    String hour4_temperature_max;
    String hour4_humidity;
    String hour4_dewpoint;
    String hour4_pressure;
    String hour4_wind_intensity;
    String hour4_wind_direction;
    String hour4_visibility;
    String hour4_precipitation_type;
    String hour4_precipitation_quantity;
    String hour4_precipitation_chance;

    long hour5;
    String hour5_summary;
    String hour5_icon;
    String hour5_temperature;
    String hour5_temperature_apparent;
    String hour5_temperature_min;
    String hour5_temperature_max;
    String hour5_humidity;
    String hour5_dewpoint;
    String hour5_pressure;
    String hour5_wind_intensity;
    String hour5_wind_direction;
    String hour5_visibility;
    String hour5_precipitation_type;
    String hour5_precipitation_quantity;
    String hour5_precipitation_chance;

    long hour6;
    String hour6_summary;
    String hour6_icon;
    String hour6_temperature;
    String hour6_temperature_apparent;
    String hour6_temperature_min;
    String hour6_temperature_max;
    String hour6_humidity;
    String hour6_dewpoint;
    String hour6_pressure;
    String hour6_wind_intensity;
    String hour6_wind_direction;
    String hour6_visibility;
    String hour6_precipitation_type;
    String hour6_precipitation_quantity;
    String hour6_precipitation_chance;

    long hour7;
    String hour7_summary;
    String hour7_icon;
    String hour7_temperature;
    String hour7_temperature_apparent;
    String hour7_temperature_min;
    String hour7_temperature_max;
    String hour7_humidity;
    String hour7_dewpoint;
    String hour7_pressure;
    String hour7_wind_intensity;
    String hour7_wind_direction;
    String hour7_visibility;
    String hour7_precipitation_type;
    String hour7_precipitation_quantity;
    String hour7_precipitation_chance;

    long hour8;
    String hour8_summary;
    String hour8_icon;
    String hour8_temperature;
    String hour8_temperature_apparent;
    String hour8_temperature_min;
    String hour8_temperature_max;
    String hour8_humidity;
    String hour8_dewpoint;
    String hour8_pressure;
    String hour8_wind_intensity;
    String hour8_wind_direction;
    String hour8_visibility;
    String hour8_precipitation_type;
    String hour8_precipitation_quantity;
    String hour8_precipitation_chance;

    long hour9;
    String hour9_summary;
    String hour9_icon;
    String hour9_temperature;
    String hour9_temperature_apparent;
    String hour9_temperature_min;
    String hour9_temperature_max;
    String hour9_humidity;
    String hour9_dewpoint;
    String hour9_pressure;
    String hour9_wind_intensity;
    String hour9_wind_direction;
    String hour9_visibility;
    String hour9_precipitation_type;
    String hour9_precipitation_quantity;
    String hour9_precipitation_chance;

    long hour10;
    String hour10_summary;
    String hour10_icon;
    String hour10_temperature;
    String hour10_temperature_apparent;
    String hour10_temperature_min;
    String hour10_temperature_max;
    String hour10_humidity;
    String hour10_dewpoint;
    String hour10_pressure;
    String hour10_wind_intensity;
    String hour10_wind_direction;
    String hour10_visibility;
    String hour10_precipitation_type;
    String hour10_precipitation_quantity;
    String hour10_precipitation_chance;

    long hour11;
    String hour11_summary;
    String hour11_icon;
    String hour11_temperature;
    String hour11_temperature_apparent;
    String hour11_temperature_min;
    String hour11_temperature_max;
    String hour11_humidity;
    String hour11_dewpoint;
    String hour11_pressure;
    String hour11_wind_intensity;
    String hour11_wind_direction;
    String hour11_visibility;
    String hour11_precipitation_type;
    String hour11_precipitation_quantity;
    String hour11_precipitation_chance;

    long hour12;
    String hour12_summary;
    String hour12_icon;
    String hour12_temperature;
    String hour12_temperature_apparent;
    String hour12_temperature_min;
    String hour12_temperature_max;
    String hour12_humidity;
    String hour12_dewpoint;
    String hour12_pressure;
    String hour12_wind_intensity;
    String hour12_wind_direction;
    String hour12_visibility;
    String hour12_precipitation_type;
    String hour12_precipitation_quantity;
    String hour12_precipitation_chance;

    long hour13;
    String hour13_summary;
    String hour13_icon;
    String hour13_temperature;
    String hour13_temperature_apparent;
    String hour13_temperature_min;
    String hour13_temperature_max;
    String hour13_humidity;
    String hour13_dewpoint;
    String hour13_pressure;
    String hour13_wind_intensity;
    String hour13_wind_direction;
    String hour13_visibility;
    String hour13_precipitation_type;
    String hour13_precipitation_quantity;
    String hour13_precipitation_chance;

    long hour14;
    String hour14_summary;
    String hour14_icon;
    String hour14_temperature;
    String hour14_temperature_apparent;
    String hour14_temperature_min;
    String hour14_temperature_max;
    String hour14_humidity;
    String hour14_dewpoint;
    String hour14_pressure;
    String hour14_wind_intensity;
    String hour14_wind_direction;
    String hour14_visibility;
    String hour14_precipitation_type;
    String hour14_precipitation_quantity;
    String hour14_precipitation_chance;

    long hour15;
    String hour15_summary;
    String hour15_icon;
    String hour15_temperature;
    String hour15_temperature_apparent;
    String hour15_temperature_min;
    String hour15_temperature_max;
    String hour15_humidity;
    String hour15_dewpoint;
    String hour15_pressure;
    String hour15_wind_intensity;
    String hour15_wind_direction;
    String hour15_visibility;
    String hour15_precipitation_type;
    String hour15_precipitation_quantity;
    String hour15_precipitation_chance;

    long hour16;
    String hour16_summary;
    String hour16_icon;
    String hour16_temperature;
    String hour16_temperature_apparent;
    String hour16_temperature_min;
    String hour16_temperature_max;
    String hour16_humidity;
    String hour16_dewpoint;
    String hour16_pressure;
    String hour16_wind_intensity;
    String hour16_wind_direction;
    String hour16_visibility;
    String hour16_precipitation_type;
    String hour16_precipitation_quantity;
    String hour16_precipitation_chance;

    long hour17;
    String hour17_summary;
    String hour17_icon;
    String hour17_temperature;
    String hour17_temperature_apparent;
    String hour17_temperature_min;
    String hour17_temperature_max;
    String hour17_humidity;
    String hour17_dewpoint;
    String hour17_pressure;
    String hour17_wind_intensity;
    String hour17_wind_direction;
    String hour17_visibility;
    String hour17_precipitation_type;
    String hour17_precipitation_quantity;
    String hour17_precipitation_chance;

    long hour18;
    String hour18_summary;
    String hour18_icon;
    String hour18_temperature;
    String hour18_temperature_apparent;
    String hour18_temperature_min;
    String hour18_temperature_max;
    String hour18_humidity;
    String hour18_dewpoint;
    String hour18_pressure;
    String hour18_wind_intensity;
    String hour18_wind_direction;
    String hour18_visibility;
    String hour18_precipitation_type;
    String hour18_precipitation_quantity;
    String hour18_precipitation_chance;

    long hour19;
    String hour19_summary;
    String hour19_icon;
    String hour19_temperature;
    String hour19_temperature_apparent;
    String hour19_temperature_min;
    String hour19_temperature_max;
    String hour19_humidity;
    String hour19_dewpoint;
    String hour19_pressure;
    String hour19_wind_intensity;
    String hour19_wind_direction;
    String hour19_visibility;
    String hour19_precipitation_type;
    String hour19_precipitation_quantity;
    String hour19_precipitation_chance;

    long hour20;
    String hour20_summary;
    String hour20_icon;
    String hour20_temperature;
    String hour20_temperature_apparent;
    String hour20_temperature_min;
    String hour20_temperature_max;
    String hour20_humidity;
    String hour20_dewpoint;
    String hour20_pressure;
    String hour20_wind_intensity;
    String hour20_wind_direction;
    String hour20_visibility;
    String hour20_precipitation_type;
    String hour20_precipitation_quantity;
    String hour20_precipitation_chance;

    long hour21;
    String hour21_summary;
    String hour21_icon;
    String hour21_temperature;
    String hour21_temperature_apparent;
    String hour21_temperature_min;
    String hour21_temperature_max;
    String hour21_humidity;
    String hour21_dewpoint;
    String hour21_pressure;
    String hour21_wind_intensity;
    String hour21_wind_direction;
    String hour21_visibility;
    String hour21_precipitation_type;
    String hour21_precipitation_quantity;
    String hour21_precipitation_chance;

    long hour22;
    String hour22_summary;
    String hour22_icon;
    String hour22_temperature;
    String hour22_temperature_apparent;
    String hour22_temperature_min;
    String hour22_temperature_max;
    String hour22_humidity;
    String hour22_dewpoint;
    String hour22_pressure;
    String hour22_wind_intensity;
    String hour22_wind_direction;
    String hour22_visibility;
    String hour22_precipitation_type;
    String hour22_precipitation_quantity;
    String hour22_precipitation_chance;

    long hour23;
    String hour23_summary;
    String hour23_icon;
    String hour23_temperature;
    String hour23_temperature_apparent;
    String hour23_temperature_min;
    String hour23_temperature_max;
    String hour23_humidity;
    String hour23_dewpoint;
    String hour23_pressure;
    String hour23_wind_intensity;
    String hour23_wind_direction;
    String hour23_visibility;
    String hour23_precipitation_type;
    String hour23_precipitation_quantity;
    String hour23_precipitation_chance;

    long hour24;
    String hour24_summary;
    String hour24_icon;
    String hour24_temperature;
    String hour24_temperature_apparent;
    String hour24_temperature_min;
    String hour24_temperature_max;
    String hour24_humidity;
    String hour24_dewpoint;
    String hour24_pressure;
    String hour24_wind_intensity;
    String hour24_wind_direction;
    String hour24_visibility;
    String hour24_precipitation_type;
    String hour24_precipitation_quantity;
    String hour24_precipitation_chance;

    long hour25;
    String hour25_summary;
    String hour25_icon;
    String hour25_temperature;
    String hour25_temperature_apparent;
    String hour25_temperature_min;
    String hour25_temperature_max;
    String hour25_humidity;
    String hour25_dewpoint;
    String hour25_pressure;
    String hour25_wind_intensity;
    String hour25_wind_direction;
    String hour25_visibility;
    String hour25_precipitation_type;
    String hour25_precipitation_quantity;
    String hour25_precipitation_chance;

    /**
     * Only the icon is taken from hourly entry 26, and Save stores it under "hour26_icon" with no
     * other value for that hour. Because of this read at index 26, Get needs at least 27 hourly
     * entries. With fewer, List.get throws IndexOutOfBoundsException before the hourly summaries
     * and values that follow are copied.
     */
    String hour26_icon;

    /**
     * Current conditions have both the daily sunrise and sunset fields and the hourly apparent
     * temperature. The sunrise and sunset are filled from daily entry 0 in Get, not from the
     * currently block. Raw values are kept as strings; numeric ones are parsed with Double.valueOf
     * in Save, so each must hold a number or Save throws before e.commit(). Summaries,
     * precipitation types and icons are stored unchanged.
     */
    String currently_summary;
    String currently_icon;
    String currently_sunrise;
    String currently_sunset;
    String currently_temperature_min;
    String currently_temperature_max;
    String currently_temperature;
    String currently_temperature_apparent;
    String currently_humidity;
    String currently_dewpoint;
    String currently_pressure;
    String currently_wind_intensity;
    String currently_wind_direction;
    String currently_visibility;
    String currently_precipitation_type;
    String currently_precipitation_quantity;
    String currently_precipitation_chance;

    /**
     * The response's alert list, as returned by getAlerts(). Only its first element is read, in
     * the success callback, and the alert fields below copy that element's values.
     */
    List<AlertsBlock> alert;
    /**
     * First element of alert, kept so the callback can test it for null before copying its values.
     */
    AlertsBlock alert0;
    /**
     * alertstart and alertfinish are boxed Longs and stay null until assigned. Unboxing either one
     * before then throws a NullPointerException. They hold the alert bounds in Unix seconds; null
     * means no alert, and Save then writes "-" for both and alertexist false.
     */
    Long alertstart;
    Long alertfinish;
    /**
     * These start as "-", so Save writes a dash when no alert arrived. If the first alert has a
     * null title, description or URI, the field becomes null and Save skips that key, which leaves
     * whatever value the preferences held before.
     */
    String alerttitle = "-";
    String alertdesc = "-";
    String alerturl ="-";

    /**
     * Polling thread started by onPostExecute. getIcon assigns its own worker thread to this same
     * field. A getIcon call on this instance while polling is active therefore replaces the
     * reference that the poller's handlers use to interrupt the loop.
     */
    Thread t;
    /**
     * Holds the short-lived checker thread that the non-Activity branch of onPostExecute creates
     * every 500 ms. It is reassigned on each tick, so it always refers to the checker started most
     * recently.
     */
    Thread t2;
    Thread t3;
    Thread t4;

    ProgressDialog progress;
    ProgressDialog progressDialog;
    /**
     * Drawable resource id chosen by getIcon. It starts at 0, which getIcon returns when no
     * summary is stored. It is not reset between calls, so an icon code that matches no case
     * returns the previous choice.
     */
    Integer icon = 0;

    /**
     * Unit labels chosen in doInBackground for the current unit preference. Each is null when the
     * preference matched no known code. They are appended verbatim after the numbers:
     * finalUnitgradi follows a space and a degree sign, while the wind, precipitation and
     * visibility suffixes are glued to the number with no space, so any spacing must be part of
     * the suffix itself.
     */
    String finalUnitwind;
    String finalUnitvisibility;
    String finalUnitprecip;
    String finalUnitgradi;


    /**
     * Only the three-argument constructor sets these. The no-argument constructor leaves activity,
     * latitude and longitude null. onPostExecute branches on whether activity is an Activity, and
     * getIcon's thread reads preferences and strings through it.
     */
    private Context activity;
    private Double latitude;
    private Double longitude;


    /**
     * The constructor that makes a full run possible. The context must be usable: onPreExecute
     * gets preferences from it, Save reads a string resource through it and may start activities
     * with it. lat and lng are unboxed for the geocoding request, so neither may be null.
     */
    public GetWeather(Context ac, Double lat, Double lng) {
        activity = ac;
        latitude = lat;
        longitude = lng;

    }

    public GetWeather() {

    }

    /**
     * Runs on the UI thread before doInBackground, as AsyncTask guarantees. It creates the single
     * editor e that the callback, the poller and Save all write through, so it must complete
     * before any of them runs.
     */
    @Override
    protected void onPreExecute() {

        // The library entry point is set up with the key string on every execution, before
        // doInBackground creates its RequestBuilder.
        ForecastApi.create("YOUR_DARK_SKY_API_KEY");
        mypref = PreferenceManager.getDefaultSharedPreferences(activity);
        e = mypref.edit();
        mainActivity = new MainActivity();
        MainActivity ma = new MainActivity();
        // The request-origin flag is read as an int with default 0. The success callback removes
        // this key, so after a successful fetch the next task reads 0 again unless another value
        // is stored in between.
        Integer or = mypref.getInt("originerichiesta", 0);
        // A progress indicator is requested through showProgress only when the context is a
        // MainActivity and the origin flag is 0. With flag value 1, any other flag value or any
        // other context type, the fetch starts with nothing shown.
        if (activity instanceof MainActivity) {
            if (or == 0 || or == null) {
                ma.showProgress(activity);
            } else if (or == 1) {

            }

        }
        // Messages under the "updating" tag are numbered step markers: 8 here at the end of setup,
        // 9 when Save starts, 23 in the Activity poller on "ok" and 18 in the background poller on
        // "no".
        Log.i("updating", "8");
    }


    /**
     * Runs on a worker thread. The String parameters are not read: the position comes from the
     * constructor fields and the units come from preferences. The forecast request is only
     * dispatched here and its outcome arrives through the callback. The rest of the method
     * performs the reverse geocoding synchronously.
     */
    @Override
    protected Integer doInBackground(String... params) {

        result = 0;
        // The four labels start as null and keep that value if prefunits matches none of the four
        // known codes. They are then copied to the finalUnit fields for Save.
        String unitgradi = null;
        String unitvisibility = null;
        String unitwind = null;
        String unitprecip = null;

        // An absent preference yields "", which the first branch treats the same as "ca".
        final String prefunits = mypref.getString("prefunits", "");
        // String.valueOf on a boxed Double gives its Double.toString form, so 45.4642 is sent as
        // "45.4642". A magnitude below 0.001 prints in E-notation: 0.0001 becomes "1.0E-4".
        String latstring = String.valueOf(latitude);
        String lngstring = String.valueOf(longitude);
        RequestBuilder weather = new RequestBuilder();
        Request request = new Request();
        request.setLat(latstring);
        request.setLng(lngstring);

        // Covers "ca" and the empty default. Example: with "ca", a wind speed "12.4" later becomes
        // "12 Km/h" and a temperature "21.56" becomes "22 °C". The four tests are separate ifs
        // rather than else-ifs. This works because the codes are distinct strings, so at most one
        // branch assigns.
        if ((prefunits.equals("ca")) || (prefunits == null) || (prefunits.equals(""))) {
            request.setUnits(Request.Units.CA);
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " Km/h";
            unitprecip = " mm/h";
        }
        // SI differs from CA only in the wind label, m/s instead of Km/h. The temperature,
        // visibility and precipitation labels are the same.
        if (prefunits.equals("si")) {
            request.setUnits(Request.Units.SI);
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " m/s";
            unitprecip = " mm/h";
        }
        // The only code with Fahrenheit and inches: temperatures get "F", precipitation gets
        // "in/h", visibility gets "Mi" and wind gets " m/h".
        if (prefunits.equals("us")) {
            request.setUnits(Request.Units.US);
            unitgradi = "F";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " in/h";
        }
        // Combines Celsius temperatures and mm/h precipitation with Mi visibility and m/h wind.
        // The distance and speed labels therefore match "us", and the rest match "ca".
        if (prefunits.equals("uk")) {
            request.setUnits(Request.Units.UK);
            unitgradi = "C";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " mm/h";
        }
        // Locale.getLanguage() returns the lowercase language code of the device locale, for
        // example "it" or "zh". For two-letter codes, contains() then acts as an equality test.
        String lingua = Locale.getDefault().getLanguage();
        // Outer filter: a code in this list gets a matching request language below, and any other
        // code falls through to English. The "uk" here is the language code tested inside and has
        // nothing to do with the "uk" units preference.
        if ((lingua.contains("ar")) || (lingua.contains("de")) || (lingua.contains("el")) || (lingua.contains("en")) || (lingua.contains("es")) || (lingua.contains("fr")) || (lingua.contains("hr")) || (lingua.contains("it")) || (lingua.contains("nl")) || (lingua.contains("pl")) || (lingua.contains("pt")) || (lingua.contains("ru")) || (lingua.contains("sk")) || (lingua.contains("sv")) || (lingua.contains("tr")) || (lingua.contains("zh")) || (lingua.contains("uk"))) {
            // The inner tests are independent ifs, so if a code contained several listed strings,
            // the last matching assignment would win. For a two-letter code at most one of them
            // matches, apart from the traditional Chinese override at the end.
            if (lingua.contains("ar")) {
                request.setLanguage(Request.Language.ARABIC);
            }
            if (lingua.contains("de")) {
                request.setLanguage(Request.Language.GERMAN);
            }
            if (lingua.contains("el")) {
                request.setLanguage(Request.Language.GREEK);
            }
            if (lingua.contains("en")) {
                request.setLanguage(Request.Language.ENGLISH);
            }
            if (lingua.contains("es")) {
                request.setLanguage(Request.Language.SPANISH);
            }
            if (lingua.contains("fr")) {
                request.setLanguage(Request.Language.FRENCH);
            }
            if (lingua.contains("hr")) {
                request.setLanguage(Request.Language.CROATIAN);
            }
            if (lingua.contains("it")) {
                request.setLanguage(Request.Language.ITALIAN);
            }
            if (lingua.contains("nl")) {
                request.setLanguage(Request.Language.DUTCH);
            }
            if (lingua.contains("pl")) {
                request.setLanguage(Request.Language.POLISH);
            }
            if (lingua.contains("pt")) {
                request.setLanguage(Request.Language.PORTUGUESE);
            }
            if (lingua.contains("ru")) {
                request.setLanguage(Request.Language.RUSSIAN);
            }
            if (lingua.contains("sk")) {
                request.setLanguage(Request.Language.SLOVAK);
            }
            if (lingua.contains("sv")) {
                request.setLanguage(Request.Language.SWEDISH);
            }
            if (lingua.contains("tr")) {
                request.setLanguage(Request.Language.TURKISH);
            }
            if (lingua.contains("uk")) {
                request.setLanguage(Request.Language.UKRAINIAN);
            }
            if (lingua.contains("zh")) {
                request.setLanguage(Request.Language.CHINESE);
            }
            // Runs after the plain Chinese test, so it overwrites CHINESE when the device country
            // is TW or HK. Example: locale zh_TW gives language "zh" and country "TW", and the
            // request ends with CHINESE_TRADITIONAL; zh_CN stays CHINESE.
            if (lingua.contains("zh") && ("TW".equals(Locale.getDefault().getCountry()) || "HK".equals(Locale.getDefault().getCountry()))) {
                request.setLanguage(Request.Language.CHINESE_TRADITIONAL);
            }
        } else {
            // Example: a Japanese locale ("ja") is not in the list, so the request asks for
            // English.
            request.setLanguage(Request.Language.ENGLISH);
        }

        // Copies the locals to fields because Save runs later, on the UI thread or a checker
        // thread, after these locals are gone. They are set before the request is dispatched, so
        // they are in place before the callback can report "ok".
        finalUnitgradi = unitgradi;
        finalUnitwind = unitwind;
        finalUnitprecip = unitprecip;
        finalUnitvisibility = unitvisibility;
        // getWeather takes a Retrofit callback, so the response is delivered to success or failure
        // instead of being returned. This method does not wait for it and continues straight to
        // the geocoding. The callback may therefore finish before or after doInBackground returns,
        // and the polling in onPostExecute handles either order because it only reacts once the
        // key appears.
        weather.getWeather(request, new Callback<WeatherResponse>() {
            // The order inside matters: the alert is copied first, then the values, then Get runs,
            // and only after all of that is the "result" key committed.
            @Override
            public void success(WeatherResponse weatherResponse, Response response) {
                // Only the first alert is examined and any further alerts are ignored. When the
                // list is null, the alert fields keep their defaults and Save records alertexist
                // as false.
                alert = weatherResponse.getAlerts();

                if (alert != null) {
                    alert0 = alert.get(0);
                    if (alert0 != null) {
                        // getTime and getExpires fill the boxed alertstart and alertfinish. Save
                        // tests each for null separately, so an alert without an expiry still sets
                        // alertexist but keeps "-" as its end.
                        alertstart = alert.get(0).getTime();
                        alertfinish = alert.get(0).getExpires();
                        alerttitle = alert.get(0).getTitle();
                        alertdesc = alert.get(0).getDescription();
                        alerturl = alert.get(0).getUri();
                        // Logs the five copied alert values under the "alert" tag, one per line.
                        Log.i("alert", alertstart + "\n" + alertfinish + "\n" + alerttitle + "\n" + alertdesc + "\n" + alerturl);
                    }
                }
                // This block copies the current, hourly and daily values from the response. Get,
                // called at the end of this method with the same response, assigns all of these
                // fields again and adds hours 24 and 25 and the icon of hour 26. The values Save
                // sees are therefore the ones Get wrote.
                currently_summary = weatherResponse.getCurrently().getSummary();
                currently_temperature = (String.valueOf(weatherResponse.getCurrently().getTemperature()));
                // The current maximum and minimum are copies of daily entry 0's values, not
                // readings from the currently block.
                currently_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                currently_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                currently_temperature_apparent = (String.valueOf(weatherResponse.getCurrently().getApparentTemperature()));
                currently_precipitation_type = weatherResponse.getCurrently().getPrecipType();
                // Precipitation intensity, probability, wind, humidity, dew point, pressure and
                // visibility arrive as strings and are stored unchanged. Save parses most of them
                // with Double.valueOf, so each must hold numeric text by then.
                currently_precipitation_quantity = weatherResponse.getCurrently().getPrecipIntensity();
                currently_precipitation_chance = weatherResponse.getCurrently().getPrecipProbability();
                currently_wind_intensity = weatherResponse.getCurrently().getWindSpeed();
                currently_wind_direction = weatherResponse.getCurrently().getWindBearing();
                currently_sunrise = (weatherResponse.getDaily().getData().get(0).getSunriseTime());
                currently_sunset = (weatherResponse.getDaily().getData().get(0).getSunsetTime());
                currently_humidity = weatherResponse.getCurrently().getHumidity();
                currently_dewpoint = weatherResponse.getCurrently().getDewPoint();
                currently_pressure = weatherResponse.getCurrently().getPressure();
                currently_visibility = weatherResponse.getCurrently().getVisibility();
                currently_icon = weatherResponse.getCurrently().getIcon();
                // hour0 to hour23 receive the Unix-second times of the first 24 hourly entries.
                // Get repeats this for 26 entries.
                hour0 = (weatherResponse.getHourly().getData().get(0).getTime());
                hour1 = (weatherResponse.getHourly().getData().get(1).getTime());
                hour2 = (weatherResponse.getHourly().getData().get(2).getTime());
                hour3 = (weatherResponse.getHourly().getData().get(3).getTime());
                hour4 = (weatherResponse.getHourly().getData().get(4).getTime());
                hour5 = (weatherResponse.getHourly().getData().get(5).getTime());
                hour6 = (weatherResponse.getHourly().getData().get(6).getTime());
                hour7 = (weatherResponse.getHourly().getData().get(7).getTime());
                hour8 = (weatherResponse.getHourly().getData().get(8).getTime());
                hour9 = (weatherResponse.getHourly().getData().get(9).getTime());
                hour10 = (weatherResponse.getHourly().getData().get(10).getTime());
                hour11 = (weatherResponse.getHourly().getData().get(11).getTime());
                hour12 = (weatherResponse.getHourly().getData().get(12).getTime());
                hour13 = (weatherResponse.getHourly().getData().get(13).getTime());
                hour14 = (weatherResponse.getHourly().getData().get(14).getTime());
                hour15 = (weatherResponse.getHourly().getData().get(15).getTime());
                hour16 = (weatherResponse.getHourly().getData().get(16).getTime());
                hour17 = (weatherResponse.getHourly().getData().get(17).getTime());
                hour18 = (weatherResponse.getHourly().getData().get(18).getTime());
                hour19 = (weatherResponse.getHourly().getData().get(19).getTime());
                hour20 = (weatherResponse.getHourly().getData().get(20).getTime());
                hour21 = (weatherResponse.getHourly().getData().get(21).getTime());
                hour22 = (weatherResponse.getHourly().getData().get(22).getTime());
                hour23 = (weatherResponse.getHourly().getData().get(23).getTime());
                // Daily times for entries 0 to 6. Save multiplies each by 1000 to get the
                // milliseconds for its date labels.
                day0 = (weatherResponse.getDaily().getData().get(0).getTime());
                day1 = (weatherResponse.getDaily().getData().get(1).getTime());
                day2 = (weatherResponse.getDaily().getData().get(2).getTime());
                day3 = (weatherResponse.getDaily().getData().get(3).getTime());
                day4 = (weatherResponse.getDaily().getData().get(4).getTime());
                day5 = (weatherResponse.getDaily().getData().get(5).getTime());
                day6 = (weatherResponse.getDaily().getData().get(6).getTime());
                // Daily temperatures go through String.valueOf like the other temperatures, and
                // Save parses the text back with Double.valueOf.
                day0_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperature()));
                day1_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(1).getTemperature()));
                day2_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(2).getTemperature()));
                day3_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(3).getTemperature()));
                day4_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(4).getTemperature()));
                day5_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(5).getTemperature()));
                day6_temperature = (String.valueOf(weatherResponse.getDaily().getData().get(6).getTemperature()));
                day0_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                day1_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(1).getTemperatureMin()));
                day2_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(2).getTemperatureMin()));
                day3_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(3).getTemperatureMin()));
                day4_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(4).getTemperatureMin()));
                day5_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(5).getTemperatureMin()));
                day6_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(6).getTemperatureMin()));
                day0_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                day1_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(1).getTemperatureMax()));
                day2_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(2).getTemperatureMax()));
                day3_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(3).getTemperatureMax()));
                day4_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(4).getTemperatureMax()));
                day5_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(5).getTemperatureMax()));
                day6_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(6).getTemperatureMax()));
                // Daily summaries and icons are copied verbatim. Save stores them without
                // formatting, so their language is the one set on the request.
                day0_summary = (weatherResponse.getDaily().getData().get(0).getSummary());
                day1_summary = (weatherResponse.getDaily().getData().get(1).getSummary());
                day2_summary = (weatherResponse.getDaily().getData().get(2).getSummary());
                day3_summary = (weatherResponse.getDaily().getData().get(3).getSummary());
                day4_summary = (weatherResponse.getDaily().getData().get(4).getSummary());
                day5_summary = (weatherResponse.getDaily().getData().get(5).getSummary());
                day6_summary = (weatherResponse.getDaily().getData().get(6).getSummary());
                day0_icon = (weatherResponse.getDaily().getData().get(0).getIcon());
                day1_icon = (weatherResponse.getDaily().getData().get(1).getIcon());
                day2_icon = (weatherResponse.getDaily().getData().get(2).getIcon());
                day3_icon = (weatherResponse.getDaily().getData().get(3).getIcon());
                day4_icon = (weatherResponse.getDaily().getData().get(4).getIcon());
                day5_icon = (weatherResponse.getDaily().getData().get(5).getIcon());
                day6_icon = (weatherResponse.getDaily().getData().get(6).getIcon());
                day0_precipitation_type = (weatherResponse.getDaily().getData().get(0).getPrecipType());
                day1_precipitation_type = (weatherResponse.getDaily().getData().get(1).getPrecipType());
                day2_precipitation_type = (weatherResponse.getDaily().getData().get(2).getPrecipType());
                day3_precipitation_type = (weatherResponse.getDaily().getData().get(3).getPrecipType());
                day4_precipitation_type = (weatherResponse.getDaily().getData().get(4).getPrecipType());
                day5_precipitation_type = (weatherResponse.getDaily().getData().get(5).getPrecipType());
                day6_precipitation_type = (weatherResponse.getDaily().getData().get(6).getPrecipType());
                day0_precipitation_quantity = (weatherResponse.getDaily().getData().get(0).getPrecipIntensity());
                day1_precipitation_quantity = (weatherResponse.getDaily().getData().get(1).getPrecipIntensity());
                day2_precipitation_quantity = (weatherResponse.getDaily().getData().get(2).getPrecipIntensity());
                day3_precipitation_quantity = (weatherResponse.getDaily().getData().get(3).getPrecipIntensity());
                day4_precipitation_quantity = (weatherResponse.getDaily().getData().get(4).getPrecipIntensity());
                day5_precipitation_quantity = (weatherResponse.getDaily().getData().get(5).getPrecipIntensity());
                day6_precipitation_quantity = (weatherResponse.getDaily().getData().get(6).getPrecipIntensity());
                day0_precipitation_chance = (weatherResponse.getDaily().getData().get(0).getPrecipProbability());
                day1_precipitation_chance = (weatherResponse.getDaily().getData().get(1).getPrecipProbability());
                day2_precipitation_chance = (weatherResponse.getDaily().getData().get(2).getPrecipProbability());
                day3_precipitation_chance = (weatherResponse.getDaily().getData().get(3).getPrecipProbability());
                day4_precipitation_chance = (weatherResponse.getDaily().getData().get(4).getPrecipProbability());
                day5_precipitation_chance = (weatherResponse.getDaily().getData().get(5).getPrecipProbability());
                day6_precipitation_chance = (weatherResponse.getDaily().getData().get(6).getPrecipProbability());
                day0_wind_intensity = (weatherResponse.getDaily().getData().get(0).getWindSpeed());
                day1_wind_intensity = (weatherResponse.getDaily().getData().get(1).getWindSpeed());
                day2_wind_intensity = (weatherResponse.getDaily().getData().get(2).getWindSpeed());
                day3_wind_intensity = (weatherResponse.getDaily().getData().get(3).getWindSpeed());
                day4_wind_intensity = (weatherResponse.getDaily().getData().get(4).getWindSpeed());
                day5_wind_intensity = (weatherResponse.getDaily().getData().get(5).getWindSpeed());
                day6_wind_intensity = (weatherResponse.getDaily().getData().get(6).getWindSpeed());
                day0_wind_direction = (weatherResponse.getDaily().getData().get(0).getWindBearing());
                day1_wind_direction = (weatherResponse.getDaily().getData().get(1).getWindBearing());
                day2_wind_direction = (weatherResponse.getDaily().getData().get(2).getWindBearing());
                day3_wind_direction = (weatherResponse.getDaily().getData().get(3).getWindBearing());
                day4_wind_direction = (weatherResponse.getDaily().getData().get(4).getWindBearing());
                day5_wind_direction = (weatherResponse.getDaily().getData().get(5).getWindBearing());
                day6_wind_direction = (weatherResponse.getDaily().getData().get(6).getWindBearing());
                day0_humidity = (weatherResponse.getDaily().getData().get(0).getHumidity());
                day1_humidity = (weatherResponse.getDaily().getData().get(1).getHumidity());
                day2_humidity = (weatherResponse.getDaily().getData().get(2).getHumidity());
                day3_humidity = (weatherResponse.getDaily().getData().get(3).getHumidity());
                day4_humidity = (weatherResponse.getDaily().getData().get(4).getHumidity());
                day5_humidity = (weatherResponse.getDaily().getData().get(5).getHumidity());
                day6_humidity = (weatherResponse.getDaily().getData().get(6).getHumidity());
                day0_dewpoint = (weatherResponse.getDaily().getData().get(0).getDewPoint());
                day1_dewpoint = (weatherResponse.getDaily().getData().get(1).getDewPoint());
                day2_dewpoint = (weatherResponse.getDaily().getData().get(2).getDewPoint());
                day3_dewpoint = (weatherResponse.getDaily().getData().get(3).getDewPoint());
                day4_dewpoint = (weatherResponse.getDaily().getData().get(4).getDewPoint());
                day5_dewpoint = (weatherResponse.getDaily().getData().get(5).getDewPoint());
                day6_dewpoint = (weatherResponse.getDaily().getData().get(6).getDewPoint());
                day0_pressure = (weatherResponse.getDaily().getData().get(0).getPressure());
                day1_pressure = (weatherResponse.getDaily().getData().get(1).getPressure());
                day2_pressure = (weatherResponse.getDaily().getData().get(2).getPressure());
                day3_pressure = (weatherResponse.getDaily().getData().get(3).getPressure());
                day4_pressure = (weatherResponse.getDaily().getData().get(4).getPressure());
                day5_pressure = (weatherResponse.getDaily().getData().get(5).getPressure());
                day6_pressure = (weatherResponse.getDaily().getData().get(6).getPressure());
                day0_visibility = (weatherResponse.getDaily().getData().get(0).getVisibility());
                day1_visibility = (weatherResponse.getDaily().getData().get(1).getVisibility());
                day2_visibility = (weatherResponse.getDaily().getData().get(2).getVisibility());
                day3_visibility = (weatherResponse.getDaily().getData().get(3).getVisibility());
                day4_visibility = (weatherResponse.getDaily().getData().get(4).getVisibility());
                day5_visibility = (weatherResponse.getDaily().getData().get(5).getVisibility());
                day6_visibility = (weatherResponse.getDaily().getData().get(6).getVisibility());
                day0_sunrise = (weatherResponse.getDaily().getData().get(0).getSunriseTime());
                day0_sunset = (weatherResponse.getDaily().getData().get(0).getSunsetTime());
                day1_sunrise = (weatherResponse.getDaily().getData().get(1).getSunriseTime());
                day1_sunset = (weatherResponse.getDaily().getData().get(1).getSunsetTime());
                day2_sunrise = (weatherResponse.getDaily().getData().get(2).getSunriseTime());
                day2_sunset = (weatherResponse.getDaily().getData().get(2).getSunsetTime());
                day3_sunrise = (weatherResponse.getDaily().getData().get(3).getSunriseTime());
                day3_sunset = (weatherResponse.getDaily().getData().get(3).getSunsetTime());
                day4_sunrise = (weatherResponse.getDaily().getData().get(4).getSunriseTime());
                day4_sunset = (weatherResponse.getDaily().getData().get(4).getSunsetTime());
                day5_sunrise = (weatherResponse.getDaily().getData().get(5).getSunriseTime());
                day5_sunset = (weatherResponse.getDaily().getData().get(5).getSunsetTime());
                day6_sunrise = (weatherResponse.getDaily().getData().get(6).getSunriseTime());
                day6_sunset = (weatherResponse.getDaily().getData().get(6).getSunsetTime());
                hour0_icon = (weatherResponse.getHourly().getData().get(0).getIcon());
                hour1_icon = (weatherResponse.getHourly().getData().get(1).getIcon());
                hour2_icon = (weatherResponse.getHourly().getData().get(2).getIcon());
                hour3_icon = (weatherResponse.getHourly().getData().get(3).getIcon());
                hour4_icon = (weatherResponse.getHourly().getData().get(4).getIcon());
                hour5_icon = (weatherResponse.getHourly().getData().get(5).getIcon());
                hour6_icon = (weatherResponse.getHourly().getData().get(6).getIcon());
                hour7_icon = (weatherResponse.getHourly().getData().get(7).getIcon());
                hour8_icon = (weatherResponse.getHourly().getData().get(8).getIcon());
                hour9_icon = (weatherResponse.getHourly().getData().get(9).getIcon());
                hour10_icon = (weatherResponse.getHourly().getData().get(10).getIcon());
                hour11_icon = (weatherResponse.getHourly().getData().get(11).getIcon());
                hour12_icon = (weatherResponse.getHourly().getData().get(12).getIcon());
                hour13_icon = (weatherResponse.getHourly().getData().get(13).getIcon());
                hour14_icon = (weatherResponse.getHourly().getData().get(14).getIcon());
                hour15_icon = (weatherResponse.getHourly().getData().get(15).getIcon());
                hour16_icon = (weatherResponse.getHourly().getData().get(16).getIcon());
                hour17_icon = (weatherResponse.getHourly().getData().get(17).getIcon());
                hour18_icon = (weatherResponse.getHourly().getData().get(18).getIcon());
                hour19_icon = (weatherResponse.getHourly().getData().get(19).getIcon());
                hour20_icon = (weatherResponse.getHourly().getData().get(20).getIcon());
                hour21_icon = (weatherResponse.getHourly().getData().get(21).getIcon());
                hour22_icon = (weatherResponse.getHourly().getData().get(22).getIcon());
                hour23_icon = (weatherResponse.getHourly().getData().get(23).getIcon());
                hour0_summary = (weatherResponse.getHourly().getData().get(0).getSummary());
                hour1_summary = (weatherResponse.getHourly().getData().get(1).getSummary());
                hour2_summary = (weatherResponse.getHourly().getData().get(2).getSummary());
                hour3_summary = (weatherResponse.getHourly().getData().get(3).getSummary());
                hour4_summary = (weatherResponse.getHourly().getData().get(4).getSummary());
                hour5_summary = (weatherResponse.getHourly().getData().get(5).getSummary());
                hour6_summary = (weatherResponse.getHourly().getData().get(6).getSummary());
                hour7_summary = (weatherResponse.getHourly().getData().get(7).getSummary());
                hour8_summary = (weatherResponse.getHourly().getData().get(8).getSummary());
                hour9_summary = (weatherResponse.getHourly().getData().get(9).getSummary());
                hour10_summary = (weatherResponse.getHourly().getData().get(10).getSummary());
                hour11_summary = (weatherResponse.getHourly().getData().get(11).getSummary());
                hour12_summary = (weatherResponse.getHourly().getData().get(12).getSummary());
                hour13_summary = (weatherResponse.getHourly().getData().get(13).getSummary());
                hour14_summary = (weatherResponse.getHourly().getData().get(14).getSummary());
                hour15_summary = (weatherResponse.getHourly().getData().get(15).getSummary());
                hour16_summary = (weatherResponse.getHourly().getData().get(16).getSummary());
                hour17_summary = (weatherResponse.getHourly().getData().get(17).getSummary());
                hour18_summary = (weatherResponse.getHourly().getData().get(18).getSummary());
                hour19_summary = (weatherResponse.getHourly().getData().get(19).getSummary());
                hour20_summary = (weatherResponse.getHourly().getData().get(20).getSummary());
                hour21_summary = (weatherResponse.getHourly().getData().get(21).getSummary());
                hour22_summary = (weatherResponse.getHourly().getData().get(22).getSummary());
                hour23_summary = (weatherResponse.getHourly().getData().get(23).getSummary());
                hour0_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(0).getTemperature()));
                hour1_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(1).getTemperature()));
                hour2_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(2).getTemperature()));
                hour3_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(3).getTemperature()));
                hour4_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(4).getTemperature()));
                hour5_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(5).getTemperature()));
                hour6_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(6).getTemperature()));
                hour7_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(7).getTemperature()));
                hour8_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(8).getTemperature()));
                hour9_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(9).getTemperature()));
                hour10_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(10).getTemperature()));
                hour11_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(11).getTemperature()));
                hour12_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(12).getTemperature()));
                hour13_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(13).getTemperature()));
                hour14_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(14).getTemperature()));
                hour15_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(15).getTemperature()));
                hour16_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(16).getTemperature()));
                hour17_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(17).getTemperature()));
                hour18_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(18).getTemperature()));
                hour19_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(19).getTemperature()));
                hour20_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(20).getTemperature()));
                hour21_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(21).getTemperature()));
                hour22_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(22).getTemperature()));
                hour23_temperature = (String.valueOf(weatherResponse.getHourly().getData().get(23).getTemperature()));
                // Every hourly min and max takes day 0's value, so all hours carry the same pair
                // regardless of which day the hour falls in.
                hour0_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour1_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour2_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour3_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour4_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour5_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour6_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour7_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour8_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour9_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour10_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour11_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour12_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour13_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour14_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour15_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour16_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour17_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour18_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour19_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour20_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour21_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour22_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour23_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                hour0_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour1_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour2_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour3_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour4_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour5_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour6_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour7_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour8_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour9_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour10_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour11_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour12_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour13_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour14_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour15_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour16_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour17_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour18_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour19_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour20_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour21_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour22_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                hour23_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                // Apparent temperatures exist only for the current and hourly slots; the daily
                // slots have no such field.
                hour0_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(0).getApparentTemperature()));
                hour1_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(1).getApparentTemperature()));
                hour2_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(2).getApparentTemperature()));
                hour3_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(3).getApparentTemperature()));
                hour4_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(4).getApparentTemperature()));
                hour5_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(5).getApparentTemperature()));
                hour6_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(6).getApparentTemperature()));
                hour7_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(7).getApparentTemperature()));
                hour8_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(8).getApparentTemperature()));
                hour9_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(9).getApparentTemperature()));
                hour10_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(10).getApparentTemperature()));
                hour11_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(11).getApparentTemperature()));
                hour12_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(12).getApparentTemperature()));
                hour13_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(13).getApparentTemperature()));
                hour14_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(14).getApparentTemperature()));
                hour15_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(15).getApparentTemperature()));
                hour16_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(16).getApparentTemperature()));
                hour17_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(17).getApparentTemperature()));
                hour18_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(18).getApparentTemperature()));
                hour19_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(19).getApparentTemperature()));
                hour20_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(20).getApparentTemperature()));
                hour21_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(21).getApparentTemperature()));
                hour22_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(22).getApparentTemperature()));
                hour23_temperature_apparent = (String.valueOf(weatherResponse.getHourly().getData().get(23).getApparentTemperature()));
                hour0_precipitation_type = (weatherResponse.getHourly().getData().get(0).getPrecipType());
                hour1_precipitation_type = (weatherResponse.getHourly().getData().get(1).getPrecipType());
                hour2_precipitation_type = (weatherResponse.getHourly().getData().get(2).getPrecipType());
                hour3_precipitation_type = (weatherResponse.getHourly().getData().get(3).getPrecipType());
                hour4_precipitation_type = (weatherResponse.getHourly().getData().get(4).getPrecipType());
                hour5_precipitation_type = (weatherResponse.getHourly().getData().get(5).getPrecipType());
                hour6_precipitation_type = (weatherResponse.getHourly().getData().get(6).getPrecipType());
                hour7_precipitation_type = (weatherResponse.getHourly().getData().get(7).getPrecipType());
                hour8_precipitation_type = (weatherResponse.getHourly().getData().get(8).getPrecipType());
                hour9_precipitation_type = (weatherResponse.getHourly().getData().get(9).getPrecipType());
                hour10_precipitation_type = (weatherResponse.getHourly().getData().get(10).getPrecipType());
                hour11_precipitation_type = (weatherResponse.getHourly().getData().get(11).getPrecipType());
                hour12_precipitation_type = (weatherResponse.getHourly().getData().get(12).getPrecipType());
                hour13_precipitation_type = (weatherResponse.getHourly().getData().get(13).getPrecipType());
                hour14_precipitation_type = (weatherResponse.getHourly().getData().get(14).getPrecipType());
                hour15_precipitation_type = (weatherResponse.getHourly().getData().get(15).getPrecipType());
                hour16_precipitation_type = (weatherResponse.getHourly().getData().get(16).getPrecipType());
                hour17_precipitation_type = (weatherResponse.getHourly().getData().get(17).getPrecipType());
                hour18_precipitation_type = (weatherResponse.getHourly().getData().get(18).getPrecipType());
                hour19_precipitation_type = (weatherResponse.getHourly().getData().get(19).getPrecipType());
                hour20_precipitation_type = (weatherResponse.getHourly().getData().get(20).getPrecipType());
                hour21_precipitation_type = (weatherResponse.getHourly().getData().get(21).getPrecipType());
                hour22_precipitation_type = (weatherResponse.getHourly().getData().get(22).getPrecipType());
                hour23_precipitation_type = (weatherResponse.getHourly().getData().get(23).getPrecipType());
                hour0_precipitation_quantity = (weatherResponse.getHourly().getData().get(0).getPrecipIntensity());
                hour1_precipitation_quantity = (weatherResponse.getHourly().getData().get(1).getPrecipIntensity());
                hour2_precipitation_quantity = (weatherResponse.getHourly().getData().get(2).getPrecipIntensity());
                hour3_precipitation_quantity = (weatherResponse.getHourly().getData().get(3).getPrecipIntensity());
                hour4_precipitation_quantity = (weatherResponse.getHourly().getData().get(4).getPrecipIntensity());
                hour5_precipitation_quantity = (weatherResponse.getHourly().getData().get(5).getPrecipIntensity());
                hour6_precipitation_quantity = (weatherResponse.getHourly().getData().get(6).getPrecipIntensity());
                hour7_precipitation_quantity = (weatherResponse.getHourly().getData().get(7).getPrecipIntensity());
                hour8_precipitation_quantity = (weatherResponse.getHourly().getData().get(8).getPrecipIntensity());
                hour9_precipitation_quantity = (weatherResponse.getHourly().getData().get(9).getPrecipIntensity());
                hour10_precipitation_quantity = (weatherResponse.getHourly().getData().get(10).getPrecipIntensity());
                hour11_precipitation_quantity = (weatherResponse.getHourly().getData().get(11).getPrecipIntensity());
                hour12_precipitation_quantity = (weatherResponse.getHourly().getData().get(12).getPrecipIntensity());
                hour13_precipitation_quantity = (weatherResponse.getHourly().getData().get(13).getPrecipIntensity());
                hour14_precipitation_quantity = (weatherResponse.getHourly().getData().get(14).getPrecipIntensity());
                hour15_precipitation_quantity = (weatherResponse.getHourly().getData().get(15).getPrecipIntensity());
                hour16_precipitation_quantity = (weatherResponse.getHourly().getData().get(16).getPrecipIntensity());
                hour17_precipitation_quantity = (weatherResponse.getHourly().getData().get(17).getPrecipIntensity());
                hour18_precipitation_quantity = (weatherResponse.getHourly().getData().get(18).getPrecipIntensity());
                hour19_precipitation_quantity = (weatherResponse.getHourly().getData().get(19).getPrecipIntensity());
                hour20_precipitation_quantity = (weatherResponse.getHourly().getData().get(20).getPrecipIntensity());
                hour21_precipitation_quantity = (weatherResponse.getHourly().getData().get(21).getPrecipIntensity());
                hour22_precipitation_quantity = (weatherResponse.getHourly().getData().get(22).getPrecipIntensity());
                hour23_precipitation_quantity = (weatherResponse.getHourly().getData().get(23).getPrecipIntensity());
                // Precipitation probability is kept as the raw fraction string. Save multiplies it
                // by 100, so "0.35" is later shown as "35%".
                hour0_precipitation_chance = (weatherResponse.getHourly().getData().get(0).getPrecipProbability());
                hour1_precipitation_chance = (weatherResponse.getHourly().getData().get(1).getPrecipProbability());
                hour2_precipitation_chance = (weatherResponse.getHourly().getData().get(2).getPrecipProbability());
                hour3_precipitation_chance = (weatherResponse.getHourly().getData().get(3).getPrecipProbability());
                hour4_precipitation_chance = (weatherResponse.getHourly().getData().get(4).getPrecipProbability());
                hour5_precipitation_chance = (weatherResponse.getHourly().getData().get(5).getPrecipProbability());
                hour6_precipitation_chance = (weatherResponse.getHourly().getData().get(6).getPrecipProbability());
                hour7_precipitation_chance = (weatherResponse.getHourly().getData().get(7).getPrecipProbability());
                hour8_precipitation_chance = (weatherResponse.getHourly().getData().get(8).getPrecipProbability());
                hour9_precipitation_chance = (weatherResponse.getHourly().getData().get(9).getPrecipProbability());
                hour10_precipitation_chance = (weatherResponse.getHourly().getData().get(10).getPrecipProbability());
                hour11_precipitation_chance = (weatherResponse.getHourly().getData().get(11).getPrecipProbability());
                hour12_precipitation_chance = (weatherResponse.getHourly().getData().get(12).getPrecipProbability());
                hour13_precipitation_chance = (weatherResponse.getHourly().getData().get(13).getPrecipProbability());
                hour14_precipitation_chance = (weatherResponse.getHourly().getData().get(14).getPrecipProbability());
                hour15_precipitation_chance = (weatherResponse.getHourly().getData().get(15).getPrecipProbability());
                hour16_precipitation_chance = (weatherResponse.getHourly().getData().get(16).getPrecipProbability());
                hour17_precipitation_chance = (weatherResponse.getHourly().getData().get(17).getPrecipProbability());
                hour18_precipitation_chance = (weatherResponse.getHourly().getData().get(18).getPrecipProbability());
                hour19_precipitation_chance = (weatherResponse.getHourly().getData().get(19).getPrecipProbability());
                hour20_precipitation_chance = (weatherResponse.getHourly().getData().get(20).getPrecipProbability());
                hour21_precipitation_chance = (weatherResponse.getHourly().getData().get(21).getPrecipProbability());
                hour22_precipitation_chance = (weatherResponse.getHourly().getData().get(22).getPrecipProbability());
                hour23_precipitation_chance = (weatherResponse.getHourly().getData().get(23).getPrecipProbability());
                // Wind speed is in the unit family requested above. Save only rounds it and
                // appends the label; it does no conversion.
                hour0_wind_intensity = (weatherResponse.getHourly().getData().get(0).getWindSpeed());
                hour1_wind_intensity = (weatherResponse.getHourly().getData().get(1).getWindSpeed());
                hour2_wind_intensity = (weatherResponse.getHourly().getData().get(2).getWindSpeed());
                hour3_wind_intensity = (weatherResponse.getHourly().getData().get(3).getWindSpeed());
                hour4_wind_intensity = (weatherResponse.getHourly().getData().get(4).getWindSpeed());
                hour5_wind_intensity = (weatherResponse.getHourly().getData().get(5).getWindSpeed());
                hour6_wind_intensity = (weatherResponse.getHourly().getData().get(6).getWindSpeed());
                hour7_wind_intensity = (weatherResponse.getHourly().getData().get(7).getWindSpeed());
                hour8_wind_intensity = (weatherResponse.getHourly().getData().get(8).getWindSpeed());
                hour9_wind_intensity = (weatherResponse.getHourly().getData().get(9).getWindSpeed());
                hour10_wind_intensity = (weatherResponse.getHourly().getData().get(10).getWindSpeed());
                hour11_wind_intensity = (weatherResponse.getHourly().getData().get(11).getWindSpeed());
                hour12_wind_intensity = (weatherResponse.getHourly().getData().get(12).getWindSpeed());
                hour13_wind_intensity = (weatherResponse.getHourly().getData().get(13).getWindSpeed());
                hour14_wind_intensity = (weatherResponse.getHourly().getData().get(14).getWindSpeed());
                hour15_wind_intensity = (weatherResponse.getHourly().getData().get(15).getWindSpeed());
                hour16_wind_intensity = (weatherResponse.getHourly().getData().get(16).getWindSpeed());
                hour17_wind_intensity = (weatherResponse.getHourly().getData().get(17).getWindSpeed());
                hour18_wind_intensity = (weatherResponse.getHourly().getData().get(18).getWindSpeed());
                hour19_wind_intensity = (weatherResponse.getHourly().getData().get(19).getWindSpeed());
                hour20_wind_intensity = (weatherResponse.getHourly().getData().get(20).getWindSpeed());
                hour21_wind_intensity = (weatherResponse.getHourly().getData().get(21).getWindSpeed());
                hour22_wind_intensity = (weatherResponse.getHourly().getData().get(22).getWindSpeed());
                hour23_wind_intensity = (weatherResponse.getHourly().getData().get(23).getWindSpeed());
                // Wind bearing is stored as given. Save rounds it and appends a degree sign with
                // no unit letter, so a bearing of "225" becomes "225 °".
                hour0_wind_direction = (weatherResponse.getHourly().getData().get(0).getWindBearing());
                hour1_wind_direction = (weatherResponse.getHourly().getData().get(1).getWindBearing());
                hour2_wind_direction = (weatherResponse.getHourly().getData().get(2).getWindBearing());
                hour3_wind_direction = (weatherResponse.getHourly().getData().get(3).getWindBearing());
                hour4_wind_direction = (weatherResponse.getHourly().getData().get(4).getWindBearing());
                hour5_wind_direction = (weatherResponse.getHourly().getData().get(5).getWindBearing());
                hour6_wind_direction = (weatherResponse.getHourly().getData().get(6).getWindBearing());
                hour7_wind_direction = (weatherResponse.getHourly().getData().get(7).getWindBearing());
                hour8_wind_direction = (weatherResponse.getHourly().getData().get(8).getWindBearing());
                hour9_wind_direction = (weatherResponse.getHourly().getData().get(9).getWindBearing());
                hour10_wind_direction = (weatherResponse.getHourly().getData().get(10).getWindBearing());
                hour11_wind_direction = (weatherResponse.getHourly().getData().get(11).getWindBearing());
                hour12_wind_direction = (weatherResponse.getHourly().getData().get(12).getWindBearing());
                hour13_wind_direction = (weatherResponse.getHourly().getData().get(13).getWindBearing());
                hour14_wind_direction = (weatherResponse.getHourly().getData().get(14).getWindBearing());
                hour15_wind_direction = (weatherResponse.getHourly().getData().get(15).getWindBearing());
                hour16_wind_direction = (weatherResponse.getHourly().getData().get(16).getWindBearing());
                hour17_wind_direction = (weatherResponse.getHourly().getData().get(17).getWindBearing());
                hour18_wind_direction = (weatherResponse.getHourly().getData().get(18).getWindBearing());
                hour19_wind_direction = (weatherResponse.getHourly().getData().get(19).getWindBearing());
                hour20_wind_direction = (weatherResponse.getHourly().getData().get(20).getWindBearing());
                hour21_wind_direction = (weatherResponse.getHourly().getData().get(21).getWindBearing());
                hour22_wind_direction = (weatherResponse.getHourly().getData().get(22).getWindBearing());
                hour23_wind_direction = (weatherResponse.getHourly().getData().get(23).getWindBearing());
                // Humidity is a fraction like the probability, so "0.5" ends up as "50%" in Save.
                hour0_humidity = (weatherResponse.getHourly().getData().get(0).getHumidity());
                hour1_humidity = (weatherResponse.getHourly().getData().get(1).getHumidity());
                hour2_humidity = (weatherResponse.getHourly().getData().get(2).getHumidity());
                hour3_humidity = (weatherResponse.getHourly().getData().get(3).getHumidity());
                hour4_humidity = (weatherResponse.getHourly().getData().get(4).getHumidity());
                hour5_humidity = (weatherResponse.getHourly().getData().get(5).getHumidity());
                hour6_humidity = (weatherResponse.getHourly().getData().get(6).getHumidity());
                hour7_humidity = (weatherResponse.getHourly().getData().get(7).getHumidity());
                hour8_humidity = (weatherResponse.getHourly().getData().get(8).getHumidity());
                hour9_humidity = (weatherResponse.getHourly().getData().get(9).getHumidity());
                hour10_humidity = (weatherResponse.getHourly().getData().get(10).getHumidity());
                hour11_humidity = (weatherResponse.getHourly().getData().get(11).getHumidity());
                hour12_humidity = (weatherResponse.getHourly().getData().get(12).getHumidity());
                hour13_humidity = (weatherResponse.getHourly().getData().get(13).getHumidity());
                hour14_humidity = (weatherResponse.getHourly().getData().get(14).getHumidity());
                hour15_humidity = (weatherResponse.getHourly().getData().get(15).getHumidity());
                hour16_humidity = (weatherResponse.getHourly().getData().get(16).getHumidity());
                hour17_humidity = (weatherResponse.getHourly().getData().get(17).getHumidity());
                hour18_humidity = (weatherResponse.getHourly().getData().get(18).getHumidity());
                hour19_humidity = (weatherResponse.getHourly().getData().get(19).getHumidity());
                hour20_humidity = (weatherResponse.getHourly().getData().get(20).getHumidity());
                hour21_humidity = (weatherResponse.getHourly().getData().get(21).getHumidity());
                hour22_humidity = (weatherResponse.getHourly().getData().get(22).getHumidity());
                hour23_humidity = (weatherResponse.getHourly().getData().get(23).getHumidity());
                hour0_dewpoint = (weatherResponse.getHourly().getData().get(0).getDewPoint());
                hour1_dewpoint = (weatherResponse.getHourly().getData().get(1).getDewPoint());
                hour2_dewpoint = (weatherResponse.getHourly().getData().get(2).getDewPoint());
                hour3_dewpoint = (weatherResponse.getHourly().getData().get(3).getDewPoint());
                hour4_dewpoint = (weatherResponse.getHourly().getData().get(4).getDewPoint());
                hour5_dewpoint = (weatherResponse.getHourly().getData().get(5).getDewPoint());
                hour6_dewpoint = (weatherResponse.getHourly().getData().get(6).getDewPoint());
                hour7_dewpoint = (weatherResponse.getHourly().getData().get(7).getDewPoint());
                hour8_dewpoint = (weatherResponse.getHourly().getData().get(8).getDewPoint());
                hour9_dewpoint = (weatherResponse.getHourly().getData().get(9).getDewPoint());
                hour10_dewpoint = (weatherResponse.getHourly().getData().get(10).getDewPoint());
                hour11_dewpoint = (weatherResponse.getHourly().getData().get(11).getDewPoint());
                hour12_dewpoint = (weatherResponse.getHourly().getData().get(12).getDewPoint());
                hour13_dewpoint = (weatherResponse.getHourly().getData().get(13).getDewPoint());
                hour14_dewpoint = (weatherResponse.getHourly().getData().get(14).getDewPoint());
                hour15_dewpoint = (weatherResponse.getHourly().getData().get(15).getDewPoint());
                hour16_dewpoint = (weatherResponse.getHourly().getData().get(16).getDewPoint());
                hour17_dewpoint = (weatherResponse.getHourly().getData().get(17).getDewPoint());
                hour18_dewpoint = (weatherResponse.getHourly().getData().get(18).getDewPoint());
                hour19_dewpoint = (weatherResponse.getHourly().getData().get(19).getDewPoint());
                hour20_dewpoint = (weatherResponse.getHourly().getData().get(20).getDewPoint());
                hour21_dewpoint = (weatherResponse.getHourly().getData().get(21).getDewPoint());
                hour22_dewpoint = (weatherResponse.getHourly().getData().get(22).getDewPoint());
                hour23_dewpoint = (weatherResponse.getHourly().getData().get(23).getDewPoint());
                // Pressure is stored raw. Save appends a fixed "hPa" whatever unit code was
                // chosen.
                hour0_pressure = (weatherResponse.getHourly().getData().get(0).getPressure());
                hour1_pressure = (weatherResponse.getHourly().getData().get(1).getPressure());
                hour2_pressure = (weatherResponse.getHourly().getData().get(2).getPressure());
                hour3_pressure = (weatherResponse.getHourly().getData().get(3).getPressure());
                hour4_pressure = (weatherResponse.getHourly().getData().get(4).getPressure());
                hour5_pressure = (weatherResponse.getHourly().getData().get(5).getPressure());
                hour6_pressure = (weatherResponse.getHourly().getData().get(6).getPressure());
                hour7_pressure = (weatherResponse.getHourly().getData().get(7).getPressure());
                hour8_pressure = (weatherResponse.getHourly().getData().get(8).getPressure());
                hour9_pressure = (weatherResponse.getHourly().getData().get(9).getPressure());
                hour10_pressure = (weatherResponse.getHourly().getData().get(10).getPressure());
                hour11_pressure = (weatherResponse.getHourly().getData().get(11).getPressure());
                hour12_pressure = (weatherResponse.getHourly().getData().get(12).getPressure());
                hour13_pressure = (weatherResponse.getHourly().getData().get(13).getPressure());
                hour14_pressure = (weatherResponse.getHourly().getData().get(14).getPressure());
                hour15_pressure = (weatherResponse.getHourly().getData().get(15).getPressure());
                hour16_pressure = (weatherResponse.getHourly().getData().get(16).getPressure());
                hour17_pressure = (weatherResponse.getHourly().getData().get(17).getPressure());
                hour18_pressure = (weatherResponse.getHourly().getData().get(18).getPressure());
                hour19_pressure = (weatherResponse.getHourly().getData().get(19).getPressure());
                hour20_pressure = (weatherResponse.getHourly().getData().get(20).getPressure());
                hour21_pressure = (weatherResponse.getHourly().getData().get(21).getPressure());
                hour22_pressure = (weatherResponse.getHourly().getData().get(22).getPressure());
                hour23_pressure = (weatherResponse.getHourly().getData().get(23).getPressure());
                // Save writes daily and hourly visibility by concatenation without parsing, so
                // whatever text the response gives appears verbatim before the unit suffix.
                hour0_visibility = (weatherResponse.getHourly().getData().get(0).getVisibility());
                hour1_visibility = (weatherResponse.getHourly().getData().get(1).getVisibility());
                hour2_visibility = (weatherResponse.getHourly().getData().get(2).getVisibility());
                hour3_visibility = (weatherResponse.getHourly().getData().get(3).getVisibility());
                hour4_visibility = (weatherResponse.getHourly().getData().get(4).getVisibility());
                hour5_visibility = (weatherResponse.getHourly().getData().get(5).getVisibility());
                hour6_visibility = (weatherResponse.getHourly().getData().get(6).getVisibility());
                hour7_visibility = (weatherResponse.getHourly().getData().get(7).getVisibility());
                hour8_visibility = (weatherResponse.getHourly().getData().get(8).getVisibility());
                hour9_visibility = (weatherResponse.getHourly().getData().get(9).getVisibility());
                hour10_visibility = (weatherResponse.getHourly().getData().get(10).getVisibility());
                hour11_visibility = (weatherResponse.getHourly().getData().get(11).getVisibility());
                hour12_visibility = (weatherResponse.getHourly().getData().get(12).getVisibility());
                hour13_visibility = (weatherResponse.getHourly().getData().get(13).getVisibility());
                hour14_visibility = (weatherResponse.getHourly().getData().get(14).getVisibility());
                hour15_visibility = (weatherResponse.getHourly().getData().get(15).getVisibility());
                hour16_visibility = (weatherResponse.getHourly().getData().get(16).getVisibility());
                hour17_visibility = (weatherResponse.getHourly().getData().get(17).getVisibility());
                hour18_visibility = (weatherResponse.getHourly().getData().get(18).getVisibility());
                hour19_visibility = (weatherResponse.getHourly().getData().get(19).getVisibility());
                hour20_visibility = (weatherResponse.getHourly().getData().get(20).getVisibility());
                hour21_visibility = (weatherResponse.getHourly().getData().get(21).getVisibility());
                hour22_visibility = (weatherResponse.getHourly().getData().get(22).getVisibility());
                hour23_visibility = (weatherResponse.getHourly().getData().get(23).getVisibility());
                // Get runs after the block above and overwrites the same fields from the same
                // response. It is the step that fills hours 24 and 25 and the hour 26 icon. If the
                // response holds fewer hourly or daily entries than Get reads, it throws here and
                // the "ok" below is never written.
                Get(weatherResponse);
                // Repeats the zone assignment Get has just made. The qualified name is needed
                // because the callback parameter is also called weatherResponse.
                GetWeather.this.weatherResponse = (weatherResponse.getTimezone());
                // The refresh time is formatted with the device's default zone and locale, not the
                // forecast zone that Save uses, as hours and minutes only, for example "14:05".
                DateFormat df = new SimpleDateFormat("HH:mm");
                String date = df.format(Calendar.getInstance().getTime());
                e.putString("currentdate", date);
                // Removing the origin flag makes the next onPreExecute fall back to 0.
                e.remove("originerichiesta");
                // "ok" is written only after every field is filled, because the poller calls Save
                // as soon as it reads this value. Writing it earlier would let Save format fields
                // that are still empty.
                e.putString("result", "ok");
                // commit applies the edits to the preferences object before returning, so the
                // poller's next read of mypref sees "ok". It also commits any other edits pending
                // on the shared editor e at that moment.
                e.commit();
            }

            // Retrofit's error path. It writes only the failure marker and none of the forecast
            // fields.
            @Override
            public void failure(RetrofitError retrofitError) {
                // "no" makes the Activity poller open the error page. No forecast field is
                // touched, so the previously stored forecast keys remain as they were.
                e.putString("result", "no");
                e.commit();
            }
        });
        // Reverse-geocode the position and remember the first place name found as the last city
        SharedPreferences.Editor prefEditor= PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // getLocationInfo returns an empty JSONObject when the request or parsing fails. Its
        // toString, "{}", parses again below but has no "status", so getString throws
        // JSONException and the catch skips lastcity, lastlat and lastlng entirely.
        String ret=getLocationInfo(latitude, longitude).toString();
        try {
            JSONObject jsonObj = new JSONObject(ret);
            String Status = jsonObj.getString("status");
            // Any other status skips the address scan but still reaches the lastlat and lastlng
            // writes below. In that case the coordinates are stored and lastcity keeps its old
            // value.
            if(Status.equalsIgnoreCase("OK")){
                JSONArray Results = jsonObj.getJSONArray("results");
                // Only the first result is scanned. JSONArray.getJSONObject(0) throws
                // JSONException on an empty array, which also ends in the catch without storing
                // anything.
                JSONObject  zero = Results.getJSONObject(0);
                JSONArray address_components = zero.getJSONArray("address_components");
                // Every component is visited even after lastcity is chosen, so the other address
                // fields still fill from later components.
                for (int i = 0; i < address_components.length(); i++) {
                    JSONObject zero2 = address_components.getJSONObject(i);
                    // getString throws JSONException if a component lacks long_name. That ends the
                    // scan and skips the lastlat and lastlng writes.
                    String long_name = zero2.getString("long_name");
                    JSONArray mtypes = zero2.getJSONArray("types");
                    // Only the first entry of a component's types array decides its category, so a
                    // component typed ["locality", "political"] counts as a locality.
                    String Type = mtypes.getString(0);
                    if (!long_name.equals(null) || long_name.length() > 0 || !long_name.equals("")) {
                        // The chain tests six types in a fixed order, but the order of components
                        // in the array decides which one sets lastcity: the first component whose
                        // first type is any of the six wins.
                        if(Type.equalsIgnoreCase("sublocality")){
                            Address2=long_name;
                            if ((!Address2.equals(null)||Address2.length()>0||!Address2.equals(""))&&(lcnum == 0)) {
                                lcnum=1;
                                prefEditor.putString("lastcity", Address2);
                            }
                        }else {
                            if(Type.equalsIgnoreCase("locality")){
                                City3=long_name;
                                if ((!City3.equals(null)||City3.length()>0||!City3.equals(""))&& (lcnum == 0)) {
                                    lcnum=1;
                                    prefEditor.putString("lastcity", City3);
                                }
                            }else {
                                if(Type.equalsIgnoreCase("administrative_area_level_3")){
                                    County1=long_name;
                                    if ((!County1.equals(null)||County1.length()>0||!County1.equals(""))&& (lcnum == 0)) {
                                        lcnum=1;
                                        prefEditor.putString("lastcity", County1);
                                    }
                                }else {
                                    if(Type.equalsIgnoreCase("administrative_area_level_2")){
                                        County2=long_name;
                                        if ((!County2.equals(null)||County2.length()>0||!County2.equals(""))&& (lcnum == 0)) {
                                            lcnum=1;
                                            prefEditor.putString("lastcity", County2);
                                        }
                                    }else {
                                        if(Type.equalsIgnoreCase("administrative_area_level_1")){
                                            State=long_name;
                                            if ((!State.equals(null)||State.length()>0||!State.equals(""))&& (lcnum == 0)) {
                                                lcnum=1;
                                                prefEditor.putString("lastcity", State);
                                            }
                                        }else {
                                            // A country reaches lastcity only when no component
                                            // before it in the array matched one of the other five
                                            // types.
                                            if(Type.equalsIgnoreCase("country")){
                                                Country=long_name;
                                                if ((!Country.equals(null)||Country.length()>0||!Country.equals(""))&& (lcnum == 0)) {
                                                    lcnum=1;
                                                    prefEditor.putString("lastcity", Country);
                                                }
                                            }else {
                                                if(Type.equalsIgnoreCase("postal_code")){
                                                }else {
                                                    if(Type.equalsIgnoreCase("neighborhood")){
                                                    }else {}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Double.toString gives the shortest text that reads back to the same value, so 45.5
            // becomes "45.5". These keys are written whenever a status was read, whether or not a
            // city was found.
            prefEditor.putString("lastlat", Double.toString(latitude));
            prefEditor.putString("lastlng", Double.toString(longitude));
            // apply saves asynchronously and returns at once. This editor is separate from e, so
            // these keys neither wait for nor take part in the forecast commits.
            prefEditor.apply();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The returned value becomes onPostExecute's argument, which that method passes to super
        // and otherwise ignores.
        return null;
    }


    /**
     * Copies a response into the fields: the current values, hourly entries 0 to 25 plus the icon
     * of entry 26, daily entries 0 to 6, and finally the zone ID. It needs non-null currently,
     * hourly and daily blocks, at least 27 hourly entries and at least 7 daily entries.
     * Assignments run top to bottom, so if one throws, the fields before it hold the new response
     * and those after it keep earlier values.
     */
    public void Get(WeatherResponse weatherLog) {
        currently_summary = weatherLog.getCurrently().getSummary();
        currently_temperature = String.valueOf(weatherLog.getCurrently().getTemperature());
        currently_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        currently_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        currently_temperature_apparent = String.valueOf(weatherLog.getCurrently().getApparentTemperature());
        currently_precipitation_type = weatherLog.getCurrently().getPrecipType();
        currently_precipitation_quantity = weatherLog.getCurrently().getPrecipIntensity();
        currently_precipitation_chance = weatherLog.getCurrently().getPrecipProbability();
        currently_wind_intensity = weatherLog.getCurrently().getWindSpeed();
        currently_wind_direction = weatherLog.getCurrently().getWindBearing();
        // These equal day0_sunrise and day0_sunset, so Save formats the same times into both
        // "currently_sunrise" and "giorno0_sunrise".
        currently_sunrise = weatherLog.getDaily().getData().get(0).getSunriseTime();
        currently_sunset = weatherLog.getDaily().getData().get(0).getSunsetTime();
        currently_humidity = weatherLog.getCurrently().getHumidity();
        currently_dewpoint = weatherLog.getCurrently().getDewPoint();
        currently_pressure = weatherLog.getCurrently().getPressure();
        currently_visibility = weatherLog.getCurrently().getVisibility();
        currently_icon = weatherLog.getCurrently().getIcon();
        // Hourly times run to index 25, two further than the callback copies. Save builds its
        // labels from hour1 to hour25.
        hour0 = weatherLog.getHourly().getData().get(0).getTime();
        hour1 = weatherLog.getHourly().getData().get(1).getTime();
        hour2 = weatherLog.getHourly().getData().get(2).getTime();
        hour3 = weatherLog.getHourly().getData().get(3).getTime();
        hour4 = weatherLog.getHourly().getData().get(4).getTime();
        hour5 = weatherLog.getHourly().getData().get(5).getTime();
        hour6 = weatherLog.getHourly().getData().get(6).getTime();
        hour7 = weatherLog.getHourly().getData().get(7).getTime();
        hour8 = weatherLog.getHourly().getData().get(8).getTime();
        hour9 = weatherLog.getHourly().getData().get(9).getTime();
        hour10 = weatherLog.getHourly().getData().get(10).getTime();
        hour11 = weatherLog.getHourly().getData().get(11).getTime();
        hour12 = weatherLog.getHourly().getData().get(12).getTime();
        hour13 = weatherLog.getHourly().getData().get(13).getTime();
        hour14 = weatherLog.getHourly().getData().get(14).getTime();
        hour15 = weatherLog.getHourly().getData().get(15).getTime();
        hour16 = weatherLog.getHourly().getData().get(16).getTime();
        hour17 = weatherLog.getHourly().getData().get(17).getTime();
        hour18 = weatherLog.getHourly().getData().get(18).getTime();
        hour19 = weatherLog.getHourly().getData().get(19).getTime();
        hour20 = weatherLog.getHourly().getData().get(20).getTime();
        hour21 = weatherLog.getHourly().getData().get(21).getTime();
        hour22 = weatherLog.getHourly().getData().get(22).getTime();
        hour23 = weatherLog.getHourly().getData().get(23).getTime();
        hour24 = weatherLog.getHourly().getData().get(24).getTime();
        hour25 = weatherLog.getHourly().getData().get(25).getTime();
        // Daily times 0 to 6 feed both the short "dayN" and the long "dayestesoN" labels.
        day0 = weatherLog.getDaily().getData().get(0).getTime();
        day1 = weatherLog.getDaily().getData().get(1).getTime();
        day2 = weatherLog.getDaily().getData().get(2).getTime();
        day3 = weatherLog.getDaily().getData().get(3).getTime();
        day4 = weatherLog.getDaily().getData().get(4).getTime();
        day5 = weatherLog.getDaily().getData().get(5).getTime();
        day6 = weatherLog.getDaily().getData().get(6).getTime();
        // Temperatures are turned into text with String.valueOf, and Save parses that text back
        // with Double.valueOf before rounding.
        day0_temperature = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperature());
        day1_temperature = String.valueOf(weatherLog.getDaily().getData().get(1).getTemperature());
        day2_temperature = String.valueOf(weatherLog.getDaily().getData().get(2).getTemperature());
        day3_temperature = String.valueOf(weatherLog.getDaily().getData().get(3).getTemperature());
        day4_temperature = String.valueOf(weatherLog.getDaily().getData().get(4).getTemperature());
        day5_temperature = String.valueOf(weatherLog.getDaily().getData().get(5).getTemperature());
        day6_temperature = String.valueOf(weatherLog.getDaily().getData().get(6).getTemperature());

        // Daily minimums and maximums are copied per day here. The hourly min and max fields, by
        // contrast, all take entry 0's values.
        day0_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        day1_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(1).getTemperatureMin());
        day2_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(2).getTemperatureMin());
        day3_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(3).getTemperatureMin());
        day4_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(4).getTemperatureMin());
        day5_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(5).getTemperatureMin());
        day6_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(6).getTemperatureMin());

        day0_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        day1_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(1).getTemperatureMax());
        day2_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(2).getTemperatureMax());
        day3_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(3).getTemperatureMax());
        day4_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(4).getTemperatureMax());
        day5_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(5).getTemperatureMax());
        day6_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(6).getTemperatureMax());

        // Summaries and icons are copied as text and stored unformatted. The current icon is the
        // code that getIcon later maps to a drawable.
        day0_summary = weatherLog.getDaily().getData().get(0).getSummary();
        day1_summary = weatherLog.getDaily().getData().get(1).getSummary();
        day2_summary = weatherLog.getDaily().getData().get(2).getSummary();
        day3_summary = weatherLog.getDaily().getData().get(3).getSummary();
        day4_summary = weatherLog.getDaily().getData().get(4).getSummary();
        day5_summary = weatherLog.getDaily().getData().get(5).getSummary();
        day6_summary = weatherLog.getDaily().getData().get(6).getSummary();
        day0_icon = weatherLog.getDaily().getData().get(0).getIcon();
        day1_icon = weatherLog.getDaily().getData().get(1).getIcon();
        day2_icon = weatherLog.getDaily().getData().get(2).getIcon();
        day3_icon = weatherLog.getDaily().getData().get(3).getIcon();
        day4_icon = weatherLog.getDaily().getData().get(4).getIcon();
        day5_icon = weatherLog.getDaily().getData().get(5).getIcon();
        day6_icon = weatherLog.getDaily().getData().get(6).getIcon();
        // A null type here reaches Save's putString, which treats a null value as removing the
        // key.
        day0_precipitation_type = weatherLog.getDaily().getData().get(0).getPrecipType();
        day1_precipitation_type = weatherLog.getDaily().getData().get(1).getPrecipType();
        day2_precipitation_type = weatherLog.getDaily().getData().get(2).getPrecipType();
        day3_precipitation_type = weatherLog.getDaily().getData().get(3).getPrecipType();
        day4_precipitation_type = weatherLog.getDaily().getData().get(4).getPrecipType();
        day5_precipitation_type = weatherLog.getDaily().getData().get(5).getPrecipType();
        day6_precipitation_type = weatherLog.getDaily().getData().get(6).getPrecipType();
        // Save prints intensities with three decimals, so "0.0254" becomes "0.025" followed by the
        // precipitation label.
        day0_precipitation_quantity = weatherLog.getDaily().getData().get(0).getPrecipIntensity();
        day1_precipitation_quantity = weatherLog.getDaily().getData().get(1).getPrecipIntensity();
        day2_precipitation_quantity = weatherLog.getDaily().getData().get(2).getPrecipIntensity();
        day3_precipitation_quantity = weatherLog.getDaily().getData().get(3).getPrecipIntensity();
        day4_precipitation_quantity = weatherLog.getDaily().getData().get(4).getPrecipIntensity();
        day5_precipitation_quantity = weatherLog.getDaily().getData().get(5).getPrecipIntensity();
        day6_precipitation_quantity = weatherLog.getDaily().getData().get(6).getPrecipIntensity();
        // Probability fractions: "1" becomes "100%" in Save.
        day0_precipitation_chance = weatherLog.getDaily().getData().get(0).getPrecipProbability();
        day1_precipitation_chance = weatherLog.getDaily().getData().get(1).getPrecipProbability();
        day2_precipitation_chance = weatherLog.getDaily().getData().get(2).getPrecipProbability();
        day3_precipitation_chance = weatherLog.getDaily().getData().get(3).getPrecipProbability();
        day4_precipitation_chance = weatherLog.getDaily().getData().get(4).getPrecipProbability();
        day5_precipitation_chance = weatherLog.getDaily().getData().get(5).getPrecipProbability();
        day6_precipitation_chance = weatherLog.getDaily().getData().get(6).getPrecipProbability();
        // Daily wind speed takes the same unit label as the current and hourly wind.
        day0_wind_intensity = weatherLog.getDaily().getData().get(0).getWindSpeed();
        day1_wind_intensity = weatherLog.getDaily().getData().get(1).getWindSpeed();
        day2_wind_intensity = weatherLog.getDaily().getData().get(2).getWindSpeed();
        day3_wind_intensity = weatherLog.getDaily().getData().get(3).getWindSpeed();
        day4_wind_intensity = weatherLog.getDaily().getData().get(4).getWindSpeed();
        day5_wind_intensity = weatherLog.getDaily().getData().get(5).getWindSpeed();
        day6_wind_intensity = weatherLog.getDaily().getData().get(6).getWindSpeed();
        // Daily bearings are rounded to whole degrees in Save.
        day0_wind_direction = weatherLog.getDaily().getData().get(0).getWindBearing();
        day1_wind_direction = weatherLog.getDaily().getData().get(1).getWindBearing();
        day2_wind_direction = weatherLog.getDaily().getData().get(2).getWindBearing();
        day3_wind_direction = weatherLog.getDaily().getData().get(3).getWindBearing();
        day4_wind_direction = weatherLog.getDaily().getData().get(4).getWindBearing();
        day5_wind_direction = weatherLog.getDaily().getData().get(5).getWindBearing();
        day6_wind_direction = weatherLog.getDaily().getData().get(6).getWindBearing();
        // Daily humidity, dew point and pressure are formatted like the current ones: a
        // percentage, a rounded temperature with degree sign and unit letter, and a rounded number
        // with "hPa".
        day0_humidity = weatherLog.getDaily().getData().get(0).getHumidity();
        day1_humidity = weatherLog.getDaily().getData().get(1).getHumidity();
        day2_humidity = weatherLog.getDaily().getData().get(2).getHumidity();
        day3_humidity = weatherLog.getDaily().getData().get(3).getHumidity();
        day4_humidity = weatherLog.getDaily().getData().get(4).getHumidity();
        day5_humidity = weatherLog.getDaily().getData().get(5).getHumidity();
        day6_humidity = weatherLog.getDaily().getData().get(6).getHumidity();
        day0_dewpoint = weatherLog.getDaily().getData().get(0).getDewPoint();
        day1_dewpoint = weatherLog.getDaily().getData().get(1).getDewPoint();
        day2_dewpoint = weatherLog.getDaily().getData().get(2).getDewPoint();
        day3_dewpoint = weatherLog.getDaily().getData().get(3).getDewPoint();
        day4_dewpoint = weatherLog.getDaily().getData().get(4).getDewPoint();
        day5_dewpoint = weatherLog.getDaily().getData().get(5).getDewPoint();
        day6_dewpoint = weatherLog.getDaily().getData().get(6).getDewPoint();
        day0_pressure = weatherLog.getDaily().getData().get(0).getPressure();
        day1_pressure = weatherLog.getDaily().getData().get(1).getPressure();
        day2_pressure = weatherLog.getDaily().getData().get(2).getPressure();
        day3_pressure = weatherLog.getDaily().getData().get(3).getPressure();
        day4_pressure = weatherLog.getDaily().getData().get(4).getPressure();
        day5_pressure = weatherLog.getDaily().getData().get(5).getPressure();
        day6_pressure = weatherLog.getDaily().getData().get(6).getPressure();
        // Daily visibility is written as raw text plus the visibility label. Only the current
        // visibility is also parsed into a rounded second key.
        day0_visibility = weatherLog.getDaily().getData().get(0).getVisibility();
        day1_visibility = weatherLog.getDaily().getData().get(1).getVisibility();
        day2_visibility = weatherLog.getDaily().getData().get(2).getVisibility();
        day3_visibility = weatherLog.getDaily().getData().get(3).getVisibility();
        day4_visibility = weatherLog.getDaily().getData().get(4).getVisibility();
        day5_visibility = weatherLog.getDaily().getData().get(5).getVisibility();
        day6_visibility = weatherLog.getDaily().getData().get(6).getVisibility();
        // Seven sunrise and sunset pairs. Save formats each pair into "giornoN_sunrise" and
        // "giornoN_sunset" as HH:mm in the forecast zone.
        day0_sunrise = weatherLog.getDaily().getData().get(0).getSunriseTime();
        day0_sunset = weatherLog.getDaily().getData().get(0).getSunsetTime();
        day1_sunrise = weatherLog.getDaily().getData().get(1).getSunriseTime();
        day1_sunset = weatherLog.getDaily().getData().get(1).getSunsetTime();
        day2_sunrise = weatherLog.getDaily().getData().get(2).getSunriseTime();
        day2_sunset = weatherLog.getDaily().getData().get(2).getSunsetTime();
        day3_sunrise = weatherLog.getDaily().getData().get(3).getSunriseTime();
        day3_sunset = weatherLog.getDaily().getData().get(3).getSunsetTime();
        day4_sunrise = weatherLog.getDaily().getData().get(4).getSunriseTime();
        day4_sunset = weatherLog.getDaily().getData().get(4).getSunsetTime();
        day5_sunrise = weatherLog.getDaily().getData().get(5).getSunriseTime();
        day5_sunset = weatherLog.getDaily().getData().get(5).getSunsetTime();
        day6_sunrise = weatherLog.getDaily().getData().get(6).getSunriseTime();
        day6_sunset = weatherLog.getDaily().getData().get(6).getSunsetTime();
        // Hourly icons 0 to 23 are copied here, and 24 to 26 follow below.
        hour0_icon = weatherLog.getHourly().getData().get(0).getIcon();
        hour1_icon = weatherLog.getHourly().getData().get(1).getIcon();
        hour2_icon = weatherLog.getHourly().getData().get(2).getIcon();
        hour3_icon = weatherLog.getHourly().getData().get(3).getIcon();
        hour4_icon = weatherLog.getHourly().getData().get(4).getIcon();
        hour5_icon = weatherLog.getHourly().getData().get(5).getIcon();
        hour6_icon = weatherLog.getHourly().getData().get(6).getIcon();
        hour7_icon = weatherLog.getHourly().getData().get(7).getIcon();
        hour8_icon = weatherLog.getHourly().getData().get(8).getIcon();
        hour9_icon = weatherLog.getHourly().getData().get(9).getIcon();
        hour10_icon = weatherLog.getHourly().getData().get(10).getIcon();
        hour11_icon = weatherLog.getHourly().getData().get(11).getIcon();
        hour12_icon = weatherLog.getHourly().getData().get(12).getIcon();
        hour13_icon = weatherLog.getHourly().getData().get(13).getIcon();
        hour14_icon = weatherLog.getHourly().getData().get(14).getIcon();
        hour15_icon = weatherLog.getHourly().getData().get(15).getIcon();
        hour16_icon = weatherLog.getHourly().getData().get(16).getIcon();
        hour17_icon = weatherLog.getHourly().getData().get(17).getIcon();
        hour18_icon = weatherLog.getHourly().getData().get(18).getIcon();
        hour19_icon = weatherLog.getHourly().getData().get(19).getIcon();
        hour20_icon = weatherLog.getHourly().getData().get(20).getIcon();
        hour21_icon = weatherLog.getHourly().getData().get(21).getIcon();
        hour22_icon = weatherLog.getHourly().getData().get(22).getIcon();
        hour23_icon = weatherLog.getHourly().getData().get(23).getIcon();
        // Entries 24 and 25 are read only here; the callback stops at 23.
        hour24_icon = weatherLog.getHourly().getData().get(24).getIcon();
        hour25_icon = weatherLog.getHourly().getData().get(25).getIcon();

        hour26_icon = weatherLog.getHourly().getData().get(26).getIcon();

        // Hourly summaries 0 to 25. Save stores them verbatim from hour 1 on.
        hour0_summary = weatherLog.getHourly().getData().get(0).getSummary();
        hour1_summary = weatherLog.getHourly().getData().get(1).getSummary();
        hour2_summary = weatherLog.getHourly().getData().get(2).getSummary();
        hour3_summary = weatherLog.getHourly().getData().get(3).getSummary();
        hour4_summary = weatherLog.getHourly().getData().get(4).getSummary();
        hour5_summary = weatherLog.getHourly().getData().get(5).getSummary();
        hour6_summary = weatherLog.getHourly().getData().get(6).getSummary();
        hour7_summary = weatherLog.getHourly().getData().get(7).getSummary();
        hour8_summary = weatherLog.getHourly().getData().get(8).getSummary();
        hour9_summary = weatherLog.getHourly().getData().get(9).getSummary();
        hour10_summary = weatherLog.getHourly().getData().get(10).getSummary();
        hour11_summary = weatherLog.getHourly().getData().get(11).getSummary();
        hour12_summary = weatherLog.getHourly().getData().get(12).getSummary();
        hour13_summary = weatherLog.getHourly().getData().get(13).getSummary();
        hour14_summary = weatherLog.getHourly().getData().get(14).getSummary();
        hour15_summary = weatherLog.getHourly().getData().get(15).getSummary();
        hour16_summary = weatherLog.getHourly().getData().get(16).getSummary();
        hour17_summary = weatherLog.getHourly().getData().get(17).getSummary();
        hour18_summary = weatherLog.getHourly().getData().get(18).getSummary();
        hour19_summary = weatherLog.getHourly().getData().get(19).getSummary();
        hour20_summary = weatherLog.getHourly().getData().get(20).getSummary();
        hour21_summary = weatherLog.getHourly().getData().get(21).getSummary();
        hour22_summary = weatherLog.getHourly().getData().get(22).getSummary();
        hour23_summary = weatherLog.getHourly().getData().get(23).getSummary();
        hour24_summary = weatherLog.getHourly().getData().get(24).getSummary();
        hour25_summary = weatherLog.getHourly().getData().get(25).getSummary();
        // Save rounds hourly temperatures to whole numbers and keeps the sign, so "-0.4" prints as
        // "-0".
        hour0_temperature = String.valueOf(weatherLog.getHourly().getData().get(0).getTemperature());
        hour1_temperature = String.valueOf(weatherLog.getHourly().getData().get(1).getTemperature());
        hour2_temperature = String.valueOf(weatherLog.getHourly().getData().get(2).getTemperature());
        hour3_temperature = String.valueOf(weatherLog.getHourly().getData().get(3).getTemperature());
        hour4_temperature = String.valueOf(weatherLog.getHourly().getData().get(4).getTemperature());
        hour5_temperature = String.valueOf(weatherLog.getHourly().getData().get(5).getTemperature());
        hour6_temperature = String.valueOf(weatherLog.getHourly().getData().get(6).getTemperature());
        hour7_temperature = String.valueOf(weatherLog.getHourly().getData().get(7).getTemperature());
        hour8_temperature = String.valueOf(weatherLog.getHourly().getData().get(8).getTemperature());
        hour9_temperature = String.valueOf(weatherLog.getHourly().getData().get(9).getTemperature());
        hour10_temperature = String.valueOf(weatherLog.getHourly().getData().get(10).getTemperature());
        hour11_temperature = String.valueOf(weatherLog.getHourly().getData().get(11).getTemperature());
        hour12_temperature = String.valueOf(weatherLog.getHourly().getData().get(12).getTemperature());
        hour13_temperature = String.valueOf(weatherLog.getHourly().getData().get(13).getTemperature());
        hour14_temperature = String.valueOf(weatherLog.getHourly().getData().get(14).getTemperature());
        hour15_temperature = String.valueOf(weatherLog.getHourly().getData().get(15).getTemperature());
        hour16_temperature = String.valueOf(weatherLog.getHourly().getData().get(16).getTemperature());
        hour17_temperature = String.valueOf(weatherLog.getHourly().getData().get(17).getTemperature());
        hour18_temperature = String.valueOf(weatherLog.getHourly().getData().get(18).getTemperature());
        hour19_temperature = String.valueOf(weatherLog.getHourly().getData().get(19).getTemperature());
        hour20_temperature = String.valueOf(weatherLog.getHourly().getData().get(20).getTemperature());
        hour21_temperature = String.valueOf(weatherLog.getHourly().getData().get(21).getTemperature());
        hour22_temperature = String.valueOf(weatherLog.getHourly().getData().get(22).getTemperature());
        hour23_temperature = String.valueOf(weatherLog.getHourly().getData().get(23).getTemperature());
        hour24_temperature = String.valueOf(weatherLog.getHourly().getData().get(24).getTemperature());
        hour25_temperature = String.valueOf(weatherLog.getHourly().getData().get(25).getTemperature());

        hour0_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour1_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour2_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour3_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour4_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour5_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour6_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour7_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour8_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour9_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour10_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour11_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour12_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour13_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour14_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour15_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour16_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour17_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour18_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour19_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour20_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour21_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour22_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour23_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour24_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        hour25_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());


        hour0_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour1_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour2_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour3_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour4_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour5_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour6_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour7_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour8_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour9_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour10_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour11_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour12_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour13_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour14_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour15_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour16_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour17_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour18_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour19_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour20_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour21_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour22_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour23_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour24_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        hour25_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());

        // Hourly apparent temperatures for 0 to 25; Save writes those of hours 1 to 25.
        hour0_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(0).getApparentTemperature());
        hour1_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(1).getApparentTemperature());
        hour2_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(2).getApparentTemperature());
        hour3_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(3).getApparentTemperature());
        hour4_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(4).getApparentTemperature());
        hour5_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(5).getApparentTemperature());
        hour6_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(6).getApparentTemperature());
        hour7_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(7).getApparentTemperature());
        hour8_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(8).getApparentTemperature());
        hour9_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(9).getApparentTemperature());
        hour10_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(10).getApparentTemperature());
        hour11_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(11).getApparentTemperature());
        hour12_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(12).getApparentTemperature());
        hour13_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(13).getApparentTemperature());
        hour14_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(14).getApparentTemperature());
        hour15_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(15).getApparentTemperature());
        hour16_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(16).getApparentTemperature());
        hour17_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(17).getApparentTemperature());
        hour18_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(18).getApparentTemperature());
        hour19_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(19).getApparentTemperature());
        hour20_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(20).getApparentTemperature());
        hour21_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(21).getApparentTemperature());
        hour22_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(22).getApparentTemperature());
        hour23_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(23).getApparentTemperature());
        hour24_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(24).getApparentTemperature());
        hour25_temperature_apparent = String.valueOf(weatherLog.getHourly().getData().get(25).getApparentTemperature());

        // Hourly precipitation types. A null one clears the matching key in Save.
        hour0_precipitation_type = weatherLog.getHourly().getData().get(0).getPrecipType();
        hour1_precipitation_type = weatherLog.getHourly().getData().get(1).getPrecipType();
        hour2_precipitation_type = weatherLog.getHourly().getData().get(2).getPrecipType();
        hour3_precipitation_type = weatherLog.getHourly().getData().get(3).getPrecipType();
        hour4_precipitation_type = weatherLog.getHourly().getData().get(4).getPrecipType();
        hour5_precipitation_type = weatherLog.getHourly().getData().get(5).getPrecipType();
        hour6_precipitation_type = weatherLog.getHourly().getData().get(6).getPrecipType();
        hour7_precipitation_type = weatherLog.getHourly().getData().get(7).getPrecipType();
        hour8_precipitation_type = weatherLog.getHourly().getData().get(8).getPrecipType();
        hour9_precipitation_type = weatherLog.getHourly().getData().get(9).getPrecipType();
        hour10_precipitation_type = weatherLog.getHourly().getData().get(10).getPrecipType();
        hour11_precipitation_type = weatherLog.getHourly().getData().get(11).getPrecipType();
        hour12_precipitation_type = weatherLog.getHourly().getData().get(12).getPrecipType();
        hour13_precipitation_type = weatherLog.getHourly().getData().get(13).getPrecipType();
        hour14_precipitation_type = weatherLog.getHourly().getData().get(14).getPrecipType();
        hour15_precipitation_type = weatherLog.getHourly().getData().get(15).getPrecipType();
        hour16_precipitation_type = weatherLog.getHourly().getData().get(16).getPrecipType();
        hour17_precipitation_type = weatherLog.getHourly().getData().get(17).getPrecipType();
        hour18_precipitation_type = weatherLog.getHourly().getData().get(18).getPrecipType();
        hour19_precipitation_type = weatherLog.getHourly().getData().get(19).getPrecipType();
        hour20_precipitation_type = weatherLog.getHourly().getData().get(20).getPrecipType();
        hour21_precipitation_type = weatherLog.getHourly().getData().get(21).getPrecipType();
        hour22_precipitation_type = weatherLog.getHourly().getData().get(22).getPrecipType();
        hour23_precipitation_type = weatherLog.getHourly().getData().get(23).getPrecipType();
        hour24_precipitation_type = weatherLog.getHourly().getData().get(24).getPrecipType();
        hour25_precipitation_type = weatherLog.getHourly().getData().get(25).getPrecipType();
        // Hourly precipitation intensity for entries 0 to 25, shown with three decimals for hours
        // 1 to 25.
        hour0_precipitation_quantity = weatherLog.getHourly().getData().get(0).getPrecipIntensity();
        hour1_precipitation_quantity = weatherLog.getHourly().getData().get(1).getPrecipIntensity();
        hour2_precipitation_quantity = weatherLog.getHourly().getData().get(2).getPrecipIntensity();
        hour3_precipitation_quantity = weatherLog.getHourly().getData().get(3).getPrecipIntensity();
        hour4_precipitation_quantity = weatherLog.getHourly().getData().get(4).getPrecipIntensity();
        hour5_precipitation_quantity = weatherLog.getHourly().getData().get(5).getPrecipIntensity();
        hour6_precipitation_quantity = weatherLog.getHourly().getData().get(6).getPrecipIntensity();
        hour7_precipitation_quantity = weatherLog.getHourly().getData().get(7).getPrecipIntensity();
        hour8_precipitation_quantity = weatherLog.getHourly().getData().get(8).getPrecipIntensity();
        hour9_precipitation_quantity = weatherLog.getHourly().getData().get(9).getPrecipIntensity();
        hour10_precipitation_quantity = weatherLog.getHourly().getData().get(10).getPrecipIntensity();
        hour11_precipitation_quantity = weatherLog.getHourly().getData().get(11).getPrecipIntensity();
        hour12_precipitation_quantity = weatherLog.getHourly().getData().get(12).getPrecipIntensity();
        hour13_precipitation_quantity = weatherLog.getHourly().getData().get(13).getPrecipIntensity();
        hour14_precipitation_quantity = weatherLog.getHourly().getData().get(14).getPrecipIntensity();
        hour15_precipitation_quantity = weatherLog.getHourly().getData().get(15).getPrecipIntensity();
        hour16_precipitation_quantity = weatherLog.getHourly().getData().get(16).getPrecipIntensity();
        hour17_precipitation_quantity = weatherLog.getHourly().getData().get(17).getPrecipIntensity();
        hour18_precipitation_quantity = weatherLog.getHourly().getData().get(18).getPrecipIntensity();
        hour19_precipitation_quantity = weatherLog.getHourly().getData().get(19).getPrecipIntensity();
        hour20_precipitation_quantity = weatherLog.getHourly().getData().get(20).getPrecipIntensity();
        hour21_precipitation_quantity = weatherLog.getHourly().getData().get(21).getPrecipIntensity();
        hour22_precipitation_quantity = weatherLog.getHourly().getData().get(22).getPrecipIntensity();
        hour23_precipitation_quantity = weatherLog.getHourly().getData().get(23).getPrecipIntensity();
        hour24_precipitation_quantity = weatherLog.getHourly().getData().get(24).getPrecipIntensity();
        hour25_precipitation_quantity = weatherLog.getHourly().getData().get(25).getPrecipIntensity();
        // Hourly probability fractions, scaled to percentages in Save.
        hour0_precipitation_chance = weatherLog.getHourly().getData().get(0).getPrecipProbability();
        hour1_precipitation_chance = weatherLog.getHourly().getData().get(1).getPrecipProbability();
        hour2_precipitation_chance = weatherLog.getHourly().getData().get(2).getPrecipProbability();
        hour3_precipitation_chance = weatherLog.getHourly().getData().get(3).getPrecipProbability();
        hour4_precipitation_chance = weatherLog.getHourly().getData().get(4).getPrecipProbability();
        hour5_precipitation_chance = weatherLog.getHourly().getData().get(5).getPrecipProbability();
        hour6_precipitation_chance = weatherLog.getHourly().getData().get(6).getPrecipProbability();
        hour7_precipitation_chance = weatherLog.getHourly().getData().get(7).getPrecipProbability();
        hour8_precipitation_chance = weatherLog.getHourly().getData().get(8).getPrecipProbability();
        hour9_precipitation_chance = weatherLog.getHourly().getData().get(9).getPrecipProbability();
        hour10_precipitation_chance = weatherLog.getHourly().getData().get(10).getPrecipProbability();
        hour11_precipitation_chance = weatherLog.getHourly().getData().get(11).getPrecipProbability();
        hour12_precipitation_chance = weatherLog.getHourly().getData().get(12).getPrecipProbability();
        hour13_precipitation_chance = weatherLog.getHourly().getData().get(13).getPrecipProbability();
        hour14_precipitation_chance = weatherLog.getHourly().getData().get(14).getPrecipProbability();
        hour15_precipitation_chance = weatherLog.getHourly().getData().get(15).getPrecipProbability();
        hour16_precipitation_chance = weatherLog.getHourly().getData().get(16).getPrecipProbability();
        hour17_precipitation_chance = weatherLog.getHourly().getData().get(17).getPrecipProbability();
        hour18_precipitation_chance = weatherLog.getHourly().getData().get(18).getPrecipProbability();
        hour19_precipitation_chance = weatherLog.getHourly().getData().get(19).getPrecipProbability();
        hour20_precipitation_chance = weatherLog.getHourly().getData().get(20).getPrecipProbability();
        hour21_precipitation_chance = weatherLog.getHourly().getData().get(21).getPrecipProbability();
        hour22_precipitation_chance = weatherLog.getHourly().getData().get(22).getPrecipProbability();
        hour23_precipitation_chance = weatherLog.getHourly().getData().get(23).getPrecipProbability();
        hour24_precipitation_chance = weatherLog.getHourly().getData().get(24).getPrecipProbability();
        hour25_precipitation_chance = weatherLog.getHourly().getData().get(25).getPrecipProbability();
        // Hourly wind values stay strings. Save appends finalUnitwind directly after the rounded
        // number.
        hour0_wind_intensity = weatherLog.getHourly().getData().get(0).getWindSpeed();
        hour1_wind_intensity = weatherLog.getHourly().getData().get(1).getWindSpeed();
        hour2_wind_intensity = weatherLog.getHourly().getData().get(2).getWindSpeed();
        hour3_wind_intensity = weatherLog.getHourly().getData().get(3).getWindSpeed();
        hour4_wind_intensity = weatherLog.getHourly().getData().get(4).getWindSpeed();
        hour5_wind_intensity = weatherLog.getHourly().getData().get(5).getWindSpeed();
        hour6_wind_intensity = weatherLog.getHourly().getData().get(6).getWindSpeed();
        hour7_wind_intensity = weatherLog.getHourly().getData().get(7).getWindSpeed();
        hour8_wind_intensity = weatherLog.getHourly().getData().get(8).getWindSpeed();
        hour9_wind_intensity = weatherLog.getHourly().getData().get(9).getWindSpeed();
        hour10_wind_intensity = weatherLog.getHourly().getData().get(10).getWindSpeed();
        hour11_wind_intensity = weatherLog.getHourly().getData().get(11).getWindSpeed();
        hour12_wind_intensity = weatherLog.getHourly().getData().get(12).getWindSpeed();
        hour13_wind_intensity = weatherLog.getHourly().getData().get(13).getWindSpeed();
        hour14_wind_intensity = weatherLog.getHourly().getData().get(14).getWindSpeed();
        hour15_wind_intensity = weatherLog.getHourly().getData().get(15).getWindSpeed();
        hour16_wind_intensity = weatherLog.getHourly().getData().get(16).getWindSpeed();
        hour17_wind_intensity = weatherLog.getHourly().getData().get(17).getWindSpeed();
        hour18_wind_intensity = weatherLog.getHourly().getData().get(18).getWindSpeed();
        hour19_wind_intensity = weatherLog.getHourly().getData().get(19).getWindSpeed();
        hour20_wind_intensity = weatherLog.getHourly().getData().get(20).getWindSpeed();
        hour21_wind_intensity = weatherLog.getHourly().getData().get(21).getWindSpeed();
        hour22_wind_intensity = weatherLog.getHourly().getData().get(22).getWindSpeed();
        hour23_wind_intensity = weatherLog.getHourly().getData().get(23).getWindSpeed();
        hour24_wind_intensity = weatherLog.getHourly().getData().get(24).getWindSpeed();
        hour25_wind_intensity = weatherLog.getHourly().getData().get(25).getWindSpeed();
        // Hourly bearings, later rounded and followed by " °".
        hour0_wind_direction = weatherLog.getHourly().getData().get(0).getWindBearing();
        hour1_wind_direction = weatherLog.getHourly().getData().get(1).getWindBearing();
        hour2_wind_direction = weatherLog.getHourly().getData().get(2).getWindBearing();
        hour3_wind_direction = weatherLog.getHourly().getData().get(3).getWindBearing();
        hour4_wind_direction = weatherLog.getHourly().getData().get(4).getWindBearing();
        hour5_wind_direction = weatherLog.getHourly().getData().get(5).getWindBearing();
        hour6_wind_direction = weatherLog.getHourly().getData().get(6).getWindBearing();
        hour7_wind_direction = weatherLog.getHourly().getData().get(7).getWindBearing();
        hour8_wind_direction = weatherLog.getHourly().getData().get(8).getWindBearing();
        hour9_wind_direction = weatherLog.getHourly().getData().get(9).getWindBearing();
        hour10_wind_direction = weatherLog.getHourly().getData().get(10).getWindBearing();
        hour11_wind_direction = weatherLog.getHourly().getData().get(11).getWindBearing();
        hour12_wind_direction = weatherLog.getHourly().getData().get(12).getWindBearing();
        hour13_wind_direction = weatherLog.getHourly().getData().get(13).getWindBearing();
        hour14_wind_direction = weatherLog.getHourly().getData().get(14).getWindBearing();
        hour15_wind_direction = weatherLog.getHourly().getData().get(15).getWindBearing();
        hour16_wind_direction = weatherLog.getHourly().getData().get(16).getWindBearing();
        hour17_wind_direction = weatherLog.getHourly().getData().get(17).getWindBearing();
        hour18_wind_direction = weatherLog.getHourly().getData().get(18).getWindBearing();
        hour19_wind_direction = weatherLog.getHourly().getData().get(19).getWindBearing();
        hour20_wind_direction = weatherLog.getHourly().getData().get(20).getWindBearing();
        hour21_wind_direction = weatherLog.getHourly().getData().get(21).getWindBearing();
        hour22_wind_direction = weatherLog.getHourly().getData().get(22).getWindBearing();
        hour23_wind_direction = weatherLog.getHourly().getData().get(23).getWindBearing();
        hour24_wind_direction = weatherLog.getHourly().getData().get(24).getWindBearing();
        hour25_wind_direction = weatherLog.getHourly().getData().get(25).getWindBearing();
        // Hourly humidity fractions, later multiplied by 100.
        hour0_humidity = weatherLog.getHourly().getData().get(0).getHumidity();
        hour1_humidity = weatherLog.getHourly().getData().get(1).getHumidity();
        hour2_humidity = weatherLog.getHourly().getData().get(2).getHumidity();
        hour3_humidity = weatherLog.getHourly().getData().get(3).getHumidity();
        hour4_humidity = weatherLog.getHourly().getData().get(4).getHumidity();
        hour5_humidity = weatherLog.getHourly().getData().get(5).getHumidity();
        hour6_humidity = weatherLog.getHourly().getData().get(6).getHumidity();
        hour7_humidity = weatherLog.getHourly().getData().get(7).getHumidity();
        hour8_humidity = weatherLog.getHourly().getData().get(8).getHumidity();
        hour9_humidity = weatherLog.getHourly().getData().get(9).getHumidity();
        hour10_humidity = weatherLog.getHourly().getData().get(10).getHumidity();
        hour11_humidity = weatherLog.getHourly().getData().get(11).getHumidity();
        hour12_humidity = weatherLog.getHourly().getData().get(12).getHumidity();
        hour13_humidity = weatherLog.getHourly().getData().get(13).getHumidity();
        hour14_humidity = weatherLog.getHourly().getData().get(14).getHumidity();
        hour15_humidity = weatherLog.getHourly().getData().get(15).getHumidity();
        hour16_humidity = weatherLog.getHourly().getData().get(16).getHumidity();
        hour17_humidity = weatherLog.getHourly().getData().get(17).getHumidity();
        hour18_humidity = weatherLog.getHourly().getData().get(18).getHumidity();
        hour19_humidity = weatherLog.getHourly().getData().get(19).getHumidity();
        hour20_humidity = weatherLog.getHourly().getData().get(20).getHumidity();
        hour21_humidity = weatherLog.getHourly().getData().get(21).getHumidity();
        hour22_humidity = weatherLog.getHourly().getData().get(22).getHumidity();
        hour23_humidity = weatherLog.getHourly().getData().get(23).getHumidity();
        hour24_humidity = weatherLog.getHourly().getData().get(24).getHumidity();
        hour25_humidity = weatherLog.getHourly().getData().get(25).getHumidity();
        // Hourly dew points use the temperature format in Save, with degree sign and unit letter.
        hour0_dewpoint = weatherLog.getHourly().getData().get(0).getDewPoint();
        hour1_dewpoint = weatherLog.getHourly().getData().get(1).getDewPoint();
        hour2_dewpoint = weatherLog.getHourly().getData().get(2).getDewPoint();
        hour3_dewpoint = weatherLog.getHourly().getData().get(3).getDewPoint();
        hour4_dewpoint = weatherLog.getHourly().getData().get(4).getDewPoint();
        hour5_dewpoint = weatherLog.getHourly().getData().get(5).getDewPoint();
        hour6_dewpoint = weatherLog.getHourly().getData().get(6).getDewPoint();
        hour7_dewpoint = weatherLog.getHourly().getData().get(7).getDewPoint();
        hour8_dewpoint = weatherLog.getHourly().getData().get(8).getDewPoint();
        hour9_dewpoint = weatherLog.getHourly().getData().get(9).getDewPoint();
        hour10_dewpoint = weatherLog.getHourly().getData().get(10).getDewPoint();
        hour11_dewpoint = weatherLog.getHourly().getData().get(11).getDewPoint();
        hour12_dewpoint = weatherLog.getHourly().getData().get(12).getDewPoint();
        hour13_dewpoint = weatherLog.getHourly().getData().get(13).getDewPoint();
        hour14_dewpoint = weatherLog.getHourly().getData().get(14).getDewPoint();
        hour15_dewpoint = weatherLog.getHourly().getData().get(15).getDewPoint();
        hour16_dewpoint = weatherLog.getHourly().getData().get(16).getDewPoint();
        hour17_dewpoint = weatherLog.getHourly().getData().get(17).getDewPoint();
        hour18_dewpoint = weatherLog.getHourly().getData().get(18).getDewPoint();
        hour19_dewpoint = weatherLog.getHourly().getData().get(19).getDewPoint();
        hour20_dewpoint = weatherLog.getHourly().getData().get(20).getDewPoint();
        hour21_dewpoint = weatherLog.getHourly().getData().get(21).getDewPoint();
        hour22_dewpoint = weatherLog.getHourly().getData().get(22).getDewPoint();
        hour23_dewpoint = weatherLog.getHourly().getData().get(23).getDewPoint();
        hour24_dewpoint = weatherLog.getHourly().getData().get(24).getDewPoint();
        hour25_dewpoint = weatherLog.getHourly().getData().get(25).getDewPoint();
        // Hourly pressure, later rounded to a whole number with "hPa" appended.
        hour0_pressure = weatherLog.getHourly().getData().get(0).getPressure();
        hour1_pressure = weatherLog.getHourly().getData().get(1).getPressure();
        hour2_pressure = weatherLog.getHourly().getData().get(2).getPressure();
        hour3_pressure = weatherLog.getHourly().getData().get(3).getPressure();
        hour4_pressure = weatherLog.getHourly().getData().get(4).getPressure();
        hour5_pressure = weatherLog.getHourly().getData().get(5).getPressure();
        hour6_pressure = weatherLog.getHourly().getData().get(6).getPressure();
        hour7_pressure = weatherLog.getHourly().getData().get(7).getPressure();
        hour8_pressure = weatherLog.getHourly().getData().get(8).getPressure();
        hour9_pressure = weatherLog.getHourly().getData().get(9).getPressure();
        hour10_pressure = weatherLog.getHourly().getData().get(10).getPressure();
        hour11_pressure = weatherLog.getHourly().getData().get(11).getPressure();
        hour12_pressure = weatherLog.getHourly().getData().get(12).getPressure();
        hour13_pressure = weatherLog.getHourly().getData().get(13).getPressure();
        hour14_pressure = weatherLog.getHourly().getData().get(14).getPressure();
        hour15_pressure = weatherLog.getHourly().getData().get(15).getPressure();
        hour16_pressure = weatherLog.getHourly().getData().get(16).getPressure();
        hour17_pressure = weatherLog.getHourly().getData().get(17).getPressure();
        hour18_pressure = weatherLog.getHourly().getData().get(18).getPressure();
        hour19_pressure = weatherLog.getHourly().getData().get(19).getPressure();
        hour20_pressure = weatherLog.getHourly().getData().get(20).getPressure();
        hour21_pressure = weatherLog.getHourly().getData().get(21).getPressure();
        hour22_pressure = weatherLog.getHourly().getData().get(22).getPressure();
        hour23_pressure = weatherLog.getHourly().getData().get(23).getPressure();
        hour24_pressure = weatherLog.getHourly().getData().get(24).getPressure();
        hour25_pressure = weatherLog.getHourly().getData().get(25).getPressure();
        // Hourly visibility for 0 to 25. Save writes hours 1 to 25 as raw text followed by the
        // visibility label.
        hour0_visibility = weatherLog.getHourly().getData().get(0).getVisibility();
        hour1_visibility = weatherLog.getHourly().getData().get(1).getVisibility();
        hour2_visibility = weatherLog.getHourly().getData().get(2).getVisibility();
        hour3_visibility = weatherLog.getHourly().getData().get(3).getVisibility();
        hour4_visibility = weatherLog.getHourly().getData().get(4).getVisibility();
        hour5_visibility = weatherLog.getHourly().getData().get(5).getVisibility();
        hour6_visibility = weatherLog.getHourly().getData().get(6).getVisibility();
        hour7_visibility = weatherLog.getHourly().getData().get(7).getVisibility();
        hour8_visibility = weatherLog.getHourly().getData().get(8).getVisibility();
        hour9_visibility = weatherLog.getHourly().getData().get(9).getVisibility();
        hour10_visibility = weatherLog.getHourly().getData().get(10).getVisibility();
        hour11_visibility = weatherLog.getHourly().getData().get(11).getVisibility();
        hour12_visibility = weatherLog.getHourly().getData().get(12).getVisibility();
        hour13_visibility = weatherLog.getHourly().getData().get(13).getVisibility();
        hour14_visibility = weatherLog.getHourly().getData().get(14).getVisibility();
        hour15_visibility = weatherLog.getHourly().getData().get(15).getVisibility();
        hour16_visibility = weatherLog.getHourly().getData().get(16).getVisibility();
        hour17_visibility = weatherLog.getHourly().getData().get(17).getVisibility();
        hour18_visibility = weatherLog.getHourly().getData().get(18).getVisibility();
        hour19_visibility = weatherLog.getHourly().getData().get(19).getVisibility();
        hour20_visibility = weatherLog.getHourly().getData().get(20).getVisibility();
        hour21_visibility = weatherLog.getHourly().getData().get(21).getVisibility();
        hour22_visibility = weatherLog.getHourly().getData().get(22).getVisibility();
        hour23_visibility = weatherLog.getHourly().getData().get(23).getVisibility();
        hour24_visibility = weatherLog.getHourly().getData().get(24).getVisibility();
        hour25_visibility = weatherLog.getHourly().getData().get(25).getVisibility();

        // The zone ID is assigned last, after every list read has succeeded.
        weatherResponse = weatherLog.getTimezone();
    }



    /**
     * Runs on the UI thread after doInBackground returns, which may be before the forecast
     * callback fires. Instead of blocking, it starts thread t to watch the "result" key. The
     * polling style depends on whether the context is an Activity.
     */
    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // Polls the "result" preference every 500 ms until the fetch reports "ok" or "no"
        t = new Thread() {
            @Override
            public void run() {
                // With an Activity context, each check is posted to the UI thread, so Save runs
                // there; Save finishes that activity and starts another.
                if (activity instanceof Activity) {
                    try {
                        // The loop stops when t is interrupted. The handlers below interrupt it
                        // after acting, and an interrupt that arrives during sleep throws
                        // InterruptedException, which ends the loop through the empty catch. The
                        // catch parameter e hides the editor field only inside that block.
                        while (!isInterrupted()) {
                            // Each tick posts one check to the UI thread, so checks happen no more
                            // often than every 500 ms plus scheduling delay.
                            Thread.sleep(500);
                            ((Activity) activity).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Nothing happens while the key is absent, which is the state
                                    // until the callback commits. The key must not be left over
                                    // from an earlier run, otherwise the first tick acts on that
                                    // old value.
                                    if (mypref.contains("result")) {
                                        String res = mypref.getString("result", null);
                                        if (res.equals("ok")) {
                                            Log.i("updating", "23");
                                            // t is interrupted before Save, so the loop stops
                                            // posting new checks while Save formats, commits and
                                            // navigates.
                                            t.interrupt();
                                            // Save formats every field, commits and navigates
                                            // away. The commit after it and the key removal below
                                            // still run in the same pass on the UI thread.
                                            Save();
                                            e.commit();
                                        }
                                        // On failure, the Activity is replaced by the error page
                                        // and finished. No Save runs, so the old forecast keys
                                        // stay as they were.
                                        if (res.equals("no")) {
                                            if(activity instanceof Activity) {
                                                // errorpage is started with the same context, and
                                                // finish then closes the current activity so that
                                                // going back does not return to it.
                                                Intent NoConnectionIntent = new Intent(activity, errorpage.class);
                                                activity.startActivity(NoConnectionIntent);
                                                ((Activity) activity).finish();
                                                // This commit and the one after the removal both
                                                // run; the second is the one that saves the removal.
                                                e.commit();
                                            }

                                        }
                                        // The key is removed whatever value it held, so the
                                        // handshake is used up and the next task starts without a
                                        // leftover "result".
                                        e.remove("result");
                                        e.commit();
                                        // The anonymous Runnable has no interrupt method, so this
                                        // call resolves to the enclosing thread t and stops the
                                        // poll loop even for values other than "ok" or "no".
                                        interrupt();
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {

                    }
                }
                else{

                    // Without an Activity there is no UI thread to post to. Each tick instead
                    // starts a fresh thread t2 that performs the check, so Save runs on that
                    // checker thread.
                    try {
                        while (!isInterrupted()) {
                            Thread.sleep(500);
                            // A new thread is created every 500 ms until t is interrupted, and t2
                            // always points at the newest one.
                            t2 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The check reads mypref directly from the checker thread.
                                    // SharedPreferences reads may be made from any thread.
                                    if (mypref.contains("result")) {
                                        String res = mypref.getString("result", null);
                                        // Save runs before the interrupts, on the checker thread.
                                        // Once t is interrupted, no further checkers are created.
                                        if (res.equals("ok")) {
                                            Save();
                                            t2.interrupt();
                                            t.interrupt();
                                            e.commit();

                                        }
                                        // In this branch a failure is only logged. The key is
                                        // still removed below and polling stops, so nothing is
                                        // saved and nothing is shown.
                                        if (res.equals("no")) {
                                            Log.i("updating","18");

                                        }
                                        e.remove("result");
                                        e.commit();
                                        // Both threads are interrupted after any value is handled.
                                        // Interrupting t while it sleeps ends its loop through the
                                        // catch.
                                        t2.interrupt();
                                        t.interrupt();


                                    }
                                }
                            });
                            t2.start();
                        }
                    } catch (InterruptedException e) {

                    }
                }
            }
        };
        // Starting the poller is the last step. onPostExecute itself returns at once and does not
        // wait for Save.
        t.start();
    }

    /**
     * Turns the raw fields into display strings, commits them through e, then navigates. It
     * expects Get to have run and the finalUnit labels to be set. Date labels, sun times and alert
     * keys are put even when the main value block is skipped. Any numeric field that fails to
     * parse throws before the final commit.
     */
    public void Save() {
        Log.i("updating", "9");

        // All sixteen HH:mm results default to "", which is what gets stored when
        // currently_sunrise is null and the conversion block below is skipped.
        String final_currently_sunrise = "", final_currently_sunset = "", final_currently_sunrised1 = "", final_currently_sunsetd1 = "",
                final_currently_sunrised2 = "", final_currently_sunsetd2 = "", final_currently_sunrised3 = "", final_currently_sunsetd3 = "",
                final_currently_sunrised4 = "", final_currently_sunsetd4 = "", final_currently_sunrised5 = "", final_currently_sunsetd5 = "",
                final_currently_sunrised6 = "", final_currently_sunsetd6 = "", final_currently_sunrised0 = "", final_currently_sunsetd0 = "";

        // Every formatter below, the alert ones included, takes weatherResponse as a zone ID. When it
        // is null, the device's default zone ID is put in its place, so labels fall back to local
        // device time.
        if (weatherResponse == null || weatherResponse == null) {
            weatherResponse = TimeZone.getDefault().getID();
        }

        // The alert keys are reset on every Save, so a previous alert disappears when this
        // response has none. alertexist is switched on only below.
        e.putString("alertstart", "-");
        e.putBoolean("alertexist", false);
        e.putString("alertfinish", "-");
        if (alertstart != null) {
            e.putBoolean("alertexist", true);
            // Seconds become milliseconds through a double: 1500000000 becomes 1.5E12, which is
            // cast back to the long 1500000000000 for the Date.
            Double alertstartd = Double.valueOf(alertstart);
            Date alertstartdate = new java.util.Date((long) (alertstartd * 1000));
            // The pattern gives a short weekday, day, full month name, four-digit year and 24-hour
            // time. With no Locale argument, the names follow the device's default locale.
            SimpleDateFormat alertstartformat = new SimpleDateFormat("EE dd MMMM yyyy, HH:mm");
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
            // string produces GMT times instead of an error.
            alertstartformat.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            String alertstartfinal = alertstartformat.format(alertstartdate);
            e.putString("alertstart", alertstartfinal);
        }

        if (alertfinish != null) {
            Double alertfinishd = Double.valueOf(alertfinish);
            Date alertfinishdate = new java.util.Date((long) (alertfinishd * 1000));
            SimpleDateFormat alertfinishformat = new SimpleDateFormat("EE dd MMMM yyyy, HH:mm");
            alertfinishformat.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            String alertfinishfinal = alertfinishformat.format(alertfinishdate);
            e.putString("alertfinish", alertfinishfinal);
        }

        if (alerttitle != null) {
            e.putString("alerttitle", alerttitle);
        }
        if (alertdesc != null) {
            e.putString("alertdesc", alertdesc);
        }
        if (alerturl != null) {
            e.putString("alerturl", alerturl);
        }

        // Two shared formatters: "E HH:mm" for short hour labels, for example "Mon 14:00" in an
        // English locale, and "E dd/MM" for day labels. Both use the forecast zone, so the labels
        // follow the location's clock rather than the device's.
        SimpleDateFormat formato = new SimpleDateFormat("E HH:mm");
        formato.setTimeZone(TimeZone.getTimeZone(weatherResponse));
        SimpleDateFormat formatogiorni = new SimpleDateFormat("E dd/MM");
        formatogiorni.setTimeZone(TimeZone.getTimeZone(weatherResponse));

        Date giorno0 = new Date(day0 * 1000);
        e.putString("day0", activity.getResources().getString(R.string.oggi));

        // day1 is a long, so day1 * 1000 stays in long arithmetic: 1700000000 seconds becomes
        // 1700000000000 milliseconds without overflow.
        Date giorno1 = new Date(day1 * 1000);

        e.putString("day1", formatogiorni.format(giorno1));
        Date giorno2 = new Date(day2 * 1000);

        e.putString("day2", formatogiorni.format(giorno2));
        Date giorno3 = new Date(day3 * 1000);

        e.putString("day3", formatogiorni.format(giorno3));
        Date giorno4 = new Date(day4 * 1000);

        e.putString("day4", formatogiorni.format(giorno4));
        Date giorno5 = new Date(day5 * 1000);

        e.putString("day5", formatogiorni.format(giorno5));
        Date giorno6 = new Date(day6 * 1000);

        e.putString("day6", formatogiorni.format(giorno6));
        // Example: if hour1 is 3600 seconds after hour0, the "hour0" label already shows the
        // second hourly entry's time, while that entry's values are stored under keys starting
        // "hour1_".
        Date date1 = new Date(hour1 * 1000);

        e.putString("hour0", formato.format(date1));
        Date date2 = new Date(hour2 * 1000);

        e.putString("hour1", formato.format(date2));
        Date date3 = new Date(hour3 * 1000);

        e.putString("hour2", formato.format(date3));
        Date date4 = new Date(hour4 * 1000);

        e.putString("hour3", formato.format(date4));
        Date date5 = new Date(hour5 * 1000);

        e.putString("hour4", formato.format(date5));
        Date date6 = new Date(hour6 * 1000);

        e.putString("hour5", formato.format(date6));
        Date date7 = new Date(hour7 * 1000);

        e.putString("hour6", formato.format(date7));
        Date date8 = new Date(hour8 * 1000);

        e.putString("hour7", formato.format(date8));
        Date date9 = new Date(hour9 * 1000);

        e.putString("hour8", formato.format(date9));
        Date date10 = new Date(hour10 * 1000);

        e.putString("hour9", formato.format(date10));
        Date date11 = new Date(hour11 * 1000);

        e.putString("hour10", formato.format(date11));
        Date date12 = new Date(hour12 * 1000);

        e.putString("hour11", formato.format(date12));
        Date date13 = new Date(hour13 * 1000);

        e.putString("hour12", formato.format(date13));
        Date date14 = new Date(hour14 * 1000);

        e.putString("hour13", formato.format(date14));
        Date date15 = new Date(hour15 * 1000);

        e.putString("hour14", formato.format(date15));
        Date date16 = new Date(hour16 * 1000);

        e.putString("hour15", formato.format(date16));
        Date date17 = new Date(hour17 * 1000);

        e.putString("hour16", formato.format(date17));
        Date date18 = new Date(hour18 * 1000);

        e.putString("hour17", formato.format(date18));
        Date date19 = new Date(hour19 * 1000);

        e.putString("hour18", formato.format(date19));
        Date date20 = new Date(hour20 * 1000);

        e.putString("hour19", formato.format(date20));
        Date date21 = new Date(hour21 * 1000);

        e.putString("hour20", formato.format(date21));
        Date date22 = new Date(hour22 * 1000);

        e.putString("hour21", formato.format(date22));
        Date date23 = new Date(hour23 * 1000);

        e.putString("hour22", formato.format(date23));
        Date date24 = new Date(hour24 * 1000);

        e.putString("hour23", formato.format(date24));
        Date date25 = new Date(hour25 * 1000);

        // The last short label, "hour24", comes from hour25, so no short label is built from
        // hour0.
        e.putString("hour24", formato.format(date25));

        // The long hour pattern contains a line break, so each stored value spans two lines: the
        // full date first, then the time.
        SimpleDateFormat formatooreesteso = new SimpleDateFormat("EEEE dd MMMM yyyy,\nHH:mm");
        formatooreesteso.setTimeZone(TimeZone.getTimeZone(weatherResponse));
        SimpleDateFormat formatogiorniesteso = new SimpleDateFormat("EEEE dd MMMM yyyy");
        formatogiorniesteso.setTimeZone(TimeZone.getTimeZone(weatherResponse));

        Date giornoesteso0 = new Date(day0 * 1000);
        // Unlike the short "day0" key, "dayesteso0" holds a formatted date.
        e.putString("dayesteso0", formatogiorniesteso.format(giornoesteso0));

        Date giornoesteso1 = new Date(day1 * 1000);
        e.putString("dayesteso1", formatogiorniesteso.format(giornoesteso1));
        Date giornoesteso2 = new Date(day2 * 1000);

        e.putString("dayesteso2", formatogiorniesteso.format(giornoesteso2));
        Date giornoesteso3 = new Date(day3 * 1000);

        e.putString("dayesteso3", formatogiorniesteso.format(giornoesteso3));
        Date giornoesteso4 = new Date(day4 * 1000);

        e.putString("dayesteso4", formatogiorniesteso.format(giornoesteso4));
        Date giornoesteso5 = new Date(day5 * 1000);

        e.putString("dayesteso5", formatogiorniesteso.format(giornoesteso5));
        Date giornoesteso6 = new Date(day6 * 1000);

        e.putString("dayesteso6", formatogiorniesteso.format(giornoesteso6));
        // Long hour labels start at 1 and keep the same index as their field, so "houresteso1" and
        // the short "hour0" describe the same time. No "houresteso0" is written.
        Date dateesteso1 = new Date(hour1 * 1000);

        e.putString("houresteso1", formatooreesteso.format(dateesteso1));
        Date dateesteso2 = new Date(hour2 * 1000);

        e.putString("houresteso2", formatooreesteso.format(dateesteso2));
        Date dateesteso3 = new Date(hour3 * 1000);

        e.putString("houresteso3", formatooreesteso.format(dateesteso3));
        Date dateesteso4 = new Date(hour4 * 1000);

        e.putString("houresteso4", formatooreesteso.format(dateesteso4));
        Date dateesteso5 = new Date(hour5 * 1000);

        e.putString("houresteso5", formatooreesteso.format(dateesteso5));
        Date dateesteso6 = new Date(hour6 * 1000);

        e.putString("houresteso6", formatooreesteso.format(dateesteso6));
        Date dateesteso7 = new Date(hour7 * 1000);

        e.putString("houresteso7", formatooreesteso.format(dateesteso7));
        Date dateesteso8 = new Date(hour8 * 1000);

        e.putString("houresteso8", formatooreesteso.format(dateesteso8));
        Date dateesteso9 = new Date(hour9 * 1000);

        e.putString("houresteso9", formatooreesteso.format(dateesteso9));
        Date dateesteso10 = new Date(hour10 * 1000);

        e.putString("houresteso10", formatooreesteso.format(dateesteso10));
        Date dateesteso11 = new Date(hour11 * 1000);

        e.putString("houresteso11", formatooreesteso.format(dateesteso11));
        Date dateesteso12 = new Date(hour12 * 1000);

        e.putString("houresteso12", formatooreesteso.format(dateesteso12));
        Date dateesteso13 = new Date(hour13 * 1000);

        e.putString("houresteso13", formatooreesteso.format(dateesteso13));
        Date dateesteso14 = new Date(hour14 * 1000);

        e.putString("houresteso14", formatooreesteso.format(dateesteso14));
        Date dateesteso15 = new Date(hour15 * 1000);

        e.putString("houresteso15", formatooreesteso.format(dateesteso15));
        Date dateesteso16 = new Date(hour16 * 1000);

        e.putString("houresteso16", formatooreesteso.format(dateesteso16));
        Date dateesteso17 = new Date(hour17 * 1000);

        e.putString("houresteso17", formatooreesteso.format(dateesteso17));
        Date dateesteso18 = new Date(hour18 * 1000);

        e.putString("houresteso18", formatooreesteso.format(dateesteso18));
        Date dateesteso19 = new Date(hour19 * 1000);

        e.putString("houresteso19", formatooreesteso.format(dateesteso19));
        Date dateesteso20 = new Date(hour20 * 1000);

        e.putString("houresteso20", formatooreesteso.format(dateesteso20));
        Date dateesteso21 = new Date(hour21 * 1000);

        e.putString("houresteso21", formatooreesteso.format(dateesteso21));
        Date dateesteso22 = new Date(hour22 * 1000);

        e.putString("houresteso22", formatooreesteso.format(dateesteso22));
        Date dateesteso23 = new Date(hour23 * 1000);

        e.putString("houresteso23", formatooreesteso.format(dateesteso23));
        Date dateesteso24 = new Date(hour24 * 1000);

        e.putString("houresteso24", formatooreesteso.format(dateesteso24));
        Date dateesteso25 = new Date(hour25 * 1000);

        e.putString("houresteso25", formatooreesteso.format(dateesteso25));

        // The whole sunrise and sunset block depends on currently_sunrise alone. When it is
        // non-null, every daily string below must also be non-null numeric text, since
        // Double.valueOf throws NullPointerException or NumberFormatException otherwise.
        if (currently_sunrise != null) {
            // Example: "1500000000" parses to 1.5E9 seconds; multiplied by 1000 and cast to long,
            // it is 1500000000000 ms, which formats as "02:40" when the zone is UTC.
            Double unixSecondsSunrise = Double.valueOf(currently_sunrise);
            Date datesunrise = new java.util.Date((long) (unixSecondsSunrise * 1000));
            SimpleDateFormat date_currently_sunrise = new SimpleDateFormat("HH:mm");
            date_currently_sunrise.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrise = date_currently_sunrise.format(datesunrise);

            // The sunset is converted the same way without its own null test; only the
            // currently_sunrise check above guards it.
            Double unixSecondsSunset = Double.valueOf(currently_sunset);
            Date datesunset = new java.util.Date((long) (unixSecondsSunset * 1000));
            SimpleDateFormat date_currently_sunset = new SimpleDateFormat("HH:mm");
            date_currently_sunset.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunset = date_currently_sunset.format(datesunset);


            // day0's pair repeats the current pair, because Get copies both from daily entry 0.
            // The two pairs are stored under separate keys.
            Double unixSecondsSunrised0 = Double.valueOf(day0_sunrise);
            Date datesunrised0 = new java.util.Date((long) (unixSecondsSunrised0 * 1000));
            SimpleDateFormat date_currently_sunrised0 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised0.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised0 = date_currently_sunrised0.format(datesunrised0);
            Double unixSecondsSunsetd0 = Double.valueOf(day0_sunset);
            Date datesunsetd0 = new java.util.Date((long) (unixSecondsSunsetd0 * 1000));
            SimpleDateFormat date_currently_sunsetd0 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd0.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd0 = date_currently_sunsetd0.format(datesunsetd0);

            // Each daily pair uses its own formatter with the same pattern and zone, so the result
            // for day N depends only on its two strings and the zone.
            Double unixSecondsSunrised1 = Double.valueOf(day1_sunrise);
            Date datesunrised1 = new java.util.Date((long) (unixSecondsSunrised1 * 1000));
            SimpleDateFormat date_currently_sunrised1 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised1.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised1 = date_currently_sunrised1.format(datesunrised1);
            Double unixSecondsSunsetd1 = Double.valueOf(day1_sunset);
            Date datesunsetd1 = new java.util.Date((long) (unixSecondsSunsetd1 * 1000));
            SimpleDateFormat date_currently_sunsetd1 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd1.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd1 = date_currently_sunsetd1.format(datesunsetd1);

            Double unixSecondsSunrised2 = Double.valueOf(day2_sunrise);
            Date datesunrised2 = new java.util.Date((long) (unixSecondsSunrised2 * 1000));
            SimpleDateFormat date_currently_sunrised2 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised2.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised2 = date_currently_sunrised2.format(datesunrised2);
            Double unixSecondsSunsetd2 = Double.valueOf(day2_sunset);
            Date datesunsetd2 = new java.util.Date((long) (unixSecondsSunsetd2 * 1000));
            SimpleDateFormat date_currently_sunsetd2 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd2.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd2 = date_currently_sunsetd2.format(datesunsetd2);

            Double unixSecondsSunrised3 = Double.valueOf(day3_sunrise);
            Date datesunrised3 = new java.util.Date((long) (unixSecondsSunrised3 * 1000));
            SimpleDateFormat date_currently_sunrised3 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised3.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised3 = date_currently_sunrised3.format(datesunrised3);
            Double unixSecondsSunsetd3 = Double.valueOf(day3_sunset);
            Date datesunsetd3 = new java.util.Date((long) (unixSecondsSunsetd3 * 1000));
            SimpleDateFormat date_currently_sunsetd3 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd3.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd3 = date_currently_sunsetd3.format(datesunsetd3);

            Double unixSecondsSunrised4 = Double.valueOf(day4_sunrise);
            Date datesunrised4 = new java.util.Date((long) (unixSecondsSunrised4 * 1000));
            SimpleDateFormat date_currently_sunrised4 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised4.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised4 = date_currently_sunrised4.format(datesunrised4);
            Double unixSecondsSunsetd4 = Double.valueOf(day4_sunset);
            Date datesunsetd4 = new java.util.Date((long) (unixSecondsSunsetd4 * 1000));
            SimpleDateFormat date_currently_sunsetd4 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd4.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd4 = date_currently_sunsetd4.format(datesunsetd4);

            Double unixSecondsSunrised5 = Double.valueOf(day5_sunrise);
            Date datesunrised5 = new java.util.Date((long) (unixSecondsSunrised5 * 1000));
            SimpleDateFormat date_currently_sunrised5 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised5.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised5 = date_currently_sunrised5.format(datesunrised5);
            Double unixSecondsSunsetd5 = Double.valueOf(day5_sunset);
            Date datesunsetd5 = new java.util.Date((long) (unixSecondsSunsetd5 * 1000));
            SimpleDateFormat date_currently_sunsetd5 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd5.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd5 = date_currently_sunsetd5.format(datesunsetd5);

            // day6 completes the fourteen values later written under "giornoN_sunrise" and
            // "giornoN_sunset".
            Double unixSecondsSunrised6 = Double.valueOf(day6_sunrise);
            Date datesunrised6 = new java.util.Date((long) (unixSecondsSunrised6 * 1000));
            SimpleDateFormat date_currently_sunrised6 = new SimpleDateFormat("HH:mm");
            date_currently_sunrised6.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrised6 = date_currently_sunrised6.format(datesunrised6);
            Double unixSecondsSunsetd6 = Double.valueOf(day6_sunset);
            Date datesunsetd6 = new java.util.Date((long) (unixSecondsSunsetd6 * 1000));
            SimpleDateFormat date_currently_sunsetd6 = new SimpleDateFormat("HH:mm");
            date_currently_sunsetd6.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunsetd6 = date_currently_sunsetd6.format(datesunsetd6);

        }

        // The current visibility falls back to "0" when it is null, empty or the text "null",
        // because "currently_visibility2" parses it with Double.valueOf. The daily and hourly
        // visibilities are only concatenated.
        if (currently_visibility == null || currently_visibility.isEmpty() || "null".equals(currently_visibility) || currently_visibility == "") {
            currently_visibility = "0";
        }
        if (day0_visibility == "null" || day0_visibility == "") {
            day0_visibility = "0";
        }

        if (day1_visibility == "null" || day1_visibility == "") {
            day1_visibility = "0";
        }

        if (day2_visibility == "null" || day2_visibility == "") {
            day2_visibility = "0";
        }

        if (day3_visibility == "null" || day3_visibility == "") {
            day3_visibility = "0";
        }

        if (day4_visibility == "null" || day4_visibility == "") {
            day4_visibility = "0";
        }

        if (day5_visibility == "null" || day5_visibility == "") {
            day5_visibility = "0";
        }
        if (day6_visibility == "null" || day6_visibility == "") {
            day6_visibility = "0";
        }
        if (hour1_visibility == "null" || hour1_visibility == "") {
            hour1_visibility = "0";
        }

        if (hour2_visibility == "null" || hour2_visibility == "") {
            hour2_visibility = "0";
        }


        if (hour3_visibility == "null" || hour3_visibility == "") {
            hour3_visibility = "0";
        }

        if (hour4_visibility == "null" || hour4_visibility == "") {
            hour4_visibility = "0";
        }

        if (hour5_visibility == "null" || hour5_visibility == "") {
            hour5_visibility = "0";
        }
        if (hour6_visibility == "null" || hour6_visibility == "") {
            hour6_visibility = "0";
        }
        if (hour7_visibility == "null" || hour7_visibility == "") {
            hour7_visibility = "0";
        }

        if (hour8_visibility == "null" || hour8_visibility == "") {
            hour8_visibility = "0";
        }

        if (hour9_visibility == "null" || hour9_visibility == "") {
            hour9_visibility = "0";
        }

        if (hour10_visibility == "null" || hour10_visibility == "") {
            hour10_visibility = "0";
        }
        if (hour11_visibility == "null" || hour11_visibility == "") {
            hour11_visibility = "0";
        }

        if (hour12_visibility == "null" || hour12_visibility == "") {
            hour12_visibility = "0";
        }

        if (hour13_visibility == "null" || hour13_visibility == "") {
            hour13_visibility = "0";
        }

        if (hour14_visibility == "null" || hour14_visibility == "") {
            hour14_visibility = "0";
        }
        if (hour15_visibility == "null" || hour15_visibility == "") {
            hour15_visibility = "0";
        }

        if (hour16_visibility == "null" || hour16_visibility == "") {
            hour16_visibility = "0";
        }
        if (hour17_visibility == "null" || hour17_visibility == "") {
            hour17_visibility = "0";
        }

        if (hour18_visibility == "null" || hour18_visibility == "") {
            hour18_visibility = "0";
        }
        if (hour19_visibility == "null" || hour19_visibility == "") {
            hour19_visibility = "0";
        }

        if (hour20_visibility == "null" || hour20_visibility == "") {
            hour20_visibility = "0";
        }
        if (hour21_visibility == "null" || hour21_visibility == "") {
            hour21_visibility = "0";
        }

        if (hour22_visibility == "null" || hour22_visibility == "") {
            hour22_visibility = "0";
        }
        if (hour23_visibility == "null" || hour23_visibility == "") {
            hour23_visibility = "0";
        }

        if (hour24_visibility == "null" || hour24_visibility == "") {
            hour24_visibility = "0";
        }

        if (hour25_visibility == "null" || hour25_visibility == "") {
            hour25_visibility = "0";
        }

        // The value block depends only on currently_temperature being non-null. When it is null,
        // no forecast value key changes, but the labels, sun times and alert keys put above are
        // still committed below.
        if (currently_temperature != null) {

            //----------------------------------AGGIUNGO VALORI CORRENTI-------------------------------------------//
            e.putString("currently_summary", currently_summary);
            // Example with "ca": "21.56" formats with "%.0f" to "22", giving "22 °C". Rounding is
            // half-up, so "21.5" also shows "22".
            e.putString("currently_temperature", String.format("%.0f", Double.valueOf(currently_temperature)) + " \u00B0" + finalUnitgradi);
            // A second form without the space and unit letter: "21.56" gives "22°".
            e.putString("currently_temperature2", String.format("%.0f", Double.valueOf(currently_temperature)) + "\u00B0");
            // Both come from daily entry 0, so they hold the same numbers as
            // "day0_temperature_max" and "day0_temperature_min".
            e.putString("currently_temperature_max", String.format("%.0f", Double.valueOf(currently_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("currently_temperature_min", String.format("%.0f", Double.valueOf(currently_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("currently_temperature_apparent", String.format("%.0f", Double.valueOf(currently_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            // Three decimals in the default locale: "0.1524" gives "0.152 mm/h", or "0,152 mm/h"
            // where the locale uses a decimal comma. getIcon later parses this same key back.
            e.putString("currently_precipitation_quantity", String.format("%.3f", Double.valueOf(currently_precipitation_quantity)) + finalUnitprecip);
            // Whole-number form of the same value: "0.1524" gives "0 mm/h".
            e.putString("currently_precipitation_quantity2", String.format("%.0f", Double.valueOf(currently_precipitation_quantity)) + finalUnitprecip);
            // A null type is passed to putString, which treats a null value as removing the key.
            e.putString("currently_precipitation_type", currently_precipitation_type);
            // The fraction is multiplied by 100 before rounding: "0.35" gives "35%" and "0.004"
            // gives "0%".
            e.putString("currently_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(currently_precipitation_chance) * 100)) + "%");
            // The rounded speed is followed directly by finalUnitwind, whose leading space
            // separates the two: with "ca", "12.4" gives "12 Km/h".
            e.putString("currently_wind_intensity", String.format("%.0f", Double.valueOf(currently_wind_intensity)) + finalUnitwind);
            // Bearing text: "225.4" gives "225 °", with no unit letter.
            e.putString("currently_wind_direction", String.format("%.0f", Double.valueOf(currently_wind_direction)) + " \u00B0");
            e.putString("currently_sunrise", final_currently_sunrise);
            e.putString("currently_sunset", final_currently_sunset);
            // Same scaling as the probability: "0.68" gives "68%".
            e.putString("currently_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(currently_humidity) * 100)) + "%");
            // The dew point is a temperature and takes the same degree sign and unit letter as the
            // temperatures.
            e.putString("currently_dewpoint", String.format("%.0f", Double.valueOf(currently_dewpoint)) + " \u00B0" + finalUnitgradi);
            // The suffix is a fixed "hPa" with no space, whichever unit code is active: "1013.25"
            // gives "1013hPa".
            e.putString("currently_pressure", String.format("%.0f", Double.valueOf(currently_pressure)) + "hPa");
            // The raw visibility string is kept: with "ca", "9.997" gives "9.997 Km", while the
            // next key rounds it to "10 Km".
            e.putString("currently_visibility", currently_visibility + finalUnitvisibility);
            e.putString("currently_visibility2", String.format("%.0f", Double.valueOf(currently_visibility)) + finalUnitvisibility);
            // getIcon compares this stored icon code against strings such as "rain" and
            // "clear-day".
            e.putString("currently_icon", currently_icon);
            /// giorni
            e.putString("day1_icon", day1_icon);
            e.putString("day2_icon", day2_icon);
            e.putString("day3_icon", day3_icon);
            e.putString("day4_icon", day4_icon);
            e.putString("day5_icon", day5_icon);
            e.putString("day6_icon", day6_icon);
            e.putString("day0_icon", day0_icon);

            // All fourteen daily sun times are written even when the conversion block was skipped,
            // in which case each holds "".
            e.putString("giorno1_sunrise", final_currently_sunrised1);
            e.putString("giorno2_sunrise", final_currently_sunrised2);
            e.putString("giorno3_sunrise", final_currently_sunrised3);
            e.putString("giorno4_sunrise", final_currently_sunrised4);
            e.putString("giorno5_sunrise", final_currently_sunrised5);
            e.putString("giorno6_sunrise", final_currently_sunrised6);
            e.putString("giorno0_sunrise", final_currently_sunrised0);
            e.putString("giorno1_sunset", final_currently_sunsetd1);
            e.putString("giorno2_sunset", final_currently_sunsetd2);
            e.putString("giorno3_sunset", final_currently_sunsetd3);
            e.putString("giorno4_sunset", final_currently_sunsetd4);
            e.putString("giorno5_sunset", final_currently_sunsetd5);
            e.putString("giorno6_sunset", final_currently_sunsetd6);
            e.putString("giorno0_sunset", final_currently_sunsetd0);

            //ore

            e.putString("hour1_icon", hour1_icon);
            // Hourly icon keys run from 1 to 26; hour0_icon is never stored.
            e.putString("hour2_icon", hour2_icon);
            e.putString("hour3_icon", hour3_icon);
            e.putString("hour4_icon", hour4_icon);
            e.putString("hour5_icon", hour5_icon);
            e.putString("hour6_icon", hour6_icon);
            e.putString("hour7_icon", hour7_icon);
            e.putString("hour8_icon", hour8_icon);
            e.putString("hour9_icon", hour9_icon);
            e.putString("hour10_icon", hour10_icon);
            e.putString("hour11_icon", hour11_icon);
            e.putString("hour12_icon", hour12_icon);
            e.putString("hour13_icon", hour13_icon);
            e.putString("hour14_icon", hour14_icon);
            e.putString("hour15_icon", hour15_icon);
            e.putString("hour16_icon", hour16_icon);
            e.putString("hour17_icon", hour17_icon);
            e.putString("hour18_icon", hour18_icon);
            e.putString("hour19_icon", hour19_icon);
            e.putString("hour20_icon", hour20_icon);
            e.putString("hour21_icon", hour21_icon);
            e.putString("hour22_icon", hour22_icon);
            e.putString("hour23_icon", hour23_icon);
            e.putString("hour24_icon", hour24_icon);
            e.putString("hour25_icon", hour25_icon);
            e.putString("hour26_icon", hour26_icon);

            ///----------------------------AGGIUNGO VALORI GIORNI-----------------------------------------//
            e.putString("day1_summary", day1_summary);
            // Example for day 1 with "us": a temperature "71.6" gives "72 °F" and a minimum
            // "55.49" gives "55 °F".
            e.putString("day1_temperature", String.format("%.0f", Double.valueOf(day1_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_temperature_max", String.format("%.0f", Double.valueOf(day1_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_temperature_min", String.format("%.0f", Double.valueOf(day1_temperature_min)) + " \u00B0" + finalUnitgradi);
            // Daily precipitation uses three decimals like the current value but has no rounded
            // second key.
            e.putString("day1_precipitation_quantity", String.format("%.3f", Double.valueOf(day1_precipitation_quantity)) + finalUnitprecip);
            e.putString("day1_precipitation_type", day1_precipitation_type);
            e.putString("day1_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day1_precipitation_chance) * 100)) + "%");
            e.putString("day1_wind_intensity", String.format("%.0f", Double.valueOf(day1_wind_intensity)) + finalUnitwind);
            e.putString("day1_wind_direction", String.format("%.0f", Double.valueOf(day1_wind_direction)) + " \u00B0");
            e.putString("day1_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day1_humidity) * 100)) + "%");
            e.putString("day1_dewpoint", String.format("%.0f", Double.valueOf(day1_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_pressure", String.format("%.0f", Double.valueOf(day1_pressure)) + "hPa");
            // Raw text plus label, unparsed: with "uk", "6.21" gives "6.21 Mi".
            e.putString("day1_visibility", day1_visibility + finalUnitvisibility);

            // Day 2 repeats the day 1 layout. Summary and type are stored as received,
            // temperatures and dew point are rounded with degree sign and unit letter, fractions
            // become percentages, wind gets its label and pressure gets "hPa".
            e.putString("day2_summary", day2_summary);
            e.putString("day2_temperature", String.format("%.0f", Double.valueOf(day2_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day2_temperature_max", String.format("%.0f", Double.valueOf(day2_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day2_temperature_min", String.format("%.0f", Double.valueOf(day2_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day2_precipitation_quantity", String.format("%.3f", Double.valueOf(day2_precipitation_quantity)) + finalUnitprecip);
            e.putString("day2_precipitation_type", day2_precipitation_type);
            e.putString("day2_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day2_precipitation_chance) * 100)) + "%");
            e.putString("day2_wind_intensity", String.format("%.0f", Double.valueOf(day2_wind_intensity)) + finalUnitwind);
            e.putString("day2_wind_direction", String.format("%.0f", Double.valueOf(day2_wind_direction)) + " \u00B0");
            e.putString("day2_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day2_humidity) * 100)) + "%");
            e.putString("day2_dewpoint", String.format("%.0f", Double.valueOf(day2_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day2_pressure", String.format("%.0f", Double.valueOf(day2_pressure)) + "hPa");
            e.putString("day2_visibility", day2_visibility + finalUnitvisibility);

            // Day 3. Each Double.valueOf here throws NumberFormatException on non-numeric text,
            // and that exception stops Save before its commit.
            e.putString("day3_summary", day3_summary);
            e.putString("day3_temperature", String.format("%.0f", Double.valueOf(day3_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day3_temperature_max", String.format("%.0f", Double.valueOf(day3_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day3_temperature_min", String.format("%.0f", Double.valueOf(day3_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day3_precipitation_quantity", String.format("%.3f", Double.valueOf(day3_precipitation_quantity)) + finalUnitprecip);
            e.putString("day3_precipitation_type", day3_precipitation_type);
            e.putString("day3_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day3_precipitation_chance) * 100)) + "%");
            e.putString("day3_wind_intensity", String.format("%.0f", Double.valueOf(day3_wind_intensity)) + finalUnitwind);
            e.putString("day3_wind_direction", String.format("%.0f", Double.valueOf(day3_wind_direction)) + " \u00B0");
            e.putString("day3_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day3_humidity) * 100)) + "%");
            e.putString("day3_dewpoint", String.format("%.0f", Double.valueOf(day3_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day3_pressure", String.format("%.0f", Double.valueOf(day3_pressure)) + "hPa");
            e.putString("day3_visibility", day3_visibility + finalUnitvisibility);

            // Day 4, formatted the same way; the keys differ only in the day number.
            e.putString("day4_summary", day4_summary);
            e.putString("day4_temperature", String.format("%.0f", Double.valueOf(day4_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day4_temperature_max", String.format("%.0f", Double.valueOf(day4_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day4_temperature_min", String.format("%.0f", Double.valueOf(day4_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day4_precipitation_quantity", String.format("%.3f", Double.valueOf(day4_precipitation_quantity)) + finalUnitprecip);
            e.putString("day4_precipitation_type", day4_precipitation_type);
            e.putString("day4_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day4_precipitation_chance) * 100)) + "%");
            e.putString("day4_wind_intensity", String.format("%.0f", Double.valueOf(day4_wind_intensity)) + finalUnitwind);
            e.putString("day4_wind_direction", String.format("%.0f", Double.valueOf(day4_wind_direction)) + " \u00B0");
            e.putString("day4_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day4_humidity) * 100)) + "%");
            e.putString("day4_dewpoint", String.format("%.0f", Double.valueOf(day4_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day4_pressure", String.format("%.0f", Double.valueOf(day4_pressure)) + "hPa");
            e.putString("day4_visibility", day4_visibility + finalUnitvisibility);

            // Day 5. Example with "si": a wind speed "4.6" becomes "5 m/s".
            e.putString("day5_summary", day5_summary);
            e.putString("day5_temperature", String.format("%.0f", Double.valueOf(day5_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day5_temperature_max", String.format("%.0f", Double.valueOf(day5_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day5_temperature_min", String.format("%.0f", Double.valueOf(day5_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day5_precipitation_quantity", String.format("%.3f", Double.valueOf(day5_precipitation_quantity)) + finalUnitprecip);
            e.putString("day5_precipitation_type", day5_precipitation_type);
            e.putString("day5_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day5_precipitation_chance) * 100)) + "%");
            e.putString("day5_wind_intensity", String.format("%.0f", Double.valueOf(day5_wind_intensity)) + finalUnitwind);
            e.putString("day5_wind_direction", String.format("%.0f", Double.valueOf(day5_wind_direction)) + " \u00B0");
            e.putString("day5_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day5_humidity) * 100)) + "%");
            e.putString("day5_dewpoint", String.format("%.0f", Double.valueOf(day5_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day5_pressure", String.format("%.0f", Double.valueOf(day5_pressure)) + "hPa");
            e.putString("day5_visibility", day5_visibility + finalUnitvisibility);

            // Day 6, the last daily entry fetched; daily entries after index 6 are not read.
            e.putString("day6_summary", day6_summary);
            e.putString("day6_temperature", String.format("%.0f", Double.valueOf(day6_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day6_temperature_max", String.format("%.0f", Double.valueOf(day6_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day6_temperature_min", String.format("%.0f", Double.valueOf(day6_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day6_precipitation_quantity", String.format("%.3f", Double.valueOf(day6_precipitation_quantity)) + finalUnitprecip);
            e.putString("day6_precipitation_type", day6_precipitation_type);
            e.putString("day6_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day6_precipitation_chance) * 100)) + "%");
            e.putString("day6_wind_intensity", String.format("%.0f", Double.valueOf(day6_wind_intensity)) + finalUnitwind);
            e.putString("day6_wind_direction", String.format("%.0f", Double.valueOf(day6_wind_direction)) + " \u00B0");
            e.putString("day6_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day6_humidity) * 100)) + "%");
            e.putString("day6_dewpoint", String.format("%.0f", Double.valueOf(day6_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day6_pressure", String.format("%.0f", Double.valueOf(day6_pressure)) + "hPa");
            e.putString("day6_visibility", day6_visibility + finalUnitvisibility);

            // Day 0 is written after day 6 but goes into the same commit. Its max and min hold the
            // same values as the current max and min stored above.
            e.putString("day0_summary", day0_summary);
            e.putString("day0_temperature", String.format("%.0f", Double.valueOf(day0_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day0_temperature_max", String.format("%.0f", Double.valueOf(day0_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day0_temperature_min", String.format("%.0f", Double.valueOf(day0_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day0_precipitation_quantity", String.format("%.3f", Double.valueOf(day0_precipitation_quantity)) + finalUnitprecip);
            e.putString("day0_precipitation_type", day0_precipitation_type);
            e.putString("day0_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day0_precipitation_chance) * 100)) + "%");
            e.putString("day0_wind_intensity", String.format("%.0f", Double.valueOf(day0_wind_intensity)) + finalUnitwind);
            e.putString("day0_wind_direction", String.format("%.0f", Double.valueOf(day0_wind_direction)) + " \u00B0");
            e.putString("day0_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day0_humidity) * 100)) + "%");
            e.putString("day0_dewpoint", String.format("%.0f", Double.valueOf(day0_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day0_pressure", String.format("%.0f", Double.valueOf(day0_pressure)) + "hPa");
            e.putString("day0_visibility", day0_visibility + finalUnitvisibility);


            //-----------------------------AGGIUNGO VALORI ORE------------------------------------------//
            e.putString("hour1_summary", hour1_summary);
            // Hour blocks start at 1, so the values of hourly entry 0 are read by Get but never
            // stored. Example with "ca": "18.3" gives "18 °C".
            e.putString("hour1_temperature", String.format("%.0f", Double.valueOf(hour1_temperature)) + " \u00B0" + finalUnitgradi);
            // Every hour's max and min repeat daily entry 0's values, so these keys are the same
            // for hours 1 to 25.
            e.putString("hour1_temperature_max", String.format("%.0f", Double.valueOf(hour1_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_temperature_min", String.format("%.0f", Double.valueOf(hour1_temperature_min)) + " \u00B0" + finalUnitgradi);
            // Apparent temperature is stored for hours but not for days, which have no such field.
            e.putString("hour1_temperature_apparent", String.format("%.0f", Double.valueOf(hour1_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_precipitation_quantity", String.format("%.3f", Double.valueOf(hour1_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour1_precipitation_type", hour1_precipitation_type);
            e.putString("hour1_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour1_precipitation_chance) * 100)) + "%");
            e.putString("hour1_wind_intensity", String.format("%.0f", Double.valueOf(hour1_wind_intensity)) + finalUnitwind);
            e.putString("hour1_wind_direction", String.format("%.0f", Double.valueOf(hour1_wind_direction)) + " \u00B0");
            e.putString("hour1_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour1_humidity) * 100)) + "%");
            e.putString("hour1_dewpoint", String.format("%.0f", Double.valueOf(hour1_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_pressure", String.format("%.0f", Double.valueOf(hour1_pressure)) + "hPa");
            e.putString("hour1_visibility", hour1_visibility + finalUnitvisibility);


            // Hour 2, formatted like hour 1; a wind direction "0" gives "0 °".
            e.putString("hour2_summary", hour2_summary);
            e.putString("hour2_temperature", String.format("%.0f", Double.valueOf(hour2_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour2_temperature_max", String.format("%.0f", Double.valueOf(hour2_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour2_temperature_min", String.format("%.0f", Double.valueOf(hour2_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour2_temperature_apparent", String.format("%.0f", Double.valueOf(hour2_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour2_precipitation_quantity", String.format("%.3f", Double.valueOf(hour2_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour2_precipitation_type", hour2_precipitation_type);
            e.putString("hour2_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour2_precipitation_chance) * 100)) + "%");
            e.putString("hour2_wind_intensity", String.format("%.0f", Double.valueOf(hour2_wind_intensity)) + finalUnitwind);
            e.putString("hour2_wind_direction", String.format("%.0f", Double.valueOf(hour2_wind_direction)) + " \u00B0");
            e.putString("hour2_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour2_humidity) * 100)) + "%");
            e.putString("hour2_dewpoint", String.format("%.0f", Double.valueOf(hour2_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour2_pressure", String.format("%.0f", Double.valueOf(hour2_pressure)) + "hPa");
            e.putString("hour2_visibility", hour2_visibility + finalUnitvisibility);



            // Hour 3. Humidity "0.876" becomes 87.6 before rounding and is shown as "88%".
            e.putString("hour3_summary", hour3_summary);
            e.putString("hour3_temperature", String.format("%.0f", Double.valueOf(hour3_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour3_temperature_max", String.format("%.0f", Double.valueOf(hour3_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour3_temperature_min", String.format("%.0f", Double.valueOf(hour3_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour3_temperature_apparent", String.format("%.0f", Double.valueOf(hour3_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour3_precipitation_quantity", String.format("%.3f", Double.valueOf(hour3_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour3_precipitation_type", hour3_precipitation_type);
            e.putString("hour3_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour3_precipitation_chance) * 100)) + "%");
            e.putString("hour3_wind_intensity", String.format("%.0f", Double.valueOf(hour3_wind_intensity)) + finalUnitwind);
            e.putString("hour3_wind_direction", String.format("%.0f", Double.valueOf(hour3_wind_direction)) + " \u00B0");
            e.putString("hour3_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour3_humidity) * 100)) + "%");
            e.putString("hour3_dewpoint", String.format("%.0f", Double.valueOf(hour3_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour3_pressure", String.format("%.0f", Double.valueOf(hour3_pressure)) + "hPa");
            e.putString("hour3_visibility", hour3_visibility + finalUnitvisibility);



            // Hour 4. A precipitation chance "0.07" gives "7%".
            e.putString("hour4_summary", hour4_summary);
            e.putString("hour4_temperature", String.format("%.0f", Double.valueOf(hour4_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour4_temperature_max", String.format("%.0f", Double.valueOf(hour4_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour4_temperature_min", String.format("%.0f", Double.valueOf(hour4_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour4_temperature_apparent", String.format("%.0f", Double.valueOf(hour4_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour4_precipitation_quantity", String.format("%.3f", Double.valueOf(hour4_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour4_precipitation_type", hour4_precipitation_type);
            e.putString("hour4_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour4_precipitation_chance) * 100)) + "%");
            e.putString("hour4_wind_intensity", String.format("%.0f", Double.valueOf(hour4_wind_intensity)) + finalUnitwind);
            e.putString("hour4_wind_direction", String.format("%.0f", Double.valueOf(hour4_wind_direction)) + " \u00B0");
            e.putString("hour4_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour4_humidity) * 100)) + "%");
            e.putString("hour4_dewpoint", String.format("%.0f", Double.valueOf(hour4_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour4_pressure", String.format("%.0f", Double.valueOf(hour4_pressure)) + "hPa");
            e.putString("hour4_visibility", hour4_visibility + finalUnitvisibility);

            // Hour 5. Pressure "1009.6" gives "1010hPa".
            e.putString("hour5_summary", hour5_summary);
            e.putString("hour5_temperature", String.format("%.0f", Double.valueOf(hour5_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour5_temperature_max", String.format("%.0f", Double.valueOf(hour5_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour5_temperature_min", String.format("%.0f", Double.valueOf(hour5_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour5_temperature_apparent", String.format("%.0f", Double.valueOf(hour5_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour5_precipitation_quantity", String.format("%.3f", Double.valueOf(hour5_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour5_precipitation_type", hour5_precipitation_type);
            e.putString("hour5_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour5_precipitation_chance) * 100)) + "%");
            e.putString("hour5_wind_intensity", String.format("%.0f", Double.valueOf(hour5_wind_intensity)) + finalUnitwind);
            e.putString("hour5_wind_direction", String.format("%.0f", Double.valueOf(hour5_wind_direction)) + " \u00B0");
            e.putString("hour5_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour5_humidity) * 100)) + "%");
            e.putString("hour5_dewpoint", String.format("%.0f", Double.valueOf(hour5_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour5_pressure", String.format("%.0f", Double.valueOf(hour5_pressure)) + "hPa");
            e.putString("hour5_visibility", hour5_visibility + finalUnitvisibility);



            // Hour 6. An intensity "0" gives "0.000" followed by the precipitation label, for
            // example "0.000 mm/h" with "ca".
            e.putString("hour6_summary", hour6_summary);
            e.putString("hour6_temperature", String.format("%.0f", Double.valueOf(hour6_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour6_temperature_max", String.format("%.0f", Double.valueOf(hour6_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour6_temperature_min", String.format("%.0f", Double.valueOf(hour6_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour6_temperature_apparent", String.format("%.0f", Double.valueOf(hour6_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour6_precipitation_quantity", String.format("%.3f", Double.valueOf(hour6_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour6_precipitation_type", hour6_precipitation_type);
            e.putString("hour6_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour6_precipitation_chance) * 100)) + "%");
            e.putString("hour6_wind_intensity", String.format("%.0f", Double.valueOf(hour6_wind_intensity)) + finalUnitwind);
            e.putString("hour6_wind_direction", String.format("%.0f", Double.valueOf(hour6_wind_direction)) + " \u00B0");
            e.putString("hour6_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour6_humidity) * 100)) + "%");
            e.putString("hour6_dewpoint", String.format("%.0f", Double.valueOf(hour6_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour6_pressure", String.format("%.0f", Double.valueOf(hour6_pressure)) + "hPa");
            e.putString("hour6_visibility", hour6_visibility + finalUnitvisibility);



            // Hour 7. With "ca", a dew point "-2.6" gives "-3 °C".
            e.putString("hour7_summary", hour7_summary);
            e.putString("hour7_temperature", String.format("%.0f", Double.valueOf(hour7_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour7_temperature_max", String.format("%.0f", Double.valueOf(hour7_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour7_temperature_min", String.format("%.0f", Double.valueOf(hour7_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour7_temperature_apparent", String.format("%.0f", Double.valueOf(hour7_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour7_precipitation_quantity", String.format("%.3f", Double.valueOf(hour7_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour7_precipitation_type", hour7_precipitation_type);
            e.putString("hour7_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour7_precipitation_chance) * 100)) + "%");
            e.putString("hour7_wind_intensity", String.format("%.0f", Double.valueOf(hour7_wind_intensity)) + finalUnitwind);
            e.putString("hour7_wind_direction", String.format("%.0f", Double.valueOf(hour7_wind_direction)) + " \u00B0");
            e.putString("hour7_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour7_humidity) * 100)) + "%");
            e.putString("hour7_dewpoint", String.format("%.0f", Double.valueOf(hour7_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour7_pressure", String.format("%.0f", Double.valueOf(hour7_pressure)) + "hPa");
            e.putString("hour7_visibility", hour7_visibility + finalUnitvisibility);

            // Hour 8. Summary and precipitation type are stored as received, so they are in the
            // language requested in doInBackground.
            e.putString("hour8_summary", hour8_summary);
            e.putString("hour8_temperature", String.format("%.0f", Double.valueOf(hour8_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour8_temperature_max", String.format("%.0f", Double.valueOf(hour8_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour8_temperature_min", String.format("%.0f", Double.valueOf(hour8_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour8_temperature_apparent", String.format("%.0f", Double.valueOf(hour8_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour8_precipitation_quantity", String.format("%.3f", Double.valueOf(hour8_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour8_precipitation_type", hour8_precipitation_type);
            e.putString("hour8_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour8_precipitation_chance) * 100)) + "%");
            e.putString("hour8_wind_intensity", String.format("%.0f", Double.valueOf(hour8_wind_intensity)) + finalUnitwind);
            e.putString("hour8_wind_direction", String.format("%.0f", Double.valueOf(hour8_wind_direction)) + " \u00B0");
            e.putString("hour8_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour8_humidity) * 100)) + "%");
            e.putString("hour8_dewpoint", String.format("%.0f", Double.valueOf(hour8_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour8_pressure", String.format("%.0f", Double.valueOf(hour8_pressure)) + "hPa");
            e.putString("hour8_visibility", hour8_visibility + finalUnitvisibility);


            // Hour 9. Visibility is written as raw text, so "10" stays "10" before the label.
            e.putString("hour9_summary", hour9_summary);
            e.putString("hour9_temperature", String.format("%.0f", Double.valueOf(hour9_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour9_temperature_max", String.format("%.0f", Double.valueOf(hour9_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour9_temperature_min", String.format("%.0f", Double.valueOf(hour9_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour9_temperature_apparent", String.format("%.0f", Double.valueOf(hour9_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour9_precipitation_quantity", String.format("%.3f", Double.valueOf(hour9_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour9_precipitation_type", hour9_precipitation_type);
            e.putString("hour9_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour9_precipitation_chance) * 100)) + "%");
            e.putString("hour9_wind_intensity", String.format("%.0f", Double.valueOf(hour9_wind_intensity)) + finalUnitwind);
            e.putString("hour9_wind_direction", String.format("%.0f", Double.valueOf(hour9_wind_direction)) + " \u00B0");
            e.putString("hour9_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour9_humidity) * 100)) + "%");
            e.putString("hour9_dewpoint", String.format("%.0f", Double.valueOf(hour9_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour9_pressure", String.format("%.0f", Double.valueOf(hour9_pressure)) + "hPa");
            e.putString("hour9_visibility", hour9_visibility + finalUnitvisibility);

            // Hour 10. An apparent temperature "-0.4" rounds to "-0", keeping the sign.
            e.putString("hour10_summary", hour10_summary);
            e.putString("hour10_temperature", String.format("%.0f", Double.valueOf(hour10_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour10_temperature_max", String.format("%.0f", Double.valueOf(hour10_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour10_temperature_min", String.format("%.0f", Double.valueOf(hour10_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour10_temperature_apparent", String.format("%.0f", Double.valueOf(hour10_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour10_precipitation_quantity", String.format("%.3f", Double.valueOf(hour10_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour10_precipitation_type", hour10_precipitation_type);
            e.putString("hour10_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour10_precipitation_chance) * 100)) + "%");
            e.putString("hour10_wind_intensity", String.format("%.0f", Double.valueOf(hour10_wind_intensity)) + finalUnitwind);
            e.putString("hour10_wind_direction", String.format("%.0f", Double.valueOf(hour10_wind_direction)) + " \u00B0");
            e.putString("hour10_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour10_humidity) * 100)) + "%");
            e.putString("hour10_dewpoint", String.format("%.0f", Double.valueOf(hour10_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour10_pressure", String.format("%.0f", Double.valueOf(hour10_pressure)) + "hPa");
            e.putString("hour10_visibility", hour10_visibility + finalUnitvisibility);

            // Hour 11. With "us", a precipitation "0.012" gives "0.012 in/h".
            e.putString("hour11_summary", hour11_summary);
            e.putString("hour11_temperature", String.format("%.0f", Double.valueOf(hour11_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour11_temperature_max", String.format("%.0f", Double.valueOf(hour11_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour11_temperature_min", String.format("%.0f", Double.valueOf(hour11_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour11_temperature_apparent", String.format("%.0f", Double.valueOf(hour11_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour11_precipitation_quantity", String.format("%.3f", Double.valueOf(hour11_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour11_precipitation_type", hour11_precipitation_type);
            e.putString("hour11_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour11_precipitation_chance) * 100)) + "%");
            e.putString("hour11_wind_intensity", String.format("%.0f", Double.valueOf(hour11_wind_intensity)) + finalUnitwind);
            e.putString("hour11_wind_direction", String.format("%.0f", Double.valueOf(hour11_wind_direction)) + " \u00B0");
            e.putString("hour11_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour11_humidity) * 100)) + "%");
            e.putString("hour11_dewpoint", String.format("%.0f", Double.valueOf(hour11_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour11_pressure", String.format("%.0f", Double.valueOf(hour11_pressure)) + "hPa");
            e.putString("hour11_visibility", hour11_visibility + finalUnitvisibility);

            // Hour 12, with the same format and key pattern as hour 1.
            e.putString("hour12_summary", hour12_summary);
            e.putString("hour12_temperature", String.format("%.0f", Double.valueOf(hour12_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour12_temperature_max", String.format("%.0f", Double.valueOf(hour12_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour12_temperature_min", String.format("%.0f", Double.valueOf(hour12_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour12_temperature_apparent", String.format("%.0f", Double.valueOf(hour12_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour12_precipitation_quantity", String.format("%.3f", Double.valueOf(hour12_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour12_precipitation_type", hour12_precipitation_type);
            e.putString("hour12_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour12_precipitation_chance) * 100)) + "%");
            e.putString("hour12_wind_intensity", String.format("%.0f", Double.valueOf(hour12_wind_intensity)) + finalUnitwind);
            e.putString("hour12_wind_direction", String.format("%.0f", Double.valueOf(hour12_wind_direction)) + " \u00B0");
            e.putString("hour12_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour12_humidity) * 100)) + "%");
            e.putString("hour12_dewpoint", String.format("%.0f", Double.valueOf(hour12_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour12_pressure", String.format("%.0f", Double.valueOf(hour12_pressure)) + "hPa");
            e.putString("hour12_visibility", hour12_visibility + finalUnitvisibility);

            // Hour 13. A wind speed "2.5" rounds half-up to "3".
            e.putString("hour13_summary", hour13_summary);
            e.putString("hour13_temperature", String.format("%.0f", Double.valueOf(hour13_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour13_temperature_max", String.format("%.0f", Double.valueOf(hour13_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour13_temperature_min", String.format("%.0f", Double.valueOf(hour13_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour13_temperature_apparent", String.format("%.0f", Double.valueOf(hour13_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour13_precipitation_quantity", String.format("%.3f", Double.valueOf(hour13_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour13_precipitation_type", hour13_precipitation_type);
            e.putString("hour13_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour13_precipitation_chance) * 100)) + "%");
            e.putString("hour13_wind_intensity", String.format("%.0f", Double.valueOf(hour13_wind_intensity)) + finalUnitwind);
            e.putString("hour13_wind_direction", String.format("%.0f", Double.valueOf(hour13_wind_direction)) + " \u00B0");
            e.putString("hour13_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour13_humidity) * 100)) + "%");
            e.putString("hour13_dewpoint", String.format("%.0f", Double.valueOf(hour13_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour13_pressure", String.format("%.0f", Double.valueOf(hour13_pressure)) + "hPa");
            e.putString("hour13_visibility", hour13_visibility + finalUnitvisibility);


            // Hour 14. A bearing of "359.6" rounds to "360 °".
            e.putString("hour14_summary", hour14_summary);
            e.putString("hour14_temperature", String.format("%.0f", Double.valueOf(hour14_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour14_temperature_max", String.format("%.0f", Double.valueOf(hour14_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour14_temperature_min", String.format("%.0f", Double.valueOf(hour14_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour14_temperature_apparent", String.format("%.0f", Double.valueOf(hour14_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour14_precipitation_quantity", String.format("%.3f", Double.valueOf(hour14_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour14_precipitation_type", hour14_precipitation_type);
            e.putString("hour14_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour14_precipitation_chance) * 100)) + "%");
            e.putString("hour14_wind_intensity", String.format("%.0f", Double.valueOf(hour14_wind_intensity)) + finalUnitwind);
            e.putString("hour14_wind_direction", String.format("%.0f", Double.valueOf(hour14_wind_direction)) + " \u00B0");
            e.putString("hour14_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour14_humidity) * 100)) + "%");
            e.putString("hour14_dewpoint", String.format("%.0f", Double.valueOf(hour14_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour14_pressure", String.format("%.0f", Double.valueOf(hour14_pressure)) + "hPa");
            e.putString("hour14_visibility", hour14_visibility + finalUnitvisibility);

            // Hour 15. A null numeric value stops Save here as anywhere in this block, since
            // Double.valueOf(null) throws NullPointerException.
            e.putString("hour15_summary", hour15_summary);
            e.putString("hour15_temperature", String.format("%.0f", Double.valueOf(hour15_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour15_temperature_max", String.format("%.0f", Double.valueOf(hour15_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour15_temperature_min", String.format("%.0f", Double.valueOf(hour15_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour15_temperature_apparent", String.format("%.0f", Double.valueOf(hour15_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour15_precipitation_quantity", String.format("%.3f", Double.valueOf(hour15_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour15_precipitation_type", hour15_precipitation_type);
            e.putString("hour15_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour15_precipitation_chance) * 100)) + "%");
            e.putString("hour15_wind_intensity", String.format("%.0f", Double.valueOf(hour15_wind_intensity)) + finalUnitwind);
            e.putString("hour15_wind_direction", String.format("%.0f", Double.valueOf(hour15_wind_direction)) + " \u00B0");
            e.putString("hour15_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour15_humidity) * 100)) + "%");
            e.putString("hour15_dewpoint", String.format("%.0f", Double.valueOf(hour15_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour15_pressure", String.format("%.0f", Double.valueOf(hour15_pressure)) + "hPa");
            e.putString("hour15_visibility", hour15_visibility + finalUnitvisibility);



            // Hour 16. Temperature, max, min and apparent all append finalUnitgradi, so with an
            // unknown unit code they end in the text "null".
            e.putString("hour16_summary", hour16_summary);
            e.putString("hour16_temperature", String.format("%.0f", Double.valueOf(hour16_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour16_temperature_max", String.format("%.0f", Double.valueOf(hour16_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour16_temperature_min", String.format("%.0f", Double.valueOf(hour16_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour16_temperature_apparent", String.format("%.0f", Double.valueOf(hour16_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour16_precipitation_quantity", String.format("%.3f", Double.valueOf(hour16_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour16_precipitation_type", hour16_precipitation_type);
            e.putString("hour16_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour16_precipitation_chance) * 100)) + "%");
            e.putString("hour16_wind_intensity", String.format("%.0f", Double.valueOf(hour16_wind_intensity)) + finalUnitwind);
            e.putString("hour16_wind_direction", String.format("%.0f", Double.valueOf(hour16_wind_direction)) + " \u00B0");
            e.putString("hour16_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour16_humidity) * 100)) + "%");
            e.putString("hour16_dewpoint", String.format("%.0f", Double.valueOf(hour16_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour16_pressure", String.format("%.0f", Double.valueOf(hour16_pressure)) + "hPa");
            e.putString("hour16_visibility", hour16_visibility + finalUnitvisibility);

            // Hour 17. Humidity "1" gives "100%".
            e.putString("hour17_summary", hour17_summary);
            e.putString("hour17_temperature", String.format("%.0f", Double.valueOf(hour17_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour17_temperature_max", String.format("%.0f", Double.valueOf(hour17_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour17_temperature_min", String.format("%.0f", Double.valueOf(hour17_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour17_temperature_apparent", String.format("%.0f", Double.valueOf(hour17_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour17_precipitation_quantity", String.format("%.3f", Double.valueOf(hour17_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour17_precipitation_type", hour17_precipitation_type);
            e.putString("hour17_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour17_precipitation_chance) * 100)) + "%");
            e.putString("hour17_wind_intensity", String.format("%.0f", Double.valueOf(hour17_wind_intensity)) + finalUnitwind);
            e.putString("hour17_wind_direction", String.format("%.0f", Double.valueOf(hour17_wind_direction)) + " \u00B0");
            e.putString("hour17_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour17_humidity) * 100)) + "%");
            e.putString("hour17_dewpoint", String.format("%.0f", Double.valueOf(hour17_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour17_pressure", String.format("%.0f", Double.valueOf(hour17_pressure)) + "hPa");
            e.putString("hour17_visibility", hour17_visibility + finalUnitvisibility);

            // Hour 18. A precipitation chance "0.999" becomes 99.9 and is shown as "100%".
            e.putString("hour18_summary", hour18_summary);
            e.putString("hour18_temperature", String.format("%.0f", Double.valueOf(hour18_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour18_temperature_max", String.format("%.0f", Double.valueOf(hour18_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour18_temperature_min", String.format("%.0f", Double.valueOf(hour18_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour18_temperature_apparent", String.format("%.0f", Double.valueOf(hour18_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour18_precipitation_quantity", String.format("%.3f", Double.valueOf(hour18_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour18_precipitation_type", hour18_precipitation_type);
            e.putString("hour18_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour18_precipitation_chance) * 100)) + "%");
            e.putString("hour18_wind_intensity", String.format("%.0f", Double.valueOf(hour18_wind_intensity)) + finalUnitwind);
            e.putString("hour18_wind_direction", String.format("%.0f", Double.valueOf(hour18_wind_direction)) + " \u00B0");
            e.putString("hour18_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour18_humidity) * 100)) + "%");
            e.putString("hour18_dewpoint", String.format("%.0f", Double.valueOf(hour18_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour18_pressure", String.format("%.0f", Double.valueOf(hour18_pressure)) + "hPa");
            e.putString("hour18_visibility", hour18_visibility + finalUnitvisibility);

            // Hour 19. The keys carry the hour index only; the time these values belong to is
            // stored in "hour18" and "houresteso19".
            e.putString("hour19_summary", hour19_summary);
            e.putString("hour19_temperature", String.format("%.0f", Double.valueOf(hour19_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour19_temperature_max", String.format("%.0f", Double.valueOf(hour19_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour19_temperature_min", String.format("%.0f", Double.valueOf(hour19_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour19_temperature_apparent", String.format("%.0f", Double.valueOf(hour19_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour19_precipitation_quantity", String.format("%.3f", Double.valueOf(hour19_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour19_precipitation_type", hour19_precipitation_type);
            e.putString("hour19_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour19_precipitation_chance) * 100)) + "%");
            e.putString("hour19_wind_intensity", String.format("%.0f", Double.valueOf(hour19_wind_intensity)) + finalUnitwind);
            e.putString("hour19_wind_direction", String.format("%.0f", Double.valueOf(hour19_wind_direction)) + " \u00B0");
            e.putString("hour19_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour19_humidity) * 100)) + "%");
            e.putString("hour19_dewpoint", String.format("%.0f", Double.valueOf(hour19_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour19_pressure", String.format("%.0f", Double.valueOf(hour19_pressure)) + "hPa");
            e.putString("hour19_visibility", hour19_visibility + finalUnitvisibility);

            // Hour 20. With "us", a temperature "100.0" gives "100 °F".
            e.putString("hour20_summary", hour20_summary);
            e.putString("hour20_temperature", String.format("%.0f", Double.valueOf(hour20_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour20_temperature_max", String.format("%.0f", Double.valueOf(hour20_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour20_temperature_min", String.format("%.0f", Double.valueOf(hour20_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour20_temperature_apparent", String.format("%.0f", Double.valueOf(hour20_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour20_precipitation_quantity", String.format("%.3f", Double.valueOf(hour20_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour20_precipitation_type", hour20_precipitation_type);
            e.putString("hour20_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour20_precipitation_chance) * 100)) + "%");
            e.putString("hour20_wind_intensity", String.format("%.0f", Double.valueOf(hour20_wind_intensity)) + finalUnitwind);
            e.putString("hour20_wind_direction", String.format("%.0f", Double.valueOf(hour20_wind_direction)) + " \u00B0");
            e.putString("hour20_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour20_humidity) * 100)) + "%");
            e.putString("hour20_dewpoint", String.format("%.0f", Double.valueOf(hour20_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour20_pressure", String.format("%.0f", Double.valueOf(hour20_pressure)) + "hPa");
            e.putString("hour20_visibility", hour20_visibility + finalUnitvisibility);

            // Hour 21. A null precipitation type removes "hour21_precipitation_type" instead of
            // storing an empty string.
            e.putString("hour21_summary", hour21_summary);
            e.putString("hour21_temperature", String.format("%.0f", Double.valueOf(hour21_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour21_temperature_max", String.format("%.0f", Double.valueOf(hour21_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour21_temperature_min", String.format("%.0f", Double.valueOf(hour21_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour21_temperature_apparent", String.format("%.0f", Double.valueOf(hour21_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour21_precipitation_quantity", String.format("%.3f", Double.valueOf(hour21_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour21_precipitation_type", hour21_precipitation_type);
            e.putString("hour21_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour21_precipitation_chance) * 100)) + "%");
            e.putString("hour21_wind_intensity", String.format("%.0f", Double.valueOf(hour21_wind_intensity)) + finalUnitwind);
            e.putString("hour21_wind_direction", String.format("%.0f", Double.valueOf(hour21_wind_direction)) + " \u00B0");
            e.putString("hour21_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour21_humidity) * 100)) + "%");
            e.putString("hour21_dewpoint", String.format("%.0f", Double.valueOf(hour21_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour21_pressure", String.format("%.0f", Double.valueOf(hour21_pressure)) + "hPa");
            e.putString("hour21_visibility", hour21_visibility + finalUnitvisibility);

            // Hour 22. An intensity "1.2346" gives "1.235" with three decimals.
            e.putString("hour22_summary", hour22_summary);
            e.putString("hour22_temperature", String.format("%.0f", Double.valueOf(hour22_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour22_temperature_max", String.format("%.0f", Double.valueOf(hour22_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour22_temperature_min", String.format("%.0f", Double.valueOf(hour22_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour22_temperature_apparent", String.format("%.0f", Double.valueOf(hour22_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour22_precipitation_quantity", String.format("%.3f", Double.valueOf(hour22_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour22_precipitation_type", hour22_precipitation_type);
            e.putString("hour22_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour22_precipitation_chance) * 100)) + "%");
            e.putString("hour22_wind_intensity", String.format("%.0f", Double.valueOf(hour22_wind_intensity)) + finalUnitwind);
            e.putString("hour22_wind_direction", String.format("%.0f", Double.valueOf(hour22_wind_direction)) + " \u00B0");
            e.putString("hour22_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour22_humidity) * 100)) + "%");
            e.putString("hour22_dewpoint", String.format("%.0f", Double.valueOf(hour22_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour22_pressure", String.format("%.0f", Double.valueOf(hour22_pressure)) + "hPa");
            e.putString("hour22_visibility", hour22_visibility + finalUnitvisibility);

            // Hour 23. With "ca", a wind speed "0.4" gives "0 Km/h".
            e.putString("hour23_summary", hour23_summary);
            e.putString("hour23_temperature", String.format("%.0f", Double.valueOf(hour23_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour23_temperature_max", String.format("%.0f", Double.valueOf(hour23_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour23_temperature_min", String.format("%.0f", Double.valueOf(hour23_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour23_temperature_apparent", String.format("%.0f", Double.valueOf(hour23_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour23_precipitation_quantity", String.format("%.3f", Double.valueOf(hour23_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour23_precipitation_type", hour23_precipitation_type);
            e.putString("hour23_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour23_precipitation_chance) * 100)) + "%");
            e.putString("hour23_wind_intensity", String.format("%.0f", Double.valueOf(hour23_wind_intensity)) + finalUnitwind);
            e.putString("hour23_wind_direction", String.format("%.0f", Double.valueOf(hour23_wind_direction)) + " \u00B0");
            e.putString("hour23_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour23_humidity) * 100)) + "%");
            e.putString("hour23_dewpoint", String.format("%.0f", Double.valueOf(hour23_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour23_pressure", String.format("%.0f", Double.valueOf(hour23_pressure)) + "hPa");
            e.putString("hour23_visibility", hour23_visibility + finalUnitvisibility);

            // Hour 24, filled only by Get, which reads hourly entries up to 25.
            e.putString("hour24_summary", hour24_summary);
            e.putString("hour24_temperature", String.format("%.0f", Double.valueOf(hour24_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour24_temperature_max", String.format("%.0f", Double.valueOf(hour24_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour24_temperature_min", String.format("%.0f", Double.valueOf(hour24_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour24_temperature_apparent", String.format("%.0f", Double.valueOf(hour24_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour24_precipitation_quantity", String.format("%.3f", Double.valueOf(hour24_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour24_precipitation_type", hour24_precipitation_type);
            e.putString("hour24_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour24_precipitation_chance) * 100)) + "%");
            e.putString("hour24_wind_intensity", String.format("%.0f", Double.valueOf(hour24_wind_intensity)) + finalUnitwind);
            e.putString("hour24_wind_direction", String.format("%.0f", Double.valueOf(hour24_wind_direction)) + " \u00B0");
            e.putString("hour24_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour24_humidity) * 100)) + "%");
            e.putString("hour24_dewpoint", String.format("%.0f", Double.valueOf(hour24_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour24_pressure", String.format("%.0f", Double.valueOf(hour24_pressure)) + "hPa");
            e.putString("hour24_visibility", hour24_visibility + finalUnitvisibility);

            // Hour 25, the last block; its short label is "hour24" and its long label is
            // "houresteso25".
            e.putString("hour25_summary", hour25_summary);
            e.putString("hour25_temperature", String.format("%.0f", Double.valueOf(hour25_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour25_temperature_max", String.format("%.0f", Double.valueOf(hour25_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour25_temperature_min", String.format("%.0f", Double.valueOf(hour25_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("hour25_temperature_apparent", String.format("%.0f", Double.valueOf(hour25_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            e.putString("hour25_precipitation_quantity", String.format("%.3f", Double.valueOf(hour25_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour25_precipitation_type", hour25_precipitation_type);
            e.putString("hour25_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour25_precipitation_chance) * 100)) + "%");
            e.putString("hour25_wind_intensity", String.format("%.0f", Double.valueOf(hour25_wind_intensity)) + finalUnitwind);
            e.putString("hour25_wind_direction", String.format("%.0f", Double.valueOf(hour25_wind_direction)) + " \u00B0");
            e.putString("hour25_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour25_humidity) * 100)) + "%");
            e.putString("hour25_dewpoint", String.format("%.0f", Double.valueOf(hour25_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour25_pressure", String.format("%.0f", Double.valueOf(hour25_pressure)) + "hPa");
            e.putString("hour25_visibility", hour25_visibility + finalUnitvisibility);


        }
        // The single commit for everything Save wrote. If an earlier step threw, this line is not
        // reached and the edits stay pending in e.
        e.commit();

        // An Activity context is closed and replaced with MainActivity; this is the path taken
        // when the Activity poller called Save.
        if (activity instanceof Activity) {
            Intent intent = new Intent(activity, MainActivity.class);
            // When the context is a TitlePage, the intent carries the boolean extra "titlepage"
            // set to true.
            if (activity instanceof TitlePage)
                intent.putExtra("titlepage", true);
            ((Activity) activity).finish();
            // The context is still used to start MainActivity right after finish has been
            // requested on it.
            activity.startActivity(intent);
        } else if (activity instanceof TrackerAnalytics) {
            // A TrackerAnalytics context that is not an Activity passes control to
            // UpdateContents.Update with the same context. Any other context ends here with only
            // the commit.
            UpdateContents up = new UpdateContents();
            up.Update(activity);
        }

    }

    //JSON Location info
    public JSONObject getLocationInfo(double lat, double lng) {

        // Fetches the reverse-geocoding JSON for a position and returns it parsed, or returns an
        // empty JSONObject when connecting, reading or parsing fails. The caller tells the cases
        // apart only by the missing "status" key. The call blocks the calling thread, so it
        // belongs on a worker thread such as doInBackground's.
        HttpURLConnection connection = null;
        // The coordinates are appended with Double.toString, so 45.5 and 9.2 give
        // "latlng=45.5,9.2".
        // The geocoding address is the system property "meteo.geocode.url", by default Google's.
        String urls = System.getProperty("meteo.geocode.url", "https://maps.googleapis.com/maps/api/geocode/json") + "?latlng=" + lat + "," + lng + "&sensor=false";

        // Collects the reply one character at a time. It stays empty if anything before or during
        // reading throws IOException.
        StringBuilder stringBuilder = new StringBuilder();

        try {

            URL url = new URL(urls);
            connection = (HttpURLConnection) url.openConnection();
            // getInputStream throws IOException for an HTTP error status, so an error reply is
            // treated like a failed connection and the builder stays empty.
            connection.connect();

            // The reply is UTF-8: place names such as "Forlì" need it decoded as such.
            InputStreamReader stream = new InputStreamReader(connection.getInputStream(), "UTF-8");

            int b;

            // read() returns one decoded character, or -1 at the end of the stream. Each is
            // appended as a char, so multi-byte UTF-8 names arrive intact.
            while ((b = stream.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (IOException e) {

        }

        // Fallback result: an empty object, returned when the text is empty or is not valid JSON.
        JSONObject jsonObject = new JSONObject();

        try {
            // new JSONObject("") throws JSONException, so a failed request ends here with a
            // printed stack trace and the empty fallback.
            jsonObject = new JSONObject(stringBuilder.toString());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void setLastCity()  {

    }

    // Picks the icon on a background thread and returns it once the thread ends
    public Integer getIcon() {
        // The work runs on a new thread but is joined at once, so getIcon blocks its caller until
        // the choice is made. The thread is stored in the shared field t.
        t = new Thread(new Runnable() {
            @Override
            public void run() {


                // A local mypref hides the field of the same name, so getIcon works without
                // onPreExecute having run; it still needs activity to be non-null.
                SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);


                // The block runs exactly when "currently_summary" is stored, even as an empty
                // string: an absent key makes the first test false, and the second read then
                // returns "", whose negated isEmpty is false.
                if (mypref.getString("currently_summary", null) != null ||
                        !mypref.getString("currently_summary", "").isEmpty()) {



                    String lastweatherdesc = mypref.getString("currently_summary", null);
                    Double millimetridouble;
                    // Threshold between light and heavy icons, in the stored precipitation unit:
                    // 0.5 for "ca", "si", "uk" or no stored preference, 0.2 for "us" or any other
                    // stored code.
                    Double rainheavy = 0.2;
                    String lastmillimetri = mypref.getString("currently_precipitation_quantity", null);
                    mypref.getString("currently_temperature", null);
                    String unita = mypref.getString("prefunits", null);
                    mypref.getString("currentdate", null);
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
                        // Keeps the digits and the decimal separator, so "1,5 mm/h" parses as 1.5.
                        // A value with no digits leaves an empty string, and parseDouble throws
                        // NumberFormatException.
                        millimetridouble = Double.parseDouble(lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", "."));
                    }
                    else {
                        // This 0.1 is never compared, because every use of millimetridouble below
                        // sits inside a lastmillimetri != null test.
                        millimetridouble = 0.1;
                    }
                    mypref.getString("lastcity", null);
                    // The icon code that Save wrote under "currently_icon" drives the mapping.
                    // Without it, icon keeps its previous value.
                    String lasticon = mypref.getString("currently_icon", null);

                    if (lasticon != null) {

                        // The tests are independent ifs, so if several matched, the last would
                        // win. A single code string can equal at most one of these literals, and
                        // only the summary test at the end can override that match.
                        if (lasticon.equals("clear-night")) {
                            icon = R.drawable.luna;
                        }
                        if (lasticon.equals("clear-day")) {
                            icon = R.drawable.sereno;
                        }
                        // Rain intensity chooses between light and heavy. Both comparisons include
                        // equality, so a value exactly at the threshold ends heavy: with "ca", 0.5
                        // first sets pioggiadebole and then pioggiaforte, while 0.152 stays
                        // pioggiadebole.
                        if (lasticon.equals("rain")) {
                            if(lastmillimetri != null) {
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
                        // Snow uses the same threshold and the same tie rule as rain, with its own
                        // pair of drawables.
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
                        // Sleet always gets the light snow drawable, without an intensity test.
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
                        // Hail follows the rain pattern. With "us" the threshold is 0.2, so a
                        // stored "0.250 in/h" parses to 0.25 and selects grandineforte.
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
                        // Tornado and thunderstorm share one drawable.
                        if (lasticon.equals("tornado")) {
                            icon = R.drawable.temporale;
                        }
                        if (lasticon.equals("thunderstorm")) {
                            icon = R.drawable.temporale;
                        }
                        // Runs last, so a summary equal to the localized string resource temporale
                        // overrides whatever the icon code chose. lastweatherdesc is non-null here
                        // because the enclosing test passes only when the key is stored.
                        if (lastweatherdesc.equals(activity.getString(R.string.temporale))) {
                            icon = R.drawable.temporale;
                        }
                    }
                    t.interrupt();
                }
            }
        });

        t.start();
        // Waits for the thread, so the icon returned is the one it picked.
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // join gives a happens-before edge, so the value the thread wrote to icon is visible here.
        // If no choice was ever made, 0 is returned.
        return icon;
    }


}
