/*
 * Groups several unrelated callbacks behind one kind-tagged class: a source of extractors, a
 * delayed UI task after a result, a min SDK reader for version info, and a creator that rebuilds
 * rating objects from a Bundle. The methods share no state with each other.
 */
package app.playback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.belrito.base.activity.DelayedFilterTask;
import com.belrito.base.service.ServiceCallback;

import java.util.Map;

public final class ExtractorFactory implements Bundleable.Creator, extraction.ExtractorSource,
        versioninfo.VersionComponent.Extractor, ServiceCallback, com.belrito.base.util.ResultCallback {

    public static final ExtractorFactory KIND_0 = new ExtractorFactory(0);
    public static final ExtractorFactory KIND_2 = new ExtractorFactory(2);
    public static final ExtractorFactory KIND_3 = new ExtractorFactory(3);
    public static final ExtractorFactory KIND_4 = new ExtractorFactory(4);

    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and header map are ignored; every call gets a new array holding one
        // AmrExtractor.
        return buildDefaultExtractors();
    }

    @Override
    public void onResult(boolean success) {
        // Runs whether or not the result succeeded, and the task waits 150 ms after posting before
        // it runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(DelayedFilterTask.INSTANCE, 150L);
    }

    @Override
    public String extractVersion(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, like a missing
        // ApplicationInfo, yield an empty string.
        return (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void onServiceResult(boolean success, Object[] results) {
    }

    @Override
    public Bundleable fromBundle(Bundle args) {
        // The type field picks the rating class: 0 heart, 1 percentage, 2 star, 3 thumb; a missing
        // field reads as -1 and, like any other unknown value, ends in the exception below.
        int ratingType = args.getInt(Integer.toString(0, 36), -1);
        if (ratingType == 0) {
            // Each branch rechecks the type under the chosen class's own key and fails through
            // checkArgument when it does not match.
            playerutil.Checks.checkArgument(args.getInt(HeartRating.keyForField(0), -1) == 0);
            // The boolean under field 1 picks between the unrated constructor and the one taking
            // the value stored under field 2.
            return args.getBoolean(HeartRating.keyForField(1), false) ? new HeartRating(args.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
        }
        if (ratingType == 1) {
            return PercentageRating.CREATOR.fromBundle(args);
        }
        if (ratingType == 2) {
            playerutil.Checks.checkArgument(args.getInt(StarRating.keyForField(0), -1) == 2);
            int maxStars = args.getInt(StarRating.keyForField(1), 5);
            float starRating = args.getFloat(StarRating.keyForField(2), -1.0f);
            // A missing rating reads as -1.0f and yields an unrated star rating; with no max stars
            // stored, 5 is used, so a bundle holding only the type gives StarRating(5).
            return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
        }
        if (ratingType != 3) {
            throw new IllegalArgumentException(MessageText.concat(44, "Encountered unknown rating type: ", ratingType));
        }
        playerutil.Checks.checkArgument(args.getInt(ThumbRating.keyForField(0), -1) == 3);
        return args.getBoolean(ThumbRating.keyForField(1), false) ? new ThumbRating(args.getBoolean(ThumbRating.keyForField(2), false)) : new ThumbRating();
    }

    public Extractor[] buildDefaultExtractors() {
        return new Extractor[]{new AmrExtractor(0)};
    }
}
