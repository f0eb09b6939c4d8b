/*
 * One shared dispatcher keeps a list of subscribers and calls each of them synchronously, on the
 * dispatching thread, for every event in turn.
 */
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's event bus: hands each dispatched event to every registered subscriber. */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    /**
     * A copy-on-write list lets subscribers register or unregister during a dispatch without
     * breaking the loop. The loop keeps iterating the snapshot taken when it started.
     */
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public interface Subscriber {
        void onEvent(Object event);
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void dispatch(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
