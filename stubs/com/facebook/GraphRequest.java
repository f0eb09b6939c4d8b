package com.facebook;

/** Stand-in for the Facebook SDK (not rebuilt): a Graph request's callbacks. */
public class GraphRequest {
    /** A request's callback. */
    public interface b_2 {
    }

    /** A callback that also hears of the request's progress. */
    public interface f_2 extends b_2 {
        void a(long current, long max);
    }
}
