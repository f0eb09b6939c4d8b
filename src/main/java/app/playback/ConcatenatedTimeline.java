/*
 * Joins the timelines of several sources into one by recording, for each source, its timeline, its
 * uid and where its periods and windows start in the combined numbering. Each source's timeline is
 * read once, at construction, so later changes in a source are not reflected here.
 */
package app.playback;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.Timeline;

import java.util.Collection;
import java.util.HashMap;

public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {

    public final int[] periodOffsets;
    public final Timeline[] timelines;
    public final int[] windowOffsets;
    public final HashMap<Object, Integer> uidToIndex;
    public final Object[] uids;
    public final int totalWindows;
    public final int totalPeriods;

    public ConcatenatedTimeline(Collection<? extends TimelineSource> timelines, mediasource.PlaybackOrder playbackOrder) {
        super(false, playbackOrder);
        int periodCount = 0;
        int index = 0;
        int windowCount = 0;
        int size = timelines.size();
        this.windowOffsets = new int[size];
        this.periodOffsets = new int[size];
        this.timelines = new Timeline[size];
        this.uids = new Object[size];
        this.uidToIndex = new HashMap<>();

        // Offsets are running sums: for sources with 2 and 3 periods, periodOffsets is [0, 2] and
        // totalPeriods is 5. An empty collection leaves every array empty and both totals zero.
        for (TimelineSource mediaSource : timelines) {
            this.timelines[index] = mediaSource.getTimeline();
            periodOffsets[index] = periodCount;
            windowOffsets[index] = windowCount;
            periodCount += this.timelines[index].getPeriodCount();
            windowCount += this.timelines[index].getWindowCount();
            uids[index] = mediaSource.getUid();
            // A repeated uid overwrites the earlier entry, so the map points at the last source
            // with that uid.
            uidToIndex.put(uids[index], index);
            index++;
        }
        totalPeriods = periodCount;
        totalWindows = windowCount;
    }

    @Override
    public int getWindowCount() {
        return totalWindows;
    }

    @Override
    public int getPeriodCount() {
        return totalPeriods;
    }
}
