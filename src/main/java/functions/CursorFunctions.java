package functions;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import app.callbacks.SQLiteEventStore;

public final class CursorFunctions {
    /** Joins the blobs of column 0 of every row, in row order. */
    public static final SQLiteEventStore.Function<Cursor, byte[]> PAYLOAD_BYTES = cursor -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    };
}
