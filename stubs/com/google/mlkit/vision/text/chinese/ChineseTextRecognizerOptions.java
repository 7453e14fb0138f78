// Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions: recognised with Tesseract's "chi_sim" data.
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    @Override
    public String getTesseractLanguage() {
        return "chi_sim";
    }

    /**
     * Has no setExecutor, unlike ML Kit's builder for these options.
     */
    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
