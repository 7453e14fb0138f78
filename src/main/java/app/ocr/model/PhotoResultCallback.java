/*
 * On success it ignores the reported output and reads the fixed cache file, so the capture must be
 * set to write there. Both outcomes end in showBitmap.
 */
package app.ocr.model;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import java.io.File;

/** Shows the photo the camera saved to cacheDir/origin_photo.png; a failed capture returns to camera mode. */
public final class PhotoResultCallback implements ImageCapture.OnImageSavedCallback {
    public final OcrActivity activity;

    public PhotoResultCallback(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        File file = new File(activity.getCacheDir(), "origin_photo.png");
        // decodeFile returns null for a missing or undecodable file, so showBitmap then gets the
        // same null that the error path passes.
        activity.showBitmap(BitmapFactory.decodeFile(file.getPath()));
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        activity.showBitmap(null);
    }
}
