/*
 * Hosts a web page whose script calls openProduct through the Android object. That call is posted
 * to the UI thread as a CallbackRunnable in mode 1, carrying the two ids. ProductCallback handles
 * a product lookup's answer: it dismisses the progress dialog made in onCreate and keeps the first
 * node as the screen's product.
 */
package com.belrito.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belrito.R;
import com.belrito.base.service.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.CallbackRunnable;

/** The product customizer: a web page (the url extra) whose script can open a product of the shop through WebAppInterface. */
public class CustomizeProductDetailActivity extends BaseProductDetailActivity {
    public ProgressDialog progressDialog;
    public JSONObject product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_product);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new WebAppInterface(this), "Android");
        web.loadUrl(getIntent().getStringExtra("url"));
        // The dialog is created here with its message but is not shown. It exists before any page
        // call can reach ProductCallback, which dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
    }

    /** What the page's script may call. */
    public static class WebAppInterface {
        public final CustomizeProductDetailActivity activity;

        public WebAppInterface(CustomizeProductDetailActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void openProduct(long productId, long variantId) {
            // This runs on a WebView background thread, so the ids are passed to the UI thread
            // rather than used here.
            activity.runOnUiThread(new CallbackRunnable(this, productId, variantId, 1));
        }

        /** Hides the progress; keeps the product node of the answer, or shows the error alert when there is none. */
        public static class ProductCallback implements ResultCallback {
            public final WebAppInterface webAppInterface;
            public final long productId;
            public final long variantId;

            public ProductCallback(WebAppInterface webAppInterface, long productId, long variantId) {
                this.webAppInterface = webAppInterface;
                this.productId = productId;
                this.variantId = variantId;
            }

            @Override
            public void onResult(boolean success, Object... results) {
                CustomizeProductDetailActivity activity = webAppInterface.activity;
                activity.progressDialog.dismiss();
                // Each step tolerates a missing level. A failure, a null first result, no "nodes"
                // array, or an empty one such as {"nodes":[]} all give a null node and so the
                // error alert.
                JSONArray nodes = success && results[0] != null ? ((JSONObject) results[0]).optJSONArray("nodes") : null;
                JSONObject node = nodes == null ? null : nodes.optJSONObject(0);
                if (node != null) {
                    // Only nodes[0] is kept, whatever the array's length.
                    activity.product = node;
                } else {
                    new TaskRunnable(activity, -1).run();
                }
            }
        }
    }
}
