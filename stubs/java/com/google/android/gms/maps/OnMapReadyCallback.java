/*
 * Plain stand-in for the Maps API: the map is drawn by Google Play services, a host program this
 * machine lacks, so the renderer is not rebuilt. Only what the app uses.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
