// Stand-in for the transport runtime's SQLiteEventStore.Function: com.google.android.datatransport:transport-runtime
// is served, but this interface is private to the runtime, so the copies in app/callbacks cannot reach it.
package functional;

public interface Mapper {
    Object apply(Object input);
}
