/*
 * Observer that finishes the OCR translation step on screen when the translated text arrives.
 */
package listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import app.ocr.model.OcrViewModel;

/** Shows the translation posted by OcrResultSaver: the progress dialog closes and the result panel opens. */
public final class TranslationObserver implements Observer<String> {
    public final OcrActivity activity;

    public TranslationObserver(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String translated) {
        OcrViewModel viewModel = activity.getViewModel();
        if (viewModel.progressDialog != null) {
            // Allowing state loss keeps this from throwing if the result arrives after the
            // activity has saved its state.
            viewModel.progressDialog.dismissAllowingStateLoss();
        }
        // Set before the panel is shown, so the panel opens with the text already bound.
        viewModel.translatedText.set(translated);
        activity.getBinding().topBarContainer.setVisibility(View.VISIBLE);
    }
}
