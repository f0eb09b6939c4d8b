package app.core;

/** Stand-in for the Facebook SDK's instrumentation manager: its flags and its own reporting setting. */
public final class x_2 {
    public static final x_2 a = new x_2();
    public static boolean n;
    public static boolean o;
    public static boolean p;
    /** Whether the SDK reports at all. */
    public static boolean reporting = true;

    public static boolean c() {
        return reporting;
    }

    public interface a_2 {
    }
}
