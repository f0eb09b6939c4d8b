package g2;

import java.util.EnumSet;

/** Stand-in for the Facebook SDK's feature manager: answers whether a feature is on, from its own setting. */
public final class p_2 {
    public static final p_2 a = new p_2();
    /** The features that are on. */
    public static final EnumSet<b_2> enabled = EnumSet.allOf(b_2.class);

    public static void a(b_2 feature, a_2 callback) {
        callback.a(enabled.contains(feature));
    }

    public interface a_2 {
        void a(boolean enabled);
    }

    public enum b_2 { CrashReport, ErrorReport, AnrReport }
}
