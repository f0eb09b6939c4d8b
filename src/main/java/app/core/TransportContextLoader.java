/*
 * Two shared instances with no state serve two callers. As a feature callback, an enabled result
 * sets an SDK flag. As a store function, it queries an open SQLite database and maps the resulting
 * cursor to transport contexts through CursorFunctions.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import app.callbacks.SQLiteEventStore;
import functions.CursorFunctions;

public final class TransportContextLoader implements FeatureManager.Callback, SQLiteEventStore.Function {
    public static final TransportContextLoader INSTANCE = new TransportContextLoader();
    public static final TransportContextLoader SECOND_INSTANCE = new TransportContextLoader();

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // This only ever sets FacebookSdk.n; false never resets it.
            FacebookSdk.n = true;
        }
    }

    /**
     * Reads the transport contexts that still have stored events.
     */
    @Override
    public Object apply(Object argument) {
        SQLiteDatabase database = (SQLiteDatabase) argument;
        // The join keeps only contexts that at least one event row references. distinct removes
        // repeats, so a context with five events comes back once.
        return SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorFunctions.TRANSPORT_CONTEXTS);
    }
}
