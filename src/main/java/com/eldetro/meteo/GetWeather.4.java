package com.eldetro.meteo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Background task whose Save method turns the raw forecast strings held in its fields into display
 * text and writes them through the editor e. Every value is kept as a String until Save parses it,
 * so parsing errors surface only there.
 */
public class GetWeather extends AsyncTask<String, String, Integer> {

    /**
     * Alert bounds in Unix seconds. Null means no alert; Save then writes "-" for both and
     * alertexist false.
     */
    Long alertstart, alertfinish;

    /**
     * Editor that Save writes into. It must be set before Save runs, and nothing reaches storage
     * until the e.commit() at the end of Save.
     */
    SharedPreferences.Editor e;

    /**
     * Unit suffixes appended verbatim after the numbers. finalUnitgradi follows a space and a
     * degree sign, while the wind, precipitation and visibility suffixes are glued to the number
     * with no space, so any spacing must be part of the suffix itself.
     */
    String finalUnitgradi, finalUnitwind, finalUnitprecip, finalUnitvisibility;

    /**
     * Raw values as strings. Numeric ones are parsed with Double.valueOf in Save, so each must
     * hold a number or Save throws before e.commit(). Summaries, precipitation types and icons are
     * stored unchanged.
     */
    String
            currently_summary,
            currently_precipitation_type,
            currently_precipitation_quantity,
            currently_precipitation_chance,
            currently_temperature,
            currently_temperature_max,
            currently_temperature_min,
            currently_temperature_apparent,
            currently_wind_intensity,
            currently_wind_direction,
            currently_dewpoint,
            currently_humidity,
            currently_pressure,
            currently_visibility,
            currently_icon,
            currently_sunrise,
            currently_sunset,
            day1_icon,
            day2_icon,
            day3_icon,
            day4_icon,
            day5_icon,
            day6_icon,
            day0_icon,
            hour10_icon,
            hour11_icon,
            day1_summary,
            day2_summary,
            day3_summary,
            day4_summary,
            day5_summary,
            day6_summary,
            day0_summary,
            hour10_summary,
            hour11_summary,
            day1_temperature,
            day1_temperature_max,
            day1_temperature_min,
            day1_precipitation_quantity,
            day1_precipitation_type,
            day1_precipitation_chance,
            day1_wind_intensity,
            day1_wind_direction,
            day1_humidity,
            day1_dewpoint,
            day1_pressure,
            day1_visibility,
            day2_temperature,
            day2_temperature_max,
            day2_temperature_min,
            day2_precipitation_quantity,
            day2_precipitation_type,
            day2_precipitation_chance,
            day2_wind_intensity,
            day2_wind_direction,
            day2_humidity,
            day2_dewpoint,
            day2_pressure,
            day2_visibility,
            day3_temperature,
            day3_temperature_max,
            day3_temperature_min,
            day3_precipitation_quantity,
            day3_precipitation_type,
            day3_precipitation_chance,
            day3_wind_intensity,
            day3_wind_direction,
            day3_humidity,
            day3_dewpoint,
            day3_pressure,
            day3_visibility,
            day4_temperature,
            day4_temperature_max,
            day4_temperature_min,
            day4_precipitation_quantity,
            day4_precipitation_type,
            day4_precipitation_chance,
            day4_wind_intensity,
            day4_wind_direction,
            day4_humidity,
            day4_dewpoint,
            day4_pressure,
            day4_visibility,
            day5_temperature,
            day5_temperature_max,
            day5_temperature_min,
            day5_precipitation_quantity,
            day5_precipitation_type,
            day5_precipitation_chance,
            day5_wind_intensity,
            day5_wind_direction,
            day5_humidity,
            day5_dewpoint,
            day5_pressure,
            day5_visibility,
            day6_temperature,
            day6_temperature_max,
            day6_temperature_min,
            day6_precipitation_quantity,
            day6_precipitation_type,
            day6_precipitation_chance,
            day6_wind_intensity,
            day6_wind_direction,
            day6_humidity,
            day6_dewpoint,
            day6_pressure,
            day6_visibility,
            day0_temperature,
            day0_temperature_max,
            day0_temperature_min,
            day0_precipitation_quantity,
            day0_precipitation_type,
            day0_precipitation_chance,
            day0_wind_intensity,
            day0_wind_direction,
            day0_humidity,
            day0_dewpoint,
            day0_pressure,
            day0_visibility,
            day1_sunrise,
            day2_sunrise,
            day3_sunrise,
            day4_sunrise,
            day5_sunrise,
            day6_sunrise,
            day0_sunrise,
            day1_sunset,
            day2_sunset,
            day3_sunset,
            day4_sunset,
            day5_sunset,
            day6_sunset,
            day0_sunset,
            hour10_temperature,
            hour10_temperature_max,
            hour10_temperature_min,
            hour10_temperature_apparent,
            hour10_precipitation_quantity,
            hour10_precipitation_type,
            hour10_precipitation_chance,
            hour10_wind_intensity,
            hour10_wind_direction,
            hour10_humidity,
            hour10_dewpoint,
            hour10_pressure,
            hour10_visibility;


    /**
     * Same scheme as the block above, for the hour11 slot.
     */
    String

            hour11_temperature,
            hour11_temperature_max,
            hour11_temperature_min,
            hour11_temperature_apparent,
            hour11_precipitation_quantity,
            hour11_precipitation_type,
            hour11_precipitation_chance,
            hour11_wind_direction,
            hour11_humidity,
            hour11_dewpoint,
            hour11_pressure,
            hour11_visibility;
    /**
     * Day timestamps in Unix seconds. day0 is the first slot and is labelled from a string
     * resource instead of a formatted date.
     */
    long day0, day1, day2, day3, day4, day5, day6;
    /**
     * Hour timestamps in Unix seconds. hourN feeds the short label stored under key "hour(N-1)"
     * and the long label stored under "hourestesoN".
     */
    long hour1, hour10, hour11, hour12;

    /**
     * Writes alert data, day and hour labels, sunrise and sunset times and all formatted forecast
     * values into e, then commits. Afterwards it either restarts MainActivity or hands the context
     * to UpdateContents, depending on what activity is.
     */
    public void Save() {
        // Progress marker under the "updating" tag in logcat.
        Log.i("updating", "9");

        // Each sunrise and sunset string stays "" unless the sunrise block below runs. With a null
        // currently_sunrise, all fourteen giorno keys and both currently keys are stored as empty
        // strings.
        String final_currently_sunrise = "", final_currently_sunset = "", final_currently_sunrised1 = "", final_currently_sunsetd1 = "",
                final_currently_sunrised2 = "", final_currently_sunsetd2 = "", final_currently_sunrised3 = "", final_currently_sunsetd3 = "",
                final_currently_sunrised4 = "", final_currently_sunsetd4 = "", final_currently_sunrised5 = "", final_currently_sunsetd5 = "",
                final_currently_sunrised6 = "", final_currently_sunsetd6 = "", final_currently_sunrised0 = "", final_currently_sunsetd0 = "";

        // The alert keys are reset first, so an alert from an earlier run does not survive a run
        // without one. The two checks below overwrite these defaults only when values are present.
        e.putString("alertstart", "-");
        e.putBoolean("alertexist", false);
        e.putString("alertfinish", "-");
        // alertexist depends on alertstart alone. An alertfinish without an alertstart writes an
        // end time while alertexist stays false.
        if (alertstart != null) {
            e.putBoolean("alertexist", true);
            // Seconds become milliseconds for Date. For example, 1,600,000,000 s becomes
            // 1,600,000,000,000 ms. Going through double stays exact for such values, because they
            // are far below 2^53.
            Double alertstartd = Double.valueOf(alertstart);
            Date alertstartdate = new java.util.Date((long) (alertstartd * 1000));
            // Full date with short weekday name and 24-hour time. Names use the device's default
            // locale, and the zone is set separately on the next line.
            SimpleDateFormat alertstartformat = new SimpleDateFormat("EE dd MMMM yyyy, HH:mm");
            alertstartformat.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            String alertstartfinal = alertstartformat.format(alertstartdate);
            e.putString("alertstart", alertstartfinal);
        }

        // Same conversion as the start time. It does not change alertexist.
        if (alertfinish != null) {
            Double alertfinishd = Double.valueOf(alertfinish);
            Date alertfinishdate = new java.util.Date((long) (alertfinishd * 1000));
            SimpleDateFormat alertfinishformat = new SimpleDateFormat("EE dd MMMM yyyy, HH:mm");
            alertfinishformat.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            String alertfinishfinal = alertfinishformat.format(alertfinishdate);
            e.putString("alertfinish", alertfinishfinal);
        }

        // Title, description and link are written only when non-null. A missing one leaves
        // whatever an earlier run stored under that key, unlike alertstart and alertfinish, which
        // are reset above.
        if (alerttitle != null) {
            e.putString("alerttitle", alerttitle);
        }
        if (alertdesc != null) {
            e.putString("alertdesc", alertdesc);
        }
        if (alerturl != null) {
            e.putString("alerturl", alerturl);
        }
        // From here on every formatter takes weatherResponse as a zone ID. When it is null, the
        // device's default zone ID is put in its place, so labels fall back to local device time.
        if (weatherResponse == null || weatherResponse == null) {
            weatherResponse = TimeZone.getDefault().getID();
        }

        // Short hour label: abbreviated weekday plus 24-hour time, such as a weekday name followed
        // by 14:00, in the forecast's zone.
        SimpleDateFormat formato = new SimpleDateFormat("E HH:mm");
        formato.setTimeZone(TimeZone.getTimeZone(weatherResponse));
        // Short day label: abbreviated weekday plus day/month, in the forecast's zone.
        SimpleDateFormat formatogiorni = new SimpleDateFormat("E dd/MM");
        formatogiorni.setTimeZone(TimeZone.getTimeZone(weatherResponse));

        // Seconds to milliseconds, as for every timestamp below. A zero timestamp formats as the
        // epoch instant in the chosen zone, not as an empty label.
        Date giorno0 = new Date(day0 * 1000);
        // Slot 0 is always labelled with the oggi string resource, whatever the day0 timestamp
        // holds. Only dayesteso0 further down shows its real date.
        e.putString("day0", activity.getResources().getString(R.string.oggi));

        Date giorno1 = new Date(day1 * 1000);

        // Slots 1 to 6 carry formatted dates, so their labels follow the timestamps received and
        // not the device clock.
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
        // The short hour labels are keyed one lower than their fields. hour1 is stored as "hour0"
        // and hour25 as "hour24". Code reading "hourN" must pair it with the hour(N+1)_ values,
        // whose keys keep the field number.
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
        // Same offset: hour10 lands in "hour9" and hour11 in "hour10".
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

        e.putString("hour24", formato.format(date25));

        // Long labels for the detail views. The hour pattern contains a newline, so each hour
        // label spans two lines, with the date first and the time second.
        SimpleDateFormat formatooreesteso = new SimpleDateFormat("EEEE dd MMMM yyyy,\nHH:mm");
        formatooreesteso.setTimeZone(TimeZone.getTimeZone(weatherResponse));
        SimpleDateFormat formatogiorniesteso = new SimpleDateFormat("EEEE dd MMMM yyyy");
        formatogiorniesteso.setTimeZone(TimeZone.getTimeZone(weatherResponse));

        // Unlike the short "day0" label, the long one for slot 0 is a real formatted date.
        Date giornoesteso0 = new Date(day0 * 1000);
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
        // The long hour keys keep the field number: hour1 goes to "houresteso1", with no offset,
        // unlike the short labels above.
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

        // The whole sunrise and sunset block depends on currently_sunrise alone. Once it is
        // non-null, currently_sunset and all day0 to day6 sunrise and sunset strings must also
        // parse as numbers, or Save throws before e.commit().
        if (currently_sunrise != null) {
            // Times arrive as Unix seconds in string form and may carry a fraction. The product is
            // truncated to whole milliseconds by the long cast.
            Double unixSecondsSunrise = Double.valueOf(currently_sunrise);
            Date datesunrise = new java.util.Date((long) (unixSecondsSunrise * 1000));
            // 24-hour clock with no date, in the forecast's zone. For example, 5:07 in the morning
            // there is stored as 05:07.
            SimpleDateFormat date_currently_sunrise = new SimpleDateFormat("HH:mm");
            date_currently_sunrise.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunrise = date_currently_sunrise.format(datesunrise);

            // Sunset follows the same seconds-to-HH:mm steps as sunrise.
            Double unixSecondsSunset = Double.valueOf(currently_sunset);
            Date datesunset = new java.util.Date((long) (unixSecondsSunset * 1000));
            SimpleDateFormat date_currently_sunset = new SimpleDateFormat("HH:mm");
            date_currently_sunset.setTimeZone(TimeZone.getTimeZone(weatherResponse));
            final_currently_sunset = date_currently_sunset.format(datesunset);


            // Day slots are converted from 0 through 6. Each one writes only its own local
            // strings, so the order has no effect on the result.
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

        // A null or empty current visibility becomes "0", so that the Double.valueOf for
        // currently_visibility2 below has a number to parse. Both visibility keys then show 0 plus
        // the unit.
        if (currently_visibility == null || currently_visibility.isEmpty() || currently_visibility == "null" || currently_visibility == "") {
            currently_visibility = "0";
        }
        // Per-slot fallback for day and hour visibility. A slot that is replaced is stored as "0"
        // plus the visibility unit.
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
        // Same fallback for the hour slots, 1 through 25.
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

        // All forecast values are written only when a current temperature exists. Without it, only
        // the alert keys, the date labels and the sunrise and sunset results above are touched,
        // and the commit below still runs.
        if (currently_temperature != null) {

            //----------------------------------AGGIUNGO VALORI CORRENTI-------------------------------------------//
            e.putString("currently_summary", currently_summary);
            // Whole-number temperature with unit. With 21.6 and a finalUnitgradi of "C" this
            // stores "22 °C". %.0f rounds half up, so 21.5 gives "22". A value between -0.5 and 0,
            // such as -0.4, prints as "-0".
            e.putString("currently_temperature", String.format("%.0f", Double.valueOf(currently_temperature)) + " \u00B0" + finalUnitgradi);
            // Short form with no space and no unit: 21.6 gives "22°".
            e.putString("currently_temperature2", String.format("%.0f", Double.valueOf(currently_temperature)) + "\u00B0");
            // A null or non-numeric string here, or in any Double.valueOf below, throws and skips
            // every later put and the commit.
            e.putString("currently_temperature_max", String.format("%.0f", Double.valueOf(currently_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("currently_temperature_min", String.format("%.0f", Double.valueOf(currently_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("currently_temperature_apparent", String.format("%.0f", Double.valueOf(currently_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            // Three decimals: 0.2544 gives "0.254" followed by the unit. String.format uses the
            // default locale, so the decimal separator can be a comma, as in "0,254".
            e.putString("currently_precipitation_quantity", String.format("%.3f", Double.valueOf(currently_precipitation_quantity)) + finalUnitprecip);
            // Rounded form of the same amount: 0.2544 gives "0" and 1.6 gives "2", followed by the
            // unit.
            e.putString("currently_precipitation_quantity2", String.format("%.0f", Double.valueOf(currently_precipitation_quantity)) + finalUnitprecip);
            // Stored as received. A null type is written as null under this key.
            e.putString("currently_precipitation_type", currently_precipitation_type);
            // Chance arrives as a fraction from 0 to 1 and is stored as a whole percent: 0.45
            // gives "45%".
            e.putString("currently_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(currently_precipitation_chance) * 100)) + "%");
            // Wind speed rounded to a whole number with the wind unit glued on, for example 12.4
            // gives "12" plus the unit.
            e.putString("currently_wind_intensity", String.format("%.0f", Double.valueOf(currently_wind_intensity)) + finalUnitwind);
            // Bearing in degrees, rounded, with a space before the degree sign: 247.5 gives "248
            // °".
            e.putString("currently_wind_direction", String.format("%.0f", Double.valueOf(currently_wind_direction)) + " \u00B0");
            // These hold "" when currently_sunrise was null, because the sunrise block above was
            // skipped.
            e.putString("currently_sunrise", final_currently_sunrise);
            e.putString("currently_sunset", final_currently_sunset);
            // Humidity arrives as a fraction from 0 to 1: 0.83 gives "83%".
            e.putString("currently_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(currently_humidity) * 100)) + "%");
            // Dew point uses the same rounding and temperature unit as the temperature.
            e.putString("currently_dewpoint", String.format("%.0f", Double.valueOf(currently_dewpoint)) + " \u00B0" + finalUnitgradi);
            // The pressure unit is fixed text and does not follow the unit settings: 1013.25 gives
            // "1013hPa".
            e.putString("currently_pressure", String.format("%.0f", Double.valueOf(currently_pressure)) + "hPa");
            // Raw visibility text is kept here unrounded, so "9.997" stays "9.997" followed by the
            // unit.
            e.putString("currently_visibility", currently_visibility + finalUnitvisibility);
            // Rounded visibility: "9.997" gives "10". This needs a numeric string, which the
            // fallback above guarantees only for null or empty input.
            e.putString("currently_visibility2", String.format("%.0f", Double.valueOf(currently_visibility)) + finalUnitvisibility);
            // Icon names are stored as received, for the views to map to images.
            e.putString("currently_icon", currently_icon);
            /// giorni
            e.putString("day1_icon", day1_icon);
            e.putString("day2_icon", day2_icon);
            e.putString("day3_icon", day3_icon);
            e.putString("day4_icon", day4_icon);
            e.putString("day5_icon", day5_icon);
            e.putString("day6_icon", day6_icon);
            e.putString("day0_icon", day0_icon);

            // Sunrise and sunset per day go under "giornoN_" keys, not "dayN_", and hold HH:mm
            // text or "" as set above.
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
            // Hour icons keep the field number in their keys, unlike the short hour labels.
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
            // Each day slot uses the same formats as the current values. There is no apparent
            // temperature for days, and visibility is stored raw only, with no rounded second key.
            e.putString("day1_temperature", String.format("%.0f", Double.valueOf(day1_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_temperature_max", String.format("%.0f", Double.valueOf(day1_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_temperature_min", String.format("%.0f", Double.valueOf(day1_temperature_min)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_precipitation_quantity", String.format("%.3f", Double.valueOf(day1_precipitation_quantity)) + finalUnitprecip);
            e.putString("day1_precipitation_type", day1_precipitation_type);
            e.putString("day1_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(day1_precipitation_chance) * 100)) + "%");
            e.putString("day1_wind_intensity", String.format("%.0f", Double.valueOf(day1_wind_intensity)) + finalUnitwind);
            e.putString("day1_wind_direction", String.format("%.0f", Double.valueOf(day1_wind_direction)) + " \u00B0");
            e.putString("day1_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(day1_humidity) * 100)) + "%");
            e.putString("day1_dewpoint", String.format("%.0f", Double.valueOf(day1_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("day1_pressure", String.format("%.0f", Double.valueOf(day1_pressure)) + "hPa");
            // Raw visibility text plus unit, or "0" plus unit after the fallback above.
            e.putString("day1_visibility", day1_visibility + finalUnitvisibility);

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

            // Slot 0 is written after slots 1 to 6 but under its own keys, so the order does not
            // matter.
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
            // Hour slots keep the field number in every value key, so hour1 data sits under
            // "hour1_" while its short time label sits under "hour0".
            e.putString("hour1_temperature", String.format("%.0f", Double.valueOf(hour1_temperature)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_temperature_max", String.format("%.0f", Double.valueOf(hour1_temperature_max)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_temperature_min", String.format("%.0f", Double.valueOf(hour1_temperature_min)) + " \u00B0" + finalUnitgradi);
            // Hour slots carry an apparent temperature, formatted like the other temperatures.
            e.putString("hour1_temperature_apparent", String.format("%.0f", Double.valueOf(hour1_temperature_apparent)) + " \u00B0" + finalUnitgradi);
            // Same three-decimal, locale-dependent amount as for the current values, with no
            // rounded second key.
            e.putString("hour1_precipitation_quantity", String.format("%.3f", Double.valueOf(hour1_precipitation_quantity)) + finalUnitprecip);
            e.putString("hour1_precipitation_type", hour1_precipitation_type);
            e.putString("hour1_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(hour1_precipitation_chance) * 100)) + "%");
            e.putString("hour1_wind_intensity", String.format("%.0f", Double.valueOf(hour1_wind_intensity)) + finalUnitwind);
            e.putString("hour1_wind_direction", String.format("%.0f", Double.valueOf(hour1_wind_direction)) + " \u00B0");
            e.putString("hour1_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(hour1_humidity) * 100)) + "%");
            e.putString("hour1_dewpoint", String.format("%.0f", Double.valueOf(hour1_dewpoint)) + " \u00B0" + finalUnitgradi);
            e.putString("hour1_pressure", String.format("%.0f", Double.valueOf(hour1_pressure)) + "hPa");
            // Raw visibility plus unit, as for the days.
            e.putString("hour1_visibility", hour1_visibility + finalUnitvisibility);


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
        // commit writes synchronously, so every value above is stored before the next screen is
        // started below and can read them.
        e.commit();

        // The follow-up depends on what activity is. An Activity is replaced by a fresh
        // MainActivity, a TrackerAnalytics is passed to UpdateContents, and any other context gets
        // nothing after the commit.
        if (activity instanceof Activity) {
            Intent intent = new Intent(activity, MainActivity.class);
            // The extra is added only when Save was reached from TitlePage, so MainActivity can
            // tell that launch apart.
            if (activity instanceof TitlePage)
                intent.putExtra("titlepage", true);
            ((Activity) activity).finish();
            // The current screen is finished before MainActivity starts. The start request still
            // goes through, and the finished screen is not left behind MainActivity on the back
            // stack.
            activity.startActivity(intent);
        } else if (activity instanceof TrackerAnalytics) {
            // This branch runs only when activity is a TrackerAnalytics but not an Activity. No
            // screen is launched, and UpdateContents.Update receives the same context instead.
            UpdateContents up = new UpdateContents();
            up.Update(activity);
        }

    }
}
