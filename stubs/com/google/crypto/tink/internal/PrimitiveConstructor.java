package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

/** Stand-in for Tink: builds a primitive from a key. */
public final class PrimitiveConstructor {
    public interface PrimitiveConstructionFunction {
        Object constructPrimitive(Key key) throws GeneralSecurityException;
    }
}
