// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// records the hosts registered with it (the tree holds no generated table for this center).
package com.xiaojinzi.component.impl.fragment;

import com.xiaojinzi.component.impl.HostCenter;

public class FragmentCenter extends HostCenter {
    private static final FragmentCenter INSTANCE = new FragmentCenter();

    public static FragmentCenter getInstance() {
        return INSTANCE;
    }
}
