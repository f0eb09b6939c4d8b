/*
 * Adapts one target object to many unrelated callback interfaces, where each callback casts the
 * target to the single type it expects. Branch referral parameters are turned into a launch of
 * ScanActivity, and the chosen deep link is also stored on the application. Product-load results
 * are either posted to the main thread or turned into a product fetch or a retry report. Scanner
 * results are routed to a product search. HTTP responses and errors are reduced to a boolean
 * result.
 */
package app.callbacks

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.exoplayer2.Player
import com.belrito.BelritoApplication
import com.belrito.base.activity.BaseProductDetailActivity
import com.belrito.base.activity.BranchActivity
import com.belrito.base.activity.CommonSearchFilterActivity
import com.belrito.base.activity.ScanActivity
import com.belrito.base.fragment.CommonShowcaseFragment
import com.belrito.base.service.ProductsResultRunnable
import com.belrito.base.service.ProductsService
import com.belrito.base.service.ServiceResultListener
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.LoadCallback
import com.belrito.base.util.RealmDataHelper
import com.belrito.base.util.ResultCallback

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.realm.Realm


import playback.PlaybackInfo

import retry.RetryProductsLoad

import scanner.IntentIntegrator

import util.ListenerSet

import org.json.JSONException
import org.json.JSONObject

/**
 * The target's type must match the callback an instance is registered for, since every override
 * casts it unchecked and a mismatch throws ClassCastException.
 */
class BranchCallbackHandler(@JvmField val target: Any?) : SQLiteEventStore.Function<SQLiteDatabase, Any?>,
    Branch.BranchReferralInitListener, ResultCallback, ListenerSet.Event<Player.EventListener>, Response.Listener<String>,
    Response.ErrorListener, ActivityResultCallback<ActivityResult>, LoadCallback {

    /**
     * Only a BranchActivity target works here.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        val activity = target as BranchActivity
        if (error == null) {
            // Forwards the first deep link found in the referring params to ScanActivity
            try {
                val intent = Intent(activity, ScanActivity::class.java)
                // Keys are tried in this order and only the first one present is used. If none is
                // present, ScanActivity still starts without a launchUrl and deepLinkUrl keeps its
                // old value. Null params with a null error throw NullPointerException, which the
                // JSONException catch does not handle.
                if(referringParams!!.has("\$android_deeplink_path")) {
                    intent.putExtra(
                        "launchUrl",
                        referringParams.get("\$android_deeplink_path").toString()
                    )
                    BelritoApplication.instance.deepLinkUrl = referringParams.get("\$android_deeplink_path").toString()
                }else if(referringParams.has("\$deeplink_path")) {
                    intent.putExtra(
                        "launchUrl",
                        referringParams.get("\$deeplink_path").toString()
                    )
                    BelritoApplication.instance.deepLinkUrl = referringParams.get("\$deeplink_path").toString()
                }else if(referringParams.has("\$canonical_url")) {
                    intent.putExtra(
                        "launchUrl",
                        referringParams.get("\$canonical_url").toString()
                    )
                    BelritoApplication.instance.deepLinkUrl = referringParams.get("\$canonical_url").toString()
                }
                // The activity finishes right after starting ScanActivity, so it does not stay on
                // the back stack.
                activity.startActivity(intent)
                activity.finish()
            } catch (ex: JSONException) {
                Log.i("BRANCH SDK catch", "" + ex.localizedMessage)
                activity.finish()
                // The JSONException is rethrown wrapped after finishing, so the success log below
                // is never reached on this path.
                throw RuntimeException(ex)
            }
            Log.i("BRANCH SDK", referringParams.toString())
        } else {
            // With an error, nothing is started and the activity is not finished.
            Log.i("BRANCH SDK", error.message)
        }
    }

    /**
     * Deletes every dropped-event row, then stamps last_metrics_upload_ms with the store's current
     * wall-clock time, so the counters restart from that moment. The result is always null.
     */
    override fun apply(database: SQLiteDatabase): Any? {
        val store = target as SQLiteEventStore
        database.compileStatement("DELETE FROM " + "log_event_dropped").execute()
        database.compileStatement("UPDATE " + "global_log_event_state" + " SET " + "last_metrics_upload_ms" + "=" + store.wallClock.time).execute()
        return null
    }

    override fun onResult(success: Boolean) {
        val service = target as ProductsService
        // Posting to the main looper runs ProductsResultRunnable on the UI thread, whatever thread
        // delivers the result.
        Handler(Looper.getMainLooper()).post(ProductsResultRunnable(service, success))
    }

    /**
     * On success, the needProducts entry is removed before the full product fetch starts. On
     * failure, no fetch happens and the failure is reported only if an error handler is set;
     * otherwise it is dropped silently.
     */
    override fun onLoaded(success: Boolean) {
        val service = target as ProductsService
        if (success) {
            service.params.remove("needProducts")
            service.getAllProducts()
        } else {
            val e = Exception()
            val errorHandler = service.errorHandler
            if (errorHandler != null) {
                // The reported exception has no message, the code is 0, and a RetryProductsLoad
                // bound to the same service is passed as the retry action.
                errorHandler.onError(service, e, 0, RetryProductsLoad(service))
            }
        }
    }

    override fun invoke(listener: Player.EventListener) {
        val playbackInfo = target as PlaybackInfo
        // The same isLoading value goes to both the older and the newer loading callback, so a
        // listener overriding either one is notified.
        listener.onLoadingChanged(playbackInfo.isLoading)
        listener.onIsLoadingChanged(playbackInfo.isLoading)
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        val fragment = target as CommonShowcaseFragment
        val result = IntentIntegrator.parseActivityResult(activityResult.resultCode, activityResult.data)
        val contents = result.contents
        // A null or empty scan result does nothing.
        if (contents != null && !TextUtils.isEmpty(contents)) {
            val navigator = fragment.navigator
            val cornerType = CommonShowcaseFragment.CORNER_TYPE
            val scanResult = CommonFunctions.getScanResult(result)
            // The Realm instance is closed by use right after reading the theme name. Only theme6
            // opens CommonSearchFilterActivity directly with the corner type and scan extras.
            // Every other theme goes through openProductSearch tagged SHOWCASE.
            if (!Realm.getDefaultInstance().use { RealmDataHelper.getThemeConfig(it).themeName }.equals("theme6")) {
                CommonFunctions.openProductSearch(navigator.context, cornerType, scanResult, null, null, null, "SHOWCASE")
            } else {
                val intent = Intent(navigator.context, CommonSearchFilterActivity::class.java)
                intent.putExtra("cornerType", cornerType)
                intent.putExtra("scan_result", scanResult)
                navigator.context.startActivity(intent)
            }
        }
    }

    /**
     * Any Volley error becomes a false service result, and the error details are discarded.
     */
    override fun onErrorResponse(error: VolleyError?) {
        (target as ServiceResultListener).onServiceResult(false)
    }

    /**
     * A null or empty body reports false, and any other body reports true; its content is not
     * inspected.
     */
    override fun onResponse(response: String?) {
        val kiwiCallback = target as BaseProductDetailActivity.KiwiCallback
        if (!TextUtils.isEmpty(response)) {
            kiwiCallback.onKiwiResult(true)
        } else {
            kiwiCallback.onKiwiResult(false)
        }
    }
}
