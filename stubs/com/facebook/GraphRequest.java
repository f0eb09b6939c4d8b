package com.facebook;

/** Stand-in for the Facebook SDK (not rebuilt): a Graph request's callbacks. */
public class GraphRequest {
    /** A request's callback. */
    public interface Callback {
    }

    /** A callback that also hears of the request's progress. */
    public interface OnProgressCallback extends Callback {
        void onProgress(long current, long max);
    }
}
