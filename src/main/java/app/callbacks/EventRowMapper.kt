/*
 * Plays one of two roles depending on which interface is called. As a database cursor function, it
 * reads event rows, fetches a payload from event_payloads when it is not stored inline, and
 * appends persisted events to a caller-supplied list. As a result callback, it switches on kind to
 * run a UI update on the main thread. The meaning of the three untyped fields changes with the
 * role.
 */
package app.callbacks

import android.database.Cursor
import android.os.Handler
import android.os.Looper

import com.belrito.base.activity.CategoryTextRunnable
import com.belrito.base.activity.CommonCategoryActivity
import com.belrito.base.adapter.AllCollectionsType2SubAdapter
import com.belrito.base.fragment.AllCollectionType2SubFragment
import com.belrito.base.util.ResultCallback
import com.belrito.base.view.BelritoTextView

import datatransport.Encoding

import fragmentcallbacks.SubCollectionsRunnable

import functions.CursorFunctions

import runtime.AutoValue_EventInternal
import runtime.EncodedPayload
import runtime.EventInternal
import runtime.TransportContext

/**
 * For cursor mapping, the fields are the event store, the output list and the transport context.
 * For results, they are an activity or fragment, a text or a collection list, and a text view or
 * an adapter.
 */
class EventRowMapper(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val component: Any?,
    @JvmField val kind: Int
) : SQLiteEventStore.Function<Cursor, Any?>, ResultCallback {

    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        val eventDatatbase = target as SQLiteEventStore
        val events = argument as MutableList<Any?>
        val transportContext = component as TransportContext?
        while (cursor.moveToNext()) {
            val eventIds = cursor.getLong(0)
            // A non-zero flag means the payload bytes are in column 5.
            val hasPayload: Boolean = cursor.getInt(7) != 0
            val eventBuilder = EventInternal.builder()
            eventBuilder.setTransportName(cursor.getString(1))
            eventBuilder.setEventMillis(cursor.getLong(2))
            eventBuilder.setUptimeMillis(cursor.getLong(3))
            if (hasPayload) {
                val eventCode = cursor.getString(4)
                // A null encoding name falls back to PROTOBUF_ENCODING, in both branches.
                eventBuilder.setEncodedPayload(EncodedPayload(if (eventCode == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(eventCode), cursor.getBlob(5)))
            } else {
                // The payload is stored in separate rows of event_payloads
                val eventCode = cursor.getString(4)
                // For example, event id 42 with flag 0 queries event_payloads where event_id =
                // "42", ordered by sequence_num, and CursorFunctions.PAYLOAD_BYTES turns those
                // rows into the payload.
                eventBuilder.setEncodedPayload(EncodedPayload(if (eventCode == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(eventCode), SQLiteEventStore.tryWithCursor<ByteArray>(
                    eventDatatbase.db.query(
                        "event_payloads", arrayOf("bytes"), "event_id = ?",
                        arrayOf(eventIds.toString()), null, null, "sequence_num"
                    ), CursorFunctions.PAYLOAD_BYTES)))
            }
            // The code is set only for a non-null column 6, through the concrete builder type. The
            // builder must be an AutoValue_EventInternal.Builder, or a ClassCastException is
            // thrown.
            if (!cursor.isNull(6)) {
                (eventBuilder as AutoValue_EventInternal.Builder).code = cursor.getInt(6)
            }
            // Each event keeps its row id and shares the one transport context given to this
            // mapper.
            events.add(AutoValue_PersistedEvent(eventIds, transportContext, eventBuilder.build()))
        }
        return null
    }

    override fun onResult(success: Boolean) {
        // kind 1 updates a category text, any other kind a sub-collection list
        when (kind) {
            // runOnUiThread runs immediately when already on the UI thread. The other branch
            // always posts to the main looper.
            1 -> {
                val activity = target as CommonCategoryActivity
                val text = argument as String?
                val textView = component as BelritoTextView?
                activity.runOnUiThread(CategoryTextRunnable(success, text, textView))
            }
            else -> {
                val fragment = target as AllCollectionType2SubFragment
                val collections = argument as List<*>?
                val adapter = component as AllCollectionsType2SubAdapter?
                Handler(Looper.getMainLooper()).post(SubCollectionsRunnable(fragment, success, collections, adapter))
            }
        }
    }
}
