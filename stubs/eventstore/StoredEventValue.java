// Stand-in for the transport runtime's AutoValue_PersistedEvent.
package eventstore;

public final class StoredEventValue extends StoredEvent {
    private final long id;
    private final transport.TransportTarget target;
    private final Event event;

    public StoredEventValue(long id, transport.TransportTarget target, Event event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }

    @Override public long id() { return id; }
    @Override public transport.TransportTarget transportContext() { return target; }
    @Override public Event event() { return event; }
}
