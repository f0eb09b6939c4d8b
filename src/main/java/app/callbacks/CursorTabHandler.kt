/*
 * Serves as a callback for four unrelated interfaces, and each casts the shared target to its own
 * type. Decoders are scored for a format, and rows of expired events are recorded as dropped.
 * Changed track settings are forwarded to a player listener. Tab titles are filled from Realm
 * categories.
 */
package app.callbacks

import android.database.Cursor

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrito.base.fragment.GroupShowcaseFragment
import com.belrito.base.model.ShowcaseGroup
import com.belrito.base.util.RealmDataHelper

import io.realm.Realm

import tracks.TrackSettings

import transport.LogEventDropped

import util.ListenerSet

class CursorTabHandler(@JvmField val target: Any?) : SQLiteEventStore.Function<Cursor, Any?>, ListenerSet.Event<Player.EventListener>,
    MediaCodecUtil.ScoreProvider<MediaCodecInfo>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The target is the format being matched and may be null. The score is 1 if the decoder
     * supports it, 0 if not, and -1 if the query throws.
     */
    override fun getScore(decoderInfo: MediaCodecInfo): Int {
        val format = target as Format?
        var score = -1
        try {
            score = if (decoderInfo.isFormatSupported(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // A failed decoder query keeps the score at -1
        }
        return score
    }

    /**
     * Expects column 0 to be the event id and column 1 the key. Each row is recorded as dropped
     * with reason MESSAGE_TOO_OLD, an empty cursor records nothing, and the cursor is not closed
     * here.
     */
    override fun apply(cursor: Cursor): Any? {
        val db = target as SQLiteEventStore
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val key = cursor.getString(1)
            db.recordLogEventDropped(id.toLong(), LogEventDropped.Reason.MESSAGE_TOO_OLD, key)
        }
        return null
    }

    override fun invoke(listener: Player.EventListener) {
        // The target is passed on as the new track settings and may be null.
        listener.onTrackSelectionParametersChanged(target as TrackSettings?)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as GroupShowcaseFragment
        val db = Realm.getDefaultInstance()
        // A null group at this position throws NullPointerException.
        val group = fragment.groups[position]!!
        val category = RealmDataHelper.getCategory(db, (group as ShowcaseGroup).categoryId)
        // A category missing from Realm leaves the tab text null.
        tab.text = category?.title
        db.close()
    }
}
