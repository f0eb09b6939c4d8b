package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;

/** Stand-in for Tink: builds a primitive from a key. */
public final class p_2 {
    public interface a_2 {
        Object b(f5.d_2 key) throws GeneralSecurityException;
    }
}
