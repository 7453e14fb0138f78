/*
 * Fetches one ya1 response from a remote service on a dedicated handler thread and puts it into a
 * blocking queue. The constructor starts the thread, records the start time and begins connecting
 * an oa1 client that reports back to this object. When the connection succeeds, q0 sends a wa1
 * request with transaction code 3, queues the reply, reports the event to the t91 callback, then
 * disconnects and stops the thread. When the connection fails or is suspended, G or X queues a
 * default ya1 instead.
 */
package b8;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class x91 implements com.google.android.gms.common.internal.a_2.a_3,
        com.google.android.gms.common.internal.a_2.b_2 {
    public final String b;
    public final int h;
    public final String c;
    public final t91 f;
    public final HandlerThread e;
    public final long g;
    public final oa1 a;
    public final LinkedBlockingQueue d;

    public x91(Context context, int ignored, int clientVersion, String clientPackage, String clientName, t91 callback) {
        this.b = clientPackage;
        this.h = clientVersion;
        this.c = clientName;
        this.f = callback;
        this.e = new HandlerThread("GassDGClient");
        this.e.start();
        // g is the start time; c subtracts it so each reported event carries the milliseconds
        // elapsed since construction.
        this.g = System.currentTimeMillis();
        this.a = new oa1(context, this.e.getLooper(), this, this, 19621000);
        this.d = new LinkedBlockingQueue<>();
        this.a.n();
    }

    /**
     * Builds the fallback response queued when the connection fails or is suspended.
     */
    public static ya1 a() {
        return new ya1(1, null, 1);
    }

    public final void b() {
        com.google.android.gms.common.internal.a_2 client = this.a;
        // Disconnects only when one of the two state checks on the client returns true.
        if (client != null && (client.c() || this.a.h())) {
            this.a.p();
        }
    }

    @Override
    public final void q0(Bundle bundle) {
        wa_2 service = null;
        try {
            // If E() throws, service stays null, so nothing is queued and the handler thread is
            // not stopped.
            service = this.a.E();
        }
        catch(IllegalStateException | DeadObjectException unused_ex) {
        }

        if(service != null) {
            try {
                wa1 request = new wa1(this.h, this.b, this.c);
                Parcel data = service.X();
                ya_2.c(data, request);
                Parcel reply = service.w0(3, data);
                ya1 response = (ya1) ya_2.a(reply, ya1.CREATOR);
                reply.recycle();
                this.c(5011, this.g, null);
                this.d.put(response);
            }
            catch(Throwable th) {
                // A failed request is reported as event 2010 with the error wrapped; if that
                // report also throws, the client is disconnected and the thread stopped before the
                // error is rethrown.
                try {
                    this.c(2010, this.g, new Exception(th));
                }
                catch(Throwable th2) {
                    this.b();
                    this.e.quit();
                    throw th2;
                }
            }

            // Reached after a successful request or after a reported failure.
            this.b();
            this.e.quit();
        }
    }

    @Override
    public final void G(q7.b_2 result) {
        try {
            this.c(4012, this.g, null);
            // Queues the fallback so a consumer waiting on d still gets a value; an interrupt
            // during put is ignored.
            this.d.put(x91.a());
        }
        catch(InterruptedException unused_ex) {
        }
    }

    @Override
    public final void X(int cause) {
        try {
            this.c(4011, this.g, null);
            this.d.put(x91.a());
        }
        catch(InterruptedException unused_ex) {
        }
    }

    public final void c(int event, long startTime, Exception exception) {
        this.f.c(event, System.currentTimeMillis() - startTime, exception);
    }
}
