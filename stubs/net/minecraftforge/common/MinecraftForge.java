// Forge stand-in.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final Map<Method, Object> handlers = new HashMap<>();

    public void register(Object target) {
        for (Method m : (target instanceof Class<?> c ? c : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) handlers.put(m, target);
    }

    public void post(Object event) throws Exception {
        // Unlike Forge's post, this returns nothing and follows no priority order.
        for (var h : handlers.entrySet()) if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
    }
}
