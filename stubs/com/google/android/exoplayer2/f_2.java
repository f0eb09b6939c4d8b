package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for ExoPlayer: a value that is kept in a Bundle. */
public interface f_2 {
    /** Restores a value from its Bundle. */
    interface a_2<T extends f_2> {
        T e(Bundle bundle);
    }
}
