// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the base of a host's generated module application (<Host>ModuleApplicationGenerated), which runs the
// module's own application classes.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class ModuleApplicationImpl implements IApplicationLifecycle {
    protected final List<IApplicationLifecycle> moduleAppList = new ArrayList<>();
    private boolean listReady;

    public void initList() {
    }

    public abstract String getHost();

    @Override
    public void onCreate(Application application) {
        if (!listReady) {
            listReady = true;
            initList();
        }
        for (IApplicationLifecycle app : moduleAppList) {
            app.onCreate(application);
        }
    }

    @Override
    public void onDestroy() {
        for (IApplicationLifecycle app : moduleAppList) {
            app.onDestroy();
        }
    }
}
