package h3;

import app.callbacks.SQLiteEventStore;
import app.core.DeferredAction;

/** Stand-in for Google's transport runtime: the work initializer, which schedules every stored context. */
public final class t_2 {
    public final SQLiteEventStore b;
    public final JobInfoScheduler c;

    public t_2(SQLiteEventStore b, JobInfoScheduler c) {
        this.b = b;
        this.c = c;
    }

    public void a() {
        b.runCriticalSection(new DeferredAction(this));
    }
}
