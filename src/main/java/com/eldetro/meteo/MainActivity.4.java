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
 * Activity holding the forecast views. daylist fills the seven-day list from values cached in the
 * default SharedPreferences.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Threshold in the same unit as the parsed daily precipitation quantities. It decides between
     * the light and heavy rain, snow and hail icons. It must be set before daylist runs, because
     * the comparisons unbox it and a null value throws NullPointerException.
     */
    Double intensitapioggia;
    /**
     * Per-day condition codes such as "rain" or "partly-cloudy-night", indexed from 0 like the
     * preference keys, so lasticond0 drives icon1. A null code skips that day's icon block and
     * leaves the button's current background.
     */
    String lasticond1;
    String lasticond0;
    String lasticond2;
    String lasticond3;
    String lasticond4;
    String lasticond5;
    String lasticond6;
    /**
     * Compared against R.string.temporale for every one of the seven days. When it matches, each
     * day's icon becomes the thunderstorm one, whatever that day's own condition code is.
     */
    String lastweatherdescd1;
    /**
     * Cleaned precipitation texts, kept in fields so they outlive the call. daylist overwrites
     * them on each run.
     */
    String lastmillimetri2d0;
    String lastmillimetri2d1;
    String lastmillimetri2d2;
    String lastmillimetri2d3;
    String lastmillimetri2d4;
    String lastmillimetri2d5;
    String lastmillimetri2d6;
    /**
     * icon1..icon7 show days 0..6, so the numbers in view names run one ahead of the preference
     * keys.
     */
    public Button icon1;
    public Button icon2;
    public Button icon3;
    public Button icon4;
    public Button icon5;
    public Button icon6;
    public Button icon7;
    public TextView day;
    public TextView hour;
    public TextView foredesc1;
    public TextView foredesc2;
    public TextView foredesc3;
    public TextView foredesc4;
    public TextView foredesc5;
    public TextView foredesc6;
    public TextView foredesc7;
    public TextView foregradi1;
    public TextView foregradi2;
    public TextView foregradi3;
    public TextView foregradi4;
    public TextView foregradi5;
    public TextView foregradi6;
    public TextView foregradi7;
    public TextView forecasttime1;
    public TextView forecasttime2;
    public TextView forecasttime3;
    public TextView forecasttime4;
    public TextView forecasttime5;
    public TextView forecasttime6;
    public TextView forecasttime7;
    public TextView prossimeprevisioni;
    /**
     * Rows past the seventh. daylist hides all of them.
     */
    public LinearLayout forecastlayout8;
    public LinearLayout forecastlayout9;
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
    public LinearLayout forecastlayout20;
    public LinearLayout forecastlayout21;
    public LinearLayout forecastlayout22;
    public LinearLayout forecastlayout23;
    public LinearLayout forecastlayout24;
    public LinearLayout forecastlayout25;

    /**
     * Fills the seven day rows from stored preferences. The order is: read and clean the
     * precipitation quantities, parse all seven, pick an icon per day, fill texts and
     * temperatures, then hide rows 8 to 25. A parse failure stops the method before the header
     * text or any icon changes.
     */
    public void daylist(View view) {

        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

        // Keys run day0..day6, matching lasticond0..lasticond6 and icon1..icon7.
        String lastmillimetrid0 = myprefs.getString("day0_precipitation_quantity", "");
        String lastmillimetrid1 = myprefs.getString("day1_precipitation_quantity", "");
        String lastmillimetrid2 = myprefs.getString("day2_precipitation_quantity", "");
        String lastmillimetrid3 = myprefs.getString("day3_precipitation_quantity", "");
        String lastmillimetrid4 = myprefs.getString("day4_precipitation_quantity", "");
        String lastmillimetrid5 = myprefs.getString("day5_precipitation_quantity", "");
        String lastmillimetrid6 = myprefs.getString("day6_precipitation_quantity", "");

                // keep only digits and separators, then use '.' as decimal point
                if (lastmillimetrid0 != null) {
                    lastmillimetri2d0 = lastmillimetrid0.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d0 = lastmillimetri2d0.replace(",", ".");
                }
                if (lastmillimetrid1 != null) {
                    lastmillimetri2d1 = lastmillimetrid1.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d1 = lastmillimetri2d1.replace(",", ".");
                }
                if (lastmillimetrid2 != null) {
                    lastmillimetri2d2 = lastmillimetrid2.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d2 = lastmillimetri2d2.replace(",", ".");
                }
                if (lastmillimetrid3 != null) {
                    lastmillimetri2d3 = lastmillimetrid3.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d3 = lastmillimetri2d3.replace(",", ".");
                }
                if (lastmillimetrid4 != null) {
                    lastmillimetri2d4 = lastmillimetrid4.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d4 = lastmillimetri2d4.replace(",", ".");
                }
                if (lastmillimetrid5 != null) {
                    lastmillimetri2d5 = lastmillimetrid5.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d5 = lastmillimetri2d5.replace(",", ".");
                }
                if (lastmillimetrid6 != null) {
                    lastmillimetri2d6 = lastmillimetrid6.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d6 = lastmillimetri2d6.replace(",", ".");
                }
                        // Worked example: a stored "2,5 mm" becomes "2,5" after the regex, "2.5"
                        // after the comma swap, and 2.5 here. All seven days are parsed up front,
                        // even those whose condition never looks at the quantity. One unparsable
                        // value, such as "1.2.3" left after cleaning "1,2.3", throws
                        // NumberFormatException and aborts the whole method.
                        Double millimetridoubled0 = Double.parseDouble(lastmillimetri2d0);
                        Double millimetridoubled1 = Double.parseDouble(lastmillimetri2d1);
                        Double millimetridoubled2 = Double.parseDouble(lastmillimetri2d2);
                        Double millimetridoubled3 = Double.parseDouble(lastmillimetri2d3);
                        Double millimetridoubled4 = Double.parseDouble(lastmillimetri2d4);
                        Double millimetridoubled5 = Double.parseDouble(lastmillimetri2d5);
                        Double millimetridoubled6 = Double.parseDouble(lastmillimetri2d6);

                        // Runs only after all seven quantities have parsed.
                        prossimeprevisioni.setText(getResources().getString(R.string.prossimi7giorni));

                // The condition checks below are separate ifs, not an else chain, so when more
                // than one matches, the last assignment wins. The description check at the end
                // runs last and overrides every earlier icon.
                if (lasticond0 != null) {
                    if (lasticond0.equals("clear-night")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond0.equals("clear-day")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    // Light or heavy is chosen by comparing with intensitapioggia. Both
                    // comparisons include equality, so at exactly the threshold both run and the
                    // heavy icon, set second, is kept. With a threshold of 2.0, 1.9 gives
                    // pioggiadebole, while 2.0 and 3.0 give pioggiaforte.
                    if (lasticond0.equals("rain")) {

                        // Without a quantity string the else branch falls back to the light icon.
                        if (lastmillimetrid0 != null) {
                            if (millimetridoubled0 <= intensitapioggia ) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                            }
                        if (millimetridoubled0 >= intensitapioggia) {

                            icon1.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                            }
                        }else{
                            icon1.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }

                    // Same light/heavy split as rain, with the heavy icon also at equality.
                    if (lasticond0.equals("snow")) {

                        if (lastmillimetrid0 != null) {

                            if (millimetridoubled0 <= intensitapioggia) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                            }
                            if (millimetridoubled0 >= intensitapioggia) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else {

                            icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }

                    // Sleet always uses the light snow icon. The quantity is not consulted.
                    if (lasticond0.equals("sleet")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond0.equals("cloudy")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }

                    if (lasticond0.equals("wind")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond0.equals("fog")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond0.equals("partly-cloudy-day")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond0.equals("partly-cloudy-night")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                   // Hail follows the same split, with the heavy icon at equality.
                   if (lasticond0.equals("hail")) {

                       if (lastmillimetrid0 != null) {

                           if (millimetridoubled0 <= intensitapioggia) {
                               icon1.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                           }
                           if (millimetridoubled0 >= intensitapioggia) {


                               icon1.setBackground(getResources().getDrawable(R.drawable.grandineforte));

                           }
                       }else {
                           icon1.setBackground(getResources().getDrawable(R.drawable.grandinedebole));


                       }

                   }
                // Tornado and thunderstorm share the temporale drawable.
                if (lasticond0.equals("tornado")) {


                    icon1.setBackground(getResources().getDrawable(R.drawable.temporale));

                }

                    if (lasticond0.equals("thunderstorm")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // Here equals is called on lastweatherdescd1, so it must be non-null whenever
                    // lasticond0 is set, or this throws NullPointerException. The other six days
                    // call equals on the resource string and treat a null description as no match.
                    if (lastweatherdescd1.equals(getResources().getString(R.string.temporale))) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.temporale));


                    }
                }


                    // Day 1 into icon2, with the same rules and the day-1 quantity.
                    if (lasticond1 != null) {
                        if (lasticond1.equals("clear-night")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.luna));

                        }
                        if (lasticond1.equals("clear-day")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.sereno));
                        }
                        if (lasticond1.equals("rain")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled1 >= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }
                            }else {
                                icon2.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                            }

                        }
                        if (lasticond1.equals("snow")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                                }
                                if (millimetridoubled1 >= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.neveforte));

                                }
                            }else{
                                icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }

                        }

                        if (lasticond1.equals("sleet")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                        if (lasticond1.equals("cloudy")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                        }
                        if (lasticond1.equals("wind")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                        }
                        if (lasticond1.equals("fog")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.nebbia));

                        }
                        if (lasticond1.equals("partly-cloudy-day")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                        }
                        if (lasticond1.equals("partly-cloudy-night")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                        }
                        if (lasticond1.equals("hail")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {

                                    icon2.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                                }
                                if (millimetridoubled1 >= intensitapioggia) {

                                    icon2.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                                }
                            }else {
                                icon2.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                            }

                        }
                        if (lasticond1.equals("tornado")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));

                        }

                        if (lasticond1.equals("thunderstorm")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));

                        }

                        // equals is called on the resource string, so a null description simply
                        // doesn't match.
                        if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));
                        }
                    }

                // Day 2 into icon3, with the same rules.
                if (lasticond2 != null) {
                    if (lasticond2.equals("clear-night")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond2.equals("clear-day")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond2.equals("rain")) {

                        if (lastmillimetrid2 != null) {

                                if (millimetridoubled2 <= intensitapioggia) {
                                    icon3.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled2 >= intensitapioggia) {

                                    icon3.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                                }
                        }else{

                                icon3.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond2.equals("snow")) {

                        if (lastmillimetrid2 != null) {

                            if (millimetridoubled2 <= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled2 >= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond2.equals("sleet")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond2.equals("cloudy")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond2.equals("wind")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond2.equals("fog")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond2.equals("partly-cloudy-day")) {
                        icon3.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond2.equals("partly-cloudy-night")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond2.equals("hail")) {

                        if (lastmillimetrid2 != null) {
                            if (millimetridoubled2 <= intensitapioggia) {

                                icon3.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled2 >= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                            }else{

                                icon3.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                            }
                    }
                    if (lasticond2.equals("tornado")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond2.equals("thunderstorm")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 3 into icon4, with the same rules.
                if (lasticond3 != null) {
                    if (lasticond3.equals("clear-night")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond3.equals("clear-day")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond3.equals("rain")) {

                        if (lastmillimetrid3 != null) {

                                if (millimetridoubled3 <= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled3 >= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));


                            }

                        } else {
                            icon4.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond3.equals("snow")) {

                        if (lastmillimetrid3 != null) {

                                if (millimetridoubled3 <= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                                }
                                if (millimetridoubled3 >= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond3.equals("sleet")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }
                    if (lasticond3.equals("cloudy")) {
                        icon4.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond3.equals("wind")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond3.equals("fog")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.nebbia));
                    }
                    if (lasticond3.equals("partly-cloudy-day")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond3.equals("partly-cloudy-night")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond3.equals("hail")) {

                        if (lastmillimetrid3 != null) {
                            if (millimetridoubled3 <= intensitapioggia) {

                                icon4.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled3 >= intensitapioggia) {
                                icon4.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }

                        }else {
                            icon4.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond3.equals("tornado")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond3.equals("thunderstorm")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 4 into icon5, with the same rules.
                if (lasticond4 != null) {
                    if (lasticond4.equals("clear-night")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond4.equals("clear-day")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond4.equals("rain")) {

                        if (lastmillimetrid4 != null) {

                            if (millimetridoubled4 <= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                            }
                            if (millimetridoubled4 >= intensitapioggia) {

                                icon5.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                            }
                        }else{
                            icon5.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond4.equals("snow")) {

                        if (lastmillimetrid4 != null) {

                            if (millimetridoubled4<= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled4 >= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond4.equals("sleet")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond4.equals("cloudy")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond4.equals("wind")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond4.equals("fog")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond4.equals("partly-cloudy-day")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond4.equals("partly-cloudy-night")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond4.equals("hail")) {

                        if (lastmillimetrid4 != null) {
                            if (millimetridoubled4 <= intensitapioggia) {

                                icon5.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled4 >= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else {
                            icon5.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }

                    }
                    if (lasticond4.equals("tornado")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond4.equals("thunderstorm")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 5 into icon6, with the same rules.
                if (lasticond5 != null) {
                    if (lasticond5.equals("clear-night")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond5.equals("clear-day")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond5.equals("rain")) {

                        if (lastmillimetrid5 != null) {

                                if (millimetridoubled5 <= intensitapioggia) {
                                    icon6.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                                }
                                if (millimetridoubled5 >= intensitapioggia) {
                                    icon6.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond5.equals("snow")) {

                        if (lastmillimetrid5 != null) {

                            if (millimetridoubled5 <= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled5 >= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }
                    if (lasticond5.equals("sleet")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond5.equals("cloudy")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond5.equals("wind")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond5.equals("fog")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond5.equals("partly-cloudy-day")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond5.equals("partly-cloudy-night")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }

                    if (lasticond5.equals("hail")) {

                        if (lastmillimetrid5 != null) {
                            if (millimetridoubled5 <= intensitapioggia) {

                                icon6.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled5 >= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond5.equals("tornado")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond5.equals("thunderstorm")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 6 into icon7, with the same rules.
                if (lasticond6 != null) {
                    if (lasticond6.equals("clear-night")) {


                        icon7.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond6.equals("clear-day")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond6.equals("rain")) {

                        if (lastmillimetrid6 != null) {


                                if (millimetridoubled6 <= intensitapioggia) {
                                    icon7.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                                }
                                if (millimetridoubled6 >= intensitapioggia) {
                                    icon7.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }


                        }else{
                            icon7.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond6.equals("snow")) {

                        if (lastmillimetrid6 != null) {


                            if (millimetridoubled6 <= intensitapioggia) {
                                icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled6 >= intensitapioggia) {
                                icon7.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }
                    if (lasticond6.equals("sleet")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond6.equals("cloudy")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond6.equals("wind")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond6.equals("fog")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }

                    if (lasticond6.equals("partly-cloudy-day")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond6.equals("partly-cloudy-night")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond6.equals("hail")) {

                        if (lastmillimetrid6 != null) {

                            if (millimetridoubled6 <= intensitapioggia) {

                                icon7.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled6 >= intensitapioggia) {

                                icon7.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else {
                            icon7.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond6.equals("tornado")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond6.equals("thunderstorm")) {


                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }




        // Temperature variables are numbered from 1 while keys start at day0: day1tempmin reads
        // day0_temperature_min, and so on up to day7 reading day6.
        String day1tempmin = myprefs.getString("day0_temperature_min", null);
        String day1tempmax = myprefs.getString("day0_temperature_max", null);
        String day2tempmin = myprefs.getString("day1_temperature_min", null);
        String day2tempmax = myprefs.getString("day1_temperature_max", null);
        String day3tempmin = myprefs.getString("day2_temperature_min", null);
        String day3tempmax = myprefs.getString("day2_temperature_max", null);
        String day4tempmin = myprefs.getString("day3_temperature_min", null);
        String day4tempmax = myprefs.getString("day3_temperature_max", null);
        String day5tempmin = myprefs.getString("day4_temperature_min", null);
        String day5tempmax = myprefs.getString("day4_temperature_max", null);
        String day6tempmin = myprefs.getString("day5_temperature_min", null);
        String day6tempmax = myprefs.getString("day5_temperature_max", null);
        String day7tempmin = myprefs.getString("day6_temperature_min", null);
        String day7tempmax = myprefs.getString("day6_temperature_max", null);
        
        foredesc1.setText(myprefs.getString("day0_summary", null));
        forecasttime1.setText(myprefs.getString("day0", null));
        // String concatenation turns a missing value into the text "null", so an absent minimum
        // with a maximum of 18 shows "null - 18".
        foregradi1.setText(day1tempmin + " - " + day1tempmax);

        foredesc2.setText(myprefs.getString("day1_summary", null));
        forecasttime2.setText(myprefs.getString("day1", null));
        foregradi2.setText(day2tempmin + " - " + day2tempmax, null);

        foredesc3.setText(myprefs.getString("day2_summary", null));
        forecasttime3.setText(myprefs.getString("day2", null));
        foregradi3.setText(day3tempmin + " - " + day3tempmax, null);

        foredesc4.setText(myprefs.getString("day3_summary", null));
        forecasttime4.setText(myprefs.getString("day3", null));
        foregradi4.setText(day4tempmin + " - " + day4tempmax, null);

        foredesc5.setText(myprefs.getString("day4_summary", null));
        forecasttime5.setText(myprefs.getString("day4", null));
        foregradi5.setText(day5tempmin + " - " + day5tempmax, null);

        foredesc6.setText(myprefs.getString("day5_summary", null));
        forecasttime6.setText(myprefs.getString("day5", null));
        foregradi6.setText(day6tempmin + " - " + day6tempmax, null);

        foredesc7.setText(myprefs.getString("day6_summary", null));
        forecasttime7.setText(myprefs.getString("day6", null));
        foregradi7.setText(day7tempmin + " - " + day7tempmax, null);

        // Only the seven day rows stay visible. Every row from 8 to 25 is hidden on each call.
        forecastlayout8.setVisibility(View.GONE);
        forecastlayout9.setVisibility(View.GONE);
        forecastlayout10.setVisibility(View.GONE);
        forecastlayout11.setVisibility(View.GONE);
        forecastlayout12.setVisibility(View.GONE);
        forecastlayout13.setVisibility(View.GONE);
        forecastlayout14.setVisibility(View.GONE);
        forecastlayout15.setVisibility(View.GONE);
        forecastlayout16.setVisibility(View.GONE);
        forecastlayout17.setVisibility(View.GONE);
        forecastlayout18.setVisibility(View.GONE);
        forecastlayout19.setVisibility(View.GONE);
        forecastlayout20.setVisibility(View.GONE);
        forecastlayout21.setVisibility(View.GONE);
        forecastlayout22.setVisibility(View.GONE);
        forecastlayout23.setVisibility(View.GONE);
        forecastlayout24.setVisibility(View.GONE);
        forecastlayout25.setVisibility(View.GONE);
        day.setTextColor(Color.parseColor("#FFFFFF"));
        hour.setTextColor(Color.parseColor("#C1C1C1"));
    }
}
