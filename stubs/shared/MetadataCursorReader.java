// Stand-in for the transport runtime's metadata reader (a private lambda of SQLiteEventStore): rows (event_id,
// name, value) grouped by event id.
package shared;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import eventstore.EventDatabase;

public final class MetadataCursorReader implements functional.Mapper {
    private final HashMap<Long, Set<EventDatabase.Metadata>> byEvent;

    public MetadataCursorReader(HashMap<Long, Set<EventDatabase.Metadata>> byEvent) {
        this.byEvent = byEvent;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<EventDatabase.Metadata> set = byEvent.get(id);
            if (set == null) {
                set = new HashSet<>();
                byEvent.put(id, set);
            }
            set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
