/*
 * Exercises the playback, media, DRM and crypto callbacks against ExoPlayer and Tink types under
 * Robolectric. Small helpers build bundles from key/value pairs, restore ratings from them, and
 * stub timeline sources with fixed counts. notifiesListeners sends each callback as an event
 * through one ListenerSet whose single listener is a proxy, and compares the flat log of method
 * names and arguments. The Drm shadow makes MediaDrm support only WV, so the drm test can take
 * both the supported and unsupported paths.
 */
package app.playback;

import android.content.Context;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Bundle;
import app.callbacks.*;
import app.core.CheckoutQueryBuilder;
import app.core.DrmFactory;
import com.belrito.base.activity.CallbackDispatcher;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.*;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.crypto.tink.*;
import com.google.crypto.tink.mac.MacKey;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import playback.PlaybackInfo;
import tracks.*;
import util.ListenerSet;
import video.*;

import static org.junit.Assert.*;

/** Player and media jobs. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMediaTest {
    /**
     * The only scheme the Drm shadow reports as supported.
     */
    static final UUID WV = new UUID(0, 1);
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Applied only to tests that name it in their Config.
     */
    @Implements(MediaDrm.class)
    public static class Drm {
        @Implementation
        protected static boolean isCryptoSchemeSupported(UUID u) { return WV.equals(u); }
    }

    /**
     * Keys are turned into strings, so 0 becomes "0"; values are put by their runtime type, and
     * any value of another type falls through to the cast to String.
     */
    static Bundle b(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            String k = "" + kv[i];
            Object v = kv[i + 1];
            if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Float) b.putFloat(k, (Float) v);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Bundle) b.putBundle(k, (Bundle) v);
            else b.putString(k, (String) v);
        }
        return b;
    }

    /**
     * Restores a rating from a bundle; key 0 holds the rating type.
     */
    static Bundleable r(Object... kv) { return ExtractorFactory.KIND_0.fromBundle(b(kv)); }

    /**
     * A timeline source stub whose timeline has w windows and p periods and whose uid is the given
     * object.
     */
    static TimelineSource src(int w, int p, Object uid) {
        return new TimelineSource() {
            public Timeline getTimeline() {
                return new Timeline() {
                    public int getWindowCount() { return w; }
                    public int getPeriodCount() { return p; }
                };
            }
            public Object getUid() { return uid; }
        };
    }

    @Test
    public void notifiesListeners() {
        List<Object> log = new ArrayList<>();
        ListenerSet set = new ListenerSet();
        // A proxy over both listener interfaces logs each call's method name followed by its
        // arguments, so one list records the whole event order.
        set.add(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Player.EventListener.class, AnalyticsListener.class},
                (p, m, a) -> { log.add(m.getName()); log.addAll(Arrays.asList(a)); return null; }));
        var ts = new TrackSettings("de");
        var player = new ExoPlayerImpl();
        player.mediaMetadata = "meta";
        var st = new PlaybackState(new Format("a"));
        var sel = new TrackSelections();
        var t = new AnalyticsListener.EventTime(1);
        var d = new VideoDimensions(640, 480, 90, 1.5f);
        for (ListenerSet.Event e : new ListenerSet.Event[]{new BranchCallbackHandler(new PlaybackInfo(true, false, 1)),
                new CursorTabHandler(ts), new ScrollErrorListener(new PlaybackInfo(false, true, 3)),
                new ActivityCallback(player), new DispatchCallback(st, sel, 0), new DispatchCallback(t, d, 1)}) {
            // Each event wrapper calls one or two listener methods; the second DispatchCallback is
            // expected to call onVideoSizeChanged twice, once with the dimensions object and once
            // with its separate fields.
            set.sendEvent(e);
        }
        assertEquals(Arrays.asList("onLoadingChanged", true, "onIsLoadingChanged", true, "onTrackSelectionParametersChanged", ts,
                "onPlayerStateChanged", true, 3, "onMediaMetadataChanged", "meta", "onTracksChanged", st.trackGroups, sel,
                "onVideoSizeChanged", t, d, "onVideoSizeChanged", t, 640, 480, 90, 1.5f), log);
    }

    @Test
    public void concatenatesTimelines() {
        var t = new ConcatenatedTimeline(Arrays.asList(src(2, 3, "x"), src(3, 1, "y"), src(1, 2, "x")), null);
        // Offsets are running sums of counts before each source: windows 2, 3, 1 give 0, 2, 5 and
        // a total of 6; periods 3, 1, 2 give 0, 3, 4 and 6.
        assertArrayEquals(new int[]{0, 2, 5}, t.windowOffsets);
        assertArrayEquals(new int[]{0, 3, 4}, t.periodOffsets);
        // Uid x appears at sources 0 and 2; the map is expected to keep the later index, 2.
        assertEquals("6 6 2 1", t.getWindowCount() + " " + t.getPeriodCount() + " " + t.uidToIndex.get("x") + " " + t.uidToIndex.get("y"));
    }

    @Test
    public void restoresRatings() {
        // Types 0 to 3 are expected to restore heart, percentage, star and thumb ratings, in that
        // order.
        assertTrue(((HeartRating) r(0, 0, 1, true, 2, true)).isHeart);
        assertFalse(((HeartRating) r(0, 0)).rated);
        assertEquals(40f, ((PercentageRating) r(0, 1, 1, 40f)).percent, 0);
        StarRating s = (StarRating) r(0, 2), t = (StarRating) r(0, 2, 1, 3, 2, 2.5f);
        // A star rating with no fields restores with 5 max stars and -1.0 as its rating.
        assertEquals("5 -1.0 3 2.5", s.maxStars + " " + s.starRating + " " + t.maxStars + " " + t.starRating);
        var th = (ThumbRating) r(0, 3, 1, true, 2, false);
        assertTrue(th.rated && !th.isThumbsUp);
        assertEquals("Encountered unknown rating type: 7",
                assertThrows(IllegalArgumentException.class, () -> r(0, 7)).getMessage());
    }

    @Test
    public void restoresPositionAndParameters() {
        var k = KindedCallbacks.KIND_1;
        // Keys 0 to 6 carry window index, media item bundle, period index, position, content
        // position, ad group and ad index.
        var p = (Player.PositionInfo) k.fromBundle(b(0, 4, 1, b(0, "m"), 2, 2, 3, 100L, 4, 90L, 5, 1, 6, 0));
        assertEquals("4m2 100 90 1 0", p.windowIndex + p.mediaItem.mediaId + p.periodIndex + " " + p.positionMs + " "
                + p.contentPositionMs + " " + p.adGroupIndex + " " + p.adIndexInAdGroup);
        p = (Player.PositionInfo) k.fromBundle(new Bundle());
        assertNull(p.mediaItem);
        // An empty bundle gives -1 for every index and Long.MIN_VALUE + 1 for both positions.
        assertEquals("-1-1-1-1", "" + p.windowIndex + p.periodIndex + p.adGroupIndex + p.adIndexInAdGroup);
        assertEquals(Long.MIN_VALUE + 1, p.positionMs);
        assertEquals(p.positionMs, p.contentPositionMs);
        var s = (DefaultTrackSelector.Parameters) CheckoutQueryBuilder.zeroInstance.fromBundle(b(0, 1280, 2, "de"));
        // With key 1 absent, maxVideoHeight stays at Integer.MAX_VALUE.
        assertEquals("1280 " + Integer.MAX_VALUE + "de", s.maxVideoWidth + " " + s.maxVideoHeight + s.preferredAudioLanguage);
    }

    @Test
    public void scoresDecoders() {
        var avc = new MediaCodecInfo("c", "video/avc");
        assertEquals(1, new CursorTabHandler(new Format("video/avc")).getScore(avc));
        assertEquals(0, new CursorTabHandler(new Format("audio/mp4a")).getScore(avc));
        // Scores are 1 when the format's MIME type matches the codec's, 0 when it differs, and -1
        // when the format has none.
        assertEquals(-1, new CursorTabHandler(new Format(null)).getScore(avc));
    }

    @Test
    @Config(shadows = Drm.class)
    public void drm() {
        assertEquals(WV, ((FrameworkMediaDrm) DrmFactory.INSTANCE.acquireExoMediaDrm(WV)).uuid);
        UUID u = new UUID(1, 2);
        // An unsupported scheme yields the dummy DRM, and the failure is logged under the
        // FrameworkMediaDrm tag.
        assertTrue(DrmFactory.INSTANCE.acquireExoMediaDrm(u) instanceof DummyExoMediaDrm);
        assertEquals("Failed to instantiate a FrameworkMediaDrm for uuid: " + u + ".",
                ShadowLog.getLogsForTag("FrameworkMediaDrm").get(0).msg);
        Iterator it = DrmFactory.serviceIterator();
        assertTrue(it.next() instanceof ve.a_2);
        // The iterator yields exactly one item.
        assertFalse(it.hasNext());
        HashMap m = new HashMap();
        // The arguments after the first are key/value pairs; the later value for a duplicate key
        // wins, so a maps to 3.
        DrmFactory.putEntries(1, m, "a", 2, "b", 3, "a", 4, "c");
        assertEquals("{a=3, b=2, c=4}", new TreeMap(m).toString());
    }

    @Test
    public void extractorsAndVersions() {
        Object[] e = ExtractorFactory.KIND_0.createExtractors(Uri.EMPTY, null);
        assertEquals(1, e.length);
        // One AMR extractor with flags 0 is created for the uri.
        assertEquals(0, ((AmrExtractor) e[0]).flags);
        assertEquals("24", ExtractorFactory.KIND_0.extractVersion(ctx));
        assertEquals("34", KindedCallbacks.KIND_1.extractVersion(ctx));
    }

    @Test
    public void drmListenerAndMacPrimitive() throws Exception {
        var c = CheckoutQueryBuilder.zeroInstance;
        int[] n = {0};
        // accept is expected to call the dispatcher exactly once.
        c.accept((DrmSessionEventListener.EventDispatcher) () -> n[0]++);
        assertEquals(1, n[0]);
        var k = new MacKey(new byte[1]);
        assertSame(k, ((Mac) c.constructPrimitive(k)).key);
        // Any key that is not a MacKey fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> c.constructPrimitive(new Key() {}));
    }

    @Test
    public void framePacing() {
        var h = new FrameTimingHelper(ctx);
        assertEquals("16666666 13333332", h.frameDurationNs + " " + h.frameOffsetNs);
        // A null display is expected to set both fields to Long.MIN_VALUE + 1.
        new CallbackDispatcher(h).updateFrameRate(null);
        assertEquals(Long.MIN_VALUE + 1, h.frameDurationNs);
        assertEquals(h.frameDurationNs, h.frameOffsetNs);
    }
}
