/*
 * Offers a retry button that starts TitlePage again, which repeats the whole location and forecast
 * sequence. It then finishes this screen, so Back does not return to the error.
 */
package com.eldetro.meteo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Shown when the forecast could not be loaded; its button starts over from TitlePage.
 */
public class errorpage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errorpage);
        Button riprova = (Button) findViewById(R.id.riprova);
        riprova.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(errorpage.this, TitlePage.class));
                finish();
            }
        });
    }
}
