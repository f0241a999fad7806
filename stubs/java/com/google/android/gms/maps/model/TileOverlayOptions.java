/*
 * Plain stand-in for the options of a tile overlay (see OnMapReadyCallback).
 */
package com.google.android.gms.maps.model;

public class TileOverlayOptions {

    private TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
