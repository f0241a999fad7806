/*
 * A JUnit test with no assertions, used to run the whole app from its launcher activity with
 * settings taken from system properties. It relies on the same base-class helpers as the other
 * tests: the position is set through StartTest, and nextStarted waits for each activity to start
 * the next one. Each Intent is turned into a fully set-up activity of the class it names, until
 * MainActivity is reached. The final screen is walked for visible texts, which are printed, and
 * then drawn into a bitmap that is written as a PNG.
 */
package com.eldetro.meteo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric plays the device. It starts the stand-in weather server,
 * grants the location permission, sets a fix at -Dmeteo.lat/-Dmeteo.lng, stores -Dmeteo.units when
 * given, starts the manifest's launcher activity in the -Dmeteo.lang language and every activity it
 * starts in turn, then prints the texts the main screen shows and saves it as target/meteo-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp extends MeteoTestCase {

    @Test
    public void run() throws Exception {
        // The "+" prefix adds the language to the qualifiers already configured, so the width,
        // height and density set on the class are kept.
        RuntimeEnvironment.setQualifiers("+" + System.getProperty("meteo.lang", "it"));
        String units = System.getProperty("meteo.units");
        // Units are stored only when the property is given. Otherwise the app keeps whatever it
        // uses by default.
        if (units != null) {
            prefs().edit().putString("prefunits", units).commit();
        }
        // The default position is the same one that MainTest uses.
        StartTest.setLocation(Double.parseDouble(System.getProperty("meteo.lat", "44.2227")),
                Double.parseDouble(System.getProperty("meteo.lng", "12.0407")));
        // The launcher Intent is resolved from the manifest of the app's own package.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity activity = start(intent);
        // Each activity is fully set up, and nextStarted then waits for the Intent it launches. If
        // an activity never starts another one, nextStarted gives up with an AssertionError.
        while (!(activity instanceof MainActivity)) {
            activity = start(nextStarted(shadowOf(activity)));
        }
        // The looper is idled so pending layout and posted work have finished before the screen is
        // printed and drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap is as large as the laid-out decor view. Native graphics mode makes the
        // drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/meteo-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        System.out.println("starting " + intent.getComponent().getShortClassName());
        // The unchecked cast assumes that the component named in the Intent is an Activity
        // subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped together with all of
     * its children. Each TextView with non-empty text is printed on one line, prefixed with its
     * resource entry name when it has an id, and any newlines inside the text become spaces.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
