package com.seldeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.lib.net.RetrofitClient;
import com.seldeno.stub.server.BackendServer;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Points the app at the backend stand-in through its own test-environment switch: MMKV's
 * "enable_testing" with RetrofitClient.URL_TEST. The API clients read the address once, when their
 * classes load, so one server serves every test of a Robolectric sandbox.
 */
public final class TestBackend {
    private static BackendServer server;
    private static final Map<String, Service> services = new HashMap<>();

    private TestBackend() {}

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start();
        }
        newProcess();
        MMKV.defaultMMKV().encode("enable_testing", true);
        RetrofitClient.Companion.setURL_TEST(server.apiUrl());
        // As a new process builds them (and the about screen's switch rebuilds them): from the switch.
        RetrofitClient.Companion.setInstance(new RetrofitClient());
        Api.SERVER = RetrofitClient.Companion.getSERVER();
        // The device's media player: every audio the stand-in serves lasts ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        return server;
    }

    /** The running backend stand-in (started by start()). */
    public static BackendServer server() {
        return server;
    }

    /** Runs a service the app started, as the system does: created at its first start, then handed each
     * start command. An intent that names no class is left. */
    public static Service startService(Intent intent) {
        if (intent.getComponent() == null) return null;
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        try {
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                services.put(name, service);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        service.onStartCommand(intent, 0, services.size());
        return service;
    }

    /** Runs the services the app has started since the last call (startService for each). */
    public static void startServices() {
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) startService(service);
    }

    /** The phone is online: its network is validated, as work that needs a connection (an upload) waits for. */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Each test is a new start of the app, but the sandbox keeps statics: HomeFragment holds one
     * instance per process, which a second MainActivity can't take over. */
    public static void newProcess() {
        services.clear();
        try {
            java.lang.reflect.Field home = com.seldeno.app.ui.fragment.HomeFragment.class.getDeclaredField("homeFragment");
            home.setAccessible(true);
            home.set(null, null);
            // the picker opens once per 0.8 s (wall clock, kept in a static): a new process has no earlier opening
            java.lang.reflect.Field lastOpened = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastOpened.setAccessible(true);
            lastOpened.set(null, 0L);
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
     * holds; fails after thirty seconds (a cold sandbox on a busy two-core machine is slow). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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
