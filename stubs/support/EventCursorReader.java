// Stand-in for the transport runtime's cursor-to-events reader (a private lambda of SQLiteEventStore): adds one
// event per row (_id, payload, and transport_name, timestamp_ms, uptime_ms, payload_encoding where selected).
package support;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;

import eventstore.EventDatabase;

public final class EventCursorReader implements functional.Mapper {
    private final ArrayList<PersistedEvent> events;
    private final TransportContext target;

    /**
     * The store argument is ignored, so every payload comes from the row's payload column;
     * SQLiteEventStore instead reads events not stored inline from the database's separate payload
     * chunks.
     */
    public EventCursorReader(EventDatabase store, ArrayList<PersistedEvent> events, TransportContext target) {
        this.events = events;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        int payload = cursor.getColumnIndex("payload");
        int name = cursor.getColumnIndex("transport_name");
        int eventMillis = cursor.getColumnIndex("timestamp_ms");
        int uptimeMillis = cursor.getColumnIndex("uptime_ms");
        int encoding = cursor.getColumnIndex("payload_encoding");
        while (cursor.moveToNext()) {
            byte[] bytes = payload < 0 ? new byte[0] : cursor.getBlob(payload);
            String encodingName = encoding < 0 || cursor.isNull(encoding) ? "proto" : cursor.getString(encoding);
            EventInternal event = EventInternal.builder()
                    .setTransportName(name < 0 || cursor.isNull(name) ? "" : cursor.getString(name))
                    .setEventMillis(eventMillis < 0 ? 0 : cursor.getLong(eventMillis))
                    .setUptimeMillis(uptimeMillis < 0 ? 0 : cursor.getLong(uptimeMillis))
                    .setEncodedPayload(new EncodedPayload(Encoding.of(encodingName), bytes))
                    .build();
            events.add(PersistedEvent.create(cursor.getLong(0), target, event));
        }
        return null;
    }
}
