/*
 * Runs the screen where the user types a date and time and picks a city, then sends these to
 * TimeMachineCall, which receives the views it works with. The send button builds a timestamp
 * string and a formatted date label from the typed fields and passes them with the chosen
 * coordinates. Those coordinates arrive through onActivityResult after the place autocomplete
 * screen. A four-page ViewPager holds the result pages, and refresh can rebuild its adapter.
 * Colours come from the "currently_icon" preference through the four setBack methods. The default
 * SharedPreferences also carry the "tm_menuposition" toggle, the rating-dialog keys and the saved
 * date and place text.
 */
package com.eldetro.meteo;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Keeps state in fields that the send click handler and onActivityResult share: the picked
 * coordinates and the typed date parts, plus the views handed to TimeMachineCall.
 */
public class TimeMachine extends AppCompatActivity {

    /**
     * Public, and refresh reassigns it to the same on-screen pager before swapping its adapter.
     */
    public ViewPager mViewPager;
    /**
     * Replaced by a new instance each time refresh runs; onCreate's instance feeds both the pager
     * and TimeMachineCall.
     */
    private TimeMachinePagerAdapter mSectionsPagerAdapter;

    private static final LatLngBounds BOUNDS = new LatLngBounds(
            new LatLng(-85.0, -180.0), new LatLng(85.0, 180.0));

    /**
     * Written only inside the send click handler, after empty fields get defaults and short ones
     * are padded; dataestesa holds the formatted date label that is also saved as "tm_data".
     */
    String giorno, mese, anno, ora, minuti, dataestesa;
    /**
     * Stay null until a place is picked in the autocomplete screen; onActivityResult sets both
     * together from the chosen place.
     */
    Double lat = null, lon = null;

    FloatingActionButton send;
    EditText setgiorno, setmese, setanno, setminuti,setora, setluogo;
    RelativeLayout backgroundtm;
    LinearLayout setcontainertm;
    ImageView ombre;
    TextView citta, data, invaliddate;
    RelativeLayout reldettagli;

    /**
     * Pairs the startActivityForResult call in the setluogo listener with the check at the top of
     * onActivityResult.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    SharedPreferences mypref;

    /**
     * These three fields are assigned only by refresh; in onCreate a local tabLayout hides the
     * field, so the field stays null until refresh runs.
     */
    LayoutInflater inflater;
    View l;
    TabLayout tabLayout;
    /**
     * setContentView must run first, because every findViewById below, including those inside
     * setupWindowAnimations, searches that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.timemachine_layout);

        // Called before send is assigned; this works because the transition listener reads send
        // only when the transition ends, after onCreate has finished.
        setupWindowAnimations();

        Button powfore = (Button) findViewById(R.id.powfore_tm);

        // Opens a fixed web page through an ACTION_VIEW intent, so any installed browser can
        // handle it.
        powfore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forecast.io/"));
                startActivity(browserIntent);
            }
        });

        // This local shadows the tabLayout field, and the send listener below captures this
        // on-screen instance for TimeMachineCall.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout_tm);
        // The four tabs set the page count: getTabCount() returns 4 and is passed to the pager
        // adapter.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        new ArrayList<>();

        mSectionsPagerAdapter = new TimeMachinePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        mViewPager = (ViewPager) findViewById(R.id.tm_container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // setBack1 picks the background from the stored icon, so it is read once here at creation.
        mViewPager.setBackgroundColor(setBack1());

        // Binds the dot indicator to the pager so the dots follow page changes; it must follow
        // setAdapter so the indicator sees the pages.
        CirclePageIndicator circlepage = (CirclePageIndicator) findViewById(R.id.tab_circle_tm);
        circlepage.setViewPager(mViewPager);

        backgroundtm= (RelativeLayout)findViewById(R.id.backgroundtm);

        setcontainertm = (LinearLayout) findViewById(R.id.setcontainertm);

        ombre=(ImageView)findViewById(R.id.ombretm);

        setgiorno = (EditText) findViewById(R.id.setgiorno);
        setmese = (EditText) findViewById(R.id.setmese);
        setanno= (EditText) findViewById(R.id.setanno);
        setora = (EditText) findViewById(R.id.setore);
        setminuti = (EditText) findViewById(R.id.setminuti);
        invaliddate= (TextView)findViewById(R.id.invaliddate);


        // Move focus to the next field once the current one is complete
        setgiorno.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // onTextChanged fires on deletions too, so trimming a longer entry back to two
                // characters also moves focus on.
                if (setgiorno.length()==2){

                    setmese.requestFocus();
                }
            }
        });

        setmese.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The same two-character rule as the day field, moving from month to year.
                if (setmese.length()==2){

                    setanno.requestFocus();
                }
            }
        });

        setanno.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The year needs four characters before focus moves to the hour field; the minutes
                // field has no watcher because it is the last one.
                if (setanno.length()==4){

                    setora.requestFocus();
                }
            }
        });


        setora.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Two hour characters move focus to minutes, finishing the chain day, month, year,
                // hour, minutes.
                if (setora.length()==2){

                    setminuti.requestFocus();
                }
            }
        });


        Button backbutton = (Button)findViewById(R.id.backtm);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity directly; onBackPressed does the same.
                finish();
            }
        });

        send= (FloatingActionButton) findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every press adds one to "ratedialognumber", whether or not the dialog appears
                // and whether or not a query runs.
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this);
                SharedPreferences.Editor edit = settings.edit();
                Integer ratedialognumber = settings.getInt("ratedialognumber", 0);
                edit.putInt("ratedialognumber",ratedialognumber + 1);
                edit.commit();

                AlertDialog.Builder adb = new AlertDialog.Builder(TimeMachine.this);
                LayoutInflater adbInflater = LayoutInflater.from(TimeMachine.this);
                View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
                // Read before the dialog is built; "checked" suppresses the dialog, and any other
                // value, including the "notchecked" default, lets it show.
                String skipMessage = settings.getString("skipMessage2", "notchecked");
                final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);
                adb.setView(eulaLayout);

                adb.setTitle(getResources().getString(R.string.ratedialogtitle));
                adb.setMessage(getResources().getString(R.string.ratedialogmessage));

                // Both buttons only store the checkbox state under "skipMessage2", so ticking the
                // box and pressing either button hides the dialog on later presses.
                adb.setPositiveButton(getResources().getString(R.string.ratedialograte), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String checkBoxResult = "notchecked";
                        if (dontShowAgain.isChecked())
                            checkBoxResult = "checked";

                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this);
                        // Writing data to SharedPreferences
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("skipMessage2", checkBoxResult);
                        editor.commit();

                    }
                });

                // Same storing logic as the positive button, so the choice of button does not
                // change what is saved.
                adb.setNegativeButton(getResources().getString(R.string.ratedialogcancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String checkBoxResult = "notchecked";
                        if (dontShowAgain.isChecked())
                            checkBoxResult = "checked";

                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this);
                        // Writing data to SharedPreferences
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("skipMessage2", checkBoxResult);
                        editor.commit();
                    }
                });
                // show() returns at once, so the rest of the handler runs while the dialog is
                // still on screen.
                if (!skipMessage.equals("checked")) {
                    adb.show();
                }

                SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this);
                // The key works as a two-way toggle: any value other than 1, including the default
                // 0, runs a new query; 1 slides the panel back and resets the key.
                Integer position_tm = settings1.getInt("tm_menuposition",0);

                if(position_tm!=1) {
                    giorno = setgiorno.getText().toString();
                    anno = setanno.getText().toString();
                    mese = setmese.getText().toString();
                    minuti = setminuti.getText().toString();
                    ora = setora.getText().toString();

                    // Empty fields get defaults: day 00, month 00, year 0000, hour 00, minute 00.
                    // The calendar is lenient and rolls these over instead of rejecting them.
                    if (giorno.equals("")) {
                        giorno = "00";
                    }
                    if (anno.equals("")) {
                        anno = "0000";
                    }
                    if (mese.equals("")) {
                        mese = "00";
                    }
                    if (ora.equals("")) {
                        ora = "00";
                    }
                    if (minuti.equals("")) {
                        minuti = "00";
                    }


                    // Day, month, hour and minute are zero-padded, so hour "7" gives "T07:". The
                    // year goes into the query string exactly as typed.
                    if (giorno.length() == 1) {
                        giorno = "0" + giorno;
                    }
                    if (mese.length() == 1) {
                        mese = "0" + mese;
                    }
                    if (ora.length() == 1) {
                        ora = "0" + ora;
                    }
                    if (minuti.length() == 1) {
                        minuti = "0" + minuti;
                    }


                    // kk prints hours 1 to 24, so midnight appears as 24, for example 24:05 rather
                    // than 00:05; day and month names follow the device locale.
                    SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMMM yyyy, \n kk:mm");
                    // Starts from the current time, so only the fields set below change; seconds
                    // and milliseconds keep their current values but the format does not print
                    // them.
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.set(Calendar.DATE, Integer.parseInt(giorno));
                    // Calendar months count from 0, so one is subtracted: a typed 03 becomes 2
                    // (March), and the default 00 becomes -1, which the lenient calendar treats as
                    // December of the year before.
                    calendar.set(Calendar.MONTH, (Integer.parseInt(mese)) - 1);
                    calendar.set(Calendar.YEAR, Integer.parseInt(anno));
                    // A typed hour 24 rolls into 00:00 of the following day. Day 0 likewise
                    // resolves to the last day of the previous month.
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ora));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(minuti));

                    // The label comes from the normalised calendar, while the query string below
                    // uses the padded text fields, so the two can differ when the calendar rolls
                    // values over.
                    dataestesa = formatter.format(calendar.getTime());

                    SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this).edit();
                    // Saved so other code reading "tm_data" finds the label of the latest query.
                    e.putString("tm_data", dataestesa);
                    e.commit();

                    // The display is passed on, presumably for screen-size dependent work; this
                    // handler itself only reads its size in the other branch.
                    Display display = getWindowManager().getDefaultDisplay();

                    // The query time is year-month-dayThour:minute:00 with seconds fixed at 00.
                    // For example, 2, 3, 2000, 7 and 5 give "2000-03-02T07:05:00".
                    TimeMachineCall tm = new TimeMachineCall(TimeMachine.this, lat, lon, anno + "-" + mese + "-" + giorno + "T" + ora + ":" + minuti + ":00", mViewPager,  tabLayout, mSectionsPagerAdapter,setcontainertm, ombre, send,display, invaliddate, data, citta);
                    // lat and lon are passed as they stand, so they are null if no city has been
                    // picked since the activity was created.
                    tm.execute();
                }else if(position_tm==1){


                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    // getSize fills the point with the display width and height in pixels; only
                    // the height is used.
                    display.getSize(size);
                    int height = size.y;

                    // height / 100 is integer division and the result is then multiplied by 0.0f,
                    // so every value here is 0; for a height of 1920 this gives 19 * 0.0f = 0.0f,
                    // returning the three views to their resting position.
                    setcontainertm.animate().translationY(height / 100 * 0.0f).start();
                    send.animate().translationY(height/100*0.0f).start();
                    ombre.animate().translationY(height/100*0.0f).start();

                    // Restores the send icon as part of returning from the toggled state.
                    send.setImageResource(R.drawable.send);

                    SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(TimeMachine.this).edit();
                    // Writing 0 makes the next press run a query again; within this class 0 is the
                    // only value ever written to this key.
                    e.putInt("tm_menuposition", 0);
                    e.commit();


                }
            }
        });

        setluogo = (EditText)findViewById(R.id.setluogo);
        setluogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restricts autocomplete suggestions to cities.
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES).build();

                try {
                    Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(TimeMachine.this);
                    // The chosen place comes back through onActivityResult; if Play services
                    // throws, the exception is caught and the field simply opens nothing.
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } catch (GooglePlayServicesRepairableException e) {
                    // TODO: Handle the error.

                } catch (GooglePlayServicesNotAvailableException e) {
                    // TODO: Handle the error.
                }
            }
        });

        // The send button's normal and pressed colours follow the stored icon, like the
        // backgrounds.
        send.setColorNormal(setBack3());
        send.setColorPressed(setBack4());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colouring needs API 21 or newer, so older devices skip it, while the
            // container colour below applies on every version.
            getWindow().setStatusBarColor(setBack2());
        }
        setcontainertm.setBackgroundColor(setBack2());

        // These flags hide the navigation bar and lay content under the system bars; with the
        // sticky immersive flag, bars shown by a swipe hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }


    /**
     * Returns the opaque pager background colour for the stored "currently_icon" value, with the
     * default used when the key is missing or matches no case.
     */
    public Integer setBack1() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon = settings.getString("currently_icon", null);

        // ORing in 0xff000000 sets the alpha byte to fully opaque, for example 0xff000000 |
        // 0x03A9F4 gives 0xff03A9F4.
        Integer cp = 0xff000000 | 0x03A9F4;

        if (lasticon != null) {
            // The checks are separate ifs, but each compares against a different string, so at
            // most one assignment takes effect.
            if (lasticon.equals("clear-night")) {
                cp = 0xff000000 | 0x4B4A4D;
            }

            if (lasticon.equals("clear-day")) {
                cp = 0xff000000 | 0x03A9F4;
            }

            if (lasticon.equals("rain")) {
                cp = 0xff000000 | 0x0055DD;
            }

            if (lasticon.equals("snow")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("sleet")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("cloudy")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("wind")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("fog")) {
                cp = 0xff000000 | 0xA77A4A;
            }

            if (lasticon.equals("partly-cloudy-day")) {
                cp = 0xff000000 | 0x29B6F6;
            }

            if (lasticon.equals("partly-cloudy-night")) {
                cp = 0xff000000 | 0x525252;
            }

            if (lasticon.equals("hail")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("tornado")) {
                cp = 0xff000000 | 0x9E9E9E;
            }

            if (lasticon.equals("thunderstorm")) {
                cp = 0xff000000 | 0xB04431;
            }

        }

        return cp;
    }


    /**
     * Returns the darker colour used for the status bar and the input container, keyed by the same
     * "currently_icon" values as setBack1.
     */
    public Integer setBack2() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon = settings.getString("currently_icon", null);


        // Default for a missing or unrecognised icon value, made opaque by the same alpha OR.
        Integer cp = 0xff000000 | 0x0277BD;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                cp = 0xff000000 | 0x2E2E2E;
            }

            if (lasticon.equals("clear-day")) {
                cp = 0xff000000 | 0x0277BD;
            }

            if (lasticon.equals("rain")) {
                cp = 0xff000000 | 0x003488;
            }

            if (lasticon.equals("snow")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("sleet")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("cloudy")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("wind")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("fog")) {
                cp = 0xff000000 | 0x6C4E30;
            }

            if (lasticon.equals("partly-cloudy-day")) {
                cp = 0xff000000 | 0x0288D1;
            }

            if (lasticon.equals("partly-cloudy-night")) {
                cp = 0xff000000 | 0x3D3C3F;
            }

            if (lasticon.equals("hail")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("tornado")) {
                cp = 0xff000000 | 0x616161;
            }

            if (lasticon.equals("thunderstorm")) {
                cp = 0xff000000 | 0x7D3022;
            }
        }

        return cp;
    }

    /**
     * Returns the send button's normal colour; icon values sharing a colour in setBack1 mostly
     * share one here too.
     */
    public Integer setBack3() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon = settings.getString("currently_icon", null);

        Integer cp = 0xff000000 | 0xFF7F00;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                cp = 0xff000000 | 0xDA4336;
            }

            if (lasticon.equals("clear-day")) {
                cp = 0xff000000 | 0xFF7F00;
            }

            if (lasticon.equals("rain")) {
                cp = 0xff000000 | 0xffa200;
            }

            if (lasticon.equals("snow")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("sleet")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("cloudy")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("wind")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("fog")) {
                cp = 0xff000000 | 0x448AFF;
            }

            if (lasticon.equals("partly-cloudy-day")) {
                cp = 0xff000000 | 0xFF7F00;
            }

            if (lasticon.equals("partly-cloudy-night")) {
                cp = 0xff000000 | 0xDA4336;
            }

            if (lasticon.equals("hail")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("tornado")) {
                cp = 0xff000000 | 0xFF4081;
            }

            if (lasticon.equals("thunderstorm")) {
                cp = 0xff000000 | 0x00C853;
            }
        }
        return cp;
    }

    /**
     * Returns the pressed-state colour of the send button, one for each case in setBack3.
     */
    public Integer setBack4() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon = settings.getString("currently_icon", null);

        Integer cp = 0xff000000 | 0xEC8F34;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                cp = 0xff000000 | 0xE75043;
            }

            if (lasticon.equals("clear-day")) {
                cp = 0xff000000 | 0xEC8F34;
            }

            if (lasticon.equals("rain")) {
                cp = 0xff000000 | 0xFFB636;
            }

            if (lasticon.equals("snow")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("sleet")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("cloudy")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("wind")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("fog")) {
                cp = 0xff000000 | 0x82B1FF;
            }

            if (lasticon.equals("partly-cloudy-day")) {
                cp = 0xff000000 | 0xEC8F34;
            }

            if (lasticon.equals("partly-cloudy-night")) {
                cp = 0xff000000 | 0xE75043;
            }

            if (lasticon.equals("hail")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("tornado")) {
                cp = 0xff000000 | 0xFF80AB;
            }

            if (lasticon.equals("thunderstorm")) {
                cp = 0xff000000 | 0x00E676;
            }
        }
        return cp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the autocomplete request is handled; other request codes fall through untouched.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE)

        {
            if (resultCode == RESULT_OK) {
                // On success, the place name fills the field and is saved as "tm_place", and its
                // coordinates become the next query's lat and lon; a cancelled result leaves
                // earlier values in place.
                Place place = PlaceAutocomplete.getPlace(this, data);
                setluogo.setText(place.getName());

                SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
                // commit writes synchronously, so the saved name is on disk before the method
                // returns.
                mypref.edit().putString("tm_place", place.getName().toString()).commit();

                // Both coordinates come from the same LatLng, so lat and lon always change
                // together.
                lat = place.getLatLng().latitude;

                lon = place.getLatLng().longitude;


            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR)

            {
                PlaceAutocomplete.getStatus(this, data);
            }
        }
    }


    /**
     * Inflates a new, unattached copy of the layout with a null parent, whose tabs give the page
     * count. The new adapter goes on the pager on screen.
     */
    public void refresh(Context activity) {

        // The activity argument serves only to get the inflater; the pager lookup below uses this
        // activity's own views.
        inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        l = inflater.inflate(R.layout.timemachine_layout, null);

        tabLayout = (TabLayout) l.findViewById(R.id.tab_layout_tm);
        // Four tabs again, so the new adapter gets a page count of 4, as in onCreate.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        new ArrayList<>();

        mSectionsPagerAdapter = new TimeMachinePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        // Looks the pager up in the current content view, not in the detached inflated copy, so
        // the adapter change reaches the screen.
        mViewPager = (ViewPager) findViewById(R.id.tm_container);
        // The adapter is cleared before the new one is set, so the pager lets go of the old
        // adapter's pages first.
        mViewPager.setAdapter(null);
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same immersive flags as onCreate are set again at each lifecycle step, so the
        // full-screen mode returns after the window loses and regains focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on resume, for example after a dialog or another activity hid this one.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reapplied after a restart, alongside onStart and onResume, which follow it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied when the activity becomes visible again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set again as the activity stops, matching the other lifecycle methods.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }





    // Shared elements transition -------------------------------------------------------------

    private void setupWindowAnimations() {
        // This local ombre refers to the same view (R.id.ombretm) as the field of the same name
        // set in onCreate.
        final ImageView ombre;
        final ScrollView scroll;
        final Button back;

        //initialize sharedElements and other Views.
        back= (Button)findViewById(R.id.backdettagli);
        scroll= (ScrollView)findViewById(R.id.scrollViewd);
        ombre = (ImageView)findViewById(R.id.ombretm);
        // reldettagli is a field because the transition listener reads it after this method
        // returns.
        reldettagli = (RelativeLayout) findViewById(R.id.tmcontainer);

        // setup sharedTransition
        Transition sharedTransition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Transitions exist only from API 21 on, so below that sharedTransition stays null and
            // none of the Lollipop blocks run.
            sharedTransition = TransitionInflater.from(this).inflateTransition(R.transition.change_image_transform);
        }

        // setup durations
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 300 ms for the shared-element change; the checked version matches the one above, so
            // sharedTransition is not null here.
            sharedTransition.setDuration(300);
        }


        Slide fadeTransition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The casts require the XML resources to define a Slide and an Explode; any other
            // transition type there would throw ClassCastException.
            fadeTransition = (Slide)TransitionInflater.from(this).inflateTransition(R.transition.fadeanim);
        }

        Explode explodeTransition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            explodeTransition = (Explode)TransitionInflater.from(this).inflateTransition(R.transition.explodeanim);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //set Transaction.
            getWindow().setEnterTransition(fadeTransition);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(explodeTransition);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared elements animate with the 300 ms transition set above.
            getWindow().setSharedElementEnterTransition(sharedTransition);
        }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (sharedTransition != null) {
                // The listener fires only for the shared-element transition, so the reveal starts
                // once the shared elements have settled.
                sharedTransition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition)

                    {}

                    @Override
                    public void onTransitionEnd(Transition transition) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Both views are hidden first so the circular reveal can grow them
                            // from nothing instead of popping over views already shown.
                            reldettagli.setVisibility(View.INVISIBLE);
                            ombre.setVisibility(View.INVISIBLE);
                            animateRevealShow(ombre);
                            animateRevealShow(reldettagli);
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            if (reldettagli != null) {
                                reldettagli.setVisibility(View.VISIBLE);
                                ombre.setVisibility(View.VISIBLE);
                            }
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
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 there is no transition and no reveal, so the views are shown at once.
            if (reldettagli != null) {
                reldettagli.setVisibility(View.VISIBLE);
                ombre.setVisibility(View.VISIBLE);
            }
        }
    }



    // Circular reveal of the given view, centred on the send button
    private void animateRevealShow(View viewRoot) {
        // The reveal is centred on the send button's midpoint, for example left 800 and right 960
        // give cx = 880.
        int cx = (send.getLeft() + send.getRight()) / 2;
        int cy = (send.getTop() + send.getBottom()) / 2;
        // The end radius is the larger side of the revealed view, for example 1080 by 1920 gives
        // 1920.
        int finalRadius = Math.max(viewRoot.getWidth(), viewRoot.getHeight());
        // send.getLeft() / 2 is integer division before widening to float, so a left of 801 gives
        // a start radius of 400.0.
        float radinit= send.getLeft()/2;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim =ViewAnimationUtils.createCircularReveal(viewRoot, cx ,cy ,  radinit, finalRadius);
            // The view is made visible just before the animator starts, since the reveal clips a
            // visible view rather than showing a hidden one.
            viewRoot.setVisibility(View.VISIBLE);
            anim.setDuration(600);
            anim.start(); }


    }



    @Override
    public void onBackPressed() {
        // Ends the activity without calling super, so the back key behaves like the on-screen back
        // button.
        finish();
    }


}
