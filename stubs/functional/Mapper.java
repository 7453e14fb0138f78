// Stand-in for the transport runtime's SQLiteEventStore.Function (com.google.android.datatransport is not served by Maven Central).
package functional;

public interface Mapper {
    Object apply(Object input);
}
