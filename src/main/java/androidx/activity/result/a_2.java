package androidx.activity.result;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class a_2 {
    public static void c(StringBuilder sb, String text, char first, char second, char third) {
        sb.append(text).append(first).append(second).append(third);
    }
}
