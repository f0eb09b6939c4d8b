package androidx.constraintlayout.core.state;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class m_2 {
    public static void a(StringBuilder sb, String text, char first, String next, char last) {
        sb.append(text).append(first).append(next).append(last);
    }
}
