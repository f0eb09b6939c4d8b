package transport;

/** Why events were dropped from a log. */
public final class LogEventDropped {
    public enum Reason {
        MESSAGE_TOO_OLD(1);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
