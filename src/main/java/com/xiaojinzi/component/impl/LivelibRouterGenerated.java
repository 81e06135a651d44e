/*
 * Builds the routing table for the "livelib" host, storing one RouterBean per page under a key of
 * the form "livelib/<path>". Each bean has an empty description and an empty page-interceptor
 * list. The paths do not follow the class names, so "livelib/home" resolves to LiveHomeActivity
 * and "livelib/anchor" to AnchorActivity.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.seldeno.livelib.ui.anchor.AnchorActivity;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.livelib.ui.home.LiveHomeActivity;

import java.util.ArrayList;

public final class LivelibRouterGenerated extends ModuleRouterImpl {
    @Override
    public void initMap() {
        // The parent's setup runs before the four entries below are put into the inherited map.
        super.initMap();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyLiveActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("livelib/mylive", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(AudienceActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("livelib/audience", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(AnchorActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("livelib/anchor", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(LiveHomeActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("livelib/home", routerBean);

    }

    @Override
    public String getHost() {
        // This matches the "livelib/" prefix of all four keys and the host returned by both module
        // application classes.
        return "livelib";
    }

}
