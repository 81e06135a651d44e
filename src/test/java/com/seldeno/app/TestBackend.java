package com.seldeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.lib.net.RetrofitClient;
import com.seldeno.stub.server.BackendServer;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

/**
 * Points the app at the backend stand-in through its own test-environment switch: MMKV's
 * "enable_testing" with RetrofitClient.URL_TEST. The API clients read the address once, when their
 * classes load, so one server serves every test of a Robolectric sandbox.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {}

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start();
        }
        newProcess();
        MMKV.defaultMMKV().encode("enable_testing", true);
        RetrofitClient.Companion.setURL_TEST(server.apiUrl());
        return server;
    }

    /** Each test is a new start of the app, but the sandbox keeps statics: HomeFragment holds one
     * instance per process, which a second MainActivity can't take over. */
    public static void newProcess() {
        try {
            java.lang.reflect.Field home = com.seldeno.app.ui.fragment.HomeFragment.class.getDeclaredField("homeFragment");
            home.setAccessible(true);
            home.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the seed student in through the app's own password login. */
    public static void signIn() {
        start();
        UserApiClient.getInstance().phonePasswordLogin("13800000001", "123456", response -> { });
        await(() -> AppCache.getInstance().isLogin());
    }

    /** Runs the main looper, in real time too (answers come on OkHttp's threads), until the condition
     * holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
