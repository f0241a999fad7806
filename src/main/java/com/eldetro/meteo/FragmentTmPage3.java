/*
 * Fills the third time-machine page with sunrise, sunset, humidity and dew point, read in
 * onCreateView as stored strings from the tm_ preferences. Each read defaults to "", so an absent
 * value shows as a blank autofitting label. The Context for the lookup is the activity kept by
 * onAttach.
 */
package com.eldetro.meteo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.grantland.widget.AutofitHelper;

public class FragmentTmPage3 extends Fragment {
    private ImageView icon;
    private Activity mActivity;
    private ImageView background1;
    /**
     * Overwritten from preferences each time onCreateView runs.
     */
    String currently_sunrise, currently_sunset, currently_humidity, currently_dewpoint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View page3 = inflater.inflate(R.layout.page3tm, container, false);
        TextView alba = (TextView) page3.findViewById(R.id.tm_albavalore);
        TextView tramonto = (TextView) page3.findViewById(R.id.tm_tramontovalore);
        TextView umidita = (TextView) page3.findViewById(R.id.tm_umiditavalore);
        TextView dewpoint = (TextView) page3.findViewById(R.id.tm_puntodicongelamentovalore);
        // Lets these four labels shrink their text to fit.
        AutofitHelper.create(alba);
        AutofitHelper.create(tramonto);
        AutofitHelper.create(umidita);
        AutofitHelper.create(dewpoint);
        new TimeMachineCall();
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // The empty default means the null checks below always pass, and a missing value clears
        // the label.
        currently_sunrise = mypref.getString("tm_sunrise", "");
        currently_sunset = mypref.getString("tm_sunset", "");
        currently_humidity = mypref.getString("tm_humidity", "");
        currently_dewpoint = mypref.getString("tm_dewpoint", "");

        if (currently_sunrise != null) {
            alba.setText(currently_sunrise);
        }
        if (currently_sunset != null) {
            tramonto.setText(currently_sunset);
        }
        if (currently_humidity != null) {
            umidita.setText(currently_humidity);
        }
        if (currently_dewpoint != null) {
            dewpoint.setText(currently_dewpoint);
        }
        return page3;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
