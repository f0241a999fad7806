/*
 * Shows the detailed forecast for one hour or one day, using values saved earlier in the default
 * SharedPreferences under keys built from a prefix passed in the intent. onCreate binds the views,
 * loads two ad banners, installs the window transitions and picks a rain-intensity threshold from
 * the "prefunits" preference. It then calls setDettagli, which reads the intent extras, gets two
 * background colours from setBack1 and setBack2, chooses the weather icon and fills the labels. On
 * Lollipop and later, the end of the shared-element transition starts circular reveals that grow
 * from the weather icon. Several lifecycle callbacks set the same immersive system UI flags again.
 */
package com.eldetro.meteo;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import me.grantland.widget.AutofitHelper;

public class Dettagli extends AppCompatActivity {

    /**
     * Text views filled by setDettagli. Most show a localized caption followed by a cached value,
     * while desc, prectipo, visibilita and giorno show their value alone.
     */
    TextView tempminima;
    TextView tempmassima;
    TextView temppercepita;
    TextView precprobabilita;
    TextView precquantita;
    TextView prectipo;
    TextView pressione;
    TextView desc;
    TextView dewpoint;
    TextView umidita;
    TextView ventodirezione;
    TextView ventovelocita;
    TextView alba;
    TextView tramonto;
    ImageView albaicon;
    TextView visibilita;
    ImageView pressioneicon;
    ImageView umiditaicon;
    ImageView ventoicon;
    ImageView precicon;
    TextView giorno;

    /**
     * Button whose background is replaced by the weather icon drawable. Its bounds also give the
     * centre and the starting radius of every reveal in animateRevealShow.
     */
    Button weatherdescicon;

    ImageView visibilitaicon;
    ImageView tempicon;

    /**
     * setBack1 and setBack2 set these as a side effect, to the cached icon name and summary for
     * the current prefix. Both methods read the same keys, so the later call leaves the same
     * values in place.
     */
    String lasticon;
    RelativeLayout reldettagli;
    String lastweatherdesc;

    /**
     * Key prefix of the forecast entry on screen, copied from the provenienza extra by
     * setDettagli.
     */
    String ora;
    /**
     * background1 looks up the same view id as reldettagli, so colouring one and changing the
     * visibility of the other act on the same layout. background2 takes the darker colour that is
     * also used for the status bar.
     */
    RelativeLayout background1;
    RelativeLayout background2;
    TextView provenienza;

    /**
     * Precipitation amount at which the icon switches from the light to the heavy variant,
     * compared with the parsed stored quantity. onCreate sets it from prefunits, and any unit
     * value other than those checked leaves it null.
     */
    Double intensitapioggia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.dettagliprevisioni);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000001");

        AdView mAdView = (AdView) findViewById(R.id.banner_dettagli);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        reldettagli = (RelativeLayout) findViewById(R.id.reldettagli);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000002");

        final AdView mAdView2 = (AdView) findViewById(R.id.native_dettagli);

        AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdView2.loadAd(adRequest2);


        // Transitions are installed before the content fields further down are looked up. The
        // listener callbacks that read background2 run only when the transition starts or ends,
        // after onCreate has assigned it.
        setupWindowAnimations();

        final int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Initial status bar colour. setDettagli, still inside onCreate, replaces it with the
            // weather colour from setBack2 before the first frame.
            getWindow().setStatusBarColor(Color.parseColor("#0277BD"));
        }

        Button powfore = (Button) findViewById(R.id.powfore_dettagli);

        // Opens a fixed web page through an ACTION_VIEW intent, in whichever app handles it.
        powfore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forecast.io/"));
                startActivity(browserIntent);
            }
        });


        // Lays content out behind the system bars and hides the navigation bar. With the sticky
        // immersive flag, a swipe shows the bars only briefly, after which they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        background1 = (RelativeLayout) findViewById(R.id.reldettagli);
        background2 = (RelativeLayout) findViewById(R.id.background2);



        tempminima = (TextView) findViewById(R.id.tempdettagliminima);
        tempmassima = (TextView) findViewById(R.id.tempdettaglimassima);
        temppercepita = (TextView) findViewById(R.id.tempdettaglipercepita);

        precprobabilita = (TextView) findViewById(R.id.precdettagliprobabilita);
        precquantita = (TextView) findViewById(R.id.precdettagliquantita);

        prectipo = (TextView) findViewById(R.id.precdettaglitipo);

        pressione = (TextView) findViewById(R.id.pressionedettagli);

        desc = (TextView) findViewById(R.id.desctempodettagli);

        giorno= (TextView) findViewById(R.id.giornooraesteso);

        dewpoint = (TextView) findViewById(R.id.umiditadettaglidewpoint);

        umidita = (TextView) findViewById(R.id.umiditadettagliumidita);

        ventodirezione = (TextView) findViewById(R.id.ventodettaglidirezione);

        ventovelocita = (TextView) findViewById(R.id.ventodettaglivelocita);


        alba = (TextView) findViewById(R.id.albadettagli);

        tramonto = (TextView) findViewById(R.id.tramontodettagli);

        visibilita = (TextView) findViewById(R.id.visibilitadettagli);


        // AutofitHelper shrinks each label's text size so a long value fits the view's width.
        AutofitHelper.create(tempmassima);
        AutofitHelper.create(tempminima);
        AutofitHelper.create(temppercepita);

        AutofitHelper.create(precprobabilita);
        AutofitHelper.create(precquantita);

        AutofitHelper.create(prectipo);

        AutofitHelper.create(pressione);

        AutofitHelper.create(desc);

        AutofitHelper.create(giorno);

        AutofitHelper.create(dewpoint);

        AutofitHelper.create(umidita);

        AutofitHelper.create(ventodirezione);

        AutofitHelper.create(ventovelocita);

        AutofitHelper.create(alba);

        AutofitHelper.create(tramonto);

        AutofitHelper.create(visibilita);




        albaicon = (ImageView) findViewById(R.id.albadettagliicona);

        pressioneicon = (ImageView) findViewById(R.id.pressionedettagliicona);

        umiditaicon = (ImageView) findViewById(R.id.umiditadettagliicona);

        ventoicon = (ImageView) findViewById(R.id.ventodettagliicona);

        weatherdescicon = (Button) findViewById(R.id.weathericondettagli);

        visibilitaicon = (ImageView) findViewById(R.id.visibilitadettagliicona);

        precicon = (ImageView) findViewById(R.id.precdettagliicona);

        tempicon = (ImageView) findViewById(R.id.tempdettagliicona);

        reldettagli = (RelativeLayout) findViewById(R.id.reldettagli);



        final Button backbutton = (Button) findViewById(R.id.backdettagli);




        // On Lollipop and later this runs the return transition, so the shared-element animation
        // plays back before the activity closes. On older versions it simply finishes.
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               supportFinishAfterTransition();
            }
        });




        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Dettagli.this);

        // prefunits chooses the threshold. "ca", "uk", "si" or no stored value give 0.5, and "us"
        // gives 0.2. So a stored quantity of 0.3 counts as heavy with "us" and as light with "si".
        String prefunits = prefs.getString("prefunits", null);

        getIntent().getExtras().getString("provenienza");

        // rain intensity threshold depends on the unit system
        if ("ca".equals(prefunits) || "uk".equals(prefunits) || "si".equals(prefunits) || prefunits == null) {
            this.intensitapioggia = 0.5;
        }
        else if ("us".equals(prefunits)){
            this.intensitapioggia = 0.2;
        }

        // Fills the screen from the stored forecast. The data come from the intent extras and
        // preferences read inside setDettagli rather than from these arguments.
        setDettagli(null, null, null);

    }

    /**
     * Reads three intent extras: provenienza as the key prefix for the forecast values, houresteso
     * as the key of the heading text, and giorno as the prefix for sunrise and sunset. It then
     * colours the screen, picks the icon and writes the labels. Each lookup goes straight through
     * getExtras(), so the activity has to be started with these extras.
     */
    public void setDettagli(String ora, String esteso, String giornos) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Dettagli.this);


        String color1;
        String color2;

        String  prefunits = prefs.getString("prefunits", null);

        getIntent().getExtras().getString("provenienza");

        ora = getIntent().getExtras().getString("provenienza");
        String houresteso = getIntent().getExtras().getString("houresteso");
        String giorno = getIntent().getExtras().getString("giorno");


        // An hourly entry gets a two-line heading and a daily entry a single line; if the key
        // contains both words, the later day check wins. AutofitHelper is created again so the
        // text refits to the new line limit.
        if (houresteso.contains("hour")){
            this.giorno.setMaxLines(2);
            AutofitHelper.create(this.giorno);

        }
        if (houresteso.contains("day")){
            this.giorno.setMaxLines(1);
            AutofitHelper.create(this.giorno);
        }



        // Both colours are computed once and reused by every icon branch below. setBack1 gives the
        // lighter main background and setBack2 the darker one that is shared with the status bar.
        color1 = setBack1(ora);
        color2 = setBack2(ora);


        this.ora = ora;

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The status bar follows the darker weather colour. For a rain entry this is the rain
            // shade from setBack2 rather than the default blue set in onCreate.
            getWindow().setStatusBarColor(Color.parseColor(color2));
        }

        String lastmillimetri = prefs.getString(ora + "_precipitation_quantity", null);

        String millistring = null;

        if (lastmillimetri != null) {
            // Keeps only digits, commas and dots, then turns commas into dots so a localized value
            // parses. For example, "1,2 mm" becomes "1.2" and then the number 1.2.
            millistring = lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", ".");
        }

        Double millimetri = Double.parseDouble(millistring);

        String iconstring = prefs.getString(ora + "_icon", null);

        // Each icon branch colours both backgrounds and sets one drawable. The branches are
        // independent ifs, so for the same icon a later match overwrites an earlier one.
        if (iconstring != null) {

            if (iconstring.equals("clear-night")){
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.luna));
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
            }
            if (iconstring.equals("clear-day")){
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.sereno));
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
            }
            if (iconstring.equals("rain")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));

                // For rain the last assignment wins. With a threshold of 0.5, a quantity of 0.3
                // ends on the light icon through the else branch. Exactly 0.5 first gets the light
                // icon and is then overwritten by the heavy one, so the threshold itself counts as
                // heavy.
                if (millimetri <= intensitapioggia){
                    weatherdescicon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                }
                if (millimetri >= intensitapioggia){
                    weatherdescicon.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                }
                else {
                    weatherdescicon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                }

            }
            if (iconstring.equals("snow")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                // Snow uses the same comparison as rain, again with the threshold value counting
                // as heavy. With no stored quantity it falls back to the light snow icon.
                if (lastmillimetri != null) {

                    if (millimetri <= this.intensitapioggia){
                        weatherdescicon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                    }
                    if (millimetri >= this.intensitapioggia) {
                        weatherdescicon.setBackground(getResources().getDrawable(R.drawable.neveforte));
                    }

                }else {
                        weatherdescicon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                    }



            }if (iconstring.equals("sleet")) {
                // Sleet always uses the light snow icon, whatever the quantity.
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
            }
            if (iconstring.equals("cloudy")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.nuvoloso));
            }
            if (iconstring.equals("wind")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.ventoicona));
            }
            if (iconstring.equals("fog")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.nebbia));
            }
            if (iconstring.equals("partly-cloudy-day")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.solenuvola));
            }
            if (iconstring.equals("partly-cloudy-night")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));
            }
            if (iconstring.equals("hail")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                // Hail follows the snow logic with the hail drawables, and the light one is the
                // fallback when no quantity is stored.
                if (lastmillimetri != null) {

                    if (millimetri <= this.intensitapioggia){
                        weatherdescicon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                    }
                    if (millimetri >= this.intensitapioggia) {
                        weatherdescicon.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                    }

                }else {
                    weatherdescicon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                }

            }
            // Tornado and thunderstorm share the storm drawable.
            if (iconstring.equals("tornado")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.temporale));
            }
            if (iconstring.equals("thunderstorm")) {
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.temporale));
            }


            String weatherdesc = prefs.getString(ora +  "_summary", null);

            // A summary equal to the localized storm text replaces whatever icon was chosen above.
            // This matches the storm colours that setBack1 and setBack2 pick for the same summary.
            if (weatherdesc.equals(getResources().getString(R.string.temporale))){
                background1.setBackgroundColor(Color.parseColor(color1));
                background2.setBackgroundColor(Color.parseColor(color2));
                weatherdescicon.setBackground(getResources().getDrawable(R.drawable.temporale));

            }
        }

        // The heading text is stored under the houresteso value itself, not under the prefix.
        this.giorno.setText(prefs.getString(houresteso, null));

        desc.setText(prefs.getString(ora + "_summary", null));
        // Each caption is joined to the stored string by concatenation, so a key with no stored
        // value shows the caption followed by the text null.
        tempmassima.setText(getResources().getString(R.string.temperaturamax) + prefs.getString(ora + "_temperature_max", null));
        tempminima.setText(getResources().getString(R.string.temperaturamin) + prefs.getString(ora + "_temperature_min", null));
        temppercepita.setText(getResources().getString(R.string.temperaturapercepita) + prefs.getString(ora + "_temperature_apparent", null));

        precquantita.setText(getResources().getString(R.string.quantitaprecipitazioni) + prefs.getString(ora + "_precipitation_quantity", null));


        // Known precipitation types map to localized names. A missing type clears the label, and
        // an unrecognized one leaves the label's existing text.
        if (prefs.getString(ora  + "_precipitation_type", null) != null) {
            if (prefs.getString(ora + "_precipitation_type", null).equals("rain")) {
                prectipo.setText(R.string.pioggia);
            }
            if (prefs.getString(ora + "_precipitation_type", null).equals("sleet")) {
                prectipo.setText(R.string.nevischio);
            }
            if (prefs.getString(ora + "_precipitation_type", null).equals("hail")) {
                prectipo.setText(R.string.grandine);
            }
            if (prefs.getString(ora + "_precipitation_type", null).equals("snow")) {
                prectipo.setText(R.string.neve);
            }
        }
        else {
            prectipo.setText("");
        }

        precprobabilita.setText(getResources().getString(R.string.probabilitaprecipitazioni) + prefs.getString(ora  + "_precipitation_chance", null));

        ventovelocita.setText(getResources().getString(R.string.intensitavento) + prefs.getString(ora + "_wind_intensity", null));

        ventodirezione.setText(getResources().getString(R.string.direzionevento) + prefs.getString(ora + "_wind_direction", null));

        umidita.setText(getResources().getString(R.string.umiditatesto) + prefs.getString(ora + "_humidity", null));

        dewpoint.setText(getResources().getString(R.string.puntodicongelamento) + prefs.getString(ora + "_dewpoint", null));

        pressione.setText(getResources().getString(R.string.pressionetesto) + prefs.getString(ora + "_pressure", null));

        visibilita.setText(prefs.getString(ora + "_visibility", null));

        // Sunrise and sunset are looked up under the giorno prefix, not the ora prefix used for
        // the other values.
        alba.setText(getResources().getString(R.string.albatesto) + prefs.getString(giorno + "_sunrise", null));

        tramonto.setText(getResources().getString(R.string.tramontotesto) + prefs.getString(giorno + "_sunset", null));

    }

    /**
     * Maps the cached icon name for the prefix to the lighter background colour, as a hex string
     * ready for Color.parseColor. No stored icon or an unknown one keeps the default blue. The
     * storm summary check runs last, so it overrides any icon colour. The icon and summary read
     * here are also left in lasticon and lastweatherdesc.
     */
    public String setBack1(String ora) {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(Dettagli.this);

        String color1 = "#03A9F4";

        String icon = ora;

        lasticon = mypref.getString(icon + "_icon", null);

        lastweatherdesc = mypref.getString(icon +   "_summary", null);
        if (lasticon != null) {

            if (lasticon.equals("clear-night")){
                color1 = "#4b4a4d";
            }
            if (lasticon.equals("clear-day")){
                color1 = "#03A9F4";
            }

            if (lasticon.equals("rain")) {
                color1 = "#0055dd";
            }

            if (lasticon.equals("snow")){
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("sleet")){
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("cloudy")){
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("wind")){
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("fog")){
                color1 = "#a77a4a";
            }
            if (lasticon.equals("partly-cloudy-day")){
                color1 = "#29B6F6";
            }
            if (lasticon.equals("partly-cloudy-night")){
                color1 = "#525252";
            }
            if (lasticon.equals("hail")) {
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("tornado")) {
                color1 = "#9E9E9E";
            }
            if (lasticon.equals("thunderstorm")){
                color1 = "#b04431";
            }
            if (lastweatherdesc.equals(getResources().getString(R.string.temporale))){
                color1 = "#b04431";
            }
        }
        return color1;
    }

    /**
     * Uses the same mapping as setBack1 but with darker shades, for background2 and the status
     * bar. Each icon keeps a light and dark pair, so rain gives #0055dd in setBack1 and #003488
     * here.
     */
    public String setBack2(String ora) {
        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(Dettagli.this);
        String color1 = "#0277BD";

        String icon = ora;

        lasticon = mypref.getString(icon + "_icon", null);

        lastweatherdesc = mypref.getString(icon +   "_summary", null);
        if (lasticon != null) {

            if (lasticon.equals("clear-night")){
                color1 = "#2e2e2e";
            }
            if (lasticon.equals("clear-day")){
                color1 = "#0277BD";
            }

            if (lasticon.equals("rain")) {
                color1 = "#003488";
            }

            if (lasticon.equals("snow")){
                color1 = "#616161";
            }
            if (lasticon.equals("sleet")){
                color1 = "#616161";
            }
            if (lasticon.equals("cloudy")){
                color1 = "#616161";
            }
            if (lasticon.equals("wind")){
                color1 = "#616161";
            }
            if (lasticon.equals("fog")){
                color1 = "#6c4e30";
            }
            if (lasticon.equals("partly-cloudy-day")){
                color1 = "#0288D1";
            }
            if (lasticon.equals("partly-cloudy-night")){
                color1 = "#3d3c3f";
            }
            if (lasticon.equals("hail")) {
                color1 = "#616161";
            }
            if (lasticon.equals("tornado")) {
                color1 = "#616161";
            }
            if (lasticon.equals("thunderstorm")){
                color1 = "#7d3022";
            }
            if (lastweatherdesc.equals(getResources().getString(R.string.temporale))){
                color1 = "#7d3022";
            }
        }
        return color1;
    }

    /**
     * Sets the immersive flags from onCreate again at this lifecycle step; onResume, onRestart,
     * onStart and onStop do the same.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * On Lollipop and later, installs the inflated shared-element transform with a 300 ms
     * duration, the inflated Slide as the enter transition and the inflated Explode as the exit
     * transition. The casts need those resources to define a slide and an explode. A listener
     * hides the content when the shared-element transition starts and reveals it when it ends.
     * Below Lollipop there are no transitions, so the content is made visible at once.
     */
    private void setupWindowAnimations() {

        final Button backbutton=(Button) findViewById(R.id.backdettagli);
        final ScrollView scroll= (ScrollView) findViewById(R.id.scrollViewd);
        final ImageView ombre= (ImageView) findViewById(R.id.ombre);


        reldettagli = (RelativeLayout) findViewById(R.id.reldettagli);



        // Stays null below Lollipop, and each use below sits behind the same version check.
        Transition transition = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            transition = TransitionInflater.from(this).inflateTransition(R.transition.change_image_transform);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            transition.setDuration(300);
        }

        Slide slide = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            slide = (Slide) TransitionInflater.from(this).inflateTransition(R.transition.fadeanim);
        }

        Explode explode = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            explode = (Explode) TransitionInflater.from(this).inflateTransition(R.transition.explodeanim);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(slide);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(explode);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(transition);
        }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (transition != null) {
                transition.addListener(new Transition.TransitionListener() {

                    // Hiding the content at the start keeps it out of sight until the circular
                    // reveals run at the end.
                    @Override
                    public void onTransitionStart(Transition transition) {
                        // make views invisible
                        reldettagli.setVisibility(View.INVISIBLE);
                        background2.setVisibility(View.INVISIBLE);

                    }


                    @Override
                    public void onTransitionEnd(Transition transition) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            int currentapiVersion = android.os.Build.VERSION.SDK_INT;

                            if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                // Replaces the weather colour on the status bar once the
                                // transition has finished, just before the reveals start.
                                getWindow().setStatusBarColor(Color.parseColor("#90000000"));
                            }

                            reldettagli.setVisibility(View.INVISIBLE);

                            // Each content view is revealed by its own circle growing from the
                            // weather icon. reldettagli is set invisible just before, so its
                            // reveal starts from a hidden view.
                            animateRevealShow(reldettagli);
                            animateRevealShow(background2);
                            animateRevealShow(backbutton);
                            animateRevealShow(scroll);
                            animateRevealShow(ombre);


                        }

                        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            if (reldettagli != null)
                            {
                                reldettagli.setVisibility(View.VISIBLE);
                            }

                            background2.setVisibility(View.VISIBLE);
                            backbutton.setVisibility(View.VISIBLE);
                            scroll.setVisibility(View.VISIBLE);
                            ombre.setVisibility(View.VISIBLE);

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
        }else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Without transition support the content is shown at once, and each view is checked
            // for null before its visibility is set.
            if (reldettagli != null)
            {
                reldettagli.setVisibility(View.VISIBLE);
            }


            if (backbutton != null){
                backbutton.setVisibility(View.VISIBLE);
            }
            if (background2 != null){
                background2.setVisibility(View.VISIBLE);
            }

            if (scroll != null){
                scroll.setVisibility(View.VISIBLE);
            }

            if (ombre != null){
                ombre.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Grows a circular clip on viewRoot from the weather icon's centre over 800 ms, speeding up as
     * it goes. The start radius is three quarters of the icon's diagonal, and the end radius is
     * viewRoot's larger side. For example, an icon of 120 by 160 px gives radinit 40000, a
     * diagonal of 200 and a start radius of 150, and a 1080 by 1920 view ends at 1920.
     */
    private void animateRevealShow(View viewRoot) {
        // The centre is taken from the icon's bounds in its parent and passed unchanged as the
        // centre within viewRoot.
        int cx = (weatherdescicon.getLeft() + weatherdescicon.getRight()) / 2;
        int cy = (weatherdescicon.getTop() + weatherdescicon.getBottom()) / 2;
        int finalRadius = Math.max(viewRoot.getWidth(), viewRoot.getHeight());
        // squared diagonal of the weather icon
        double radinit = (weatherdescicon.getHeight() * weatherdescicon.getHeight()) + (weatherdescicon.getWidth() * weatherdescicon.getWidth());

        Animator anim = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            anim = ViewAnimationUtils.createCircularReveal(viewRoot, cx, cy, (float) (Math.sqrt(radinit) * 0.75) , finalRadius);
        }
        // The view is made visible before the animation starts, so the growing clip has content to
        // show.
        viewRoot.setVisibility(View.VISIBLE);
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
