package androidx.recyclerview.widget;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class b_2 {
    public static void b(StringBuilder sb, char first, String text, char second, char third) {
        sb.append(first).append(text).append(second).append(third);
    }
}
