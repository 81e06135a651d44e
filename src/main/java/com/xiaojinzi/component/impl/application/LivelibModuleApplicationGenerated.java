/*
 * Ties the "livelib" module into the application lifecycle. initList adds a LiveApplication
 * instance to the module's list. onCreate registers the host with the router, service,
 * interceptor, degrade and fragment centers after the parent's onCreate. onDestroy unregisters the
 * host from the same five centers in the same order and then clears the class cache.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;
import com.seldeno.livelib.app.LiveApplication;

public final class LivelibModuleApplicationGenerated extends ModuleApplicationImpl {
    @Override
    public void initList() {
        super.initList();
        // The instance is added after the parent's list setup, so it follows any entries the
        // parent places first.
        moduleAppList.add(new LiveApplication());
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
        // Clearing ClassCache comes last, after all five unregister calls have run.
        ClassCache.clear();
    }

    @Override
    public String getHost() {
        // The same host string is used for every register and unregister call above.
        return "livelib";
    }

}
