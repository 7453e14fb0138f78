/*
 * Holds the photo translation screen's state as a ViewModel. The ObservableFields update bound
 * views whenever they are set, and the LiveData fields hand their latest value to observers.
 */
package app.ocr.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import dialog.ProgressDialog;

/**
 * State of the photo translation screen: the recognised text and its translation shown by the
 * binding, the recognition result ([text, status]) and the translation posted by OcrResultSaver.
 */
public final class OcrViewModel extends ViewModel {
    public ProgressDialog progressDialog;
    public final ObservableField<String> recognizedText = new ObservableField<>();
    public final ObservableField<String> translatedText = new ObservableField<>();
    /**
     * LiveData keeps the last value, so a newly attached observer receives the previous result at
     * once.
     */
    public final MutableLiveData<ArrayList<String>> textResult = new MutableLiveData<>();
    public final MutableLiveData<String> translation = new MutableLiveData<>();
}
