// Stand-in for the transport runtime's TransportContext: the backend events go to.
package transport;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
