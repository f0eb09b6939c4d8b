/*
 * Drives the storefront services and result callbacks against a local StorefrontServer and checks
 * both the requests sent and the state changed on replies. A fresh server runs for each test and
 * records each request body in order, so vars(i) reads the GraphQL variables of the i-th one.
 * Callbacks posted to the main looper only run when the test idles that looper, which lets a test
 * check a result before and after delivery. After waiting for an expected request count, tests
 * sleep and count again to prove no extra request followed.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.core.MultiHandler;
import app.playback.ActivityCallback;
import app.playback.KindedCallbacks;
import com.android.volley.*;
import com.android.volley.toolbox.*;
import com.belrito.R;
import com.belrito.base.activity.BaseProductDetailActivity.KiwiCallback;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.service.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import retry.RetryProductsLoad;
import storefront.backend.StorefrontServer;

import static com.belrito.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Storefront services and result callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ServiceResultsTest {
    StorefrontServer server;
    ProductsService s = new ProductsService();
    CustomizeProductDetailActivity a;

    @Before public void start() throws Exception { server = storefront(); }

    @After public void stop() { server.stop(); }

    /**
     * Parses the i-th recorded request body as JSON and returns its variables object; throws if
     * that request has none.
     */
    JSONObject vars(int i) throws Exception {
        return new JSONObject(server.requests.get(i)).getJSONObject("variables");
    }

    @Test
    public void reloadsWithoutNeedProducts() throws Exception {
        s.params.put("needProducts", true);
        s.params.put("first", 20);
        // With needProducts set, one call is expected to send two requests: the first with
        // needProducts, the second without it but keeping first at 20.
        s.getAllProducts();
        await(() -> server.requests.size() == 2);
        assertTrue(vars(0).has("needProducts"));
        assertFalse(vars(1).has("needProducts"));
        assertEquals(20, vars(1).getInt("first"));
        // Gives any stray follow-up request time to arrive before the count is checked again.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, server.requests.size());
    }

    @Test
    public void failureReportsRetry() throws Exception {
        Object[] got = new Object[3];
        s.errorHandler = (sv, e, code, retry) -> { got[0] = sv; got[1] = code; got[2] = retry; };
        // The error is posted to the main looper, so the handler has not run yet when this
        // returns.
        new BranchCallbackHandler(s).onResult(false);
        assertNull(got[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(s, got[0]);
        // A failure reported as false is expected to reach the error handler with code 0 and a
        // RetryProductsLoad.
        assertEquals(0, got[1]);
        s.errorHandler = null;
        // With no error handler set, a failed load must return without reaching a handler.
        new BranchCallbackHandler(s).onLoaded(false);
        ((RetryProductsLoad) got[2]).run();
        await(() -> server.requests.size() == 1);
        Thread.sleep(200);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void volleyQueue() throws Exception {
        a = act(CustomizeProductDetailActivity.class);
        RequestQueue q = Volley.newRequestQueue(a);
        KiwiCallback k = new KiwiCallback(a);
        server.answers.put("/kiwi", "");
        // A reply from the root url is expected to set kiwiAvailable; the empty body from /kiwi
        // below is expected to clear it.
        q.add(new StringRequest(server.url(), new BranchCallbackHandler(k), null));
        await(() -> a.kiwiAvailable);
        q.add(new StringRequest(server.url() + "/kiwi", new BranchCallbackHandler(k), null));
        await(() -> !a.kiwiAvailable);
        // A server stopped straight away gives a url where each request fails, to drive the error
        // listeners.
        StorefrontServer closed = new StorefrontServer();
        closed.stop();
        // Reset to true so the error path below is seen clearing it again.
        a.kiwiAvailable = true;
        q.add(new StringRequest(closed.url(), null, new ScrollErrorListener(k)));
        Boolean[] r = new Boolean[1];
        // The same handler type used as an error listener reports false to a plain result
        // listener.
        q.add(new StringRequest(closed.url(), null, new BranchCallbackHandler((ServiceResultListener) ok -> r[0] = ok)));
        Object[] j = new Object[2];
        q.add(new JsonObjectRequest(server.url(), null, new ActivityCallback((JsonResponseCallback) (ok, json) -> { j[0] = ok; j[1] = json; }), null));
        await(() -> !a.kiwiAvailable && r[0] != null && j[0] != null);
        assertFalse(r[0]);
        // The JSON request's callback gets true and the parsed reply.
        assertEquals("true {\"data\":{}}", j[0] + " " + j[1]);
        // Stopping the queue keeps the requests added below pending, so cancelAll still finds
        // them.
        q.stop();
        for (RequestQueue.RequestFilter f : new RequestQueue.RequestFilter[] {MultiHandler.zeroInstance, KindedCallbacks.KIND_1}) {
            Request<?> x = q.add(new StringRequest(server.url(), null, null));
            Request<?> y = q.add(new StringRequest(server.url(), null, null));
            // Both filters are expected to match any request, so every pending request is
            // cancelled.
            q.cancelAll(f);
            assertTrue(x.isCanceled() && y.isCanceled());
        }
    }

    @Test
    public void productLoad() throws Exception {
        // The url extra is expected to be loaded straight into the activity's web view.
        a = Robolectric.buildActivity(CustomizeProductDetailActivity.class, new Intent().putExtra("url", "http://shop/c")).setup().get();
        ShadowWebView w = shadowOf((WebView) a.findViewById(R.id.web));
        assertEquals("http://shop/c", w.getLastLoadedUrl());
        server.answers.put("42", "{\"data\":{\"nodes\":[{\"id\":\"42\"}]}}");
        server.answers.put("43", "{\"data\":{\"nodes\":[null]}}");
        CustomizeProductDetailActivity.WebAppInterface page = (CustomizeProductDetailActivity.WebAppInterface) w.getJavascriptInterface("Android");
        // Called the way page script would call the bridge; it shows the progress dialog before
        // the reply arrives.
        page.openProduct(42, 7);
        assertTrue(a.progressDialog.isShowing());
        await(() -> a.product != null);
        assertFalse(a.progressDialog.isShowing());
        assertEquals("42", a.product.getString("id"));
        // The product id is written inline into the nodes query.
        assertTrue(lastQuery(server).contains("nodes(ids:[\"42\"])"));
        a.product = null;
        page.openProduct(43, 7);
        await(() -> !a.progressDialog.isShowing());
        // A null node leaves product unset, hides the progress dialog, and a different alert
        // dialog is expected to be the newest one shown.
        assertNotSame(a.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(a.product);
    }
}
