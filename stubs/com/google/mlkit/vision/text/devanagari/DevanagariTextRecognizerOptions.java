// Stand-in for ML Kit's com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions: recognised with Tesseract's "hin" data.
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {

    @Override
    public String getTesseractLanguage() {
        return "hin";
    }

    /**
     * Has no setExecutor, unlike ML Kit's builder for these options.
     */
    public static class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
