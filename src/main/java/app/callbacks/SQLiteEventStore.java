/*
 * Opens or creates a private SQLite database in the constructor, creates the tables, and seeds the
 * one global state row with the wall clock's time. recordLogEventDropped keeps a running count per
 * log source and reason. loadActiveContexts hands the database to a loader, and runCriticalSection
 * wraps a section of work in one transaction. All of these use the single db handle opened in the
 * constructor.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.List;

import app.core.TransportContextLoader;
import datatransport.Encoding;
import runtime.TransportContext;
import transport.LogEventDropped;

/** The transport events kept on the device in SQLite, with their payloads, contexts and drop counts. */
public final class SQLiteEventStore implements SynchronizationGuard {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");
    /**
     * Every statement uses IF NOT EXISTS, so running the list on each construction leaves existing
     * tables and their rows untouched.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                    + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB,"
                    + " code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1, num_attempts INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,"
                    + " PRIMARY KEY (sequence_num, event_id))",
            "CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                    + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))",
            "CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)"};

    public final SQLiteDatabase db;
    public final Clock wallClock;

    public interface Function<T, U> {
        U apply(T input);
    }

    public interface Clock {
        long getTime();
    }

    public SQLiteEventStore(Context context, Clock wallClock) {
        this.wallClock = wallClock;
        db = context.openOrCreateDatabase("com.google.android.datatransport.events", Context.MODE_PRIVATE, null);
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
        // The NOT EXISTS guard inserts only into an empty table. The first construction therefore
        // stores the current time as last_metrics_upload_ms, and later constructions keep that
        // value.
        db.execSQL("INSERT INTO global_log_event_state SELECT ? WHERE NOT EXISTS (SELECT 1 FROM global_log_event_state)",
                new Object[]{wallClock.getTime()});
    }

    /** Applies the function to the cursor and closes it. */
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            // The cursor is closed in finally, so it is released even when the function throws.
            // The function must not keep the cursor for use after it returns.
            cursor.close();
        }
    }

    /** Adds count to the events dropped from the log source for the reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        Object[] key = {logSource, reason.getNumber()};
        // INSERT OR IGNORE adds a zero row only when the (log_source, reason) key is new, so the
        // UPDATE below always finds exactly one row. For example, recording 3 and then 2 for the
        // same pair leaves events_dropped_count at 5.
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.getNumber()});
    }

    /** The contexts that still have stored events. */
    @SuppressWarnings("unchecked")
    public List<TransportContext> loadActiveContexts() {
        return (List<TransportContext>) TransportContextLoader.INSTANCE.apply(db);
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> section) {
        db.beginTransaction();
        try {
            T result = section.execute();
            // This line is reached only when execute returns normally. If the section throws, the
            // line is skipped and endTransaction rolls the changes back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
