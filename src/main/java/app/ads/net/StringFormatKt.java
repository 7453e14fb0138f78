package app.ads.net;

import java.util.Arrays;

import app.util2.ErrorReporter;

public final class StringFormatKt {
    public static String formatString(Object[] copyOf, int length, String pattern, String variableName) {
        // Uses the first length elements. A larger length pads with nulls, and a negative one
        // throws. Formatting uses the default locale.
        String format = String.format(pattern, Arrays.copyOf(copyOf, length));
        ErrorReporter.checkValue(format, variableName);
        return format;
    }
}
