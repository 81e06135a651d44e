// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the cache of the generated per-host classes, made once by name.
package com.xiaojinzi.component.cache;

import java.util.HashMap;
import java.util.Map;

public final class ClassCache {
    private static final Map<String, Object> CACHE = new HashMap<>();

    private ClassCache() {
    }

    /** The instance of the named class, made by its no-argument constructor; null when the class is absent. */
    public static synchronized Object get(String className) {
        if (CACHE.containsKey(className)) {
            return CACHE.get(className);
        }
        Object instance = null;
        try {
            instance = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // no generated class for this host
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
        CACHE.put(className, instance);
        return instance;
    }

    public static synchronized void clear() {
        CACHE.clear();
    }
}
