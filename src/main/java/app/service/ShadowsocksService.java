/*
 * The interface ServiceBinder talks to once bound. A client registers a Listener for state
 * changes, and separately starts or stops traffic reports for that listener at an interval. Every
 * call may throw RemoteException, which ServiceBinder swallows.
 */
package app.service;

import android.os.RemoteException;

/**
 * What the bound VPN service offers its client: the current state (an ordinal of the service state
 * enum), the profile name, and callbacks for state changes and traffic figures.
 */
public interface ShadowsocksService {
    int getState() throws RemoteException;

    String getProfileName() throws RemoteException;

    void registerCallback(Listener listener) throws RemoteException;

    void unregisterCallback(Listener listener) throws RemoteException;

    /** Traffic figures are reported to the listener every timeout milliseconds. */
    void startListeningForBandwidth(Listener listener, long timeout) throws RemoteException;

    /** Stops the traffic figures for the listener. */
    void stopListeningForBandwidth(Listener listener) throws RemoteException;

    interface Listener {
        /**
         * ServiceBinder indexes State.values() with state, so only valid ordinals may be sent.
         */
        void stateChanged(int state, String profileName, String msg);

        void trafficUpdated(long profileId, TrafficInfo stats);

        void trafficPersisted(long profileId);
    }
}
