/*
 * Recognition success listener that publishes a two-element result to the OCR view model.
 */
package listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;

import app.ocr.model.OcrViewModel;

/** Publishes the recognised text with the status "success". */
public final class SuccessListener implements OnSuccessListener<Text> {
    public final OcrViewModel viewModel;

    public SuccessListener(OcrViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Text text) {
        ArrayList<String> result = new ArrayList<>();
        result.add(text.getText());
        result.add("success");
        // This is the same [text, status] shape as ResultCallback's failure path, so observers
        // tell the two apart by the second element.
        viewModel.textResult.setValue(result);
    }
}
