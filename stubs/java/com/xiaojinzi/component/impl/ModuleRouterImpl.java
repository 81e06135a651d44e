// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the base of the generated route tables (<Host>RouterGenerated).
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleRouterImpl {
    /** Key: host + "/" + path. */
    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public void initMap() {
    }

    public abstract String getHost();

    public Map<String, RouterBean> getRouterMap() {
        return routerBeanMap;
    }
}
