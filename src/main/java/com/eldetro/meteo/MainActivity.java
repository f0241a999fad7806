/*
 * Shows a weather forecast screen whose rows are filled from values cached in the default
 * SharedPreferences, switching between an hourly list (hourset) and a seven-day list (daylist)
 * that reuse the same row views. onCreate binds every view, reads the daily condition codes once
 * and picks the rain threshold from the units preference. onStart counts starts for the rating
 * prompt and then calls hourset, so each start brings back the hourly mode. Both list builders map
 * condition codes to drawables through chains of independent ifs, in which a later match
 * overwrites an earlier one and a stored storm description overrides them all. The hour1 to hour25
 * handlers open Dettagli with extras that depend on which mode the visibility of row 8 reveals,
 * and setBack2, setBack3 and setBack4 derive the theme colours from the "currently_icon"
 * preference.
 */
package com.eldetro.meteo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import android.app.ActivityOptions;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.viewpagerindicator.CirclePageIndicator;
import java.util.ArrayList;
import me.grantland.widget.AutofitHelper;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.TransitionInflater;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import com.google.android.gms.location.places.Place;

/**
 * Main forecast screen. It shows 25 hourly rows read from the default SharedPreferences, a pager
 * with eight tabs, two ad banners and a floating menu that opens the other screens.
 *
 * Each of the 25 rows has its own icon, description, time, temperature and layout field, and row k
 * reads the preference keys numbered k (for example "hour7_icon" for row 7), except its time label,
 * which reads "hour(k-1)". daylist fills the seven-day list from values cached in the default
 * SharedPreferences. Each forecast button calls one of the hour1 to hour25 click handlers, which
 * open Dettagli with three string extras telling it which slot was tapped.
 *
 * The screen also chooses the theme colours from the last stored weather icon, asks for a rating
 * after repeated starts, and fetches weather for a place picked through autocomplete.
 */
public class MainActivity extends AppCompatActivity {

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;

    /**
     * Holds the activity itself as a Context. The field is assigned during construction, but
     * Context methods called through it only work once the framework has attached the base
     * context, which has happened by the time onCreate runs.
     */
    public Context context = this;

    /**
     * Five parallel groups of 25 views each (layouts, descriptions, degrees, icons, times),
     * numbered 1 to 25 with no slot 0. Index N in each set belongs to the same hourly row, so
     * adding or removing a row means touching every set. hour1 to hour7 read forecastlayout8's
     * visibility, so it must be assigned before any of them runs; its state decides whether the
     * first seven buttons mean hours or days. daylist hides the rows past the seventh.
     */
    public LinearLayout forecastlayout1, forecastlayout2, forecastlayout3, forecastlayout4, forecastlayout5,
            forecastlayout6, forecastlayout7, forecastlayout8, forecastlayout9, forecastlayout10,
            forecastlayout11, forecastlayout12, forecastlayout13, forecastlayout14, forecastlayout15,
            forecastlayout16, forecastlayout17, forecastlayout18, forecastlayout19, forecastlayout20,
            forecastlayout21, forecastlayout22, forecastlayout23, forecastlayout24, forecastlayout25;

    public int apiconnect = 0;

    private Bundle b;

    public String bestProvider;

    public Criteria criteria;


    public FloatingActionButton camopen;
    FloatingActionButton alertexistb;
    public FloatingActionButton openpref, openmap, opensearch, opentm;
    public FloatingActionMenu menu;


    /**
     * These are the header labels of the two modes. hourset paints hour white and day grey, and
     * daylist swaps the two colours, so the colours show which list is on screen.
     */
    public TextView day, hour;

    /**
     * These hold the summary text of each row. In hourly mode foredescN shows hourN_summary;
     * daylist overwrites foredesc1 to foredesc7 with day0_summary to day6_summary and leaves the
     * others hidden.
     */
    public TextView foredesc1, foredesc2, foredesc3, foredesc4, foredesc5, foredesc6, foredesc7, foredesc8,
            foredesc9, foredesc10, foredesc11, foredesc12, foredesc13, foredesc14, foredesc15, foredesc16,
            foredesc17, foredesc18, foredesc19, foredesc20, foredesc21, foredesc22, foredesc23, foredesc24, foredesc25;

    /**
     * These hold the temperature text of each row. In hourly mode each shows the raw
     * hourN_temperature string. In day mode foregradi1 to foregradi7 show a "min - max" string
     * that daylist builds from the two daily temperature keys.
     */
    public TextView foregradi1, foregradi2, foregradi3, foregradi4, foregradi5, foregradi6, foregradi7, foregradi8,
            foregradi9, foregradi10, foregradi11, foregradi12, foregradi13, foregradi14, foregradi15,
            foregradi16, foregradi17, foregradi18, foregradi19, foregradi20, foregradi21, foregradi22,
            foregradi23, foregradi24, foregradi25;

    /**
     * In the day list icon1..icon7 show days 0..6, so the numbers in view names run one ahead of
     * the preference keys.
     */
    public Button icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, icon12, icon13, icon14,
            icon15, icon16, icon17, icon18, icon19, icon20, icon21, icon22, icon23, icon24, icon25;


    /**
     * These hold the time label of each row. In hourly mode forecasttimeN shows key hour(N-1), one
     * below the row's other keys. In day mode forecasttime1 to forecasttime7 show the day0 to day6
     * keys.
     */
    public TextView forecasttime1, forecasttime2, forecasttime3, forecasttime4, forecasttime5, forecasttime6, forecasttime7,
            forecasttime8, forecasttime9, forecasttime10, forecasttime11, forecasttime12, forecasttime13, forecasttime14,
            forecasttime15, forecasttime16, forecasttime17, forecasttime18, forecasttime19, forecasttime20, forecasttime21,
            forecasttime22, forecasttime23, forecasttime24, forecasttime25;

    /**
     * Header above the list. hourset sets it to the prossime24ore string and daylist to the
     * prossimi7giorni string; onCreate attaches AutofitHelper so both strings are resized to fit
     * the view.
     */
    public TextView prossimeprevisioni;

    /**
     * Daily values indexed d0 to d6, seven in all, read from the "dayN_icon" and "dayN_summary"
     * keys; they are null when the key was never written. The condition codes, such as "rain" or
     * "partly-cloudy-night", are indexed from 0 like the preference keys, so lasticond0 drives
     * icon1; a null code skips that day's icon block and leaves the button's current background.
     * The cleaned precipitation texts are kept in fields so they outlive the call; daylist
     * overwrites them on each run.
     */
    String lastweatherdescd0, lastweatherdescd1, lastweatherdescd2, lastweatherdescd3, lastweatherdescd4, lastweatherdescd5, lastweatherdescd6;
    String lasticond0, lasticond1, lasticond2, lasticond3, lasticond4, lasticond5, lasticond6;
    String lastmillimetri2d0, lastmillimetri2d1, lastmillimetri2d2, lastmillimetri2d3, lastmillimetri2d4, lastmillimetri2d5, lastmillimetri2d6;
    /**
     * Hourly strings run from h0 to h25, one more than the Double fields below, which stop at h24.
     * They hold the cleaned precipitation text for each row, parsed with Double.parseDouble.
     * hourset resets all 25 to "0" at its start, so a row that is not refilled parses as 0.0
     * instead of keeping the previous call's text.
     */
    String lastmillimetri2h0, lastmillimetri2h1, lastmillimetri2h2, lastmillimetri2h3, lastmillimetri2h4, lastmillimetri2h5,
            lastmillimetri2h6, lastmillimetri2h7, lastmillimetri2h8, lastmillimetri2h9, lastmillimetri2h10, lastmillimetri2h11,
            lastmillimetri2h12, lastmillimetri2h13, lastmillimetri2h14, lastmillimetri2h15, lastmillimetri2h16, lastmillimetri2h17,
            lastmillimetri2h18, lastmillimetri2h19, lastmillimetri2h20, lastmillimetri2h21, lastmillimetri2h22, lastmillimetri2h23,
            lastmillimetri2h24, lastmillimetri2h25;
    /**
     * millimetridoublehK holds the parsed amount for row K+1, so h0 belongs to icon1 and h24 to
     * icon25. hourset overwrites one of these only when its cleaned string is non-empty, so a row
     * whose text cleans down to "" keeps the value from the previous call. For example, if a row
     * parsed to 1.2 before and its text now cleans to "", it still compares 1.2 with the
     * threshold.
     */
    Double millimetridoubleh0 = 0.0, millimetridoubleh1 = 0.0, millimetridoubleh2 = 0.0, millimetridoubleh3 = 0.0,
            millimetridoubleh4 = 0.0, millimetridoubleh5 = 0.0, millimetridoubleh6 = 0.0, millimetridoubleh7 = 0.0,
            millimetridoubleh8 = 0.0, millimetridoubleh9 = 0.0, millimetridoubleh10 = 0.0, millimetridoubleh11 = 0.0,
            millimetridoubleh12 = 0.0, millimetridoubleh13 = 0.0, millimetridoubleh14 = 0.0, millimetridoubleh15 = 0.0,
            millimetridoubleh16 = 0.0, millimetridoubleh17 = 0.0, millimetridoubleh18 = 0.0, millimetridoubleh19 = 0.0,
            millimetridoubleh20 = 0.0, millimetridoubleh21 = 0.0, millimetridoubleh22 = 0.0, millimetridoubleh23 = 0.0,
            millimetridoubleh24 = 0.0;
    public LocationManager locationManager,mLocationManager;
    /**
     * Unlike the hourly Doubles above, this has no initial value and stays null until assigned, so
     * unboxing it earlier throws a NullPointerException. It is the threshold, in the unit of the
     * parsed precipitation quantities, between the light and heavy icon for rain, snow and hail,
     * so it must hold a value before hourset or daylist runs.
     */
    Double intensitapioggia;
    Thread t, t3;
    protected final static int REQUEST_CHECK_SETTINGS = 1;

    String lat, lng;
    double lat2, lng2;


    Button popupmenu;

    protected Location mLastLocation;

    protected LocationRequest mLocationRequest;

    protected GoogleApiClient mGoogleApiClient;

    protected GoogleApiClient mGoogleApiClientApi;

    Intent intentThatCalled;

    FragmentWeather fragmentweather;
    Tracker mTracker;


    /**
     * forecontainer receives the setBack2 colour in onCreate and is the same view later fetched
     * again into a local variable. mRlContainer is looked up in onCreate; layout1 is not assigned
     * in this file.
     */
    RelativeLayout layout1, mRlContainer, forecontainer;

    /**
     * showProgress creates this dialog. onCreate dismisses and cancels it only when the field is
     * non-null, which it is not on a fresh instance unless showProgress has already run.
     */
    ProgressDialog progress;

    /**
     * onCreate builds this adapter with tabLayout.getTabCount(), which is eight because eight
     * addTab calls come first. Adding or removing an addTab call changes the number of pages the
     * pager hosts.
     */
    private PagerAdapter mSectionsPagerAdapter;

    private Intent intent;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager mViewPager;

    Integer icon;


    /**
     * This is the request code for the place picker started by the search button. onActivityResult
     * checks only this number, so any other activity started for a result with code 1, the value
     * REQUEST_CHECK_SETTINGS also holds, would enter the same branch.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;




    /**
     * Builds the screen in a fixed order. Views are looked up before they are coloured or filled,
     * and the theme colours come from setBack2, setBack3 and setBack4, which read the preferences
     * each time they are called. intensitapioggia is set near the end, before onStart runs
     * hourset, which compares amounts against it. The system UI flags are applied last.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast throws ClassCastException unless the application object is a TrackerAnalytics,
        // so the application class named in the manifest must be that class.
        TrackerAnalytics application = (TrackerAnalytics) getApplication();
        mTracker = application.getDefaultTracker();
        alertexistb = (FloatingActionButton) findViewById(R.id.alertbut);
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);
        // Every creation resets "localizzami" to false. commit writes the value synchronously and
        // returns only after it is stored, unlike the apply used in onActivityResult.
        pre.edit().putBoolean("localizzami", false).commit();
        Boolean alertex = pre.getBoolean("alertexist", false);
        // The alert button is shown and given a click listener only when "alertexist" is true.
        // When the flag is false or has never been written, the button keeps the visibility set in
        // the layout and gets no listener here.
        if (alertex == true){
            alertexistb.setVisibility(View.VISIBLE);
            alertexistb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, AlertActivity.class);
                    startActivity(intent);
                }
            });

        }

        // Initializes the Mobile Ads SDK with the app id before the first banner requests an ad.
        // Each AdView then loads its own fresh AdRequest, and the same initialization call is
        // repeated before the second banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.banner_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView2 = (AdView) findViewById(R.id.native_main);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        // On API 21 and later this installs the window's enter and exit transitions; on older
        // versions the helper changes nothing.
        setupWindowAnimations();


        if (progress != null) {

            progress.dismiss();
            progress.cancel();
        }





        // // MENU FLOAT

        opentm = (FloatingActionButton) findViewById(R.id.timemachine);
        openmap = (FloatingActionButton) findViewById(R.id.mapopen);
        camopen = (FloatingActionButton) findViewById(R.id.camopen);
        openpref = (FloatingActionButton) findViewById(R.id.star);
        opensearch = (FloatingActionButton) findViewById(R.id.search);

        menu = (FloatingActionMenu) findViewById(R.id.menufloat);

        // // BACKGND FORECAST
        forecontainer = (RelativeLayout) findViewById(R.id.backgroundforecast);
        // // BACKGND FORECAST
        mRlContainer = (RelativeLayout) findViewById(R.id.background2);

        // Each setBack3 and setBack4 call reads "currently_icon" from the preferences again.
        // Because the menu and all five buttons receive the same normal and pressed pair, changing
        // the mapping in those two methods recolours the whole floating menu at once.
        menu.setMenuButtonColorNormal(setBack3());
        menu.setMenuButtonColorPressed(setBack4());


        opentm.setColorNormal(setBack3());
        opentm.setColorPressed(setBack4());

        camopen.setColorNormal(setBack3());
        camopen.setColorPressed(setBack4());

        openpref.setColorNormal(setBack3());
        openpref.setColorPressed(setBack4());

        opensearch.setColorNormal(setBack3());
        opensearch.setColorPressed(setBack4());


        openmap.setColorNormal(setBack3());
        openmap.setColorPressed(setBack4());


        // setBack2 returns a "#RRGGBB" string, which Color.parseColor converts here and again for
        // the status bar. parseColor throws IllegalArgumentException on text it cannot read, so
        // every string returned by setBack2 has to stay in that form.
        forecontainer.setBackgroundColor(Color.parseColor(setBack2()));


        // Opens CameraActivity and then closes the menu with its animation. startActivity returns
        // at once, so the menu closes while the new screen is coming up.
        camopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, CameraActivity.class);
                Bundle data = new Bundle();
                startActivity(intent);
                menu.close(true);

                }
        });

        // The menu closes before the launch. On API 21 and later the opentm button becomes a
        // shared element named "trantm", and the animation pairs only if the TimeMachine layout
        // gives a view the same transition name. Older versions start the activity without
        // options.
        opentm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, TimeMachine.class);
                Bundle data = new Bundle();
                menu.close(true);

                String transitionName = "trantm";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    ActivityOptions option = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, opentm, transitionName);
                    startActivity(intent, option.toBundle());
                }else {
                    startActivity(intent);}



            }
        });

        // finish() is called before startActivity, so this activity leaves the back stack and Back
        // from Favourites does not return to it. The Favourites activity still starts because the
        // intent is sent in the same call.
        openpref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Favourites.class);
                Bundle data = new Bundle();
                finish();
                startActivity(intent);
                menu.close(true);
            }
        });

        // Same pattern as the time machine button, with openmap as the shared element under the
        // name "tranmap"; MappeActivity needs a view carrying that name for the transition to
        // pair.
        openmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this , MappeActivity.class);
                Bundle data = new Bundle();
                menu.close(true);

                String transitionName = "tranmap";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    ActivityOptions option = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, openmap, transitionName);
                    startActivity(intent, option.toBundle());
                }else {
                    startActivity(intent);}

            }
        });

        opensearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restricts the autocomplete results to cities. The chosen place comes back
                // through onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                        .build();
                // Both Play services exceptions are caught with empty handlers. If Play services
                // are missing or need repair, no picker opens and no message is shown, but the
                // menu still closes after the try block.
                try {
                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                    .setFilter(typeFilter)
                                    .build(MainActivity.this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                } catch (GooglePlayServicesRepairableException e) {

                } catch (GooglePlayServicesNotAvailableException e) {

                }
                menu.close(true);

            }
        });




        // Opens a fixed web page through ACTION_VIEW. If no app on the device handles the intent,
        // startActivity throws ActivityNotFoundException, and nothing here catches it.
        Button powfore  = (Button) findViewById(R.id.powfore_main);
        powfore.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri
                                .parse("http://forecast.io/"));
                startActivity(browserIntent);
            }
        });

    // The daily condition codes and summaries are read only here in onCreate and kept in fields.
    // daylist reuses these codes but reads its texts, amounts and temperatures again on each call,
    // so a day's icon and its texts can come from different moments if the preferences change in
    // between.
    SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // ICON FORECAST

        lasticond1 = myprefs.getString("day1_icon", null);
        lasticond2  = myprefs.getString("day2_icon", null);
        lasticond3  = myprefs.getString("day3_icon", null);
        lasticond4  = myprefs.getString("day4_icon", null);
        lasticond5  = myprefs.getString("day5_icon", null);
        lasticond6  = myprefs.getString("day6_icon", null);
        lasticond0 = myprefs.getString("day0_icon", null);
        // DESC FORECAST
        lastweatherdescd1 = myprefs.getString("day1_summary", null);
        lastweatherdescd2 = myprefs.getString("day2_summary", null);
        lastweatherdescd3 = myprefs.getString("day3_summary", null);
        lastweatherdescd4 = myprefs.getString("day4_summary", null);
        lastweatherdescd5 = myprefs.getString("day5_summary", null);
        lastweatherdescd6 = myprefs.getString("day6_summary", null);
        lastweatherdescd0 = myprefs.getString("day0_summary", null);






        // Eight tabs are added one at a time. The pager adapter below takes its page count from
        // getTabCount(), so this list of addTab calls decides how many pages exist.
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        new ArrayList<>();

        fragmentweather = new FragmentWeather();


        mSectionsPagerAdapter = new PagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount());


        // The adapter has to be set before the indicator is bound:
        // CirclePageIndicator.setViewPager throws IllegalStateException when the pager has no
        // adapter yet.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        CirclePageIndicator circlepage = (CirclePageIndicator) findViewById(R.id.tab_circle);
        circlepage.setViewPager(mViewPager);
        day = (TextView) findViewById(R.id.day);
        hour = (TextView) findViewById(R.id.hour);
        // All 25 row layouts must be bound before hourset or daylist runs, since both set the
        // visibility of every row. Row 8 also serves as the mode flag that hour1 to hour7 check.
        forecastlayout1 = (LinearLayout) findViewById(R.id.forecastlayout1);

        forecastlayout2 = (LinearLayout) findViewById(R.id.forecastlayout2);
        forecastlayout3 = (LinearLayout) findViewById(R.id.forecastlayout3);
        forecastlayout4 = (LinearLayout) findViewById(R.id.forecastlayout4);
        forecastlayout5 = (LinearLayout) findViewById(R.id.forecastlayout5);
        forecastlayout6 = (LinearLayout) findViewById(R.id.forecastlayout6);
        forecastlayout7 = (LinearLayout) findViewById(R.id.forecastlayout7);
        forecastlayout8 = (LinearLayout) findViewById(R.id.forecastlayout8);
        forecastlayout9 = (LinearLayout) findViewById(R.id.forecastlayout9);
        forecastlayout10 = (LinearLayout) findViewById(R.id.forecastlayout10);
        forecastlayout11  = (LinearLayout) findViewById(R.id.forecastlayout11);
        forecastlayout12  = (LinearLayout) findViewById(R.id.forecastlayout12);
        forecastlayout13  = (LinearLayout) findViewById(R.id.forecastlayout13);
        forecastlayout14  = (LinearLayout) findViewById(R.id.forecastlayout14);
        forecastlayout15  = (LinearLayout) findViewById(R.id.forecastlayout15);
        forecastlayout16  = (LinearLayout) findViewById(R.id.forecastlayout16);
        forecastlayout17  = (LinearLayout) findViewById(R.id.forecastlayout17);
        forecastlayout18  = (LinearLayout) findViewById(R.id.forecastlayout18);
        forecastlayout19  = (LinearLayout) findViewById(R.id.forecastlayout19);
        forecastlayout20  = (LinearLayout) findViewById(R.id.forecastlayout20);
        forecastlayout21 = (LinearLayout) findViewById(R.id.forecastlayout21);
        forecastlayout22 = (LinearLayout) findViewById(R.id.forecastlayout22);
        forecastlayout23  = (LinearLayout) findViewById(R.id.forecastlayout23);
        forecastlayout24  = (LinearLayout) findViewById(R.id.forecastlayout24);
        forecastlayout25  = (LinearLayout) findViewById(R.id.forecastlayout25);
        // Row 25 starts hidden and hourset hides it again, so although 25 rows get texts and
        // icons, at most 24 rows are shown.
        forecastlayout25.setVisibility(View.GONE);


        foredesc1 = (TextView) findViewById(R.id.foredesc1);
        foredesc2 = (TextView) findViewById(R.id.foredesc2);
        foredesc3 = (TextView) findViewById(R.id.foredesc3);
        foredesc4 = (TextView) findViewById(R.id.foredesc4);
        foredesc5 = (TextView) findViewById(R.id.foredesc5);
        foredesc6 = (TextView) findViewById(R.id.foredesc6);
        foredesc7 = (TextView) findViewById(R.id.foredesc7);
        foredesc8 = (TextView) findViewById(R.id.foredesc8);
        foredesc9 = (TextView) findViewById(R.id.foredesc9);

        foredesc10 = (TextView) findViewById(R.id.foredesc10);
        foredesc11 = (TextView) findViewById(R.id.foredesc11);
        foredesc12 = (TextView) findViewById(R.id.foredesc12);
        foredesc13 = (TextView) findViewById(R.id.foredesc13);
        foredesc14 = (TextView) findViewById(R.id.foredesc14);
        foredesc15 = (TextView) findViewById(R.id.foredesc15);
        foredesc16 = (TextView) findViewById(R.id.foredesc16);
        foredesc17 = (TextView) findViewById(R.id.foredesc17);
        foredesc18 = (TextView) findViewById(R.id.foredesc18);
        foredesc19 = (TextView) findViewById(R.id.foredesc19);
        foredesc20 = (TextView) findViewById(R.id.foredesc20);
        foredesc21 = (TextView) findViewById(R.id.foredesc21);
        foredesc22 = (TextView) findViewById(R.id.foredesc22);
        foredesc23 = (TextView) findViewById(R.id.foredesc23);
        foredesc24 = (TextView) findViewById(R.id.foredesc24);
        foredesc25 = (TextView) findViewById(R.id.foredesc25);


        prossimeprevisioni = (TextView) findViewById(R.id.prossimeprevisioni);
        // AutofitHelper makes the header text shrink to the width of its view, so the longer of
        // its two strings can fit.
        AutofitHelper.create(prossimeprevisioni);


        // // GRADI
        foregradi1 = (TextView) findViewById(R.id.foregradi1);
        foregradi2 = (TextView) findViewById(R.id.foregradi2);
        foregradi3 = (TextView) findViewById(R.id.foregradi3);
        foregradi4 = (TextView) findViewById(R.id.foregradi4);
        foregradi5 = (TextView) findViewById(R.id.foregradi5);
        foregradi6 = (TextView) findViewById(R.id.foregradi6);
        foregradi7 = (TextView) findViewById(R.id.foregradi7);
        foregradi8 = (TextView) findViewById(R.id.foregradi8);
        foregradi9 = (TextView) findViewById(R.id.foregradi9);
        foregradi10 = (TextView) findViewById(R.id.foregradi10);
        foregradi11 = (TextView) findViewById(R.id.foregradi11);
        foregradi12 = (TextView) findViewById(R.id.foregradi12);
        foregradi13 = (TextView) findViewById(R.id.foregradi13);
        foregradi14 = (TextView) findViewById(R.id.foregradi14);
        foregradi15 = (TextView) findViewById(R.id.foregradi15);
        foregradi16 = (TextView) findViewById(R.id.foregradi16);
        foregradi17 = (TextView) findViewById(R.id.foregradi17);
        foregradi18 = (TextView) findViewById(R.id.foregradi18);
        foregradi19 = (TextView) findViewById(R.id.foregradi19);
        foregradi20 = (TextView) findViewById(R.id.foregradi20);
        foregradi21 = (TextView) findViewById(R.id.foregradi21);
        foregradi22 = (TextView) findViewById(R.id.foregradi22);
        foregradi23 = (TextView) findViewById(R.id.foregradi23);
        foregradi24 = (TextView) findViewById(R.id.foregradi24);
        foregradi25 = (TextView) findViewById(R.id.foregradi25);

        forecasttime1 = (TextView) findViewById(R.id.forecasttime1);
        forecasttime2 = (TextView) findViewById(R.id.forecasttime2);
        forecasttime3= (TextView) findViewById(R.id.forecasttime3);
        forecasttime25= (TextView) findViewById(R.id.forecasttime25);
        forecasttime4 = (TextView) findViewById(R.id.forecasttime4);
        forecasttime5 = (TextView) findViewById(R.id.forecasttime5);
        forecasttime6 = (TextView) findViewById(R.id.forecasttime6);
        forecasttime7= (TextView) findViewById(R.id.forecasttime7);
        forecasttime8 = (TextView) findViewById(R.id.forecasttime8);
        forecasttime9 = (TextView) findViewById(R.id.forecasttime9);
        forecasttime10 = (TextView) findViewById(R.id.forecasttime10);
        forecasttime11= (TextView) findViewById(R.id.forecasttime11);
        forecasttime12 = (TextView) findViewById(R.id.forecasttime12);
        forecasttime13 = (TextView) findViewById(R.id.forecasttime13);
        forecasttime14= (TextView) findViewById(R.id.forecasttime14);
        forecasttime15 = (TextView) findViewById(R.id.forecasttime15);
        forecasttime16 = (TextView) findViewById(R.id.forecasttime16);
        forecasttime17 = (TextView) findViewById(R.id.forecasttime17);
        forecasttime18= (TextView) findViewById(R.id.forecasttime18);
        forecasttime19= (TextView) findViewById(R.id.forecasttime19);
        forecasttime20 = (TextView) findViewById(R.id.forecasttime20);
        forecasttime21= (TextView) findViewById(R.id.forecasttime21);
        forecasttime22= (TextView) findViewById(R.id.forecasttime22);
        forecasttime23= (TextView) findViewById(R.id.forecasttime23);
        forecasttime24= (TextView) findViewById(R.id.forecasttime24);

        // The buttons are bound from the ids forecast1 to forecast25. Each hourN handler later
        // looks up the same id again to use the tapped button as its shared element.
        icon1 = (Button) findViewById(R.id.forecast1);
        icon2 = (Button) findViewById(R.id.forecast2);
        icon3= (Button) findViewById(R.id.forecast3);
        icon4 = (Button) findViewById(R.id.forecast4);
        icon5 = (Button) findViewById(R.id.forecast5);
        icon6= (Button) findViewById(R.id.forecast6);
        icon7 = (Button) findViewById(R.id.forecast7);
        icon8 = (Button) findViewById(R.id.forecast8);
        icon9 = (Button) findViewById(R.id.forecast9);
        icon10 = (Button) findViewById(R.id.forecast10);
        icon11= (Button) findViewById(R.id.forecast11);
        icon12 = (Button) findViewById(R.id.forecast12);
        icon13 = (Button) findViewById(R.id.forecast13);
        icon14= (Button) findViewById(R.id.forecast14);
        icon15= (Button) findViewById(R.id.forecast15);
        icon16 = (Button) findViewById(R.id.forecast16);
        icon17 = (Button) findViewById(R.id.forecast17);
        icon18 = (Button) findViewById(R.id.forecast18);
        icon19= (Button) findViewById(R.id.forecast19);
        icon20 = (Button) findViewById(R.id.forecast20);
        icon21= (Button) findViewById(R.id.forecast21);
        icon22= (Button) findViewById(R.id.forecast22);
        icon23= (Button) findViewById(R.id.forecast23);
        icon24= (Button) findViewById(R.id.forecast24);
        icon25= (Button) findViewById(R.id.forecast25);



        // // PIOGGIA INTENSA
        String unita = myprefs.getString("prefunits", "");
        // The threshold is chosen from the units code. "ca", "uk", "si" or "" give 0.5, and "us"
        // gives 0.2. Any other string matches neither branch and leaves intensitapioggia null, and
        // the first amount comparison in hourset then throws NullPointerException when it unboxes
        // the field.
        if (unita.equals("ca") || unita.equals("uk") || unita.equals("si")|| unita.equals("") || unita == null){
            intensitapioggia = 0.5;
        }
        else if (unita.equals("us")){
            intensitapioggia =0.2;
        }


        // These fill the hourly texts once during creation. onStart runs hourset right after
        // onCreate, and hourset writes the same texts again and adds the icons, so these values
        // are only on screen until then.
        foredesc1.setText(myprefs.getString("hour1_summary", null));
        forecasttime1.setText(myprefs.getString("hour0", null));
        foregradi1.setText(myprefs.getString("hour1_temperature", null));

        foredesc2.setText(myprefs.getString("hour2_summary", null));
        forecasttime2.setText(myprefs.getString("hour1", null));
        foregradi2.setText(myprefs.getString("hour2_temperature", null));

        foredesc3.setText(myprefs.getString("hour3_summary", null));
        forecasttime3.setText(myprefs.getString("hour2", null));
        foregradi3.setText(myprefs.getString("hour3_temperature", null));

        foredesc4.setText(myprefs.getString("hour4_summary", null));
        forecasttime4.setText(myprefs.getString("hour3", null));
        foregradi4.setText(myprefs.getString("hour4_temperature", null));

        foredesc5.setText(myprefs.getString("hour5_summary", null));
        forecasttime5.setText(myprefs.getString("hour4", null));
        foregradi5.setText(myprefs.getString("hour5_temperature", null));

        foredesc6.setText(myprefs.getString("hour6_summary", null));
        forecasttime6.setText(myprefs.getString("hour5", null));
        foregradi6.setText(myprefs.getString("hour6_temperature", null));

        foredesc7.setText(myprefs.getString("hour7_summary", null));
        forecasttime7.setText(myprefs.getString("hour6", null));
        foregradi7.setText(myprefs.getString("hour7_temperature", null));

        foredesc8.setText(myprefs.getString("hour8_summary", null));
        forecasttime8.setText(myprefs.getString("hour7", null));
        foregradi8.setText(myprefs.getString("hour8_temperature", null));

        foredesc9.setText(myprefs.getString("hour9_summary", null));
        forecasttime9.setText(myprefs.getString("hour8", null));
        foregradi9.setText(myprefs.getString("hour9_temperature", null));

        foredesc10.setText(myprefs.getString("hour10_summary", null));
        forecasttime10.setText(myprefs.getString("hour9", null));
        foregradi10.setText(myprefs.getString("hour10_temperature", null));

        foredesc11.setText(myprefs.getString("hour11_summary", null));
        forecasttime11.setText(myprefs.getString("hour10", null));
        foregradi11.setText(myprefs.getString("hour11_temperature", null));

        foredesc12.setText(myprefs.getString("hour12_summary", null));
        forecasttime12.setText(myprefs.getString("hour11", null));
        foregradi12.setText(myprefs.getString("hour12_temperature", null));

        foredesc13.setText(myprefs.getString("hour13_summary", null));
        forecasttime13.setText(myprefs.getString("hour12", null));
        foregradi13.setText(myprefs.getString("hour13_temperature", null));

        foredesc14.setText(myprefs.getString("hour14_summary", null));
        forecasttime14.setText(myprefs.getString("hour13", null));
        foregradi14.setText(myprefs.getString("hour14_temperature", null));

        foredesc15.setText(myprefs.getString("hour15_summary", null));
        forecasttime15.setText(myprefs.getString("hour14", null));
        foregradi15.setText(myprefs.getString("hour15_temperature", null));

        foredesc16.setText(myprefs.getString("hour16_summary", null));
        forecasttime16.setText(myprefs.getString("hour15", null));
        foregradi16.setText(myprefs.getString("hour16_temperature", null));

        foredesc17.setText(myprefs.getString("hour17_summary", null));
        forecasttime17.setText(myprefs.getString("hour16", null));
        foregradi17.setText(myprefs.getString("hour17_temperature", null));

        foredesc18.setText(myprefs.getString("hour18_summary", null));
        forecasttime18.setText(myprefs.getString("hour17", null));
        foregradi18.setText(myprefs.getString("hour18_temperature", null));

        foredesc19.setText(myprefs.getString("hour19_summary", null));
        forecasttime19.setText(myprefs.getString("hour18", null));
        foregradi19.setText(myprefs.getString("hour19_temperature", null));

        foredesc20.setText(myprefs.getString("hour20_summary", null));
        forecasttime20.setText(myprefs.getString("hour19", null));
        foregradi20.setText(myprefs.getString("hour20_temperature", null));

        foredesc21.setText(myprefs.getString("hour21_summary", null));
        forecasttime21.setText(myprefs.getString("hour20", null));
        foregradi21.setText(myprefs.getString("hour21_temperature", null));

        foredesc22.setText(myprefs.getString("hour22_summary", null));
        forecasttime22.setText(myprefs.getString("hour21", null));
        foregradi22.setText(myprefs.getString("hour22_temperature", null));

        foredesc23.setText(myprefs.getString("hour23_summary", null));
        forecasttime23.setText(myprefs.getString("hour22", null));
        foregradi23.setText(myprefs.getString("hour23_temperature", null));

        foredesc24.setText(myprefs.getString("hour24_summary", null));
        forecasttime24.setText(myprefs.getString("hour23", null));
        foregradi24.setText(myprefs.getString("hour24_temperature", null));

        foredesc25.setText(myprefs.getString("hour25_summary", null));
        forecasttime25.setText(myprefs.getString("hour24", null));
        foregradi25.setText(myprefs.getString("hour25_temperature", null));


        // The status bar colour exists only from API 21; it uses the same setBack2 colour as the
        // forecast container, so the bar and the background match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(setBack2()));
        }



        RelativeLayout layout = (RelativeLayout) findViewById(R.id.backgroundforecast);




        // Hide the navigation bar (sticky immersive) and lay the content out behind the system bars.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // The same flag set is applied again in onStart, onResume, onRestart and onStop, and in
        // onPause only when a location permission has been granted.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

    }






    /**
     * Takes a View so its signature suits a click handler. The view is ignored and the hourly list
     * is rebuilt from the preferences.
     */
    public void hourlist(View view) {
        hourset();
    }

    // Fills the hourly forecast list (icons, texts, times, temperatures) from the saved preferences.
    public void hourset() {
        // hourset works in passes. It resets the cleaned amount strings, reads the raw amounts and
        // cleans them, parses them into the Double fields, reads the codes and summaries, sets the
        // icons, rewrites the row texts, and finally restores the visibility of the rows and the
        // header colours. Because the last passes make row 8 visible again, hour1 to hour7 send
        // hourly extras after this method has run.
        lastmillimetri2h1 = "0";
        lastmillimetri2h2 = "0";
        lastmillimetri2h3 = "0";
        lastmillimetri2h4 = "0";
        lastmillimetri2h5 = "0";
        lastmillimetri2h6 = "0";
        lastmillimetri2h7 = "0";
        lastmillimetri2h8 = "0";
        lastmillimetri2h9 = "0";
        lastmillimetri2h10 = "0";
        lastmillimetri2h11 = "0";
        lastmillimetri2h12 = "0";
        lastmillimetri2h13 = "0";
        lastmillimetri2h14 = "0";
        lastmillimetri2h15 = "0";
        lastmillimetri2h16 = "0";
        lastmillimetri2h17 = "0";
        lastmillimetri2h18 = "0";
        lastmillimetri2h19 = "0";
        lastmillimetri2h20 = "0";
        lastmillimetri2h21 = "0";
        lastmillimetri2h22 = "0";
        lastmillimetri2h23 = "0";
        lastmillimetri2h24 = "0";
        lastmillimetri2h25 = "0";

        // Everything in this method is read fresh from the default preferences on each call,
        // unlike daylist, which takes its codes from the fields onCreate filled.
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);


        final String lastmillimetrih0;
        final String lastmillimetrih1;
        final String lastmillimetrih2;
        final String lastmillimetrih3;
        final String lastmillimetrih4;
        final String lastmillimetrih5;
        final String lastmillimetrih6;
        final String lastmillimetrih7;
        final String lastmillimetrih8;
        final String lastmillimetrih9;
        final String lastmillimetrih10;
        final String lastmillimetrih11;
        final String lastmillimetrih12;
        final String lastmillimetrih13;
        final String lastmillimetrih14;
        final String lastmillimetrih15;
        final String lastmillimetrih16;
        final String lastmillimetrih17;
        final String lastmillimetrih18;
        final String lastmillimetrih19;
        final String lastmillimetrih20;
        final String lastmillimetrih21;
        final String lastmillimetrih22;
        final String lastmillimetrih23;
        final String lastmillimetrih24;
        // lastmillimetrihK reads hour(K+1)_precipitation_quantity with "0" as default, so a key
        // that was never written gives "0" and that row parses to 0.0. For example,
        // lastmillimetrih4 reads hour5_precipitation_quantity and ends up in millimetridoubleh4,
        // which drives icon5.
        lastmillimetrih0 = myprefs.getString("hour1_precipitation_quantity", "0");
        lastmillimetrih1 = myprefs.getString("hour2_precipitation_quantity", "0");
        lastmillimetrih2 = myprefs.getString("hour3_precipitation_quantity", "0");
        lastmillimetrih3 = myprefs.getString("hour4_precipitation_quantity", "0");
        lastmillimetrih4 = myprefs.getString("hour5_precipitation_quantity", "0");
        lastmillimetrih5 = myprefs.getString("hour6_precipitation_quantity", "0");
        lastmillimetrih6 = myprefs.getString("hour7_precipitation_quantity", "0");
        lastmillimetrih7 = myprefs.getString("hour8_precipitation_quantity", "0");
        lastmillimetrih8 = myprefs.getString("hour9_precipitation_quantity", "0");
        lastmillimetrih9 = myprefs.getString("hour10_precipitation_quantity", "0");
        lastmillimetrih10 = myprefs.getString("hour11_precipitation_quantity", "0");
        lastmillimetrih11 = myprefs.getString("hour12_precipitation_quantity", "0");
        lastmillimetrih12 = myprefs.getString("hour13_precipitation_quantity", "0");
        lastmillimetrih13 = myprefs.getString("hour14_precipitation_quantity", "0");
        lastmillimetrih14 = myprefs.getString("hour15_precipitation_quantity", "0");
        lastmillimetrih15 = myprefs.getString("hour16_precipitation_quantity", "0");
        lastmillimetrih16 = myprefs.getString("hour17_precipitation_quantity", "0");
        lastmillimetrih17 = myprefs.getString("hour18_precipitation_quantity", "0");
        lastmillimetrih18 = myprefs.getString("hour19_precipitation_quantity", "0");
        lastmillimetrih19 = myprefs.getString("hour20_precipitation_quantity", "0");
        lastmillimetrih20 = myprefs.getString("hour21_precipitation_quantity", "0");
        lastmillimetrih21 = myprefs.getString("hour22_precipitation_quantity", "0");
        lastmillimetrih22 = myprefs.getString("hour23_precipitation_quantity", "0");
        lastmillimetrih23 = myprefs.getString("hour24_precipitation_quantity", "0");
        lastmillimetrih24 = myprefs.getString("hour25_precipitation_quantity", "0");


        // The || makes any non-null text enter the block, so the cleaned value replaces the "0"
        // written at the start for every row whose raw text is non-null.
        if (lastmillimetrih0 != null || !lastmillimetrih0.equals("")) {
            // replaceAll deletes the characters the pattern matches from the raw text, and the
            // next line turns each remaining comma into a dot.
            lastmillimetri2h1 = lastmillimetrih0.replaceAll("[^[0-9],.]", "");
            // Swapping the comma makes decimal-comma text parseable: a cleaned "1,5" becomes
            // "1.5", which Double.parseDouble reads as 1.5.
            lastmillimetri2h1 = lastmillimetri2h1.replace(",", ".");
        }
        if (lastmillimetrih1 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h2 = lastmillimetrih1.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h2 = lastmillimetri2h2.replace(",", ".");
        }
        if (lastmillimetrih2 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h3 = lastmillimetrih2.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h3 = lastmillimetri2h3.replace(",", ".");
        }
        if (lastmillimetrih3 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h4 = lastmillimetrih3.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h4 = lastmillimetri2h4.replace(",", ".");
        }
        if (lastmillimetrih4 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h5 = lastmillimetrih4.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h5 = lastmillimetri2h5.replace(",", ".");
        }
        if (lastmillimetrih5 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h6 = lastmillimetrih5.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h6 = lastmillimetri2h6.replace(",", ".");
        }
        if (lastmillimetrih6 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h7 = lastmillimetrih6.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h7 = lastmillimetri2h7.replace(",", ".");
        }
        if (lastmillimetrih7 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h8 = lastmillimetrih7.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h8 = lastmillimetri2h8.replace(",", ".");
        }
        if (lastmillimetrih8 != null || !lastmillimetrih0.equals("")) {
            lastmillimetri2h9 = lastmillimetrih8.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h9 = lastmillimetri2h9.replace(",", ".");
        }
        if (lastmillimetrih9 != null || !lastmillimetrih0.equals("")) {

            lastmillimetri2h10 = lastmillimetrih9.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h10 = lastmillimetri2h10.replace(",", ".");
        }
        if (lastmillimetrih10 != null || !lastmillimetrih10.equals("")) {

            lastmillimetri2h11 = lastmillimetrih10.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h11 = lastmillimetri2h11.replace(",", ".");
        }
        if (lastmillimetrih11 != null || !lastmillimetrih11.equals("")) {
            lastmillimetri2h12 = lastmillimetrih11.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h12 = lastmillimetri2h12.replace(",", ".");
        }
        if (lastmillimetrih12 != null || !lastmillimetrih12.equals("")) {

            lastmillimetri2h13 = lastmillimetrih12.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h13 = lastmillimetri2h13.replace(",", ".");
        }
        if (lastmillimetrih13 != null || !lastmillimetrih13.equals("")) {

            lastmillimetri2h14 = lastmillimetrih13.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h14 = lastmillimetri2h14.replace(",", ".");
        }
        if (lastmillimetrih14 != null || !lastmillimetrih14.equals("")) {
            lastmillimetri2h15 = lastmillimetrih14.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h15 = lastmillimetri2h15.replace(",", ".");
        }
        if (lastmillimetrih15 != null || !lastmillimetrih15.equals("")) {

            lastmillimetri2h16 = lastmillimetrih15.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h16 = lastmillimetri2h16.replace(",", ".");
        }
        if (lastmillimetrih16 != null || !lastmillimetrih16.equals("")) {

            lastmillimetri2h17 = lastmillimetrih16.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h17 = lastmillimetri2h17.replace(",", ".");
        }
        if (lastmillimetrih17 != null || !lastmillimetrih17.equals("")) {
            lastmillimetri2h18 = lastmillimetrih17.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h18 = lastmillimetri2h18.replace(",", ".");
        }
        if (lastmillimetrih18 != null || !lastmillimetrih18.equals("")) {

            lastmillimetri2h19 = lastmillimetrih18.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h19 = lastmillimetri2h19.replace(",", ".");
        }
        if (lastmillimetrih19 != null || !lastmillimetrih19.equals("")) {

            lastmillimetri2h20 = lastmillimetrih19.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h20 = lastmillimetri2h20.replace(",", ".");
        }
        if (lastmillimetrih20 != null || !lastmillimetrih20.equals("")) {
            lastmillimetri2h21 = lastmillimetrih20.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h21 = lastmillimetri2h21.replace(",", ".");
        }
        if (lastmillimetrih21 != null || !lastmillimetrih21.equals("")) {

            lastmillimetri2h22 = lastmillimetrih21.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h22 = lastmillimetri2h22.replace(",", ".");
        }
        if (lastmillimetrih22 != null || !lastmillimetrih22.equals("")) {

            lastmillimetri2h23 = lastmillimetrih22.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h23 = lastmillimetri2h23.replace(",", ".");
        }
        if (lastmillimetrih23 != null || !lastmillimetrih23.equals("")) {
            lastmillimetri2h24 = lastmillimetrih23.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h24 = lastmillimetri2h24.replace(",", ".");
        }
        if (lastmillimetrih24 != null || !lastmillimetrih24.equals("")) {

            lastmillimetri2h25 = lastmillimetrih24.replaceAll("[^[0-9],.]", "");
            lastmillimetri2h25 = lastmillimetri2h25.replace(",", ".");
        }

        // The guard skips empty strings, so those rows keep their previous Double value. A
        // non-empty string that is still not a number, such as "1.2.3" with two dots, makes
        // Double.parseDouble throw NumberFormatException, and nothing in hourset catches it.
        if (lastmillimetri2h1 != null && !lastmillimetri2h1.equals("")) {
            millimetridoubleh0 = Double.parseDouble(lastmillimetri2h1);
        }
        if (lastmillimetri2h2 != null && !lastmillimetri2h2.equals("")) {
            millimetridoubleh1 = Double.parseDouble(lastmillimetri2h2);
        }
        if (lastmillimetri2h3 != null && !lastmillimetri2h3.equals("")) {
            millimetridoubleh2 = Double.parseDouble(lastmillimetri2h3);
        }
        if (lastmillimetri2h4 != null && !lastmillimetri2h4.equals("")) {
            millimetridoubleh3 = Double.parseDouble(lastmillimetri2h4);
        }
        if (lastmillimetri2h5 != null && !lastmillimetri2h5.equals("")) {
            millimetridoubleh4 = Double.parseDouble(lastmillimetri2h5);
        }
        if (lastmillimetri2h6 != null && !lastmillimetri2h6.equals("")) {
            millimetridoubleh5 = Double.parseDouble(lastmillimetri2h6);
        }
        if (lastmillimetri2h7 != null && !lastmillimetri2h7.equals("")) {
            millimetridoubleh6 = Double.parseDouble(lastmillimetri2h7);
        }
        if (lastmillimetri2h8 != null && !lastmillimetri2h8.equals("")) {
            millimetridoubleh7 = Double.parseDouble(lastmillimetri2h8);
        }
        if (lastmillimetri2h9 != null && !lastmillimetri2h9.equals("")) {
            millimetridoubleh8 = Double.parseDouble(lastmillimetri2h9);
        }
        if (lastmillimetri2h10 != null && !lastmillimetri2h10.equals("")) {
            millimetridoubleh9 = Double.parseDouble(lastmillimetri2h10);
        }
        if (lastmillimetri2h11 != null && !lastmillimetri2h11.equals("")) {
            millimetridoubleh10 = Double.parseDouble(lastmillimetri2h11);
        }
        if (lastmillimetri2h12 != null && !lastmillimetri2h12.equals("")) {
            millimetridoubleh11 = Double.parseDouble(lastmillimetri2h12);
        }
        if (lastmillimetri2h13 != null && !lastmillimetri2h13.equals("")) {
            millimetridoubleh12 = Double.parseDouble(lastmillimetri2h13);
        }
        if (lastmillimetri2h14 != null && !lastmillimetri2h14.equals("")) {
            millimetridoubleh13 = Double.parseDouble(lastmillimetri2h14);
        }
        if (lastmillimetri2h15 != null && !lastmillimetri2h15.equals("")) {
            millimetridoubleh14 = Double.parseDouble(lastmillimetri2h15);
        }
        if (lastmillimetri2h16 != null && !lastmillimetri2h16.equals("")) {
            millimetridoubleh15 = Double.parseDouble(lastmillimetri2h16);
        }
        if (lastmillimetri2h17 != null && !lastmillimetri2h17.equals("")) {
            millimetridoubleh16 = Double.parseDouble(lastmillimetri2h17);
        }
        if (lastmillimetri2h18 != null && !lastmillimetri2h18.equals("")) {
            millimetridoubleh17 = Double.parseDouble(lastmillimetri2h18);
        }
        if (lastmillimetri2h19 != null && !lastmillimetri2h19.equals("")) {
            millimetridoubleh18 = Double.parseDouble(lastmillimetri2h19);
        }
        if (lastmillimetri2h20 != null && !lastmillimetri2h20.equals("")) {
            millimetridoubleh19 = Double.parseDouble(lastmillimetri2h20);
        }
        if (lastmillimetri2h21 != null && !lastmillimetri2h21.equals("")) {
            millimetridoubleh20 = Double.parseDouble(lastmillimetri2h21);
        }
        if (lastmillimetri2h22 != null && !lastmillimetri2h22.equals("")) {
            millimetridoubleh21 = Double.parseDouble(lastmillimetri2h22);
        }
        if (lastmillimetri2h23 != null && !lastmillimetri2h23.equals("")) {
            millimetridoubleh22 = Double.parseDouble(lastmillimetri2h23);
        }
        if (lastmillimetri2h24 != null && !lastmillimetri2h24.equals("")) {
            millimetridoubleh23 = Double.parseDouble(lastmillimetri2h24);
        }
        if (lastmillimetri2h25 != null && !lastmillimetri2h25.equals("")) {
            millimetridoubleh24 = Double.parseDouble(lastmillimetri2h25);
        }
        final String lastweatherdesch1;
        final String lastweatherdesch2;
        final String lastweatherdesch3;
        final String lastweatherdesch4;
        final String lastweatherdesch5;
        final String lastweatherdesch6;
        final String lastweatherdesch7;
        final String lastweatherdesch8;
        final String lastweatherdesch9;
        final String lastweatherdesch10;
        final String lastweatherdesch11;
        final String lastweatherdesch12;
        final String lastweatherdesch13;
        final String lastweatherdesch14;
        final String lastweatherdesch15;
        final String lastweatherdesch16;
        final String lastweatherdesch17;
        final String lastweatherdesch18;
        final String lastweatherdesch19;
        final String lastweatherdesch20;
        final String lastweatherdesch21;
        final String lastweatherdesch22;
        final String lastweatherdesch23;
        final String lastweatherdesch24;
        final String lastweatherdesch25;

        final String lasticonh0;
        final String lasticonh1;
        final String lasticonh2;
        final String lasticonh3;
        final String lasticonh4;
        final String lasticonh5;
        final String lasticonh6;
        final String lasticonh7;
        final String lasticonh8;
        final String lasticonh9;
        final String lasticonh10;
        final String lasticonh11;
        final String lasticonh12;
        final String lasticonh13;
        final String lasticonh14;
        final String lasticonh15;
        final String lasticonh16;
        final String lasticonh17;
        final String lasticonh18;
        final String lasticonh19;
        final String lasticonh20;
        final String lasticonh21;
        final String lasticonh22;
        final String lasticonh23;
        final String lasticonh24;
        myprefs.getString("hour0_summary", null);
        // The summaries are read with null as default, so an hour with no stored summary leaves
        // its variable null. Each icon block calls equals on that variable whenever the hour's
        // icon code is present.
        lastweatherdesch1 = myprefs.getString("hour1_summary", null);
        lastweatherdesch2 = myprefs.getString("hour2_summary", null);
        lastweatherdesch3 = myprefs.getString("hour3_summary", null);
        lastweatherdesch4 = myprefs.getString("hour4_summary", null);
        lastweatherdesch5 = myprefs.getString("hour5_summary", null);
        lastweatherdesch6 = myprefs.getString("hour6_summary", null);
        lastweatherdesch7 = myprefs.getString("hour7_summary", null);
        lastweatherdesch8 = myprefs.getString("hour8_summary", null);
        lastweatherdesch9 = myprefs.getString("hour9_summary", null);
        lastweatherdesch10 = myprefs.getString("hour10_summary", null);
        lastweatherdesch11 = myprefs.getString("hour11_summary", null);
        lastweatherdesch12 = myprefs.getString("hour12_summary", null);
        lastweatherdesch13 = myprefs.getString("hour13_summary", null);
        lastweatherdesch14 = myprefs.getString("hour14_summary", null);
        lastweatherdesch15 = myprefs.getString("hour15_summary", null);
        lastweatherdesch16 = myprefs.getString("hour16_summary", null);
        lastweatherdesch17 = myprefs.getString("hour17_summary", null);
        lastweatherdesch18 = myprefs.getString("hour18_summary", null);
        lastweatherdesch19 = myprefs.getString("hour19_summary", null);
        lastweatherdesch20 = myprefs.getString("hour20_summary", null);
        lastweatherdesch21 = myprefs.getString("hour21_summary", null);
        lastweatherdesch22 = myprefs.getString("hour22_summary", null);
        lastweatherdesch23 = myprefs.getString("hour23_summary", null);
        lastweatherdesch24 = myprefs.getString("hour24_summary", null);
        lastweatherdesch25 = myprefs.getString("hour25_summary", null);

        // lasticonhK reads hour(K+1)_icon, the same shift as the amounts, so lasticonhK,
        // millimetridoublehK, lastweatherdesch(K+1) and icon(K+1) all describe the same hour.
        // lasticonh0 is assigned last, which changes nothing because the reads are independent.
        lasticonh1 = myprefs.getString("hour2_icon", null);
        lasticonh2 = myprefs.getString("hour3_icon", null);
        lasticonh3 = myprefs.getString("hour4_icon", null);
        lasticonh4 = myprefs.getString("hour5_icon", null);
        lasticonh5 = myprefs.getString("hour6_icon", null);
        lasticonh6 = myprefs.getString("hour7_icon", null);
        lasticonh7 = myprefs.getString("hour8_icon", null);
        lasticonh8 = myprefs.getString("hour9_icon", null);
        lasticonh9 = myprefs.getString("hour10_icon", null);
        lasticonh10 = myprefs.getString("hour11_icon", null);
        lasticonh11 = myprefs.getString("hour12_icon", null);
        lasticonh12 = myprefs.getString("hour13_icon", null);
        lasticonh13 = myprefs.getString("hour14_icon", null);
        lasticonh14 = myprefs.getString("hour15_icon", null);
        lasticonh15 = myprefs.getString("hour16_icon", null);
        lasticonh16 = myprefs.getString("hour17_icon", null);
        lasticonh17 = myprefs.getString("hour18_icon", null);
        lasticonh18 = myprefs.getString("hour19_icon", null);
        lasticonh19 = myprefs.getString("hour20_icon", null);
        lasticonh20 = myprefs.getString("hour21_icon", null);
        lasticonh21 = myprefs.getString("hour22_icon", null);
        lasticonh22 = myprefs.getString("hour23_icon", null);
        lasticonh23 = myprefs.getString("hour24_icon", null);
        lasticonh24 = myprefs.getString("hour25_icon", null);
        myprefs.getString("hour26_icon", null);
        lasticonh0 = myprefs.getString("hour1_icon", null);


        //proseguiamo con un po' di previsioni
        prossimeprevisioni
                .setText(getResources().getString(R.string.prossime24ore));
         // Row 1 reads its code from hour1_icon, its amount from millimetridoubleh0 and its storm
         // text from hour1_summary. The tests are independent ifs, not else-ifs; the codes are
         // distinct, so at most one code test matches, and the summary test at the end can then
         // replace that choice. A null code skips the block, and an unlisted code sets nothing, so
         // the button keeps its old background, which may be a daily icon left by daylist.
         if (lasticonh0 != null) {
                if (lasticonh0.equals("clear-night")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.luna));
                }
                if (lasticonh0.equals("clear-day")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.sereno));
                }
                // Rain chooses the light or heavy drawable by comparing the parsed amount with
                // intensitapioggia. Both the <= and the >= test run, so an amount equal to the
                // threshold passes both and the later heavy icon wins. With metric units, 0.5
                // gives pioggiaforte and 0.4 gives pioggiadebole.
                if (lasticonh0.equals("rain")) {
                    if(lastmillimetrih0!=null){
if(millimetridoubleh0<=intensitapioggia){
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.pioggiadebole));}
                    if(millimetridoubleh0>=intensitapioggia){
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}
                    }
                    else{
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                }
                if (lasticonh0.equals("snow")) {
                    if(lastmillimetrih0!=null){
                        if(millimetridoubleh0<=intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                        }
                        if(millimetridoubleh0>=intensitapioggia){
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));
                        }
                    }
                    else{
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }}

                // Sleet ignores the amount and always gets the light snow drawable, unlike snow,
                // which is split at the threshold.
                if (lasticonh0.equals("sleet")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nevedebole));
                }
                if (lasticonh0.equals("cloudy")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nuvoloso));
                }
                if (lasticonh0.equals("wind")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.ventoicona));
                }
                if (lasticonh0.equals("fog")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.nebbia));
                }
                if (lasticonh0.equals("partly-cloudy-day")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.solenuvola));
                }
                if (lasticonh0.equals("partly-cloudy-night")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.lunanuvoloso));
                }
                // Hail uses the same threshold as rain and snow. With the "us" threshold of 0.2,
                // an amount of 0.25 passes only the >= test and shows grandineforte, while 0.1
                // passes only the <= test and shows grandinedebole.
                if (lasticonh0.equals("hail")) {
                    if(lastmillimetrih0!=null) {
                        if (millimetridoubleh0 <= intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));
                        }
                        if (millimetridoubleh0 >= intensitapioggia) {
                            icon1.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));
                        }
                    }
                    else{
                        icon1.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));
                    }
                }
                // Tornado and thunderstorm share the temporale drawable, so the button looks the
                // same for both.
                if (lasticonh0.equals("tornado")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                if (lasticonh0.equals("thunderstorm")) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                // This runs last and compares hour1_summary with the localized temporale string,
                // so a matching summary overrides whatever icon the code chose; a "rain" hour with
                // that summary ends on temporale. equals is called on the summary, so
                // hour1_summary must be stored whenever hour1_icon is, or this throws
                // NullPointerException.
                if (lastweatherdesch1.equals(getResources().getString(
                        R.string.temporale))) {
                    icon1.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }

            }
            // Row 2 takes its code from hour2_icon through lasticonh1, its amount from
            // millimetridoubleh1, which was parsed from hour2_precipitation_quantity, and its
            // storm text from hour2_summary; the target is icon2. From here on, the field index is
            // one below the key number and the button number.
            if (lasticonh1 != null) {

                if (lasticonh1.equals("clear-night")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.luna));
                }
                if (lasticonh1.equals("clear-day")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.sereno));
                }
                // Example for row 2 with metric units: a stored "0,2" becomes "0.2" and parses to
                // 0.2. That passes only the <= test against 0.5, so icon2 gets pioggiadebole.
                if (lasticonh1.equals("rain")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.pioggiadebole));}
                    if(millimetridoubleh1>=intensitapioggia){
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                }

                if (lasticonh1.equals("snow")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh1>=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));}
                }
                if (lasticonh1.equals("sleet")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nevedebole));
                }
                if (lasticonh1.equals("cloudy")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nuvoloso));
                }
                if (lasticonh1.equals("wind")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.ventoicona));
                }
                if (lasticonh1.equals("fog")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.nebbia));
                }
                if (lasticonh1.equals("partly-cloudy-day")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.solenuvola));
                }
                if (lasticonh1.equals("partly-cloudy-night")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.lunanuvoloso));
                }
                if (lasticonh1.equals("hail")) {
                    if(lastmillimetrih1!=null){
                        if(millimetridoubleh1<=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh1>=intensitapioggia){
                            icon2.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                    else{
                        icon2.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));}
                }
                if (lasticonh1.equals("tornado")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                if (lasticonh1.equals("thunderstorm")) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }
                // The storm test for row 2 matches only when hour2_summary is in the same language
                // as the app's current temporale string resource, because the comparison is an
                // exact equals against the localized text.
                if (lastweatherdesch2.equals(getResources().getString(
                        R.string.temporale))) {
                    icon2.setBackground(getResources().getDrawable(
                            R.drawable.temporale));
                }

            }
            // Row 3 uses hour3_icon, millimetridoubleh2 and hour3_summary for icon3. Its time
            // label forecasttime3 shows key hour2, so the time beside this icon comes from a key
            // one lower than the icon's own.
            if (lasticonh2 != null) {
                {
                    if (lasticonh2.equals("clear-night")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh2.equals("clear-day")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh2.equals("rain")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
							icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiaforte));}}	
                        else{
							icon3.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));
						}
                    }

                    // Snow on row 3 follows the rain rule. With the "us" threshold of 0.2, an
                    // amount of 0.2 passes both tests and ends on neveforte, while 0.15 stays on
                    // nevedebole.
                    if (lasticonh2.equals("snow")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh2.equals("sleet")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh2.equals("cloudy")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh2.equals("wind")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh2.equals("fog")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh2.equals("partly-cloudy-day")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh2.equals("partly-cloudy-night")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh2.equals("hail")) {
                        if(lastmillimetrih2!=null){
                            if(millimetridoubleh2<=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh2>=intensitapioggia){
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon3.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh2.equals("tornado")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh2.equals("thunderstorm")) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // Because the storm test comes after every code test, it decides icon3
                    // whenever hour3_summary equals the temporale string, even when hour3_icon
                    // says "clear-day".
                    if (lastweatherdesch3.equals(getResources().getString(
                            R.string.temporale))) {
                        icon3.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 4 uses hour4_icon, millimetridoubleh3 and hour4_summary for icon4. Each
            // setBackground call loads a drawable through getResources().getDrawable, so a heavy
            // rain hour sets icon4 twice only at the exact threshold, first light and then heavy.
            if (lasticonh3 != null) {
                {
                    if (lasticonh3.equals("clear-night")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh3.equals("clear-day")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // With metric units and hour4_precipitation_quantity "2,4", the cleaned "2.4"
                    // parses to 2.4, fails the <= test, passes the >= test, and icon4 shows
                    // pioggiaforte.
                    if (lasticonh3.equals("rain")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh3>=intensitapioggia){
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh3.equals("snow")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh3>=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh3.equals("sleet")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh3.equals("cloudy")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh3.equals("wind")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh3.equals("fog")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh3.equals("partly-cloudy-day")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh3.equals("partly-cloudy-night")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh3.equals("hail")) {
                        if(lastmillimetrih3!=null){
                            if(millimetridoubleh3<=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh3>=intensitapioggia){
                                icon4.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon4.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}

                    }
                    if (lasticonh3.equals("tornado")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }

                    if (lasticonh3.equals("thunderstorm")) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 4 needs a non-null hour4_summary whenever hour4_icon
                    // is set, since equals is called on the summary rather than on the resource
                    // string.
                    if (lastweatherdesch4.equals(getResources().getString(
                            R.string.temporale))) {
                        icon4.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 5 uses hour5_icon, millimetridoubleh4 and hour5_summary for icon5. icon5 also
            // shows day 4 in day mode, so after a switch back to hours an hour5_icon that is null
            // or unlisted leaves the daily drawable in place.
            if (lasticonh4 != null) {
                {
                    if (lasticonh4.equals("clear-night")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh4.equals("clear-day")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // When hour5_precipitation_quantity was never written, the "0" default parses
                    // to 0.0. That is below both thresholds, so a rain code with no stored amount
                    // shows the light icon.
                    if (lasticonh4.equals("rain")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh4.equals("snow")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh4.equals("sleet")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh4.equals("cloudy")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh4.equals("wind")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh4.equals("fog")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh4.equals("partly-cloudy-day")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh4.equals("partly-cloudy-night")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh4.equals("hail")) {
                        if(lastmillimetrih4!=null){
                            if(millimetridoubleh4<=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh4>=intensitapioggia){
                                icon5.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon5.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh4.equals("tornado")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh4.equals("thunderstorm")) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // For row 5, a summary that differs from the temporale string only in letter
                    // case does not match, because the comparison is case-sensitive.
                    if (lastweatherdesch5.equals(getResources().getString(
                            R.string.temporale))) {
                        icon5.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 6 uses hour6_icon, millimetridoubleh5 and hour6_summary for icon6. Like rows 1
            // to 7, its button is shared with the day list, where it shows day 5.
            if (lasticonh5 != null) {
                {
                    if (lasticonh5.equals("clear-night")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh5.equals("clear-day")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh5.equals("rain")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh5.equals("snow")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh5.equals("sleet")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh5.equals("cloudy")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh5.equals("wind")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh5.equals("fog")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh5.equals("partly-cloudy-day")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh5.equals("partly-cloudy-night")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 6 with metric units: 0.7 passes only the >= test and sets
                    // grandineforte, while 0.3 passes only the <= test and sets grandinedebole.
                    if (lasticonh5.equals("hail")) {
                        if(lastmillimetrih5!=null){
                            if(millimetridoubleh5<=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh5>=intensitapioggia){
                                icon6.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon6.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh5.equals("tornado")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh5.equals("thunderstorm")) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 6 uses lastweatherdesch6, which holds hour6_summary,
                    // and overrides whatever icon6 received from the code tests.
                    if (lastweatherdesch6.equals(getResources().getString(
                            R.string.temporale))) {
                        icon6.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 7 uses hour7_icon, millimetridoubleh6 and hour7_summary for icon7. It is the
            // last row shared with the day list, where icon7 shows day 6; tapping it calls hour7,
            // which reads row 8's visibility to choose hourly or daily extras.
            if (lasticonh6 != null) {
                {
                    if (lasticonh6.equals("clear-night")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh6.equals("clear-day")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh6.equals("rain")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow on row 7 with metric units: a raw "0,5" cleans to "0.5" and equals the
                    // threshold, so both tests pass and icon7 ends on neveforte.
                    if (lasticonh6.equals("snow")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh6.equals("sleet")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh6.equals("cloudy")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh6.equals("wind")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh6.equals("fog")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh6.equals("partly-cloudy-day")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh6.equals("partly-cloudy-night")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh6.equals("hail")) {
                        if(lastmillimetrih6!=null){
                            if(millimetridoubleh6<=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh6>=intensitapioggia){
                                icon7.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon7.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh6.equals("tornado")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh6.equals("thunderstorm")) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 7 reads hour7_summary; since it runs after the code
                    // tests, it also replaces a heavy precipitation icon chosen just above.
                    if (lastweatherdesch7.equals(getResources().getString(
                            R.string.temporale))) {
                        icon7.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 8 uses hour8_icon, millimetridoubleh7 and hour8_summary for icon8. This is the
            // first row that daylist hides, and its visibility is what hour1 to hour7 test, so the
            // icon set here is only seen in hourly mode.
            if (lasticonh7 != null) {
                {
                    if (lasticonh7.equals("clear-night")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh7.equals("clear-day")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain on row 8 with the "us" threshold: an amount of 0.1 gives pioggiadebole
                    // and 0.3 gives pioggiaforte.
                    if (lasticonh7.equals("rain")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiadebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.pioggiaforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh7.equals("snow")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia)
                            {icon8.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh7.equals("sleet")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh7.equals("cloudy")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh7.equals("wind")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh7.equals("fog")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh7.equals("partly-cloudy-day")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh7.equals("partly-cloudy-night")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh7.equals("hail")) {
                        if(lastmillimetrih7!=null){
                            if(millimetridoubleh7<=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.grandinedebole));}
                            if(millimetridoubleh7>=intensitapioggia){
                                icon8.setBackground(getResources().getDrawable(
                                        R.drawable.grandineforte));}}
                        else{
                            icon8.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh7.equals("tornado")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh7.equals("thunderstorm")) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 8 compares hour8_summary with the temporale string; a
                    // null summary with a non-null hour8_icon throws NullPointerException here.
                    if (lastweatherdesch8.equals(getResources().getString(
                            R.string.temporale))) {
                        icon8.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 9 uses hour9_icon, millimetridoubleh8 and hour9_summary for icon9. Its layout is
            // hidden in day mode, so whatever background it has then stays until the next hourset.
            if (lasticonh8 != null) {
                {
                    if (lasticonh8.equals("clear-night")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh8.equals("clear-day")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh8.equals("rain")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh8.equals("snow")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh8.equals("sleet")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh8.equals("cloudy")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh8.equals("wind")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh8.equals("fog")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh8.equals("partly-cloudy-day")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh8.equals("partly-cloudy-night")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 9 at exactly the metric threshold, 0.5, passes both tests and
                    // ends on grandineforte, because the >= test is evaluated second.
                    if (lasticonh8.equals("hail")) {
                        if(lastmillimetrih8!=null){
                            if(millimetridoubleh8<=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh8>=intensitapioggia){
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}					
							}
                        else{
                            icon9.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh8.equals("tornado")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh8.equals("thunderstorm")) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 9 reads lastweatherdesch9, which holds hour9_summary,
                    // and is the last write to icon9 in this method.
                    if (lastweatherdesch9.equals(getResources().getString(
                            R.string.temporale))) {
                        icon9.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 10 uses hour10_icon, millimetridoubleh9 and hour10_summary for icon10.
            // millimetridoubleh9 comes from lastmillimetri2h10, whose block is entered whenever
            // the raw text is non-null.
            if (lasticonh9 != null) {
                {
                    if (lasticonh9.equals("clear-night")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh9.equals("clear-day")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // With metric units, a raw "1" for hour10 parses to 1.0, which fails the <=
                    // test and passes the >= test, so icon10 shows pioggiaforte.
                    if (lasticonh9.equals("rain")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
							icon10.setBackground(getResources().getDrawable(
                                R.drawable.pioggiadebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }

                    if (lasticonh9.equals("snow")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh9.equals("sleet")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh9.equals("cloudy")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh9.equals("wind")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh9.equals("fog")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh9.equals("partly-cloudy-day")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh9.equals("partly-cloudy-night")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh9.equals("hail")) {
                        if(lastmillimetrih9!=null){
                            if(millimetridoubleh9<=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh9>=intensitapioggia){
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon10.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh9.equals("tornado")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh9.equals("thunderstorm")) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 10 compares hour10_summary with the temporale string
                    // and needs a summary whenever hour10_icon exists.
                    if (lastweatherdesch10.equals(getResources().getString(
                            R.string.temporale))) {
                        icon10.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }
            }
            // Row 11 uses hour11_icon, millimetridoubleh10 and hour11_summary for icon11. From
            // this row on, the cleaning guard tests its own raw string in both halves of the ||.
            if (lasticonh10 != null) {
                {
                    if (lasticonh10.equals("clear-night")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh10.equals("clear-day")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh10.equals("rain")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow on row 11 with the "us" threshold: 0.05 stays on nevedebole, while 0.6
                    // passes only the >= test and becomes neveforte.
                    if (lasticonh10.equals("snow")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh10.equals("sleet")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh10.equals("cloudy")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh10.equals("wind")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh10.equals("fog")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh10.equals("partly-cloudy-day")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh10.equals("partly-cloudy-night")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh10.equals("hail")) {
                        if(lastmillimetrih10!=null){
                            if(millimetridoubleh10<=intensitapioggia){
							icon11.setBackground(getResources().getDrawable(
                                R.drawable.grandinedebole));}
						if(millimetridoubleh10>=intensitapioggia){
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon11.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh10.equals("tornado")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh10.equals("thunderstorm")) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // For row 11, a matching hour11_summary turns icon11 into temporale even when
                    // the code is "snow" and an amount has already chosen neveforte.
                    if (lastweatherdesch11.equals(getResources().getString(
                            R.string.temporale))) {
                        icon11.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 12 uses hour12_icon, millimetridoubleh11 and hour12_summary for icon12. A code
            // outside the listed strings, such as an empty string, matches no test here and leaves
            // icon12 as it was.
            if (lasticonh11 != null) {
                {
                    if (lasticonh11.equals("clear-night")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh11.equals("clear-day")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // With metric units and an amount of 0.49 for hour12, only the <= test passes,
                    // so icon12 gets pioggiadebole.
                    if (lasticonh11.equals("rain")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh11.equals("snow")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}	
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh11.equals("sleet")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh11.equals("cloudy")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }

                    if (lasticonh11.equals("wind")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh11.equals("fog")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh11.equals("partly-cloudy-day")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh11.equals("partly-cloudy-night")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh11.equals("hail")) {
                        if(lastmillimetrih11!=null){
                            if(millimetridoubleh11<=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh11>=intensitapioggia){
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon12.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh11.equals("tornado")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh11.equals("thunderstorm")) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 12 reads lastweatherdesch12, taken from
                    // hour12_summary with a null default.
                    if (lastweatherdesch12.equals(getResources().getString(
                            R.string.temporale))) {
                        icon12.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 13 uses hour13_icon, millimetridoubleh12 and hour13_summary for icon13; it is
            // the first hour of the second half of the list.
            if (lasticonh12 != null) {
                {

                    if (lasticonh12.equals("clear-night")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh12.equals("clear-day")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh12.equals("rain")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh12>=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh12.equals("snow")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                                icon13.setBackground(getResources().getDrawable(
                                        R.drawable.nevedebole));}
                            if(millimetridoubleh12>=intensitapioggia){
                                icon13.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}

                    }
                    if (lasticonh12.equals("sleet")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh12.equals("cloudy")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh12.equals("wind")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh12.equals("fog")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh12.equals("partly-cloudy-day")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh12.equals("partly-cloudy-night")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 13 with the "us" threshold of 0.2: an amount of 0.2 passes both
                    // tests and ends on grandineforte.
                    if (lasticonh12.equals("hail")) {
                        if(lastmillimetrih12!=null){
                            if(millimetridoubleh12<=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh12>=intensitapioggia){
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon13.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }

                    if (lasticonh12.equals("tornado")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh12.equals("thunderstorm")) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 13 compares hour13_summary exactly, including spaces,
                    // with the localized temporale text.
                    if (lastweatherdesch13.equals(getResources().getString(
                            R.string.temporale))) {
                        icon13.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 14 uses hour14_icon, millimetridoubleh13 and hour14_summary for icon14. The
            // parsed amount keeps its previous value if the cleaned hour14 text is empty, so the
            // comparison below can reflect an older reading.
            if (lasticonh13 != null) {
                {
                    if (lasticonh13.equals("clear-night")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh13.equals("clear-day")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh13.equals("rain")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow on row 14 with metric units: 0.8 passes only the >= test and gives
                    // neveforte, and 0.0 passes only the <= test and gives nevedebole.
                    if (lasticonh13.equals("snow")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}	
                        }
						else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh13.equals("sleet")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh13.equals("cloudy")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh13.equals("wind")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh13.equals("fog")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh13.equals("partly-cloudy-day")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh13.equals("partly-cloudy-night")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh13.equals("hail")) {
                        if(lastmillimetrih13!=null){
                            if(millimetridoubleh13<=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh13>=intensitapioggia){
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon14.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh13.equals("tornado")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh13.equals("thunderstorm")) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 14 is the last write to icon14 and needs a non-null
                    // hour14_summary whenever hour14_icon is present.
                    if (lastweatherdesch14.equals(getResources().getString(
                            R.string.temporale))) {
                        icon14.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 15 uses hour15_icon, millimetridoubleh14 and hour15_summary for icon15; the
            // hour15 handler later uses the forecast15 view, which is this same button, as its
            // shared element.
            if (lasticonh14 != null) {
                {
                    if (lasticonh14.equals("clear-night")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh14.equals("clear-day")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain on row 15 with the "us" threshold: 0.19 gives pioggiadebole and 0.21
                    // gives pioggiaforte.
                    if (lasticonh14.equals("rain")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh14>=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh14.equals("snow")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia)
                            {icon15.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                            }if(millimetridoubleh14>=intensitapioggia){
                                icon15.setBackground(getResources().getDrawable(
                                        R.drawable.neveforte));}}	

                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh14.equals("sleet")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh14.equals("cloudy")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh14.equals("wind")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh14.equals("fog")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh14.equals("partly-cloudy-day")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh14.equals("partly-cloudy-night")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh14.equals("hail")) {
                        if(lastmillimetrih14!=null){
                            if(millimetridoubleh14<=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh14>=intensitapioggia){
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon15.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh14.equals("tornado")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh14.equals("thunderstorm")) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // For row 15, the stored summary has to equal the temporale resource text
                    // exactly for the storm icon to replace the code-based icon.
                    if (lastweatherdesch15.equals(getResources().getString(
                            R.string.temporale))) {
                        icon15.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 16 uses hour16_icon, millimetridoubleh15 and hour16_summary for icon16. The
            // sleet test below ignores the amount entirely.
            if (lasticonh15 != null) {
                {
                    if (lasticonh15.equals("clear-night")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh15.equals("clear-day")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh15.equals("rain")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh15.equals("snow")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh15.equals("sleet")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh15.equals("cloudy")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh15.equals("wind")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh15.equals("fog")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh15.equals("partly-cloudy-day")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh15.equals("partly-cloudy-night")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 16 with metric units: 1.5 gives grandineforte, and 0.2 gives
                    // grandinedebole.
                    if (lasticonh15.equals("hail")) {
                        if(lastmillimetrih15!=null){
                            if(millimetridoubleh15<=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh15>=intensitapioggia){
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon16.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh15.equals("tornado")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh15.equals("thunderstorm")) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 16 reads hour16_summary through lastweatherdesch16
                    // and overrides any earlier choice for icon16.
                    if (lastweatherdesch16.equals(getResources().getString(
                            R.string.temporale))) {
                        icon16.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 17 uses hour17_icon, millimetridoubleh16 and hour17_summary for icon17;
            // millimetridoubleh16 is parsed from lastmillimetri2h17.
            if (lasticonh16 != null) {
                {
                    if (lasticonh16.equals("clear-night")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh16.equals("clear-day")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // With metric units and a raw hour17 amount of "0,5", the value equals the
                    // threshold, both tests run, and icon17 ends on pioggiaforte.
                    if (lasticonh16.equals("rain")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh16.equals("snow")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh16.equals("sleet")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh16.equals("cloudy")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh16.equals("wind")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh16.equals("fog")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh16.equals("partly-cloudy-day")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh16.equals("partly-cloudy-night")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh16.equals("hail")) {
                        if(lastmillimetrih16!=null){
                            if(millimetridoubleh16<=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh16>=intensitapioggia){
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon17.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh16.equals("tornado")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh16.equals("thunderstorm")) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 17 throws NullPointerException if hour17_icon is
                    // stored without hour17_summary.
                    if (lastweatherdesch17.equals(getResources().getString(
                            R.string.temporale))) {
                        icon17.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 18 uses hour18_icon, millimetridoubleh17 and hour18_summary for icon18. The
            // layout of this row is hidden in day mode and shown again at the end of this method.
            if (lasticonh17 != null) {
                {
                    if (lasticonh17.equals("clear-night")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh17.equals("clear-day")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh17.equals("rain")) {
                        if(lastmillimetrih17!=null){
                            if(millimetridoubleh17<=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh17>=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh17.equals("snow")) {
                        if(lastmillimetrih17!=null){
                            if(millimetridoubleh17<=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh17>=intensitapioggia){
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh17.equals("sleet")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh17.equals("cloudy")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh17.equals("wind")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh17.equals("fog")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh17.equals("partly-cloudy-day")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh17.equals("partly-cloudy-night")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 18 with the "us" threshold: 0.1 passes only the <= test and
                    // shows grandinedebole.
                    if (lasticonh17.equals("hail")) {
                        if(lastmillimetrih17!=null){
							if(millimetridoubleh17<=intensitapioggia){
							icon18.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
							if(millimetridoubleh17>=intensitapioggia){
							icon18.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
                            icon18.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh17.equals("tornado")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }

                    if (lasticonh17.equals("thunderstorm")) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 18 compares hour18_summary with the temporale string
                    // after all code tests, so it has the final say on icon18.
                    if (lastweatherdesch18.equals(getResources().getString(
                            R.string.temporale))) {
                        icon18.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 19 uses hour19_icon, millimetridoubleh18 and hour19_summary for icon19. Tornado
            // and thunderstorm both end on temporale for this row, as for every other.
            if (lasticonh18 != null) {
                {
                    if (lasticonh18.equals("clear-night")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh18.equals("clear-day")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh18.equals("rain")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    // Snow on row 19 with metric units: 0.3 gives nevedebole and 0.9 gives
                    // neveforte.
                    if (lasticonh18.equals("snow")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
							icon19.setBackground(getResources().getDrawable(
								R.drawable.nevedebole));}
                    }
                    if (lasticonh18.equals("sleet")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh18.equals("cloudy")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh18.equals("wind")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh18.equals("fog")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh18.equals("partly-cloudy-day")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh18.equals("partly-cloudy-night")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh18.equals("hail")) {
                        if(lastmillimetrih18!=null){
                            if(millimetridoubleh18<=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh18>=intensitapioggia){
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon19.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh18.equals("tornado")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh18.equals("thunderstorm")) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 19 needs lastweatherdesch19, read from
                    // hour19_summary, to be non-null whenever hour19_icon is.
                    if (lastweatherdesch19.equals(getResources().getString(
                            R.string.temporale))) {
                        icon19.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 20 uses hour20_icon, millimetridoubleh19 and hour20_summary for icon20;
            // millimetridoubleh19 comes from hour20_precipitation_quantity.
            if (lasticonh19 != null) {
                {
                    if (lasticonh19.equals("clear-night")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh19.equals("clear-day")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    // Rain on row 20 with the "us" threshold: an amount of 0.2 passes both tests
                    // and ends on pioggiaforte.
                    if (lasticonh19.equals("rain")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                        if(millimetridoubleh19>=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh19.equals("snow")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh19>=intensitapioggia){
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon20.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh19.equals("sleet")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh19.equals("cloudy")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh19.equals("wind")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh19.equals("fog")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh19.equals("partly-cloudy-day")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh19.equals("partly-cloudy-night")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh19.equals("hail")) {
                        if(lastmillimetrih19!=null){
                            if(millimetridoubleh19<=intensitapioggia){
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}

						if(millimetridoubleh19>=intensitapioggia){
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
							icon20.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
                    }
                    if (lasticonh19.equals("tornado")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh19.equals("thunderstorm")) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // For row 20, the summary match is case-sensitive and exact, and it replaces
                    // any icon set above.
                    if (lastweatherdesch20.equals(getResources().getString(
                            R.string.temporale))) {
                        icon20.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 21 uses hour21_icon, millimetridoubleh20 and hour21_summary for icon21; its
            // block follows the same independent-if chain as the others.
            if (lasticonh20 != null) {
                {
                    if (lasticonh20.equals("clear-night")) {
						icon21.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh20.equals("clear-day")) {
						icon21.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
					// With metric units and hour21 amount "3", the value 3.0 fails the <= test and
					// passes the >= test, so icon21 shows pioggiaforte.
					if (lasticonh20.equals("rain")) {		
						if(lastmillimetrih20!=null){
							if(millimetridoubleh20<=intensitapioggia)	
							{icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                        if(millimetridoubleh20>=intensitapioggia){
							icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiaforte));}}
                        else{
							icon21.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                    }
                    if (lasticonh20.equals("snow")) {
                        if(lastmillimetrih20!=null){
                            if(millimetridoubleh20<=intensitapioggia)
                            {icon21.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));
                            }
                        if(millimetridoubleh20>=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }

                    if (lasticonh20.equals("sleet")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh20.equals("cloudy")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh20.equals("wind")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh20.equals("fog")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh20.equals("partly-cloudy-day")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh20.equals("partly-cloudy-night")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh20.equals("hail")) {
                        if(lastmillimetrih20!=null){
                            if(millimetridoubleh20<=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh20>=intensitapioggia){
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon21.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh20.equals("tornado")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh20.equals("thunderstorm")) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 21 reads hour21_summary and overrides the code-based
                    // icon when that summary equals the temporale string.
                    if (lastweatherdesch21.equals(getResources().getString(
                            R.string.temporale))) {
                        icon21.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 22 uses hour22_icon, millimetridoubleh21 and hour22_summary for icon22. A null
            // code skips the block and leaves icon22 as it was.
            if (lasticonh21 != null) {
                {
                    if (lasticonh21.equals("clear-night")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.luna));
                    }
                    if (lasticonh21.equals("clear-day")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.sereno));
                    }
                    if (lasticonh21.equals("rain")) {		
                        if(lastmillimetrih21!=null){			
                            if(millimetridoubleh21<=intensitapioggia)		
                            {icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));
                            }
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh21.equals("snow")) {
                        if(lastmillimetrih21!=null){
                            if(millimetridoubleh21<=intensitapioggia)
                            {icon22.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh21.equals("sleet")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh21.equals("cloudy")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh21.equals("wind")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh21.equals("fog")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh21.equals("partly-cloudy-day")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh21.equals("partly-cloudy-night")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    // Hail on row 22 with metric units: 0.45 stays on grandinedebole, and 0.55
                    // becomes grandineforte.
                    if (lasticonh21.equals("hail")) {
                        if(lastmillimetrih21!=null){
                            if(millimetridoubleh21<=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh21>=intensitapioggia){
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon22.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh21.equals("tornado")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh21.equals("thunderstorm")) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 22 needs hour22_summary whenever hour22_icon is
                    // stored, because equals is called on the summary.
                    if (lastweatherdesch22.equals(getResources().getString(
                            R.string.temporale))) {
                        icon22.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 23 uses hour23_icon, millimetridoubleh22 and hour23_summary for icon23;
            // millimetridoubleh22 is parsed from lastmillimetri2h23.
            if (lasticonh22 != null) {
                {
                    if (lasticonh22.equals("clear-night")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh22.equals("clear-day")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
					if (lasticonh22.equals("rain")) {
						if(lastmillimetrih22!=null){
							if(millimetridoubleh22<=intensitapioggia)
							{icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                        if(millimetridoubleh22>=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiaforte));}}
                        else{
							icon23.setBackground(getResources().getDrawable(
								R.drawable.pioggiadebole));}
                    }
                    // Snow on row 23 with the "us" threshold: 0.25 passes only the >= test and
                    // gives neveforte.
                    if (lasticonh22.equals("snow")) {
                        if(lastmillimetrih22!=null){
                            if(millimetridoubleh22<=intensitapioggia)
                            {icon23.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh22>=intensitapioggia){
                            icon23.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}	}
                        else{
                            icon23.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh22.equals("sleet")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh22.equals("cloudy")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh22.equals("wind")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh22.equals("fog")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh22.equals("partly-cloudy-day")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh22.equals("partly-cloudy-night")) {
                        icon23.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh22.equals("hail")) {
                        if(lastmillimetrih22!=null){
                            if(millimetridoubleh22<=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
							if(millimetridoubleh22>=intensitapioggia){
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandineforte));}}
                        else{
							icon23.setBackground(getResources().getDrawable(
								R.drawable.grandinedebole));}
                    }
                    if (lasticonh22.equals("tornado")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
					if (lasticonh22.equals("thunderstorm")) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
                    // The storm test for row 23 compares hour23_summary with the localized
                    // temporale text as the final step for icon23.
                    if (lastweatherdesch23.equals(getResources().getString(
                            R.string.temporale))) {
						icon23.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
                }

            }
            // Row 24 uses hour24_icon, millimetridoubleh23 and hour24_summary for icon24. It is
            // the last row that can be visible, since row 25 is hidden in both modes.
            if (lasticonh23 != null) {
                {
                    if (lasticonh23.equals("clear-night")) {
						icon24.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh23.equals("clear-day")) {
						icon24.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
                    // Rain on row 24 with metric units: 0.1 gives pioggiadebole and 0.6 gives
                    // pioggiaforte.
                    if (lasticonh23.equals("rain")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia)
                            {icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));
                            }
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh23.equals("snow")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia)
                            {icon24.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh23.equals("sleet")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh23.equals("cloudy")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh23.equals("wind")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh23.equals("fog")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh23.equals("partly-cloudy-day")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh23.equals("partly-cloudy-night")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh23.equals("hail")) {
                        if(lastmillimetrih23!=null){
                            if(millimetridoubleh23<=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh23>=intensitapioggia){
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon24.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh23.equals("tornado")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    if (lasticonh23.equals("thunderstorm")) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 24 reads hour24_summary and decides icon24 whenever
                    // it matches the temporale string.
                    if (lastweatherdesch24.equals(getResources().getString(
                            R.string.temporale))) {
                        icon24.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }

            }
            // Row 25 uses hour25_icon, millimetridoubleh24 and hour25_summary for icon25. Its
            // layout stays GONE in both modes, so this background is set on a button that is not
            // shown, yet the block still throws if hour25_icon is stored without hour25_summary.
            if (lasticonh24 != null) {
                {
                    if (lasticonh24.equals("clear-night")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.luna));
					}
					if (lasticonh24.equals("clear-day")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.sereno));
					}
                    // With metric units and an hour25 amount of 0.5, both tests pass and icon25
                    // ends on pioggiaforte, although the row stays hidden.
                    if (lasticonh24.equals("rain")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}	
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiaforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.pioggiadebole));}
                    }
                    if (lasticonh24.equals("snow")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.neveforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.nevedebole));}
                    }
                    if (lasticonh24.equals("sleet")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nevedebole));
                    }
                    if (lasticonh24.equals("cloudy")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nuvoloso));
                    }
                    if (lasticonh24.equals("wind")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.ventoicona));
                    }
                    if (lasticonh24.equals("fog")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.nebbia));
                    }
                    if (lasticonh24.equals("partly-cloudy-day")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.solenuvola));
                    }
                    if (lasticonh24.equals("partly-cloudy-night")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.lunanuvoloso));
                    }
                    if (lasticonh24.equals("hail")) {
                        if(lastmillimetrih24!=null){
                            if(millimetridoubleh24<=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                        if(millimetridoubleh24>=intensitapioggia){
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandineforte));}}
                        else{
                            icon25.setBackground(getResources().getDrawable(
                                    R.drawable.grandinedebole));}
                    }
                    if (lasticonh24.equals("tornado")) {
						icon25.setBackground(getResources().getDrawable(
							R.drawable.temporale));
					}
					if (lasticonh24.equals("thunderstorm")) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                    // The storm test for row 25 compares hour25_summary with the temporale string,
                    // as in the other rows.
                    if (lastweatherdesch25.equals(getResources().getString(
                            R.string.temporale))) {
                        icon25.setBackground(getResources().getDrawable(
                                R.drawable.temporale));
                    }
                }
            }
        // These rewrite foredesc1 to foredesc7, forecasttime1 to forecasttime7 and foregradi1 to
        // foregradi7, which daylist overwrites with daily values, so switching back to hours
        // restores the hourly texts for the first seven rows.
        foredesc1.setText(myprefs.getString("hour1_summary", null));
        forecasttime1.setText(myprefs.getString("hour0", null));
        foregradi1.setText(myprefs.getString("hour1_temperature", null));


        foredesc2.setText(myprefs.getString("hour2_summary", null));
        forecasttime2.setText(myprefs.getString("hour1", null));
        foregradi2.setText(myprefs.getString("hour2_temperature", null));


        foredesc3.setText(myprefs.getString("hour3_summary", null));
        forecasttime3.setText(myprefs.getString("hour2", null));
        foregradi3.setText(myprefs.getString("hour3_temperature", null));


        foredesc4.setText(myprefs.getString("hour4_summary", null));
        forecasttime4.setText(myprefs.getString("hour3", null));
        foregradi4.setText(myprefs.getString("hour4_temperature", null));


        foredesc5.setText(myprefs.getString("hour5_summary", null));
        forecasttime5.setText(myprefs.getString("hour4", null));
        foregradi5.setText(myprefs.getString("hour5_temperature", null));

        foredesc6.setText(myprefs.getString("hour6_summary", null));
        forecasttime6.setText(myprefs.getString("hour5", null));
        foregradi6.setText(myprefs.getString("hour6_temperature", null));

        foredesc7.setText(myprefs.getString("hour7_summary", null));
        forecasttime7.setText(myprefs.getString("hour6", null));
        foregradi7.setText(myprefs.getString("hour7_temperature", null));

        foredesc8.setText(myprefs.getString("hour8_summary", null));
        forecasttime8.setText(myprefs.getString("hour7", null));
        foregradi8.setText(myprefs.getString("hour8_temperature", null));

        foredesc9.setText(myprefs.getString("hour9_summary", null));
        forecasttime9.setText(myprefs.getString("hour8", null));
        foregradi9.setText(myprefs.getString("hour9_temperature", null));

        foredesc10.setText(myprefs.getString("hour10_summary", null));
        forecasttime10.setText(myprefs.getString("hour9", null));
        foregradi10.setText(myprefs.getString("hour10_temperature", null));

        foredesc11.setText(myprefs.getString("hour11_summary", null));
        forecasttime11.setText(myprefs.getString("hour10", null));
        foregradi11.setText(myprefs.getString("hour11_temperature", null));

        foredesc12.setText(myprefs.getString("hour12_summary", null));
        forecasttime12.setText(myprefs.getString("hour11", null));
        foregradi12.setText(myprefs.getString("hour12_temperature", null));

        foredesc13.setText(myprefs.getString("hour13_summary", null));
        forecasttime13.setText(myprefs.getString("hour12", null));
        foregradi13.setText(myprefs.getString("hour13_temperature", null));

        foredesc14.setText(myprefs.getString("hour14_summary", null));
        forecasttime14.setText(myprefs.getString("hour13", null));
        foregradi14.setText(myprefs.getString("hour14_temperature", null));

        foredesc15.setText(myprefs.getString("hour15_summary", null));
        forecasttime15.setText(myprefs.getString("hour14", null));
        foregradi15.setText(myprefs.getString("hour15_temperature", null));

        foredesc16.setText(myprefs.getString("hour16_summary", null));
        forecasttime16.setText(myprefs.getString("hour15", null));
        foregradi16.setText(myprefs.getString("hour16_temperature", null));

        foredesc17.setText(myprefs.getString("hour17_summary", null));
        forecasttime17.setText(myprefs.getString("hour16", null));
        foregradi17.setText(myprefs.getString("hour17_temperature", null));

        foredesc18.setText(myprefs.getString("hour18_summary", null));
        forecasttime18.setText(myprefs.getString("hour17", null));
        foregradi18.setText(myprefs.getString("hour18_temperature", null));

        foredesc19.setText(myprefs.getString("hour19_summary", null));
        forecasttime19.setText(myprefs.getString("hour18", null));
        foregradi19.setText(myprefs.getString("hour19_temperature", null));

        foredesc20.setText(myprefs.getString("hour20_summary", null));
        forecasttime20.setText(myprefs.getString("hour19", null));
        foregradi20.setText(myprefs.getString("hour20_temperature", null));

        foredesc21.setText(myprefs.getString("hour21_summary", null));
        forecasttime21.setText(myprefs.getString("hour20", null));
        foregradi21.setText(myprefs.getString("hour21_temperature", null));

        foredesc22.setText(myprefs.getString("hour22_summary", null));
        forecasttime22.setText(myprefs.getString("hour21", null));
        foregradi22.setText(myprefs.getString("hour22_temperature", null));

        foredesc23.setText(myprefs.getString("hour23_summary", null));
        forecasttime23.setText(myprefs.getString("hour22", null));
        foregradi23.setText(myprefs.getString("hour23_temperature", null));

        foredesc24.setText(myprefs.getString("hour24_summary", null));
        forecasttime24.setText(myprefs.getString("hour23", null));
        foregradi24.setText(myprefs.getString("hour24_temperature", null));

        foredesc25.setText(myprefs.getString("hour25_summary", null));
        forecasttime25.setText(myprefs.getString("hour24", null));
        foregradi25.setText(myprefs.getString("hour25_temperature", null));

        // Showing rows 1 to 24 also makes row 8 VISIBLE, which turns hour1 to hour7 back to
        // sending hourly extras.
        forecastlayout1.setVisibility(View.VISIBLE);
        forecastlayout2.setVisibility(View.VISIBLE);
        forecastlayout3.setVisibility(View.VISIBLE);
        forecastlayout4.setVisibility(View.VISIBLE);
        forecastlayout5.setVisibility(View.VISIBLE);
        forecastlayout6.setVisibility(View.VISIBLE);
        forecastlayout7.setVisibility(View.VISIBLE);
        forecastlayout8.setVisibility(View.VISIBLE);
        forecastlayout9.setVisibility(View.VISIBLE);
        forecastlayout10.setVisibility(View.VISIBLE);
        forecastlayout11.setVisibility(View.VISIBLE);
        forecastlayout12.setVisibility(View.VISIBLE);
        forecastlayout13.setVisibility(View.VISIBLE);
        forecastlayout14.setVisibility(View.VISIBLE);
        forecastlayout15.setVisibility(View.VISIBLE);
        forecastlayout16.setVisibility(View.VISIBLE);
        forecastlayout17.setVisibility(View.VISIBLE);
        forecastlayout18.setVisibility(View.VISIBLE);
        forecastlayout19.setVisibility(View.VISIBLE);
        forecastlayout20.setVisibility(View.VISIBLE);
        forecastlayout21.setVisibility(View.VISIBLE);
        forecastlayout22.setVisibility(View.VISIBLE);
        forecastlayout23.setVisibility(View.VISIBLE);
        forecastlayout24.setVisibility(View.VISIBLE);
        // Row 25 is hidden again, so the hourly list shows 24 rows.
        forecastlayout25.setVisibility(View.GONE);


        // Hourly mode is marked by a white hour label and a grey day label; daylist applies the
        // opposite pair.
        hour.setTextColor(Color.parseColor("#ffffff"));
        day.setTextColor(Color.parseColor("#c1c1c1"));
    }




    /**
     * Switches the first seven rows to the seven-day forecast. Icons use the codes and summaries
     * onCreate stored in the fields, while amounts, texts and temperatures are read from the
     * preferences now. Amounts are compared with the same intensitapioggia threshold as the hourly
     * amounts. The method ends by hiding rows 8 to 25, which also turns hour1 to hour7 into day
     * handlers.
     */
    public void daylist(View view) {

        // Daily values are read fresh from the default preferences here; only the icon codes and
        // summaries come from the fields filled in onCreate.
        SharedPreferences myprefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

        // Each daily amount defaults to "0", so a day with no stored amount parses to 0.0 and
        // shows the light icon for rain, snow or hail.
        String lastmillimetrid0 = myprefs.getString("day0_precipitation_quantity", "0");
        String lastmillimetrid1 = myprefs.getString("day1_precipitation_quantity", "0");
        String lastmillimetrid2 = myprefs.getString("day2_precipitation_quantity", "0");
        String lastmillimetrid3 = myprefs.getString("day3_precipitation_quantity", "0");
        String lastmillimetrid4 = myprefs.getString("day4_precipitation_quantity", "0");
        String lastmillimetrid5 = myprefs.getString("day5_precipitation_quantity", "0");
        String lastmillimetrid6 = myprefs.getString("day6_precipitation_quantity", "0");

                // keep only digits and separators, then use '.' as decimal point
                if (lastmillimetrid0 != null) {
                    // The cleaned text goes into a field rather than a local variable and is
                    // overwritten on each call, so the parse below always uses the current value.
                    lastmillimetri2d0 = lastmillimetrid0.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d0 = lastmillimetri2d0.replace(",", ".");
                }
                if (lastmillimetrid1 != null) {
                    lastmillimetri2d1 = lastmillimetrid1.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d1 = lastmillimetri2d1.replace(",", ".");
                }
                if (lastmillimetrid2 != null) {
                    lastmillimetri2d2 = lastmillimetrid2.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d2 = lastmillimetri2d2.replace(",", ".");
                }
                if (lastmillimetrid3 != null) {
                    lastmillimetri2d3 = lastmillimetrid3.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d3 = lastmillimetri2d3.replace(",", ".");
                }
                if (lastmillimetrid4 != null) {
                    lastmillimetri2d4 = lastmillimetrid4.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d4 = lastmillimetri2d4.replace(",", ".");
                }
                if (lastmillimetrid5 != null) {
                    lastmillimetri2d5 = lastmillimetrid5.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d5 = lastmillimetri2d5.replace(",", ".");
                }
                if (lastmillimetrid6 != null) {
                    lastmillimetri2d6 = lastmillimetrid6.replaceAll("[^[0-9],.]", "");
                    lastmillimetri2d6 = lastmillimetri2d6.replace(",", ".");
                }
                        // Unlike hourset, there is no empty-text check before parsing here, so a
                        // daily amount that cleans down to "" makes Double.parseDouble throw
                        // NumberFormatException and the day list is not built.
                        Double millimetridoubled0 = Double.parseDouble(lastmillimetri2d0);
                        Double millimetridoubled1 = Double.parseDouble(lastmillimetri2d1);
                        Double millimetridoubled2 = Double.parseDouble(lastmillimetri2d2);
                        Double millimetridoubled3 = Double.parseDouble(lastmillimetri2d3);
                        Double millimetridoubled4 = Double.parseDouble(lastmillimetri2d4);
                        Double millimetridoubled5 = Double.parseDouble(lastmillimetri2d5);
                        Double millimetridoubled6 = Double.parseDouble(lastmillimetri2d6);

                        // The header switches to the seven-day text before any icon is set.
                        prossimeprevisioni.setText(getResources().getString(R.string.prossimi7giorni));

                // Day 0 drives icon1, with the amount from day0_precipitation_quantity read now
                // and the code from day0_icon read in onCreate. For example, with metric units a
                // stored "3,0" becomes 3.0 and a rain code shows pioggiaforte.
                if (lasticond0 != null) {
                    if (lasticond0.equals("clear-night")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond0.equals("clear-day")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond0.equals("rain")) {

                        if (lastmillimetrid0 != null) {
                            // A daily amount equal to the threshold passes both tests, and the
                            // heavy drawable set second wins: with metric units, 0.5 ends on
                            // pioggiaforte.
                            if (millimetridoubled0 <= intensitapioggia ) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                            }
                        if (millimetridoubled0 >= intensitapioggia) {

                            icon1.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                            }
                        }else{
                            icon1.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }

                    // Snow for day 0 with the "us" threshold: 0.1 gives nevedebole and 1.0 gives
                    // neveforte.
                    if (lasticond0.equals("snow")) {

                        if (lastmillimetrid0 != null) {

                            if (millimetridoubled0 <= intensitapioggia) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                            }
                            if (millimetridoubled0 >= intensitapioggia) {
                                icon1.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else {

                            icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }

                    if (lasticond0.equals("sleet")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond0.equals("cloudy")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }

                    if (lasticond0.equals("wind")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond0.equals("fog")) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond0.equals("partly-cloudy-day")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond0.equals("partly-cloudy-night")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                   // Hail for day 0 follows the same split: with metric units, 0.2 gives
                   // grandinedebole and 0.9 gives grandineforte.
                   if (lasticond0.equals("hail")) {

                       if (lastmillimetrid0 != null) {

                           if (millimetridoubled0 <= intensitapioggia) {
                               icon1.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                           }
                           if (millimetridoubled0 >= intensitapioggia) {


                               icon1.setBackground(getResources().getDrawable(R.drawable.grandineforte));

                           }
                       }else {
                           icon1.setBackground(getResources().getDrawable(R.drawable.grandinedebole));


                       }

                   }
                if (lasticond0.equals("tornado")) {


                    icon1.setBackground(getResources().getDrawable(R.drawable.temporale));

                }

                    if (lasticond0.equals("thunderstorm")) {


                        icon1.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // Here equals is called on lastweatherdescd0, so it must be non-null whenever
                    // lasticond0 is set, or this throws NullPointerException. The other six days
                    // call equals on the resource string and treat a null description as no match.
                    if (lastweatherdescd0.equals(getResources().getString(R.string.temporale))) {

                        icon1.setBackground(getResources().getDrawable(R.drawable.temporale));


                    }
                }


                    // Day 1 drives icon2, with the code from day1_icon and the amount from
                    // day1_precipitation_quantity. The code was read in onCreate, so a newer
                    // day1_icon written later takes effect only after the activity is created
                    // again.
                    if (lasticond1 != null) {
                        if (lasticond1.equals("clear-night")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.luna));

                        }
                        if (lasticond1.equals("clear-day")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.sereno));
                        }
                        // Rain for day 1 with metric units: a stored "0,4" parses to 0.4 and shows
                        // pioggiadebole on icon2.
                        if (lasticond1.equals("rain")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled1 >= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }
                            }else {
                                icon2.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                            }

                        }
                        if (lasticond1.equals("snow")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                                }
                                if (millimetridoubled1 >= intensitapioggia) {
                                    icon2.setBackground(getResources().getDrawable(R.drawable.neveforte));

                                }
                            }else{
                                icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }

                        }

                        if (lasticond1.equals("sleet")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                        if (lasticond1.equals("cloudy")) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                        }
                        if (lasticond1.equals("wind")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                        }
                        if (lasticond1.equals("fog")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.nebbia));

                        }
                        if (lasticond1.equals("partly-cloudy-day")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                        }
                        if (lasticond1.equals("partly-cloudy-night")) {

                            icon2.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                        }
                        if (lasticond1.equals("hail")) {

                            if (lastmillimetrid1 != null) {

                                if (millimetridoubled1 <= intensitapioggia) {

                                    icon2.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                                }
                                if (millimetridoubled1 >= intensitapioggia) {

                                    icon2.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                                }
                            }else {
                                icon2.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                            }

                        }
                        if (lasticond1.equals("tornado")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));

                        }

                        if (lasticond1.equals("thunderstorm")) {


                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));

                        }

                        // Calling equals on the resource string makes a null day1 summary count as
                        // no match, so this test cannot throw even when no summary was stored.
                        if (getResources().getString(R.string.temporale).equals(lastweatherdescd1)) {
                            icon2.setBackground(getResources().getDrawable(R.drawable.temporale));
                        }
                    }

                // Day 2 drives icon3, with the code from day2_icon and the amount parsed from
                // day2_precipitation_quantity.
                if (lasticond2 != null) {
                    if (lasticond2.equals("clear-night")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond2.equals("clear-day")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond2.equals("rain")) {

                        if (lastmillimetrid2 != null) {

                                if (millimetridoubled2 <= intensitapioggia) {
                                    icon3.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled2 >= intensitapioggia) {

                                    icon3.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                                }
                        }else{

                                icon3.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    // Snow for day 2 with metric units: a stored "1,2" becomes 1.2, passes only
                    // the >= test and shows neveforte.
                    if (lasticond2.equals("snow")) {

                        if (lastmillimetrid2 != null) {

                            if (millimetridoubled2 <= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled2 >= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond2.equals("sleet")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond2.equals("cloudy")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond2.equals("wind")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond2.equals("fog")) {

                        icon3.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond2.equals("partly-cloudy-day")) {
                        icon3.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond2.equals("partly-cloudy-night")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond2.equals("hail")) {

                        if (lastmillimetrid2 != null) {
                            if (millimetridoubled2 <= intensitapioggia) {

                                icon3.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled2 >= intensitapioggia) {
                                icon3.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                            }else{

                                icon3.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                            }
                    }
                    if (lasticond2.equals("tornado")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond2.equals("thunderstorm")) {


                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // A day 2 summary equal to the temporale string replaces the code-based icon
                    // on icon3; a null summary simply fails the test.
                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd2)) {
                        icon3.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 3 drives icon4, with the code from day3_icon and the amount from
                // day3_precipitation_quantity.
                if (lasticond3 != null) {
                    if (lasticond3.equals("clear-night")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond3.equals("clear-day")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    // Rain for day 3 with the "us" threshold: 0.2 passes both tests and ends on
                    // pioggiaforte.
                    if (lasticond3.equals("rain")) {

                        if (lastmillimetrid3 != null) {

                                if (millimetridoubled3 <= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                                }
                                if (millimetridoubled3 >= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));


                            }

                        } else {
                            icon4.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond3.equals("snow")) {

                        if (lastmillimetrid3 != null) {

                                if (millimetridoubled3 <= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                                }
                                if (millimetridoubled3 >= intensitapioggia) {
                                    icon4.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond3.equals("sleet")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }
                    if (lasticond3.equals("cloudy")) {
                        icon4.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond3.equals("wind")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond3.equals("fog")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.nebbia));
                    }
                    if (lasticond3.equals("partly-cloudy-day")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond3.equals("partly-cloudy-night")) {

                        icon4.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond3.equals("hail")) {

                        if (lastmillimetrid3 != null) {
                            if (millimetridoubled3 <= intensitapioggia) {

                                icon4.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled3 >= intensitapioggia) {
                                icon4.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }

                        }else {
                            icon4.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond3.equals("tornado")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond3.equals("thunderstorm")) {


                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // The storm test for day 3 runs last in the block, so its match overrides any
                    // drawable chosen for icon4 above.
                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd3)) {
                        icon4.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 4 drives icon5, with the code from day4_icon and the amount from
                // day4_precipitation_quantity.
                if (lasticond4 != null) {
                    if (lasticond4.equals("clear-night")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond4.equals("clear-day")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond4.equals("rain")) {

                        if (lastmillimetrid4 != null) {

                            if (millimetridoubled4 <= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                            }
                            if (millimetridoubled4 >= intensitapioggia) {

                                icon5.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                            }
                        }else{
                            icon5.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond4.equals("snow")) {

                        if (lastmillimetrid4 != null) {

                            if (millimetridoubled4<= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled4 >= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }

                    }
                    if (lasticond4.equals("sleet")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond4.equals("cloudy")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond4.equals("wind")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond4.equals("fog")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond4.equals("partly-cloudy-day")) {

                        icon5.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond4.equals("partly-cloudy-night")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    // Hail for day 4 with metric units: 0.6 passes only the >= test and shows
                    // grandineforte on icon5.
                    if (lasticond4.equals("hail")) {

                        if (lastmillimetrid4 != null) {
                            if (millimetridoubled4 <= intensitapioggia) {

                                icon5.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled4 >= intensitapioggia) {
                                icon5.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else {
                            icon5.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }

                    }
                    if (lasticond4.equals("tornado")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond4.equals("thunderstorm")) {


                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // For day 4 the comparison is exact and case-sensitive against the localized
                    // temporale string, and a null summary is a non-match.
                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd4)) {
                        icon5.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 5 drives icon6, with the code from day5_icon and the amount from
                // day5_precipitation_quantity.
                if (lasticond5 != null) {
                    if (lasticond5.equals("clear-night")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond5.equals("clear-day")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    if (lasticond5.equals("rain")) {

                        if (lastmillimetrid5 != null) {

                                if (millimetridoubled5 <= intensitapioggia) {
                                    icon6.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                                }
                                if (millimetridoubled5 >= intensitapioggia) {
                                    icon6.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    // Snow for day 5 with metric units: 0.3 passes only the <= test and shows
                    // nevedebole on icon6.
                    if (lasticond5.equals("snow")) {

                        if (lastmillimetrid5 != null) {

                            if (millimetridoubled5 <= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled5 >= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }
                    if (lasticond5.equals("sleet")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond5.equals("cloudy")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond5.equals("wind")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond5.equals("fog")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }
                    if (lasticond5.equals("partly-cloudy-day")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond5.equals("partly-cloudy-night")) {

                        icon6.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }

                    if (lasticond5.equals("hail")) {

                        if (lastmillimetrid5 != null) {
                            if (millimetridoubled5 <= intensitapioggia) {

                                icon6.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled5 >= intensitapioggia) {
                                icon6.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else{
                            icon6.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond5.equals("tornado")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond5.equals("thunderstorm")) {


                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // A day 5 summary equal to the temporale string makes icon6 show temporale
                    // whatever code was stored.
                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd5)) {
                        icon6.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }
                // Day 6 drives icon7, the last button of the day list, with the code from
                // day6_icon and the amount from day6_precipitation_quantity.
                if (lasticond6 != null) {
                    if (lasticond6.equals("clear-night")) {


                        icon7.setBackground(getResources().getDrawable(R.drawable.luna));

                    }
                    if (lasticond6.equals("clear-day")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.sereno));

                    }
                    // Rain for day 6 with the "us" threshold: 0.15 gives pioggiadebole and 0.35
                    // gives pioggiaforte.
                    if (lasticond6.equals("rain")) {

                        if (lastmillimetrid6 != null) {


                                if (millimetridoubled6 <= intensitapioggia) {
                                    icon7.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                                }
                                if (millimetridoubled6 >= intensitapioggia) {
                                    icon7.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));

                                }


                        }else{
                            icon7.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));

                        }
                    }
                    if (lasticond6.equals("snow")) {

                        if (lastmillimetrid6 != null) {


                            if (millimetridoubled6 <= intensitapioggia) {
                                icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                            }
                            if (millimetridoubled6 >= intensitapioggia) {
                                icon7.setBackground(getResources().getDrawable(R.drawable.neveforte));

                            }
                        }else{
                            icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                        }
                    }
                    if (lasticond6.equals("sleet")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nevedebole));

                    }

                    if (lasticond6.equals("cloudy")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nuvoloso));

                    }
                    if (lasticond6.equals("wind")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.ventoicona));

                    }
                    if (lasticond6.equals("fog")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.nebbia));

                    }

                    if (lasticond6.equals("partly-cloudy-day")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.solenuvola));

                    }
                    if (lasticond6.equals("partly-cloudy-night")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));

                    }
                    if (lasticond6.equals("hail")) {

                        if (lastmillimetrid6 != null) {

                            if (millimetridoubled6 <= intensitapioggia) {

                                icon7.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                            }
                            if (millimetridoubled6 >= intensitapioggia) {

                                icon7.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                            }
                        }else {
                            icon7.setBackground(getResources().getDrawable(R.drawable.grandinedebole));

                        }
                    }
                    if (lasticond6.equals("tornado")) {

                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    if (lasticond6.equals("thunderstorm")) {


                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));

                    }

                    // The storm test for day 6 is the final write to icon7 in this method.
                    if (getResources().getString(R.string.temporale).equals(lastweatherdescd6)) {
                        icon7.setBackground(getResources().getDrawable(R.drawable.temporale));
                    }
                }




        // The local names run one ahead of the keys: day1tempmin reads day0_temperature_min, which
        // matches the button numbering, where icon1 shows day 0.
        String day1tempmin = myprefs.getString("day0_temperature_min", null);
        String day1tempmax = myprefs.getString("day0_temperature_max", null);
        String day2tempmin = myprefs.getString("day1_temperature_min", null);
        String day2tempmax = myprefs.getString("day1_temperature_max", null);
        String day3tempmin = myprefs.getString("day2_temperature_min", null);
        String day3tempmax = myprefs.getString("day2_temperature_max", null);
        String day4tempmin = myprefs.getString("day3_temperature_min", null);
        String day4tempmax = myprefs.getString("day3_temperature_max", null);
        String day5tempmin = myprefs.getString("day4_temperature_min", null);
        String day5tempmax = myprefs.getString("day4_temperature_max", null);
        String day6tempmin = myprefs.getString("day5_temperature_min", null);
        String day6tempmax = myprefs.getString("day5_temperature_max", null);
        String day7tempmin = myprefs.getString("day6_temperature_min", null);
        String day7tempmax = myprefs.getString("day6_temperature_max", null);
        
        // Summaries and time labels are read here from the preferences, while the icons above came
        // from codes read in onCreate.
        foredesc1.setText(myprefs.getString("day0_summary", null));
        forecasttime1.setText(myprefs.getString("day0", null));
        // String concatenation turns a null into the text "null", so a day without stored
        // temperatures shows "null - null"; with "12°" and "20°" the label reads "12° - 20°".
        foregradi1.setText(day1tempmin + " - " + day1tempmax);

        foredesc2.setText(myprefs.getString("day1_summary", null));
        forecasttime2.setText(myprefs.getString("day1", null));
        foregradi2.setText(day2tempmin + " - " + day2tempmax, null);

        foredesc3.setText(myprefs.getString("day2_summary", null));
        forecasttime3.setText(myprefs.getString("day2", null));
        foregradi3.setText(day3tempmin + " - " + day3tempmax, null);

        foredesc4.setText(myprefs.getString("day3_summary", null));
        forecasttime4.setText(myprefs.getString("day3", null));
        foregradi4.setText(day4tempmin + " - " + day4tempmax, null);

        foredesc5.setText(myprefs.getString("day4_summary", null));
        forecasttime5.setText(myprefs.getString("day4", null));
        foregradi5.setText(day5tempmin + " - " + day5tempmax, null);

        foredesc6.setText(myprefs.getString("day5_summary", null));
        forecasttime6.setText(myprefs.getString("day5", null));
        foregradi6.setText(day6tempmin + " - " + day6tempmax, null);

        foredesc7.setText(myprefs.getString("day6_summary", null));
        forecasttime7.setText(myprefs.getString("day6", null));
        foregradi7.setText(day7tempmin + " - " + day7tempmax, null);

        // Hiding rows 8 to 25 leaves seven rows on screen and makes row 8 GONE, so the hour1 to
        // hour7 handlers send daily extras; the buttons of the hidden rows cannot be tapped while
        // they are GONE.
        forecastlayout8.setVisibility(View.GONE);
        forecastlayout9.setVisibility(View.GONE);
        forecastlayout10.setVisibility(View.GONE);
        forecastlayout11.setVisibility(View.GONE);
        forecastlayout12.setVisibility(View.GONE);
        forecastlayout13.setVisibility(View.GONE);
        forecastlayout14.setVisibility(View.GONE);
        forecastlayout15.setVisibility(View.GONE);
        forecastlayout16.setVisibility(View.GONE);
        forecastlayout17.setVisibility(View.GONE);
        forecastlayout18.setVisibility(View.GONE);
        forecastlayout19.setVisibility(View.GONE);
        forecastlayout20.setVisibility(View.GONE);
        forecastlayout21.setVisibility(View.GONE);
        forecastlayout22.setVisibility(View.GONE);
        forecastlayout23.setVisibility(View.GONE);
        forecastlayout24.setVisibility(View.GONE);
        forecastlayout25.setVisibility(View.GONE);
        // Day mode is marked by a white day label and a grey hour label, the reverse of hourset.
        day.setTextColor(Color.parseColor("#FFFFFF"));
        hour.setTextColor(Color.parseColor("#C1C1C1"));
    }
    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing the activity, so the
        // screen and its state remain when the app is brought forward again.
        moveTaskToBack(true);
    }


    private void setupWindowAnimations() {

        // Both transitions stay null below API 21; the later setter calls run only under the same
        // version check, so the nulls are never passed on.
        Slide slide = null;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The cast requires the slideanim transition resource to inflate to a Slide, and
            // explodeanim to an Explode; any other transition type throws ClassCastException.
            slide = (Slide) TransitionInflater.from(this).inflateTransition(R.transition.slideanim);
        }
        Explode explode = null;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            explode = (Explode) TransitionInflater.from(this).inflateTransition(R.transition.explodeanim);
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The exit slide plays when this activity launches another with a scene-transition
            // bundle, as the hourN handlers and the time machine and map buttons do on API 21 and
            // later.
            getWindow().setExitTransition(slide);
        }
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The enter explode plays when this activity is itself started with a scene-transition
            // bundle.
            getWindow().setEnterTransition(explode);
        }
    }



    /**
     * Row 1 sends "hour1", "houresteso1" and "giorno0" in hourly mode, and "day0", "dayesteso0"
     * and "giorno0" in day mode. Both branches animate from the forecast1 button, which is the
     * view onCreate bound as icon1.
     */
    public void hour1(View view) {
        // Row 8's visibility doubles as the mode flag: hourset makes it VISIBLE and daylist makes
        // it GONE. Any other state, such as INVISIBLE, matches neither branch, and the tap does
        // nothing.
        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour1");
            mBundle.putString("houresteso", "houresteso1");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast1);
            String transitionName = getString(R.string.weathertrans);
            // On API 21 and later the tapped button becomes the shared element under the
            // weathertrans name, which Dettagli has to give a matching view; older versions start
            // without options.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            // In day mode the three extras use the zero-based day index, so the first button opens
            // day 0, matching the day0 keys shown in that row.
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day0");
            mBundle.putString("houresteso", "dayesteso0");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast1);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Row 2 sends "hour2", "houresteso2" and "giorno0" in hourly mode, and "day1", "dayesteso1"
     * and "giorno1" in day mode. giorno stays "giorno0" for every hourly button but follows the
     * day index in day mode.
     */
    public void hour2(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour2");
            mBundle.putString("houresteso", "houresteso2");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast2);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day1");
            mBundle.putString("houresteso", "dayesteso1");
            mBundle.putString("giorno", "giorno1");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast2);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Row 3 sends "hour3", "houresteso3" and "giorno0" in hourly mode, and "day2", "dayesteso2"
     * and "giorno2" in day mode, with forecast3 as the shared element.
     */
    public void hour3(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour3");
            mBundle.putString("houresteso", "houresteso3");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast3);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day2");
            mBundle.putString("houresteso", "dayesteso2");
            mBundle.putString("giorno", "giorno2");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast3);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }



    /**
     * Row 4 sends "hour4", "houresteso4" and "giorno0" for hours, and "day3", "dayesteso3" and
     * "giorno3" for days; the daily values are one below the button number, as in the other day
     * branches.
     */
    public void hour4(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour4");
            mBundle.putString("houresteso", "houresteso4");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast4);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day3");
            mBundle.putString("houresteso", "dayesteso3");
            mBundle.putString("giorno", "giorno3");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast4);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Row 5 sends "hour5", "houresteso5" and "giorno0" in hourly mode, and "day4", "dayesteso4"
     * and "giorno4" in day mode.
     */
    public void hour5(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour5");
            mBundle.putString("houresteso", "houresteso5");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast5);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day4");
            mBundle.putString("houresteso", "dayesteso4");
            mBundle.putString("giorno", "giorno4");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast5);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Row 6 sends "hour6", "houresteso6" and "giorno0" in hourly mode, and "day5", "dayesteso5"
     * and "giorno5" in day mode, animating from forecast6.
     */
    public void hour6(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour6");
            mBundle.putString("houresteso", "houresteso6");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast6);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day5");
            mBundle.putString("houresteso", "dayesteso5");
            mBundle.putString("giorno", "giorno5");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast6);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Row 7 is the last button with two modes: it sends "hour7", "houresteso7" and "giorno0" for
     * hours, and "day6", "dayesteso6" and "giorno6" for the last day of the list.
     */
    public void hour7(View view) {

        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour7");
            mBundle.putString("houresteso", "houresteso7");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast7);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day6");
            mBundle.putString("houresteso", "dayesteso6");
            mBundle.putString("giorno", "giorno6");
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast7);
            String transitionName = getString(R.string.weathertrans);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Rows 8 and above have no visibility check and always send hourly extras, here "hour8",
     * "houresteso8" and "giorno0"; in day mode their rows are GONE, so the button cannot be
     * tapped.
     */
    public void hour8(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour8");
        mBundle.putString("houresteso", "houresteso8");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast8);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 9 sends "hour9", "houresteso9" and "giorno0", and animates from forecast9 on API 21 and
     * later.
     */
    public void hour9(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour9");
        mBundle.putString("houresteso", "houresteso9");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast9);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 10 sends "hour10", "houresteso10" and "giorno0"; the numbers in the extras match the
     * hour10_* keys the row shows.
     */
    public void hour10(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour10");
        mBundle.putString("houresteso", "houresteso10");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast10);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 11 sends "hour11", "houresteso11" and "giorno0", with forecast11 as the shared element.
     */
    public void hour11(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour11");
        mBundle.putString("houresteso", "houresteso11");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast11);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 12 sends "hour12", "houresteso12" and "giorno0"; like every hourly branch, it fixes
     * giorno at "giorno0".
     */
    public void hour12(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour12");
        mBundle.putString("houresteso", "houresteso12");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast12);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 13 sends "hour13", "houresteso13" and "giorno0", and falls back to a plain startActivity
     * below API 21.
     */
    public void hour13(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour13");
        mBundle.putString("houresteso", "houresteso13");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast13);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Row 14 sends "hour14", "houresteso14" and "giorno0", animating from the forecast14 button.
     */
    public void hour14(View view) {

        Intent intent = new Intent(MainActivity.this, Dettagli.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("provenienza", "hour14");
        mBundle.putString("houresteso", "houresteso14");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        Button image = (Button) findViewById(R.id.forecast14);
        String transitionName = getString(R.string.weathertrans);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }



    /**
     * Row 15 sends "hour15", "houresteso15" and "giorno0". From here on the handlers build the
     * options inline; the result is the same scene transition as in the earlier handlers.
     */
    public void hour15(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour15");
        mBundle.putString("houresteso", "houresteso15");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast15);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 16 sends "hour16", "houresteso16" and "giorno0", with forecast16 as the shared element
     * under the weathertrans name.
     */
    public void hour16(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour16");
        mBundle.putString("houresteso", "houresteso16");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast16);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 17 sends "hour17", "houresteso17" and "giorno0"; the intent targets Dettagli like every
     * other row handler.
     */
    public void hour17(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour17");
        mBundle.putString("houresteso", "houresteso17");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast17);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 18 sends "hour18", "houresteso18" and "giorno0", and animates from forecast18 on API 21
     * and later.
     */
    public void hour18(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour18");
        mBundle.putString("houresteso", "houresteso18");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast18);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 19 sends "hour19", "houresteso19" and "giorno0"; its row is hidden in day mode, so this
     * handler is reachable only in hourly mode.
     */
    public void hour19(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour19");
        mBundle.putString("houresteso", "houresteso19");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast19);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 20 sends "hour20", "houresteso20" and "giorno0", using forecast20 as the shared element.
     */
    public void hour20(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour20");
        mBundle.putString("houresteso", "houresteso20");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast20);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 21 sends "hour21", "houresteso21" and "giorno0", and falls back to a plain start below
     * API 21.
     */
    public void hour21(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour21");
        mBundle.putString("houresteso", "houresteso21");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast21);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 22 sends "hour22", "houresteso22" and "giorno0", animating from the forecast22 button.
     */
    public void hour22(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour22");
        mBundle.putString("houresteso", "houresteso22");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast22);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 23 sends "hour23", "houresteso23" and "giorno0"; the extras name the same hour as the
     * hour23_* keys the row displays.
     */
    public void hour23(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour23");
        mBundle.putString("houresteso", "houresteso23");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast23);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 24 sends "hour24", "houresteso24" and "giorno0", from the last row that can be visible.
     */
    public void hour24(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour24");
        mBundle.putString("houresteso", "houresteso24");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast24);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Row 25 sends "hour25", "houresteso25" and "giorno0". Its layout is GONE in both modes in the
     * shown code, so no tap on screen reaches this handler while that holds.
     */
    public void hour25(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour25");
        mBundle.putString("houresteso", "houresteso25");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast25);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * Returns the normal colour for the floating menu and its buttons, chosen from the
     * "currently_icon" preference. The tests are independent ifs over distinct strings, so at most
     * one matches. A null or unlisted code returns the default, which is also the value for
     * clear-day and partly-cloudy-day.
     */
    public Integer setBack3()
    {
        SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon=settings.getString("currently_icon", null);
        // The default is returned when no icon is stored or the code matches no test. Snow, sleet,
        // cloudy, wind, hail and tornado all map to one shared value, so those conditions give the
        // menu the same colour.
        Integer color=0xFFFF7F00;
        if(lasticon!=null)
        {
            if(lasticon.equals("clear-night"))
                color=0xFFDA4336;
            if(lasticon.equals("clear-day"))
                color=0xFFFF7F00;
            if(lasticon.equals("rain"))
                color=0xFFFFA200;
            if(lasticon.equals("snow"))
                color=0xFFFF4081;
            if(lasticon.equals("sleet"))
                color=0xFFFF4081;
            if(lasticon.equals("cloudy"))
                color=0xFFFF4081;
            if(lasticon.equals("wind"))
                color=0xFFFF4081;
            if(lasticon.equals("fog"))
                color=0xFF448AFF;
            if(lasticon.equals("partly-cloudy-day"))
                color=0xFFFF7F00;
            if(lasticon.equals("partly-cloudy-night"))
                color=0xFFDA4336;
            if(lasticon.equals("hail"))
                color=0xFFFF4081;
            if(lasticon.equals("tornado"))
                color=0xFFFF4081;
            // Thunderstorm has its own colour. setBack4 gives it a matching pressed colour, so the
            // pair stays consistent for each code.
            if(lasticon.equals("thunderstorm"))
                color=0xFF00C853;
        }
        return color;
    }

    /**
     * Returns the pressed colour that pairs with setBack3 for the same "currently_icon" code. Its
     * default likewise equals the clear-day and partly-cloudy-day values, and the six codes
     * grouped in setBack3 are grouped here too, so changing one method without the other breaks
     * the pairing.
     */
    public Integer setBack4()
    {
        SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon=settings.getString("currently_icon", null);
        Integer color=0xFFEC8F34;
        if(lasticon!=null)
        {
            if(lasticon.equals("clear-night"))
                color=0xFFE75043;
            if(lasticon.equals("clear-day"))
                color=0xFFEC8F34;
            if(lasticon.equals("rain"))
                color=0xFFFFB636;
            if(lasticon.equals("snow"))
                color=0xFFFF80AB;
            if(lasticon.equals("sleet"))
                color=0xFFFF80AB;
            if(lasticon.equals("cloudy"))
                color=0xFFFF80AB;
            if(lasticon.equals("wind"))
                color=0xFFFF80AB;
            if(lasticon.equals("fog"))
                color=0xFF82B1FF;
            if(lasticon.equals("partly-cloudy-day"))
                color=0xFFEC8F34;
            if(lasticon.equals("partly-cloudy-night"))
                color=0xFFE75043;
            if(lasticon.equals("hail"))
                color=0xFFFF80AB;
            if(lasticon.equals("tornado"))
                color=0xFFFF80AB;
            if(lasticon.equals("thunderstorm"))
                color=0xFF00E676;
        }
        return color;
    }

    /**
     * Returns the container and status-bar colour as a "#RRGGBB" string for Color.parseColor.
     * Unlike the other two methods, partly-cloudy-day has its own value, different from the
     * clear-day default; snow, sleet, cloudy, wind, hail and tornado share one colour.
     */
    public String setBack2()
    {
        SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon=settings.getString("currently_icon", null);
        String color="#0277BD";
        if(lasticon!=null)
        {
            if(lasticon.equals("clear-night"))
                color="#2e2e2e";
            if(lasticon.equals("clear-day"))
                color="#0277BD";
            if(lasticon.equals("rain"))
                color="#003488";
            if(lasticon.equals("snow"))
                color="#616161";
            if(lasticon.equals("sleet"))
                color="#616161";
            if(lasticon.equals("cloudy"))
                color="#616161";
            if(lasticon.equals("wind"))
                color="#616161";
            if(lasticon.equals("fog"))
                color="#6c4e30";
            if(lasticon.equals("partly-cloudy-day"))
                color="#0288D1";
            if(lasticon.equals("partly-cloudy-night"))
                color="#3d3c3f";
            if(lasticon.equals("hail"))
                color="#616161";
            if(lasticon.equals("tornado"))
                color="#616161";
            if(lasticon.equals("thunderstorm"))
                color="#7d3022";
        }
        return color;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Here the immersive flags are reapplied only when fine or coarse location has been
        // granted; the other lifecycle methods apply them unconditionally.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // The same flag set as in onCreate is applied each time the activity resumes, so the
        // navigation bar is hidden again after returning from another screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onRestart(){
        super.onRestart();
        // On restart the flags are applied before onStart applies them once more.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The flags are applied first, and then the start counter and the hourly list are
        // refreshed, in that order.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = settings.edit();
        // ratedialognumber counts starts. On a fresh install it reads 0, the first start stores 1,
        // and the eleventh stores 11, which is the first value to pass the test below. The count
        // is committed before the test, so it survives even if the dialog is not shown.
        Integer number=settings.getInt("ratedialognumber",0);
        number++;
        edit.putInt("ratedialognumber",number);
        edit.commit();
        // The dialog is built only once the count exceeds 10. If skipMessage is "checked", it is
        // not shown and the count is not reset, so it keeps growing on each start.
        if(number>10)
        {
            AlertDialog.Builder adb=new AlertDialog.Builder(this);
            LayoutInflater adbInflater = LayoutInflater.from(this);
            View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
            // skipMessage is read before the dialog is built and is checked only at the show step
            // below; the buttons write it back for later starts.
            final String skipMessage = settings.getString("skipMessage", "notchecked");
            final CheckBox dontShowAgain= (CheckBox) eulaLayout.findViewById(R.id.skip);
            adb.setView(eulaLayout);
            adb.setTitle(getResources().getString(R.string.ratedialogtitle));
            adb.setMessage(getResources().getString(R.string.ratedialogmessage));
            // The rate button always stores "checked" and resets the count, whatever the checkbox
            // says, so later starts skip the dialog while the preference keeps that value. It then
            // opens the store listing through ACTION_VIEW.
            adb.setPositiveButton(getResources().getString(R.string.ratedialograte), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if(dontShowAgain.isChecked())
                    {
                    }
                    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putString("skipMessage", "checked");
                    editor.putInt("ratedialognumber",0);
                    editor.commit();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eldetro.meteo"));
                    startActivity(browserIntent);
                }
            });

            // The cancel button stores "checked" only if the checkbox is ticked. Otherwise it
            // stores "notchecked", and the dialog comes back once the count again exceeds 10, that
            // is, eleven starts later.
            adb.setNegativeButton(getResources().getString(R.string.ratedialogcancel), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    String checkBoxResult = "notchecked";
                    if(dontShowAgain.isChecked())
                        checkBoxResult = "checked";
                    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putString("skipMessage", checkBoxResult);
                    editor.commit();
                }
            });

            // show() returns at once without waiting for a button, so the count is reset to 0 as
            // soon as the dialog appears, whichever button the user picks later.
            if (!skipMessage.equals("checked")) {
                adb.show();
                SharedPreferences.Editor edit2 = settings.edit();
                edit2.putInt("ratedialognumber", 0);
                edit2.commit();
            }
        }

        // hourset runs on every start, after onCreate on the first one, so returning to this
        // screen always brings back the hourly list, even if the day list was on screen before.
        hourset();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The flags are applied again on stop, so the window already has them when it comes back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the place picker's request code is handled; results for other codes are ignored,
        // and the superclass method is not called.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // PlaceAutocomplete.getPlace extracts the chosen place from the result intent; it
                // is reached only on RESULT_OK, so a cancelled picker changes nothing.
                Place place = PlaceAutocomplete.getPlace(MainActivity.this, data);
                SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor e= mypref.edit();
                // The place name is stored as "lastcity" with apply, which updates the in-memory
                // preferences at once and writes to disk in the background.
                e.putString("lastcity",place.getName().toString());
                e.apply();
                // A GetWeather task is created for the place's latitude and longitude and started
                // with execute; this method does not refresh the screen itself.
                GetWeather gw = new GetWeather(this,place.getLatLng().latitude,place.getLatLng().longitude);
                gw.execute();

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // On a picker error the status is read from the intent but not stored or shown.
                PlaceAutocomplete.getStatus(MainActivity.this, data);
            }
        }
    }

    /**
     * Creates and shows a new ProgressDialog on the given context and keeps it in the progress
     * field. The context must belong to an activity, because showing a dialog from an application
     * context fails with WindowManager.BadTokenException.
     */
    public void showProgress(Context activity) {
        progress = new ProgressDialog(activity);
        // The loading text is taken from the passed context's resources, so it follows that
        // context's locale.
        progress.setMessage(activity.getResources().getString(R.string.loadingtext));
        progress.show();
    }
}
