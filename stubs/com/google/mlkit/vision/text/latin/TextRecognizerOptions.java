// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions: recognised with Tesseract's "eng" data.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    @Override
    public String getTesseractLanguage() {
        return "eng";
    }

    /**
     * Has no setExecutor, unlike ML Kit's builder for these options.
     */
    public static class Builder {
        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
