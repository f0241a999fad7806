/*
 * Shows this app's installed version name in the about layout and closes the screen when its back
 * button is pressed. The version comes from the package manager's record of the app's own package.
 */
package com.eldetro.meteo;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The app's name and version.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        TextView versione = (TextView) findViewById(R.id.versione);
        try {
            versione.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup of the app's own package has to catch the checked exception, and the
            // field then shows a dash instead of a version.
            versione.setText("-");
        }
        Button backbutton = (Button) findViewById(R.id.backabout);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
