package com.eldetro.meteo;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import me.grantland.widget.AutofitHelper;

/**
 * Main forecast screen. It shows 25 hourly rows read from the default SharedPreferences, a pager
 * with eight tabs, two ad banners and a floating menu that opens the other screens.
 */
public class MainActivity extends AppCompatActivity {




    private PagerAdapter mSectionsPagerAdapter;

    public ViewPager mViewPager;
    Tracker mTracker;
    public TextView day;
    public TextView hour;

    ProgressDialog progress;
    /**
     * The foredesc, forecasttime, foregradi, icon and forecastlayout fields come in sets of 25.
     * Index N in each set belongs to the same hourly row, so adding or removing a row means
     * touching every set.
     */
    public TextView foredesc1; public TextView foredesc2; public  TextView foredesc3;
    public TextView foredesc4; public TextView foredesc5; public TextView foredesc6;
    public TextView foredesc7; public TextView foredesc8; public TextView foredesc9;
    public TextView foredesc10; public TextView foredesc11; public TextView foredesc12;
    public TextView foredesc13; public TextView foredesc14; public TextView foredesc15;
    public TextView foredesc16; public TextView foredesc17; public TextView foredesc18;
    public TextView foredesc19; public TextView foredesc20; public TextView foredesc21;
    public TextView foredesc22; public TextView foredesc23; public TextView foredesc24;
    public TextView foredesc25;
        public LinearLayout forecastlayout1; public LinearLayout forecastlayout2; public LinearLayout forecastlayout3;
        public LinearLayout forecastlayout4; public LinearLayout forecastlayout5; public  LinearLayout forecastlayout6;
        public LinearLayout forecastlayout7; public LinearLayout forecastlayout8; public LinearLayout forecastlayout9;
        public LinearLayout forecastlayout10; public LinearLayout forecastlayout11; public LinearLayout forecastlayout12;
        public LinearLayout forecastlayout13; public LinearLayout forecastlayout14; public LinearLayout forecastlayout15;
        public LinearLayout forecastlayout16; public LinearLayout forecastlayout17; public LinearLayout forecastlayout18;
        public LinearLayout forecastlayout19; public LinearLayout forecastlayout20; public LinearLayout forecastlayout21;
        public  LinearLayout forecastlayout22; public LinearLayout forecastlayout23; public LinearLayout forecastlayout24;
        public LinearLayout forecastlayout25;




    // // ICON // //
    public Button icon1; public Button icon2; public Button icon3;
    public Button icon4; public Button icon5; public Button icon6;
    public Button icon7; public Button icon8; public Button icon9;
    public Button icon10; public Button icon11; public Button icon12;
    public Button icon13; public Button icon14; public Button icon15;
    public Button icon16; public Button icon17; public Button icon18;
    public Button icon19; public Button icon20; public Button icon21;
    public Button icon22; public Button icon23; public Button icon24;
    public Button icon25;



    public TextView forecasttime1; public TextView forecasttime2; public TextView forecasttime3;
    public TextView forecasttime4;
    public TextView forecasttime5; public TextView forecasttime6;
    public TextView forecasttime7;
    public TextView forecasttime8; public TextView forecasttime9;
    public TextView forecasttime10;
    public TextView forecasttime11; public TextView forecasttime12;
    public TextView forecasttime13;
    public TextView forecasttime14; public TextView forecasttime15;
    public TextView forecasttime16;
    public TextView forecasttime17; public TextView forecasttime18;
    public TextView forecasttime19;
    public TextView forecasttime20; public TextView forecasttime21;
    public TextView forecasttime22;
    public TextView forecasttime23; public TextView forecasttime24;
    public TextView forecasttime25;

    public TextView foregradi1; public TextView foregradi2; public  TextView foregradi3;
        public TextView foregradi4; public TextView foregradi5; public TextView foregradi6;
        public TextView foregradi7; public TextView foregradi8; public TextView foregradi9;
        public TextView foregradi10; public TextView foregradi11; public  TextView foregradi12;
        public TextView foregradi13; public TextView foregradi14; public TextView foregradi15;
        public TextView foregradi16; public TextView foregradi17; public TextView foregradi18;
        public TextView foregradi19; public TextView foregradi20; public   TextView foregradi21;
        public TextView foregradi22; public TextView foregradi23; public  TextView foregradi24;
        public TextView foregradi25;

    // // BACKGROUND
    RelativeLayout forecontainer;

    // // MENU FLOAT

    public FloatingActionMenu menu;

    public FloatingActionButton camopen;
    public FloatingActionButton openpref; FloatingActionButton alertexistb;

    public FloatingActionButton opensearch;
    public FloatingActionButton openmap;
    public FloatingActionButton opentm;

    // // CONTAINER
    RelativeLayout mRlContainer;

    // // FORECAST
    String lasticond1 ; String lasticond2; String lasticond3; String lasticond4; String lasticond5; String lasticond6; String lasticond0;
    /**
     * Cached daily values for day0 through day6, read from the "dayN_icon" and "dayN_summary" keys
     * in onCreate. They are null when the key was never written.
     */
    String lastweatherdescd1; String lastweatherdescd2; String lastweatherdescd3; String lastweatherdescd4; String lastweatherdescd5;
    String lastweatherdescd6; String lastweatherdescd0;

    // // PIOGGIA INTENSA
    Double intensitapioggia;

    // definire fragment
    FragmentWeather fragmentweather;



    private Intent intent;



    /**
     * Every step reads views from activity_main, so setContentView must come first. Any lookup
     * below that returns null makes the following call throw NullPointerException.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast throws ClassCastException unless the manifest declares TrackerAnalytics as the
        // application class.
        TrackerAnalytics application = (TrackerAnalytics) getApplication();
        mTracker = application.getDefaultTracker();
        alertexistb = (FloatingActionButton) findViewById(R.id.alertbut);
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);;
        // This resets "localizzami" to false on every creation, including after rotation. commit()
        // writes it synchronously, so later reads in this process already see false.
        pre.edit().putBoolean("localizzami", false).commit();
        Boolean alertex = pre.getBoolean("alertexist", false);
        // The alert button is made visible and given a listener only when "alertexist" is true.
        // Otherwise it keeps the visibility set in the layout and has no click handler.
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

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Each banner builds and loads its own AdRequest. The two views load independently, and a
        // failure in one does not affect the other.
        AdView mAdView = (AdView) findViewById(R.id.banner_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView2 = (AdView) findViewById(R.id.native_main);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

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

        // The menu and every action button take their normal and pressed colours from setBack3 and
        // setBack4. Keep all six in step so the menu looks uniform.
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


        // Color.parseColor throws IllegalArgumentException unless setBack2 returns a form it
        // accepts, such as "#RRGGBB" or "#AARRGGBB". The same value colours the status bar further
        // down.
        forecontainer.setBackgroundColor(Color.parseColor(setBack2()));


        camopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, CameraActivity.class);
                Bundle data = new Bundle();
                startActivity(intent);
                menu.close(true);

                }
        });

        opentm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, TimeMachine.class);
                Bundle data = new Bundle();
                menu.close(true);

                String transitionName = "trantm";

                // makeSceneTransitionAnimation only exists from API 21, so older devices start the
                // activity without the shared-element animation. The name "trantm" must match the
                // transition name the target screen gives its shared view, or the animation does
                // not link.
                if (Build.VERSION.SDK_INT >=21){
                    ActivityOptions option = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, opentm, transitionName);
                    startActivity(intent, option.toBundle());
                }else {
                    startActivity(intent);}



            }
        });

        openpref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Favourites.class);
                Bundle data = new Bundle();
                // finish() takes this activity off the back stack, so Back from Favourites does
                // not return here. Whatever starts MainActivity again has to do it explicitly.
                finish();
                startActivity(intent);
                menu.close(true);
            }
        });

        openmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this , MappeActivity.class);
                Bundle data = new Bundle();
                menu.close(true);

                String transitionName = "tranmap";

                // This follows the same API 21 rule as the time-machine button. "tranmap" must
                // match the shared-element name on the map screen.
                if (Build.VERSION.SDK_INT >=21){
                    ActivityOptions option = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, openmap, transitionName);
                    startActivity(intent, option.toBundle());
                }else {
                    startActivity(intent);}

            }
        });

        opensearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search is limited to cities.
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                        .build();
                // If Play Services is missing or needs repair, both exceptions are swallowed. In
                // that case no picker opens, and the menu still closes below.
                try {
                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                    .setFilter(typeFilter)
                                    .build(MainActivity.this);
                    // The autocomplete result comes back through onActivityResult under this
                    // request code. Any other request started from this activity needs a different
                    // code.
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                } catch (GooglePlayServicesRepairableException e) {

                } catch (GooglePlayServicesNotAvailableException e) {

                }
                menu.close(true);

            }
        });




        Button powfore  = (Button) findViewById(R.id.powfore_main);
        powfore.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                // ACTION_VIEW goes to whatever app handles the URL. startActivity throws
                // ActivityNotFoundException if no app on the device can open it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri
                                .parse("http://forecast.io/"));
                startActivity(browserIntent);
            }
        });

    // All cached forecast values below come from the default SharedPreferences and use null as the
    // fallback. A TextView given null shows empty text, so a key that was never written leaves its
    // row blank instead of failing.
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






        // Eight empty tabs are added before the adapter is built, because getTabCount() is read
        // once when PagerAdapter is constructed. Changing the number of tabs later does not resize
        // the pager.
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


        // The page count passed here is 8, matching the eight addTab calls above.
        mSectionsPagerAdapter = new PagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount());


        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        CirclePageIndicator circlepage = (CirclePageIndicator) findViewById(R.id.tab_circle);
        // The circle indicator has to be attached after setAdapter so it sees the page count.
        circlepage.setViewPager(mViewPager);
        day = (TextView) findViewById(R.id.day);
        hour = (TextView) findViewById(R.id.hour);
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
        // Row 25 is always hidden, although its text views are still filled further down. The
        // screen shows 24 hourly rows.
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
        // Autofit shrinks this title's text size until it fits its width, instead of wrapping or
        // clipping it.
        AutofitHelper autofitHelper = AutofitHelper.create(prossimeprevisioni);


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
        // forecasttime25 is looked up out of order. Order does not matter here, because every
        // lookup only reads the already inflated layout.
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

        // The icon buttons are bound to the R.id.forecastN ids, not iconN ids. Only the views are
        // looked up here; no icon is set in this method.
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
        // With the fallback "", a missing preference reads as empty and gets the 0.5 threshold,
        // the same as "ca", "uk" and "si". Only "us" gets 0.2. Any other stored value matches
        // neither branch, so intensitapioggia stays null, and unboxing it would throw
        // NullPointerException.
        if (unita.equals("ca") || unita.equals("uk") || unita.equals("si")|| unita.equals("") || unita == null){
            intensitapioggia = 0.5;
        }
        else if (unita.equals("us")){
            intensitapioggia =0.2;
        }


        // The time label lags the other keys by one. Row N shows "hourN_summary" and
        // "hourN_temperature" but takes its time from "hour(N-1)". For example, row 1 shows
        // "hour1_summary" and "hour1_temperature" with the time from "hour0", and row 25 uses
        // "hour25_*" with "hour24". Whatever writes these keys has to keep that offset.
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


        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar colour.
        if (Build.VERSION.SDK_INT >=21) {
            getWindow();
            getWindow().setStatusBarColor(Color.parseColor(setBack2()));
        }



        RelativeLayout layout = (RelativeLayout) findViewById(R.id.backgroundforecast);




        // Hide the navigation bar (sticky immersive) and lay the content out behind the system bars.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // These flags are applied to the decor view after all content is set up. With
        // IMMERSIVE_STICKY, a swipe shows the navigation bar only for a moment before it hides
        // again, and the LAYOUT_* flags keep the content from jumping when the bars appear.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

    }





}
