package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Google's transport runtime: a critical section could not run. */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
