/*
 * Holds one shared exception instance whose stack trace is set to an empty array once, when the
 * class loads.
 */
package app.barcode;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE = new PreallocatedException();

    static {
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK);
    }
}
