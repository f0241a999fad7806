/*
 * Fetches a weather reading for one location at a given time from the Dark Sky service and
 * animates the time-machine screen while it waits. onPreExecute registers the key, opens an editor
 * on the default preferences and starts a thread that fades three views to random colours every
 * 200 ms. doInBackground builds the request from the saved unit setting and the device language. A
 * Retrofit callback formats each returned field into a tm_ preference string and then writes
 * "result" as "ok" or "no". onPostExecute polls that key every 500 ms, then either stops the
 * colour thread, applies colours that setBack1 to setBack4 derive from the stored icon and slides
 * the panel up, or shows the invalid-date label.
 */
package com.eldetro.meteo;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.johnhiott.darkskyandroidlib.ForecastApi;
import com.johnhiott.darkskyandroidlib.RequestBuilder;
import com.johnhiott.darkskyandroidlib.models.Request;
import com.johnhiott.darkskyandroidlib.models.WeatherResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * None of the AsyncTask type parameters carries data here: params are ignored and the Integer
 * result is null, so the outcome travels through shared preferences instead.
 */
public class TimeMachineCall extends AsyncTask<String, String, Integer> {

    /**
     * Editor on the default preferences, opened in onPreExecute and shared by the success and
     * failure callbacks and by the polling runnable in onPostExecute; each writer commits its own
     * changes.
     */
    SharedPreferences.Editor e;
    SharedPreferences mypref;
    ProgressDialog progress;
    Context mainActivity;
    ProgressDialog progressDialog;
    LayoutInflater inflater;

    Display display;

    ImageView ombre;

    FloatingActionButton send;

    Integer result;

    /**
     * Pager whose background both colour animations read and set; on success it receives tm2 as
     * its adapter.
     */
    public ViewPager mViewPager;
    LayoutInflater mInflater;
    /**
     * Panel whose background must be a ColorDrawable, because both colour animations cast it to
     * read the current colour before fading.
     */
    LinearLayout setcontainertm;

    private TimeMachinePagerAdapter mSectionsPagerAdapter;

    private Double latitude;
    private Double longitude;
    private String time;
    private Context activity;

    TabLayout tabLayout;
    TextView invaliddate;
    TextView data;
    TextView citta;
    /**
     * Adapter supplied by the caller; this one, not the adapter built in onPostExecute, is the one
     * set on the pager.
     */
    TimeMachinePagerAdapter tm2;
    TextView ventodirezione, ventointensita, probprec, quantprec, tipoprec, mintemp, maxtemp, perctemp, tramonto, alba, umidita, dewpoint, pressione, visibilita, desc; View l;

    String finalUnitvisibility; String finalUnitprecip; String finalUnitwind; String finalUnitgradi;
    /**
     * Raw values copied from the response by the success callback; most are formatted before
     * storing, and the null checks decide which tm_ keys get written.
     */
    String currently_summary = null;
    String currently_temperature = null;
    String currently_temperature_max = null;
    String currently_temperature_min = null;
    String currently_temperature_apparent = null;
    String currently_precipitation_type = null;
    String currently_precipitation_quantity = null;
    String currently_precipitation_chance = null;
    String currently_wind_intensity = null;
    String currently_wind_direction = null;
    String currently_humidity = null;
    String currently_dewpoint = null;
    String currently_pressure = null;
    String currently_visibility = null;
    String currently_icon = null;
    String final_currently_sunset = null;
    String final_currently_sunrise = null;
    /**
     * Sunrise and sunset arrive as Unix seconds in string form; the final_ pair above holds them
     * converted to HH:mm.
     */
    String currently_sunset;
    String currently_sunrise;
    String City;

    public TimeMachineCall() {}

    /**
     * Only stores references; nothing runs until execute is called. The context must be an
     * Activity, because both background threads cast it to post work to the UI thread, and it also
     * supplies the layout inflater.
     */
    public TimeMachineCall(Context ac, Double lat, Double lng, String time, ViewPager viewPager, TabLayout tabLayout, TimeMachinePagerAdapter tm, LinearLayout setcontainertm, ImageView ombre, FloatingActionButton send, Display display, TextView invaliddate, TextView data, TextView citta) {
        this.tabLayout = tabLayout;
        this.data = data;
        this.tm2 = tm;
        this.setcontainertm = setcontainertm;
        this.display = display;
        this.send = send;
        this.ombre = ombre;
        mViewPager = viewPager;
        activity = ac;
        latitude = lat;
        this.invaliddate = invaliddate;
        this.time = time;
        longitude = lng;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Runs on the UI thread before doInBackground, so the editor e exists and the colour thread is
     * already running by the time the request is built.
     */
    @Override
    protected void onPreExecute() {

        // Registers the key with the library; this must happen before getWeather is called in
        // doInBackground.
        ForecastApi.create("YOUR_DARK_SKY_API_KEY");

        // A Thread can be started only once, and randomcolor is created with the instance, so each
        // TimeMachineCall object supports a single run.
        randomcolor.start();
        mypref = PreferenceManager.getDefaultSharedPreferences(activity);
        e = mypref.edit();

        mainActivity = new MainActivity();
        MainActivity ma = new MainActivity();

        // The progress indicator is shown only when the context is a MainActivity; other hosts get
        // just the colour cycling.
        if (activity instanceof MainActivity) {
            ma.showProgress(activity);
        }

    }


    /**
     * Builds and sends the request without waiting for it: with a Callback argument getWeather
     * returns at once and the reply arrives later in success or failure, so the null returned here
     * says nothing about the outcome.
     */
    @Override
    protected Integer doInBackground(String... params) {

        String unitgradi = null;
        String unitvisibility = null;
        String unitwind = null;
        String unitprecip = null;

        // A missing setting reads as null and falls into the "ca" branch below.
        String prefunits = mypref.getString("prefunits", null);

        // Coordinates are sent as text, so a latitude of 45.0 goes out as "45.0".
        String latstring = String.valueOf(latitude);
        String lngstring = String.valueOf(longitude);

        RequestBuilder weather = new RequestBuilder();
        Request request = new Request();

        request.setLat(latstring);
        request.setLng(lngstring);

        // Each branch sets the request units and the matching display suffixes together, so stored
        // strings carry the unit the numbers were returned in. Example: "us" gives F, " Mi", "
        // m/h" and " in/h". A value other than null and these four leaves the request units unset
        // and all four suffixes null.
        if ("ca".equals(prefunits) || prefunits == null) {
            request.setUnits(Request.Units.CA);
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " Km/h";
            unitprecip = " mm/h";
        }

        if ("si".equals(prefunits)) {
            request.setUnits(Request.Units.SI);
            unitgradi = "C";
            unitvisibility = " Km";
            unitwind = " m/s";
            unitprecip = " mm/h";
        }

        if ("us".equals(prefunits)) {
            request.setUnits(Request.Units.US);
            unitgradi = "F";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " in/h";
        }

        if ("uk".equals(prefunits)) {
            request.setUnits(Request.Units.UK);
            unitgradi = "C";
            unitvisibility = " Mi";
            unitwind = " m/h";
            unitprecip = " mm/h";
        }

        // Only the language code is read here; the country is consulted just for Chinese.
        String lingua = Locale.getDefault().getLanguage();

        // The ifs inside are independent and test with contains rather than equality, so when more
        // than one matches, the last matching branch sets the language.
        if (lingua.contains("ar") || lingua.contains("de") || lingua.contains("el") || lingua.contains("en") || lingua.contains("es") || lingua.contains("fr") || lingua.contains("hr") || lingua.contains("it") || lingua.contains("nl") || lingua.contains("pl") || lingua.contains("pt") || lingua.contains("ru") || lingua.contains("sk") || lingua.contains("sv") || lingua.contains("tr") || lingua.contains("zh") || lingua.contains("uk")) {

            if (lingua.contains("ar")) {
                request.setLanguage(Request.Language.ARABIC);
            }
            if (lingua.contains("de")) {
                request.setLanguage(Request.Language.GERMAN);
            }
            if (lingua.contains("el")) {
                request.setLanguage(Request.Language.GREEK);
            }
            if (lingua.contains("en")) {
                request.setLanguage(Request.Language.ENGLISH);
            }
            if (lingua.contains("es")) {
                request.setLanguage(Request.Language.SPANISH);
            }
            if (lingua.contains("fr")) {
                request.setLanguage(Request.Language.FRENCH);
            }
            if (lingua.contains("hr")) {
                request.setLanguage(Request.Language.CROATIAN);
            }
            if (lingua.contains("it")) {
                request.setLanguage(Request.Language.ITALIAN);
            }
            if (lingua.contains("nl")) {
                request.setLanguage(Request.Language.DUTCH);
            }
            if (lingua.contains("pl")) {
                request.setLanguage(Request.Language.POLISH);
            }
            if (lingua.contains("pt")) {
                request.setLanguage(Request.Language.PORTUGUESE);
            }
            if (lingua.contains("ru")) {
                request.setLanguage(Request.Language.RUSSIAN);
            }
            if (lingua.contains("sk")) {
                request.setLanguage(Request.Language.SLOVAK);
            }
            if (lingua.contains("sv")) {
                request.setLanguage(Request.Language.SWEDISH);
            }
            if (lingua.contains("tr")) {
                request.setLanguage(Request.Language.TURKISH);
            }
            if (lingua.contains("uk")) {
                request.setLanguage(Request.Language.UKRAINIAN);
            }
            if (lingua.contains("zh")) {
                request.setLanguage(Request.Language.CHINESE);
            }
            // Placed after the plain Chinese check so it overrides it: zh with country TW or HK
            // ends as CHINESE_TRADITIONAL, while zh with CN stays CHINESE.
            if (lingua.contains("zh") && ("TW".equals(Locale.getDefault().getCountry()) || "HK".equals(Locale.getDefault().getCountry()))) {
                request.setLanguage(Request.Language.CHINESE_TRADITIONAL);
            }

        } else {
            // Any language outside the list is requested in English.
            request.setLanguage(Request.Language.ENGLISH);
        }

        // The time string is passed through unchanged, with no parsing or checking here.
        request.setTime(time);

        // Final copies so the anonymous callback below can capture the suffixes chosen by the unit
        // branches.
        final String finalUnitgradi = unitgradi; final String finalUnitwind = unitwind; final String finalUnitprecip = unitprecip; final String finalUnitvisibility = unitvisibility;

        // Everything inside this callback runs after doInBackground has returned; its only link to
        // onPostExecute is the preferences it commits.
        weather.getWeather(request, new Callback<WeatherResponse>() {
            @Override
            public void success(final WeatherResponse weatherResponse, Response response) {

                // Fields are first copied out of the response and then formatted and stored in a
                // second pass below.
                currently_summary = weatherResponse.getCurrently().getSummary();
                currently_temperature = String.valueOf(weatherResponse.getCurrently().getTemperature());
                // The currently block has no minimum or maximum: they come from that day's daily point.
                currently_temperature_max = String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMax());
                currently_temperature_min = String.valueOf(weatherResponse.getDaily().getData().get(0).getTemperatureMin());
                currently_temperature_apparent = String.valueOf(weatherResponse.getCurrently().getApparentTemperature());
                currently_precipitation_type = weatherResponse.getCurrently().getPrecipType();
                currently_precipitation_quantity = weatherResponse.getCurrently().getPrecipIntensity();
                currently_precipitation_chance = weatherResponse.getCurrently().getPrecipProbability();
                currently_wind_intensity = weatherResponse.getCurrently().getWindSpeed();
                currently_wind_direction = weatherResponse.getCurrently().getWindBearing();
                // Sunrise and sunset are read only when the daily block is present; otherwise both
                // stay null and their keys are not written.
                if (weatherResponse.getDaily() != null) {
                    currently_sunrise = weatherResponse.getDaily().getData().get(0).getSunriseTime();
                }

                if (weatherResponse.getDaily() != null) {
                    currently_sunset = weatherResponse.getDaily().getData().get(0).getSunsetTime();
                }

                currently_humidity = weatherResponse.getCurrently().getHumidity();
                currently_dewpoint = weatherResponse.getCurrently().getDewPoint();
                currently_pressure = weatherResponse.getCurrently().getPressure();
                currently_visibility = weatherResponse.getCurrently().getVisibility(); currently_icon = weatherResponse.getCurrently().getIcon();

                // Unix seconds are scaled to milliseconds for Date, then shown as 24-hour HH:mm in
                // the device's default time zone. Example: 1500000000 seconds becomes
                // 1500000000000 ms.
                if (currently_sunrise != null) {
                    Double unixSecondsSunrise = Double.valueOf(currently_sunrise);
                    Date datesunrise = new Date((long) (unixSecondsSunrise * 1000));
                    SimpleDateFormat date_currently_sunrise = new SimpleDateFormat("HH:mm");
                    final_currently_sunrise = date_currently_sunrise.format(datesunrise);

                }

                if (currently_sunset != null) {
                    Double unixSecondsSunset = Double.valueOf(currently_sunset);
                    Date datesunset = new Date((long) (unixSecondsSunset * 1000));
                    SimpleDateFormat date_currently_sunset = new SimpleDateFormat("HH:mm");
                    final_currently_sunset = date_currently_sunset.format(datesunset);
                }

                // Only fields with a value are written; a tm_ key stored by an earlier run keeps
                // its old value when the new reply lacks that field.
                if (currently_summary != null) {
                    e.putString("tm_summary", currently_summary);
                }
                if (currently_temperature_min != null) {
                    // Temperatures are rounded to whole degrees and given the unit suffix, e.g.
                    // 21.6 with "C" becomes "22 °C"; String.format follows the default locale.
                    e.putString("tm_temperature_min", String.format("%.0f", Double.valueOf(currently_temperature_min)) + " °" + finalUnitgradi);
                }
                if (currently_temperature_max != null) {
                    e.putString("tm_temperature_max", String.format("%.0f", Double.valueOf(currently_temperature_max)) + " °" + finalUnitgradi);
                }
                if (currently_temperature_apparent != null) {
                    e.putString("tm_temperature_apparent", String.format("%.0f", Double.valueOf(currently_temperature_apparent)) + " °" + finalUnitgradi);
                }
                if (currently_precipitation_type != null) {
                    e.putString("tm_precipitation_type", currently_precipitation_type);
                }
                if (currently_precipitation_quantity != null) {
                    // Intensity keeps three decimals, e.g. 0.0254 with " mm/h" becomes "0.025
                    // mm/h".
                    e.putString("tm_precipitation_quantity", String.format("%.3f", Double.valueOf(currently_precipitation_quantity)) + finalUnitprecip);
                }
                if (currently_precipitation_chance != null) {
                    // The probability is multiplied by 100 and rounded, e.g. 0.35 becomes "35%".
                    e.putString("tm_precipitation_chance", String.format("%.0f", Double.valueOf(Double.valueOf(currently_precipitation_chance) * 100)) + "%");
                }
                if (currently_wind_intensity != null) {
                    e.putString("tm_wind_intensity", String.format("%.0f", Double.valueOf(currently_wind_intensity)) + finalUnitwind);
                }
                if (currently_wind_direction != null) {
                    // The bearing is rounded to whole degrees, e.g. 247.4 becomes "247 °".
                    e.putString("tm_wind_direction", String.format("%.0f", Double.valueOf(currently_wind_direction)) + " °");
                }
                if (final_currently_sunrise != null) {
                    e.putString("tm_sunrise", final_currently_sunrise);
                }
                if (final_currently_sunset != null) {
                    e.putString("tm_sunset", final_currently_sunset);
                }
                if (currently_humidity != null) {
                    // Humidity is scaled the same way as probability, e.g. 0.62 becomes "62%".
                    e.putString("tm_humidity", String.format("%.0f", Double.valueOf(Double.valueOf(currently_humidity) * 100)) + "%");
                }
                if (currently_dewpoint != null) {
                    e.putString("tm_dewpoint", String.format("%.0f", Double.valueOf(currently_dewpoint)) + " °" + finalUnitgradi);
                }
                if (currently_pressure != null) {
                    // Pressure is rounded with no space before the unit, e.g. 1013.4 becomes
                    // "1013hPa".
                    e.putString("tm_pressure", String.format("%.0f", Double.valueOf(currently_pressure)) + "hPa");
                }
                if (currently_visibility != null) {
                    // Visibility is stored as received, without rounding, followed by the suffix,
                    // e.g. "10" with " Km" becomes "10 Km".
                    e.putString("tm_visibility", currently_visibility + finalUnitvisibility);
                }
                if (currently_icon != null) {
                    // The stored icon is the key that setBack1 to setBack4 read to pick the final
                    // colours.
                    e.putString("tm_icon", currently_icon);
                }

                // Hides the label that an earlier failed run may have left visible.
                invaliddate.setVisibility(View.INVISIBLE);

                // "result" is put last and goes out in the same commit as all the tm_ values, so
                // the poller never sees "ok" before the data it announces.
                e.putString("result", "ok");
                e.commit();

            }

            @Override
            public void failure(RetrofitError error) {
                TimeMachine tm = new TimeMachine();

                // Writes only the failure marker; tm_ values from any earlier success are left in
                // place.
                e.putString("result", "no");
                e.commit();
            }

        });

        // Always null; the real outcome is signalled through the "result" preference.
        return null;
    }

    /**
     * Every 200 ms posts a runnable to the UI thread that fades the panel, the pager and the send
     * button from their current colours to random picks over 250 ms. A fade lasts longer than the
     * interval, so each new one starts from a mid-fade colour. The polling runnable in
     * onPostExecute interrupts this thread on either outcome; an interrupt during sleep throws and
     * the empty catch ends run.
     */
    Thread randomcolor = new Thread() {
        @Override
        public void run() {
            try {
                while (!isInterrupted()) {
                    Thread.sleep(200);
                    ((Activity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the live colour so the fade continues from what is on screen;
                            // the cast requires a ColorDrawable background.
                            int setcontainertmback = ((ColorDrawable) setcontainertm.getBackground()).getColor();
                            // The lists are rebuilt on every tick; 0xFF616161 appears twice among
                            // nine entries, so it is drawn with probability 2/9.
                            List<Integer> colorback1 = new ArrayList<>();
                            colorback1.add(0xFF2E2E2E);
                            colorback1.add(0xFF0277BD);
                            colorback1.add(0xFF003488);
                            colorback1.add(0xFF616161);
                            colorback1.add(0xFF616161);
                            colorback1.add(0xFF6C4E30);
                            colorback1.add(0xFF0288D1);
                            colorback1.add(0xFF3D3C3F);
                            colorback1.add(0xFF7D3022);

                            List<Integer> colorback2 = new ArrayList<>();
                            colorback2.add(0xFF4B4A4D);
                            colorback2.add(0xFF03A9F4);
                            colorback2.add(0xFF0055DD);
                            colorback2.add(0xFF9E9E9E);
                            colorback2.add(0xFF9E9E9E);
                            colorback2.add(0xFFA77A4A);
                            colorback2.add(0xFF29B6F6);
                            colorback2.add(0xFF525252);
                            colorback2.add(0xFFB04431);

                            List<Integer> colorsend = new ArrayList<>();
                            colorsend.add(0xFFDA4336);
                            colorsend.add(0xFFFF7F00);
                            colorsend.add(0xFFFFA200);
                            colorsend.add(0xFFFF4081);
                            colorsend.add(0xFF448AFF);
                            colorsend.add(0xFFFF7F00);
                            colorsend.add(0xFFDA4336);
                            colorsend.add(0xFF00C853);

                            // nextInt(size) returns an index from 0 to size-1, here 0 to 8.
                            int setcontainertmnewcolor = colorback1.get(new Random().nextInt(colorback1.size()));

                            ValueAnimator coloranimationback1 = ValueAnimator.ofObject(new ArgbEvaluator(), setcontainertmback, setcontainertmnewcolor);
                            coloranimationback1.setDuration(250);
                            coloranimationback1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    setcontainertm.setBackgroundColor((int) animation.getAnimatedValue());
                                }
                            });
                            coloranimationback1.start();

                            int viewpagertmback = ((ColorDrawable) mViewPager.getBackground()).getColor();
                            int viewpagertmnewcolor = colorback1.get(new Random().nextInt(colorback1.size()));

                            ValueAnimator coloranimationback2 = ValueAnimator.ofObject(new ArgbEvaluator(), viewpagertmback, viewpagertmnewcolor);
                            coloranimationback2.setDuration(250);
                            coloranimationback2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    mViewPager.setBackgroundColor((int) animation.getAnimatedValue());
                                }
                            });
                            coloranimationback2.start();

                            // The button's colour comes from the FloatingActionButton itself, so
                            // no drawable cast is needed here.
                            int sendtmback = send.getColorNormal();
                            int sendtmnewcolor = colorback1.get(new Random().nextInt(colorback1.size()));

                            ValueAnimator coloranimationsend = ValueAnimator.ofObject(new ArgbEvaluator(), sendtmback, sendtmnewcolor);
                            coloranimationsend.setDuration(250);
                            coloranimationsend.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    send.setColorNormal((int) animation.getAnimatedValue());
                                }
                            });
                            coloranimationsend.start();

                        }
                    });
                }
            } catch (InterruptedException e) {
            }
        }
    };

    /**
     * Runs as soon as doInBackground returns, which can be before the reply has arrived, so it
     * starts a thread that checks every 500 ms for the "result" key and acts once it appears.
     */
    @Override
    protected void onPostExecute(Integer result) {

        super.onPostExecute(result);

        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(500);
                        ((Activity) activity).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Nothing happens until a callback has committed "result"; each
                                // check is posted to the UI thread because the handling touches
                                // views.
                                if (mypref.contains("result")) {

                                    String result = mypref.getString("result", null);

                                    // result cannot be null here, because contains returned true
                                    // just above.
                                    if (result.equals("ok")) {

                                        TimeMachine tm = new TimeMachine();
                                        // Stops the colour thread before the final colours are
                                        // animated, so no further random fades are posted over
                                        // them.
                                        randomcolor.interrupt();

                                        // The adapter built from tm's fragment manager and the tab
                                        // count is not the one handed to the pager on the next
                                        // line.
                                        mSectionsPagerAdapter = new TimeMachinePagerAdapter(tm.getSupportFragmentManager(), tabLayout.getTabCount());
                                        mViewPager.setAdapter(tm2);
                                        mSectionsPagerAdapter.notifyDataSetChanged();

                                        int setcontainertmback = ((ColorDrawable) setcontainertm.getBackground()).getColor();
                                        // Final colours come from the stored tm_icon: setBack2 for
                                        // the panel, setBack1 for the pager, setBack3 and setBack4
                                        // for the button and its ripple. Example: "rain" gives
                                        // 0xFF003488, 0xFF0055DD, 0xFFFFA200 and 0xFFFFB636.
                                        int setcontainertmnewcolor = setBack2();

                                        ValueAnimator coloranimationback1 = ValueAnimator.ofObject(new ArgbEvaluator(), setcontainertmback, setcontainertmnewcolor);
                                        coloranimationback1.setDuration(250);
                                        coloranimationback1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                setcontainertm.setBackgroundColor((int) animation.getAnimatedValue());
                                            }
                                        });
                                        coloranimationback1.start();

                                        int viewpagertmback = ((ColorDrawable) mViewPager.getBackground()).getColor();
                                        int viewpagertmnewcolor = setBack1();

                                        ValueAnimator coloranimationback2 = ValueAnimator.ofObject(new ArgbEvaluator(), viewpagertmback, viewpagertmnewcolor);
                                        coloranimationback2.setDuration(250);
                                        coloranimationback2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                mViewPager.setBackgroundColor((int) animation.getAnimatedValue());
                                            }
                                        });
                                        coloranimationback2.start();

                                        int sendtmback = send.getColorNormal();
                                        int sendtmnewcolor = setBack3();

                                        ValueAnimator coloranimationsend = ValueAnimator.ofObject(new ArgbEvaluator(), sendtmback, sendtmnewcolor);
                                        coloranimationsend.setDuration(250);
                                        coloranimationsend.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                send.setColorNormal((int) animation.getAnimatedValue());
                                            }
                                        });
                                        coloranimationsend.start();
                                        // The ripple colour is applied at once, without a fade.
                                        send.setColorRipple(setBack4());

                                        e.putInt("tm_menuposition", 1);
                                        e.commit();

                                        // Offsets scale with screen height in pixels, and y / 100
                                        // is integer division.
                                        Point size = new Point();
                                        display.getSize(size);
                                        int x = size.x;
                                        int y = size.y;

                                        PropertyValuesHolder.ofFloat("x", 0.7f * (y / 100));
                                        PropertyValuesHolder.ofFloat("y", 0.7f * (y / 100));

                                        // Slides the panel, button and shadow up by about 90 per
                                        // cent of the height, truncated to whole hundredths first:
                                        // with y = 1920, y / 100 is 19 and the shift is -1710 px
                                        // rather than -1728.
                                        setcontainertm.animate().translationY(-90 * (y / 100)).start();
                                        send.animate().translationY(-90 * (y / 100)).start();
                                        ombre.animate().translationY(-90 * (y / 100)).start();
                                        send.setImageResource(R.drawable.up);

                                    }

                                    // A failed call stops the colour thread and shows the
                                    // invalid-date label, leaving the views in whatever random
                                    // colours they last reached.
                                    if (result.equals("no")) {

                                        TimeMachine tm = new TimeMachine();

                                        randomcolor.interrupt();

                                        invaliddate.setVisibility(View.VISIBLE);

                                        e.commit();

                                    }

                                    // Removing the key once handled means a later run's poller
                                    // waits for its own outcome instead of acting on this one.
                                    e.remove("result");
                                    e.commit();
                                    // Inside the Runnable, interrupt() resolves to the enclosing
                                    // polling Thread, so this ends its loop: the next sleep or
                                    // loop check exits run.
                                    interrupt();
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        t.start();
    }

    /**
     * Returns a hex string for the given icon, with the same icon-to-colour mapping as setBack1,
     * defaulting to "#03A9F4" for a null or unknown icon. The thunderstorm colour is also chosen
     * when the description equals the temporale string resource, looked up through the
     * constructor's context. Because that check sits inside the null test, lastweatherdesc is only
     * read, and must then be non-null, when an icon is given.
     */
    public String setBack1Tm(String lasticon, String lastweatherdesc, Context mActivity) {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(mActivity);

        String color = "#03A9F4";

        // A null icon skips every branch, including the description check, and keeps the default.
        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = "#4b4a4d";
            }
            if (lasticon.equals("clear-day")) {
                color = "#03A9F4";
            }
            if (lasticon.equals("rain")) {
                color = "#0055dd";
            }
            if (lasticon.equals("snow")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("sleet")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("cloudy")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("wind")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("fog")) {
                color = "#a77a4a";
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = "#29B6F6";
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = "#525252";
            }
            if (lasticon.equals("hail")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("tornado")) {
                color = "#9E9E9E";
            }
            if (lasticon.equals("thunderstorm")) {
                color = "#b04431";
            }
            if (lastweatherdesc.equals(activity.getString(R.string.temporale))) {
                color = "#b04431";
            }
        }
        return color;
    }

    /**
     * Pager background for the stored tm_icon. The icon names are distinct, so at most one branch
     * matches; a missing or unrecognised icon keeps the clear-day default. Example: "fog" gives
     * 0xFFA77A4A.
     */
    public Integer setBack1() {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);

        String lasticon = mypref.getString("tm_icon", null);

        Integer color = 0xFF03A9F4;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = 0xFF4B4A4D;
            }
            if (lasticon.equals("clear-day")) {
                color = 0xFF03A9F4;
            }
            if (lasticon.equals("rain")) {
                color = 0xFF0055DD;
            }
            if (lasticon.equals("snow")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("sleet")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("cloudy")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("wind")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("fog")) {
                color = 0xFFA77A4A;
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = 0xFF29B6F6;
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = 0xFF525252;
            }
            if (lasticon.equals("hail")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("tornado")) {
                color = 0xFF9E9E9E;
            }
            if (lasticon.equals("thunderstorm")) {
                color = 0xFFB04431;
            }
        }
        return color;
    }

    /**
     * Panel background, keyed on the same icons and with the same default rule as setBack1, e.g.
     * "clear-night" gives 0xFF2E2E2E where setBack1 gives 0xFF4B4A4D.
     */
    public Integer setBack2() {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);

        String lasticon = mypref.getString("tm_icon", null);

        Integer color = 0xFF0277BD;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = 0xFF2E2E2E;
            }
            if (lasticon.equals("clear-day")) {
                color = 0xFF0277BD;
            }
            if (lasticon.equals("rain")) {
                color = 0xFF003488;
            }
            if (lasticon.equals("snow")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("sleet")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("cloudy")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("wind")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("fog")) {
                color = 0xFF6C4E30;
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = 0xFF0288D1;
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = 0xFF3D3C3F;
            }
            if (lasticon.equals("hail")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("tornado")) {
                color = 0xFF616161;
            }
            if (lasticon.equals("thunderstorm")) {
                color = 0xFF7D3022;
            }
        }
        return color;
    }

    /**
     * Button colour: both night icons share 0xFFDA4336, and snow, sleet, cloudy, wind, hail and
     * tornado share 0xFFFF4081, with 0xFFFF7F00 as the default.
     */
    public Integer setBack3() {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);

        String lasticon = mypref.getString("tm_icon", null);

        Integer color = 0xFFFF7F00;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = 0xFFDA4336;
            }
            if (lasticon.equals("clear-day")) {
                color = 0xFFFF7F00;
            }
            if (lasticon.equals("rain")) {
                color = 0xFFFFA200;
            }
            if (lasticon.equals("snow")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("sleet")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("cloudy")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("wind")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("fog")) {
                color = 0xFF448AFF;
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = 0xFFFF7F00;
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = 0xFFDA4336;
            }
            if (lasticon.equals("hail")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("tornado")) {
                color = 0xFFFF4081;
            }
            if (lasticon.equals("thunderstorm")) {
                color = 0xFF00C853;
            }
        }
        return color;
    }

    /**
     * Ripple colour, keyed exactly like setBack3, so each button colour has a fixed ripple
     * partner: 0xFFFF4081 pairs with 0xFFFF80AB, 0xFFDA4336 with 0xFFE75043 and the default
     * 0xFFFF7F00 with 0xFFEC8F34.
     */
    public Integer setBack4() {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(activity);

        String lasticon = mypref.getString("tm_icon", null);

        Integer color = 0xFFEC8F34;

        if (lasticon != null) {
            if (lasticon.equals("clear-night")) {
                color = 0xFFE75043;
            }
            if (lasticon.equals("clear-day")) {
                color = 0xFFEC8F34;
            }
            if (lasticon.equals("rain")) {
                color = 0xFFFFB636;
            }
            if (lasticon.equals("snow")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("sleet")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("cloudy")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("wind")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("fog")) {
                color = 0xFF82B1FF;
            }
            if (lasticon.equals("partly-cloudy-day")) {
                color = 0xFFEC8F34;
            }
            if (lasticon.equals("partly-cloudy-night")) {
                color = 0xFFE75043;
            }
            if (lasticon.equals("hail")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("tornado")) {
                color = 0xFFFF80AB;
            }
            if (lasticon.equals("thunderstorm")) {
                color = 0xFF00E676;
            }
        }
        return color;
    }

}
