package com.eldetro.meteo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import com.johnhiott.darkskyandroidlib.models.WeatherResponse;

/**
 * This AsyncTask takes String parameters, reports String progress and produces an Integer result.
 * Get flattens a WeatherResponse into one field per value, and onPostExecute then waits on the
 * "result" preference to decide whether to call Save or show the error page.
 */
public class GetWeather extends AsyncTask<String, String, Integer> {

    /**
     * These longs hold times copied from the hourly and daily entries by Get. They stay 0 until
     * Get has run.
     */
    long day0, day1, day2, day3, day4, day5, day6, hour0, hour1, hour10, hour11, hour12;

    String day0_temperature, day1_temperature, day2_temperature, day3_temperature, day4_temperature,
            day5_temperature, day6_temperature;


    String day0_temperature_min,day1_temperature_min,day2_temperature_min,day3_temperature_min,day4_temperature_min,
    day5_temperature_min,day6_temperature_min,hour0_temperature_min,
            hour10_temperature_min;


    String day0_temperature_max,day1_temperature_max,day2_temperature_max,day3_temperature_max,
            day4_temperature_max, day5_temperature_max,day6_temperature_max,hour0_temperature_max,
            hour10_temperature_max;


    /**
     * These are filled from daily entry 0 in Get, not from the currently block.
     */
    String currently_sunrise, currently_sunset;

    String currently_temperature_apparent,
            hour0_temperature_apparent, hour10_temperature_apparent;

    String currently_temperature_max, currently_temperature_min;
    String day0_summary, day1_summary, day2_summary, day3_summary, day4_summary, day5_summary, day6_summary,
            day0_icon, day1_icon, day2_icon, day3_icon, day4_icon, day5_icon, day6_icon,
            day0_precipitation_type, day1_precipitation_type, day2_precipitation_type, day3_precipitation_type,
            day4_precipitation_type, day5_precipitation_type, day6_precipitation_type,
            day0_precipitation_quantity, day1_precipitation_quantity, day2_precipitation_quantity, day3_precipitation_quantity,
            day4_precipitation_quantity, day5_precipitation_quantity, day6_precipitation_quantity,
            day0_precipitation_chance, day1_precipitation_chance, day2_precipitation_chance, day3_precipitation_chance,
            day4_precipitation_chance, day5_precipitation_chance, day6_precipitation_chance,
            day0_wind_intensity, day1_wind_intensity, day2_wind_intensity, day3_wind_intensity, day4_wind_intensity,
            day5_wind_intensity, day6_wind_intensity,
            day0_wind_direction, day1_wind_direction, day2_wind_direction, day3_wind_direction, day4_wind_direction,
            day5_wind_direction, day6_wind_direction,
            day0_humidity, day1_humidity, day2_humidity, day3_humidity, day4_humidity, day5_humidity, day6_humidity,
            day0_dewpoint, day1_dewpoint, day2_dewpoint, day3_dewpoint, day4_dewpoint, day5_dewpoint, day6_dewpoint,
            day0_pressure, day1_pressure, day2_pressure, day3_pressure, day4_pressure, day5_pressure,day6_pressure,
            day0_visibility, day1_visibility, day2_visibility, day3_visibility, day4_visibility, day5_visibility, day6_visibility;
    String day0_sunrise, day1_sunrise, day2_sunrise, day3_sunrise, day4_sunrise, day5_sunrise, day6_sunrise;
    String day0_sunset, day1_sunset, day2_sunset, day3_sunset, day4_sunset, day5_sunset, day6_sunset;


    String currently_summary, currently_temperature, currently_icon, currently_precipitation_type,
            currently_precipitation_quantity, currently_precipitation_chance, currently_wind_intensity,
            currently_wind_direction, currently_humidity, currently_dewpoint, currently_pressure,
            currently_visibility;

    String hour0_summary, hour10_summary;
    String hour0_icon, hour10_icon, hour11_icon;
        String hour0_temperature, hour10_temperature;
    String hour0_precipitation_type, hour10_precipitation_type;
    String hour0_precipitation_quantity, hour10_precipitation_quantity, hour11_precipitation_quantity;
    String hour0_precipitation_chance, hour10_precipitation_chance, hour11_precipitation_chance;
        String hour0_wind_intensity, hour10_wind_intensity;
        String hour0_wind_direction, hour10_wind_direction;
        String hour0_humidity, hour10_humidity, hour11_humidity;
        String hour0_dewpoint, hour10_dewpoint, hour11_dewpoint;
        String hour0_pressure, hour10_pressure;
        String hour0_visibility, hour10_visibility;


    /**
     * The field has the same name as the onPostExecute parameter, which shadows it inside that
     * method.
     */
    Integer result;

    /**
     * onPostExecute branches on whether this Context is an Activity. It must be set before
     * onPostExecute runs.
     */
    private Context activity;


    /**
     * mypref and e must be assigned before onPostExecute runs, because both polling branches
     * dereference them without checking. e is shared by every check, so edits staged on it by any
     * thread are written by whichever commit comes next.
     */
    SharedPreferences mypref;
    SharedPreferences.Editor e;


    /**
     * Copies one WeatherResponse into the flat fields of this object. Currently, hourly and daily
     * blocks must all be present. The daily list needs at least 7 entries, for indices 0 to 6, and
     * the hourly list needs at least 27. A shorter list throws from get partway through, which
     * leaves the fields assigned before that point updated and the rest unchanged. Call this
     * before onPostExecute if Save is to see fresh values.
     */
    public void Get(WeatherResponse weatherLog) {
        currently_summary = weatherLog.getCurrently().getSummary();
        // String.valueOf is applied only to temperature getters. For example, a temperature of
        // 21.5 becomes "21.5". Getters assigned without valueOf already return String, and their
        // value is stored exactly as returned, including null.
        currently_temperature = String.valueOf(weatherLog.getCurrently().getTemperature());
        // The "currently" maximum and minimum come from the first daily entry, not from the
        // currently block. They always equal day0_temperature_max and day0_temperature_min.
        currently_temperature_max = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMax());
        currently_temperature_min = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperatureMin());
        currently_temperature_apparent = String.valueOf(weatherLog.getCurrently().getApparentTemperature());
        // The precipitation type is stored as the model returns it. It may be null when no
        // precipitation is reported, so code reading this field must allow for that.
        currently_precipitation_type = weatherLog.getCurrently().getPrecipType();
        currently_precipitation_quantity = weatherLog.getCurrently().getPrecipIntensity();
        currently_precipitation_chance = weatherLog.getCurrently().getPrecipProbability();
        currently_wind_intensity = weatherLog.getCurrently().getWindSpeed();
        currently_wind_direction = weatherLog.getCurrently().getWindBearing();
        // Sunrise and sunset for "currently" come from daily entry 0 as well, so they match
        // day0_sunrise and day0_sunset.
        currently_sunrise = weatherLog.getDaily().getData().get(0).getSunriseTime();
        currently_sunset = weatherLog.getDaily().getData().get(0).getSunsetTime();
        currently_humidity = weatherLog.getCurrently().getHumidity();
        currently_dewpoint = weatherLog.getCurrently().getDewPoint();
        currently_pressure = weatherLog.getCurrently().getPressure();
        currently_visibility = weatherLog.getCurrently().getVisibility();
        currently_icon = weatherLog.getCurrently().getIcon();
        // Hour and day times are kept as long values taken directly from getTime, with no
        // conversion.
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
        // Daily indices 0 to 6 are read here and throughout the method, so the daily list must
        // have seven or more entries.
        day0 = weatherLog.getDaily().getData().get(0).getTime();
        day1 = weatherLog.getDaily().getData().get(1).getTime();
        day2 = weatherLog.getDaily().getData().get(2).getTime();
        day3 = weatherLog.getDaily().getData().get(3).getTime();
        day4 = weatherLog.getDaily().getData().get(4).getTime();
        day5 = weatherLog.getDaily().getData().get(5).getTime();
        day6 = weatherLog.getDaily().getData().get(6).getTime();
        day0_temperature = String.valueOf(weatherLog.getDaily().getData().get(0).getTemperature());
        day1_temperature = String.valueOf(weatherLog.getDaily().getData().get(1).getTemperature());
        day2_temperature = String.valueOf(weatherLog.getDaily().getData().get(2).getTemperature());
        day3_temperature = String.valueOf(weatherLog.getDaily().getData().get(3).getTemperature());
        day4_temperature = String.valueOf(weatherLog.getDaily().getData().get(4).getTemperature());
        day5_temperature = String.valueOf(weatherLog.getDaily().getData().get(5).getTemperature());
        day6_temperature = String.valueOf(weatherLog.getDaily().getData().get(6).getTemperature());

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
        day0_precipitation_type = weatherLog.getDaily().getData().get(0).getPrecipType();
        day1_precipitation_type = weatherLog.getDaily().getData().get(1).getPrecipType();
        day2_precipitation_type = weatherLog.getDaily().getData().get(2).getPrecipType();
        day3_precipitation_type = weatherLog.getDaily().getData().get(3).getPrecipType();
        day4_precipitation_type = weatherLog.getDaily().getData().get(4).getPrecipType();
        day5_precipitation_type = weatherLog.getDaily().getData().get(5).getPrecipType();
        day6_precipitation_type = weatherLog.getDaily().getData().get(6).getPrecipType();
        day0_precipitation_quantity = weatherLog.getDaily().getData().get(0).getPrecipIntensity();
        day1_precipitation_quantity = weatherLog.getDaily().getData().get(1).getPrecipIntensity();
        day2_precipitation_quantity = weatherLog.getDaily().getData().get(2).getPrecipIntensity();
        day3_precipitation_quantity = weatherLog.getDaily().getData().get(3).getPrecipIntensity();
        day4_precipitation_quantity = weatherLog.getDaily().getData().get(4).getPrecipIntensity();
        day5_precipitation_quantity = weatherLog.getDaily().getData().get(5).getPrecipIntensity();
        day6_precipitation_quantity = weatherLog.getDaily().getData().get(6).getPrecipIntensity();
        day0_precipitation_chance = weatherLog.getDaily().getData().get(0).getPrecipProbability();
        day1_precipitation_chance = weatherLog.getDaily().getData().get(1).getPrecipProbability();
        day2_precipitation_chance = weatherLog.getDaily().getData().get(2).getPrecipProbability();
        day3_precipitation_chance = weatherLog.getDaily().getData().get(3).getPrecipProbability();
        day4_precipitation_chance = weatherLog.getDaily().getData().get(4).getPrecipProbability();
        day5_precipitation_chance = weatherLog.getDaily().getData().get(5).getPrecipProbability();
        day6_precipitation_chance = weatherLog.getDaily().getData().get(6).getPrecipProbability();
        day0_wind_intensity = weatherLog.getDaily().getData().get(0).getWindSpeed();
        day1_wind_intensity = weatherLog.getDaily().getData().get(1).getWindSpeed();
        day2_wind_intensity = weatherLog.getDaily().getData().get(2).getWindSpeed();
        day3_wind_intensity = weatherLog.getDaily().getData().get(3).getWindSpeed();
        day4_wind_intensity = weatherLog.getDaily().getData().get(4).getWindSpeed();
        day5_wind_intensity = weatherLog.getDaily().getData().get(5).getWindSpeed();
        day6_wind_intensity = weatherLog.getDaily().getData().get(6).getWindSpeed();
        day0_wind_direction = weatherLog.getDaily().getData().get(0).getWindBearing();
        day1_wind_direction = weatherLog.getDaily().getData().get(1).getWindBearing();
        day2_wind_direction = weatherLog.getDaily().getData().get(2).getWindBearing();
        day3_wind_direction = weatherLog.getDaily().getData().get(3).getWindBearing();
        day4_wind_direction = weatherLog.getDaily().getData().get(4).getWindBearing();
        day5_wind_direction = weatherLog.getDaily().getData().get(5).getWindBearing();
        day6_wind_direction = weatherLog.getDaily().getData().get(6).getWindBearing();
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
        day0_visibility = weatherLog.getDaily().getData().get(0).getVisibility();
        day1_visibility = weatherLog.getDaily().getData().get(1).getVisibility();
        day2_visibility = weatherLog.getDaily().getData().get(2).getVisibility();
        day3_visibility = weatherLog.getDaily().getData().get(3).getVisibility();
        day4_visibility = weatherLog.getDaily().getData().get(4).getVisibility();
        day5_visibility = weatherLog.getDaily().getData().get(5).getVisibility();
        day6_visibility = weatherLog.getDaily().getData().get(6).getVisibility();
        // day0_sunrise and day0_sunset read the same entry as currently_sunrise and
        // currently_sunset, so both pairs always hold equal values.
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
        hour24_icon = weatherLog.getHourly().getData().get(24).getIcon();
        hour25_icon = weatherLog.getHourly().getData().get(25).getIcon();

        // This is the only read of hourly index 26. It raises the required hourly list size to 27
        // entries; with fewer, this get fails even when indices 0 to 25 exist.
        hour26_icon = weatherLog.getHourly().getData().get(26).getIcon();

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

        // Every hourN_temperature_min reads the daily entry at index 0, not the hourly entry with
        // the same index. All 26 values are therefore the same. For example, if daily[0] has a
        // minimum of 12.0, hour0 through hour25 all hold "12.0".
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


        // As with the minimums, every hourN_temperature_max repeats the first daily maximum. For
        // example, if daily[0] has a maximum of 24.5, hour0 through hour25 all hold "24.5".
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

        // Unlike the min and max fields, apparent temperature is read from the matching hourly
        // entry, so each hour has its own value.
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

        weatherResponse = weatherLog.getTimezone();
    }


    /**
     * t is the polling thread started in onPostExecute. In the non-Activity branch, t2 holds the
     * latest worker created by that thread.
     */
    Thread t2;
    Thread t;



    @Override
    protected void onPostExecute(Integer result) {
        // AsyncTask calls this on the main thread. Everything below only starts a background
        // thread, so this method returns immediately.
        super.onPostExecute(result);

        // Polls the "result" preference every 500 ms until the fetch reports "ok" or "no"
        t = new Thread() {
            @Override
            public void run() {
                // The branch depends on what kind of Context was supplied. For an Activity, each
                // check is posted to the main thread with runOnUiThread, so reading the
                // preference, calling Save, starting the error page and finishing the activity all
                // happen on the UI thread. Any other Context has no runOnUiThread, so the else
                // branch runs the check on a fresh worker thread instead.
                if (activity instanceof Activity) {
                    // The loop exits through InterruptedException when t is interrupted during
                    // sleep, or through the isInterrupted check when it is interrupted between
                    // ticks. The empty catch is the normal way out, not an error path.
                    try {
                        while (!isInterrupted()) {
                            // Sleeping comes before the first check, so even a "result" that is
                            // already set is acted on no sooner than 500 ms after start.
                            Thread.sleep(500);
                            ((Activity) activity).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // While the key is absent, nothing happens and polling
                                    // continues, with no time limit.
                                    if (mypref.contains("result")) {
                                        // contains() has just confirmed the key exists, so the
                                        // null default applies only if the stored value is not
                                        // usable as a String.
                                        String res = mypref.getString("result", null);
                                        if (res.equals("ok")) {
                                            Log.i("updating", "23");
                                            // Interrupting t only stops future ticks. This posted
                                            // check keeps running on the UI thread, so Save and
                                            // the commit below still execute.
                                            t.interrupt();
                                            // In this branch Save runs on the UI thread. In the
                                            // else branch it runs on a worker thread.
                                            Save();
                                            // The commit comes right after Save, so edits staged
                                            // on the shared editor by that point are written
                                            // before the "result" key is removed below.
                                            e.commit();
                                        }
                                        if (res.equals("no")) {
                                            if(activity instanceof Activity) {
                                                // The error page is started from the Activity
                                                // itself, so no extra intent flags are needed.
                                                // Finishing the current activity means pressing back
                                                // on the error page does not return to it.
                                                Intent NoConnectionIntent = new Intent(activity, errorpage.class);
                                                activity.startActivity(NoConnectionIntent);
                                                ((Activity) activity).finish();
                                                // Whatever is staged is committed here, and the
                                                // removal of "result" is committed again below.
                                                e.commit();
                                            }

                                        }
                                        // The key is removed whatever its value was, including
                                        // values other than "ok" and "no". Each result is
                                        // therefore acted on at most once. If the UI thread stalls
                                        // and several posted checks queue up, only the first one
                                        // finds the key, and the rest see contains() return false
                                        // and do nothing.
                                        e.remove("result");
                                        // Committing the removal straight away means the next
                                        // check, on any thread, sees the key gone.
                                        e.commit();
                                        // Runnable has no interrupt method, so this call resolves
                                        // to the enclosing polling thread t. It has the same
                                        // effect as t.interrupt() and stops polling after any
                                        // "result" value has been handled, not only "ok" or "no".
                                        interrupt();
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {

                    }
                }
                else{

                    // As in the Activity branch, an interrupt during sleep ends the loop through
                    // the catch.
                    try {
                        while (!isInterrupted()) {
                            Thread.sleep(500);
                            // A new worker is created on every 500 ms tick, whether or not the
                            // previous one has finished. If a check takes longer than a tick,
                            // several workers can run at once, all sharing mypref and e. The field
                            // t2 always holds the most recently created worker.
                            t2 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs on a worker thread, not the UI thread, so nothing
                                    // here may touch views.
                                    if (mypref.contains("result")) {
                                        String res = mypref.getString("result", null);
                                        // Save runs on this worker before the interrupts and the
                                        // commit. Polling ends once this check completes.
                                        if (res.equals("ok")) {
                                            Save();
                                            t2.interrupt();
                                            t.interrupt();
                                            e.commit();

                                        }
                                        // With no Activity, a "no" result is only logged, and no
                                        // error page is started.
                                        if (res.equals("no")) {
                                            Log.i("updating","18");

                                        }
                                        e.remove("result");
                                        e.commit();
                                        // Calling t2.interrupt() only sets the interrupt flag of
                                        // whichever worker t2 points to now, and that may be a
                                        // newer one. The check that is currently running completes
                                        // anyway. It is the t.interrupt() call that ends the
                                        // ticks.
                                        t2.interrupt();
                                        // Stopping t here ends polling for any value of "result",
                                        // just as in the Activity branch.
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
        // Polling starts only when the task has finished, so a "result" written earlier still
        // waits for the first 500 ms tick.
        t.start();
    }
}
