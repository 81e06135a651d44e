/*
 * Drives the app's start, consent, login, password-reset, session and log-out flows through
 * Robolectric, and every test first calls TestBackend.start() or TestBackend.signIn() before it
 * builds any screen. Screens are built straight from Robolectric and chained through awaitStarted,
 * which drains the application's queue of started intents until one names the wanted class, so
 * each next screen is built from the intent the previous one really sent. Waits are conditions
 * polled by TestBackend.await. wireCalls swaps OkHttpUtils' shared client for one that records
 * every answer, and onIoThread runs Room work on a thread of its own.
 */
package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.JobViews.byId;
import static com.seldeno.app.jobs.ShopScreens.assertToast;
import static com.seldeno.app.jobs.ShopScreens.latestToast;
import static com.seldeno.app.jobs.ShopScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.dao.LearnDao;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.ui.activity.EditPasswortActivity;
import com.seldeno.app.ui.activity.LoginActivity;
import com.seldeno.app.ui.activity.LoginPasswortActivity;
import com.seldeno.app.ui.activity.LoginSeleteActivity;
import com.seldeno.app.ui.activity.LoginToGetCodeActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.SettingActivity;
import com.seldeno.app.ui.activity.SplashActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.WelcomeAPPActivity;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.stub.server.BackendServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs S1–S9: start, consent, login and session, from the screens the app opens. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void s1_consentThenGuideThenMain() {
        TestBackend.start();
        // setup() runs create, start and resume, but the consent pop-up only appears later, hence
        // the waits on its buttons.
        Robolectric.buildActivity(WelcomeAPPActivity.class).setup();
        // The consent pop-up comes up a second after the start; declining once shows the second one.
        TestBackend.await(() -> byId(R.id.ok_rl) != null);
        byId(R.id.no_rl).performClick();
        TestBackend.await(() -> byId(R.id.ok_rl) != null);
        // getBoolean with a default of true reads true whether the flag is stored as true or
        // absent, so this shows the first refusal wrote nothing that skips consent.
        assertTrue(SharedPreferencesUtil.getBoolean("FirstStartAppKey", true));
        byId(R.id.ok_rl).performClick();
        // Accepting writes false at once, before performClick returns.
        assertFalse(SharedPreferencesUtil.getBoolean("FirstStartAppKey", true));

        // awaitStarted consumes every started intent up to the first SplashActivity one, so
        // intents queued before it are gone afterwards.
        Intent guide = awaitStarted(SplashActivity.class);
        // The guide is built from the intent the welcome screen actually started, so it gets the
        // same extras.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        splash.findViewById(R.id.start_rl).performClick();
        assertNotNull(awaitStarted(MainActivity.class));
        // The start button both opens the main screen and finishes the guide.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void s1_decliningTwiceLeavesTheApp() {
        TestBackend.start();
        Activity welcome = Robolectric.buildActivity(WelcomeAPPActivity.class).setup().get();
        TestBackend.await(() -> byId(R.id.no_rl) != null);
        byId(R.id.no_rl).performClick();
        TestBackend.await(() -> byId(R.id.no_rl) != null);
        byId(R.id.no_rl).performClick();
        // Read without waiting, so the home intent must already be queued when the second
        // refusal's click returns; it is the first queued intent.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Nothing is stored: the consent is asked again next time.
        assertTrue(SharedPreferencesUtil.getBoolean("FirstStartAppKey", true));
        // Leaving for the home screen does not finish the welcome screen.
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void s2_returningStartGoesToMain() {
        TestBackend.start();
        // Stored before the screen is built, so the welcome screen skips consent entirely.
        SharedPreferencesUtil.setBoolean("FirstStartAppKey", false);
        Activity welcome = Robolectric.buildActivity(WelcomeAPPActivity.class).setup().get();
        assertNotNull(awaitStarted(MainActivity.class));
        // Finishing may come after the main screen is started, so it is awaited rather than
        // asserted.
        TestBackend.await(welcome::isFinishing);
    }

    @Test
    public void s2_mainScreenClosedDropsItsNetworkCallback() {
        TestBackend.start();
        // setup() already runs the screen's own network check before the explicit checkNet call
        // below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // a second check keeps one callback, and closing the screen drops it
        controller.get().checkNet();
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        // Only the full pause, stop and destroy sequence is expected to unregister the callback.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void s2_advertisementSkip() {
        TestBackend.start();
        SharedPreferencesUtil.setBoolean("FirstStartAppKey", false);
        Activity welcome = Robolectric.buildActivity(WelcomeAPPActivity.class).setup().get();
        View ad = welcome.findViewById(R.id.ll_advertisement);
        // Right after setup the ad view is hidden; it only shows once the ad answer has come back.
        assertEquals(View.GONE, ad.getVisibility());
        // The stand-in's ad comes up with its skip button and is kept for the next start.
        TestBackend.await(() -> ad.getVisibility() == View.VISIBLE);
        assertEquals("跳过", ((TextView) welcome.findViewById(R.id.btn_jump)).getText().toString());
        // Checked after the ad is visible, so the display time and ad data must be stored by the
        // time the ad shows.
        assertEquals(3, SharedPreferencesUtil.getInt("adv_time", 0));
        assertTrue(SharedPreferencesUtil.getString("adv_bean", "").contains("ad-1"));
        welcome.findViewById(R.id.btn_jump).performClick();
        assertNotNull(awaitStarted(MainActivity.class));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void s2_advertisementTapOpensItsProduct() {
        TestBackend.start();
        SharedPreferencesUtil.setBoolean("FirstStartAppKey", false);
        Activity welcome = Robolectric.buildActivity(WelcomeAPPActivity.class).setup().get();
        View ad = welcome.findViewById(R.id.ll_advertisement);
        TestBackend.await(() -> ad.getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.iv_advertisement).performClick();
        Intent detail = awaitStarted(VideoPlayDetailsActivity.class);
        // The course id passed on comes from the ad that was shown.
        assertEquals("v-1", detail.getStringExtra("CourseUuidKey"));
        // The main screen goes under the advertised video (started just before it), so back lands there.
        assertNotNull(awaitStarted(MainActivity.class));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void s3_loginGateOpensChooserWhenOneKeyIsUnavailable() {
        TestBackend.start();
        // Granted up front so no permission prompt stands between the gate and its one-key check;
        // the test expects that check to fail and the chooser to open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity verify = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        assertNotNull(awaitStarted(LoginSeleteActivity.class));
        assertTrue(verify.isFinishing());
    }

    @Test
    public void s4_smsCodeLogin() {
        BackendServer server = TestBackend.start();
        // Starts logged out whatever earlier tests left in the cache.
        AppCache.getAppCache().exitLogin();
        // An 11-digit number from "139" and the last eight digits of nanoTime, zero-padded:
        // nanoTime 12345 gives 13900012345, so each run registers a fresh user.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Activity getCode = Robolectric.buildActivity(LoginToGetCodeActivity.class).setup().get();
        ((EditText) getCode.findViewById(R.id.fragment_login_phone_et)).setText(phone);
        ((CheckBox) getCode.findViewById(R.id.cb_note)).setChecked(true);
        // Phone and agreement are both set first, since the screen's checks stop at the first
        // missing one.
        getCode.findViewById(R.id.get_code_rl).performClick();

        Intent codeScreen = awaitStarted(LoginActivity.class);
        assertEquals(phone, codeScreen.getStringExtra(LoginActivity.PhoneKey));
        // The code the backend issued for this phone; null would mean no code was sent.
        String code = server.smsCode(phone);
        assertNotNull(code);
        Activity login = Robolectric.buildActivity(LoginActivity.class, codeScreen).setup().get();
        // The screen masks the middle four digits: 13900012345 shows as 139****2345.
        assertEquals("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) login.findViewById(R.id.phone_tv)).getText().toString());
        // The resend countdown is running.
        assertFalse(login.findViewById(R.id.mSendRl).isEnabled());
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        // No submit tap is needed; typing the code is enough to log in and close the screen.
        TestBackend.await(() -> AppCache.getAppCache().isLogin() && login.isFinishing());
        // The new user was registered and the code screen below closes on LoginSuccess.
        assertTrue(getCode.isFinishing());
        // It holds the personal role, whose name the Mine tab shows, and a 云桥号 after the highest in use (the seed's 100005).
        UserInfoBean.UserInfo me = MineJobsTest.userInfo();
        // The role name is 用户 followed by the phone's last four digits.
        assertEquals("用户" + phone.substring(7), me.getUserRoles().get(0).getName());
        // The user code is passed as the failure message so a failing run shows it.
        assertTrue(me.getUserCode(), Integer.parseInt(me.getUserCode()) > 100005);
    }

    @Test
    public void s4_inputChecks() {
        TestBackend.start();
        Activity getCode = Robolectric.buildActivity(LoginToGetCodeActivity.class).setup().get();
        EditText phone = getCode.findViewById(R.id.fragment_login_phone_et);
        View send = getCode.findViewById(R.id.get_code_rl);
        // shown() idles the main looper before reading, because the toast is posted there rather
        // than shown at once.
        send.performClick();
        assertEquals("请输入手机号", shown());
        // Seven digits: present but not a valid phone number.
        phone.setText("1380000");
        send.performClick();
        assertEquals("手机号输入不正确", shown());
        phone.setText("13800000001");
        send.performClick();
        assertEquals("请阅读并勾选协议", shown());
        // The password-login link is gated by the same agreement box.
        getCode.findViewById(R.id.password_login_rl).performClick();
        assertEquals("请阅读并勾选协议", shown());
        // Read from the screen's own shadow: none of the failed checks started anything.
        assertNull(shadowOf(getCode).getNextStartedActivity());
    }

    @Test
    public void s5_passwordLogin() {
        TestBackend.start();
        AppCache.getAppCache().exitLogin();
        Activity getCode = Robolectric.buildActivity(LoginToGetCodeActivity.class).setup().get();
        ((CheckBox) getCode.findViewById(R.id.cb_note)).setChecked(true);
        // No phone is typed here: the password link needs only the agreement.
        getCode.findViewById(R.id.password_login_rl).performClick();
        Intent next = awaitStarted(LoginPasswortActivity.class);
        Activity pwd = Robolectric.buildActivity(LoginPasswortActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) pwd.findViewById(R.id.password_et)).setText(" 123456 ");
        pwd.findViewById(R.id.ok_rl).performClick();
        TestBackend.await(() -> AppCache.getAppCache().isLogin() && pwd.isFinishing());
    }

    @Test
    public void s5_inputChecks() {
        TestBackend.start();
        AppCache.getAppCache().exitLogin();
        Activity pwd = Robolectric.buildActivity(LoginPasswortActivity.class).setup().get();
        EditText phone = pwd.findViewById(R.id.phone_et);
        EditText password = pwd.findViewById(R.id.password_et);
        View ok = pwd.findViewById(R.id.ok_rl);
        ok.performClick();
        assertEquals("请输入手机号", shown());
        // Eleven characters, but it starts with 2 and ends in a letter.
        phone.setText("2380000000a");
        ok.performClick();
        assertEquals("手机号输入不正确", shown());
        phone.setText("13800000001");
        ok.performClick();
        assertEquals("请输入密码", shown());
        password.setText("  12345 ");
        ok.performClick();
        assertEquals("密码输入不正确", shown());
        password.setText("1234567890123456789012345");
        ok.performClick();
        assertEquals("密码输入不正确", shown());
        assertFalse(AppCache.getAppCache().isLogin());
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void s6_wechatLoginReportsNotInstalled() {
        TestBackend.start();
        Activity chooser = Robolectric.buildActivity(LoginSeleteActivity.class).setup().get();
        chooser.findViewById(R.id.weixin_login_rl).performClick();
        // Without the agreement the third-party login stops at the agreement toast.
        assertEquals("请阅读并勾选协议", shown());
        ((CheckBox) chooser.findViewById(R.id.cb_note)).setChecked(true);
        chooser.findViewById(R.id.weixin_login_rl).performClick();
        // The not-installed toast is awaited because it is not shown synchronously with the click.
        TestBackend.await(() -> "您还未安装微信客户端！".equals(latestToast()));
        // The phone path needs no agreement.
        chooser.findViewById(R.id.phone_login_rl).performClick();
        // The phone login path opens the code screen.
        assertNotNull(awaitStarted(LoginToGetCodeActivity.class));
    }

    @Test
    public void s7_resetPassword() {
        BackendServer server = TestBackend.start();
        // A freshly registered user's phone, then logged out so the reset runs signed out.
        String phone = MineJobsTest.newUser(server);
        AppCache.getAppCache().exitLogin();
        Activity pwd = Robolectric.buildActivity(LoginPasswortActivity.class).setup().get();
        // The reset link on the password screen; that screen stays open and is reused at the end.
        pwd.findViewById(R.id.password_rl).performClick();
        Activity edit = Robolectric.buildActivity(EditPasswortActivity.class, awaitStarted(EditPasswortActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.phone_et)).setText(phone);
        edit.findViewById(R.id.get_code_rl).performClick();
        // Idling the looper runs the countdown's first tick, so 60 seconds already reads one
        // second less.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The 60 s countdown starts at once.
        assertEquals("59秒", ((TextView) edit.findViewById(R.id.get_code_tv)).getText().toString());
        assertFalse(edit.findViewById(R.id.get_code_rl).isEnabled());
        // the app has its answer (its toast), so that answer's toast can't come after the reset's
        assertToast("验证码已发送");
        ((EditText) edit.findViewById(R.id.get_code_et)).setText(server.smsCode(phone));
        ((EditText) edit.findViewById(R.id.password_et)).setText("neu-pass-7");
        edit.findViewById(R.id.ok_rl).performClick();
        // The toast is read only after the screen has finished, so the reset's own toast is the
        // latest.
        TestBackend.await(edit::isFinishing);
        assertEquals("密码修改成功", latestToast());
        // The new password logs in.
        ((EditText) pwd.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) pwd.findViewById(R.id.password_et)).setText("neu-pass-7");
        pwd.findViewById(R.id.ok_rl).performClick();
        TestBackend.await(() -> AppCache.getAppCache().isLogin() && pwd.isFinishing());
    }

    @Test
    public void s7_inputChecks() {
        TestBackend.start();
        Activity edit = Robolectric.buildActivity(EditPasswortActivity.class).setup().get();
        EditText phone = edit.findViewById(R.id.phone_et);
        EditText code = edit.findViewById(R.id.get_code_et);
        EditText password = edit.findViewById(R.id.password_et);
        View send = edit.findViewById(R.id.get_code_rl);
        View ok = edit.findViewById(R.id.ok_rl);
        send.performClick();
        assertEquals("请输入手机号", shown());
        ok.performClick();
        assertEquals("请输入手机号", shown());
        // Ten digits: present but too short, and both buttons give the same phone checks.
        phone.setText("1380000000");
        send.performClick();
        assertEquals("手机号输入不正确", shown());
        ok.performClick();
        assertEquals("手机号输入不正确", shown());
        // No code was asked for: the countdown has not started.
        assertTrue(send.isEnabled());
        phone.setText("13800000001");
        ok.performClick();
        assertEquals("请输入验证码", shown());
        // Five digits is refused, while " 123456 " below passes, so the code is checked after its
        // spaces are dropped.
        code.setText("12345");
        ok.performClick();
        assertEquals("验证码输入不正确", shown());
        code.setText(" 123456 ");
        ok.performClick();
        assertEquals("请输入密码", shown());
        password.setText(" 12345 ");
        ok.performClick();
        assertEquals("密码输入不正确", shown());
        password.setText("1234567890123456789012345");
        ok.performClick();
        assertEquals("密码输入不正确", shown());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void s8_sessionBootstrapAfterLogin() throws Exception {
        TestBackend.start();
        AppCache.getAppCache().exitLogin();
        // Both the in-memory user and the stored copy are cleared, so only the fetch after login
        // can fill them.
        UserApiClient.getInstance().setUserInfoBean(null);
        SharedPreferencesUtil.setString("user_bean", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            // Waits until the main screen's layout, including the Mine header, is present.
            TestBackend.await(() -> main.findViewById(R.id.nickName_tv) != null);
            // The recorder is installed before the login, so every call from the login onward is
            // listed.
            List<String> calls = wireCalls();
            // Logs in through the API client directly, with no screen; the empty callback works
            // because the checks look only at the wire and the caches.
            UserApiClient.getInstance().phonePasswordLogin("13800000001", "123456", r -> { });
            // User info fetched and cached, the login detail reported (type 1), the notices fetched;
            // an answer is on the wire before the app has it, so the wait is for what the app keeps.
            TestBackend.await(() -> calls.contains("/client/user/get_user_info -> 1000")
                    && calls.contains("/client/user/addUserLoginDetail type=1 -> 1000")
                    && calls.contains("/client/public/notice/list -> 1000")
                    && UserApiClient.getInstance().getUserInfoBean() != null && SharedPreferencesUtil.getBoolean("NoticeType1", false));
            assertEquals("林小满", UserApiClient.getInstance().getUserInfoBean().getNickName());
            assertTrue(SharedPreferencesUtil.getString("user_bean", "").contains("林小满"));
            assertTrue(SharedPreferencesUtil.getBoolean("NoticeType1", false));

            // A study record kept while offline is sent when the main screen comes back, then dropped.
            LearnTimeEntity record = new LearnTimeEntity();
            // The record carries the current session's token.
            record.token = AppCache.getAppCache().getToken();
            record.courseUuid = "v-1";
            record.courseType = 1;
            record.learnTime = 42;
            // Inserted off the main thread, where Room refuses to run.
            onIoThread(() -> {
                learnDao().insertLearnData(record);
                return true;
            });
            // Pausing and resuming the main screen is what triggers the upload of stored records.
            controller.pause().resume();
            // Each poll runs the query on a new thread and waits for it.
            TestBackend.await(() -> calls.contains("/client/course/submitStudyRecord -> 1000")
                    && onIoThread(() -> learnDao().queryLocalLearnData().isEmpty()));
        } finally {
            // In finally, so the main screen is torn down even when a wait fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void s8_expiredTokenLogsOut() {
        // A signed-in user whose info is cached, and whose token the backend no longer knows, starts
        // the app again: the user info fetch answers 1004.
        TestBackend.signIn();
        // Fetching the user info writes the cached user bean checked on the next line.
        MineJobsTest.userInfo();
        assertTrue(SharedPreferencesUtil.getString("user_bean", "").contains("林小满"));
        // The in-memory user is cleared so the new main screen must fetch it again, now with a
        // token the backend does not know.
        UserApiClient.getInstance().setUserInfoBean(null);
        AppCache.getAppCache().setToken("expired-token");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            TestBackend.await(() -> !AppCache.getAppCache().isLogin());
            // Logging out leaves the token as an empty string, not absent.
            assertEquals("", AppCache.getAppCache().getToken());
            // The Mine tab took the ExitLogin event: the cached user is dropped, the header is logged out.
            TestBackend.await(() -> "".equals(SharedPreferencesUtil.getString("user_bean", "x")));
            // Opens the Mine tab so its header can be read.
            main.findViewById(R.id.main_layout_mine).performClick();
            // shown() runs the main looper, where ButterKnife lets the next click through again.
            shown();
            assertEquals("未登录", ((TextView) main.findViewById(R.id.nickName_tv)).getText().toString());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void s9_logOut() {
        TestBackend.signIn();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The exit row is shown because a user is signed in.
        View exit = setting.findViewById(R.id.exit_login_rl);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // Confirms in the pop-up the exit tap opened.
        byId(R.id.ok).performClick();
        assertToast("退出登录成功");
        assertFalse(AppCache.getAppCache().isLogin());
        assertTrue(setting.isFinishing());
    }

    // ---- what the job tests look at: the calls on the wire, Room records, started activities ----

    /** From now on, each call the app makes through its shared OkHttp client, as "path -> code"
     * (with "type=" for the login detail), in the order the stand-in answered them. */
    static List<String> wireCalls() {
        // Synchronized because the interceptor adds from OkHttp's threads while the test reads
        // from its own.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Built from the current shared client, so its settings and any interceptors already on it
        // are kept.
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            // The call proceeds first, so the recorded code is the real answer's.
            okhttp3.Response response = chain.proceed(request);
            String call = request.url().encodedPath();
            // Only form bodies are searched for a type field; other bodies record the path alone.
            if (request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                for (int i = 0; i < form.size(); i++) {
                    if (form.name(i).equals("type")) call += " type=" + form.value(i);
                }
            }
            try {
                // peekBody copies up to 1 << 20 = 1048576 bytes without consuming the body, so the
                // app still reads it; optInt gives 0 when there is no code field.
                calls.add(call + " -> " + new JSONObject(response.peekBody(1 << 20).string()).optInt("code"));
            } catch (JSONException e) {
                // A body that is not JSON is recorded with a question mark instead of a code.
                calls.add(call + " -> ?");
            }
            // The untouched response goes back to the app.
            return response;
        }).build());
        return calls;
    }

    private static LearnDao learnDao() {
        // A new database handle is asked for on each call rather than kept in a field.
        return AppDataBase.Companion.getDatabase(RuntimeEnvironment.getApplication()).learnDao();
    }

    /** Runs a Room call off the main thread (Room refuses it there) and waits for it. */
    private static <T> T onIoThread(java.util.concurrent.Callable<T> work) {
        // The task carries both the result and any exception thrown by the work.
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(work);
        new Thread(task).start();
        try {
            // Blocks the test thread until the work has finished.
            return task.get();
        } catch (Exception e) {
            // Any failure, including one thrown inside the work, fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts an activity of this class and hands its intent back. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        TestBackend.await(() -> {
            Intent next;
            // Every intent looked at is consumed, including ones of other classes, so those cannot
            // be awaited later.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents without a component, such as the home-screen one, are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
