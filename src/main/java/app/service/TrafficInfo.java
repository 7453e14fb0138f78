/*
 * All fields are final, so a snapshot cannot change after it is built and passed from
 * trafficUpdated to the main thread.
 */
package app.service;

/** Traffic figures of a connection: bytes per second and totals, sent (tx) and received (rx). */
public final class TrafficInfo {
    public final long txRate;
    public final long rxRate;
    public final long txTotal;
    public final long rxTotal;

    public TrafficInfo(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }
}
