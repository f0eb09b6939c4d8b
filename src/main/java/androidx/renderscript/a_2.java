package androidx.renderscript;

/** Outlined appends of the query writers: each writes its arguments in order. */
public final class a_2 {
    public static void a(StringBuilder sb, char first, String name, char separator, Integer value) {
        sb.append(first).append(name).append(separator).append(value);
    }
}
