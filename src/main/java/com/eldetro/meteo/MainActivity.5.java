package com.eldetro.meteo;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Home screen. Each forecast button calls one of the hour1 to hour14 click handlers, which open
 * Dettagli with three string extras telling it which slot was tapped.
 */
public class MainActivity extends AppCompatActivity {

    private Intent intent;
    /**
     * Back sends the whole task to the background instead of finishing this activity, so the
     * activity stays alive and reappears as it was when the app is reopened.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * hour1 to hour7 read this view's visibility, so it must be assigned before any of them runs
     * or the tap throws a NullPointerException. Its state decides whether the first seven buttons
     * mean hours or days.
     */
    public LinearLayout forecastlayout8;


    /**
     * Sets the window's exit transition to a slide and its enter transition to an explode, both
     * inflated from XML. The casts require slideanim to inflate to a Slide and explodeanim to an
     * Explode, otherwise a ClassCastException is thrown.
     */
    private void setupWindowAnimations() {

        Slide slide = null;
        // The Transition, Slide and Explode classes only exist from Lollipop (API 21), so every
        // use sits behind this check. Below it the window keeps its default animations.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            slide = (Slide) TransitionInflater.from(this).inflateTransition(R.transition.slideanim);
        }
        Explode explode = null;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            explode = (Explode) TransitionInflater.from(this).inflateTransition(R.transition.explodeanim);
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(slide);
        }
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(explode);
        }
    }



    /**
     * Handler for forecast1. When forecastlayout8 is VISIBLE the button stands for hour 1 of
     * today. When it is GONE it stands for day 0. When it is INVISIBLE neither branch matches and
     * the tap does nothing.
     */
    public void hour1(View view) {
        if (forecastlayout8.getVisibility() == View.VISIBLE) {
            // Hourly mode: "provenienza" and "houresteso" carry the hour number, and "giorno" is
            // always giorno0 because every hour belongs to the first day.
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "hour1");
            mBundle.putString("houresteso", "houresteso1");
            mBundle.putString("giorno", "giorno0");
            // Dettagli receives these three string extras. The key names and the value formats are
            // the contract between the two screens.
            intent.putExtras(mBundle);
            Button image = (Button) findViewById(R.id.forecast1);
            // This name must equal the transition name of the matching view in Dettagli for the
            // shared-element animation to pair them.
            String transitionName = getString(R.string.weathertrans);
            // Shared-element scene transitions need API 21. Older devices start Dettagli with the
            // default animation.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, image, transitionName);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } else if (forecastlayout8.getVisibility() == View.GONE) {

            // Daily mode shifts the index down by one: button 1 sends day0, dayesteso0 and
            // giorno0, so "giorno" follows the tapped day instead of staying at giorno0.
            Intent intent = new Intent(MainActivity.this, Dettagli.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("provenienza", "day0");
            mBundle.putString("houresteso", "dayesteso0");
            mBundle.putString("giorno", "giorno0");
            intent.putExtras(mBundle);
            // The cast requires forecast1 to be a Button in the layout. Otherwise a
            // ClassCastException is thrown before anything starts.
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
     * Same pattern as hour1 for forecast2. Hourly mode sends hour2, houresteso2 and giorno0. Daily
     * mode sends day1, dayesteso1 and giorno1.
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
     * Same pattern for forecast3. Hourly mode sends hour3, houresteso3 and giorno0. Daily mode
     * sends day2, dayesteso2 and giorno2.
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
     * Same pattern for forecast4. Hourly mode sends hour4 and giorno0. Daily mode sends day3,
     * dayesteso3 and giorno3.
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
     * Same pattern for forecast5. Hourly mode sends hour5 and giorno0. Daily mode sends day4,
     * dayesteso4 and giorno4.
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
     * Same pattern for forecast6. Hourly mode sends hour6 and giorno0. Daily mode sends day5,
     * dayesteso5 and giorno5.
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
     * Same pattern for forecast7, the last button with a daily meaning. Hourly mode sends hour7.
     * Daily mode sends day6, dayesteso6 and giorno6, so seven days are reachable, day0 to day6.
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
     * From forecast8 on there is no visibility check. These buttons always open an hourly slot of
     * giorno0, whatever state forecastlayout8 is in.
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
     * Hourly slot 9 of giorno0, with forecast9 as the shared element.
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
     * Hourly slot 10 of giorno0, with forecast10 as the shared element.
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
     * Hourly slot 11 of giorno0, with forecast11 as the shared element.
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
     * Hourly slot 12 of giorno0, with forecast12 as the shared element.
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
     * Hourly slot 13 of giorno0, with forecast13 as the shared element.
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
     * Hourly slot 14 of giorno0, the highest hour index any handler sends, with forecast14 as the
     * shared element.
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


}
