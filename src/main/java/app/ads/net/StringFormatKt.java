/*
 * Formats pattern with the first length elements of the array. A length longer than the array pads
 * the arguments with nulls.
 */
package app.ads.net;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatKt {
    public static String formatString(Object[] copyOf, int length, String pattern, String variableName) {
        String format = String.format(pattern, Arrays.copyOf(copyOf, length));
        Intrinsics.checkNotNullExpressionValue(format, variableName);
        return format;
    }
}
