/*
 * Serves two sources, chosen by constructor: a gallery pick result for the OCR activity, or a
 * recognition failure for the view model. Each constructor leaves the other field null, so an
 * instance serves only the source it was built for.
 */
package listener;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import java.util.ArrayList;

import app.ocr.model.OcrViewModel;

/**
 * Made with the activity: the picked gallery image is shown on the OCR screen. Made with the view
 * model: a failed recognition is published as blank text with the error as its status.
 */
public final class ResultCallback implements ActivityResultCallback<Bitmap>, OnFailureListener {
    public final OcrActivity activity;
    public final OcrViewModel viewModel;

    public ResultCallback(OcrActivity activity) {
        this.activity = activity;
        this.viewModel = null;
    }

    public ResultCallback(OcrViewModel viewModel) {
        this.activity = null;
        this.viewModel = viewModel;
    }

    @Override
    public void onActivityResult(Bitmap bitmap) {
        activity.showBitmap(bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        ArrayList<String> result = new ArrayList<>();
        result.add("");
        // String.valueOf turns a null message into the text "null" instead of failing. The blank
        // text and status follow SuccessListener's [text, status] shape.
        result.add(String.valueOf(e.getMessage()));
        // This uses setValue, not postValue, so it has to run on the main thread.
        viewModel.textResult.setValue(result);
    }
}
