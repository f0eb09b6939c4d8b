package n5;

/** Stand-in for Tink: the MAC primitive of an m5.a_2 key. */
public final class a_2 {
    public final m5.a_2 key;

    public a_2(m5.a_2 key) {
        this.key = key;
    }
}
