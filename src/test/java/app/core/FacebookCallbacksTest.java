/*
 * Exercises callbacks that respond to Facebook SDK feature checks: flag setters, the crash, error
 * and ANR report handlers, stored report cleanup and progress forwarding. The tests write directly
 * to SDK static state and handler singletons, so reset puts that state back after each test.
 * Report files are written to a temporary directory swapped into InstrumentUtility and restored
 * afterwards.
 */
package app.core;

import android.content.Intent;
import com.facebook.*;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FeatureManager.Callback;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.AnrHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.facebook.FacebookSdk.*;
import static org.junit.Assert.*;

/** Facebook feature callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FacebookCallbacksTest {
    /**
     * Short aliases for the handler singletons; their enabled flags are static-like shared state
     * across tests.
     */
    static final CrashHandler CRASH = CrashHandler.INSTANCE;
    static final ErrorReportHandler ERROR = ErrorReportHandler.INSTANCE;
    static final AnrHandler ANR = AnrHandler.INSTANCE;

    /**
     * Undoes every global the tests change, so test order cannot leak enabled handlers or flags
     * into another test.
     */
    @After
    public void reset() {
        n = o = p = false;
        autoLogAppEventsEnabled = true;
        FeatureManager.enabled.add(FeatureManager.Feature.ErrorReport);
        CRASH.enabled = ERROR.enabled = ANR.enabled = false;
    }

    @Test
    public void flagSetters() {
        Callback[] cs = {OptInFlagSetter.INSTANCE, TransportContextLoader.INSTANCE, CartQueryBuilder.INSTANCE};
        // A false result must leave all three flags unset.
        for (Callback c : cs) c.onCompleted(false);
        assertFalse(o || n || p);
        // Each setter sets only its own flag on true; the checks after each call show no setter
        // touches another's flag.
        cs[0].onCompleted(true);
        assertTrue(o && !n && !p);
        cs[1].onCompleted(true);
        assertTrue(n && !p);
        cs[2].onCompleted(true);
        // False results after true must not clear a flag already set.
        for (Callback c : cs) c.onCompleted(false);
        assertTrue(p && o && n);
    }

    @Test
    public void reportHandlers() {
        MultiHandler m = MultiHandler.zeroInstance;
        autoLogAppEventsEnabled = false;
        m.onCompleted(true);
        // Neither a true result while auto logging is off nor a false result may enable any
        // handler.
        m.onCompleted(false);
        autoLogAppEventsEnabled = true;
        m.onCompleted(false);
        assertFalse(CRASH.enabled || ERROR.enabled || ANR.enabled);
        // Without the ErrorReport feature the error handler is turned off even though it was on,
        // while crash and ANR handlers are turned on.
        FeatureManager.enabled.remove(FeatureManager.Feature.ErrorReport);
        ERROR.enabled = true;
        m.onCompleted(true);
        assertTrue(CRASH.enabled && ANR.enabled);
        assertFalse(ERROR.enabled);
        Intent data = new Intent();
        // Handling an activity result must leave the intent's extras untouched, so they stay null.
        m.onActivityResult(new CallbackManager.ActivityResultParameters(-1, data));
        assertNull(data.getExtras());
    }

    @Test
    public void storedReport() throws Exception {
        // The old directory is kept so the finally block can restore the shared setting.
        File old = InstrumentUtility.dir, dir = Files.createTempDirectory("rep").toFile();
        InstrumentUtility.dir = dir;
        try {
            String both = "{\"reason\":\"r\",\"callstack\":\"s\",\"x\":1}";
            String[] names = {"both", "noB", "noC", "nullB"};
            // The four files cover: both fields present, no reason, no callstack, and a null
            // reason.
            String[] texts = {both, "{\"callstack\":\"s\",\"x\":1}", "{\"reason\":\"r\",\"x\":1}", "{\"reason\":null,\"callstack\":\"s\"}"};
            for (int i = 0; i < 4; i++) InstrumentUtility.writeFile(names[i], texts[i]);
            // A false result must leave the stored report as written.
            new DeferredAction("both").onCompleted(false);
            assertEquals(both, read(dir, "both"));
            for (String n : names) new DeferredAction(n).onCompleted(true);
            // Only a report with a non-null reason and callstack is rewritten, down to just those
            // two fields; the others stay unchanged.
            assertEquals("{\"reason\":\"r\",\"callstack\":\"s\"}", read(dir, "both"));
            assertEquals(texts[1], read(dir, "noB"));
            assertEquals(texts[2], read(dir, "noC"));
            assertEquals(texts[3], read(dir, "nullB"));
            // A name with no file must not create one.
            new DeferredAction("absent").onCompleted(true);
            assertFalse(new File(dir, "absent").exists());
        } finally {
            InstrumentUtility.dir = old;
        }
    }

    private static String read(File dir, String name) throws Exception {
        return Files.readString(dir.toPath().resolve(name));
    }

    @Test
    public void progress() {
        long[] got = new long[2];
        GraphRequest.OnProgressCallback cb = (c, m) -> { got[0] = c; got[1] = m; };
        // The runnable is expected to pass its two numbers to the callback in order, current then
        // max.
        new CallbackRunnable(cb, 5, 9, 0).run();
        assertArrayEquals(new long[] {5, 9}, got);
    }
}
