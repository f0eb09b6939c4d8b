package app.core;

import android.content.Intent;
import com.facebook.GraphRequest;
import g2.p_2;
import java.io.File;
import java.nio.file.Files;
import java.util.EnumSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Facebook feature callbacks (area 5). */
@RunWith(RobolectricTestRunner.class)
public class FacebookCallbacksTest {
    @After
    public void reset() {
        x_2.n = x_2.o = x_2.p = false;
        x_2.reporting = true;
        p_2.enabled.addAll(EnumSet.allOf(p_2.b_2.class));
        p1.u_2.i.enabled = i2.d_2.h.enabled = i2.e_2.a.enabled = false;
    }

    @Test
    public void flagSetters() {
        p_2.a_2[] cs = {OptInFlagSetter.INSTANCE, TransportContextLoader.INSTANCE, CartQueryBuilder.INSTANCE};
        for (p_2.a_2 c : cs) c.a(false);
        assertFalse(x_2.o || x_2.n || x_2.p);
        cs[0].a(true);
        assertTrue(x_2.o && !x_2.n && !x_2.p);
        cs[1].a(true);
        assertTrue(x_2.n && !x_2.p);
        cs[2].a(true);
        for (p_2.a_2 c : cs) c.a(false);
        assertTrue(x_2.p && x_2.o && x_2.n);
    }

    @Test
    public void reportHandlers() {
        MultiHandler m = MultiHandler.zeroInstance;
        x_2.reporting = false;
        m.a(true);
        m.a(false);
        x_2.reporting = true;
        m.a(false);
        assertFalse(p1.u_2.i.enabled || i2.d_2.h.enabled || i2.e_2.a.enabled);
        p_2.enabled.remove(p_2.b_2.ErrorReport);
        i2.d_2.h.enabled = true;
        m.a(true);
        assertTrue(p1.u_2.i.enabled && i2.e_2.a.enabled);
        assertFalse(i2.d_2.h.enabled);
        Intent data = new Intent();
        m.onActivityResult(new j_2.a_2(-1, data));
        assertNull(data.getExtras());
    }

    @Test
    public void storedReport() throws Exception {
        File old = i2.i_2.dir, dir = Files.createTempDirectory("rep").toFile();
        i2.i_2.dir = dir;
        try {
            String both = "{\"reason\":\"r\",\"callstack\":\"s\",\"x\":1}";
            String[] names = {"both", "noB", "noC", "nullB"};
            String[] texts = {both, "{\"callstack\":\"s\",\"x\":1}", "{\"reason\":\"r\",\"x\":1}", "{\"reason\":null,\"callstack\":\"s\"}"};
            for (int i = 0; i < 4; i++) i2.i_2.g(names[i], texts[i]);
            new DeferredAction("both").a(false);
            assertEquals(both, read(dir, "both"));
            for (String n : names) new DeferredAction(n).a(true);
            assertEquals("{\"reason\":\"r\",\"callstack\":\"s\"}", read(dir, "both"));
            assertEquals(texts[1], read(dir, "noB"));
            assertEquals(texts[2], read(dir, "noC"));
            assertEquals(texts[3], read(dir, "nullB"));
            new DeferredAction("absent").a(true);
            assertFalse(new File(dir, "absent").exists());
        } finally {
            i2.i_2.dir = old;
        }
    }

    private static String read(File dir, String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name).toPath()));
    }

    @Test
    public void progress() {
        long[] got = new long[2];
        GraphRequest.f_2 cb = (c, m) -> { got[0] = c; got[1] = m; };
        new CallbackRunnable(cb, 5, 9, 0).run();
        assertArrayEquals(new long[] {5, 9}, got);
    }
}
