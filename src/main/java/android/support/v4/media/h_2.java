package android.support.v4.media;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class h_2 {
    public static void c(StringBuilder sb, char first, char second, char third, char fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }
}
