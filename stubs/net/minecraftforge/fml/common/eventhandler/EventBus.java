// Stand-in for Forge 1.12.2: the event bus; it calls each handler whose parameter the event is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Exposes its registered targets as a public list, which Forge's bus does not.
 */
public class EventBus {

    /** The objects and classes registered, in order. */
    public final List<Object> registered = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    /** An object's @SubscribeEvent instance methods, or a class's static ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                handlers.add(new Handler(isClass ? null : target, method, subscribe.priority()));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.priority));
        registered.add(target);
    }

    /** Returns whether a handler cancelled the event. */
    public boolean post(Event event) {
        // Handlers still run after one cancels the event, unlike Forge, which skips those not
        // marked to receive cancelled events.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.target, event);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Handler " + handler.method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }

    private static class Handler {

        final Object target;
        final Method method;
        final EventPriority priority;

        Handler(Object target, Method method, EventPriority priority) {
            this.target = target;
            this.method = method;
            this.priority = priority;
        }
    }
}
