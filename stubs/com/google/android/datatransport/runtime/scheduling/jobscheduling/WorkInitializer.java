package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.callbacks.SQLiteEventStore;
import app.core.DeferredAction;

/** Stand-in for Google's transport runtime: the work initializer, which schedules every stored context. */
public final class WorkInitializer {
    public final SQLiteEventStore store;
    public final JobInfoScheduler scheduler;

    public WorkInitializer(SQLiteEventStore store, JobInfoScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public void ensureContextsScheduled() {
        store.runCriticalSection(new DeferredAction(this));
    }
}
