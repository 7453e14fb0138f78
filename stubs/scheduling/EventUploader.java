// Stand-in for the transport runtime's Uploader (served, but it keeps these private): its event store and its
// client-health metrics store.
package scheduling;

import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class EventUploader {
    public final eventstore.EventDatabase eventStore;
    public final ClientHealthMetricsStore clientHealthMetricsStore = new ClientHealthMetricsStore();

    public EventUploader(eventstore.EventDatabase eventStore) {
        this.eventStore = eventStore;
    }

    public static final class ClientHealthMetricsStore {
        /**
         * Counts live only in memory here; the runtime persists dropped-event counts in its SQLite
         * database.
         */
        public final Map<String, Integer> dropped = new HashMap<>();

        public void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
            Integer previous = dropped.get(logSource + "/" + reason);
            dropped.put(logSource + "/" + reason, (previous == null ? 0 : previous) + count);
        }
    }
}
