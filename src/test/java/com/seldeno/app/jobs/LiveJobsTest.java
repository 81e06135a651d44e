package com.seldeno.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.livelib.model.DetailLiveModel;
import com.seldeno.livelib.ui.anchor.AnchorActivity;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs of issue 16: live rooms (L1–L7), each from its entry screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-mdpi")
public class LiveJobsTest {
    private static int phones;
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** L7: the teacher's 我的直播 lists the school's lives; 开始直播 (camera and microphone granted)
     * asks for the push address and opens the anchor screen with it. */
    @Test
    public void l7_teacherStartsLive() {
        signInTeacher();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLiveActivity.class)
                .putExtra("token", AppCache.getAppCache().getToken()).putExtra("shopUuid", "shop-1");
        Activity activity = Robolectric.buildActivity(MyLiveActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_my_live);
        JobViews.await(() -> JobViews.text(list, "直播：如何与焦虑共处") != null);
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

    /** L4: the school's teacher is a manager in its live room: the manager panel shows, and 开启禁言
     * (mute all) is sent to the backend, whose answer the screen shows. */
    @Test
    public void l4_managerMutesAll() {
        signInTeacher();
        AudienceActivity activity = openRoom("live-1");
        View root = activity.getWindow().getDecorView();
        JobViews.await(() -> root.findViewById(R.id.iv_more_panel).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.ll_toggle_ban).performClick();
        JobViews.await(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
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
        JobViews.await(() -> server.smsCode(mobile) != null);
        UserApiClient.getInstance().login(mobile, server.smsCode(mobile), "", response -> { });
        JobViews.await(() -> AppCache.getAppCache().isLogin());
    }
}
