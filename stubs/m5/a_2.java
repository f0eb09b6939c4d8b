package m5;

/** Stand-in for Tink: a MAC key and its bytes. */
public final class a_2 extends f5.d_2 {
    public final byte[] keyBytes;

    public a_2(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
