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

public class MainActivity extends AppCompatActivity {

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;

    /**
     * Set during construction, before onCreate runs, and always refers to this activity.
     */
    public Context context = this;

    /**
     * Five parallel groups of 25 views each (layouts, descriptions, degrees, icons, times),
     * numbered 1 to 25 with no slot 0.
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


    public TextView day, hour;

    public TextView foredesc1, foredesc2, foredesc3, foredesc4, foredesc5, foredesc6, foredesc7, foredesc8,
            foredesc9, foredesc10, foredesc11, foredesc12, foredesc13, foredesc14, foredesc15, foredesc16,
            foredesc17, foredesc18, foredesc19, foredesc20, foredesc21, foredesc22, foredesc23, foredesc24, foredesc25;

    public TextView foregradi1, foregradi2, foregradi3, foregradi4, foregradi5, foregradi6, foregradi7, foregradi8,
            foregradi9, foregradi10, foregradi11, foregradi12, foregradi13, foregradi14, foregradi15,
            foregradi16, foregradi17, foregradi18, foregradi19, foregradi20, foregradi21, foregradi22,
            foregradi23, foregradi24, foregradi25;

    public Button icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, icon12, icon13, icon14,
            icon15, icon16, icon17, icon18, icon19, icon20, icon21, icon22, icon23, icon24, icon25;


    public TextView forecasttime1, forecasttime2, forecasttime3, forecasttime4, forecasttime5, forecasttime6, forecasttime7,
            forecasttime8, forecasttime9, forecasttime10, forecasttime11, forecasttime12, forecasttime13, forecasttime14,
            forecasttime15, forecasttime16, forecasttime17, forecasttime18, forecasttime19, forecasttime20, forecasttime21,
            forecasttime22, forecasttime23, forecasttime24, forecasttime25;

    public TextView prossimeprevisioni;

    /**
     * Daily values indexed d0 to d6, seven in all.
     */
    String lastweatherdescd0, lastweatherdescd1, lastweatherdescd2, lastweatherdescd3, lastweatherdescd4, lastweatherdescd5, lastweatherdescd6;
    String lasticond0, lasticond1, lasticond2, lasticond3, lasticond4, lasticond5, lasticond6;
    String lastmillimetri2d0, lastmillimetri2d1, lastmillimetri2d2, lastmillimetri2d3, lastmillimetri2d4, lastmillimetri2d5, lastmillimetri2d6;
    /**
     * Hourly strings run from h0 to h25, one more than the Double fields below, which stop at h24.
     */
    String lastmillimetri2h0, lastmillimetri2h1, lastmillimetri2h2, lastmillimetri2h3, lastmillimetri2h4, lastmillimetri2h5,
            lastmillimetri2h6, lastmillimetri2h7, lastmillimetri2h8, lastmillimetri2h9, lastmillimetri2h10, lastmillimetri2h11,
            lastmillimetri2h12, lastmillimetri2h13, lastmillimetri2h14, lastmillimetri2h15, lastmillimetri2h16, lastmillimetri2h17,
            lastmillimetri2h18, lastmillimetri2h19, lastmillimetri2h20, lastmillimetri2h21, lastmillimetri2h22, lastmillimetri2h23,
            lastmillimetri2h24, lastmillimetri2h25;
    /**
     * These start at 0.0 so they can be unboxed before any forecast has been read without throwing
     * a NullPointerException.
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
     * unboxing it earlier throws a NullPointerException.
     */
    Double intensitapioggia;
    Thread t, t3;
    protected final static int REQUEST_CHECK_SETTINGS = 1;

    String lat, lng;
    /**
     * These default to 0.0, which is itself a valid coordinate, so a zero here does not by itself
     * show that no position has been stored.
     */
    double lat2, lng2;


    Button popupmenu;

    protected Location mLastLocation;

    protected LocationRequest mLocationRequest;

    protected GoogleApiClient mGoogleApiClient;

    protected GoogleApiClient mGoogleApiClientApi;

    Intent intentThatCalled;

    FragmentWeather fragmentweather;
    Tracker mTracker;


    RelativeLayout layout1, mRlContainer, forecontainer;

    ProgressDialog progress;

    /**
     * With no import for this type, the name resolves to a PagerAdapter class in this package, not
     * the support library one.
     */
    private PagerAdapter mSectionsPagerAdapter;

    private Intent intent;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager mViewPager;

    /**
     * Null until assigned; unboxing it before then throws a NullPointerException.
     */
    Integer icon;


    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

}
