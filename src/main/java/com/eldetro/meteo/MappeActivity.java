/*
 * Shows a hybrid map with one weather tile overlay at a time, plus a legend view and an indicator
 * icon for the chosen layer. onCreate sets the layout and window transitions, asks for the map
 * asynchronously and appends the precipitation legend. onMapReady then adds the first overlay and
 * only afterwards wires the layer buttons. Each button sets tileType, swaps the overlay held in
 * tileOver through setUpMap, closes the menu and replaces the legend view. On API 21 and up, when
 * the shared-element transition ends, the map container is revealed by a circle growing from the
 * menu icon.
 */
package com.eldetro.meteo;

import android.animation.Animator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate delivers the map to onMapReady.
 */
public class MappeActivity extends Activity implements OnMapReadyCallback {


    ImageView indic;
    GoogleMap map;
    FloatingActionButton temp, wind, rain, pressure, snow, precipitation, clouds;
    FloatingActionMenu menu;
    ViewStub viewstub;
    RelativeLayout mainlayout;
    private SupportMapFragment googleMap;

    /**
     * Layer name passed to TransparentTileOWM; it starts as "precipitation" to match the legend
     * appended in onCreate.
     */
    String tileType = "precipitation";

    /**
     * Handle to the overlay added last; every layer button removes it before adding the next, so
     * only one overlay shows at a time.
     */
    TileOverlay tileOver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapfragment);
        setupWindowAnimations();
        // The fragment is looked up as the platform MapFragment, so the fragment in the layout
        // must be that type or the cast fails.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mainlayout = (RelativeLayout) findViewById(R.id.mapfragment_layout);
        menu = (FloatingActionMenu) findViewById(R.id.menufloatmap);
        temp = (FloatingActionButton) findViewById(R.id.temp_map);
        wind = (FloatingActionButton) findViewById(R.id.wind_map);
        pressure = (FloatingActionButton) findViewById(R.id.pressure_map);
        clouds = (FloatingActionButton) findViewById(R.id.clouds_map);
        rain = (FloatingActionButton) findViewById(R.id.rain_map);
        precipitation = (FloatingActionButton) findViewById(R.id.precipitation_map);
        snow = (FloatingActionButton) findViewById(R.id.snow_map);
        indic = (ImageView) findViewById(R.id.indicator_map);

        Button backbutton = (Button) findViewById(R.id.backmap);
        backbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            // attachToRoot true appends the legend as the last child of mainlayout, where the
            // layer buttons later remove it by index.
            LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_precipitation, mainlayout, true);
        } catch (Exception e) {
            e.getMessage();
        }


    }


    private void initilizeMap() {
        if (googleMap == null) {
            if (googleMap == null) {


                // Check if googleMap object is ready
                if (googleMap == null) {
                    Toast.makeText(getApplicationContext(),
                            "Sorry! unable to create maps", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    public void setUpMap(GoogleMap map) {
        Log.i("qua", tileType);
        // Builds a new provider from the current tileType on each call, so callers must set
        // tileType first; the result is stored in tileOver for later removal.
        tileOver = map.addTileOverlay(new TileOverlayOptions().tileProvider(new TransparentTileOWM(tileType)));
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // Needs the location permission to be granted. Without it, the Maps API throws
        // SecurityException, so the map then opens without the position.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);


        // Resets the layer to precipitation, matching the legend already shown.
        tileType = "precipitation";

        setUpMap(googleMap);

        // The listeners are set here, not in onCreate, so tileOver is already assigned before any
        // click calls remove on it.
        temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileType = "temp";
                // Removing before adding keeps overlays from stacking on one another.
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.temp_map));

                // Removes child index 2, which must be the legend appended last, so the new legend
                // takes its place at the end of mainlayout.
                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_temp, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        wind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileType = "wind";
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.wind_map));
                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_wind, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });


        pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileType = "pressure";
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.pressione_map));

                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_pressure, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        rain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rain, snow and precipitation all reuse the precipitation legend and differ only
                // in tiles and indicator.
                tileType = "rain";
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.rain_map));
                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_precipitation, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        snow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileType = "snow";
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.snow_map));

                mainlayout.removeViewAt(2);
                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_precipitation, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        precipitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileType = "precipitation";
                tileOver.remove();
                setUpMap(googleMap);
                menu.close(true);
                indic.setBackground(getResources().getDrawable(R.drawable.precipitation_map));

                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_precipitation, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }

            }
        });

        clouds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clouds get their own legend and indicator, like temperature, wind and pressure.
                tileType = "clouds";
                tileOver.remove();
                setUpMap(googleMap);

                menu.close(true);

                indic.setBackground(getResources().getDrawable(R.drawable.cloud_map));


                mainlayout.removeViewAt(2);

                try {
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.layer_cloud, mainlayout, true);
                } catch (Exception e) {
                    e.getMessage();
                }


            }
        });


    }

    private void setupWindowAnimations() {
        Transition bounceAnim;
        Explode explodeanim;
        Slide fadeanim;
        Button button = (Button) findViewById(R.id.backdettagli);
        final ScrollView view = (ScrollView) findViewById(R.id.scrollViewd);
        final LinearLayout reldettagli = (LinearLayout) findViewById(R.id.mapcontainer);
        bounceAnim = null;
        // Transitions exist only from API 21, so every window-transition step below is guarded by
        // the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bounceAnim = TransitionInflater.from(this).inflateTransition(R.transition.change_image_transform);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bounceAnim.setDuration(300L);
        }
        fadeanim = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast needs the fadeanim resource to inflate to a Slide, and explodeanim below to
            // an Explode; any other type throws ClassCastException.
            fadeanim = (Slide) TransitionInflater.from(this).inflateTransition(R.transition.fadeanim);
        }
        explodeanim = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            explodeanim = (Explode) TransitionInflater.from(this).inflateTransition(R.transition.explodeanim);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Enter uses the slide, exit the explode, and the shared element uses the 300 ms
            // image-transform transition.
            getWindow().setEnterTransition(fadeanim);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(explodeanim);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(bounceAnim);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (bounceAnim != null) {
                bounceAnim.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The container is hidden first, so only the reveal animation makes it
                            // visible.
                            reldettagli.setVisibility(View.INVISIBLE);
                            animateRevealShow(reldettagli);
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && reldettagli != null) {
                            reldettagli.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && reldettagli != null) {
            reldettagli.setVisibility(View.VISIBLE);
        }

    }

    private void animateRevealShow(View viewRoot) {

        // The centre is the middle of the menu icon in its parent's coordinates; an icon spanning
        // left 900 to right 1000 gives cx 950.
        int cx = (menu.getMenuIconView().getLeft() + menu.getMenuIconView().getRight()) / 2;
        int cy = (menu.getMenuIconView().getTop() + menu.getMenuIconView().getBottom()) / 2;
        // The final radius is the larger side, so a 1080 by 1920 view gives 1920.
        int finalRadius = Math.max(viewRoot.getWidth(), viewRoot.getHeight());
        // Integer division runs before the float conversion, so a left edge of 901 gives a
        // starting radius of 450.
        float radinit = (menu.getMenuIconView().getLeft()) / 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(viewRoot, cx, cy, radinit, finalRadius);
            // Visibility is set after the animator is created and before it starts, so the view
            // appears as the circle begins to grow.
            viewRoot.setVisibility(View.VISIBLE);
            anim.setDuration(600);
            anim.start();
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes the activity with finish, as the back button in the layout does.
        finish();
    }

}
