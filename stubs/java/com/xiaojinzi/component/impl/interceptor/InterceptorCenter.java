// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// records the hosts registered with it (the tree holds no generated table for this center).
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.HostCenter;

public class InterceptorCenter extends HostCenter {
    private static final InterceptorCenter INSTANCE = new InterceptorCenter();

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }
}
