package com.google.crypto.tink.mac;

/** Stand-in for Tink: a MAC key and its bytes. */
public final class MacKey extends com.google.crypto.tink.Key {
    public final byte[] keyBytes;

    public MacKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
