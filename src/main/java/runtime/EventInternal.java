/*
 * An immutable event whose values come from a builder: builder() returns the
 * AutoValue_EventInternal builder, the setters store a value and return the same builder for
 * chaining, and build() checks the values and creates the event. The constructor is
 * package-private, so code outside this package goes through builder().
 */
package runtime;

/** A transport event: its transport, times, payload and optional code. */
public class EventInternal {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload encodedPayload;
    public final Integer code;

    EventInternal(String transportName, long eventMillis, long uptimeMillis, EncodedPayload encodedPayload, Integer code) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encodedPayload = encodedPayload;
        this.code = code;
    }

    /**
     * Each call gives a fresh builder, with times at 0 and references null until they are set.
     */
    public static Builder builder() {
        return new AutoValue_EventInternal.Builder();
    }

    /**
     * Its fields are package-private so the subclass builder in this package can read them in
     * build(); the code value lives only in that subclass.
     */
    public abstract static class Builder {
        String transportName;
        long eventMillis;
        long uptimeMillis;
        EncodedPayload encodedPayload;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        /**
         * The AutoValue_EventInternal builder throws IllegalStateException here when the transport
         * name or payload is missing.
         */
        public abstract EventInternal build();
    }
}
