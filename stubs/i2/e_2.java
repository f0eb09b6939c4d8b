package i2;

/** Stand-in for the Facebook SDK: the ANR report handler, on while its feature is. */
public final class e_2 implements g2.p_2.a_2 {
    public static final e_2 a = new e_2();
    public boolean enabled;

    @Override
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
