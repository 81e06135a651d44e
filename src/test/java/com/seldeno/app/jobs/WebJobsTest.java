/*
 * Drives web-page screens under Robolectric by calling the Java objects registered on their web
 * views as the AppBridge interface directly, since no page script runs, then idling the main
 * looper so the UI work they post is applied before asserting on views, started intents or toasts.
 * Each test starts the backend through TestBackend and signs in or out through AppCache first.
 * openCommonPage and bridge are the shared way to build a CommonWebViewActivity and reach its
 * bridge object. Token tests load a foreign URL into the same web view and check that the token
 * field then disappears from the answers. Download and update results arrive later, so those tests
 * poll with TestBackend.await instead of idling once.
 */
package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.JobViews.first;
import static com.seldeno.app.jobs.JobViews.roots;
import static com.seldeno.app.jobs.JobViews.texts;
import static com.seldeno.app.jobs.ShopScreens.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.WebViewJS;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MyFocusActivity;
import com.seldeno.app.ui.activity.SettingActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.activity.WebViewActivity;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.webview.BaseWebView;
import com.seldeno.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Web pages with the native bridge, downloads and app update (B1, B2, D1, D2). Robolectric
 * runs no JavaScript, so the page's bridge calls are made on the object the page sees as AppBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * setup() takes the activity through create, start and resume, so the page load has already
     * been requested when the activity is returned.
     */
    private static CommonWebViewActivity openCommonPage(String title, String url) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CommonWebViewActivity.class).putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /**
     * Finds the first BaseWebView under the decor view and returns the object registered on it
     * under the interface name "AppBridge"; the cast assumes that object is itself a BaseWebView.
     */
    private static BaseWebView bridge(CommonWebViewActivity page) {
        BaseWebView web = first(page.getWindow().getDecorView(), BaseWebView.class);
        return (BaseWebView) shadowOf((WebView) web).getJavascriptInterface("AppBridge");
    }

    /**
     * Uploads body to the backend with a PUT, then checks that a plain GET of the same path
     * answers 200, so a test stops here if the file was not stored rather than failing later on
     * the download. Closing the stream before getResponseCode finishes the request body.
     */
    private static void put(BackendServer server, String path, byte[] body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, conn.getResponseCode());
        HttpURLConnection get = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        assertEquals(200, get.getResponseCode());
    }

    /**
     * Checks the whole path of one common page: the URL and title it opens with, the token it
     * hands over, a retitle command, and closing through navigateBack.
     */
    @Test
    public void b1_commonPageBridgeCallsReachTheirCommands() {
        BackendServer server = TestBackend.start();
        TestBackend.signIn();
        String url = server.baseUrl() + "/h5/member";
        CommonWebViewActivity page = openCommonPage("会员中心", url);
        BaseWebView web = first(page.getWindow().getDecorView(), BaseWebView.class);
        // The common page loads the given URL unchanged, unlike the x5 page below, which appends a
        // query parameter.
        assertEquals(url, shadowOf((WebView) web).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).contains("会员中心"));

        BaseWebView bridge = bridge(page);
        // Matching the whole quoted "token" field, not just the token text, makes sure the answer
        // is the JSON field the page reads.
        assertTrue(bridge.getAppToken().contains("\"token\":\"" + AppCache.getAppCache().getToken() + "\""));

        bridge.XHapi("setNavigationBarTitle", "{\"title\":\"我的会员\"}");
        // Bridge commands post their view changes to the main looper, so it must be idled before
        // the new title can appear in the view texts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(page.getWindow().getDecorView()).contains("我的会员"));

        bridge.navigateBack();
        shadowOf(Looper.getMainLooper()).idle();
        // navigateBack only has an effect once the looper has run, so isFinishing is checked after
        // the idle.
        assertTrue(page.isFinishing());
    }

    @Test
    public void b1_x5PageLoadsWithTheBridge() {
        BackendServer server = TestBackend.start();
        // Signed out here, so getAppToken answers without a token and the test only expects 1004
        // in its text.
        AppCache.getAppCache().exitLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.WEB_URL, server.baseUrl() + "/h5/agreement")
                .putExtra(WebViewActivity.WEB_TITLE, "用户协议");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        X5WebView x5 = page.findViewById(R.id.x5webview);
        // The WebView found under the X5WebView is the one whose shadow records the loaded URL and
        // the registered interface.
        WebView system = first(x5, WebView.class);
        assertNotNull(system);
        // The x5 page adds OS_view=android as a query parameter to the URL it is given.
        assertEquals(server.baseUrl() + "/h5/agreement?OS_view=android", shadowOf(system).getLastLoadedUrl());
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("用户协议", title.getText().toString());

        WebViewJS bridge = (WebViewJS) shadowOf(system).getJavascriptInterface("AppBridge");
        assertTrue(bridge.getAppToken().contains("1004"));

        // the page tells its title through backPageInfo
        bridge.backPageInfo("{\"navigationBarTitleText\":\"隐私政策\"}");
        // The title change from backPageInfo is posted to the main looper, so the title view is
        // only updated after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐私政策", title.getText().toString());
    }

    @Test
    public void b1_x5PagePromptWithPlainTextGetsTheParseFailure() {
        BackendServer server = TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.WEB_URL, server.baseUrl() + "/h5/agreement")
                .putExtra(WebViewActivity.WEB_TITLE, "用户协议");
        // The expected answer is whatever getWebViewJson builds for the parse-failure code, so the
        // test follows that method's format instead of a fixed string; non-JSON prompt text gets
        // this answer and no exception.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // a page's prompt("请输入昵称") is plain text, not the bridge's JSON
        assertEquals(page.getWebViewJson(WebViewActivity.establishCourseEnum.js传递的json格式解析失败.getCode()),
                page.prompt("请输入昵称"));
    }

    /** The signed-in user's token as the bridges write it. */
    private static String tokenJson() {
        // Builds the quoted field exactly as both bridges write it, so a contains() check finds
        // the field itself, not merely the token's characters.
        return "\"token\":\"" + AppCache.getAppCache().getToken() + "\"";
    }

    /**
     * The JSON a page hands to prompt to ask for the token: type JSbridge and funcName fetchToken.
     */
    private static final String FETCH_TOKEN = "{\"type\":\"JSbridge\",\"funcName\":\"fetchToken\"}";

    /** The x5 page at the stand-in gets the token through AppBridge.getAppToken and prompt's fetchToken;
     * an external page the web view goes on to gets neither. */
    @Test
    public void b1_x5PageHandsTheTokenOnlyToTheAppsOwnPages() {
        BackendServer server = TestBackend.start();
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.WEB_URL, server.baseUrl() + "/h5/agreement");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        X5WebView x5 = page.findViewById(R.id.x5webview);
        WebViewJS bridge = (WebViewJS) shadowOf(first(x5, WebView.class)).getJavascriptInterface("AppBridge");
        assertTrue(bridge.getAppToken().contains(tokenJson()));
        // prompt with the fetchToken JSON answers with the same token field as getAppToken.
        assertTrue(page.prompt(FETCH_TOKEN).contains(tokenJson()));

        // After the web view moves to a host outside the backend, both the same bridge call and
        // the same prompt must leave the token field out.
        x5.loadUrl("https://other.example/offer");
        assertFalse(bridge.getAppToken().contains(tokenJson()));
        assertFalse(page.prompt(FETCH_TOKEN).contains(tokenJson()));
    }

    /** The same for the common page's AppBridge: getAppToken and the getAppToken command. */
    @Test
    public void b1_commonPageHandsTheTokenOnlyToTheAppsOwnPages() {
        BackendServer server = TestBackend.start();
        TestBackend.signIn();
        BaseWebView web = bridge(openCommonPage("会员中心", server.baseUrl() + "/h5/member"));
        // The getAppToken command answers by evaluating script in the page rather than by a return
        // value, so the check reads the shadow's last evaluated JavaScript.
        web.XHapi("getAppToken", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((WebView) web).getLastEvaluatedJavascript().contains(tokenJson()));

        web.loadUrl("https://other.example/offer");
        assertFalse(web.getAppToken().contains(tokenJson()));
        // Evaluating an empty script first resets the shadow's last evaluated script to "", so the
        // final check proves the second command evaluated nothing rather than re-reading the first
        // answer.
        web.evaluateJavascript("", null);
        web.XHapi("getAppToken", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shadowOf((WebView) web).getLastEvaluatedJavascript());
    }

    /** A column's 简介 page runs with its prompt bridge: the page at the stand-in gets the token by
     * fetchToken, an external page it goes on to does not. */
    @Test
    public void b1_courseIntroPageAnswersThroughItsPromptBridge() {
        TestBackend.start();
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSpecialColumnDetailsActivity.class)
                .putExtra("CourseUuidKey", "col-v1").putExtra("CourseTypeKey", "1001");
        View root = Robolectric.buildActivity(VideoSpecialColumnDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        // The intro web view is added and loaded some time after setup, so the test waits until a
        // WebView exists and its shadow has recorded a load.
        JobViews.await(root, () -> first(root, WebView.class) != null && shadowOf(first(root, WebView.class)).getLastLoadedUrl() != null);
        WebView intro = first(root, WebView.class);
        // A JsPromptResult with a no-op listener only collects the string the chrome client
        // confirms with.
        JsPromptResult answer = new JsPromptResult(result -> { });
        // Calls the chrome client's onJsPrompt directly, as a page's prompt would, passing the
        // current URL and the fetchToken JSON as the message.
        shadowOf(intro).getWebChromeClient().onJsPrompt(intro, intro.getUrl(), FETCH_TOKEN, "", answer);
        assertTrue(answer.getStringResult().contains(tokenJson()));

        intro.loadUrl("https://other.example/offer");
        JsPromptResult other = new JsPromptResult(result -> { });
        shadowOf(intro).getWebChromeClient().onJsPrompt(intro, intro.getUrl(), FETCH_TOKEN, "", other);
        assertFalse(other.getStringResult().contains(tokenJson()));
    }

    @Test
    public void b2_pageJumpsOpenNativeScreens() {
        BackendServer server = TestBackend.start();
        AppCache.getAppCache().exitLogin();
        CommonWebViewActivity page = openCommonPage("", server.baseUrl() + "/h5/list");
        Application app = RuntimeEnvironment.getApplication();

        // logged out: the jump asks for login first
        bridge(page).jump(1001, "{\"productUuid\":\"col-v1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VerifyLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn();
        // After sign-in the same jump opens the column screen and passes productUuid on as the
        // CourseUuidKey extra; the login intent was already taken off the started-activity queue
        // above.
        bridge(page).jump(1001, "{\"productUuid\":\"col-v1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent column = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSpecialColumnDetailsActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("col-v1", column.getStringExtra("CourseUuidKey"));
    }

    /** B2: the follow list a page opens ends its loading when the server refuses it. */
    @Test
    public void b2_myFocusRefusedEndsLoading() {
        TestBackend.signIn();
        // The client that answering returns is handed back to OkHttpUtils in the finally block
        // whether or not the wait succeeds.
        okhttp3.OkHttpClient client = TeacherJobsTest.answering("/client/user/my_focus", "{\"code\":1001,\"message\":\"服务繁忙\"}");
        try {
            MyFocusActivity mine = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
            View progress = mine.findViewById(R.id.progress_view);
            // Passes once the progress view is GONE after the refused answer.
            JobViews.await(() -> progress.getVisibility() == View.GONE);
        } finally {
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** B2: the follow list a page opens asks a load-more that failed on the network again, for the same page. */
    @Test
    public void b2_myFocusAsksAFailedPageAgain() throws Exception {
        TestBackend.signIn();
        // Keeps the current OkHttpUtils client so it can be restored, and uses it to follow shop-1
        // so the follow list has one entry to show.
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        okhttp3.Request focus = new okhttp3.Request.Builder().url(TestBackend.start().apiUrl() + "/client/user/focus_shop").post(new okhttp3.FormBody.Builder()
                .add("token", AppCache.getAppCache().getToken()).add("shopUuid", "shop-1").build()).build();
        client.newCall(focus).execute().close();
        // Synchronized because the interceptor can run on an OkHttp thread while the test thread
        // reads the list.
        java.util.List<String> pages = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        try {
            MyFocusActivity mine = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.recyclerview);
            JobViews.await(() -> list.getAdapter().getItemCount() == 1);
            // The interceptor records each request's pageNo form field before deciding, then
            // throws an IOException for the first request it sees, so the first load-more fails on
            // the network and the second goes through; the cast to FormBody expects a form-encoded
            // body.
            com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
                okhttp3.FormBody form = (okhttp3.FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) if (form.name(i).equals("pageNo")) pages.add(form.value(i));
                if (pages.size() == 1) throw new java.io.IOException("no network");
                return chain.proceed(chain.request());
            }).build());
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
            refresh.autoLoadMore();
            // Waits until the failed attempt is recorded and the refresh layout is back in the
            // None state, so the second autoLoadMore is not swallowed by a load still in progress.
            JobViews.await(() -> pages.size() == 1 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            refresh.autoLoadMore();
            JobViews.await(() -> pages.size() == 2 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            // Both attempts asked for page 2: the first page loaded before the interceptor was
            // installed, and the failure did not move the page number on.
            assertEquals(java.util.List.of("2", "2"), pages);
        } finally {
            // The saved client is restored before the focus request is sent again, so that request
            // does not go through the failing interceptor.
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
            client.newCall(focus).execute().close();
        }
    }

    @Test
    public void d1_pageDownloadSavesTheFile() throws Exception {
        BackendServer server = TestBackend.start();
        // Stores a small PDF at the path the page then asks to download.
        put(server, "/app-bucket/docs/guide.pdf", "%PDF-1.4 guide".getBytes());
        CommonWebViewActivity page = openCommonPage("资料", server.baseUrl() + "/h5/docs");

        bridge(page).downloadFile("{\"fileType\":\"pdf\",\"filePath\":\"" + server.apiUrl() + "/app-bucket/docs/guide.pdf\"}");
        // The download result shows only as a toast, set some time later, so latestToast is
        // polled.
        TestBackend.await(() -> "文件下载成功".equals(latestToast()));
    }

    @Test
    public void d1_missingFileSaysDownloadFailed() {
        BackendServer server = TestBackend.start();
        CommonWebViewActivity page = openCommonPage("资料", server.baseUrl() + "/h5/docs");

        // The file at this path was never uploaded, so the download fails and the video failure
        // toast is expected.
        bridge(page).downloadFile("{\"fileType\":\"video\",\"filePath\":\"" + server.apiUrl() + "/app-bucket/docs/none.mp4\"}");
        TestBackend.await(() -> "视频下载失败".equals(latestToast()));
    }

    @Test
    public void d2_appUpdateDownloadsAndHandsTheFileToTheInstaller() throws Exception {
        BackendServer server = TestBackend.start();
        // The backend now offers version 2 as the update.
        server.publishUpdate(2);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.check_rl).performClick();

        // the stand-in offers version 2, newer than this build (1): the update pop-up shows
        try {
            // The pop-up shows in its own window, so findInWindows searches every window root
            // rather than the activity's decor view.
            TestBackend.await(() -> findInWindows(R.id.upDate_rl) != null);
        } catch (AssertionError e) {
            // On timeout the wait is rethrown with every log line whose tag contains "Update" or
            // that carries a throwable, so the failure shows why no pop-up appeared.
            StringBuilder log = new StringBuilder();
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
                if (item.tag.contains("Update") || item.throwable != null) log.append(item.tag).append(": ").append(item.msg).append(' ').append(item.throwable).append('\n');
            }
            throw new AssertionError("no update pop-up; log:\n" + log);
        }
        findInWindows(R.id.upDate_rl).performClick();

        // the APK is downloaded, then the installer is asked for through the FileProvider
        Application app = RuntimeEnvironment.getApplication();
        // SettingActivity's intentInstall field is only set once the APK download completes, so it
        // is polled.
        TestBackend.await(() -> settings.intentInstall != null);
        Intent install = settings.intentInstall;
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // The install intent points at a content: URI from the app's FileProvider authority with
        // the APK MIME type, not a file: path.
        assertEquals("com.seldeno.app.FileProvider", install.getData().getAuthority());
        // The activity also starts, for a result, the system screen that allows installs from
        // unknown sources; this reads the earliest such start recorded.
        Intent unknownSources = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, unknownSources.getAction());
    }

    /** The shown view with this id, in the windows bottom first. */
    private static View findInWindows(int id) {
        // Only a view that isShown counts, so a matching view in a hidden window is passed over;
        // null when no root has one.
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    @Test
    public void b1_pageCommandFcLeavesTheAppRunning() {
        BackendServer server = TestBackend.start();
        CommonWebViewActivity page = openCommonPage("会员中心", server.baseUrl() + "/h5/member");

        // Sends the command name fc with an empty JSON object; the test only requires that the
        // activity is still not finishing after the looper has run.
        bridge(page).XHapi("fc", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!page.isFinishing());
    }
}
