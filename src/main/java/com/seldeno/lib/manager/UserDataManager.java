/*
 * Lazily creates one shared instance through double-checked locking on a volatile field. It reads
 * the user name from the TestService that ServiceManager returns when that instance is built.
 */
package com.seldeno.lib.manager;

import com.xiaojinzi.component.impl.service.ServiceManager;
import com.seldeno.lib.service.TestService;

public class UserDataManager {

    private TestService testService = ServiceManager.get(TestService.class);

    private volatile static UserDataManager userDataManager;

    public static UserDataManager getInstance() {
        if (userDataManager == null) {
            synchronized (UserDataManager.class) {
                if (userDataManager == null) {
                    userDataManager = new UserDataManager();
                }
            }
        }
        return userDataManager;
    }

    public String getUserName() {
        // Falls back to a fixed name string when the service returns no user.
        if (testService.getUserInfo() != null) {
            return testService.getUserInfo().getUserName();
        }
        return "赵一一";
    }

}
