// Stand-in for the push SDK's (ie.imobile.extremepush) event bus: posts an event to the @bus.Subscriber methods of registered objects that take its type.
package notify.push;

import java.lang.reflect.Method;
import java.util.ArrayList;

import bus.Subscriber;

public class EventBus {
    private static EventBus instance;

    private final ArrayList<Object> subscribers = new ArrayList<>();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        ArrayList<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (Exception e) {
                        Logger2.d("EventBus", "delivery failed: " + e);
                    }
                }
            }
        }
    }
}
