package com.eldetro.meteo;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Transparent tiles of one weather layer (precipitation, temp, wind, pressure, rain, snow, clouds)
 * drawn over the map. The tile service's address and key are the system properties
 * "meteo.tiles.url" and "meteo.tiles.key".
 */
public class TransparentTileOWM extends UrlTileProvider {

    private final String tileType;

    public TransparentTileOWM(String tileType) {
        super(256, 256);
        this.tileType = tileType;
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        String address = String.format(Locale.US, "%s/map/%s/%d/%d/%d.png?appid=%s",
                System.getProperty("meteo.tiles.url", "https://tile.openweathermap.org"),
                tileType, zoom, x, y, System.getProperty("meteo.tiles.key", ""));
        try {
            return new URL(address);
        } catch (MalformedURLException e) {
            throw new AssertionError(e);
        }
    }
}
