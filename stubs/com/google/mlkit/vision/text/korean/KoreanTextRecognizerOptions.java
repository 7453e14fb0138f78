// Stand-in for ML Kit's com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions: recognised with Tesseract's "kor" data.
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {

    @Override
    public String getTesseractLanguage() {
        return "kor";
    }

    /**
     * Has no setExecutor, unlike ML Kit's builder for these options.
     */
    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
