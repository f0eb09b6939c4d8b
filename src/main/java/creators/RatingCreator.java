/*
 * Rebuilds a PercentageRating from a Bundle by reading the int stored under field key 0 and the
 * float stored under field key 1.
 */
package creators;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;

/** Restores a percentage rating (type 1) from its Bundle; -1 is unrated. */
public final class RatingCreator implements Bundleable.Creator<PercentageRating> {
    @Override
    public PercentageRating fromBundle(Bundle bundle) {
        // A missing type reads as -1, so it fails this check with IllegalArgumentException, as any
        // type other than 1 does.
        playerutil.Checks.checkArgument(bundle.getInt(Rating.keyForField(0), -1) == 1);
        float percent = bundle.getFloat(Rating.keyForField(1), -1f);
        // A missing percentage also reads as -1f, so it too gives an unrated rating.
        return percent == -1f ? new PercentageRating() : new PercentageRating(percent);
    }
}
