package com.google.crypto.tink;

/** Stand-in for Tink: a key. */
public abstract class Key {
}
