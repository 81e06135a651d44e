package com.seldeno.app;

import com.seldeno.lib.net.RetrofitClient;
import com.seldeno.stub.server.BackendServer;
import com.tencent.mmkv.MMKV;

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
        MMKV.defaultMMKV().encode("enable_testing", true);
        RetrofitClient.Companion.setURL_TEST(server.apiUrl());
        return server;
    }
}
