// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// records the hosts registered with it (the tree holds no generated table for this center).
package com.xiaojinzi.component.impl;

public class RouterDegradeCenter extends HostCenter {
    private static final RouterDegradeCenter INSTANCE = new RouterDegradeCenter();

    public static RouterDegradeCenter getInstance() {
        return INSTANCE;
    }
}
