// Stand-in for the XtremePush SDK's event bus: delivers each posted event to the public one-argument methods
// of the registered objects whose parameter type accepts it.
package notify.push;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        for (Object subscriber : subscribers) {
            for (Method method : handlers(subscriber.getClass(), event.getClass())) {
                try {
                    method.invoke(subscriber, event);
                } catch (ReflectiveOperationException e) {
                    Logger2.error("EventBus", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    private static List<Method> handlers(Class<?> type, Class<?> eventType) {
        List<Method> found = new ArrayList<>();
        // A class that marks its handlers with @bus.Subscriber gets events on those methods only.
        boolean marked = false;
        for (Method method : type.getMethods()) {
            marked |= method.isAnnotationPresent(bus.Subscriber.class);
        }
        for (Method method : type.getMethods()) {
            if (method.getParameterCount() == 1 && (!marked || method.isAnnotationPresent(bus.Subscriber.class)) && !Modifier.isStatic(method.getModifiers())
                    && method.getDeclaringClass() != Object.class
                    && method.getParameterTypes()[0] != Object.class
                    && method.getParameterTypes()[0].isAssignableFrom(eventType)) {
                found.add(method);
            }
        }
        return found;
    }
}
