// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the part the centers without a generated table share; each records the hosts registered with it.
package com.xiaojinzi.component.impl;

import java.util.HashSet;
import java.util.Set;

public class HostCenter {
    private final Set<String> hosts = new HashSet<>();

    public synchronized void register(String host) {
        hosts.add(host);
    }

    public synchronized void unregister(String host) {
        hosts.remove(host);
    }
}
