/*
 * Fills the first time-machine page from the tm_ preferences with the date, place, summary and
 * three temperatures, and picks a weather icon. onCreateView reads every value with an
 * empty-string default and puts it into autofitting TextViews. It then chooses the icon drawable
 * from the stored icon name, and for rain, snow and hail it compares the stored precipitation
 * quantity with a threshold set by the unit preference to pick the light or heavy drawable. The
 * activity saved in onAttach is the Context for the preference lookups.
 */
package com.eldetro.meteo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.grantland.widget.AutofitHelper;

public class FragmentTmPage1 extends Fragment {
    View l;
    ViewPager background1;
    /**
     * These hold the values read in onCreateView and are overwritten each time the view is
     * created.
     */
    String lastcity, currently_temperature_min, currently_summary, currently_temperature_apparent, currently_temperature_max, currently_temperature, lastdata, lasticon, lastweatherdesc, lastmillimetri2;
    private ImageView icon;
    LayoutInflater inflater2;
    /**
     * Threshold between the light and heavy icon variants, chosen in onCreateView from the
     * prefunits preference.
     */
    Double intensitapioggia;
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View page1 = inflater.inflate(R.layout.page1tm, container, false);
        inflater2 = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        l = inflater.inflate(R.layout.timemachine_layout, null);
        background1 = (ViewPager) l.findViewById(R.id.tm_container);
        TimeMachine timeMachine = new TimeMachine();
        background1 = timeMachine.mViewPager;
        icon = (ImageView) page1.findViewById(R.id.tm_weathericon);
        TextView data, citta, desc, mintemp, maxtemp, perctemp;
        data = (TextView) page1.findViewById(R.id.tm_giornoesteso);
        citta = (TextView) page1.findViewById(R.id.tm_citta);
        desc = (TextView) page1.findViewById(R.id.tm_weatherdesc);
        mintemp = (TextView) page1.findViewById(R.id.tm_mintempvalore);
        maxtemp = (TextView) page1.findViewById(R.id.tm_maxtempvalore);
        perctemp = (TextView) page1.findViewById(R.id.tm_percepitatempvalore);
        // Lets each of these labels shrink its text so long values fit.
        AutofitHelper.create(data);
        AutofitHelper.create(citta);
        AutofitHelper.create(desc);
        AutofitHelper.create(mintemp);
        AutofitHelper.create(maxtemp);
        AutofitHelper.create(perctemp);
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Every read defaults to "", so a missing key shows a blank label instead of null.
        currently_summary = mypref.getString("tm_summary", "");
        currently_temperature_apparent = mypref.getString("tm_temperature_apparent", "");
        currently_temperature_max = mypref.getString("tm_temperature_max", "");
        currently_temperature_min = mypref.getString("tm_temperature_min", "");
        currently_temperature = mypref.getString("tm_temperature", "");
        lasticon = mypref.getString("tm_icon", "");
        lastcity = mypref.getString("tm_place", "");
        lastdata = mypref.getString("tm_data", "");
        data.setText(lastdata);
        new TimeMachineCall();
        if (currently_summary != null) {
            desc.setText(currently_summary);
        }
        if (currently_temperature_min != null) {
            mintemp.setText(currently_temperature_min);
        }
        if (currently_temperature_max != null) {
            maxtemp.setText(currently_temperature_max);
        }
        if (currently_temperature_apparent != null) {
            perctemp.setText(currently_temperature_apparent);
        }
        // lasticon defaults to "", so this block also runs with no stored icon. In that case no
        // icon name matches, and the ImageView keeps its layout background unless the
        // storm-summary check below applies.
        if (lasticon != null) {
            lastweatherdesc = mypref.getString("tm_summary", "");
            // The "0" default parses to 0.0, which selects the light variants.
            String lastmillimetri = mypref.getString("tm_precipitation_quantity", "0");
            String unita = mypref.getString("prefunits", "ca");
            // "ca", "uk", "si" or a null value give a threshold of 0.5, and "us" gives 0.2.
            if ((unita == null) || "ca".equals(unita) || "uk".equals(unita) || "si".equals(unita)) {
                intensitapioggia = 0.5;
            } else if ("us".equals(unita)) {
                intensitapioggia = 0.2;
            }
            if (lastmillimetri != null) {
                // Keeps the digits and the decimal separator before parsing, so "0,3 mm/h" becomes
                // "0.3".
                lastmillimetri2 = lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", ".");
            }
            // The cleaned string must contain a number, or parseDouble throws
            // NumberFormatException. The value is parsed before any icon test, so this happens
            // even for icons that ignore it.
            Double millimetridouble = Double.parseDouble(lastmillimetri2); // uso lastmillimetri2
            if (lasticon != null) {
                // The icon tests are independent ifs, so a later match replaces the background set
                // by an earlier one.
                if (lasticon.equals("clear-night")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.luna));
                }

                if (lasticon.equals("clear-day")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.sereno));
                }

                if (lasticon.equals("rain")) {
                    if (lastmillimetri != null) {
                        // A quantity equal to the threshold passes both tests, and the heavy test
                        // runs second, so it wins. With units "ca", 0.3 gives pioggiadebole, while
                        // 0.5 and 0.8 give pioggiaforte.
                        if (millimetridouble <= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                        }
                        if (millimetridouble >= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                        }
                    } else {
                        icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                    }
                }
                if (lasticon.equals("snow")) {
                    if (lastmillimetri != null) {
                        if (millimetridouble <= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                        }
                        if (millimetridouble >= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.neveforte));
                        }
                    } else {
                        icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                    }
                }
                // Sleet always gets the light-snow drawable; the quantity is not consulted.
                if (lasticon.equals("sleet")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                }
                if (lasticon.equals("cloudy")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.nuvoloso));
                }
                if (lasticon.equals("wind")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.ventoicona));
                }
                if (lasticon.equals("fog")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.nebbia));
                }
                if (lasticon.equals("partly-cloudy-day")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.solenuvola));
                }
                if (lasticon.equals("partly-cloudy-night")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));
                }
                if (lasticon.equals("hail")) {
                    if (lastmillimetri != null) {
                        if (millimetridouble <= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                        }
                        if (millimetridouble >= intensitapioggia) {
                            icon.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                        }
                    } else {
                        icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                    }
                }
                // Tornado and thunderstorm share the storm drawable.
                if (lasticon.equals("tornado")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }

                if (lasticon.equals("thunderstorm")) {
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }
                // This runs last, so a summary equal to the localized R.string.temporale text
                // forces the storm drawable over whatever the icon name chose.
                if (lastweatherdesc != null && lastweatherdesc.equals(getString(R.string.temporale))) {
                    icon.setBackground(getResources().getDrawable(R.drawable.temporale));
                }
            }
            if (currently_summary != null) {
                desc.setText(currently_summary);
            }
            // The place label is filled only inside the icon block, and with the "" default that
            // block always runs.
            if (lastcity != null) {
                citta.setText(lastcity);
            }
        }
        return page1;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
