package com.eldetro.meteo;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Activity that shows the hourly forecast rows. Each of the 25 rows has its own icon, description,
 * time, temperature and layout field, and row k reads the preference keys numbered k (for example
 * "hour7_icon" for row 7), except its time label, which reads "hour(k-1)".
 */
public class MainActivity extends AppCompatActivity {
    public TextView day;
    public LinearLayout forecastlayout1;
    public LinearLayout forecastlayout10;
    public LinearLayout forecastlayout11;
    public LinearLayout forecastlayout12;
    public LinearLayout forecastlayout13;
    public LinearLayout forecastlayout14;
    public LinearLayout forecastlayout15;
    public LinearLayout forecastlayout16;
    public LinearLayout forecastlayout17;
    public LinearLayout forecastlayout18;
    public LinearLayout forecastlayout19;
    public LinearLayout forecastlayout2;
    public LinearLayout forecastlayout20;
    public LinearLayout forecastlayout21;
    public LinearLayout forecastlayout22;
    public LinearLayout forecastlayout23;
    public LinearLayout forecastlayout24;
    public LinearLayout forecastlayout25;
    public LinearLayout forecastlayout3;
    public LinearLayout forecastlayout4;
    public LinearLayout forecastlayout5;
    public LinearLayout forecastlayout6;
    public LinearLayout forecastlayout7;
    public LinearLayout forecastlayout8;
    public LinearLayout forecastlayout9;
    public TextView forecasttime1;
    public TextView forecasttime10;
    public TextView forecasttime11;
    public TextView forecasttime12;
    public TextView forecasttime13;
    public TextView forecasttime14;
    public TextView forecasttime15;
    public TextView forecasttime16;
    public TextView forecasttime17;
    public TextView forecasttime18;
    public TextView forecasttime19;
    public TextView forecasttime2;
    public TextView forecasttime20;
    public TextView forecasttime21;
    public TextView forecasttime22;
    public TextView forecasttime23;
    public TextView forecasttime24;
    public TextView forecasttime25;
    public TextView forecasttime3;
    public TextView forecasttime4;
    public TextView forecasttime5;
    public TextView forecasttime6;
    public TextView forecasttime7;
    public TextView forecasttime8;
    public TextView forecasttime9;
    public TextView foredesc1;
    public TextView foredesc10;
    public TextView foredesc11;
    public TextView foredesc12;
    public TextView foredesc13;
    public TextView foredesc14;
    public TextView foredesc15;
    public TextView foredesc16;
    public TextView foredesc17;
    public TextView foredesc18;
    public TextView foredesc19;
    public TextView foredesc2;
    public TextView foredesc20;
    public TextView foredesc21;
    public TextView foredesc22;
    public TextView foredesc23;
    public TextView foredesc24;
    public TextView foredesc25;
    public TextView foredesc3;
    public TextView foredesc4;
    public TextView foredesc5;
    public TextView foredesc6;
    public TextView foredesc7;
    public TextView foredesc8;
    public TextView foredesc9;
    public TextView foregradi1;
    public TextView foregradi10;
    public TextView foregradi11;
    public TextView foregradi12;
    public TextView foregradi13;
    public TextView foregradi14;
    public TextView foregradi15;
    public TextView foregradi16;
    public TextView foregradi17;
    public TextView foregradi18;
    public TextView foregradi19;
    public TextView foregradi2;
    public TextView foregradi20;
    public TextView foregradi21;
    public TextView foregradi22;
    public TextView foregradi23;
    public TextView foregradi24;
    public TextView foregradi25;
    public TextView foregradi3;
    public TextView foregradi4;
    public TextView foregradi5;
    public TextView foregradi6;
    public TextView foregradi7;
    public TextView foregradi8;
    public TextView foregradi9;
    public TextView hour;
    public Button icon1;
    public Button icon10;
    public Button icon11;
    public Button icon12;
    public Button icon13;
    public Button icon14;
    public Button icon15;
    public Button icon16;
    public Button icon17;
    public Button icon18;
    public Button icon19;
    public Button icon2;
    public Button icon20;
    public Button icon21;
    public Button icon22;
    public Button icon23;
    public Button icon24;
    public Button icon25;
    public Button icon3;
    public Button icon4;
    public Button icon5;
    public Button icon6;
    public Button icon7;
    public Button icon8;
    public Button icon9;
    /**
     * Threshold between the light and strong icon for rain, snow and hail. It is compared after
     * unboxing, so it must hold a value before hourset runs.
     */
    Double intensitapioggia;
    /**
     * Cleaned precipitation text for each row, parsed with Double.parseDouble. hourset resets all
     * 25 to "0" at its start, so a row that is not refilled parses as 0.0 instead of keeping the
     * previous call's text.
     */
    String lastmillimetri2h1;
    String lastmillimetri2h10;
    String lastmillimetri2h11;
    String lastmillimetri2h12;
    String lastmillimetri2h13;
    String lastmillimetri2h14;
    String lastmillimetri2h15;
    String lastmillimetri2h16;
    String lastmillimetri2h17;
    String lastmillimetri2h18;
    String lastmillimetri2h19;
    String lastmillimetri2h2;
    String lastmillimetri2h20;
    String lastmillimetri2h21;
    String lastmillimetri2h22;
    String lastmillimetri2h23;
    String lastmillimetri2h24;
    String lastmillimetri2h25;
    String lastmillimetri2h3;
    String lastmillimetri2h4;
    String lastmillimetri2h5;
    String lastmillimetri2h6;
    String lastmillimetri2h7;
    String lastmillimetri2h8;
    String lastmillimetri2h9;
    public TextView prossimeprevisioni;
    /**
     * Parsed precipitation for row 1. It starts at 0.0 so the comparisons have a number even
     * before the first parse.
     */
    Double millimetridoubleh0 = 0.0;

    /**
     * Click entry point taking a View, the shape a layout's onClick attribute binds to. The view
     * argument is ignored, and every refresh goes through hourset.
     */
    public void hourlist(View view) {
        hourset();
    }

    // Fills the hourly forecast list (icons, texts, times, temperatures) from the saved preferences.
    public void hourset() {
        // These resets must run before the copy-and-clean blocks below, because the parse step
        // reads these fields whether or not a block assigned them.
        lastmillimetri2h1 = "0";
        lastmillimetri2h2 = "0";
        lastmillimetri2h3 = "0";
        lastmillimetri2h4 = "0";
        lastmillimetri2h5 = "0";
        lastmillimetri2h6 = "0";
        lastmillimetri2h7 = "0";
        lastmillimetri2h8 = "0";
        lastmillimetri2h9 = "0";
        lastmillimetri2h10 = "0";
        lastmillimetri2h11 = "0";
        lastmillimetri2h12 = "0";
        lastmillimetri2h13 = "0";
        lastmillimetri2h14 = "0";
        lastmillimetri2h15 = "0";
        lastmillimetri2h16 = "0";
        lastmillimetri2h17 = "0";
        lastmillimetri2h18 = "0";
        lastmillimetri2h19 = "0";
        lastmillimetri2h20 = "0";
        lastmillimetri2h21 = "0";
        lastmillimetri2h22 = "0";
        lastmillimetri2h23 = "0";
        lastmillimetri2h24 = "0";
        lastmillimetri2h25 = "0";

        // All forecast data comes from the default shared preferences. Nothing here writes them,
        // so what is shown is whatever was saved last.
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);


        final String lastmillimetrih0;
        final String lastmillimetrih1;
        final String lastmillimetrih2;
        final String lastmillimetrih3;
        final String lastmillimetrih4;
        final String lastmillimetrih5;
        final String lastmillimetrih6;
        final String lastmillimetrih7;
        final String lastmillimetrih8;
        final String lastmillimetrih9;
        final String lastmillimetrih10;
        final String lastmillimetrih11;
        final String lastmillimetrih12;
        final String lastmillimetrih13;
        final String lastmillimetrih14;
        final String lastmillimetrih15;
        final String lastmillimetrih16;
        final String lastmillimetrih17;
        final String lastmillimetrih18;
        final String lastmillimetrih19;
        final String lastmillimetrih20;
        final String lastmillimetrih21;
        final String lastmillimetrih22;
        final String lastmillimetrih23;
        final String lastmillimetrih24;
        // The default "0" means a missing amount reads as no precipitation. The local index is one
        // lower than the key: lastmillimetrih0 holds "hour1_precipitation_quantity", and
        // lastmillimetrih24 holds "hour25_precipitation_quantity".
        lastmillimetrih0 = myprefs.getString("hour1_precipitation_quantity", "0");
        lastmillimetrih1 = myprefs.getString("hour2_precipitation_quantity", "0");
        lastmillimetrih2 = myprefs.getString("hour3_precipitation_quantity", "0");
        lastmillimetrih3 = myprefs.getString("hour4_precipitation_quantity", "0");
        lastmillimetrih4 = myprefs.getString("hour5_precipitation_quantity", "0");
        lastmillimetrih5 = myprefs.getString("hour6_precipitation_quantity", "0");
        lastmillimetrih6 = myprefs.getString("hour7_precipitation_quantity", "0");
        lastmillimetrih7 = myprefs.getString("hour8_precipitation_quantity", "0");
        lastmillimetrih8 = myprefs.getString("hour9_precipitation_quantity", "0");
        lastmillimetrih9 = myprefs.getString("hour10_precipitation_quantity", "0");
        lastmillimetrih10 = myprefs.getString("hour11_precipitation_quantity", "0");
        lastmillimetrih11 = myprefs.getString("hour12_precipitation_quantity", "0");
        lastmillimetrih12 = myprefs.getString("hour13_precipitation_quantity", "0");
        lastmillimetrih13 = myprefs.getString("hour14_precipitation_quantity", "0");
        lastmillimetrih14 = myprefs.getString("hour15_precipitation_quantity", "0");
        lastmillimetrih15 = myprefs.getString("hour16_precipitation_quantity", "0");
        lastmillimetrih16 = myprefs.getString("hour17_precipitation_quantity", "0");
        lastmillimetrih17 = myprefs.getString("hour18_precipitation_quantity", "0");
        lastmillimetrih18 = myprefs.getString("hour19_precipitation_quantity", "0");
        lastmillimetrih19 = myprefs.getString("hour20_precipitation_quantity", "0");
        lastmillimetrih20 = myprefs.getString("hour21_precipitation_quantity", "0");
        lastmillimetrih21 = myprefs.getString("hour22_precipitation_quantity", "0");
        lastmillimetrih22 = myprefs.getString("hour23_precipitation_quantity", "0");
        lastmillimetrih23 = myprefs.getString("hour24_precipitation_quantity", "0");
        lastmillimetrih24 = myprefs.getString("hour25_precipitation_quantity", "0");


        if (lastmillimetrih0 != null || !lastmillimetrih0.equals("")) {
            // Copies row 1's stored amount into lastmillimetri2h1 for parsing. The pattern pass
            // runs first, and the comma swap on the next line runs second.
            lastmillimetri2h1 = lastmillimetrih0.replaceAll("[^[0-9],.]", "");
            // Double.parseDouble takes only a dot as the decimal separator, so a stored "0,8"
            // becomes "0.8" and later parses to 0.8. Without this swap, comma-formatted amounts
            // would not parse.
            lastmillimetri2h1 = lastmillimetri2h1.replace(",", ".");
        }
        if (lastmillimetrih1 != null || !lastmillimetrih0.equals("")) {

            // Same two-step clean for row 2: strip with the pattern, then turn commas into dots.
            lastmillimetri2h2 = lastmillimetrih1.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h2 = lastmillimetri2h2.replace(",", ".");
        }
        if (lastmillimetrih2 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h3 = lastmillimetrih2.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h3 = lastmillimetri2h3.replace(",", ".");
        }
        if (lastmillimetrih3 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h4 = lastmillimetrih3.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h4 = lastmillimetri2h4.replace(",", ".");
        }
        if (lastmillimetrih4 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h5 = lastmillimetrih4.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h5 = lastmillimetri2h5.replace(",", ".");
        }
        if (lastmillimetrih5 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h6 = lastmillimetrih5.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h6 = lastmillimetri2h6.replace(",", ".");
        }
        if (lastmillimetrih6 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h7 = lastmillimetrih6.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h7 = lastmillimetri2h7.replace(",", ".");
        }
        if (lastmillimetrih7 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h8 = lastmillimetrih7.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h8 = lastmillimetri2h8.replace(",", ".");
        }
        if (lastmillimetrih8 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h9 = lastmillimetrih8.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h9 = lastmillimetri2h9.replace(",", ".");
        }
        if (lastmillimetrih9 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h10 = lastmillimetrih9.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h10 = lastmillimetri2h10.replace(",", ".");
        }
        if (lastmillimetrih10 != null || !lastmillimetrih10.equals("")) {

            // Rows 11 to 25 repeat the same clean. The target index is one higher than the source:
            // lastmillimetrih10 feeds lastmillimetri2h11.
            lastmillimetri2h11 = lastmillimetrih10.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h11 = lastmillimetri2h11.replace(",", ".");
        }
        if (lastmillimetrih11 != null || !lastmillimetrih11.equals("")) {
            lastmillimetri2h12 = lastmillimetrih11.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h12 = lastmillimetri2h12.replace(",", ".");
        }
        if (lastmillimetrih12 != null || !lastmillimetrih12.equals("")) {

            lastmillimetri2h13 = lastmillimetrih12.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h13 = lastmillimetri2h13.replace(",", ".");
        }
        if (lastmillimetrih13 != null || !lastmillimetrih13.equals("")) {

            lastmillimetri2h14 = lastmillimetrih13.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h14 = lastmillimetri2h14.replace(",", ".");
        }
        if (lastmillimetrih14 != null || !lastmillimetrih14.equals("")) {
            lastmillimetri2h15 = lastmillimetrih14.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h15 = lastmillimetri2h15.replace(",", ".");
        }
        if (lastmillimetrih15 != null || !lastmillimetrih15.equals("")) {

            lastmillimetri2h16 = lastmillimetrih15.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h16 = lastmillimetri2h16.replace(",", ".");
        }
        if (lastmillimetrih16 != null || !lastmillimetrih16.equals("")) {

            lastmillimetri2h17 = lastmillimetrih16.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h17 = lastmillimetri2h17.replace(",", ".");
        }
        if (lastmillimetrih17 != null || !lastmillimetrih17.equals("")) {
            lastmillimetri2h18 = lastmillimetrih17.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h18 = lastmillimetri2h18.replace(",", ".");
        }
        if (lastmillimetrih18 != null || !lastmillimetrih18.equals("")) {

            lastmillimetri2h19 = lastmillimetrih18.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h19 = lastmillimetri2h19.replace(",", ".");
        }
        if (lastmillimetrih19 != null || !lastmillimetrih19.equals("")) {

            lastmillimetri2h20 = lastmillimetrih19.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h20 = lastmillimetri2h20.replace(",", ".");
        }
        if (lastmillimetrih20 != null || !lastmillimetrih20.equals("")) {
            lastmillimetri2h21 = lastmillimetrih20.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h21 = lastmillimetri2h21.replace(",", ".");
        }
        if (lastmillimetrih21 != null || !lastmillimetrih21.equals("")) {

            lastmillimetri2h22 = lastmillimetrih21.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h22 = lastmillimetri2h22.replace(",", ".");
        }
        if (lastmillimetrih22 != null || !lastmillimetrih22.equals("")) {

            lastmillimetri2h23 = lastmillimetrih22.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h23 = lastmillimetri2h23.replace(",", ".");
        }
        if (lastmillimetrih23 != null || !lastmillimetrih23.equals("")) {
            lastmillimetri2h24 = lastmillimetrih23.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h24 = lastmillimetri2h24.replace(",", ".");
        }
        if (lastmillimetrih24 != null || !lastmillimetrih24.equals("")) {

            lastmillimetri2h25 = lastmillimetrih24.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h25 = lastmillimetri2h25.replace(",", ".");
        }

        // The parse step must run before the icon blocks, because those compare millimetridoublehN
        // against intensitapioggia. Parsing "0" gives 0.0, and "1.25" gives 1.25.
        // millimetridoubleh0 belongs to row 1, millimetridoubleh24 to row 25.
        if (lastmillimetri2h1 != null || !lastmillimetri2h1.equals("")) {
            millimetridoubleh0 = Double.parseDouble(lastmillimetri2h1);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h2.equals("")) {
            // millimetridoubleh1 through millimetridoubleh24 are class fields. Each one keeps the
            // last value parsed into it until the next hourset call.
            millimetridoubleh1 = Double.parseDouble(lastmillimetri2h2);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h3.equals("")) {
            millimetridoubleh2 = Double.parseDouble(lastmillimetri2h3);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h4.equals("")) {
            millimetridoubleh3 = Double.parseDouble(lastmillimetri2h4);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h5.equals("")) {
            millimetridoubleh4 = Double.parseDouble(lastmillimetri2h5);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h6.equals("")) {
            millimetridoubleh5 = Double.parseDouble(lastmillimetri2h6);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h7.equals("")) {
            millimetridoubleh6 = Double.parseDouble(lastmillimetri2h7);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h8.equals("")) {
            millimetridoubleh7 = Double.parseDouble(lastmillimetri2h8);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h9.equals("")) {
            millimetridoubleh8 = Double.parseDouble(lastmillimetri2h9);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h10.equals("")) {
            millimetridoubleh9 = Double.parseDouble(lastmillimetri2h10);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h11.equals("")) {
            millimetridoubleh10 = Double.parseDouble(lastmillimetri2h11);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h12.equals("")) {
            millimetridoubleh11 = Double.parseDouble(lastmillimetri2h12);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h13.equals("")) {
            millimetridoubleh12 = Double.parseDouble(lastmillimetri2h13);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h14.equals("")) {
            millimetridoubleh13 = Double.parseDouble(lastmillimetri2h14);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h15.equals("")) {
            millimetridoubleh14 = Double.parseDouble(lastmillimetri2h15);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h16.equals("")) {
            millimetridoubleh15 = Double.parseDouble(lastmillimetri2h16);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h17.equals("")) {
            millimetridoubleh16 = Double.parseDouble(lastmillimetri2h17);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h18.equals("")) {
            millimetridoubleh17 = Double.parseDouble(lastmillimetri2h18);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h19.equals("")) {
            millimetridoubleh18 = Double.parseDouble(lastmillimetri2h19);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h20.equals("")) {
            millimetridoubleh19 = Double.parseDouble(lastmillimetri2h20);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h21.equals("")) {
            millimetridoubleh20 = Double.parseDouble(lastmillimetri2h21);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h22.equals("")) {
            millimetridoubleh21 = Double.parseDouble(lastmillimetri2h22);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h23.equals("")) {
            millimetridoubleh22 = Double.parseDouble(lastmillimetri2h23);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h24.equals("")) {
            millimetridoubleh23 = Double.parseDouble(lastmillimetri2h24);
        }
        if (lastmillimetri2h1 != null || !lastmillimetri2h25.equals("")) {
            millimetridoubleh24 = Double.parseDouble(lastmillimetri2h25);
        }
        final String lastweatherdesch1;
        final String lastweatherdesch2;
        final String lastweatherdesch3;
        final String lastweatherdesch4;
        final String lastweatherdesch5;
        final String lastweatherdesch6;
        final String lastweatherdesch7;
        final String lastweatherdesch8;
        final String lastweatherdesch9;
        final String lastweatherdesch10;
        final String lastweatherdesch11;
        final String lastweatherdesch12;
        final String lastweatherdesch13;
        final String lastweatherdesch14;
        final String lastweatherdesch15;
        final String lastweatherdesch16;
        final String lastweatherdesch17;
        final String lastweatherdesch18;
        final String lastweatherdesch19;
        final String lastweatherdesch20;
        final String lastweatherdesch21;
        final String lastweatherdesch22;
        final String lastweatherdesch23;
        final String lastweatherdesch24;
        final String lastweatherdesch25;

        final String lasticonh0;
        final String lasticonh1;
        final String lasticonh2;
        final String lasticonh3;
        final String lasticonh4;
        final String lasticonh5;
        final String lasticonh6;
        final String lasticonh7;
        final String lasticonh8;
        final String lasticonh9;
        final String lasticonh10;
        final String lasticonh11;
        final String lasticonh12;
        final String lasticonh13;
        final String lasticonh14;
        final String lasticonh15;
        final String lasticonh16;
        final String lasticonh17;
        final String lasticonh18;
        final String lasticonh19;
        final String lasticonh20;
        final String lasticonh21;
        final String lasticonh22;
        final String lasticonh23;
        final String lasticonh24;
        myprefs.getString("hour0_summary", null);
        // Summary keys and local names share the same number: lastweatherdesch1 is "hour1_summary"
        // and belongs to row 1. The null default means a missing summary stays null.
        lastweatherdesch1 = myprefs.getString("hour1_summary", null);
        lastweatherdesch2 = myprefs.getString("hour2_summary", null);
        lastweatherdesch3 = myprefs.getString("hour3_summary", null);
        lastweatherdesch4 = myprefs.getString("hour4_summary", null);
        lastweatherdesch5 = myprefs.getString("hour5_summary", null);
        lastweatherdesch6 = myprefs.getString("hour6_summary", null);
        lastweatherdesch7 = myprefs.getString("hour7_summary", null);
        lastweatherdesch8 = myprefs.getString("hour8_summary", null);
        lastweatherdesch9 = myprefs.getString("hour9_summary", null);
        lastweatherdesch10 = myprefs.getString("hour10_summary", null);
        lastweatherdesch11 = myprefs.getString("hour11_summary", null);
        lastweatherdesch12 = myprefs.getString("hour12_summary", null);
        lastweatherdesch13 = myprefs.getString("hour13_summary", null);
        lastweatherdesch14 = myprefs.getString("hour14_summary", null);
        lastweatherdesch15 = myprefs.getString("hour15_summary", null);
        lastweatherdesch16 = myprefs.getString("hour16_summary", null);
        lastweatherdesch17 = myprefs.getString("hour17_summary", null);
        lastweatherdesch18 = myprefs.getString("hour18_summary", null);
        lastweatherdesch19 = myprefs.getString("hour19_summary", null);
        lastweatherdesch20 = myprefs.getString("hour20_summary", null);
        lastweatherdesch21 = myprefs.getString("hour21_summary", null);
        lastweatherdesch22 = myprefs.getString("hour22_summary", null);
        lastweatherdesch23 = myprefs.getString("hour23_summary", null);
        lastweatherdesch24 = myprefs.getString("hour24_summary", null);
        lastweatherdesch25 = myprefs.getString("hour25_summary", null);

        // Icon locals are one lower than their key: lasticonh1 is "hour2_icon" and belongs to row
        // 2. A missing key gives null, and the row's icon block is then skipped.
        lasticonh1 = myprefs.getString("hour2_icon", null);
        lasticonh2 = myprefs.getString("hour3_icon", null);
        lasticonh3 = myprefs.getString("hour4_icon", null);
        lasticonh4 = myprefs.getString("hour5_icon", null);
        lasticonh5 = myprefs.getString("hour6_icon", null);
        lasticonh6 = myprefs.getString("hour7_icon", null);
        lasticonh7 = myprefs.getString("hour8_icon", null);
        lasticonh8 = myprefs.getString("hour9_icon", null);
        lasticonh9 = myprefs.getString("hour10_icon", null);
        lasticonh10 = myprefs.getString("hour11_icon", null);
        lasticonh11 = myprefs.getString("hour12_icon", null);
        lasticonh12 = myprefs.getString("hour13_icon", null);
        lasticonh13 = myprefs.getString("hour14_icon", null);
        lasticonh14 = myprefs.getString("hour15_icon", null);
        lasticonh15 = myprefs.getString("hour16_icon", null);
        lasticonh16 = myprefs.getString("hour17_icon", null);
        lasticonh17 = myprefs.getString("hour18_icon", null);
        lasticonh18 = myprefs.getString("hour19_icon", null);
        lasticonh19 = myprefs.getString("hour20_icon", null);
        lasticonh20 = myprefs.getString("hour21_icon", null);
        lasticonh21 = myprefs.getString("hour22_icon", null);
        lasticonh22 = myprefs.getString("hour23_icon", null);
        lasticonh23 = myprefs.getString("hour24_icon", null);
        lasticonh24 = myprefs.getString("hour25_icon", null);
        myprefs.getString("hour26_icon", null);
        // lasticonh0 takes "hour1_icon" and drives icon1. It is read after the others, but only
        // its value matters here, not the order.
        lasticonh0 = myprefs.getString("hour1_icon", null);


        //proseguiamo con un po' di previsioni
        prossimeprevisioni
                .setText(getResources().getString(R.string.prossime24ore));
         // Row 1: the icon key is hour1_icon, the amount is millimetridoubleh0 and the summary is
         // lastweatherdesch1. The checks are separate ifs, not an else chain, so the last matching
         // one decides the background. A key that matches none leaves icon1's background
         // unchanged. This block reads lastweatherdesch1 with equals, so hour1_summary must be
         // stored whenever hour1_icon is.
         if (lasticonh0 != null) {
                if (lasticonh0.equals("clear-night")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.luna));
                }
                if (lasticonh0.equals("clear-day")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.sereno));
                }
                // Rain picks between two drawables by amount. With intensitapioggia at 2.0: 1.5
                // gives pioggiadebole, 3.1 gives pioggiaforte, and exactly 2.0 passes both tests,
                // so the later pioggiaforte call wins.
                if (lasticonh0.equals("rain")) {
                    if(lastmillimetrih0!=null){
if(millimetridoubleh0<=intensitapioggia){
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.pioggiadebole));}
                    // This test uses >= rather than >, so a value equal to the threshold overrides
                    // the light icon set just above.
                    if(millimetridoubleh0>=intensitapioggia){
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}
                    }
                    else{
                        // This runs only when the stored amount string is null. Because getString
                        // returned the "0" default for a missing key, that means the key held a
                        // null value.
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                }
                // Snow uses the same threshold as rain, intensitapioggia: at or below gives
                // nevedebole, at or above gives neveforte, and equality ends on neveforte. A null
                // stored amount falls back to nevedebole.
                if (lasticonh0.equals("snow")) {
                    if(lastmillimetrih0!=null){
                        if(millimetridoubleh0<=intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                        }
                        if(millimetridoubleh0>=intensitapioggia){
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));
                        }
                    }
                    else{
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }}

                // Sleet always uses the light snow drawable. The amount is never consulted here.
                if (lasticonh0.equals("sleet")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nevedebole));
                }
                if (lasticonh0.equals("cloudy")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nuvoloso));
                }
                if (lasticonh0.equals("wind")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.ventoicona));
                }
                if (lasticonh0.equals("fog")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nebbia));
                }
                if (lasticonh0.equals("partly-cloudy-day")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.solenuvola));
                }
                if (lasticonh0.equals("partly-cloudy-night")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.lunanuvoloso));
                }
                // Hail follows the rain rule with grandinedebole and grandineforte. Equality with
                // intensitapioggia ends on grandineforte, and a null amount gives grandinedebole.
                if (lasticonh0.equals("hail")) {
                    if(lastmillimetrih0!=null) {
                        if (millimetridoubleh0 <= intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));
                        }
                        if (millimetridoubleh0 >= intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));
                        }
                    }
                    else{
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));
                    }
                }
                // Tornado and thunderstorm share the temporale drawable, so the two are
                // indistinguishable in the list.
                if (lasticonh0.equals("tornado")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                if (lasticonh0.equals("thunderstorm")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                // This runs last, so it overrides any icon chosen above. The comparison is exact
                // and case-sensitive against the current-locale R.string.temporale text, so only a
                // summary identical to that string switches row 1 to temporale.
                if (lastweatherdesch1.equals(getResources().getString(
                        R.string.temporale))) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }

            }
            // Row 2: icon key hour2_icon (lasticonh1), amount millimetridoubleh1 from
            // hour2_precipitation_quantity, summary lastweatherdesch2, target icon2. The same
            // precedence applies: the last matching check wins, and the summary check runs last.
            if (lasticonh1 != null) {

                if (lasticonh1.equals("clear-night")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.luna));
                }
                if (lasticonh1.equals("clear-day")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.sereno));
                }
                // Rain for row 2: millimetridoubleh1 at or below intensitapioggia gives the light
                // drawable, at or above gives the strong one, and equal ends strong. A null
                // lastmillimetrih1 gives light.
                if (lasticonh1.equals("rain")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.pioggiadebole));}
                    if(millimetridoubleh1>=intensitapioggia){
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                }

                // Snow for row 2 uses the rain threshold. Equality with intensitapioggia ends on
                // neveforte.
                if (lasticonh1.equals("snow")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh1>=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));}
                }
                // Sleet for row 2 is always the light snow drawable.
                if (lasticonh1.equals("sleet")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nevedebole));
                }
                if (lasticonh1.equals("cloudy")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nuvoloso));
                }
                if (lasticonh1.equals("wind")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.ventoicona));
                }
                if (lasticonh1.equals("fog")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nebbia));
                }
                if (lasticonh1.equals("partly-cloudy-day")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.solenuvola));
                }
                if (lasticonh1.equals("partly-cloudy-night")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.lunanuvoloso));
                }
                // Hail for row 2: equal to the threshold ends on grandineforte, and a null amount
                // gives grandinedebole.
                if (lasticonh1.equals("hail")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh1>=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));}
                }
                if (lasticonh1.equals("tornado")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                if (lasticonh1.equals("thunderstorm")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                // The summary override for row 2 needs hour2_summary to be non-null whenever
                // hour2_icon is set, because equals is called on it.
                if (lastweatherdesch2.equals(getResources().getString(
                        R.string.temporale))) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }

            }
            // Row 3: icon key hour3_icon (lasticonh2), amount millimetridoubleh2, summary
            // lastweatherdesch3, target icon3. The extra inner braces only group the checks and do
            // not change behaviour.
            if (lasticonh2 != null) {
                {
                    if (lasticonh2.equals("clear-night")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh2.equals("clear-day")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 3 applies the intensitapioggia split to millimetridoubleh2. A
                    // value equal to it ends on pioggiaforte, because the >= test runs second.
                    if (lasticonh2.equals("rain")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
							icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}}	
                        else{
							icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));
						}
                    }

                    // Snow for row 3: same split, ending on neveforte at equality, and nevedebole
                    // when lastmillimetrih2 is null.
                    if (lasticonh2.equals("snow")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    // Sleet for row 3 ignores the amount.
                    if (lasticonh2.equals("sleet")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh2.equals("cloudy")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh2.equals("wind")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh2.equals("fog")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh2.equals("partly-cloudy-day")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh2.equals("partly-cloudy-night")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 3: grandinedebole at or below the threshold, grandineforte at
                    // or above, and the strong one when equal.
                    if (lasticonh2.equals("hail")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh2.equals("tornado")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh2.equals("thunderstorm")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 3 summary check overrides every icon above when lastweatherdesch3
                    // matches R.string.temporale exactly.
                    if (lastweatherdesch3.equals(getResources().getString(
                            R.string.temporale))) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 4: icon key hour4_icon (lasticonh3), amount millimetridoubleh3 from
            // hour4_precipitation_quantity, summary lastweatherdesch4, target icon4.
            if (lasticonh3 != null) {
                {
                    if (lasticonh3.equals("clear-night")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh3.equals("clear-day")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 4: the threshold comparison on millimetridoubleh3. Equality
                    // gives the strong drawable, and a null stored amount gives the light one.
                    if (lasticonh3.equals("rain")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh3>=intensitapioggia){
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 4 uses the same threshold and tie rule as rain.
                    if (lasticonh3.equals("snow")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh3>=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh3.equals("sleet")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh3.equals("cloudy")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh3.equals("wind")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh3.equals("fog")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh3.equals("partly-cloudy-day")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh3.equals("partly-cloudy-night")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 4 uses the same threshold and tie rule: ties show
                    // grandineforte.
                    if (lasticonh3.equals("hail")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh3>=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}

                    }
                    if (lasticonh3.equals("tornado")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }

                    if (lasticonh3.equals("thunderstorm")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // Row 4's icon becomes temporale whenever lastweatherdesch4 equals the
                    // localized thunderstorm string, whatever the icon key was.
                    if (lastweatherdesch4.equals(getResources().getString(
                            R.string.temporale))) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 5: icon key hour5_icon (lasticonh4), amount millimetridoubleh4, summary
            // lastweatherdesch5, target icon5.
            if (lasticonh4 != null) {
                {
                    if (lasticonh4.equals("clear-night")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh4.equals("clear-day")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 5: millimetridoubleh4 against intensitapioggia. Equal values
                    // show pioggiaforte.
                    if (lasticonh4.equals("rain")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 5 behaves the same way, with neveforte on a tie.
                    if (lasticonh4.equals("snow")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh4.equals("sleet")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh4.equals("cloudy")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh4.equals("wind")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh4.equals("fog")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh4.equals("partly-cloudy-day")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh4.equals("partly-cloudy-night")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 5 behaves the same way, with grandineforte on a tie and
                    // grandinedebole for a null amount.
                    if (lasticonh4.equals("hail")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh4.equals("tornado")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh4.equals("thunderstorm")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 5 summary override runs last and needs lastweatherdesch5 to be
                    // non-null here.
                    if (lastweatherdesch5.equals(getResources().getString(
                            R.string.temporale))) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 6: icon key hour6_icon (lasticonh5), amount millimetridoubleh5, summary
            // lastweatherdesch6, target icon6.
            if (lasticonh5 != null) {
                {
                    if (lasticonh5.equals("clear-night")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh5.equals("clear-day")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 6: at or below the threshold shows the light drawable, at or
                    // above the strong one, and a tie ends strong.
                    if (lasticonh5.equals("rain")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 6 uses the rain threshold and tie rule.
                    if (lasticonh5.equals("snow")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh5.equals("sleet")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh5.equals("cloudy")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh5.equals("wind")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh5.equals("fog")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh5.equals("partly-cloudy-day")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh5.equals("partly-cloudy-night")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 6 uses the rain threshold and tie rule.
                    if (lasticonh5.equals("hail")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh5.equals("tornado")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh5.equals("thunderstorm")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 6 summary check can replace any icon set above with temporale.
                    if (lastweatherdesch6.equals(getResources().getString(
                            R.string.temporale))) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 7: icon key hour7_icon (lasticonh6), amount millimetridoubleh6 from
            // hour7_precipitation_quantity, summary lastweatherdesch7, target icon7.
            if (lasticonh6 != null) {
                {
                    if (lasticonh6.equals("clear-night")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh6.equals("clear-day")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 7: millimetridoubleh6 compared with intensitapioggia, ending
                    // strong on equality.
                    if (lasticonh6.equals("rain")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 7: same comparison, with nevedebole when the stored amount is
                    // null.
                    if (lasticonh6.equals("snow")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh6.equals("sleet")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh6.equals("cloudy")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh6.equals("wind")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh6.equals("fog")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh6.equals("partly-cloudy-day")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh6.equals("partly-cloudy-night")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 7: same comparison, with grandineforte on equality.
                    if (lasticonh6.equals("hail")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh6.equals("tornado")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh6.equals("thunderstorm")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 7 summary override needs hour7_summary to be present alongside
                    // hour7_icon.
                    if (lastweatherdesch7.equals(getResources().getString(
                            R.string.temporale))) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 8: icon key hour8_icon (lasticonh7), amount millimetridoubleh7, summary
            // lastweatherdesch8, target icon8.
            if (lasticonh7 != null) {
                {
                    if (lasticonh7.equals("clear-night")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh7.equals("clear-day")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 8: light at or below intensitapioggia, strong at or above,
                    // strong when equal.
                    if (lasticonh7.equals("rain")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 8: the brace placement differs from the other rows, but the
                    // logic is the same as theirs.
                    if (lasticonh7.equals("snow")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia)
                            {icon8.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh7.equals("sleet")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh7.equals("cloudy")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh7.equals("wind")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh7.equals("fog")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh7.equals("partly-cloudy-day")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh7.equals("partly-cloudy-night")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 8 uses the same threshold and tie rule.
                    if (lasticonh7.equals("hail")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh7.equals("tornado")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh7.equals("thunderstorm")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 8 summary check runs after all icon checks, so it takes precedence.
                    if (lastweatherdesch8.equals(getResources().getString(
                            R.string.temporale))) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 9: icon key hour9_icon (lasticonh8), amount millimetridoubleh8, summary
            // lastweatherdesch9, target icon9.
            if (lasticonh8 != null) {
                {
                    if (lasticonh8.equals("clear-night")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh8.equals("clear-day")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 9: millimetridoubleh8 against the threshold, with ties showing
                    // pioggiaforte.
                    if (lasticonh8.equals("rain")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 9: same split, with ties showing neveforte.
                    if (lasticonh8.equals("snow")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh8.equals("sleet")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh8.equals("cloudy")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh8.equals("wind")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh8.equals("fog")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh8.equals("partly-cloudy-day")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh8.equals("partly-cloudy-night")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 9: same split, with ties showing grandineforte and a null
                    // amount showing grandinedebole.
                    if (lasticonh8.equals("hail")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}					
							}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh8.equals("tornado")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh8.equals("thunderstorm")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 9 summary override compares lastweatherdesch9 with the localized
                    // temporale string.
                    if (lastweatherdesch9.equals(getResources().getString(
                            R.string.temporale))) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 10: icon key hour10_icon (lasticonh9), amount millimetridoubleh9, summary
            // lastweatherdesch10, target icon10.
            if (lasticonh9 != null) {
                {
                    if (lasticonh9.equals("clear-night")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh9.equals("clear-day")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 10 applies the same threshold rule to millimetridoubleh9.
                    if (lasticonh9.equals("rain")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
							icon10.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }

                    // Snow for row 10 applies the same threshold rule.
                    if (lasticonh9.equals("snow")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh9.equals("sleet")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh9.equals("cloudy")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh9.equals("wind")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh9.equals("fog")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh9.equals("partly-cloudy-day")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh9.equals("partly-cloudy-night")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 10 applies the same threshold rule.
                    if (lasticonh9.equals("hail")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh9.equals("tornado")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh9.equals("thunderstorm")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 10 summary check overrides the icon when the summary matches
                    // exactly.
                    if (lastweatherdesch10.equals(getResources().getString(
                            R.string.temporale))) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }
            }
            // Row 11: icon key hour11_icon (lasticonh10), amount millimetridoubleh10 from
            // hour11_precipitation_quantity, summary lastweatherdesch11, target icon11.
            if (lasticonh10 != null) {
                {
                    if (lasticonh10.equals("clear-night")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh10.equals("clear-day")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 11: equality with intensitapioggia ends on pioggiaforte.
                    if (lasticonh10.equals("rain")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 11: equality ends on neveforte.
                    if (lasticonh10.equals("snow")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh10.equals("sleet")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh10.equals("cloudy")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh10.equals("wind")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh10.equals("fog")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh10.equals("partly-cloudy-day")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh10.equals("partly-cloudy-night")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 11: equality ends on grandineforte.
                    if (lasticonh10.equals("hail")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
							icon11.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));}
						if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh10.equals("tornado")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh10.equals("thunderstorm")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 11 summary override needs lastweatherdesch11 to be non-null.
                    if (lastweatherdesch11.equals(getResources().getString(
                            R.string.temporale))) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 12: icon key hour12_icon (lasticonh11), amount millimetridoubleh11, summary
            // lastweatherdesch12, target icon12.
            if (lasticonh11 != null) {
                {
                    if (lasticonh11.equals("clear-night")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh11.equals("clear-day")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 12: millimetridoubleh11 split at intensitapioggia, with ties
                    // strong.
                    if (lasticonh11.equals("rain")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 12: same split, with ties strong.
                    if (lasticonh11.equals("snow")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}	
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh11.equals("sleet")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh11.equals("cloudy")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }

                    if (lasticonh11.equals("wind")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh11.equals("fog")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh11.equals("partly-cloudy-day")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh11.equals("partly-cloudy-night")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 12: same split, with ties strong.
                    if (lasticonh11.equals("hail")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh11.equals("tornado")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh11.equals("thunderstorm")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 12 summary check takes precedence over the icon key.
                    if (lastweatherdesch12.equals(getResources().getString(
                            R.string.temporale))) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 13: icon key hour13_icon (lasticonh12), amount millimetridoubleh12, summary
            // lastweatherdesch13, target icon13.
            if (lasticonh12 != null) {
                {

                    if (lasticonh12.equals("clear-night")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh12.equals("clear-day")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 13: light at or below the threshold, strong at or above.
                    if (lasticonh12.equals("rain")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh12>=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 13 uses the same threshold.
                    if (lasticonh12.equals("snow")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                                icon13.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh12>=intensitapioggia){
                                icon13.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}

                    }
                    if (lasticonh12.equals("sleet")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh12.equals("cloudy")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh12.equals("wind")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh12.equals("fog")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh12.equals("partly-cloudy-day")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh12.equals("partly-cloudy-night")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 13 uses the same threshold.
                    if (lasticonh12.equals("hail")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh12>=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }

                    if (lasticonh12.equals("tornado")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh12.equals("thunderstorm")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 13 summary override runs last.
                    if (lastweatherdesch13.equals(getResources().getString(
                            R.string.temporale))) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 14: icon key hour14_icon (lasticonh13), amount millimetridoubleh13, summary
            // lastweatherdesch14, target icon14.
            if (lasticonh13 != null) {
                {
                    if (lasticonh13.equals("clear-night")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh13.equals("clear-day")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 14: millimetridoubleh13 against intensitapioggia, with ties
                    // strong.
                    if (lasticonh13.equals("rain")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 14 follows the same rule.
                    if (lasticonh13.equals("snow")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}	
                        }
						else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh13.equals("sleet")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh13.equals("cloudy")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh13.equals("wind")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh13.equals("fog")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh13.equals("partly-cloudy-day")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh13.equals("partly-cloudy-night")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 14 follows the same rule.
                    if (lasticonh13.equals("hail")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh13.equals("tornado")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh13.equals("thunderstorm")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 14 summary override compares exactly with R.string.temporale.
                    if (lastweatherdesch14.equals(getResources().getString(
                            R.string.temporale))) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 15: icon key hour15_icon (lasticonh14), amount millimetridoubleh14, summary
            // lastweatherdesch15, target icon15.
            if (lasticonh14 != null) {
                {
                    if (lasticonh14.equals("clear-night")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh14.equals("clear-day")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 15: the same threshold, with ties strong.
                    if (lasticonh14.equals("rain")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh14>=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 15: the second test starts on the same line as the first
                    // block's closing brace, but it still runs after it, so ties end on neveforte.
                    if (lasticonh14.equals("snow")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia)
                            {icon15.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                            }if(millimetridoubleh14>=intensitapioggia){
                                icon15.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}	

                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh14.equals("sleet")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh14.equals("cloudy")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh14.equals("wind")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh14.equals("fog")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh14.equals("partly-cloudy-day")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh14.equals("partly-cloudy-night")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 15 uses the same threshold.
                    if (lasticonh14.equals("hail")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh14>=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh14.equals("tornado")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh14.equals("thunderstorm")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 15 summary override needs hour15_summary whenever hour15_icon is
                    // set.
                    if (lastweatherdesch15.equals(getResources().getString(
                            R.string.temporale))) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 16: icon key hour16_icon (lasticonh15), amount millimetridoubleh15, summary
            // lastweatherdesch16, target icon16.
            if (lasticonh15 != null) {
                {
                    if (lasticonh15.equals("clear-night")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh15.equals("clear-day")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 16: millimetridoubleh15 split at the threshold.
                    if (lasticonh15.equals("rain")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 16: same split.
                    if (lasticonh15.equals("snow")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh15.equals("sleet")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh15.equals("cloudy")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh15.equals("wind")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh15.equals("fog")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh15.equals("partly-cloudy-day")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh15.equals("partly-cloudy-night")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 16: same split.
                    if (lasticonh15.equals("hail")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh15.equals("tornado")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh15.equals("thunderstorm")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 16 summary check overrides any icon above it.
                    if (lastweatherdesch16.equals(getResources().getString(
                            R.string.temporale))) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 17: icon key hour17_icon (lasticonh16), amount millimetridoubleh16, summary
            // lastweatherdesch17, target icon17.
            if (lasticonh16 != null) {
                {
                    if (lasticonh16.equals("clear-night")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh16.equals("clear-day")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 17: ties with intensitapioggia show pioggiaforte.
                    if (lasticonh16.equals("rain")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 17: ties show neveforte.
                    if (lasticonh16.equals("snow")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh16.equals("sleet")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh16.equals("cloudy")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh16.equals("wind")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh16.equals("fog")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh16.equals("partly-cloudy-day")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh16.equals("partly-cloudy-night")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 17: ties show grandineforte.
                    if (lasticonh16.equals("hail")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh16.equals("tornado")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh16.equals("thunderstorm")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 17 summary override runs after all icon keys.
                    if (lastweatherdesch17.equals(getResources().getString(
                            R.string.temporale))) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 18: icon key hour18_icon (lasticonh17), amount millimetridoubleh17, summary
            // lastweatherdesch18, target icon18.
            if (lasticonh17 != null) {
                {
                    if (lasticonh17.equals("clear-night")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh17.equals("clear-day")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 18: the same threshold rule on millimetridoubleh17.
                    if (lasticonh17.equals("rain")) {
                        if(lastmillimetrih17!=null){
                            if(millimetridoubleh17<=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh17>=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 18: the same threshold rule.
                    if (lasticonh17.equals("snow")) {
                        if(lastmillimetrih17!=null){
                            if(millimetridoubleh17<=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh17>=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh17.equals("sleet")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh17.equals("cloudy")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh17.equals("wind")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh17.equals("fog")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh17.equals("partly-cloudy-day")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh17.equals("partly-cloudy-night")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 18: the same threshold rule.
                    if (lasticonh17.equals("hail")) {
                        if(lastmillimetrih17!=null){
							if(millimetridoubleh17<=intensitapioggia){
							icon18.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
							if(millimetridoubleh17>=intensitapioggia){
							icon18.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh17.equals("tornado")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }

                    if (lasticonh17.equals("thunderstorm")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 18 summary check needs lastweatherdesch18 to be non-null here.
                    if (lastweatherdesch18.equals(getResources().getString(
                            R.string.temporale))) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 19: icon key hour19_icon (lasticonh18), amount millimetridoubleh18, summary
            // lastweatherdesch19, target icon19.
            if (lasticonh18 != null) {
                {
                    if (lasticonh18.equals("clear-night")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh18.equals("clear-day")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 19: light or strong by threshold, with ties strong.
                    if (lasticonh18.equals("rain")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 19: light or strong by threshold, with ties strong.
                    if (lasticonh18.equals("snow")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
							icon19.setBackground(getResources().getDrawable(
								R.drawable.nevedebole));}
                    }
                    if (lasticonh18.equals("sleet")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh18.equals("cloudy")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh18.equals("wind")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh18.equals("fog")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh18.equals("partly-cloudy-day")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh18.equals("partly-cloudy-night")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 19: light or strong by threshold, with ties strong.
                    if (lasticonh18.equals("hail")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh18.equals("tornado")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh18.equals("thunderstorm")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 19 summary override takes precedence.
                    if (lastweatherdesch19.equals(getResources().getString(
                            R.string.temporale))) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 20: icon key hour20_icon (lasticonh19), amount millimetridoubleh19, summary
            // lastweatherdesch20, target icon20.
            if (lasticonh19 != null) {
                {
                    if (lasticonh19.equals("clear-night")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh19.equals("clear-day")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 20 uses the same threshold rule.
                    if (lasticonh19.equals("rain")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh19>=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 20 uses the same threshold rule.
                    if (lasticonh19.equals("snow")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh19>=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh19.equals("sleet")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh19.equals("cloudy")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh19.equals("wind")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh19.equals("fog")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh19.equals("partly-cloudy-day")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh19.equals("partly-cloudy-night")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 20 uses the same threshold rule.
                    if (lasticonh19.equals("hail")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}

						if(millimetridoubleh19>=intensitapioggia){
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
                    }
                    if (lasticonh19.equals("tornado")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh19.equals("thunderstorm")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 20 summary check runs last.
                    if (lastweatherdesch20.equals(getResources().getString(
                            R.string.temporale))) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 21: icon key hour21_icon (lasticonh20), amount millimetridoubleh20 from
            // hour21_precipitation_quantity, summary lastweatherdesch21, target icon21.
            if (lasticonh20 != null) {
                {
                    if (lasticonh20.equals("clear-night")) {
						icon21.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh20.equals("clear-day")) {
						icon21.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
					// Rain for row 21: ties end on pioggiaforte.
					if (lasticonh20.equals("rain")) {		
						if(lastmillimetrih20!=null){
							if(millimetridoubleh20<=intensitapioggia)	
							{icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                        if(millimetridoubleh20>=intensitapioggia){
							icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiaforte));}}
                        else{
							icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                    }
                    // Snow for row 21: ties end on neveforte.
                    if (lasticonh20.equals("snow")) {
                        if(lastmillimetrih20!=null){
                            if(millimetridoubleh20<=intensitapioggia)
                            {icon21.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                            }
                        if(millimetridoubleh20>=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh20.equals("sleet")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh20.equals("cloudy")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh20.equals("wind")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh20.equals("fog")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh20.equals("partly-cloudy-day")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh20.equals("partly-cloudy-night")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 21: ties end on grandineforte.
                    if (lasticonh20.equals("hail")) {
                        if(lastmillimetrih20!=null){
                            if(millimetridoubleh20<=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh20>=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh20.equals("tornado")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh20.equals("thunderstorm")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 21 summary override compares lastweatherdesch21 exactly.
                    if (lastweatherdesch21.equals(getResources().getString(
                            R.string.temporale))) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 22: icon key hour22_icon (lasticonh21), amount millimetridoubleh21, summary
            // lastweatherdesch22, target icon22.
            if (lasticonh21 != null) {
                {
                    if (lasticonh21.equals("clear-night")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh21.equals("clear-day")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain for row 22 applies the same threshold rule.
                    if (lasticonh21.equals("rain")) {		
                        if(lastmillimetrih21!=null){			
                            if(millimetridoubleh21<=intensitapioggia)		
                            {icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));
                            }
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 22 applies the same threshold rule.
                    if (lasticonh21.equals("snow")) {
                        if(lastmillimetrih21!=null){
                            if(millimetridoubleh21<=intensitapioggia)
                            {icon22.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh21.equals("sleet")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh21.equals("cloudy")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh21.equals("wind")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh21.equals("fog")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh21.equals("partly-cloudy-day")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh21.equals("partly-cloudy-night")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 22 applies the same threshold rule.
                    if (lasticonh21.equals("hail")) {
                        if(lastmillimetrih21!=null){
                            if(millimetridoubleh21<=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh21.equals("tornado")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh21.equals("thunderstorm")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 22 summary check overrides the icon.
                    if (lastweatherdesch22.equals(getResources().getString(
                            R.string.temporale))) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 23: icon key hour23_icon (lasticonh22), amount millimetridoubleh22, summary
            // lastweatherdesch23, target icon23.
            if (lasticonh22 != null) {
                {
                    if (lasticonh22.equals("clear-night")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh22.equals("clear-day")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
					// Rain for row 23: millimetridoubleh22 against the threshold, with ties
					// strong.
					if (lasticonh22.equals("rain")) {
						if(lastmillimetrih22!=null){
							if(millimetridoubleh22<=intensitapioggia)
							{icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                        if(millimetridoubleh22>=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiaforte));}}
                        else{
							icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                    }
                    // Snow for row 23: same comparison.
                    if (lasticonh22.equals("snow")) {
                        if(lastmillimetrih22!=null){
                            if(millimetridoubleh22<=intensitapioggia)
                            {icon23.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh22>=intensitapioggia){
                            icon23.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}	}
                        else{
                            icon23.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh22.equals("sleet")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh22.equals("cloudy")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh22.equals("wind")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh22.equals("fog")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh22.equals("partly-cloudy-day")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh22.equals("partly-cloudy-night")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 23: same comparison.
                    if (lasticonh22.equals("hail")) {
                        if(lastmillimetrih22!=null){
                            if(millimetridoubleh22<=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
							if(millimetridoubleh22>=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
                    }
                    if (lasticonh22.equals("tornado")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
					if (lasticonh22.equals("thunderstorm")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
                    // The row 23 summary override needs hour23_summary to be present.
                    if (lastweatherdesch23.equals(getResources().getString(
                            R.string.temporale))) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
                }

            }
            // Row 24: icon key hour24_icon (lasticonh23), amount millimetridoubleh23, summary
            // lastweatherdesch24, target icon24.
            if (lasticonh23 != null) {
                {
                    if (lasticonh23.equals("clear-night")) {
						icon24.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh23.equals("clear-day")) {
						icon24.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
                    // Rain for row 24: the same threshold, with ties strong.
                    if (lasticonh23.equals("rain")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia)
                            {icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));
                            }
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 24: the same threshold.
                    if (lasticonh23.equals("snow")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia)
                            {icon24.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh23.equals("sleet")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh23.equals("cloudy")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh23.equals("wind")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh23.equals("fog")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh23.equals("partly-cloudy-day")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh23.equals("partly-cloudy-night")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 24: the same threshold.
                    if (lasticonh23.equals("hail")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh23.equals("tornado")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh23.equals("thunderstorm")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 24 summary check runs last.
                    if (lastweatherdesch24.equals(getResources().getString(
                            R.string.temporale))) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 25: icon key hour25_icon (lasticonh24), amount millimetridoubleh24, summary
            // lastweatherdesch25, target icon25. It is filled even though forecastlayout25 is
            // hidden at the end.
            if (lasticonh24 != null) {
                {
                    if (lasticonh24.equals("clear-night")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh24.equals("clear-day")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
                    // Rain for row 25 uses the same threshold rule.
                    if (lasticonh24.equals("rain")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}	
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow for row 25 uses the same threshold rule.
                    if (lasticonh24.equals("snow")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh24.equals("sleet")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh24.equals("cloudy")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh24.equals("wind")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh24.equals("fog")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh24.equals("partly-cloudy-day")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh24.equals("partly-cloudy-night")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail for row 25 uses the same threshold rule.
                    if (lasticonh24.equals("hail")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh24.equals("tornado")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
					if (lasticonh24.equals("thunderstorm")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The row 25 summary override needs hour25_summary whenever hour25_icon is
                    // set.
                    if (lastweatherdesch25.equals(getResources().getString(
                            R.string.temporale))) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }
            }
        // Texts are set after the icons but read the same keys. The time label is one key behind:
        // row 1 shows "hour0" next to the hour1 summary and temperature. TextView shows an empty
        // text for a null value.
        foredesc1.setText(myprefs.getString("hour1_summary", null));
        // Row k's time comes from "hour(k-1)", so row 25 uses "hour24". Shifting this index would
        // misalign every time label.
        forecasttime1.setText(myprefs.getString("hour0", null));
        // The temperature is shown exactly as stored, with no formatting or unit added here.
        foregradi1.setText(myprefs.getString("hour1_temperature", null));


        // Row 2 follows the same pattern: hour2 summary and temperature, "hour1" time.
        foredesc2.setText(myprefs.getString("hour2_summary", null));
        forecasttime2.setText(myprefs.getString("hour1", null));
        foregradi2.setText(myprefs.getString("hour2_temperature", null));


        foredesc3.setText(myprefs.getString("hour3_summary", null));
        forecasttime3.setText(myprefs.getString("hour2", null));
        foregradi3.setText(myprefs.getString("hour3_temperature", null));


        foredesc4.setText(myprefs.getString("hour4_summary", null));
        forecasttime4.setText(myprefs.getString("hour3", null));
        foregradi4.setText(myprefs.getString("hour4_temperature", null));


        foredesc5.setText(myprefs.getString("hour5_summary", null));
        forecasttime5.setText(myprefs.getString("hour4", null));
        foregradi5.setText(myprefs.getString("hour5_temperature", null));

        foredesc6.setText(myprefs.getString("hour6_summary", null));
        forecasttime6.setText(myprefs.getString("hour5", null));
        foregradi6.setText(myprefs.getString("hour6_temperature", null));

        foredesc7.setText(myprefs.getString("hour7_summary", null));
        forecasttime7.setText(myprefs.getString("hour6", null));
        foregradi7.setText(myprefs.getString("hour7_temperature", null));

        foredesc8.setText(myprefs.getString("hour8_summary", null));
        forecasttime8.setText(myprefs.getString("hour7", null));
        foregradi8.setText(myprefs.getString("hour8_temperature", null));

        foredesc9.setText(myprefs.getString("hour9_summary", null));
        forecasttime9.setText(myprefs.getString("hour8", null));
        foregradi9.setText(myprefs.getString("hour9_temperature", null));

        foredesc10.setText(myprefs.getString("hour10_summary", null));
        forecasttime10.setText(myprefs.getString("hour9", null));
        foregradi10.setText(myprefs.getString("hour10_temperature", null));

        foredesc11.setText(myprefs.getString("hour11_summary", null));
        forecasttime11.setText(myprefs.getString("hour10", null));
        foregradi11.setText(myprefs.getString("hour11_temperature", null));

        foredesc12.setText(myprefs.getString("hour12_summary", null));
        forecasttime12.setText(myprefs.getString("hour11", null));
        foregradi12.setText(myprefs.getString("hour12_temperature", null));

        foredesc13.setText(myprefs.getString("hour13_summary", null));
        forecasttime13.setText(myprefs.getString("hour12", null));
        foregradi13.setText(myprefs.getString("hour13_temperature", null));

        foredesc14.setText(myprefs.getString("hour14_summary", null));
        forecasttime14.setText(myprefs.getString("hour13", null));
        foregradi14.setText(myprefs.getString("hour14_temperature", null));

        foredesc15.setText(myprefs.getString("hour15_summary", null));
        forecasttime15.setText(myprefs.getString("hour14", null));
        foregradi15.setText(myprefs.getString("hour15_temperature", null));

        foredesc16.setText(myprefs.getString("hour16_summary", null));
        forecasttime16.setText(myprefs.getString("hour15", null));
        foregradi16.setText(myprefs.getString("hour16_temperature", null));

        foredesc17.setText(myprefs.getString("hour17_summary", null));
        forecasttime17.setText(myprefs.getString("hour16", null));
        foregradi17.setText(myprefs.getString("hour17_temperature", null));

        foredesc18.setText(myprefs.getString("hour18_summary", null));
        forecasttime18.setText(myprefs.getString("hour17", null));
        foregradi18.setText(myprefs.getString("hour18_temperature", null));

        foredesc19.setText(myprefs.getString("hour19_summary", null));
        forecasttime19.setText(myprefs.getString("hour18", null));
        foregradi19.setText(myprefs.getString("hour19_temperature", null));

        foredesc20.setText(myprefs.getString("hour20_summary", null));
        forecasttime20.setText(myprefs.getString("hour19", null));
        foregradi20.setText(myprefs.getString("hour20_temperature", null));

        foredesc21.setText(myprefs.getString("hour21_summary", null));
        forecasttime21.setText(myprefs.getString("hour20", null));
        foregradi21.setText(myprefs.getString("hour21_temperature", null));

        foredesc22.setText(myprefs.getString("hour22_summary", null));
        forecasttime22.setText(myprefs.getString("hour21", null));
        foregradi22.setText(myprefs.getString("hour22_temperature", null));

        foredesc23.setText(myprefs.getString("hour23_summary", null));
        forecasttime23.setText(myprefs.getString("hour22", null));
        foregradi23.setText(myprefs.getString("hour23_temperature", null));

        foredesc24.setText(myprefs.getString("hour24_summary", null));
        forecasttime24.setText(myprefs.getString("hour23", null));
        foregradi24.setText(myprefs.getString("hour24_temperature", null));

        foredesc25.setText(myprefs.getString("hour25_summary", null));
        // The last time key read is "hour24". No "hour25" time is used.
        forecasttime25.setText(myprefs.getString("hour24", null));
        foregradi25.setText(myprefs.getString("hour25_temperature", null));

        // Visibility is set only after every row is filled, so rows do not appear half-populated.
        forecastlayout1.setVisibility(View.VISIBLE);
        forecastlayout2.setVisibility(View.VISIBLE);
        forecastlayout3.setVisibility(View.VISIBLE);
        forecastlayout4.setVisibility(View.VISIBLE);
        forecastlayout5.setVisibility(View.VISIBLE);
        forecastlayout6.setVisibility(View.VISIBLE);
        forecastlayout7.setVisibility(View.VISIBLE);
        forecastlayout8.setVisibility(View.VISIBLE);
        forecastlayout9.setVisibility(View.VISIBLE);
        forecastlayout10.setVisibility(View.VISIBLE);
        forecastlayout11.setVisibility(View.VISIBLE);
        forecastlayout12.setVisibility(View.VISIBLE);
        forecastlayout13.setVisibility(View.VISIBLE);
        forecastlayout14.setVisibility(View.VISIBLE);
        forecastlayout15.setVisibility(View.VISIBLE);
        forecastlayout16.setVisibility(View.VISIBLE);
        forecastlayout17.setVisibility(View.VISIBLE);
        forecastlayout18.setVisibility(View.VISIBLE);
        forecastlayout19.setVisibility(View.VISIBLE);
        forecastlayout20.setVisibility(View.VISIBLE);
        forecastlayout21.setVisibility(View.VISIBLE);
        forecastlayout22.setVisibility(View.VISIBLE);
        forecastlayout23.setVisibility(View.VISIBLE);
        forecastlayout24.setVisibility(View.VISIBLE);
        // Row 25 is filled above but hidden here, so only 24 rows are visible.
        forecastlayout25.setVisibility(View.GONE);


        // The hour label gets white and the day label a light grey. Color.parseColor takes the
        // "#RRGGBB" form used here.
        hour.setTextColor(Color.parseColor("#ffffff"));
        day.setTextColor(Color.parseColor("#c1c1c1"));
    }



}
