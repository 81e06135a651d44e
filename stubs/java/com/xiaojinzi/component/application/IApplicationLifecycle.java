// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the lifecycle a module's application class implements.
package com.xiaojinzi.component.application;

import android.app.Application;

public interface IApplicationLifecycle {
    void onCreate(Application application);

    void onDestroy();
}
