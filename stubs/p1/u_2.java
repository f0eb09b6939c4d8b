package p1;

/** Stand-in for the Facebook SDK: the crash report handler, on while its feature is. */
public final class u_2 implements g2.p_2.a_2 {
    public static final u_2 i = new u_2();
    public boolean enabled;

    @Override
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
