// Stand-in for the transport runtime's SQLiteEventStore (served, but the members the copies use, such as
// getTransportContextId, its config, Metadata and tryWithCursor, are private to it or its package): tables
// transport_contexts, events, event_metadata.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public class EventDatabase {
    public interface DbFunction {
        Object apply(Object input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class EventStoreConfig {
        public int getLoadBatchSize() {
            return 200;
        }
    }

    public final EventStoreConfig config = new EventStoreConfig();
    public final SQLiteDatabase db;

    public EventDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public static Object tryWithCursor(Cursor cursor, functional.Mapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Long getTransportContextId(SQLiteDatabase database, TransportContext target) {
        // Only backend_name is matched here; the runtime's store also matches priority and extras,
        // so here the first row with that name wins.
        Cursor c = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ?",
                new String[]{target.getBackendName()}, null, null, null);
        try {
            return c.moveToFirst() ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    public void recordSuccess(Iterable<PersistedEvent> events) {
        for (PersistedEvent event : events) {
            db.delete("events", "_id = ?", new String[]{String.valueOf(event.getId())});
        }
    }

    public Iterable<PersistedEvent> loadBatch(TransportContext target) {
        java.util.ArrayList<PersistedEvent> events = new java.util.ArrayList<>();
        Long contextId = getTransportContextId(db, target);
        if (contextId != null) {
            // No limit is applied here, unlike the runtime's store, which loads at most
            // getLoadBatchSize events per batch.
            tryWithCursor(db.query("events", new String[]{"_id", "payload"}, "context_id = ?",
                    new String[]{contextId.toString()}, null, null, null), new support.EventCursorReader(this, events, target));
        }
        return events;
    }
}
