/*
 * Checks the live-list request end to end against a real HTTP server on the loopback interface.
 * Before each test, startServer binds an HttpServer to a system-chosen port, turns on the app's
 * testing flag in MMKV, points RetrofitClient's test URL at that port and sets its instance to
 * null; stopServer stops the server and sets the instance to null again after each test. Each test
 * calls LiveViewModel.getMyLive, then await pumps the Robolectric main looper until the view
 * model's LiveData holds a MyLiveState, whose fields are checked. The handler chooses its answer
 * from the posted form's token field alone.
 */
package com.seldeno.lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seldeno.livelib.model.LiveModel;
import com.seldeno.livelib.net.state.MyLiveState;
import com.seldeno.livelib.repository.LiveRepository;
import com.seldeno.livelib.viewmodel.LiveViewModel;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The teacher's live list travels RetrofitClient -> CustomGsonConverterFactory -> safeApiCall ->
 * ResultWrapper -> LiveViewModel -> MyLiveState (a BaseState): a 1000 answer arrives as the list,
 * any other code as errorCode/errorMsg, and a server that cannot be reached as the network error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeApiCallStateTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for a free port, which setup reads back from the bound address; a
        // backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/client/live/teacher_live_list", exchange -> {
            Map<String, String> form = readForm(exchange.getRequestBody());
            String body;
            // Only the exact token valid-token succeeds; the title echoes shopUuid and pageNo, so
            // a request for shop-7, page 2 comes back titled shop-7 第2页, which shows that both
            // form fields reached the server.
            if ("valid-token".equals(form.get("token"))) {
                body = "{\"code\":1000,\"message\":\"成功\",\"dataList\":[{\"productUuid\":\"live-1\","
                        + "\"title\":\"" + form.get("shopUuid") + " 第" + form.get("pageNo") + "页\","
                        + "\"liveTime\":\"1700000000000\",\"imgPath1\":\"\"}]}";
            } else {
                // Any other token, including a missing one, gets code 1004 and no dataList.
                body = "{\"code\":1004,\"message\":\"登录已失效\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            // The declared length is the UTF-8 byte count, not the character count: each Chinese
            // character here takes three bytes, so the string length would not match the body
            // written below.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The app's own test-environment switch points RetrofitClient at URL_TEST.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // MMKV has to be initialized before defaultMMKV is called.
        MMKV.defaultMMKV().encode("enable_testing", true);
        RetrofitClient.Companion.setURL_TEST("http://127.0.0.1:" + server.getAddress().getPort());
        RetrofitClient.Companion.setInstance(null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // The instance is set to null again here so the next test's setup starts from the same
        // state.
        RetrofitClient.Companion.setInstance(null);
    }

    @Test
    public void serverAnswerReachesTheStateAsResult() {
        LiveViewModel viewModel = new LiveViewModel(new LiveRepository());
        viewModel.getMyLive("valid-token", "shop-7", 2, 10);

        MyLiveState state = await(viewModel.getMyLiveState());
        List<? extends LiveModel> lives = state.getResult();
        assertNotNull(lives);
        assertEquals(1, lives.size());
        assertEquals("live-1", lives.get(0).getProductUuid());
        assertEquals("shop-7 第2页", lives.get(0).getTitle());
        assertNull(state.getErrorMsg());
    }

    @Test
    public void serverErrorCodeReachesTheStateAsGenericError() {
        LiveViewModel viewModel = new LiveViewModel(new LiveRepository());
        viewModel.getMyLive("expired-token", "shop-7", 1, 10);

        MyLiveState state = await(viewModel.getMyLiveState());
        assertNull(state.getResult());
        assertEquals(Integer.valueOf(1004), state.getErrorCode());
        assertEquals("登录已失效", state.getErrorMsg());
    }

    @Test
    public void unreachableServerReachesTheStateAsNetworkError() {
        // Stopping the server before the request leaves nothing listening on the port; the field
        // is set to null so stopServer does not stop it a second time.
        server.stop(0);
        server = null;
        LiveViewModel viewModel = new LiveViewModel(new LiveRepository());
        viewModel.getMyLive("valid-token", "shop-7", 1, 10);

        MyLiveState state = await(viewModel.getMyLiveState());
        assertNull(state.getResult());
        assertEquals("网络错误", state.getErrorMsg());
    }

    private static <T> T await(LiveData<T> liveData) {
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms for up to 10 s, running pending main-looper tasks on each pass so
        // values posted to the main thread can arrive; an interrupt restores the flag and ends the
        // wait early.
        while (liveData.getValue() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // One last idle runs anything posted during the final sleep; a value that is still missing
        // fails the test with the message below.
        ShadowLooper.idleMainLooper();
        assertNotNull("the view model posted no state", liveData.getValue());
        return liveData.getValue();
    }

    private static Map<String, String> readForm(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        // Splits on & and then at each pair's first =, so a=b=c maps a to b=c; pairs with no = or
        // with an empty name are dropped, and a repeated name keeps its last value.
        for (String pair : buffer.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
