/*
 * Draws a camera's live preview on this view's surface. Registering as the holder's callback
 * starts the preview once the surface exists and restarts it after each size or format change. The
 * camera passed in may be null, and then every callback does nothing.
 */
package com.eldetro.meteo;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The surface the camera preview is drawn on. CameraActivity opens and releases the camera; with
 * no camera this view stays empty.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && holder.getSurface() != null) {
            // The running preview is stopped before it is pointed at the changed surface again.
            mCamera.stopPreview();
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            // A failure to attach the surface is only logged, which leaves the preview blank.
            Log.e("camera", "preview: " + e.getMessage());
        }
    }
}
