/*
 * The concrete event type and its builder. The builder checks the two required references and
 * passes every value, including its own nullable code, to the EventInternal constructor.
 */
package runtime;

public final class AutoValue_EventInternal extends EventInternal {
    AutoValue_EventInternal(String transportName, long eventMillis, long uptimeMillis, EncodedPayload encodedPayload, Integer code) {
        super(transportName, eventMillis, uptimeMillis, encodedPayload, code);
    }

    public static final class Builder extends EventInternal.Builder {
        /**
         * Set directly, as there is no setter; if left null, the event carries no code.
         */
        public Integer code;

        /** The transport name and the payload are required. */
        @Override
        public EventInternal build() {
            // The times are primitives that default to 0, so only these two references can be
            // missing.
            if (transportName == null || encodedPayload == null) {
                throw new IllegalStateException("Missing required properties: transportName, encodedPayload");
            }
            return new AutoValue_EventInternal(transportName, eventMillis, uptimeMillis, encodedPayload, code);
        }
    }
}
