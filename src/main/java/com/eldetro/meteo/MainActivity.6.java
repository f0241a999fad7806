package com.eldetro.meteo;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

/**
 * Main screen: opens hourly details, chooses the theme colours from the last stored weather icon,
 * asks for a rating after repeated starts, and fetches weather for a place picked through
 * autocomplete.
 */
public class MainActivity extends AppCompatActivity {
    ProgressDialog progress;
    /**
     * Compared against requestCode in onActivityResult. Any other activity started for a result
     * from here needs a different code.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * Each hourNN handler differs only in the "provenienza" and "houresteso" values and in the
     * button used for the transition. For example, hour15 sends "hour15" and "houresteso15" and
     * animates R.id.forecast15. "giorno" is always "giorno0" in these handlers.
     */
    public void hour15(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour15");
        mBundle.putString("houresteso", "houresteso15");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        // The view animated into Dettagli is looked up by id rather than taken from the clicked
        // view, so the id must match this handler's hour.
        final Button image = (Button) findViewById(R.id.forecast15);

        final String transitionName = getString(R.string.weathertrans);
        // makeSceneTransitionAnimation exists only from API 21. Older devices open the details
        // screen without the shared-element transition.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour16(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour16");
        mBundle.putString("houresteso", "houresteso16");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast16);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour17(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour17");
        mBundle.putString("houresteso", "houresteso17");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast17);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour18(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour18");
        mBundle.putString("houresteso", "houresteso18");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast18);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour19(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour19");
        mBundle.putString("houresteso", "houresteso19");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast19);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour20(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour20");
        mBundle.putString("houresteso", "houresteso20");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast20);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour21(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour21");
        mBundle.putString("houresteso", "houresteso21");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast21);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour22(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour22");
        mBundle.putString("houresteso", "houresteso22");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast22);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour23(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour23");
        mBundle.putString("houresteso", "houresteso23");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast23);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour24(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour24");
        mBundle.putString("houresteso", "houresteso24");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast24);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void hour25(View view) {
        Intent intent = new Intent(this, Dettagli.class);
        Bundle mBundle = new Bundle();

        mBundle.putString("provenienza", "hour25");
        mBundle.putString("houresteso", "houresteso25");
        mBundle.putString("giorno", "giorno0");
        intent.putExtras(mBundle);
        final Button image = (Button) findViewById(R.id.forecast25);

        final String transitionName = getString(R.string.weathertrans);
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptions
                    .makeSceneTransitionAnimation(this, image, transitionName)
                    .toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    /**
     * setBack3, setBack4 and setBack2 all key off the same "currently_icon" preference. Each
     * returns its default when the key is absent or holds a value not listed below. The default is
     * the same value as the "clear-day" branch.
     */
    public Integer setBack3()
    {
        SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(this);
        String lasticon=settings.getString("currently_icon", null);
        Integer color=0xFFFF7F00;
        // The checks are independent ifs rather than else-ifs. At most one can match, since the
        // strings differ, so their order has no effect.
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
            if(lasticon.equals("thunderstorm"))
                color=0xFF00C853;
        }
        return color;
    }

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
     * Returns an "#RRGGBB" string, unlike setBack3 and setBack4, which return ARGB ints with full
     * alpha.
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
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The system can clear these flags, for example when the navigation bar is revealed,
            // so the same immersive-sticky set is applied again at each lifecycle step.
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
        // Same flags as onStart, onRestart, onStop and onPause. Any change must be made in all of
        // them to keep the layout stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onRestart(){
        super.onRestart();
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
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Runs on every start, so the count covers returns from other activities as well as
        // launches. commit() writes synchronously, so the new count is stored before the dialog
        // logic reads it.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = settings.edit();
        Integer number=settings.getInt("ratedialognumber",0);
        number++;
        edit.putInt("ratedialognumber",number);
        edit.commit();
        // The dialog is built only from the 11th start onward. The counter defaults to 0 and is
        // raised before this test, so the first start stores 1 and the 11th stores 11.
        if(number>10)
        {
            AlertDialog.Builder adb=new AlertDialog.Builder(this);
            LayoutInflater adbInflater = LayoutInflater.from(this);
            View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
            final String skipMessage = settings.getString("skipMessage", "notchecked");
            final CheckBox dontShowAgain= (CheckBox) eulaLayout.findViewById(R.id.skip);
            adb.setView(eulaLayout);
            adb.setTitle(getResources().getString(R.string.ratedialogtitle));
            adb.setMessage(getResources().getString(R.string.ratedialogmessage));
            adb.setPositiveButton(getResources().getString(R.string.ratedialograte), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if(dontShowAgain.isChecked())
                    {
                    }
                    // Choosing to rate stores "checked" whatever the checkbox says, so the prompt
                    // is never shown again. It also resets the counter.
                    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putString("skipMessage", "checked");
                    editor.putInt("ratedialognumber",0);
                    editor.commit();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eldetro.meteo"));
                    startActivity(browserIntent);
                }
            });

            adb.setNegativeButton(getResources().getString(R.string.ratedialogcancel), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Only this button respects the checkbox. An unticked box stores "notchecked",
                    // which leaves the prompt eligible again once the counter passes 10.
                    String checkBoxResult = "notchecked";
                    if(dontShowAgain.isChecked())
                        checkBoxResult = "checked";
                    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    final SharedPreferences.Editor editor = settings.edit();
                    editor.putString("skipMessage", checkBoxResult);
                    editor.commit();
                }
            });

            // skipMessage was read before either button could change it, so a choice made in this
            // dialog takes effect from the next start. When the prompt is skipped, the counter is
            // not reset here and keeps growing past 10, so the dialog is rebuilt on every later
            // start but never shown.
            if (!skipMessage.equals("checked")) {
                adb.show();
                // The counter returns to 0 as soon as the dialog is shown, whichever button is
                // pressed, so it reappears no sooner than the 11th start after this one.
                SharedPreferences.Editor edit2 = settings.edit();
                edit2.putInt("ratedialognumber", 0);
                edit2.commit();
            }
            super.onResume();
        }

        // Runs on every start, after the rating counter has been updated.
        hourset();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for this request code are handled, and only RESULT_OK stores anything. A
        // cancelled search leaves "lastcity" and the shown weather unchanged.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(MainActivity.this, data);
                SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor e= mypref.edit();
                // apply() writes asynchronously. The name is stored in memory at once, while the
                // fetch below works only from the coordinates and does not read it back.
                e.putString("lastcity",place.getName().toString());
                e.apply();
                GetWeather gw = new GetWeather(this,place.getLatLng().latitude,place.getLatLng().longitude);
                gw.execute();

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                PlaceAutocomplete.getStatus(MainActivity.this, data);
            }
        }
    }

    /**
     * Each call creates a new dialog and stores it in progress, so progress refers only to the
     * dialog from the latest call. The message text comes from the passed context's resources.
     */
    public void showProgress(Context activity) {
        progress = new ProgressDialog(activity);
        progress.setMessage(activity.getResources().getString(R.string.loadingtext));
        progress.show();
    }
}
