package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer: a rating; h restores a percentage rating. */
public abstract class s_2 implements f_2 {
    public static final f_2.a_2<f_2> h = new creators.RatingCreator();

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
