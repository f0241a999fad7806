/*
 * Shows the last stored weather alert from the default preferences. Start, finish, title and
 * description go into text views, a button opens the alert URL in a browser, and a back button
 * closes the screen. The alertcontainer layout is made visible only when alertexist is true, but
 * the texts are filled either way, each falling back to "-" when its key is missing.
 */
package com.eldetro.meteo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertActivity extends AppCompatActivity {


/**
 * Looked up after setContentView; the url field is read later by the button's click listener, so
 * it holds whatever was stored when the screen was created.
 */
TextView startb, finishb, titleb, descb; Button urlb;

    String start, finish, title, desc, url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.alert_layout);

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);

        Boolean exist = mypref.getBoolean("alertexist", false);

        //se le preferenze dell'allerta esistono allora creo l'oggetto dell'allerta
        if(exist) {

            // When alertexist is false this container keeps whatever visibility the layout file
            // gives it.
            LinearLayout cont = (LinearLayout) findViewById(R.id.alertcontainer);
            cont.setVisibility(View.VISIBLE);


        }



        startb = (TextView) findViewById(R.id.alertstartb);
        finishb = (TextView) findViewById(R.id.alertfinishb);
        titleb = (TextView) findViewById(R.id.alerttitleb);
        descb = (TextView) findViewById(R.id.alertdescb);
        urlb = (Button) findViewById(R.id.alerturlb);


        //Preferenze di recupero
        start = mypref.getString("alertstart", "-");
        finish = mypref.getString("alertfinish", "-");
        title = mypref.getString("alerttitle", "-");
        desc = mypref.getString("alertdesc", "-");
        url = mypref.getString("alerturl", "-");

        //set pulsanti
        startb.setText(start);
        finishb.setText(finish);
        titleb.setText(title);
        descb.setText(desc);

        //quando premo il pulsante apro l'url dell'allerta
        urlb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "-" is the default for a missing alerturl, so with no stored URL a tap does
                // nothing instead of parsing "-" as a link.
                if (!url.equals("-")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                }
            }
        });


			Button backbutton = (Button) findViewById(R.id.backalert);

            //quando premo il pulsante torno all'activity precedente
			backbutton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

				// Closes only this activity, returning to the previous screen in the back stack.
				finish();
					
				}
			});

	}
	

}
