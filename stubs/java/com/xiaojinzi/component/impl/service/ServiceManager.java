// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// services by interface; each is made once, on first get, by the creator registered for it.
package com.xiaojinzi.component.impl.service;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class ServiceManager {
    private static final Map<Class<?>, Callable<?>> CREATORS = new HashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private ServiceManager() {
    }

    public static synchronized <T> void register(Class<T> tClass, Callable<? extends T> creator) {
        CREATORS.put(tClass, creator);
        INSTANCES.remove(tClass);
    }

    public static synchronized <T> void unregister(Class<T> tClass) {
        CREATORS.remove(tClass);
        INSTANCES.remove(tClass);
    }

    /** The service registered for tClass, or null when none is. */
    public static synchronized <T> T get(Class<T> tClass) {
        Object instance = INSTANCES.get(tClass);
        if (instance == null) {
            Callable<?> creator = CREATORS.get(tClass);
            if (creator == null) {
                return null;
            }
            try {
                instance = creator.call();
            } catch (Exception e) {
                throw new IllegalStateException("creating " + tClass.getName(), e);
            }
            INSTANCES.put(tClass, instance);
        }
        return tClass.cast(instance);
    }
}
