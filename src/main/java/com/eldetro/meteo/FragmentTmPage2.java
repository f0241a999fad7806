/*
 * Fills the second time-machine page with precipitation type, quantity and chance, plus wind
 * intensity and direction. All of them are read in onCreateView as strings from the tm_
 * preferences and shown unchanged, with no parsing or unit conversion. Each read defaults to "",
 * so a missing key gives an empty label. The activity saved by onAttach supplies the Context for
 * that lookup, so the view can only be built once the fragment is attached.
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

public class FragmentTmPage2 extends Fragment {
    private ImageView icon;
    private Activity mActivity;
    private ImageView background1;
    /**
     * Reloaded from preferences every time the view is created; they are not kept across
     * recreations in any other way.
     */
    String currently_precipitation_type, currently_precipitation_chance, currently_precipitation_quantity, currently_wind_direction, currently_wind_intensity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View page2 = inflater.inflate(R.layout.page2tm, container, false);
        TextView tipoprec = (TextView) page2.findViewById(R.id.tm_tipoprecvalore);
        TextView quantprec = (TextView) page2.findViewById(R.id.tm_quantitaprecvalore);
        TextView probprec = (TextView) page2.findViewById(R.id.tm_probabilitaprecvalore);
        TextView ventodirezione = (TextView) page2.findViewById(R.id.tm_direzioneventovalore);
        TextView ventointensita = (TextView) page2.findViewById(R.id.tm_intensitaventovalore);
        // These labels shrink their text to fit long values.
        AutofitHelper.create(tipoprec);
        AutofitHelper.create(quantprec);
        AutofitHelper.create(probprec);
        AutofitHelper.create(ventodirezione);
        AutofitHelper.create(ventointensita);
        new TimeMachineCall();
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        currently_precipitation_type = mypref.getString("tm_precipitation_type", "");
        // Shown verbatim here, whereas the first page strips this same value to a number to choose
        // its rain icon.
        currently_precipitation_quantity = mypref.getString("tm_precipitation_quantity", "");
        currently_precipitation_chance = mypref.getString("tm_precipitation_chance", "");
        currently_wind_intensity = mypref.getString("tm_wind_intensity", "");
        currently_wind_direction = mypref.getString("tm_wind_direction", "");

        if (currently_precipitation_type != null) {
            tipoprec.setText(currently_precipitation_type);
        }
        if (currently_precipitation_quantity != null) {
            quantprec.setText(currently_precipitation_quantity);
        }
        if (currently_precipitation_chance != null) {
            probprec.setText(currently_precipitation_chance);
        }
        if (currently_wind_intensity != null) {
            ventointensita.setText(currently_wind_intensity);
        }
        if (currently_wind_direction != null) {
            ventodirezione.setText(currently_wind_direction);
        }
        return page2;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
