/*
 * Picks the coordinates for the first forecast and starts GetWeather with them. The stored place
 * is used when "ripartida" is on, "localizzami" is off and both coordinates exist. Otherwise the
 * fine location permission is needed, and is requested if missing, before a device fix is read or
 * awaited. A refusal, or no enabled provider, opens errorpage and finishes this screen.
 */
package com.eldetro.meteo;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher. It takes the stored place when the "ripartida" setting is on and "localizzami"
 * isn't, and otherwise locates the device; then GetWeather loads the forecast and opens
 * MainActivity.
 */
public class TitlePage extends AppCompatActivity implements LocationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titlepage);
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
        String lastlat = mypref.getString("lastlat", null);
        String lastlng = mypref.getString("lastlng", null);
        // Both stored strings must be non-null because Double.valueOf would throw on null. If
        // either is missing, the code falls through to locating the device even with the flag on.
        if (mypref.getBoolean("ripartida", false) && !mypref.getBoolean("localizzami", false)
                && lastlat != null && lastlng != null) {
            new GetWeather(this, Double.valueOf(lastlat), Double.valueOf(lastlng)).execute();
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under this request code, which is
            // MainActivity's constant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MainActivity.MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            locate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MainActivity.MY_PERMISSIONS_REQUEST_LOCATION) {
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locate();
            } else {
                showError();
            }
        }
    }

    /**
     * Takes the last fix of the best enabled provider, or waits for the next one.
     */
    @SuppressWarnings("MissingPermission")
    private void locate() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        String bestProvider = locationManager.getBestProvider(new Criteria(), true);
        // With enabledOnly set to true, getBestProvider returns null when no provider is enabled.
        if (bestProvider == null) {
            showError();
            return;
        }
        Location location = locationManager.getLastKnownLocation(bestProvider);
        if (location != null) {
            onLocationChanged(location);
        } else {
            // When there is no cached fix, one update is requested on the calling thread's looper
            // (the null argument), and it arrives through onLocationChanged.
            locationManager.requestSingleUpdate(bestProvider, this, null);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The cached fix and the single update both end here, so each launch fetches one forecast.
        new GetWeather(this, location.getLatitude(), location.getLongitude()).execute();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Finishing after starting errorpage keeps this screen out of the back stack.
     */
    private void showError() {
        startActivity(new Intent(this, errorpage.class));
        finish();
    }
}
