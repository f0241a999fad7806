/*
 * Opens the default camera into a CameraPreview and lays a semi-transparent panel of the last
 * stored weather readings over it. Taking a picture calls onPictureTaken, which stops the preview
 * and rebinds the buttons: capture becomes save, exit becomes retake, and share appears. Save and
 * share both decode the photo bytes, draw a snapshot of the weather panel onto them in overlay,
 * and pass the result to saveImageToFile. That method writes a JPEG under a WeatherCast folder,
 * registers it with the media store, then either closes the camera and activity or opens a share
 * chooser, depending on the share flag. Touching the preview starts an autofocus around the touch
 * point.
 */
package com.eldetro.meteo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraActivity extends AppCompatActivity implements Camera.PictureCallback {

	/**
	 * Null when getCameraInstance could not open a camera; the capture, cancel and focus handlers
	 * check it before use.
	 */
	private Camera mCamera;
	private CameraPreview mCameraPreview;
	FloatingActionButton captureButton, exitrembut, sharebut;
    /**
     * Set to true only by the share button and read by saveImageToFile to choose between closing
     * the screen and sending the image; nothing here sets it back to false.
     */
    Boolean share = false;
    Tracker mTracker;
    //temp precedenti
    TextView vis, temp, umi, wind, prec, citta;
    ImageView icon;
    /**
     * Texts read from preferences in onCreate and copied into the matching text views of the
     * weather panel.
     */
    String vist, tempt, umit, windt, prect, cittat;
    /**
     * Side of the focus square in the camera's -1000 to 1000 coordinate space, so 300 units cover
     * 15% of each axis.
     */
    private static final int FOCUS_AREA_SIZE = 300;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera);

        TrackerAnalytics application = (TrackerAnalytics) getApplication();
        mTracker = application.getDefaultTracker();

		// May be null; the preview is built with whatever getCameraInstance returns.
		mCamera = getCameraInstance();
		mCameraPreview = new CameraPreview(this, mCamera);
		FrameLayout preview = (FrameLayout) findViewById(R.id.camera_preview);
		preview.addView(mCameraPreview);
		captureButton = (FloatingActionButton) findViewById(R.id.button_capture);
        exitrembut = (FloatingActionButton) findViewById(R.id.exitremcam);
        sharebut = (FloatingActionButton) findViewById(R.id.condcam);

        //pulsante scatta foto
        if (captureButton != null) {
            captureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Camera")
                            .setAction("Capture")
                            .build());

                    // This activity is the picture callback, so onPictureTaken receives the photo
                    // bytes. With no camera there is nothing to take.
                    if (mCamera != null) {
                        mCamera.takePicture(null, null, CameraActivity.this);
                    }
                }
            });
        }

        //pulsante annulla scatta
        if (exitrembut != null) {
            exitrembut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCamera != null) {
                        mCamera.stopPreview();
                        mCamera.release();
                    }
                    // Closes the activity after the camera is released, so another screen can open
                    // it.
                    finish();
                }
            });
        }


        //tocco sulla preview per mettere a fuoco
        mCameraPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press starts a focus; returning true consumes the event so the
                // rest of the gesture stays with this listener.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    focusOnTouch(event);
                }
                return true;
            }
        });



        //settings per i dati del meteo
        LinearLayout backdata = (LinearLayout) findViewById(R.id.datacontcam);

        citta = (TextView) findViewById(R.id.cittacam); temp = (TextView) findViewById(R.id.tempcam); umi = (TextView) findViewById(R.id.umicam); vis = (TextView) findViewById(R.id.viscam); wind = (TextView) findViewById(R.id.windcam); prec = (TextView) findViewById(R.id.preccam);  icon = (ImageView) findViewById(R.id.iconcam);

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty defaults make a missing reading show as a blank field rather than failing.
        cittat = mypref.getString("lastcity", "");
        tempt = mypref.getString("currently_temperature2", "");
        umit = mypref.getString("currently_humidity", "");
        windt = mypref.getString("currently_wind_intensity", "");
        vist = mypref.getString("currently_visibility2", "");
        prect = mypref.getString("currently_precipitation_quantity2", "");


        // setBack2 picks a hex colour from the current icon; alpha 80 of 255 makes the panel about
        // 31% opaque.
        String finalcol = setBack2();
        backdata.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(finalcol), 80));

        //setto icone quando apro la camera
        citta.setText(cittat); temp.setText(tempt); umi.setText(umit); vis.setText(vist); wind.setText(windt); prec.setText(prect);

        // Default threshold and rain amount; millimetridouble stays 0.1 only when no precipitation
        // reading is stored, and then the icon branches below do not use it.
        Double intensitapioggia = 0.2; Double millimetridouble = 0.1;
        String lastweatherdesc = mypref.getString("currently_summary", null);
        String lastmillimetri = mypref.getString("currently_precipitation_quantity", null);
        String unita = mypref.getString("prefunits", null);
        // Threshold by unit preference: null, "ca", "uk" or "si" give 0.5; "us" or any other value
        // gives 0.2. For example "si" leads to the else branch and 0.5, while "us" keeps 0.2.
        if (!"ca".equals(unita) && !"uk".equals(unita) && !"si".equals(unita) && unita != null) {
            if ("us".equals(unita)) {
                intensitapioggia = 0.2;
            }
        } else {
            intensitapioggia = 0.5;
        }

        if (lastmillimetri != null) {
            // Keeps the digits and the decimal separator, so "1,5 mm/h" parses as 1.5. A value with
            // no digits makes parseDouble throw.
            millimetridouble = Double.parseDouble(lastmillimetri.replaceAll("[^[0-9],.]", "").replace(",", "."));
        }

        String lasticon = mypref.getString("currently_icon", null);

        // The checks are separate ifs, so a later match overwrites an earlier background; only the
        // final thunderstorm-description test can override an icon already chosen. An unknown icon
        // string sets no background here.
        if(lasticon != null) {
            if (lasticon.equals("clear-night")) {
                icon.setBackground(getResources().getDrawable(R.drawable.luna));
            }
            if (lasticon.equals("clear-day")) {
                icon.setBackground(getResources().getDrawable(R.drawable.sereno));
            }
            if (lasticon.equals("rain")) {
                if (lastmillimetri != null) {
                    // A value equal to the threshold passes both tests and the second one wins, so
                    // 0.5 with a 0.5 threshold shows pioggiaforte, while 0.3 shows pioggiadebole.
                    if (millimetridouble <= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                    }
                    if (millimetridouble >= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.pioggiaforte));
                    }
                } else {
                    icon.setBackground(getResources().getDrawable(R.drawable.pioggiadebole));
                }
            }
            if (lasticon.equals("snow")) {
                if (lastmillimetri != null) {
                    if (millimetridouble <= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                    }
                    if (millimetridouble >= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.neveforte));
                    }
                } else {
                    icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
                }
            }
            if (lasticon.equals("sleet")) {
                icon.setBackground(getResources().getDrawable(R.drawable.nevedebole));
            }
            if (lasticon.equals("cloudy")) {
                icon.setBackground(getResources().getDrawable(R.drawable.nuvoloso));
            }
            if (lasticon.equals("wind")) {
                icon.setBackground(getResources().getDrawable(R.drawable.ventoicona));
            }
            if (lasticon.equals("fog")) {
                icon.setBackground(getResources().getDrawable(R.drawable.nebbia));
            }
            if (lasticon.equals("partly-cloudy-day")) {
                icon.setBackground(getResources().getDrawable(R.drawable.solenuvola));
            }
            if (lasticon.equals("partly-cloudy-night")) {
                icon.setBackground(getResources().getDrawable(R.drawable.lunanuvoloso));
            }
            if (lasticon.equals("hail")) {
                if (lastmillimetri != null) {
                    if (millimetridouble <= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                    }
                    if (millimetridouble >= intensitapioggia) {
                        icon.setBackground(getResources().getDrawable(R.drawable.grandineforte));
                    }
                } else {
                    icon.setBackground(getResources().getDrawable(R.drawable.grandinedebole));
                }
            }
            if (lasticon.equals("tornado")) {
                icon.setBackground(getResources().getDrawable(R.drawable.temporale));
            }
            if (lasticon.equals("thunderstorm")) {
                icon.setBackground(getResources().getDrawable(R.drawable.temporale));
            }
            // Compares the stored summary with the localised temporale string; a match replaces
            // whatever icon was set above, for example on a "rain" icon.
            if (getString(R.string.temporale).equals(lastweatherdesc)) {
                icon.setBackground(getResources().getDrawable(R.drawable.temporale));
            }
        }

    }



    //metto a fuoco l'area toccata
    private void focusOnTouch(MotionEvent event) {
        // Without a camera a touch does nothing.
        if (mCamera != null ) {

            Camera.Parameters parameters = mCamera.getParameters();
            // When the camera reports metering-area support, auto focus mode and a single weighted
            // area are set before focusing; otherwise autofocus runs with the current parameters.
            if (parameters.getMaxNumMeteringAreas() > 0){
                Rect rect = calculateFocusArea(event.getX(), event.getY());

                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
                meteringAreas.add(new Camera.Area(rect, 800)); // weight 800 of 1000
                parameters.setFocusAreas(meteringAreas);

                mCamera.setParameters(parameters);
                mCamera.autoFocus(mAutoFocusTakePictureCallback);
            } else {
                mCamera.autoFocus(mAutoFocusTakePictureCallback);
            }
        }
    }

    /**
     * Receives the autofocus result, which is ignored; focusing has no effect on what the capture
     * button does.
     */
    private Camera.AutoFocusCallback mAutoFocusTakePictureCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {

        }
    };

    /**
     * Maps view pixels to the camera's -1000 to 1000 range. With a 1000 px wide preview, x = 500
     * gives 0, and clamp gives -150, so the rect spans -150 to 150; x = 950 gives 900, which is
     * too close to the edge, so the rect spans 700 to 1000.
     */
    private Rect calculateFocusArea(float x, float y) {
        int left = clamp(Float.valueOf((x / mCameraPreview.getWidth()) * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);
        int top = clamp(Float.valueOf((y / mCameraPreview.getHeight()) * 2000 - 1000).intValue(), FOCUS_AREA_SIZE);
        return new Rect(left, top, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE);
    }

    /**
     * Returns the top-left corner of a square centred on the touch. Near an edge the square is
     * pinned to that edge instead, so it stays inside -1000 to 1000: the corner is 1000 minus the
     * size, or -1000.
     */
    private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int result;
        if (Math.abs(touchCoordinateInCameraReper)+focusAreaSize/2>1000){
            if (touchCoordinateInCameraReper>0){
                result = 1000 - focusAreaSize;
            } else {
                // On the negative side the square starts at -1000, so it spans -1000 to -700 for a
                // 300 size.
                result = -1000;
            }
        } else{
            result = touchCoordinateInCameraReper - focusAreaSize/2;
        }
        return result;
    }




	    // creo un'istanza del cam

	private Camera getCameraInstance() {
		// Any exception from Camera.open is swallowed, so callers receive null and must check it.
		Camera c = null;
		try {
			c = Camera.open();
		
		} catch (Exception e) {
		
		}
		return c;
	}


	//salvo foto
    private void saveImageToFile(Bitmap image) {
        // Writes into a WeatherCast folder on external storage, named with a second-resolution
        // timestamp in the device locale.
        String root = Environment.getExternalStorageDirectory().toString();
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        String filename = "WeatherCast_" + timeStampFormat.format(new Date()) + ".jpg";
        boolean success = true;

        //creo una directory
        File directory = new File(Environment.getExternalStorageDirectory() + File.separator + "WeatherCast");
        // Create the storage directory if it does not exist
        if (!directory.exists()) {
            // mkdir creates only the last level; if it fails, nothing is written and a toast
            // reports the failure.
            success = directory.mkdir();
        }

        //se la creo
        if (success) {
            File myPath = new File(root + File.separator + "WeatherCast", filename);
            //ci scrivo
            OutputStream fOut=null;
            try
            {
                fOut = new FileOutputStream(myPath);

                // With a null bitmap nothing is compressed, but the file has already been created
                // by the stream.
                if (image != null) {
                    image.compress(Bitmap.CompressFormat.JPEG,85, fOut);
                } else {
                    Log.i("uu","uu");
                }

                try
                {
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //metto nella galleria x che no solo nel path
                MediaStore.Images.Media.insertImage(getContentResolver(), myPath.getAbsolutePath(), myPath.getName(), myPath.getName());

                // Without share the image is only saved, and the camera is released before the
                // activity closes; with share the screen stays open and a chooser is launched.
                if(!share) {
                    mCamera.stopPreview();
                    mCamera.release();
                    finish();
                }

                if(share){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("image/jpeg");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ myPath.getAbsolutePath()));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharedimage));

                    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.condividicon)));
                }


            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the camera because takePicture passed this activity as the third, JPEG callback,
     * so data holds the compressed photo.
     */
    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        //quando scatto la foto

        //fermo preview
		mCamera.stopPreview();


        //cambio colore
        captureButton.setColorNormal(0xFF64DD17);
        captureButton.setColorPressed(0xFF689F38);

        //cambio icona
        captureButton.setImageResource(R.drawable.doneb);

        //cambio icona
        exitrembut.setImageResource(R.drawable.remake);

        // Rebinds the exit button as retake: the camera is released before a new instance of this
        // activity opens it again.
        if (exitrembut != null) {
            exitrembut.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    sharebut.setVisibility(View.INVISIBLE);

                    // The new screen opens the camera again, so this one lets it go first.
                    mCamera.release();

                    captureButton.setColorNormal(getResources().getColor(R.color.colorPrimary));
                    captureButton.setColorPressed(getResources().getColor(R.color.colorPrimaryDark));


                    // finish then startActivity replaces this screen with a fresh one;
                    // overridePendingTransition(0, 0) removes the transition so the swap looks
                    // instant.
                    finish();
                    startActivity(new Intent(CameraActivity.this, CameraActivity.class));
                    overridePendingTransition(0, 0);
                }
            });
        }

        //se clicco su "save"
        if (captureButton != null) {
            // Rebinds capture as save; the photo bytes are captured by this listener and decoded
            // only when it is pressed.
            captureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //invio l'evento al tracker
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Camera")
                            .setAction("Saved")
                            .build());

                    //creo il bitmap a partire dalla foto
                    Bitmap immagine = BitmapFactory.decodeByteArray(data, 0, data.length);

                    //recupero il layout con i dati meteo
                    LinearLayout view = (LinearLayout)findViewById(R.id.datacontcam);

                    // The drawing cache gives a bitmap of the weather panel as it is currently
                    // drawn, which overlay paints onto the photo.
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    Bitmap bm = view.getDrawingCache();

                    overlay(immagine, bm);

                }
            });
        }

        //cambio view di 'sta cosa
        sharebut.setVisibility(View.VISIBLE);

        //se clicco su "Send"
        if (sharebut != null) {
            sharebut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //invio l'evento al tracker
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Camera")
                            .setAction("Share")
                            .build());

                    // Must be set before overlay runs, because saveImageToFile reads it to take
                    // the send branch.
                    share = true;

                    //creo il bitmap a partire dalla foto
                    Bitmap immagine = BitmapFactory.decodeByteArray(data, 0, data.length);

                    LinearLayout view = (LinearLayout)findViewById(R.id.datacontcam);

                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    Bitmap bm = view.getDrawingCache();

                    overlay(immagine, bm);

                }
            });
        }


	}



	//funzione per creare l'overlay del layout con l'immagine

    public void overlay(Bitmap bmp1, Bitmap bmp2) {

        // The output has the photo's size; the panel is stretched into a rectangle from the left
        // edge, _155sdp wide in pixels and as tall as the photo. For example, a 3264 × 2448 photo
        // with a 400 px dimension gets the panel drawn at 400 × 2448.
        int w = bmp1.getWidth();
        int h = bmp1.getHeight();

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bmp1, 0, 0, null);

        cv.drawBitmap(bmp2, null, new Rect (0, 0, Math.round(getResources().getDimension(R.dimen._155sdp)), bmp1.getHeight()), null);

        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();

        saveImageToFile(newb);

    }






    @Override
    protected void onStart() {
        super.onStart();

        // Hides the status bar and lays the content under the system bars, so the preview fills
        // the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);

        //colore della barra di navigazione
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0x50000000 is black with alpha 0x50, 80 of 255, the same transparency as the weather
            // panel.
            getWindow().setNavigationBarColor(0x50000000);
        }



    }


    /**
     * Returns a hex colour string for Color.parseColor, chosen from the stored icon. A null or
     * unknown icon keeps the default #0277BD. The tests are independent, but at most one can match
     * a given string.
     */
    public String setBack2() {

        SharedPreferences mypref = PreferenceManager.getDefaultSharedPreferences(this);

        String lasticon = mypref.getString("currently_icon", null);

        String finalcol = "#0277BD";
        if(lasticon != null) {
            if (lasticon.equals("clear-night")) {
                finalcol = "#2e2e2e";
            }
            if (lasticon.equals("clear-day")) {
                finalcol = "#0277BD";
            }
            if (lasticon.equals("rain")) {
                finalcol = "#003488";
            }
            if (lasticon.equals("snow")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("sleet")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("cloudy")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("wind")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("fog")) {
                finalcol = "#6c4e30";
            }
            if (lasticon.equals("partly-cloudy-day")) {
                finalcol = "#0288D1";
            }
            if (lasticon.equals("partly-cloudy-night")) {
                finalcol = "#3d3c3f";
            }
            if (lasticon.equals("hail")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("tornado")) {
                finalcol = "#616161";
            }
            if (lasticon.equals("thunderstorm")) {
                finalcol = "#7d3022";
            }

        }

        return finalcol;

    }

}
