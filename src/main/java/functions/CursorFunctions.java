package functions;

import android.database.Cursor;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.SQLiteEventStore;
import runtime.TransportContext;

public final class CursorFunctions {
    /** Joins the blobs of column 0 of every row, in row order. */
    public static final SQLiteEventStore.Function<Cursor, byte[]> PAYLOAD_BYTES = cursor -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    };

    /** Turns rows of (_id, backend_name, priority, extras) into contexts; extras are Base64. */
    public static final SQLiteEventStore.Function<Cursor, List<TransportContext>> TRANSPORT_CONTEXTS = cursor -> {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(new TransportContext(cursor.getString(1), extras == null ? null : Base64.decode(extras, Base64.DEFAULT), cursor.getInt(2)));
        }
        return contexts;
    };
}
