package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for ExoPlayer: a value that is kept in a Bundle. */
public interface Bundleable {
    /** Restores a value from its Bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
