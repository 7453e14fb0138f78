/*
 * One step of a rolling hash: acc 1, s hashing to 2 and factor 31 give (1 + 2) * 31 = 93, and
 * overflow wraps.
 */
package app.util;

/**
 * The hash step of a data class's hashCode, kept as one shared method: (acc + s.hashCode()) * factor.
 */
public final class Hashing {
    public static int combine(String s, int acc, int factor) {
        return (acc + s.hashCode()) * factor;
    }
}
