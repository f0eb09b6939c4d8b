package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Google's transport runtime: runs critical sections one at a time. */
public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    interface CriticalSection<T> {
        T execute();
    }
}
