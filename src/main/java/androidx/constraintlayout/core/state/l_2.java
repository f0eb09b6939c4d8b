package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class l_2 {
    public static void b(StringBuilder sb, String text, char separator, String last) {
        sb.append(text).append(separator).append(last);
    }
}
