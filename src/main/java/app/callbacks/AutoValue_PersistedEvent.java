package app.callbacks;

import runtime.EventInternal;
import runtime.TransportContext;

/** A stored event: its row id, its context and the event. */
public final class AutoValue_PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public AutoValue_PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
