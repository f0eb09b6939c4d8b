/*
 * Reacts to web-view scrolling by sliding a social overlay out or back in on a URL fragment. It
 * also forwards player state to a listener and turns a Volley error into a false result. Each
 * callback casts the shared target to its own type.
 */
package app.callbacks

import android.view.View

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.exoplayer2.Player
import com.belrito.base.activity.BaseProductDetailActivity
import com.belrito.base.fragment.CommonUrlFragment
import com.belrito.base.view.ObservableWebView

import animations.Techniques
import animations.YoYo

import fragmentcallbacks.SlideOutListener

import kiwi.KiwiResultHandler

import playback.PlaybackInfo

import util.ListenerSet

class ScrollErrorListener(@JvmField val target: Any?) : ListenerSet.Event<Player.EventListener>, Response.ErrorListener,
    ObservableWebView.OnScrollChangedListener {

    /**
     * For example, oldY 100 to y 140 slides the overlay out, and oldY 140 to y 100 may show it
     * again.
     */
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        val fragment = target as CommonUrlFragment

        // Detect when swipe up or out
        if (!fragment.triggerSwipe && y > oldY && fragment.mOverlaySocialIncludeView.visibility != View.GONE) {
            // Setting triggerSwipe before animating stops later scroll events from starting a
            // second slide-out while one is running.
            fragment.triggerSwipe = true
            val spy = YoYo.with(Techniques.SlideOutDown)
            spy.duration = fragment.animationDuration
            spy.callbacks.add(SlideOutListener(fragment))
            spy.playOn(fragment.mOverlaySocialIncludeView)
        } else if (oldY > y && fragment.mOverlaySocialIncludeView.visibility != View.VISIBLE) {

            // Detect when swipe down
            if (fragment.mWeb.canGoForward() || fragment.mWeb.canGoBack()) {
                // The overlay comes back only when the web view has history in either direction.
                // "Not VISIBLE" covers both GONE and INVISIBLE.
                fragment.showSocialIncludeView()
            }
        }
    }

    override fun invoke(listener: Player.EventListener) {
        val playbackInfo = target as PlaybackInfo
        // Passes both playWhenReady and playbackState, so the listener gets the full state at
        // once.
        listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
    }

    /**
     * The target must implement both KiwiCallback and KiwiResultHandler. Any error reports false,
     * and its details are discarded.
     */
    override fun onErrorResponse(error: VolleyError?) {
        val kiwiCallback = target as BaseProductDetailActivity.KiwiCallback
        (kiwiCallback as KiwiResultHandler).onKiwiResult(false)
    }
}
