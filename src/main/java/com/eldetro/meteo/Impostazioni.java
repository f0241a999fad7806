/*
 * Runs a screen that restores two switches from the default SharedPreferences and writes every
 * change straight back to them. Turning the notification switch on starts an alarm through
 * setAlarm.Set or posts an update through UpdateContents. Turning it off cancels the alarm only
 * when no widget flag is set. A single-choice dialog stores the unit system as "prefunits" and the
 * picked index as "currentChoice". Other buttons open a store page, an email chooser, a share
 * chooser and the About screen, or close the screen. getIcon reads the cached current-weather
 * preferences on a worker thread and blocks until that thread has chosen a drawable id.
 */
package com.eldetro.meteo;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

/**
 * Activity whose handlers are all wired in onCreate; each handler uses commit, so the new value is
 * on disk before the handler returns and other components read it at once.
 */
public class Impostazioni extends AppCompatActivity {


    SwitchCompat notificationswitch;
    SwitchCompat ripartidaswitch;
    AlertDialog levelDialog;
    /**
     * Result slot that the thread in getIcon writes and getIcon reads after join; it is never
     * cleared, so a call that matches no condition returns the previous drawable id, or null on
     * the first call.
     */
    Integer icon;
    Thread iconThread;
    Thread spareThread;
    Thread spareThread2;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impostazioni);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, so older devices keep the theme's status
            // bar.
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        //switches

        ripartidaswitch = (SwitchCompat) findViewById(R.id.ripartidaswitch);
        notificationswitch = (SwitchCompat) findViewById(R.id.notificationswitch);

        final SharedPreferences mypref2 = PreferenceManager.getDefaultSharedPreferences(this);
        // Both keys default to false, so on a fresh install both switches start unchecked.
        Boolean ripartidaexist = mypref2.getBoolean("ripartida", false);
        Boolean notifexist = mypref2.getBoolean("notificationswitch", false);
        // The checked state is restored before the listeners are attached below, so restoring it
        // does not fire them and does not rewrite preferences or start an alarm.
        if (ripartidaexist) {ripartidaswitch.setChecked(true);}
        if (notifexist) {
            notificationswitch.setChecked(true);
        }

        ripartidaswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this).edit();


                // The two branches are exclusive and simply mirror the switch into "ripartida".
                if (isChecked) {
                    edit.putBoolean("ripartida", true);
                    edit.commit();
                }

                if (!isChecked) {
                    edit.putBoolean("ripartida", false);
                    edit.commit();
                }
            }
        });


        notificationswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this);
                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this).edit();

                if (isChecked) {


                    // "alarmexist2" chooses the path: setAlarm.Set when it is unset,
                    // UpdateContents.Update otherwise. Either way the switch state is stored.
                    Boolean alarmexist = mypref.getBoolean("alarmexist2", false);
                    if (!alarmexist) {
                        setAlarm alarm = new setAlarm();
                        alarm.Set(Impostazioni.this);
                        edit.putBoolean("notificationswitch", true);
                        edit.commit();
                    }
                    else {
                        // The switch is stored first: UpdateContents posts only while it is on.
                        edit.putBoolean("notificationswitch", true);
                        edit.commit();
                        UpdateContents up =new UpdateContents();
                        up.Update(Impostazioni.this);
                    }
                }

                if (!isChecked) {
                    // The alarm is cancelled only when both widget flags are false; if either is
                    // true the alarm keeps running and only the notification and the stored switch
                    // state are cleared.
                    Boolean widgetexist = mypref.getBoolean("widgetnormal", false);
                    Boolean widgetexistsmall = mypref.getBoolean("widgetsmall", false);

                    if (widgetexist == false && widgetexistsmall==false) {
                        setAlarm alarm = new setAlarm();
                        alarm.Cancel(Impostazioni.this);
                    }
                    // Removes the notification shown under this id, if one is present.
                    NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancel(100);
                    edit.putBoolean("notificationswitch", false);
                    edit.commit();
                }
            }
        });
        Button unita = (Button) findViewById(R.id.unitabutton);
        unita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this);
                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this).edit();
                // The order of these labels is the index that the handler below switches on and
                // stores as "currentChoice".
                final CharSequence[] items = {getResources().getString(R.string.metrico),
                        getResources().getString(R.string.imperiale),
                        getResources().getString(R.string.britannico),
                        getResources().getString(R.string.si)};
                AlertDialog.Builder builder = new AlertDialog.Builder(Impostazioni.this);
                builder.setTitle(getResources().getString(R.string.unita));
                // The empty handler only closes the dialog, so cancelling changes no preference.
                builder.setNegativeButton(getResources().getString(R.string.annulla), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                // Preselects the stored index, or 0, the first label, when nothing has been stored
                // yet.
                int[] currentChoice = {mypref.getInt("currentChoice", 0)};
                builder.setSingleChoiceItems(items, currentChoice[0], new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {


                        // Each index writes a unit code and its own index together, so the next
                        // dialog preselects what was picked; for example index 2 stores "uk" and
                        // 2.
                        switch (item) {
                            case 0: {

                                edit.putString("prefunits", "ca");
                                edit.putInt("currentChoice", 0);
                                edit.commit();
                                break;
                            }
                            case 1: {

                                edit.putString("prefunits", "us");
                                edit.putInt("currentChoice", 1);
                                edit.commit();
                                break;
                            }
                            case 2: {

                                edit.putString("prefunits", "uk");
                                edit.putInt("currentChoice", 2);
                                edit.commit();
                                break;
                            }

                            case 3: {
                                edit.putString("prefunits", "si");
                                edit.putInt("currentChoice", 3);
                                edit.commit();
                                break;
                            }
                        }
                        // Dismisses on any pick, so a selection takes effect at once with no
                        // confirm button.
                        dialog.dismiss();
                    }
                });

                AlertDialog levelDialog = builder.create();
                levelDialog.show();

            }
        });

        Button valutaci = (Button) findViewById(R.id.valutacibutton);
        valutaci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on the store URL lets any app that handles the link open the app's
                // listing.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eldetro.meteo"));
                startActivity(browserIntent);
            }
        });

        Button scrivici = (Button) findViewById(R.id.scriviciimp);
        scrivici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // Only the recipient is prefilled; the chooser is given an empty title.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@weatherapp.example"});
                startActivity(Intent.createChooser(emailIntent, ""));
            }
        });

        Button condividi = (Button) findViewById(R.id.condividiimp);
        condividi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.condividitesto));
                // The shared text and the chooser title both come from string resources, so they
                // follow the device locale.
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.condividicon)));

            }
        });

        Button info = (Button) findViewById(R.id.infoimp);
        info.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(Impostazioni.this, About.class);
                startActivity(intent);


            }
        });


        Button backbutton = (Button) findViewById(R.id.backimpostazioni);
        backbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that opened it.
                finish();
            }
        });
    }

    /**
     * Maps the cached "currently_*" preferences to a drawable id in the icon field. The work runs
     * on iconThread, and the icon is returned once it ends.
     */
    public Integer getIcon(){
        iconThread = new Thread(new Runnable() {
            @Override
            public void run() {

                final SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(Impostazioni.this);

                // Proceeds only when a summary is cached: a missing key makes the first test false
                // and the second read returns "", so the block is skipped and icon keeps its old
                // value.
                if (mypref.getString("currently_summary", null) != null || !mypref.getString("currently_summary", "").isEmpty()) {

                    String lastweatherdesc = mypref.getString("currently_summary", null);
                    String lastmillimetri = mypref.getString("currently_precipitation_quantity", null);
                    Double intensitapioggia;
                    String unita = mypref.getString("prefunits", null);
                    // Sets the rain threshold by unit code: "ca", "uk", "si" or no stored code
                    // give 0.5, and "us" or any other code gives 0.2.
                    if ("ca".equals(unita) || "uk".equals(unita) || "si".equals(unita) || (unita == null)) {
                        intensitapioggia = 0.5;
                    } else if ("us".equals(unita)) {
                        intensitapioggia = 0.2;
                    } else {
                        intensitapioggia = 0.2;
                    }

                    Double millimetridouble = 0.1;
                    if (lastmillimetri != null) {
                        // Keeps the digits and the decimal separator, so "1,5 mm/h" parses as 1.5.
                        // A string with no digits leaves "", and parseDouble throws
                        // NumberFormatException.
                        millimetridouble = Double.parseDouble(lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", "."));
                    }
                    // The checks below are independent ifs, not else-ifs, so a later match
                    // overwrites an earlier one.
                    String lasticon = mypref.getString("currently_icon", null);
                    if (lasticon != null) {
                        if (lasticon.equals("clear-night")) {{

                            icon = R.drawable.luna;
                        }


                        }

                        if (lasticon.equals("clear-day")) {{

                            icon = R.drawable.sereno;
                        }


                        }

                        // With threshold 0.5, an amount of 0.3 gives pioggiadebole and 0.8 gives
                        // pioggiaforte; exactly 0.5 passes both tests, so the second one wins and
                        // the icon is pioggiaforte. With no stored amount the light icon is used.
                        if (lasticon.equals("rain")) {
                            if (lastmillimetri != null) {
                                if (millimetridouble <= intensitapioggia) {


                                    icon = R.drawable.pioggiadebole;


                                }
                                if (millimetridouble >= intensitapioggia) {


                                    icon = R.drawable.pioggiaforte;


                                }
                            } else {

                                icon = R.drawable.pioggiadebole;

                            }
                        }
                        // Same threshold rule as rain, using the snow icons.
                        if (lasticon.equals("snow")) {

                            if (lastmillimetri != null) {
                                if (millimetridouble <= intensitapioggia) {


                                    icon = R.drawable.nevedebole;


                                }
                                if (millimetridouble >= intensitapioggia) {


                                    icon = R.drawable.neveforte;


                                }
                            } else {

                                icon = R.drawable.nevedebole;

                            }
                        }
                        // Sleet shares the light snow icon and ignores the amount.
                        if (lasticon.equals("sleet")) {{

                            icon = R.drawable.nevedebole;
                        }


                        }

                        if (lasticon.equals("cloudy")) {{

                            icon = R.drawable.nuvoloso;
                        }


                        }

                        if (lasticon.equals("wind")) {{

                            icon = R.drawable.ventoicona;
                        }


                        }

                        if (lasticon.equals("fog")) {{

                            icon = R.drawable.nebbia;
                        }


                        }

                        if (lasticon.equals("partly-cloudy-day")) {{

                            icon = R.drawable.solenuvola;
                        }


                        }

                        if (lasticon.equals("partly-cloudy-night")) {{

                            icon = R.drawable.lunanuvoloso;
                        }


                        }

                        // Same threshold rule as rain, using the hail icons.
                        if (lasticon.equals("hail")) {


                            if (lastmillimetri != null) {
                                if (millimetridouble <= intensitapioggia) {


                                    icon = R.drawable.grandinedebole;


                                }
                                if (millimetridouble >= intensitapioggia) {


                                    icon = R.drawable.grandineforte;


                                }
                            } else {

                                icon = R.drawable.grandinedebole;

                            }
                        }
                        // Tornado and thunderstorm share one icon.
                        if (lasticon.equals("tornado")) {{

                            icon = R.drawable.temporale;
                        }


                        }
                        if (lasticon.equals("thunderstorm")) {{

                            icon = R.drawable.temporale;
                        }


                        }
                        // Runs last, so a summary equal to the localized storm string overrides
                        // any icon picked from the code; it matches only text equal to that
                        // resource in the current locale.
                        if (lastweatherdesc.equals(getString(R.string.temporale))) {
                            icon = R.drawable.temporale;
                        }


                    }
                    iconThread.interrupt();
                }
            }
        });
        // The caller's thread blocks from here until run returns, so getIcon must not be called
        // where blocking is not allowed.
        iconThread.start();
        // Waits for the thread, so the icon returned is the one it picked.
        try {
            iconThread.join();
        } catch (InterruptedException e) {
            // Restores the caller's interrupt flag; icon is then returned without waiting for the
            // worker to finish.
            Thread.currentThread().interrupt();
        }

        return icon;
    }
}
