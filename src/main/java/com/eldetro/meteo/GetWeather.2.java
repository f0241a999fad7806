package com.eldetro.meteo;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import com.johnhiott.darkskyandroidlib.RequestBuilder;
import com.johnhiott.darkskyandroidlib.models.AlertsBlock;
import com.johnhiott.darkskyandroidlib.models.DataPoint;
import com.johnhiott.darkskyandroidlib.models.Request;
import com.johnhiott.darkskyandroidlib.models.WeatherResponse;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * AsyncTask that asks for a forecast at latitude/longitude, using the unit system stored in
 * preferences and the device language. The callback copies the current conditions, 24 hourly
 * entries and 7 daily entries into the fields below. The same position is also reverse-geocoded,
 * and a place name is stored as lastcity.
 */
public class GetWeather extends AsyncTask<String, String, Integer> {
    /**
     * Alert fields are filled only from the first alert of a successful response with a non-null
     * alert list.
     */
    List<AlertsBlock> alert;
    AlertsBlock alert0;
    Long alertfinish;
    Long alertstart;
    String currently_dewpoint;
    String currently_humidity;
    String currently_icon;
    String currently_precipitation_chance;
    String currently_precipitation_quantity;
    String currently_precipitation_type;
    String currently_pressure;
    String currently_summary;
    String currently_sunrise;
    String currently_sunset;
    String currently_temperature;
    String currently_temperature_apparent;
    String currently_temperature_max;
    String currently_temperature_min;
    String currently_visibility;
    String currently_wind_direction;
    String currently_wind_intensity;
    /**
     * day0 to day6 hold the times of the first seven daily entries, and the dayN_* fields hold
     * that entry's values, converted to text where the response gives numbers.
     */
    long day0;
    String day0_dewpoint;
    String day0_humidity;
    String day0_icon;
    String day0_precipitation_chance;
    String day0_precipitation_quantity;
    String day0_precipitation_type;
    String day0_pressure;
    String day0_summary;
    String day0_sunrise;
    String day0_sunset;
    String day0_temperature;
    String day0_temperature_max;
    String day0_temperature_min;
    String day0_visibility;
    String day0_wind_direction;
    String day0_wind_intensity;
    long day1;
    String day1_dewpoint;
    String day1_humidity;
    String day1_icon;
    String day1_precipitation_chance;
    String day1_precipitation_quantity;
    String day1_precipitation_type;
    String day1_pressure;
    String day1_summary;
    String day1_sunrise;
    String day1_sunset;
    String day1_temperature;
    String day1_temperature_max;
    String day1_temperature_min;
    String day1_visibility;
    String day1_wind_direction;
    String day1_wind_intensity;
    long day2;
    String day2_dewpoint;
    String day2_humidity;
    String day2_icon;
    String day2_precipitation_chance;
    String day2_precipitation_quantity;
    String day2_precipitation_type;
    String day2_pressure;
    String day2_summary;
    String day2_sunrise;
    String day2_sunset;
    String day2_temperature;
    String day2_temperature_max;
    String day2_temperature_min;
    String day2_visibility;
    String day2_wind_direction;
    String day2_wind_intensity;
    long day3;
    String day3_dewpoint;
    String day3_humidity;
    String day3_icon;
    String day3_precipitation_chance;
    String day3_precipitation_quantity;
    String day3_precipitation_type;
    String day3_pressure;
    String day3_summary;
    String day3_sunrise;
    String day3_sunset;
    String day3_temperature;
    String day3_temperature_max;
    String day3_temperature_min;
    String day3_visibility;
    String day3_wind_direction;
    String day3_wind_intensity;
    long day4;
    String day4_dewpoint;
    String day4_humidity;
    String day4_icon;
    String day4_precipitation_chance;
    String day4_precipitation_quantity;
    String day4_precipitation_type;
    String day4_pressure;
    String day4_summary;
    String day4_sunrise;
    String day4_sunset;
    String day4_temperature;
    String day4_temperature_max;
    String day4_temperature_min;
    String day4_visibility;
    String day4_wind_direction;
    String day4_wind_intensity;
    long day5;
    String day5_dewpoint;
    String day5_humidity;
    String day5_icon;
    String day5_precipitation_chance;
    String day5_precipitation_quantity;
    String day5_precipitation_type;
    String day5_pressure;
    String day5_summary;
    String day5_sunrise;
    String day5_sunset;
    String day5_temperature;
    String day5_temperature_max;
    String day5_temperature_min;
    String day5_visibility;
    String day5_wind_direction;
    String day5_wind_intensity;
    long day6;
    String day6_dewpoint;
    String day6_humidity;
    String day6_icon;
    String day6_precipitation_chance;
    String day6_precipitation_quantity;
    String day6_precipitation_type;
    String day6_pressure;
    String day6_summary;
    String day6_sunrise;
    String day6_sunset;
    String day6_temperature;
    String day6_temperature_max;
    String day6_temperature_min;
    String day6_visibility;
    String day6_wind_direction;
    String day6_wind_intensity;
    /**
     * Editor used by both callback branches. Each branch commits its own value for the "result"
     * key.
     */
    SharedPreferences.Editor e;
    /**
     * Unit labels chosen in doInBackground for the current unit preference. Each is null when the
     * preference matched no known code.
     */
    String finalUnitgradi;
    String finalUnitprecip;
    String finalUnitvisibility;
    String finalUnitwind;
    /**
     * hour0 to hour23 hold the times of the first 24 hourly entries, and the hourN_* fields hold
     * that entry's values. The min and max fields for every hour all come from daily entry 0.
     */
    long hour0;
    String hour0_dewpoint;
    String hour0_humidity;
    String hour0_icon;
    String hour0_precipitation_chance;
    String hour0_precipitation_quantity;
    String hour0_precipitation_type;
    String hour0_pressure;
    String hour0_summary;
    String hour0_temperature;
    String hour0_temperature_apparent;
    String hour0_temperature_max;
    String hour0_temperature_min;
    String hour0_visibility;
    String hour0_wind_direction;
    String hour0_wind_intensity;
    long hour1;
    long hour10;
    String hour10_dewpoint;
    String hour10_humidity;
    String hour10_icon;
    String hour10_precipitation_chance;
    String hour10_precipitation_quantity;
    String hour10_precipitation_type;
    String hour10_pressure;
    String hour10_summary;
    String hour10_temperature;
    String hour10_temperature_apparent;
    String hour10_temperature_max;
    String hour10_temperature_min;
    long hour11;

    /**
     * params is never read; the position comes from the latitude and longitude fields. The method
     * has two independent parts. The first issues the forecast request, whose results are handled
     * only in the callback. The second parses the reverse-geocoding reply and writes the last
     * position and place name.
     */
    @Override
    protected Integer doInBackground(String... params) {

        // result is reset to 0 at the start of each run. Nothing else in this method changes it
        // again, and the method returns null rather than this value.
        result = 0;
        String unitgradi = null;
        String unitvisibility = null;
        String unitwind = null;
        String unitprecip = null;

        // mypref is read with an empty default, which the unit checks below treat the same as
        // "ca".
        final String prefunits = mypref.getString("prefunits", "");
        // latitude and longitude must hold the position before the task runs. They are read here
        // for the request and again for reverse geocoding and for lastlat/lastlng. String.valueOf
        // turns 45.4642 into "45.4642".
        String latstring = String.valueOf(latitude);
        String lngstring = String.valueOf(longitude);
        RequestBuilder weather = new RequestBuilder();
        Request request = new Request();
        request.setLat(latstring);
        request.setLng(lngstring);

        // An unset preference reads as the empty default and gets the CA units, the same as "ca".
        // A value other than ca, si, us, uk or empty sets no units on the request and leaves all
        // four labels null.
        if ((prefunits.equals("ca")) || (prefunits == null) || (prefunits.equals(""))) {
            request.setUnits(Request.Units.CA);
            // The distance, wind and precipitation labels start with a space and the degree label
            // does not. Put right after a number, "12" + " Km/h" reads "12 Km/h", while "21" + "C"
            // reads "21C".
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " Km/h";
            unitprecip = " mm/h";
        }
        // The four unit blocks are separate ifs rather than else-if. Because they compare against
        // distinct literals with equals, at most one of them runs.
        if (prefunits.equals("si")) {
            request.setUnits(Request.Units.SI);
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " m/h";
            unitprecip = " mm/h";
        }
        if (prefunits.equals("us")) {
            request.setUnits(Request.Units.US);
            unitgradi = "F";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " in/h";
        }
        if (prefunits.equals("uk")) {
            request.setUnits(Request.Units.UK);
            unitgradi = "F";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " mm/h";
        }
        // getLanguage gives the device locale's language code without the region, e.g. "it" for an
        // Italian locale in any country.
        String lingua = Locale.getDefault().getLanguage();
        // The outer list repeats every code tested inside. A language not in it goes to the else
        // branch and is sent as ENGLISH.
        if ((lingua.contains("ar")) || (lingua.contains("de")) || (lingua.contains("el")) || (lingua.contains("en")) || (lingua.contains("es")) || (lingua.contains("fr")) || (lingua.contains("hr")) || (lingua.contains("it")) || (lingua.contains("nl")) || (lingua.contains("pl")) || (lingua.contains("pt")) || (lingua.contains("ru")) || (lingua.contains("sk")) || (lingua.contains("sv")) || (lingua.contains("tr")) || (lingua.contains("zh")) || (lingua.contains("uk"))) {
            // These are separate ifs using contains, not equals. When more than one of them
            // matches, the assignment made last decides the language sent with the request.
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
            if (lingua.contains("zh")) {
                request.setLanguage(Request.Language.CHINESE_TRADITIONAL);
            }
        } else {
            // Only reached when the language code matched none of the listed codes.
            request.setLanguage(Request.Language.ENGLISH);
        }

        // The unit labels are copied into fields because the locals above are reassigned in the
        // branches. They are not effectively final, so the anonymous Callback cannot capture them
        // directly. The fields keep null when the preference matched none of the known codes.
        finalUnitgradi = unitgradi;
        finalUnitwind = unitwind;
        finalUnitprecip = unitprecip;
        finalUnitvisibility = unitvisibility;
        // The weather fields are filled only inside this callback, never on the line after
        // getWeather. Nothing later in doInBackground reads them. The reverse geocoding below
        // neither reads them nor waits for them, so a change that moves forecast values into the
        // geocoding part, or the return value, would see whatever an earlier run left in the
        // fields.
        weather.getWeather(request, new Callback<WeatherResponse>() {
            @Override
            public void success(WeatherResponse weatherResponse, Response response) {
                // getAlerts can return null, which skips the whole alert block. In that case
                // alertstart, alertfinish and the other alert fields keep the values from an
                // earlier assignment.
                alert = weatherResponse.getAlerts();

                if (alert != null) {
                    // A non-null alert list must hold at least one entry, since index 0 is read
                    // directly. Only the first alert is kept, and any further alerts in the list
                    // are ignored.
                    alert0 = alert.get(0);
                    // This guards against a null first element. alert0 itself is assigned before
                    // the check, so it can end up null while the other alert fields keep their
                    // earlier values.
                    if (alert0 != null) {
                        alertstart = alert.get(0).getTime();
                        alertfinish = alert.get(0).getExpires();
                        alerttitle = alert.get(0).getTitle();
                        alertdesc = alert.get(0).getDescription();
                        alerturl = alert.get(0).getUri();
                        // The log line holds the start, expiry, title, description and link of the
                        // first alert, one per line.
                        Log.i("alert", alertstart + "\n" + alertfinish + "\n" + alerttitle + "\n" + alertdesc + "\n" + alerturl);
                    }
                }
                // Current conditions come from the currently block. The max, min, sunrise and
                // sunset values below are taken from daily entry 0 instead.
                currently_summary = weatherResponse.getCurrently().getSummary();
                currently_temperature = (String.valueOf(weatherResponse.getCurrently().getTemperature()));
                currently_temperature_max = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax()));
                currently_temperature_min = (String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin()));
                currently_temperature_apparent = (String.valueOf(weatherResponse.getCurrently().getApparentTemperature()));
                currently_precipitation_type = weatherResponse.getCurrently().getPrecipType();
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
                // hour0 to hour23 read the first 24 hourly entries by fixed index. The hourly list
                // must hold at least 24 entries. A shorter one throws IndexOutOfBoundsException at
                // the first missing index, and the preferences at the end of the callback are not
                // written.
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
                // day0 to day6 read the first seven daily entries by fixed index, so the daily
                // list must hold at least seven. Entry 0 was already required above for the
                // currently_* max, min, sunrise and sunset values.
                day0 = (weatherResponse.getDaily().getData().get(0).getTime());
                day1 = (weatherResponse.getDaily().getData().get(1).getTime());
                day2 = (weatherResponse.getDaily().getData().get(2).getTime());
                day3 = (weatherResponse.getDaily().getData().get(3).getTime());
                day4 = (weatherResponse.getDaily().getData().get(4).getTime());
                day5 = (weatherResponse.getDaily().getData().get(5).getTime());
                day6 = (weatherResponse.getDaily().getData().get(6).getTime());
                // Temperatures are converted with String.valueOf, so a value of 21.5 is stored as
                // "21.5". The other daily values are stored as the response returns them.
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
                // Each sunrise and sunset pair comes from the same daily entry. day0_sunrise and
                // day0_sunset repeat currently_sunrise and currently_sunset.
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
                // All 24 hourly min and max fields get the same pair of values from daily entry 0.
                // This is the same pair as currently_temperature_min/max and
                // day0_temperature_min/max. The hourly data points are not read for these fields.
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
                // Apparent temperatures come from each hourly entry itself, unlike the hourly min
                // and max fields below.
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
                // Get is called only after every field above has been assigned, so it runs with
                // the complete set of values from this response.
                Get(weatherResponse);
                // The outer field has the same name as the callback parameter weatherResponse.
                // Without the GetWeather.this qualifier this assignment would target the
                // parameter, not the field, and the timezone would not be kept on the task.
                GetWeather.this.weatherResponse = (weatherResponse.getTimezone());
                // HH:mm is 24-hour clock time, e.g. 14:05. It uses the device's default time zone,
                // not the timezone just read from the response.
                DateFormat df = new SimpleDateFormat("HH:mm");
                String date = df.format(Calendar.getInstance().getTime());
                // currentdate, the removal of originerichiesta and result are written in one
                // commit, so a reader of these preferences sees them change together. This is the
                // only place result becomes "ok". Any exception thrown by the assignments above,
                // such as a hourly or daily list that is too short, ends the callback before this
                // point, and result is not set to "ok".
                e.putString("currentdate", date);
                e.remove("originerichiesta");
                e.putString("result", "ok");
                e.commit();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Failure only records "no". currentdate and originerichiesta are not touched
                // here, so they keep whatever value they already had.
                e.putString("result", "no");
                e.commit();
            }
        });
        // Reverse-geocode the position and remember the first place name found as the last city
        SharedPreferences.Editor prefEditor= PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // The value returned by getLocationInfo is turned into text and parsed as a JSON object.
        // If that text is not a JSON object, or has no status key, a JSONException skips straight
        // to the catch and none of the preferences below are written.
        String ret=getLocationInfo(latitude, longitude).toString();
        try {
            JSONObject jsonObj = new JSONObject(ret);
            String Status = jsonObj.getString("status");
            // Only a status of OK, compared without regard to letter case, is searched for a place
            // name. Any other status skips the search but still stores lastlat and lastlng below.
            if(Status.equalsIgnoreCase("OK")){
                JSONArray Results = jsonObj.getJSONArray("results");
                // Only the first result is used. An empty results array makes getJSONObject(0)
                // throw JSONException, which jumps to the catch. In that case nothing put into
                // prefEditor is applied, including lastlat and lastlng.
                JSONObject  zero = Results.getJSONObject(0);
                JSONArray address_components = zero.getJSONArray("address_components");
                // Components are walked in array order, and lcnum makes the first matching one
                // win. The if-else chain only picks which field a component's name goes into; it
                // does not rank the place types against each other. For example, components [route
                // "R", locality "Town", administrative_area_level_2 "Prov", country "Land"] store
                // "Town", and [country "Land", locality "Town"] would store "Land".
                for (int i = 0; i < address_components.length(); i++) {
                    JSONObject zero2 = address_components.getJSONObject(i);
                    String long_name = zero2.getString("long_name");
                    JSONArray mtypes = zero2.getJSONArray("types");
                    // Only the first entry of types is compared. A component whose matching type
                    // appears later in its types list falls through every branch and is not
                    // stored.
                    String Type = mtypes.getString(0);
                    if (!long_name.equals(null) || long_name.length() > 0 || !long_name.equals("")) {
                        if(Type.equalsIgnoreCase("sublocality")){
                            // Address2, City3, County1, County2, State and Country are overwritten
                            // by every component of their type. After the loop each holds the last
                            // such name found, while lastcity holds the first accepted one.
                            Address2=long_name;
                            // lcnum is set to 1 by the first name stored and is never reset in
                            // this method. If it is already non-zero when the loop starts, no
                            // lastcity is written at all, although Address2 and the other place
                            // fields are still updated.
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
            // lastlat and lastlng are written whenever the JSON parsed, whatever the status was.
            // They can therefore move to this position while lastcity keeps the name stored on an
            // earlier run. Double.toString gives the same text as the request coordinates, e.g.
            // 45.4642 becomes "45.4642".
            prefEditor.putString("lastlat", Double.toString(latitude));
            prefEditor.putString("lastlng", Double.toString(longitude));
            // apply queues the write and returns at once. These keys go through their own editor
            // object, separate from e, so they are not part of the commit made in the callback.
            prefEditor.apply();
        } catch (JSONException ex) {
            // A parse failure is only printed. The edits already put into prefEditor are dropped
            // because apply is never reached, and the task still returns null.
            ex.printStackTrace();
        }
        // The Integer result is always null. The outcome of the forecast request is recorded in
        // the "result" preference by the callback, not in this return value.
        return null;
    }
}
