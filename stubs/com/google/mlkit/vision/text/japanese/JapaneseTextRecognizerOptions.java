// Stand-in for ML Kit's com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions: recognised with Tesseract's "jpn" data.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    @Override
    public String getTesseractLanguage() {
        return "jpn";
    }

    /**
     * Has no setExecutor, unlike ML Kit's builder for these options.
     */
    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
