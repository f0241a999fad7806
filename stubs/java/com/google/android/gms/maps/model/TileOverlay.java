/*
 * Plain stand-in for a tile overlay on the map (see OnMapReadyCallback); remove takes it off.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public class TileOverlay {

    private final TileProvider tileProvider;
    private final List<TileOverlay> shown;

    public TileOverlay(TileProvider tileProvider, List<TileOverlay> shown) {
        this.tileProvider = tileProvider;
        this.shown = shown;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void remove() {
        shown.remove(this);
    }
}
