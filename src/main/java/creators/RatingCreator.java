package creators;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.v_2;

/** Restores a percentage rating (type 1) from its Bundle; -1 is unrated. */
public final class RatingCreator implements f_2.a_2<f_2> {
    @Override
    public f_2 e(Bundle bundle) {
        playerutil.Checks.checkArgument(bundle.getInt(s_2.a(0), -1) == 1);
        float percent = bundle.getFloat(s_2.a(1), -1f);
        return percent == -1f ? new v_2() : new v_2(percent);
    }
}
