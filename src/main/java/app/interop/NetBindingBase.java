/*
 * Packs many small two-slot callbacks into one generic class. Each constructor stores a numeric
 * kind and up to two objects in first and second, and the interface methods read those slots with
 * casts that match what the constructor for that kind stored. Methods that serve several roles
 * switch on kind. Methods that do not switch cast the slots directly, so they need an instance
 * built by the matching constructor, or a cast or dereference fails. The largest piece scans a
 * window of buffered stream bytes for pack headers to estimate a seek position for a target
 * timestamp. Other roles forward results and failures to callbacks, request trackers and
 * executors, build renderers and data sources, and copy state builders.
 */
package app.interop;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.ViewGroup;

import ads.render.AdLoaderHost;
import ads.render.AdLog;
import ads.render.AdRenderer;
import ads.render.AdapterListener;
import ads.render.BatchRunner;
import ads.render.ByteArrays;
import ads.render.ByteArraySource;
import ads.render.ByteReader;
import ads.render.ClickHandler;
import ads.render.ClockReference;
import ads.render.DataSource;
import ads.render.DataSourceFactory;
import ads.render.DatabaseStore;
import ads.render.DatabaseTask;
import ads.render.DefaultExtractorInput;
import ads.render.EngineException;
import ads.render.EngineHandle;
import ads.render.ErrorReporter;
import ads.render.EventDispatcher;
import ads.render.EventHandler;
import ads.render.EventTarget;
import ads.render.ExtractorInput;
import ads.render.FailureEvent;
import ads.render.FailureListener;
import ads.render.FallbackHandler;
import ads.render.HtmlLoadListener;
import ads.render.HtmlMessageBridge;
import ads.render.ImmutableTrackList;
import ads.render.ListBuilder;
import ads.render.ListenableResult;
import ads.render.NativeViewController;
import ads.render.ParsableBuffer;
import ads.render.PendingTask;
import ads.render.PrefixedSource;
import ads.render.RemoteAdapter;
import ads.render.Renderer;
import ads.render.RendererFactory;
import ads.render.RendererListener;
import ads.render.RequestTracker;
import ads.render.ResultBatch;
import ads.render.ResultCallback;
import ads.render.ResultHandler;
import ads.render.SearchResult;
import ads.render.StatePayload;
import ads.render.StatusPayload;
import ads.render.TimestampAdjuster;
import ads.render.TimestampSeeker;
import ads.render.TrackDefaults;
import ads.render.TrackEntry;
import ads.render.TrackEntryFactory;
import ads.render.TrackGroup;
import ads.render.TrackSelector;
import ads.render.TrackedRequest;
import ads.render.UpdatePayload;
import ads.render.ValueAdapter;
import ads.render.WrapperReceiver;

import client.CompletionRunnable;
import client.EmptyResultRunnable;
import client.RemoteInfo;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z1_2;

import store.StoredValue;
import store.ValueBinder;

import state.StateBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import chain.ChainStep;

import org.json.JSONObject;

import pair.Pair;

import tasks.TaskOwner;

import wrap.ObjectHolder;

/**
 * The kind value is the only discriminator: equals, hashCode, toString, onFailure, onFailed,
 * handleEvent, handleClick and handleResult branch on it, and their default branches cover
 * whichever kinds are left, such as the tracker pair built with kind 18.
 */
public class NetBindingBase<T> implements TimestampSeeker, DatabaseTask, com.google.android.gms.ads.mediation.b_2,
        DataSourceFactory, RendererFactory, ResultCallback, WrapperReceiver, FailureListener, EventHandler,
        ResultHandler, ClickHandler, HtmlLoadListener, TrackEntryFactory, ValueBinder {
    // Selects which role this instance plays; set by the constructor that was used.
    public final int kind;
    /**
     * Meaning depends on kind; for example kind 18 keeps the RequestTracker here and the
     * TrackedRequest in second, while kind 11 stores the callback here although its constructor
     * takes the runner first.
     */
    public T first;
    /**
     * Kind 5 keeps its own ParsableBuffer here, and snapshot fills this slot lazily.
     */
    public T second;

    /**
     * Only kinds 19 and 27 get initial state, a fresh HashMap or an AtomicBoolean set to false in
     * first; any other kind leaves both slots null until the public fields are assigned.
     */
    public NetBindingBase(int kind) {
        this.kind = kind;
        if (kind != 19) {
            if (kind != 27) {
                return;
            }
            first = (T) new AtomicBoolean(false);
            return;
        }
        first = (T) new HashMap<>();
    }

    @Override
    public boolean equals(Object other) {
        // For kind 0 equality is checked against a Pair, not another instance of this class: both
        // slots must be the same reference or equal by equals, with two nulls matching. Other
        // kinds fall back to Object identity.
        switch (kind) {
            case 0: {
                boolean result = false;
                if (other instanceof Pair) {
                    Pair pair = (Pair) other;
                    Object otherFirst = pair.first;
                    if (otherFirst == this.first || (otherFirst != null && otherFirst.equals(this.first))) {
                        Object otherSecond = pair.second;
                        if (otherSecond == this.second || (otherSecond != null && otherSecond.equals(this.second))) {
                            result = true;
                        }
                    }
                }
                return result;
            }
            default:
                return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                Object firstValue = this.first;
                // XOR of the two hashes with null counted as 0, matching the null handling in
                // equals; e.g. hashes 5 and 3 give 6, and the same two values in swapped slots
                // hash alike.
                int firstHash = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = this.second;
                return firstHash ^ (secondValue != null ? secondValue.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "Pair{" + this.first + " " + this.second + "}";
            case 1:
                // Returns the description captured by the RemoteInfo constructor, which is null
                // when that remote call threw.
                return (String) this.first;
            case 29: {
                String name = ((Class) this.first).getName();
                String adapter = ((ValueAdapter) this.second).toString();
                int length = name.length();
                // The capacity reserves 32 characters for the fixed text (22 for the prefix, 9 for
                // the adapter label, 1 for the closing bracket) plus both lengths; e.g. a
                // 10-character name and 5-character adapter give 47.
                return new StringBuilder(adapter.length() + (length + 32)).append("Factory[typeHierarchy=").append(name)
                        .append(",adapter=").append(adapter).append("]").toString();
            }
            default:
                return super.toString();
        }
    }

    public NetBindingBase(String name, String[] values) {
        kind = 3;
        first = (T) name;
        second = (T) values;
    }

    public NetBindingBase(UUID uuid, byte[] data) {
        kind = 4;
        first = (T) uuid;
        second = (T) data;
    }

    @Override
    public JSONObject getJsonConfig() {
        // Both JSON getters delegate to the controller in first on every call; nothing is cached
        // here.
        return ((NativeViewController) this.first).buildJsonConfig();
    }

    @Override
    public JSONObject getJsonData() {
        return ((NativeViewController) this.first).buildJsonData();
    }

    @Override
    public void onFailure(Throwable t) {
        switch (kind) {
            // The callback is notified of the failure before the batch runner is finished.
            case 11:
                ((ResultCallback) this.first).onFailure(t);
                BatchRunner.finish((BatchRunner) this.second);
                return;
            case 14:
                return;
            default: {
                TrackedRequest request = (TrackedRequest) this.second;
                // An inactive request is left untouched, so a failure arriving after completion
                // neither changes its outcome nor completes it a second time.
                if (request.isActive()) {
                    RequestTracker tracker = (RequestTracker) this.first;
                    request.setSuccessful(false);
                    tracker.complete(request);
                }
                return;
            }
        }
    }

    @Override
    public void onFailed() {
        switch (kind) {
            // The error reaches the result object before the engine handle is released.
            case 6: {
                ((r1_2) this.first).b(new EngineException("Unable to obtain a JavascriptEngine."));
                ((EngineHandle) this.second).release();
                return;
            }
            default: {
                AdLoaderHost host = (AdLoaderHost) this.first;
                k0_2 ad = (k0_2) this.second;
                // Every kind except 6 lands here and treats the slots as a loader host and an ad
                // that is passed to the host's delegate.
                host.delegate.deliver(ad);
                return;
            }
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ((NativeViewController) first).onTouch(null, event);
    }

    @Override
    public void handleEvent(Object o) {
        switch (kind) {
            case 17: {
                // Kind 17 uses the listener argument as an ErrorReporter and passes it the event's
                // source and message together with the stored throwable.
                FailureEvent event = (FailureEvent) this.first;
                Throwable error = (Throwable) this.second;
                ErrorReporter reporter = (ErrorReporter) o;
                reporter.report((f5_2) event.source, event.message, error);
                return;
            }
            case 22: {
                EventTarget target = (EventTarget) o;
                return;
            }
            case 23: {
                EventTarget target = (EventTarget) o;
                return;
            }
            case 24: {
                EventTarget target = (EventTarget) o;
                return;
            }
            default: {
                EventTarget target = (EventTarget) o;
                return;
            }
        }
    }

    @Override
    public void notifyHtmlLoaded(boolean loaded) {
        HtmlMessageBridge bridge = (HtmlMessageBridge) this.first;
        Map values = (Map) this.second;
        // A null bridge throws here before the message is built; the id comes from the stored map,
        // so a missing id is sent as null.
        Objects.requireNonNull(bridge);
        HashMap message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) values.get("id"));
        bridge.sender.send("sendMessageToNativeJs", message);
    }

    @Override
    public void handleClick() {
        switch (kind) {
            case 8:
                ((PendingTask) this.second).complete();
                return;
            default: {
                NativeViewController controller = (NativeViewController) this.first;
                u6_2 keys = b3_2.D;
                Map views = controller.getViewMap();
                // With no view map nothing happens; otherwise keys are checked in list order up to
                // the list's recorded size, and onClick runs at most once, for the first key whose
                // view exists.
                if (views != null) {
                    h7_2 keyList = (h7_2) keys;
                    int size = keyList.t;
                    // only forward the click when one of the known keys has a view
                    for (int index = 0; index < size; index++) {
                        if (views.get((String) keyList.get(index)) != null) {
                            controller.onClick((ViewGroup) this.second);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void handleResult(Object result) {
        switch (kind) {
            case 11: {
                ResultBatch batch = (ResultBatch) result;
                BatchRunner runner = (BatchRunner) this.second;
                List futures = batch.futures;
                ResultCallback callback = (ResultCallback) this.first;
                // A null or empty future list skips chaining and posts the empty-result runnable
                // to the runner's executor, so the callback still hears back asynchronously.
                if (futures != null && !futures.isEmpty()) {
                    // chain the futures so that each one runs after the previous one settled
                    ListenableResult chained = g7_2.j(null);
                    for (ListenableResult next : (List<ListenableResult>) futures) {
                        // Each iteration attaches a FallbackHandler for Throwable to the chain so
                        // far and then a ChainStep for the next future, both on the runner's
                        // executor; the result becomes the input of the following iteration.
                        chained = g7_2.m(g7_2.h(chained, Throwable.class, new FallbackHandler(callback), runner.executor),
                                new ChainStep(runner, callback, next), runner.executor);
                    }
                    w2_2 completion = new w2_2(runner, callback);
                    Executor executor = runner.executor;
                    // The completion listener is attached only after the loop, to the last link of
                    // the chain, and runs on the same executor.
                    chained.addListener(new CompletionRunnable(chained, completion), executor);
                } else {
                    runner.executor.execute(new EmptyResultRunnable(callback));
                }
                return;
            }
            case 14:
                ((a2_2) result).a((String) this.first, (Map) this.second);
                return;
            default: {
                RequestTracker tracker = (RequestTracker) this.first;
                TrackedRequest request = (TrackedRequest) this.second;
                // Unlike onFailure, this branch marks the request successful and completes it
                // regardless of whether it is still active.
                request.setSuccessful(true);
                tracker.complete(request);
                return;
            }
        }
    }

    @Override
    public Renderer buildRenderer() {
        z1_2 config = (z1_2) this.first;
        RendererFactory factory = (RendererFactory) this.second;
        // A new upstream renderer is requested from the factory on each call and wrapped together
        // with values taken from the config and a listener bound to the same config.
        return new AdRenderer(config.s, factory.buildRenderer(), config.F, config.G, config, new RendererListener(config));
    }

    @Override
    public void handleWrapped(ObjectHolder holder) {
        try {
            ((RemoteAdapter) first).initialize(holder.unwrap());
        } catch (RemoteException e) {
            AdLog.log(6);
        }
    }

    @Override
    public void resetBuffer() {
        // Points the owned buffer at the common empty array and zeroes limit and position,
        // dropping the reference to the old data without allocating.
        ParsableBuffer buffer = (ParsableBuffer) this.second;
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        buffer.data = empty;
        buffer.limit = 0;
        buffer.position = 0;
    }

    @Override
    public SearchResult findSeekPoint(ExtractorInput input, long targetTimestamp) {
        // The scan covers at most 20000 bytes from the current position, fewer near the end; e.g.
        // at position 100 of a 5000-byte input it peeks 4900 bytes. Results add startPosition to
        // buffer offsets to express them as input positions.
        long startPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ((ParsableBuffer) this.second).reset(bytesToSearch);
        byte[] data = ((ParsableBuffer) this.second).data;
        ((DefaultExtractorInput) input).peekFully(data, 0, bytesToSearch, false);
        ParsableBuffer buffer = (ParsableBuffer) this.second;
        int endOfLastPacket = -1;
        int lastTimestampPosition = -1;
        // This value marks that no timestamp has been seen yet; the same value from
        // ClockReference.read means the pack has no usable timestamp and is left out of matching.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // 442 (0x1BA) starts a pack header
            if (ByteReader.peekInt(buffer.data, buffer.position) != 442) {
                // Advancing one byte at a time finds a pack start code at any alignment.
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long timestamp = ClockReference.read(buffer);
            if (timestamp != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.first).adjust(timestamp);
                // Trace with target 1000000: a first pack at 1200000 gives an overestimate from
                // startPosition; if 900000 was seen earlier, the result is the offset recorded
                // after that earlier pack's timestamp.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SearchResult.overestimated(adjusted, startPosition);
                    }
                    return SearchResult.targetFound(startPosition + lastTimestampPosition);
                }
                // A pack within 100000 below the target counts as a hit: with target 1000000, an
                // adjusted 950000 returns the current offset, while 850000 is remembered as the
                // best candidate and the scan goes on.
                if (100000L + adjusted > targetTimestamp) {
                    return SearchResult.targetFound(startPosition + buffer.position);
                }
                lastTimestampPosition = buffer.position;
                lastTimestamp = adjusted;
            }
            int limit = buffer.limit;
            // when the pack cannot be parsed completely, the rest of the buffer is skipped
            boolean skipToLimit = true;
            if (buffer.bytesLeft() >= 10) {
                // The 9 skipped bytes plus the byte read next make up the 10 checked above; only
                // the low three bits of that byte give the stuffing count, 0 to 7 bytes.
                buffer.skip(9);
                int stuffingLength = buffer.readUnsignedByte() & 7;
                if (buffer.bytesLeft() >= stuffingLength) {
                    buffer.skip(stuffingLength);
                    if (buffer.bytesLeft() >= 4) {
                        boolean truncated = false;
                        // 443 (0x1BB) starts a system header
                        if (ByteReader.peekInt(buffer.data, buffer.position) == 443) {
                            buffer.skip(4);
                            int headerLength = buffer.readUnsignedShort();
                            if (buffer.bytesLeft() < headerLength) {
                                truncated = true;
                            } else {
                                buffer.skip(headerLength);
                            }
                        }
                        if (!truncated) {
                            skipToLimit = false;
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteReader.peekInt(buffer.data, buffer.position);
                                // The packet walk stops at another pack header, at 441, or at any
                                // word not starting with the three-byte 0x000001 prefix; every
                                // other packet is skipped by its 16-bit length, clamped to the
                                // limit.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.bytesLeft() < 2) {
                                    skipToLimit = true;
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        }
                    }
                }
            }
            if (skipToLimit) {
                // Jumping to the limit ends the outer loop, since fewer than 4 bytes then remain.
                buffer.setPosition(limit);
            }
            // Records where the last handled pack ended, or the limit after a truncated one, for
            // the underestimate result.
            endOfLastPacket = buffer.position;
        }
        // With no timestamp in the window the search reports NO_TIMESTAMP; otherwise the latest
        // timestamp, which was at least 100000 below the target, yields an underestimate pointing
        // past the last pack.
        return lastTimestamp != -9223372036854775807L
                ? SearchResult.underestimated(lastTimestamp, startPosition + endOfLastPacket)
                : SearchResult.NO_TIMESTAMP;
    }

    @Override
    public StateBuilder register(StoredValue value) {
        // The value and its TRUE flag are written to a copy of the stored builder, which is
        // returned; a new copy is made on every call.
        StateBuilder copy = ((StateBuilder) this.first).copy();
        String key = (String) this.second;
        copy.set(key, value);
        ((Map) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }

    @Override
    public List buildEntries(int rendererIndex, TrackGroup group, int[] support) {
        TrackSelector selector = (TrackSelector) this.first;
        String label = (String) this.second;
        ImmutableTrackList defaults = TrackDefaults.EMPTY;
        ListBuilder builder = u6_2.s();
        int index = 0;
        // One entry per track: support holds one value per track of the group. A null group
        // throws before any entry is added.
        while (true) {
            Objects.requireNonNull(group);
            if (index >= support.length) {
                return builder.build();
            }
            // Example: support of length 3 yields entries for track indices 0, 1 and 2, each with
            // its own support value and the shared selector and label; an empty array returns an
            // empty list.
            builder.add(new TrackEntry(rendererIndex, group, index, selector, support[index], label));
            index++;
        }
    }

    public NetBindingBase(DataSourceFactory upstream, byte[] prefix) {
        kind = 9;
        this.first = (T) upstream;
        this.second = (T) prefix;
    }

    public NetBindingBase(RemoteAdapter adapter, AdapterListener listener) {
        kind = 7;
        first = (T) adapter;
        second = (T) listener;
    }

    public NetBindingBase(BatchRunner runner, ResultCallback callback) {
        // The runner goes in second and the callback in first, the order that onFailure and
        // handleResult read them.
        kind = 11;
        second = (T) runner;
        first = (T) callback;
    }

    public NetBindingBase(HtmlMessageBridge bridge, Map values) {
        kind = 13;
        this.first = (T) bridge;
        this.second = (T) values;
    }

    public NetBindingBase(NativeViewController controller, ViewGroup group) {
        kind = 12;
        first = (T) controller;
        second = (T) group;
    }

    public NetBindingBase(TimestampAdjuster adjuster) {
        kind = 5;
        this.first = (T) adjuster;
        // The buffer created here belongs to this instance and is reused by every findSeekPoint
        // call and by resetBuffer.
        second = (T) new ParsableBuffer();
    }

    public NetBindingBase(DatabaseStore store, String argument) {
        kind = 15;
        this.first = (T) store;
        this.second = (T) argument;
    }

    public NetBindingBase(AdLoaderHost host, k0_2 ad) {
        kind = 16;
        this.first = (T) host;
        this.second = (T) ad;
    }

    public NetBindingBase(FailureEvent event, Throwable error) {
        kind = 17;
        this.first = (T) event;
        this.second = (T) error;
    }

    public NetBindingBase(RequestTracker tracker, TrackedRequest request) {
        kind = 18;
        first = (T) tracker;
        second = (T) request;
    }

    public NetBindingBase(EventDispatcher dispatcher, UpdatePayload payload) {
        kind = 24;
        this.first = (T) dispatcher;
        this.second = (T) payload;
    }

    public NetBindingBase(EventDispatcher dispatcher, StatusPayload payload) {
        kind = 25;
        this.first = (T) dispatcher;
        this.second = (T) payload;
    }

    public NetBindingBase(EventDispatcher dispatcher, StatePayload payload) {
        kind = 23;
        this.first = (T) dispatcher;
        this.second = (T) payload;
    }

    public NetBindingBase(EventDispatcher dispatcher, Exception error) {
        kind = 22;
        this.first = (T) dispatcher;
        this.second = (T) error;
    }

    public NetBindingBase(TrackSelector selector, String label) {
        kind = 26;
        this.first = (T) selector;
        this.second = (T) label;
    }

    public NetBindingBase(RemoteInfo info) {
        kind = 1;
        this.second = (T) info;
        String description;
        try {
            // The description is read once at construction and cached in first; if the remote call
            // throws, the error is logged with code 6 and first stays null, which toString then
            // returns.
            description = info.getDescription();
        } catch (RemoteException e) {
            AdLog.log(6);
            description = null;
        }
        first = (T) description;
    }

    public NetBindingBase(com.google.android.gms.ads.a_2 ad, Bundle extras) {
        kind = 2;
        this.first = (T) ad;
        this.second = (T) extras;
    }

    public NetBindingBase(r1_2 result, EngineHandle engine) {
        kind = 6;
        first = (T) result;
        second = (T) engine;
    }

    public NetBindingBase(z1_2 config, RendererFactory factory) {
        kind = 10;
        this.first = (T) config;
        this.second = (T) factory;
    }

    public NetBindingBase(StateBuilder builder, String key) {
        kind = 28;
        this.first = (T) builder;
        this.second = (T) key;
    }

    public NetBindingBase(Map values) {
        kind = 14;
        // The message name is fixed here for the kind-14 branch of handleResult.
        first = (T) "sendMessageToNativeJs";
        second = (T) values;
    }

    public NetBindingBase(TaskOwner owner, PendingTask task) {
        kind = 8;
        this.first = (T) owner;
        this.second = (T) task;
    }

    @Override
    public Object apply(Object database) {
        String argument = (String) this.second;
        // Runs the stored argument against the supplied database; the return value is always null.
        DatabaseStore.execute((SQLiteDatabase) database, argument);
        return null;
    }

    // Lazily builds and caches a read-only copy of the map held in first.
    public synchronized Map snapshot() {
        // The copy is taken on the first call and kept, so later changes to the map in first are
        // not reflected; synchronization makes concurrent first calls build it once. First must
        // hold a Map, as the kind-19 constructor provides.
        if ((Map) second == null) {
            second = (T) Collections.unmodifiableMap(new HashMap<>((Map) first));
        }
        return (Map) second;
    }

    @Override
    public DataSource createDataSource() {
        DataSourceFactory upstream = (DataSourceFactory) this.first;
        byte[] prefix = (byte[]) this.second;
        int flag = x1_2.M;
        // Each call asks the upstream factory for a new source and puts a ByteArraySource over the
        // prefix in front of it, passing the prefix length along.
        DataSource source = upstream.createDataSource();
        ByteArraySource prefixSource = new ByteArraySource(prefix);
        return new PrefixedSource(prefixSource, prefix.length, source);
    }
}
