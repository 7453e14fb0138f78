// Stand-in for the transport runtime's PersistedEvent: id, transport context and event.
package eventstore;

public abstract class StoredEvent {
    public abstract long id();

    public abstract transport.TransportTarget transportContext();

    public abstract Event event();

    /** The event itself: a payload and its metadata. */
    public static final class Event {
        public final byte[] payload;
        public final java.util.Map<String, String> metadata;

        public Event(byte[] payload, java.util.Map<String, String> metadata) {
            this.payload = payload;
            this.metadata = metadata;
        }

        public Builder toBuilder() {
            return new Builder(payload, new java.util.HashMap<>(metadata));
        }

        public static final class Builder {
            private final byte[] payload;
            private final java.util.Map<String, String> metadata;

            Builder(byte[] payload, java.util.Map<String, String> metadata) {
                this.payload = payload;
                this.metadata = metadata;
            }

            public Builder addMetadata(String key, String value) {
                metadata.put(key, value);
                return this;
            }

            public Event build() {
                return new Event(payload, metadata);
            }
        }
    }
}
