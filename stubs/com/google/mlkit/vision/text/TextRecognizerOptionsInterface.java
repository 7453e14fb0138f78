// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface. Each script's
// options name the Tesseract language data that recognises that script.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Tesseract language data used for this script, e.g. "eng" for Latin. */
    String getTesseractLanguage();
}
