/*
 * Robolectric tests of the camera screen under the Italian locale, with native graphics so bitmaps
 * really encode and decode. Each test loads a Forlì forecast through MeteoTestCase. shoot plays
 * the device's part by feeding CameraActivity a solid green JPEG, and saved lists the files in the
 * WeatherCast folder. The checks cover the weather panel, the saved picture's name and pixels,
 * sharing, retaking, clamping of focus touches, and a camera that cannot be opened.
 */
package com.eldetro.meteo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "it")
public class CameraTest extends MeteoTestCase {

    /** Opens the camera screen, presses capture and hands it a green photo, as the device would. */
    static CameraActivity shoot() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The capture click comes before the picture callback, in the order a device delivers
        // them.
        camera.findViewById(R.id.button_capture).performClick();
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // Calling onPictureTaken directly, with a null camera, hands over the 800x600 green JPEG
        // bytes.
        camera.onPictureTaken(jpeg.toByteArray(), null);
        return camera;
    }

    static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "WeatherCast").listFiles();
        // listFiles returns null when the folder does not exist, so an empty array keeps the
        // length checks valid before anything is saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void panelShowsTheStoredWeather() throws Exception {
        loadForecast(44.2227, 12.0407);
        // Overriding the stored icon after the load checks the panel's mapping, here thunderstorm
        // to the temporale drawable.
        prefs().edit().putString("currently_icon", "thunderstorm").commit();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals("Forlì", MainTest.text(camera, R.id.cittacam));
        assertEquals(prefs().getString("currently_temperature2", null), MainTest.text(camera, R.id.tempcam));
        assertEquals(prefs().getString("currently_wind_intensity", null), MainTest.text(camera, R.id.windcam));
        assertEquals(R.drawable.temporale, MainTest.drawableOf(camera.findViewById(R.id.iconcam)));
    }

    @Test
    public void savedPictureIsAJpegWithThePanelAndTheScreenCloses() throws Exception {
        loadForecast(44.2227, 12.0407);
        CameraActivity camera = shoot();
        // Only year to hour is fixed in the expected name; the two trailing two-digit groups are
        // matched by the pattern.
        String stamp = new SimpleDateFormat("yyyy_MM_dd_HH").format(new Date());
        // A second capture press after the photo arrives saves it and closes the screen, as the
        // assertions below require.
        camera.findViewById(R.id.button_capture).performClick();
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("WeatherCast_" + stamp + "_\\d\\d_\\d\\d\\.jpg"));
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(800, picture.getWidth());
        // With alpha forced opaque, the pixel at x=20 must differ from pure green, showing the
        // panel was drawn over the left side. The pixel at x=780 only has to stay near green,
        // because JPEG shifts colours slightly.
        assertNotEquals(Color.GREEN, picture.getPixel(20, 300) | 0xFF000000);
        int right = picture.getPixel(780, 300);
        assertTrue(Color.green(right) > 240 && Color.red(right) < 15);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void shareOffersThePictureInAChooser() throws Exception {
        loadForecast(44.2227, 12.0407);
        CameraActivity camera = shoot();
        camera.findViewById(R.id.condcam).performClick();
        Intent chooser = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(saved()[0]).getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void retakeOpensTheCameraAgain() throws Exception {
        loadForecast(44.2227, 12.0407);
        CameraActivity camera = shoot();
        camera.findViewById(R.id.exitremcam).performClick();
        assertTrue(camera.isFinishing());
        // The private mCamera field is read by reflection to check that the device was released
        // before a fresh CameraActivity started.
        assertTrue(shadowOf((Camera) ReflectionHelpers.getField(camera, "mCamera")).isReleased());
        assertEquals(CameraActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void touchAtTheEdgeFocusesOnAnAreaInsideThePreview() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Camera device = ReflectionHelpers.getField(camera, "mCamera");
        shadowOf(device.getParameters()).setMaxNumMeteringAreas(1);
        View preview = ((FrameLayout) camera.findViewById(R.id.camera_preview)).getChildAt(0);
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, preview.getWidth() - 1, preview.getHeight() - 1, 0));
        Rect area = device.getParameters().getFocusAreas().get(0).rect;
        // A touch at the bottom-right corner maps near +1000 in the camera's -1000..1000 focus
        // coordinates. The expected 300-wide rectangle ends exactly at 1000, so the area was
        // shifted inside the range rather than cut off.
        assertEquals(new Rect(700, 700, 1000, 1000), area);
    }

    /** A camera that another app holds: opening it fails. */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            // Throwing from open reproduces the failure Camera.open gives when the device is held
            // elsewhere.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraLeavesCaptureAndExitWorking() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Without a camera, capture must not throw and exit must still finish the screen.
        camera.findViewById(R.id.button_capture).performClick();
        camera.findViewById(R.id.exitremcam).performClick();
        assertTrue(camera.isFinishing());
    }
}
