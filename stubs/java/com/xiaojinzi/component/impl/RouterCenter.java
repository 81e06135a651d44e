// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// holds the routes of every registered host, read from its generated table
// com.xiaojinzi.component.impl.<Host>RouterGenerated.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.cache.ClassCache;

import java.util.HashMap;
import java.util.Map;

public class RouterCenter {
    private static final RouterCenter INSTANCE = new RouterCenter();
    private final Map<String, ModuleRouterImpl> hostRouters = new HashMap<>();
    private final Map<String, RouterBean> routes = new HashMap<>();

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        if (hostRouters.containsKey(host)) {
            return;
        }
        ModuleRouterImpl router = (ModuleRouterImpl) ClassCache.get(
                "com.xiaojinzi.component.impl." + Character.toUpperCase(host.charAt(0)) + host.substring(1) + "RouterGenerated");
        if (router == null) {
            return;
        }
        router.getRouterMap().clear();
        router.initMap();
        hostRouters.put(host, router);
        routes.putAll(router.getRouterMap());
    }

    public synchronized void unregister(String host) {
        ModuleRouterImpl router = hostRouters.remove(host);
        if (router != null) {
            routes.keySet().removeAll(router.getRouterMap().keySet());
        }
    }

    public synchronized RouterBean getRouterBean(String host, String path) {
        return routes.get(host + "/" + path);
    }
}
