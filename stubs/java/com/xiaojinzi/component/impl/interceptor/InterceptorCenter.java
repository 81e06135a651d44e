// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// records the hosts registered with it (the tree holds no generated table for this center).
package com.xiaojinzi.component.impl.interceptor;

import java.util.HashSet;
import java.util.Set;

public class InterceptorCenter {
    private static final InterceptorCenter INSTANCE = new InterceptorCenter();
    private final Set<String> hosts = new HashSet<>();

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        hosts.add(host);
    }

    public synchronized void unregister(String host) {
        hosts.remove(host);
    }

    public synchronized boolean isRegistered(String host) {
        return hosts.contains(host);
    }
}
