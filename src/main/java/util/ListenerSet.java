package util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A player's listeners; an event is invoked on each of them in turn. */
public final class ListenerSet<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();

    public interface Event<T> {
        void invoke(T listener);
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    public void sendEvent(Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }
}
