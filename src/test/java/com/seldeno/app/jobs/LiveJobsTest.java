package com.seldeno.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.livelib.model.DetailLiveModel;
import com.seldeno.livelib.ui.anchor.AnchorActivity;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.livelib.ui.audience.message.CustomAttachParser;
import com.seldeno.livelib.ui.audience.message.CustomAttachment;
import com.seldeno.livelib.ui.audience.message.CustomAttachmentType;
import com.seldeno.livelib.ui.preview.ImagePreviewCardActivity;
import com.seldeno.stub.server.BackendServer;
import com.seldeno.videoplayer.CustomVideoPlay;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs of live rooms (L1–L8), each from its entry screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h2000dp-mdpi")
public class LiveJobsTest {
    private static int phones;
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** L1: a school's 直播 tab lists its lives; 预约 on a free live subscribes (the card then offers
     * 进入), and 进入 opens the live room through the router. */
    @Test
    public void l1_findLivesAndSubscribe() {
        signInNewUser();
        View root = schoolLiveTab();
        View card = JobViews.row(JobViews.text(root, "直播：如何与焦虑共处"));
        View subscribe = card.findViewById(R.id.btn_subscribe);
        assertTrue("a free live not yet subscribed offers 预约", subscribe.isShown());
        subscribe.performClick();
        JobViews.await(() -> "预约成功".equals(ShopScreens.latestToast()));
        JobViews.await(root, () -> {
            TextView t = JobViews.text(root, "直播：如何与焦虑共处");
            return t != null && JobViews.row(t).findViewById(R.id.btn_action).isShown();
        });
        View enter = JobViews.row(JobViews.text(root, "直播：如何与焦虑共处")).findViewById(R.id.btn_action);
        assertEquals("进入", ((TextView) enter).getText().toString());
        enter.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AudienceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("live-1", next.getStringExtra("uuid"));
        assertEquals(AppCache.getAppCache().getToken(), next.getStringExtra("token"));
    }

    /** L2: a viewer opens a free live through the router: the room shows the live with its tabs and
     * waits for the start; when the app's server marks the chat room live, the player plays the stream. */
    @Test
    public void l2_watchLive() {
        TestBackend.signIn();
        AppUtils.jumpToLiveDetail(RuntimeEnvironment.getApplication(), "live-1");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AudienceActivity.class.getName(), next.getComponent().getClassName());
        AudienceActivity activity = Robolectric.buildActivity(AudienceActivity.class, next).setup().get();
        View root = activity.getWindow().getDecorView();
        JobViews.await(root, () -> JobViews.text(root, "直播：如何与焦虑共处") != null && JobViews.text(root, "课件") != null);
        for (String tab : new String[]{"详情", "互动", "推荐"}) assertNotNull(tab, JobViews.text(root, tab));
        JobViews.settle(300);
        CustomVideoPlay player = root.findViewById(R.id.video_replay);
        assertFalse("nothing plays before the live starts", GSYVideoManager.instance().isPlaying());

        Map<String, Object> live = new HashMap<>();
        live.put("liveStatus", "1");
        NIMClient.getService(ChatRoomService.class).updateRoomAs("yx-u-teacher", "room-live-1", false, live);
        JobViews.await(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(GSYVideoManager.instance().isPlaying());
        assertSame(player, GSYVideoManager.instance().listener());
    }

    /** L3: the viewer's text goes to the room and shows in the chat list under the viewer's name, a message another
     * member sends reaches the room's observer and shows as a row, and an emoji picked from the emoji
     * panel goes into the input. When the viewer is muted the input gives way to 禁言中; when the whole
     * room is muted, to 全员禁言中. */
    @Test
    public void l3_chatSendReceiveAndMuted() {
        TestBackend.signIn();
        AudienceActivity activity = openRoom("live-1");
        View root = activity.getWindow().getDecorView();
        RecyclerView chat = root.findViewById(R.id.ry_chat);
        EditText input = root.findViewById(R.id.et_send);
        input.setText("请问怎么报名？");
        root.findViewById(R.id.btn_send_emoji).performClick();
        JobViews.await(root, () -> JobViews.text(chat, "请问怎么报名？") != null);
        // the viewer's own line, under the viewer's name (a screen of an earlier test may send the same text)
        assertNotNull(JobViews.find(chat, v -> v.getParent() == chat && JobViews.visibleTexts(v).containsAll(List.of("林小满", "请问怎么报名？"))));
        assertTrue("the chat list has room on the screen", chat.getHeight() > 0);
        assertEquals("", input.getText().toString());

        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        assertTrue(rooms.sendMessageAs("yx-u-friend", ChatRoomMessageBuilder.createChatRoomTextMessage("room-live-1", "老师好")));
        JobViews.await(root, () -> JobViews.text(chat, "老师好") != null);

        root.findViewById(R.id.iv_camera).performClick();
        RecyclerView emojis = root.findViewById(R.id.ry_emoji);
        JobViews.await(() -> emojis.isShown() && emojis.getChildCount() > 0);
        JobViews.all(emojis.getChildAt(0), TextView.class).get(0).performClick();
        JobViews.await(() -> input.getText().length() > 0);

        TextView notice = root.findViewById(R.id.tv_banned_content);
        rooms.markChatRoomMutedList(true, new MemberOption("room-live-1", "yx-u-student"));
        JobViews.await(() -> root.findViewById(R.id.ll_ban).isShown());
        assertEquals("禁言中", notice.getText().toString());
        assertEquals(View.GONE, input.getVisibility());
        rooms.markChatRoomMutedList(false, new MemberOption("room-live-1", "yx-u-student"));
        JobViews.await(() -> input.isShown());

        rooms.updateRoomAs("yx-u-teacher", "room-live-1", true, null);
        JobViews.await(() -> root.findViewById(R.id.ll_ban).isShown() && "全员禁言中".contentEquals(notice.getText()));
        assertEquals(View.GONE, input.getVisibility());
    }

    /** L3: a card received in the room, decoded by the room's parser, keeps its type when the IM
     * packs it again (to store or forward it). */
    @Test
    public void l3_receivedCardKeepsItsType() throws Exception {
        String wire = CustomAttachParser.packData(CustomAttachmentType.CARD, new JSONObject().put("title", "名片"));
        CustomAttachment received = (CustomAttachment) new CustomAttachParser().parse(wire);
        assertEquals(CustomAttachmentType.CARD, new JSONObject(received.toJson(false)).getInt("type"));
    }

    /** L7: the teacher's 我的直播 lists the school's lives; 开始直播 (camera and microphone granted)
     * asks for the push address and opens the anchor screen with it. */
    @Test
    public void l7_teacherStartsLive() {
        Activity activity = openMyLives();
        RecyclerView list = activity.findViewById(R.id.ry_my_live);
        // the second live (the first stays as the audience tests find it): swipe to it and start it
        list.scrollToPosition(1);
        JobViews.await(() -> JobViews.text(list, "回看：亲子沟通的三个误区") != null);
        JobViews.row(JobViews.text(list, "回看：亲子沟通的三个误区")).findViewById(R.id.btn_start).performClick();
        JobViews.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent anchor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AnchorActivity.class.getName(), anchor.getComponent().getClassName());
        DetailLiveModel push = (DetailLiveModel) anchor.getSerializableExtra("data");
        assertNotNull(push);
        assertTrue(push.getPushUrl(), push.getPushUrl().startsWith("rtmp:") && push.getPushUrl().endsWith("/live/push/live-2"));
    }

    /** L4: the school's teacher is a manager in its live room: its word 更多 opens the manager panel, and 开启禁言
     * (mute all) is sent to the backend, whose answer the screen shows and which mutes the chat room. */
    @Test
    public void l4_managerMutesAll() {
        signInTeacher();
        AudienceActivity activity = openRoom("live-1");
        View root = activity.getWindow().getDecorView();
        JobViews.await(() -> root.findViewById(R.id.iv_more_panel).getVisibility() == View.VISIBLE);
        ClassJobsTest.clickText(root, "更多");
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_more_panel).getVisibility());
        ClassJobsTest.clickText(root, "开启禁言");
        JobViews.await(() -> "已开启全体禁言".equals(ShadowToast.getTextOfLatestToast()));
        // the server mutes the chat room, which tells the room: the manager's key now lifts the mute
        TextView key = root.findViewById(R.id.tv_manager_banned);
        JobViews.await(() -> "解除禁言".contentEquals(key.getText()));
    }

    /** L5: the room's 推荐 tab lists the goods the live sells; tapping one opens its product page
     * through the router. */
    @Test
    public void l5_suggestedGoodsOpenTheProduct() {
        TestBackend.signIn();
        AudienceActivity activity = openRoom("live-1");
        View root = activity.getWindow().getDecorView();
        JobViews.await(root, () -> JobViews.text(root, "亲密关系中的沟通") != null);
        JobViews.row(JobViews.text(root, "亲密关系中的沟通")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VideoPlayDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v-2", next.getStringExtra("CourseUuidKey"));
    }

    /** L6: 投屏 on the player opens the device sheet and browses over the casting stand-in, which
     * finds no TV: the sheet shows its empty tip and no device list. */
    @Test
    public void l6_castFindsNoTv() {
        TestBackend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AudienceActivity activity = openRoom("live-1");
        View root = activity.getWindow().getDecorView();
        View sheet = root.findViewById(R.id.screen_tv);
        root.findViewById(R.id.iv_video_tv).performClick();
        JobViews.await(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        JobViews.await(() -> sheet.findViewById(R.id.tv_empty_tip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.ry_device).getVisibility());
    }

    /** L8: a courseware page's preview: a tap on the word 分享 under its key opens the share
     * sheet (微信好友, 朋友圈, 保存图片, 取消) as the key does, rather than closing the preview. */
    @Test
    public void l8_coursewareShareWordOpensSheet() {
        signInTeacher();
        View root = openRoom("live-1").getWindow().getDecorView();
        ClassJobsTest.clickText(root, "课件");
        JobViews.await(root, () -> root.findViewById(R.id.iv_courseware) != null && root.findViewById(R.id.iv_courseware).isShown());
        root.findViewById(R.id.iv_courseware).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImagePreviewCardActivity preview = Robolectric.buildActivity(ImagePreviewCardActivity.class, next).setup().get();
        touch(JobViews.text(preview.getWindow().getDecorView(), "分享"));
        assertFalse(preview.isFinishing());
        JobViews.await(() -> preview.getSupportFragmentManager().findFragmentByTag("shareImage") != null);
        View sheet = ((DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("shareImage")).getView();
        for (String word : new String[]{"微信好友", "朋友圈", "保存图片", "取消"}) assertTrue(word, JobViews.text(sheet, word).isShown());
    }

    /** L1's gate: a guest's 预约 subscribes nothing and opens the login screen. */
    @Test
    public void l1_guestSubscribeAsksForLogin() {
        AppCache.getAppCache().exitLogin();
        View root = schoolLiveTab();
        View card = JobViews.row(JobViews.text(root, "直播：如何与焦虑共处"));
        card.findViewById(R.id.btn_subscribe).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** L1's gate: the viewer signed out while the school's 直播 tab still offers 进入 on a subscribed
     * live: 进入 opens the login screen, not the live room. */
    @Test
    public void l1_enterAfterSignOutAsksForLogin() {
        signInNewUser();
        View root = schoolLiveTab();
        JobViews.row(JobViews.text(root, "直播：如何与焦虑共处")).findViewById(R.id.btn_subscribe).performClick();
        JobViews.await(root, () -> {
            TextView t = JobViews.text(root, "直播：如何与焦虑共处");
            return t != null && JobViews.row(t).findViewById(R.id.btn_action).isShown();
        });
        AppCache.getAppCache().exitLogin();
        ShopScreens.drain();
        JobViews.row(JobViews.text(root, "直播：如何与焦虑共处")).findViewById(R.id.btn_action).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** L1: 预约 tapped on a slow network that then fails, and the school's page left before that
     * answer comes: it lands on no screen and nothing fails. */
    @Test
    public void l1_subscribeThenLeave() {
        signInNewUser();
        ActivityController<ShopActivity> shop = schoolPage();
        View root = schoolLiveTab(shop);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/client/live/subscribe")) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                throw new IOException("no network");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            JobViews.row(JobViews.text(root, "直播：如何与焦虑共处")).findViewById(R.id.btn_subscribe).performClick();
            shop.pause().stop().destroy();
            MineJobsTest.awaitNoCallInFlight();
            JobViews.settle(300);
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** L1: 预约 with no network: the app says so and nothing fails. */
    @Test
    public void l1_subscribeOffline() {
        signInNewUser();
        View root = schoolLiveTab();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/client/live/subscribe")) throw new IOException("no network");
            return chain.proceed(chain.request());
        }).build());
        try {
            JobViews.row(JobViews.text(root, "直播：如何与焦虑共处")).findViewById(R.id.btn_subscribe).performClick();
            JobViews.await(() -> "网络或服务器异常".equals(ShopScreens.latestToast()));
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** L1: the school's page made again on its 主页 (the phone turned) still shows its tabs. */
    @Test
    public void l1_schoolPageMadeAgain() {
        TestBackend.signIn();
        ActivityController<ShopActivity> shop = schoolPage();
        View root = shop.get().getWindow().getDecorView();
        JobViews.await(() -> pager(root) != null && pager(root).getAdapter() != null && pager(root).getAdapter().getCount() > 0);
        JobViews.settle(1000);
        shop.recreate();
        View again = shop.get().getWindow().getDecorView();
        JobViews.await(again, () -> pager(again) != null && pager(again).getAdapter() != null && pager(again).getAdapter().getCount() > 0);
        shop.pause().stop().destroy();
    }

    /** L2's gate: a paid live not bought shows its price bar, and the viewer is not let into its
     * chat room. */
    @Test
    public void l2_paidLiveNotBoughtShowsPrice() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudienceActivity.class)
                .putExtra("uuid", "live-2").putExtra("token", AppCache.getAppCache().getToken())
                .putExtra("name", "林小满").putExtra("avatar", "");
        AudienceActivity activity = Robolectric.buildActivity(AudienceActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView price = root.findViewById(R.id.tv_price_old);
        JobViews.await(root, () -> price.isShown() && "( 19.90元 ¥39.90 )".contentEquals(price.getText()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_bottom).getVisibility());
        JobViews.settle(300);
        assertTrue(NIMClient.getService(ChatRoomService.class).sendMessageAs("yx-u-friend",
                ChatRoomMessageBuilder.createChatRoomTextMessage("room-live-2", "老师好")));
        JobViews.settle(300);
        assertNull(JobViews.text(root, "老师好"));

        // bought, the ended live plays its replay: its chat room says the live ended ("2")
        signInNewUser();
        ClassJobsTest.post("/order/app_buy_product", "productUuid", "live-2", "payType", "0");
        server.markPaid(server.lastOrderNo());
        intent.putExtra("token", AppCache.getAppCache().getToken());
        CustomVideoPlay player = Robolectric.buildActivity(AudienceActivity.class, intent).setup().get().findViewById(R.id.video_replay);
        JobViews.await(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** The school's page (ShopActivity) on its 直播 tab, once the lives are listed. */
    private static View schoolLiveTab() {
        return schoolLiveTab(schoolPage());
    }

    /** The school's page (ShopActivity) of shop-1, set up. */
    private static ActivityController<ShopActivity> schoolPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("ShopUuidKey", "shop-1");
        return Robolectric.buildActivity(ShopActivity.class, intent).setup();
    }

    private static View schoolLiveTab(ActivityController<ShopActivity> page) {
        View root = page.get().getWindow().getDecorView();
        JobViews.await(() -> pager(root) != null && pager(root).getAdapter() != null && pager(root).getAdapter().getCount() > 0);
        JobViews.settle(1000);
        ViewPager pager = pager(root);
        int live = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("直播".contentEquals(pager.getAdapter().getPageTitle(i))) live = i;
        }
        assertTrue("the school has a 直播 tab", live >= 0);
        pager.setCurrentItem(live, false);
        JobViews.await(root, () -> JobViews.text(root, "直播：如何与焦虑共处") != null);
        return root;
    }

    private AudienceActivity openRoom(String uuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudienceActivity.class)
                .putExtra("uuid", uuid).putExtra("token", AppCache.getAppCache().getToken())
                .putExtra("name", "林小满").putExtra("avatar", "");
        AudienceActivity activity = Robolectric.buildActivity(AudienceActivity.class, intent).setup().get();
        JobViews.await(() -> JobViews.text(activity.getWindow().getDecorView(), "直播：如何与焦虑共处") != null);
        JobViews.settle(300);
        return activity;
    }

    private static ViewPager pager(View root) {
        for (ViewPager p : JobViews.all(root, ViewPager.class)) {
            if (p.getId() == R.id.fragmen_audio_viewpager) return p;
        }
        return null;
    }

    /** A finger down and up at the centre of the view's part on screen, through its window. */
    private static void touch(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seed teacher (school shop-1) in through the app's password login. */
    private static void signInTeacher() {
        AppCache.getAppCache().exitLogin();
        UserApiClient.getInstance().phonePasswordLogin("13800000002", "654321", response -> { });
        JobViews.await(() -> AppCache.getAppCache().isLogin());
    }

    /** Signs a new user in with an SMS code through the app's own login, so no earlier write counts. */
    private void signInNewUser() {
        String mobile = "1390016" + String.format("%04d", (System.nanoTime() / 1000 + ++phones) % 10000);
        AppCache.getAppCache().exitLogin();
        UserApiClient.getInstance().getPhoneCode(mobile, response -> { });
        JobViews.await(() -> "验证码已发送".equals(ShopScreens.latestToast()));
        UserApiClient.getInstance().login(mobile, server.smsCode(mobile), "", response -> { });
        JobViews.await(() -> AppCache.getAppCache().isLogin());
    }

    /** L3: with 只看老师 on, a viewer's line sent meanwhile is not shown; with it off again, the line
     * is back in the chat. */
    @Test
    public void l3_lineSentWhileOnlyTeachersShownComesBack() {
        TestBackend.signIn();
        View root = openRoom("live-1").getWindow().getDecorView();
        RecyclerView chat = root.findViewById(R.id.ry_chat);
        View onlyTeachers = root.findViewById(R.id.sb_role);
        onlyTeachers.performClick();
        assertTrue(NIMClient.getService(ChatRoomService.class).sendMessageAs("yx-u-friend",
                ChatRoomMessageBuilder.createChatRoomTextMessage("room-live-1", "老师讲得真好")));
        JobViews.settle(300);
        assertNull(JobViews.text(chat, "老师讲得真好"));
        onlyTeachers.performClick();
        JobViews.await(root, () -> JobViews.text(chat, "老师讲得真好") != null);
    }

    /** L7: 开始直播 on the anchor screen tapped twice within its countdown, then the screen left: no
     * countdown goes on to start the push after the screen is gone. */
    @Test
    public void l7_startTappedTwiceThenLeftStartsNothing() {
        Activity lives = openMyLives();
        RecyclerView list = lives.findViewById(R.id.ry_my_live);
        list.scrollToPosition(1);
        JobViews.await(() -> JobViews.text(list, "回看：亲子沟通的三个误区") != null);
        JobViews.row(JobViews.text(list, "回看：亲子沟通的三个误区")).findViewById(R.id.btn_start).performClick();
        JobViews.await(() -> shadowOf(lives).peekNextStartedActivityForResult() != null);
        ActivityController<AnchorActivity> anchor = Robolectric.buildActivity(AnchorActivity.class,
                shadowOf(lives).getNextStartedActivityForResult().intent).setup();
        View start = anchor.get().findViewById(R.id.btn_start);
        start.performClick();
        start.performClick();
        anchor.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** The signed-in teacher's 我的直播, with camera and microphone granted, once it lists the lives. */
    private static Activity openMyLives() {
        signInTeacher();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLiveActivity.class)
                .putExtra("token", AppCache.getAppCache().getToken()).putExtra("shopUuid", "shop-1");
        Activity lives = Robolectric.buildActivity(MyLiveActivity.class, intent).setup().get();
        RecyclerView list = lives.findViewById(R.id.ry_my_live);
        JobViews.await(() -> JobViews.text(list, "直播：如何与焦虑共处") != null);
        return lives;
    }
}
