/*
 * Base for checked exceptions that skip capturing a stack, with a shared empty trace array and a
 * flag that is true when the surefire.test.class.path system property is set.
 */
package app.barcode;

public abstract class StacklessException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;

    // No stack trace is captured
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
