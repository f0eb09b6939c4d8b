package com.facebook;

/** Stand-in for the Facebook SDK (not rebuilt): a Graph request's callbacks. */
public class GraphRequest {
    /** A request's callback that hears of its progress. */
    public interface OnProgressCallback {
        void onProgress(long current, long max);
    }
}
