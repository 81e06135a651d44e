// Stand-in for the NetEase IM chat-room SDK (native, private protocol; not runnable here): entry point.
// Each service is one object per process; init starts a fresh process state (rooms, observers).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** Auto-login is not modelled; loginInfo may be null, as the app passes it. */
    public static synchronized void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        services.clear();
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
