package app.callbacks;

import android.os.Looper;
import app.core.CallbackRunnable;
import app.core.MultiHandler;
import app.playback.ActivityCallback;
import app.playback.KindedCallbacks;
import com.android.volley.*;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.belrito.TestSupport;
import com.belrito.base.activity.BaseProductDetailActivity.KiwiCallback;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.service.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retry.RetryProductsLoad;
import storefront.backend.StorefrontServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Storefront services and result callbacks (area 6). */
@RunWith(RobolectricTestRunner.class)
public class ServiceResultsTest {
    StorefrontServer server;
    ProductsService s = new ProductsService();

    @Before
    public void start() throws Exception {
        server = TestSupport.storefront();
    }

    @After
    public void stop() {
        server.stop();
    }

    JSONObject vars(int i) throws Exception {
        return new JSONObject(server.requests.get(i)).getJSONObject("variables");
    }

    @Test
    public void reloadsWithoutNeedProducts() throws Exception {
        s.params.put("needProducts", true);
        s.params.put("first", 20);
        s.getAllProducts();
        TestSupport.await(() -> server.requests.size() == 2);
        assertTrue(vars(0).has("needProducts"));
        assertFalse(vars(1).has("needProducts"));
        assertEquals(20, vars(1).getInt("first"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, server.requests.size());
    }

    @Test
    public void failureReportsRetry() throws Exception {
        Object[] got = new Object[3];
        s.errorHandler = (sv, e, code, retry) -> { got[0] = sv; got[1] = code; got[2] = retry; };
        new BranchCallbackHandler(s).onResult(false);
        assertNull(got[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(s, got[0]);
        assertEquals(0, got[1]);
        s.errorHandler = null;
        new BranchCallbackHandler(s).onLoaded(false);
        ((RetryProductsLoad) got[2]).run();
        TestSupport.await(() -> server.requests.size() == 1);
        Thread.sleep(200);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void volleyResults() {
        Boolean[] r = new Boolean[1];
        new BranchCallbackHandler((ServiceResultListener) ok -> r[0] = ok).onErrorResponse(new VolleyError());
        assertFalse(r[0]);
        CustomizeProductDetailActivity a = Robolectric.buildActivity(CustomizeProductDetailActivity.class).setup().get();
        BranchCallbackHandler kiwi = new BranchCallbackHandler(new KiwiCallback(a));
        kiwi.onResponse("{}");
        assertTrue(a.kiwiAvailable);
        kiwi.onResponse("");
        assertFalse(a.kiwiAvailable);
        kiwi.onResponse("{}");
        kiwi.onResponse(null);
        assertFalse(a.kiwiAvailable);
        kiwi.onResponse("{}");
        new ScrollErrorListener(new KiwiCallback(a)).onErrorResponse(new VolleyError());
        assertFalse(a.kiwiAvailable);
        JSONObject o = new JSONObject();
        Object[] j = new Object[2];
        new ActivityCallback((JsonResponseCallback) (ok, json) -> { j[0] = ok; j[1] = json; }).onResponse(o);
        assertArrayEquals(new Object[] {true, o}, j);
    }

    @Test
    public void productLoad() throws Exception {
        CustomizeProductDetailActivity a = Robolectric.buildActivity(CustomizeProductDetailActivity.class).setup().get();
        new CallbackRunnable(new CustomizeProductDetailActivity.WebAppInterface(a), 42, 7, 1).run();
        assertTrue(a.progressDialog.isShowing());
        TestSupport.await(() -> a.product != null);
        assertFalse(a.progressDialog.isShowing());
        assertTrue(TestSupport.lastQuery(server).contains("nodes(ids:[\"42\"])"));
    }

    @Test
    public void cancelAll() {
        for (RequestQueue.RequestFilter f : new RequestQueue.RequestFilter[] {MultiHandler.zeroInstance, KindedCallbacks.KIND_1}) {
            RequestQueue q = new RequestQueue(new NoCache(), r -> null);
            Request<?> x = q.add(new StringRequest("http://a/1", null, null));
            Request<?> y = q.add(new StringRequest("http://a/2", null, null));
            q.cancelAll(f);
            assertTrue(x.isCanceled() && y.isCanceled());
        }
    }
}
