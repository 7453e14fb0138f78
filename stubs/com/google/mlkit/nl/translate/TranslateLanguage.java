// Stand-in for com.google.mlkit.nl.translate.TranslateLanguage (ML Kit translate, not served): the language
// codes ML Kit's on-device translation supports.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TranslateLanguage {
    /**
     * Only ENGLISH is declared here, unlike ML Kit's TranslateLanguage, which also has a constant
     * for each other supported language.
     */
    public static final String ENGLISH = "en";

    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa",
            "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
            "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq",
            "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The supported code for a BCP-47 tag, or null. */
    public static String fromLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }
        String language = Locale.forLanguageTag(tag).getLanguage();
        if ("iw".equals(language)) {
            language = "he";
        } else if ("in".equals(language)) {
            language = "id";
        }
        return ALL.contains(language) ? language : null;
    }
}
