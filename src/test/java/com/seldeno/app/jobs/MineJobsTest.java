/*
 * Robolectric tests for the Mine tab, profile editing, settings, account binding and cancellation,
 * privacy and test-environment switches, feedback, notices and push landing, all run against a
 * local backend that TestBackend starts or signs into. Each test builds activities with
 * Robolectric, clicks views and then waits with TestBackend.await. It waits until views, the
 * UserApiClient and AppCache singletons, MMKV or SharedPreferencesUtil reach the expected state.
 * Several tests share the global OkHttpUtils client: those that wrap it with an interceptor
 * restore the original in a finally block. The static helpers newUser, userInfo and
 * awaitNoCallInFlight give a fresh signed-in account, a refetched profile and a point where the
 * app has no request running.
 */
package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.JobViews.byId;
import static com.seldeno.app.jobs.ShopScreens.assertToast;
import static com.seldeno.app.jobs.ShopScreens.latestToast;
import static com.seldeno.app.jobs.ShopScreens.shown;
import static com.seldeno.app.jobs.StartJobsTest.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.activity.AboutAppActivity;
import com.seldeno.app.ui.activity.AccountSettingActivity;
import com.seldeno.app.ui.activity.CoursePPTDetailActivity;
import com.seldeno.app.ui.activity.EditNickActivity;
import com.seldeno.app.ui.activity.FeedbackActivity;
import com.seldeno.app.ui.activity.FeedbackDetailActivity;
import com.seldeno.app.ui.activity.FeedbackListActivity;
import com.seldeno.app.ui.activity.LogOffActivity;
import com.seldeno.app.ui.activity.LoginActivity;
import com.seldeno.app.ui.activity.LoginSeleteActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.MineInfoActivity;
import com.seldeno.app.ui.activity.MineOrderActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.NoticeActivity;
import com.seldeno.app.ui.activity.PrivacyActivity;
import com.seldeno.app.ui.activity.PushResultActivity;
import com.seldeno.app.ui.activity.SettingActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.WelcomeAPPActivity;
import com.seldeno.app.ui.fragment.MineFragment;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.stub.server.BackendServer;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

/** Jobs U1–U7, F1, N1–N2: the Mine tab, profile, settings, account, feedback, notices. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Test
    public void u1_mineTabLoggedOut() {
        TestBackend.start();
        // Clears every place login state is kept before MainActivity is built, so the Mine tab
        // renders its logged-out header.
        loggedOut();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            // The nickname view exists only once the Mine fragment's layout is attached, so the
            // test waits for it before clicking the tab.
            TestBackend.await(() -> main.findViewById(R.id.nickName_tv) != null);
            main.findViewById(R.id.main_layout_mine).performClick();
            // ButterKnife takes one click per frame.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("未登录", ((TextView) main.findViewById(R.id.nickName_tv)).getText().toString());
            assertEquals("点击此处登录～", ((TextView) main.findViewById(R.id.userCode_tv)).getText().toString());
            // The header and the shortcuts ask for login first.
            main.findViewById(R.id.login_rl).performClick();
            // awaitStarted returns the next started intent for the given class, so each shortcut
            // is checked to divert to the login screen.
            assertNotNull(awaitStarted(VerifyLoginActivity.class));
            main.findViewById(R.id.mine_course_rl).performClick();
            assertNotNull(awaitStarted(VerifyLoginActivity.class));
            // The identity switch lists the user's roles: logged out, it asks for login too.
            main.findViewById(R.id.setting_rl).performClick();
            assertNotNull(awaitStarted(VerifyLoginActivity.class));
        } finally {
            // Tearing down in finally keeps a failed assertion from leaving a live MainActivity
            // behind for the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void u1_mineTabLoggedIn() {
        TestBackend.signIn();
        // Dropping the cached profile forces the tab to fetch it, so the nickname wait below
        // proves the fetch and the binding both worked.
        UserApiClient.getInstance().setUserInfoBean(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            TestBackend.await(() -> main.findViewById(R.id.nickName_tv) != null);
            main.findViewById(R.id.main_layout_mine).performClick();
            TextView nick = main.findViewById(R.id.nickName_tv);
            TestBackend.await(() -> "林小满".contentEquals(nick.getText()));
            // The account-number line is built by prefixing the label to the fetched code.
            assertEquals("云桥号：100001", ((TextView) main.findViewById(R.id.userCode_tv)).getText().toString());
            // The student has no school: its row is hidden.
            assertEquals(View.GONE, main.findViewById(R.id.my_school_rl).getVisibility());
            main.findViewById(R.id.login_rl).performClick();
            assertNotNull(awaitStarted(MineInfoActivity.class));
            main.findViewById(R.id.mine_course_rl).performClick();
            assertNotNull(awaitStarted(MineCourseActivity.class));
            main.findViewById(R.id.mine_order_rl).performClick();
            assertNotNull(awaitStarted(MineOrderActivity.class));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** U1: a signed-in user's info has not come (its request fails): 我的直播 still opens 我的直播, and 切换身份 its list. */
    @Test
    public void u1_myLivesBeforeUserInfo() {
        TestBackend.signIn();
        // Lets the answers to the sign-in's own requests land first, so none of them refills the
        // user info cleared just after.
        awaitNoCallInFlight();
        shadowOf(Looper.getMainLooper()).idle();
        UserApiClient.getInstance().setUserInfoBean(null);
        // Only create() is run here, not setup(): the interceptor below must wrap the client as it
        // stands after onCreate and before any later lifecycle step sends the user-info request.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // the client MainActivity has just made: from here on the user-info request fails
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // newBuilder keeps the client's existing configuration and only adds this interceptor.
        // Throwing IOException makes OkHttp report the user-info call as a network failure while
        // every other path goes through untouched.
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/client/user/get_user_info")) throw new IOException("no network");
            return chain.proceed(chain.request());
        }).build());
        try {
            // Runs the remaining lifecycle steps that setup() would have run after create().
            controller.start().postCreate(null).resume().visible();
            MainActivity main = controller.get();
            TestBackend.await(() -> main.findViewById(R.id.nickName_tv) != null);
            main.findViewById(R.id.main_layout_mine).performClick();
            awaitNoCallInFlight();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirms the failure really left no profile, so the clicks below exercise the
            // null-user-info path.
            assertNull(UserApiClient.getInstance().getUserInfoBean());
            main.findViewById(R.id.mine_live_rl).performClick();
            assertNotNull(awaitStarted(MyLiveActivity.class));
            main.findViewById(R.id.setting_rl).performClick();
            // No assertion follows: the case passes if the click and the idle complete without
            // throwing.
            shadowOf(Looper.getMainLooper()).idle(); // 切换身份 opens its list, with no roles yet
        } finally {
            controller.pause().stop().destroy();
            // Restores the original client so later tests do not inherit the failing interceptor.
            OkHttpUtils.initClient(client);
        }
    }

    @Test
    public void u2_editNickname() {
        BackendServer server = TestBackend.start();
        // A fresh account keeps the nickname change from touching the seeded user other tests rely
        // on.
        String phone = newUser(server);
        Activity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        info.findViewById(R.id.nick_rl).performClick();
        Intent next = awaitStarted(EditNickActivity.class);
        Activity edit = Robolectric.buildActivity(EditNickActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.nickname_et)).setText(" 小满同学 ");
        // On this screen the cache_rl row is the save action.
        edit.findViewById(R.id.cache_rl).performClick();
        TestBackend.await(edit::isFinishing);
        // Refetches from the backend so the assertion reads what the server stored, not what the
        // edit screen holds.
        userInfo();
        assertEquals("小满同学", UserApiClient.getInstance().getUserInfoBean().getNickName());
        // Only characters from index 7 on are compared. For the 11-digit number from newUser, such
        // as 13700012345, that is the last four digits, 2345, so the check holds whether or not
        // the returned number hides its middle digits.
        assertTrue(phone.endsWith(UserApiClient.getInstance().getUserInfoBean().getMobile().substring(7)));
    }

    @Test
    public void u2_nicknameChecks() {
        TestBackend.start();
        Activity edit = Robolectric.buildActivity(EditNickActivity.class).setup().get();
        EditText nick = edit.findViewById(R.id.nickname_et);
        View save = edit.findViewById(R.id.cache_rl);
        // Each rejected input shows its message through shown(): an empty field gets its own
        // prompt, while one character, thirteen characters, angle brackets and an inner space all
        // get the rule message.
        nick.setText("");
        save.performClick();
        assertEquals("请输入昵称", shown());
        nick.setText("满");
        save.performClick();
        assertEquals("昵称不符合规则", shown());
        nick.setText("一二三四五六七八九十一二三");
        save.performClick();
        assertEquals("昵称不符合规则", shown());
        nick.setText("小<满>");
        save.performClick();
        assertEquals("昵称不符合规则", shown());
        nick.setText("小 满");
        save.performClick();
        assertEquals("昵称不符合规则", shown());
        // None of the rejected inputs closed the screen.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void u2_avatarOpensThePicker() {
        TestBackend.signIn();
        Activity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        info.findViewById(R.id.head_portrait).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // byId searches beyond this activity's own layout, which is how the camera/album sheet's
        // button is found.
        View album = byId(R.id.ll_btn_ablum);
        assertNotNull("the camera/album sheet is shown", album);
        album.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity reads the intent the album button started from this activity.
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertNotNull("the picture picker opens", picker);
    }

    @Test
    public void u3_settings() {
        TestBackend.start();
        loggedOut();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logged out, the exit-login row stays hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.exit_login_rl).getVisibility());
        setting.findViewById(R.id.remove_cache_rl).performClick();
        // Clearing the cache works without login and reports success at once.
        assertEquals("缓存清除成功", shown());
        // Account pages need login.
        setting.findViewById(R.id.account_rl).performClick();
        assertNotNull(awaitStarted(VerifyLoginActivity.class));
        setting.findViewById(R.id.rl_feedback).performClick();
        assertNotNull(awaitStarted(VerifyLoginActivity.class));
        setting.findViewById(R.id.about_app_rl).performClick();
        assertNotNull(awaitStarted(AboutAppActivity.class));
        // Rating opens an app market (none here: nothing is started, no crash).
        setting.findViewById(R.id.pingfen_rl).performClick();
        // The update check asks the backend and shows its answer.
        setting.findViewById(R.id.check_rl).performClick();
        // Signing in while the same SettingActivity is open shows that the account row checks
        // login state at click time, not when the screen was built.
        TestBackend.signIn();
        setting.findViewById(R.id.account_rl).performClick();
        assertNotNull(awaitStarted(AccountSettingActivity.class));
    }

    @Test
    public void u3_updateDownloadFailsEndsProgress() {
        BackendServer server = TestBackend.start();
        // publishUpdate(2) makes the backend offer a newer release through its upgrade endpoint.
        server.publishUpdate(2);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the release offered names a file the server hasn't got: its download answers 404
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith("/client/public/app_upgrade")) return response;
            // peekBody reads up to 1 MiB (1 << 20 bytes) without consuming the original body. The
            // rewritten text becomes a new body with the same content type, pointing the download
            // at a file name the server lacks.
            String answer = response.peekBody(1 << 20).string().replace("app-2.apk", "app-gone.apk");
            return response.newBuilder().body(okhttp3.ResponseBody.create(response.body().contentType(), answer)).build();
        }).build());
        try {
            setting.findViewById(R.id.check_rl).performClick();
            // The update dialog lives outside the settings layout, so byId is polled until its
            // confirm row appears.
            TestBackend.await(() -> byId(R.id.upDate_rl) != null);
            byId(R.id.upDate_rl).performClick();
            // the progress bar goes and 立即更新 is offered again
            TestBackend.await(() -> byId(R.id.sureBn_ll) != null);
            // After the failed download the progress layout is gone.
            assertNull(byId(R.id.upgrade_ll));
            assertToast("下载失败");
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    @Test
    public void u4_bindWechatReportsNotInstalled() {
        TestBackend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TextView state = account.findViewById(R.id.banding_tv);
        // the seeded student is bound to WeChat: the row unbinds, then offers binding again
        TestBackend.await(() -> "解绑".contentEquals(state.getText()));
        // The first tap unbinds the seeded binding; the state label then switches to the binding
        // offer.
        account.findViewById(R.id.bangding_rl).performClick();
        TestBackend.await(() -> "绑定".contentEquals(state.getText()));
        assertToast("微信解绑成功");
        account.findViewById(R.id.bangding_rl).performClick();
        // The second tap tries to bind, and the Robolectric device has no client app installed, so
        // the not-installed toast is shown.
        assertToast("您还未安装微信客户端！");
    }

    @Test
    public void u5_cancelTheAccount() throws Exception {
        BackendServer server = TestBackend.start();
        String phone = newUser(server);
        userInfo();
        ActivityController<LogOffActivity> controller = Robolectric.buildActivity(LogOffActivity.class).setup();
        LogOffActivity logOff = controller.get();
        // The cancellation note is loaded from the backend, so the button is pressed only after
        // the note has text.
        TestBackend.await(() -> ((TextView) logOff.findViewById(R.id.tv_log_off_note)).length() > 0);
        logOff.findViewById(R.id.btn_apply_off).performClick();
        Intent codeIntent = awaitStarted(LoginActivity.class);
        // The apply button opens LoginActivity in its code-entry mode, marked by type 1 in the
        // intent.
        assertEquals(1, codeIntent.getIntExtra("type", -1));

        Activity code = Robolectric.buildActivity(LoginActivity.class, codeIntent).setup().get();
        // A code recorded by the backend for this phone shows the send request has arrived.
        TestBackend.await(() -> server.smsCode(phone) != null);
        awaitNoCallInFlight();
        shadowOf(Looper.getMainLooper()).idle();
        // 剩余N秒 ticks on opening and when the code is sent (59秒 then 58秒, or 59秒 alone when the
        // answer lands before the first tick), then one second a second
        TextView timer = code.findViewById(R.id.timer_tv);
        // Reads the remaining seconds, for example 58 from "58秒". After one second of idling the
        // label must read "57秒".
        int left = Integer.parseInt(timer.getText().toString().replace("秒", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals((left - 1) + "秒", timer.getText().toString());
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        TestBackend.await(code::isFinishing);
        // Robolectric does not pass results between separately built activities. The code screen's
        // result code and intent are handed to the cancellation screen by hand, which lets it
        // finish the cancellation.
        shadowOf(logOff).receiveResult(codeIntent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());

        // After cancelling, the app returns to its login-choice screen and closes the cancellation
        // page.
        assertNotNull(awaitStarted(LoginSeleteActivity.class));
        assertTrue(logOff.isFinishing());
        assertEquals("注销成功", latestToast());
        // The account is gone: its token no longer signs in.
        JSONObject check = ClassJobsTest.json(ClassJobsTest.post("/client/user/get_user_info"));
        // Calls the user-info endpoint directly and expects the backend's code 1004 instead of a
        // normal answer.
        assertEquals(1004, check.getInt("code"));
    }

    @Test
    public void u6_recommendationSwitch() {
        BackendServer server = TestBackend.start();
        newUser(server);
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CompoundButton sw = privacy.findViewById(R.id.sw_env);
        // The new account's stored mode is shown as on once the screen has loaded it.
        TestBackend.await(sw::isChecked);
        // Showing the stored mode sends it back: that write is answered before the tap's goes, and the
        // tap's before a fresh screen asks (each write's answer is all the app has of it).
        awaitNoCallInFlight();
        // A click toggles the switch at once; its write then goes to the backend.
        sw.performClick();
        assertFalse(sw.isChecked());
        awaitNoCallInFlight();
        // The server keeps the new mode: a fresh screen shows it off.
        Activity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CompoundButton sw2 = again.findViewById(R.id.sw_env);
        // A condition cannot be awaited here because "off" may also be the switch's state before
        // the answer lands. The fixed 1.5-second window gives the answer time to arrive, so a
        // wrong "on" would show.
        long end = System.currentTimeMillis() + 1500;
        TestBackend.await(() -> System.currentTimeMillis() > end);
        assertFalse(sw2.isChecked());
    }

    @Test
    public void u7_aboutAndTestEnvironmentSwitch() {
        TestBackend.start();
        // Signs in a specific account by password; the callback is ignored and login is detected
        // through AppCache instead.
        UserApiClient.getInstance().phonePasswordLogin("13800000002", "654321", r -> { });
        TestBackend.await(() -> AppCache.getAppCache().isLogin());
        userInfo();
        // Resets the stored flag so the switch click below must turn it on.
        MMKV.defaultMMKV().encode("enable_testing", false);
        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        View row = about.findViewById(R.id.rl_switch);
        // The server lets the tester see the hidden switch.
        TestBackend.await(() -> row.getVisibility() == View.VISIBLE);
        ((CompoundButton) about.findViewById(R.id.sw_env)).performClick();
        assertTrue(MMKV.defaultMMKV().decodeBool("enable_testing", false));
        // Flipping the environment restarts the app at its welcome screen.
        assertNotNull(awaitStarted(WelcomeAPPActivity.class));
        TestBackend.start();
    }

    @Test
    public void f1_feedback() {
        BackendServer server = TestBackend.start();
        newUser(server);
        Activity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The title bar's right-hand action opens the new-feedback form.
        list.findViewById(R.id.tv_right).performClick();
        Intent form = awaitStarted(FeedbackActivity.class);
        Activity add = Robolectric.buildActivity(FeedbackActivity.class, form).setup().get();
        // An empty description is rejected locally before any request.
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入简要描述", shown());
        ((EditText) add.findViewById(R.id.et_feedback)).setText("播放页进度条拖不动");
        // The counter shows the typed length over the limit: the description has 9 characters, so
        // "9/100".
        assertEquals("9/100", ((TextView) add.findViewById(R.id.tv_text_count)).getText().toString());
        add.findViewById(R.id.btn_commit).performClick();
        TestBackend.await(add::isFinishing);
        assertEquals("添加成功", latestToast());
        // Delivers the form's OK result to the list by hand, which makes the list reload.
        shadowOf(list).receiveResult(form, Activity.RESULT_OK, null);

        RecyclerView rows = list.findViewById(R.id.ry_feedback);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // While data is empty, BaseQuickAdapter shows its empty view as a child. The wait
        // therefore requires data, a child, and a first child that is not the empty view before
        // the first row is clicked.
        TestBackend.await(() -> adapter.getData().size() > 0 && rows.getChildCount() > 0
                && rows.getChildAt(0) != adapter.getEmptyView());
        rows.getChildAt(0).performClick();
        Intent detailIntent = awaitStarted(FeedbackDetailActivity.class);
        Activity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title_detail);
        TestBackend.await(() -> "问题：播放页进度条拖不动".contentEquals(title.getText()));
    }

    /** F1: in a feedback whose only picture is its second one, tapping it opens the viewer on that
     *  picture, the first and only one of the viewer's list. */
    @Test
    public void f1_feedbackWithOnlySecondPicture() {
        BackendServer server = TestBackend.start();
        newUser(server);
        // Posts a feedback that fills only the second picture slot.
        ClassJobsTest.post("/client/public/feedback/add", "introduce", "封面图不显示", "imgPath2", server.baseUrl() + "/app-bucket/seed/v-1.png");
        // The fresh account has only this one feedback, so the first entry of the list is it.
        String uuid = ClassJobsTest.json(ClassJobsTest.post("/client/feedback/list")).optJSONArray("dataList").optJSONObject(0).optString("productUuid");
        Activity detail = Robolectric.buildActivity(FeedbackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class).putExtra("uuid", uuid)).setup().get();
        View second = detail.findViewById(R.id.iv_img2);
        TestBackend.await(() -> second.getVisibility() == View.VISIBLE);
        second.performClick();
        Intent viewer = awaitStarted(CoursePPTDetailActivity.class);
        // The viewer gets a list with just the one picture, opened at position 0 rather than at
        // the slot index 1.
        assertEquals(1, viewer.getStringArrayListExtra("mediaIdList").size());
        assertEquals(0, viewer.getIntExtra("currentPosition", -1));
    }

    /** Until no request of the app's is in flight (each answer has been handed to the app). */
    static void awaitNoCallInFlight() {
        // runningCallsCount counts calls the dispatcher is still executing. Zero means every
        // response has been handed over, though callbacks posted to the main thread may still be
        // pending, so callers idle the main looper afterwards.
        TestBackend.await(() -> com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void n1_registrationGiftNotice() {
        TestBackend.start();
        loggedOut();
        // answers still in flight from earlier cases (a notice list among them) land first
        awaitNoCallInFlight();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // Runs the notice check on the live activity; the finally block tears it down even if
            // an assertion fails.
            giftNotice(controller.get());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    private static void giftNotice(FragmentActivity main) {
        TestBackend.await(() -> main.findViewById(R.id.nickName_tv) != null);
        // Signs in while MainActivity is already showing, so the registration notice arrives for a
        // running screen.
        TestBackend.signIn();
        // The NoticeType1 flag turning true shows the gift notice is pending.
        TestBackend.await(() -> SharedPreferencesUtil.getBoolean("NoticeType1", false));
        main.findViewById(R.id.main_layout_home).performClick();
        // Opening the home tab shows the notice popup with the notice image passed under ImagKey.
        Intent notice = awaitStarted(NoticeActivity.class);
        assertTrue(notice.getStringExtra("ImagKey").endsWith("notice-1.png"));
        // Reading with a default of true proves the flag was stored as false once shown, not
        // merely absent.
        assertFalse(SharedPreferencesUtil.getBoolean("NoticeType1", true));
        Activity popup = Robolectric.buildActivity(NoticeActivity.class, notice).setup().get();
        popup.findViewById(R.id.image).performClick();
        // Tapping the image opens the user's notice list and closes the popup.
        assertNotNull(awaitStarted(MyNoticeActivity.class));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void n2_pushOpensItsTarget() throws Exception {
        TestBackend.start();
        // a vendor channel opens it from outside the app by JPush's intent URI (action and component)
        Intent push = Intent.parseUri("intent:#Intent;action=com.seldeno.app.PUSH_RESULT;component=com.seldeno.app/.ui.activity.PushResultActivity;end", 0)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"productType\":\"1\",\"productUuid\":\"v-1\",\"msg_id\":\"m-1\"}}");
        // cloneFilter keeps only the intent's matching fields, so the resolution checks the
        // manifest entry alone. exported must be true for the activity to be launched from outside
        // the app.
        ActivityInfo landing = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(push.cloneFilter(), android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertTrue(landing.exported);
        assertEquals(PushResultActivity.class.getName(), landing.name);
        Activity result = Robolectric.buildActivity(PushResultActivity.class, push).setup().get();
        // The productUuid from n_extras reaches the video screen as CourseUuidKey, and the landing
        // activity finishes.
        Intent target = awaitStarted(VideoPlayDetailsActivity.class);
        assertEquals("v-1", target.getStringExtra("CourseUuidKey"));
        assertTrue(result.isFinishing());
    }

    /** N2: a plain notification (no n_extras: nothing to open) opens the app's main screen. */
    @Test
    public void n2_pushWithoutExtrasOpensTheApp() {
        TestBackend.start();
        // The message JSON has no n_extras, so there is no target to open.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushResultActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"m-2\",\"n_content\":\"今日学习提醒\"}");
        Activity result = Robolectric.buildActivity(PushResultActivity.class, push).setup().get();
        assertNotNull(awaitStarted(MainActivity.class));
        assertTrue(result.isFinishing());
    }

    // ---- helpers ----

    private static void loggedOut() {
        // Login state lives in three places: AppCache, UserApiClient's in-memory profile and the
        // stored user_bean preference. All three are cleared together.
        AppCache.getAppCache().exitLogin();
        UserApiClient.getInstance().setUserInfoBean(null);
        SharedPreferencesUtil.setString("user_bean", "");
    }

    /** Registers a new phone through the app's SMS login (its own code from the stand-in). */
    static String newUser(BackendServer server) {
        loggedOut();
        // Builds an 11-digit number from "137" and the last eight decimal digits of
        // System.nanoTime, zero-padded. For example, a remainder of 12345 gives 13700012345.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        // A one-element array serves as a mutable flag the anonymous callback can set.
        boolean[] sent = new boolean[1];
        // Only onComplete sets the flag; the error callbacks leave it false, so the wait below
        // does not pass after a failed send.
        UserApiClient.getInstance().getPhoneCode(phone, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object o) {
                sent[0] = true;
            }

            @Override
            public void onApiError(int code, String message) {
            }

            @Override
            public void onError(JSONObject error) {
            }
        });
        TestBackend.await(() -> sent[0]);
        // Logs in with the code the backend recorded for this phone. Success is detected through
        // AppCache rather than through the empty callbacks.
        UserApiClient.getInstance().login(phone, server.smsCode(phone), null, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onApiError(int code, String message) {
            }

            @Override
            public void onError(JSONObject error) {
            }
        });
        TestBackend.await(() -> AppCache.getAppCache().isLogin());
        return phone;
    }

    /** Fetches the signed-in user's info as the app caches it. */
    static UserInfoBean.UserInfo userInfo() {
        // Every outcome, success or either kind of error, sets done, so the wait ends even when
        // the fetch fails.
        boolean[] done = new boolean[1];
        UserApiClient.getInstance().getetUserInfo(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object o) {
                done[0] = true;
            }

            @Override
            public void onApiError(int code, String message) {
                done[0] = true;
            }

            @Override
            public void onError(JSONObject error) {
                done[0] = true;
            }
        });
        TestBackend.await(() -> done[0]);
        // Returns whatever UserApiClient now caches, which can still be null or stale if the fetch
        // failed.
        return UserApiClient.getInstance().getUserInfoBean();
    }
}
