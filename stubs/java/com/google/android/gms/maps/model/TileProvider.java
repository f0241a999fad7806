/*
 * Plain stand-in for the Maps API's tile source (see OnMapReadyCallback).
 */
package com.google.android.gms.maps.model;

public interface TileProvider {
}
