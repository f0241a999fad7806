package com.eldetro.meteo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The places saved with the star button (fav_name_N, fav_lat_N, fav_lng_N in the "favourites"
 * file, N from 1). A tap loads that place's weather, a long press removes it.
 */
public class Favourites extends AppCompatActivity {

    private final List<Integer> slots = new ArrayList<Integer>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourites);
        ListView lista = (ListView) findViewById(R.id.listafavourites);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        lista.setAdapter(adapter);
        lista.setEmptyView(findViewById(R.id.nessunpreferito));
        fill();

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences pref = getSharedPreferences("favourites", Context.MODE_PRIVATE);
                int n = slots.get(position);
                new GetWeather(Favourites.this, Double.valueOf(pref.getString("fav_lat_" + n, "0")),
                        Double.valueOf(pref.getString("fav_lng_" + n, "0"))).execute();
            }
        });
        lista.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                remove(slots.get(position));
                return true;
            }
        });

        Button backbutton = (Button) findViewById(R.id.backfav);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** MainActivity was finished when this screen opened, so Back starts it again. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void fill() {
        SharedPreferences pref = getSharedPreferences("favourites", Context.MODE_PRIVATE);
        slots.clear();
        adapter.clear();
        // FragmentWeather fills the first free slot, so slots freed by a removal leave gaps.
        for (int n = 1; n <= pref.getAll().size(); n++) {
            String name = pref.getString("fav_name_" + n, null);
            if (name != null) {
                slots.add(n);
                adapter.add(name);
            }
        }
    }

    /** Deletes the slot's entries and clears the place's star flag in the default preferences. */
    private void remove(int n) {
        SharedPreferences pref = getSharedPreferences("favourites", Context.MODE_PRIVATE);
        String name = pref.getString("fav_name_" + n, "");
        pref.edit().remove("fav_name_" + n).remove("fav_lat_" + n).remove("fav_lng_" + n).commit();
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove(name).commit();
        fill();
    }
}
