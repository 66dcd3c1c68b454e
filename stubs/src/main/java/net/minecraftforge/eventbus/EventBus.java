// Stand-in for Forge (stubs/): an event bus that honours both generations' @SubscribeEvent. A listener may unregister
// itself while an event is posted: the post goes on over the listeners there were when it began.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass())
            for (Method method : type.getDeclaredMethods())
                if (method.getParameterCount() == 1 && (method.isAnnotationPresent(SubscribeEvent.class)
                        || method.isAnnotationPresent(net.minecraftforge.fml.common.eventhandler.SubscribeEvent.class))) {
                    method.setAccessible(true);
                    listeners.add(new Listener(target, method));
                }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.target == target);
    }

    @Override
    public void post(Event event) {
        // Listeners run in registration order; Forge orders them by EventPriority, which this
        // stub's annotation cannot express.
        for (Listener listener : listeners) {
            if (!listener.method.getParameterTypes()[0].isInstance(event))
                continue;
            Type parameter = listener.method.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent<?> generic && parameter instanceof ParameterizedType parameterized
                    && parameterized.getActualTypeArguments()[0] != generic.getGenericType())
                continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException runtime)
                    throw runtime;
                if (e.getCause() instanceof Error error)
                    throw error;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
