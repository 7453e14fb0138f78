/*
 * Combines several callbacks in one class: a constructor picks an integer kind and stores two
 * untyped objects, and each method casts them back. The ad hook posts an impression record
 * enriched with revenue data. The resolver hook stores the completer in a shared reference, and
 * the critical section marks a set of events as handled. The database function loads one batch of
 * events for a transport context with two queries in order: events first, then metadata for
 * exactly the ids just read, which is merged back into the list.
 */
package app.callbacks

import ads.PaidListener
import ads.PaidValue
import android.database.sqlite.SQLiteDatabase
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.privorix.photo.fasttool.log.LogPost
import eventstore.EventDatabase
import functional.Mapper
import scheduling.EventUploader
import shared.MetadataCursorReader
import sqlitesupport.Database
import support.EventCursorReader
import java.util.concurrent.atomic.AtomicReference

/** One callback object for several hooks; [kind] selects what the shared methods do. */
class TaskAdapter : CallbackToFutureAdapter.Resolver<Any?>, Mapper, PaidListener, SynchronizationGuard.CriticalSection<Any?>, EventDatabase.DbFunction {
    /**
     * Chooses the branch in apply; onPaid, execute and attachCompleter cast the fields without
     * checking it.
     */
    val kind: Int
    val first: Any
    val second: Any

    /** 2 - param,ad */
    constructor(impressionParam: LogPost.AdImpressionParam, ad: x6.AppOpenAd) {
        kind = 2
        first = impressionParam
        second = ad
    }

    /** 0 - completer,tag */
    constructor(reference: AtomicReference<CallbackToFutureAdapter.Completer<Any?>>, tag: String) {
        kind = 0
        first = reference
        second = tag
    }

    /** 3 - uploader,events */
    constructor(uploader: EventUploader, events: Iterable<PersistedEvent>) {
        kind = 3
        first = uploader
        second = events
    }

    /** 4 - database,context */
    constructor(store: EventDatabase, transportTarget: TransportContext) {
        kind = 4
        first = store
        second = transportTarget
    }

    /**
     * Copies the impression with the micros value, the currency, the precision text and the ad's
     * details, then posts the copy; a null currency code makes the String cast throw.
     */
    override fun onPaid(adValue: PaidValue) {
        val impression = first as LogPost.AdImpressionParam
        val ad = second as x6.AppOpenAd
        LogPost.postAdImpressionLog(
            impression.copy(
                ecpm = adValue.valueMicros,
                currency = adValue.currencyCode as String,
                network = ad.details(),
                precision = adValue.precisionType.toString()
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                // Kind 1 runs a statement with positional bind arguments and yields null.
                val sql = second as String
                val bindArgs = first as Array<Any?>
                (input as Database).execSql(sql, bindArgs)
                return null
            }
            else -> {
                val store = first as EventDatabase
                val transportTarget = second as TransportContext
                val database = input as SQLiteDatabase
                val events = ArrayList<PersistedEvent>()
                // The context id is looked up first. When it is null, the events query is skipped
                // and the list stays empty.
                val contextId = store.getTransportContextId(database, transportTarget)
                if (contextId != null) {
                    // Selects at most loadBatchSize rows whose context_id matches; the cursor goes
                    // to a reader built with the store, the events list and the transport context.
                    EventDatabase.tryWithCursor(
                        database.query(
                            "events",
                            arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"),
                            "context_id = ?",
                            arrayOf(contextId.toString()),
                            null,
                            null,
                            null,
                            store.config.loadBatchSize.toString()
                        ),
                        EventCursorReader(store, events, transportTarget)
                    )
                }

                val eventIdsToMetadata = HashMap<Long, Set<EventDatabase.Metadata>>()
                // Builds the id list by hand: ids 3, 7 and 9 give "event_id IN (3,7,9)". With no
                // events the clause is "event_id IN ()", which SQLite accepts and which matches no
                // rows.
                val sb = StringBuilder("event_id IN (")
                for (i in events.indices) {
                    sb.append(events[i].id)
                    if (i < events.size - 1) {
                        sb.append(',')
                    }
                }

                sb.append(')')
                // The metadata reader is given eventIdsToMetadata, the map consulted below for
                // each event id.
                EventDatabase.tryWithCursor(
                    database.query(
                        "event_metadata",
                        arrayOf("event_id", "name", "value"),
                        sb.toString(),
                        null,
                        null,
                        null,
                        null
                    ),
                    MetadataCursorReader(eventIdsToMetadata)
                )

                // Add the rows of the event metadata table to the loaded events.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    // Events without metadata keep their original object.
                    if (!eventIdsToMetadata.containsKey(record.id)) {
                        continue
                    }

                    // Each event that has metadata is copied through its builder and gets every
                    // name/value pair. iterator.set replaces it in place, so batch order, id and
                    // transport context stay as loaded.
                    val metadata = record.event.toBuilder()
                    for (entry in eventIdsToMetadata[record.id]!!) {
                        metadata.addMetadata(entry.key, entry.value)
                    }
                    iterator.set(PersistedEvent.create(record.id, record.transportContext, metadata.build()))
                }
                return events
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Marks the given events as handled in the uploader's event store; the section returns
        // null.
        val uploader = first as EventUploader
        val events = second as Iterable<PersistedEvent>
        uploader.eventStore.recordSuccess(events)
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // Publishes the completer through the shared reference so another holder can settle the
        // future; the returned label is the tag plus -Surface.
        val reference = first as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>
        val tag = second as String
        reference.set(completer)
        return "$tag-Surface"
    }
}
