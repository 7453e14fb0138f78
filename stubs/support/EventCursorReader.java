// Stand-in for the transport runtime's cursor-to-events reader: adds one event per row (_id, payload).
package support;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

import eventstore.EventDatabase;
import eventstore.StoredEvent;
import eventstore.StoredEventValue;

public final class EventCursorReader implements functional.Mapper {
    private final ArrayList<StoredEvent> events;
    private final transport.TransportTarget target;

    public EventCursorReader(EventDatabase store, ArrayList<StoredEvent> events, transport.TransportTarget target) {
        this.events = events;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        int payload = cursor.getColumnIndex("payload");
        while (cursor.moveToNext()) {
            byte[] bytes = payload < 0 ? new byte[0] : cursor.getBlob(payload);
            events.add(new StoredEventValue(cursor.getLong(0), target, new StoredEvent.Event(bytes, new HashMap<>())));
        }
        return null;
    }
}
