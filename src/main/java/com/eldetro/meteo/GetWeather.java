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

/**
 * Background task that fetches a forecast for one latitude/longitude pair. Its type parameters are
 * String inputs, String progress updates and an Integer result. An AsyncTask instance can be
 * executed only once, so each refresh needs a new GetWeather.
 */
public class GetWeather extends AsyncTask<String, String, Integer> {


    /**
     * Reassigned on every run in onPreExecute. Preferences and the progress indicator use
     * activity, not this field.
     */
    Context mainActivity;
    SharedPreferences mypref;
    /**
     * Created from mypref in onPreExecute, so it is null until the task starts. Edits made through
     * it are saved only after commit() or apply().
     */
    SharedPreferences.Editor e;
    String weatherResponse;
    Integer result;

    /**
     * The address parts start as empty strings, but City starts as null. Java string concatenation
     * turns a null into the text "null", so watch for this when joining them.
     */
    String Address1 = "";
    String Address2 = "";
    String City3 = "";
    String State = "";
    String Country = "";
    String County1 = "";
    String County2 = "";
    String City;
    Integer lcnum = 0;
    /**
     * Daily slots run from day0 to day6, seven entries. Each has a long day value and text fields,
     * including sunrise and sunset, which the hourly slots do not have.
     */
    long day0;
    String day0_summary;
    String day0_icon;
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
     * temperature that the daily slots do not have.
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
     * After hour25 only an icon is kept, with no other values.
     */
    String hour26_icon;

    /**
     * Current conditions have both the daily sunrise and sunset fields and the hourly apparent
     * temperature.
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

    List<AlertsBlock> alert;
    AlertsBlock alert0;
    /**
     * alertstart and alertfinish are boxed Longs and stay null until assigned. Unboxing either one
     * before then throws a NullPointerException.
     */
    Long alertstart;
    Long alertfinish;
    /**
     * The alert text fields start as "-" rather than null, so they already hold printable text
     * when no alert has been stored.
     */
    String alerttitle = "-";
    String alertdesc = "-";
    String alerturl ="-";

    Thread t;
    Thread t2;
    Thread t3;
    Thread t4;

    ProgressDialog progress;
    ProgressDialog progressDialog;
    /**
     * Boxed but set to 0, so it can be unboxed before any other assignment without throwing.
     */
    Integer icon = 0;

    String finalUnitwind;
    String finalUnitvisibility;
    String finalUnitprecip;
    String finalUnitgradi;


    /**
     * Only the three-argument constructor sets these. The no-argument constructor leaves activity,
     * latitude and longitude null.
     */
    private Context activity;
    private Double latitude;
    private Double longitude;


    /**
     * lat and lng are kept as boxed Doubles, so a null passed here is accepted and stored as it
     * is.
     */
    public GetWeather(Context ac, Double lat, Double lng) {
        activity = ac;
        latitude = lat;
        longitude = lng;

    }

    /**
     * activity stays null here. onPreExecute reads preferences through activity, so run the task
     * only from an instance built with a context.
     */
    public GetWeather() {

    }

    /**
     * Runs on the UI thread before the background work starts. The API key and the preference
     * editor are therefore set up before any request is made.
     */
    @Override
    protected void onPreExecute() {

        // Registers the key with the client library. This must happen before any ForecastApi
        // request made by this task.
        ForecastApi.create("YOUR_DARK_SKY_API_KEY");
        mypref = PreferenceManager.getDefaultSharedPreferences(activity);
        e = mypref.edit();
        mainActivity = new MainActivity();
        MainActivity ma = new MainActivity();
        // getInt returns a primitive int, boxed here, and gives 0 when originerichiesta has never
        // been stored. The stored value decides whether a progress indicator is shown.
        Integer or = mypref.getInt("originerichiesta", 0);
        // The progress indicator is shown only when the caller's context is a MainActivity. Other
        // contexts get no indicator, whatever originerichiesta holds.
        if (activity instanceof MainActivity) {
            // A value of 0, which includes a missing key, shows the progress indicator. A value of
            // 1 shows nothing, and so does any other value.
            if (or == 0 || or == null) {
                ma.showProgress(activity);
            } else if (or == 1) {

            }

        }
        Log.i("updating", "8");
    }

}
