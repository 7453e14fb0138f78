package listener;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import java.util.ArrayList;

import app.ocr.model.OcrViewModel;

/**
 * Kind 0: the picked gallery image is shown on the OCR screen. Kind 1: a failed recognition is
 * published as blank text with the error as its status.
 */
public final class ResultCallback implements ActivityResultCallback<Bitmap>, OnFailureListener {
    public final int kind;
    public final Object target;

    public ResultCallback(OcrActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ResultCallback(OcrViewModel viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    @Override
    public void onActivityResult(Bitmap bitmap) {
        ((OcrActivity) target).showBitmap(bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        ArrayList<String> result = new ArrayList<>();
        result.add("");
        result.add(String.valueOf(e.getMessage()));
        ((OcrViewModel) target).textResult.setValue(result);
    }
}
