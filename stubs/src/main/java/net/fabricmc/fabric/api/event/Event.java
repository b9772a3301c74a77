// Stand-in for Fabric API's Event (Fabric API can't be had here): listeners kept in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    protected T invoker;

    public abstract void register(T listener);

    public final T invoker() {
        return invoker;
    }

    /** An event whose invoker, made from the live list of listeners, calls each in the order registered. */
    public static <T> Event<T> create(Function<List<T>, T> invokerFactory) {
        List<T> listeners = new ArrayList<>();
        Event<T> event = new Event<>() {
            @Override
            public void register(T listener) {
                listeners.add(listener);
            }
        };
        event.invoker = invokerFactory.apply(listeners);
        return event;
    }
}
