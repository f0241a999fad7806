/*
 * Robolectric tests of MappeActivity and the tile provider it uses. Each test opens the map and
 * idles the main looper so the map field is ready, then reads back the single tile overlay, the
 * indicator drawable and the legend text. A layer is identified by asking the overlay's
 * TransparentTileOWM for the tile address of tile 0,0 at zoom 0 and taking the layer segment from
 * its path, so the checks depend on the address layout the last test pins down.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class MapTest extends MeteoTestCase {

    /**
     * Work posted during setup, such as preparing the map, runs in the idle call, before tests
     * read activity.map.
     */
    static MappeActivity openMap() {
        MappeActivity activity = Robolectric.buildActivity(MappeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The layer of the only overlay on the map, read from its tile address. */
    static String layer(GoogleMap map) {
        // Exactly one overlay is required, so switching layers has to remove the previous overlay.
        // For the path "/map/temp/4/3/5.png", split gives "", "map", "temp", and so on, and index
        // 2 is the layer name.
        assertEquals(1, map.getTileOverlays().size());
        TileOverlay overlay = map.getTileOverlays().get(0);
        return ((TransparentTileOWM) overlay.getTileProvider()).getTileUrl(0, 0, 0).getPath().split("/")[2];
    }

    static String legend(MappeActivity activity) {
        ViewGroup layout = (ViewGroup) activity.findViewById(R.id.mapfragment_layout);
        // The legend is expected as the third child of the layout, and its first child TextView
        // holds the text.
        assertEquals(3, layout.getChildCount());
        return ((TextView) ((ViewGroup) layout.getChildAt(2)).getChildAt(0)).getText().toString();
    }

    @Test
    public void mapOpensHybridWithThePrecipitationLayerAndLegend() {
        MappeActivity activity = openMap();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, activity.map.getMapType());
        assertEquals("precipitation", layer(activity.map));
        assertEquals(activity.getString(R.string.legendaprecipitazioni), legend(activity));
        // Without the location permission the my-location layer is off. After the permission is
        // granted, a newly opened map turns it on.
        assertFalse(activity.map.isMyLocationEnabled());
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(openMap().map.isMyLocationEnabled());
    }

    @Test
    public void eachLayerButtonSwapsOverlayIndicatorAndLegend() {
        MappeActivity activity = openMap();
        // The five arrays run in parallel and are indexed by button. Rain, snow and precipitation
        // share the same legend string.
        int[] buttons = {R.id.temp_map, R.id.wind_map, R.id.pressure_map, R.id.rain_map, R.id.snow_map, R.id.precipitation_map, R.id.clouds_map};
        String[] layers = {"temp", "wind", "pressure", "rain", "snow", "precipitation", "clouds"};
        int[] indicators = {R.drawable.temp_map, R.drawable.wind_map, R.drawable.pressione_map, R.drawable.rain_map,
                R.drawable.snow_map, R.drawable.precipitation_map, R.drawable.cloud_map};
        int[] legends = {R.string.legendatemperatura, R.string.legendavento, R.string.legendapressione, R.string.legendaprecipitazioni,
                R.string.legendaprecipitazioni, R.string.legendaprecipitazioni, R.string.legendanuvole};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(layers[i], layer(activity.map));
            assertEquals(indicators[i], MainTest.drawableOf(activity.findViewById(R.id.indicator_map)));
            assertEquals(activity.getString(legends[i]), legend(activity));
        }
    }

    @Test
    public void backFinishes() {
        MappeActivity activity = openMap();
        activity.findViewById(R.id.backmap).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tileAddressNamesLayerZoomAndTileOnTheService() {
        // The base address and key come from system properties. The expected address shows the
        // argument order of getTileUrl(x, y, zoom): the call with 3, 5, 4 produces the path
        // /map/temp/4/3/5.png, with zoom first, followed by the key as appid.
        System.setProperty("meteo.tiles.url", "http://127.0.0.1:9");
        System.setProperty("meteo.tiles.key", "k1");
        assertEquals("http://127.0.0.1:9/map/temp/4/3/5.png?appid=k1", new TransparentTileOWM("temp").getTileUrl(3, 5, 4).toString());
    }
}
