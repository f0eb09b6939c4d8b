package i2;

/** Stand-in for the Facebook SDK: the error report handler, on while its feature is. */
public final class d_2 implements g2.p_2.a_2 {
    public static final d_2 h = new d_2();
    public boolean enabled;

    @Override
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
