/*
 * Holds five nullable Long values at indexes 0 to 4, filled from a serialized string through
 * SerializedRecord.parse and returned by toMap under the same Integer keys.
 */
package ads.render;

import java.util.HashMap;

public final class FiveLongRecord extends SerializedRecord {

    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;

    public FiveLongRecord(String serialized) {
        HashMap<Integer, Object> map = SerializedRecord.parse(serialized);
        // When parse returns null, all five fields stay null; a non-Long value at an index throws
        // ClassCastException.
        if (map != null) {
            this.value0 = (Long) map.get(0);
            this.value1 = (Long) map.get(1);
            this.value2 = (Long) map.get(2);
            this.value3 = (Long) map.get(3);
            this.value4 = (Long) map.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, value0);
        map.put(1, value1);
        map.put(2, value2);
        map.put(3, value3);
        map.put(4, value4);
        return map;
    }
}
