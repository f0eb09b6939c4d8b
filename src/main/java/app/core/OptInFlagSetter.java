package app.core;

public final class OptInFlagSetter implements g2.p_2.a_2 {
    public static final OptInFlagSetter INSTANCE = new OptInFlagSetter();

    @Override // g2.p_2.a_2
    public final void a(boolean enabled) {
        x_2 instance = x_2.a;
        // This only ever sets the flag; false never clears it.
        if (enabled) {
            x_2.o = true;
        }
    }
}
