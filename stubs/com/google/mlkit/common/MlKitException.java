// Stand-in for com.google.mlkit.common.MlKitException (ML Kit common, not usable on the JVM): the error a
// failed ML Kit task carries, with ML Kit's error code.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int NOT_FOUND = 5;
    public static final int INTERNAL = 13;

    private final int code;

    public MlKitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
