/*
 * Runs the event store's row mapper, dropped-event handlers, context loading and job scheduling
 * against a real SQLite database under Robolectric. Each test starts from the same fixture: three
 * transport contexts, three events, two payload chunks for the second event. The store reads its
 * clock from the mutable field now, so a test can move time forward before acting. Assertions pull
 * single values out with small SQL helpers rather than going through store APIs.
 */
package app.callbacks;

import android.app.job.*;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.core.CartQueryBuilder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.*;

import static android.database.DatabaseUtils.stringForQuery;
import static org.junit.Assert.*;

/** Event store jobs on a real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * Read through the lambda given to the store, so changing this field changes what the store
     * sees as the current time.
     */
    long now = 5;
    Context ctx = RuntimeEnvironment.getApplication();
    SQLiteEventStore s;
    SQLiteDatabase db;

    void x(String sql, Object... a) {
        db.execSQL(sql, a);
    }

    String q(String sql) {
        return stringForQuery(db, sql, null);
    }

    @Before
    public void up() {
        s = new SQLiteEventStore(ctx, () -> now);
        // Reaches into the store's own database so the fixture can insert raw rows and the tests
        // can query them directly.
        db = s.db;
        // Context c has no events pointing at it; loadsActiveContexts expects only a and b back.
        x("INSERT INTO transport_contexts VALUES (1,'a',1,'eA==',0),(2,'b',2,NULL,0),(3,'c',0,NULL,0)");
        // The first event has a NULL encoding; the second has no inline payload (inline is 0), so
        // its bytes must come from event_payloads.
        x("INSERT INTO events VALUES (1,1,'t',10,20,NULL,?,7,1,0),(2,1,'u',30,40,'json',NULL,NULL,0,0),(3,2,'t',0,0,'proto',?,NULL,1,0)",
                new byte[]{1, 2}, new byte[0]);
        // The chunk with the higher first column is inserted first; readsEvents expects the bytes
        // joined as 3, 4, so by that column and not by insert order.
        x("INSERT INTO event_payloads VALUES (1,2,?),(0,2,?)", new byte[]{4}, new byte[]{3});
    }

    @After
    public void down() {
        db.close();
    }

    @Test
    public void readsEvents() {
        List<AutoValue_PersistedEvent> l = new ArrayList<>();
        TransportContext c = new TransportContext("a", null, 1);
        // The mapper fills the list as a side effect; tryWithCursor returning null is part of the
        // expected contract.
        assertNull(SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms,"
                + " payload_encoding, payload, code, inline FROM events ORDER BY _id", null), new EventRowMapper(s, l, c, 0)));
        assertEquals(3, l.size());
        EventInternal a = l.get(0).event, b = l.get(1).event;
        assertSame(c, l.get(0).transportContext);
        assertEquals(2, l.get(1).id);
        assertEquals("t10 20 7", a.transportName + a.eventMillis + " " + a.uptimeMillis + " " + a.code);
        // A NULL payload_encoding must map to the store's shared protobuf encoding object itself,
        // not an equal copy.
        assertSame(SQLiteEventStore.PROTOBUF_ENCODING, a.encodedPayload.encoding);
        assertArrayEquals(new byte[]{1, 2}, a.encodedPayload.bytes);
        assertEquals("json", b.encodedPayload.encoding.name);
        assertArrayEquals(new byte[]{3, 4}, b.encodedPayload.bytes);
        assertNull(b.code);
    }

    @Test
    public void marksDropped() {
        // Counts events per transport name, t 2 and u 1, and hands each group to the handler.
        SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events GROUP BY 2", null),
                new CursorTabHandler(s));
        // The 1 between source and count is the reason number, the same number MESSAGE_TOO_OLD
        // reports.
        assertEquals("t1 2,u1 1", q("SELECT group_concat(log_source||reason||' '||events_dropped_count) FROM log_event_dropped"));
    }

    @Test
    public void clearsDropped() {
        x("INSERT INTO log_event_dropped VALUES ('t',1,3),('u',2,1)");
        now = 99;
        new BranchCallbackHandler(s).apply(db);
        assertEquals("0", q("SELECT COUNT(*) FROM log_event_dropped"));
        // group_concat returning just 99 means exactly one state row, stamped with the clock value
        // set above.
        assertEquals("99", q("SELECT group_concat(last_metrics_upload_ms) FROM global_log_event_state"));
    }

    @Test
    public void loadsActiveContexts() {
        List<TransportContext> l = s.loadActiveContexts();
        l.sort(Comparator.comparing(c -> c.backendName));
        assertEquals(2, l.size());
        assertEquals("a1x b2", l.get(0).backendName + l.get(0).priority + new String(l.get(0).extras) + " "
                + l.get(1).backendName + l.get(1).priority);
        assertNull(l.get(1).extras);
    }

    @Test
    public void schedulesActiveContexts() {
        // Runs twice so the check below also proves a second run adds no duplicate jobs; each
        // active context must be scheduled once with attempt 1.
        for (int i = 0; i < 2; i++) new WorkInitializer(s, new JobInfoScheduler(ctx)).ensureContextsScheduled();
        List<String> seen = new ArrayList<>();
        for (JobInfo j : ctx.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            seen.add(j.getExtras().getString("backendName") + j.getExtras().getInt("attemptNumber"));
        }
        seen.sort(null);
        assertEquals("[a1, b1]", seen.toString());
    }

    @Test
    public void timeoutThrows() {
        Exception cause = new Exception();
        // The builder's apply must wrap the given cause, not replace it, with the fixed timeout
        // message.
        SynchronizationException e = assertThrows(SynchronizationException.class, () -> CartQueryBuilder.INSTANCE.apply(cause));
        assertEquals("Timed out while trying to open db.", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
