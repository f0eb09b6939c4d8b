package com.google.crypto.tink;

/** Stand-in for Tink: the MAC primitive of a MAC key. */
public final class Mac {
    public final com.google.crypto.tink.mac.MacKey key;

    public Mac(com.google.crypto.tink.mac.MacKey key) {
        this.key = key;
    }
}
