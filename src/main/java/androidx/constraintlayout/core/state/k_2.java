package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class k_2 {
    public static void c(StringBuilder sb, String text, char first, char second, String last) {
        sb.append(text).append(first).append(second).append(last);
    }
}
