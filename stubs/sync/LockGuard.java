// Stand-in for the transport runtime's SynchronizationGuard: runs a section under one lock.
package sync;

public final class LockGuard {
    public interface Section {
        Object execute();
    }

    public synchronized Object runCriticalSection(Section section) {
        return section.execute();
    }
}
