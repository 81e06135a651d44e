/*
 * Performs the same registration and teardown for the "livelib" host as
 * LivelibModuleApplicationGenerated, but initList adds nothing beyond the parent's setup, so no
 * LiveApplication instance is created. onCreate registers the host with five centers after the
 * parent's onCreate. onDestroy unregisters it from them in the same order and then clears
 * ClassCache.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

public final class LivelibModuleApplicationGeneratedDefault extends ModuleApplicationImpl {
    @Override
    public void initList() {
        // Only the parent's list setup runs, and no module application instance is added here.
        super.initList();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        RouterCenter.getInstance().register(getHost());
        ServiceCenter.getInstance().register(getHost());
        InterceptorCenter.getInstance().register(getHost());
        RouterDegradeCenter.getInstance().register(getHost());
        FragmentCenter.getInstance().register(getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RouterCenter.getInstance().unregister(getHost());
        ServiceCenter.getInstance().unregister(getHost());
        InterceptorCenter.getInstance().unregister(getHost());
        RouterDegradeCenter.getInstance().unregister(getHost());
        FragmentCenter.getInstance().unregister(getHost());
        ClassCache.clear();
    }

    @Override
    public String getHost() {
        // Returns "livelib", the same host used by the other module application class and by
        // LivelibRouterGenerated.
        return "livelib";
    }

}
