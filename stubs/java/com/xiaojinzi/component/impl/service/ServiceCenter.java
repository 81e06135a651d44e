// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// records the hosts registered with it (the tree holds no generated table for this center).
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.impl.HostCenter;

public class ServiceCenter extends HostCenter {
    private static final ServiceCenter INSTANCE = new ServiceCenter();

    public static ServiceCenter getInstance() {
        return INSTANCE;
    }
}
