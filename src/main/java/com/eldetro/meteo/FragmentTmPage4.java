/*
 * Fills the fourth time-machine page with the stored visibility and pressure strings from the tm_
 * preferences. It uses the activity saved in onAttach to reach the preferences, and each label
 * autofits its text.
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

public class FragmentTmPage4 extends Fragment {
    private ImageView icon;
    private Activity mActivity;
    private ImageView background1;
    String currently_visibility, currently_pressure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View page4 = inflater.inflate(R.layout.page4tm, container, false);
        TextView visibilita = (TextView) page4.findViewById(R.id.tm_visibilitavalore);
        TextView pressione = (TextView) page4.findViewById(R.id.tm_pressionevalore);
        AutofitHelper.create(pressione);
        AutofitHelper.create(visibilita);
        new TimeMachineCall();
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Both default to "", so a missing key shows a blank label.
        currently_visibility = mypref.getString("tm_visibility", "");
        currently_pressure = mypref.getString("tm_pressure", "");
        if (currently_visibility != null) {
            visibilita.setText(currently_visibility);
        }
        if (currently_pressure != null) {
            pressione.setText(currently_pressure);
        }
        return page4;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
