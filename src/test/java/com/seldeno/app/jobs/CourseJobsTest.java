package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.ClassJobsTest.post;
import static com.seldeno.app.jobs.ShopScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.CommentDetailActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MembersActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.ui.activity.PdfColumnDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.fragment.LeaveWordFragment;
import com.seldeno.app.ui.fragment.PdfChapterFragment;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.app.webview.BaseWebView;
import com.seldeno.stub.server.BackendServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

/** Jobs of course detail, comments, collecting, checkout and membership (C1–C8). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** C1: a free video shows its title and no buy bar; a paid column shows its price bar, whose school
     *  link opens the school and whose price opens checkout (login first when logged out). */
    @Test
    public void c1_courseDetail() {
        signIn();
        Activity video = open(VideoPlayDetailsActivity.class, "v-1", "1");
        TextView title = video.findViewById(R.id.item_title);
        TestBackend.await(() -> title.getText().toString().equals("情绪管理入门"));
        assertEquals(View.GONE, video.findViewById(R.id.rl_buy_control).getVisibility());

        Activity column = open(VideoSpecialColumnDetailsActivity.class, "col-v1", "1001");
        TextView price = column.findViewById(R.id.tv_price_old);
        TestBackend.await(() -> price.getText().toString().equals("(99.00元)"));
        assertEquals(View.VISIBLE, column.findViewById(R.id.rl_buy_control).getVisibility());
        assertEquals("心理学十讲（视频专栏）", text(column, R.id.title_tv));

        drain();
        click(column.findViewById(R.id.ll__control_school));
        Intent shop = next();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("shop-1", shop.getStringExtra("ShopUuidKey"));

        click(column.findViewById(R.id.ll_control_price));
        Intent pay = next();
        assertEquals(PaymentPageActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("col-v1", pay.getStringExtra("CourseUuidKey"));
        assertEquals("1001", pay.getStringExtra("CourseTypeKey"));

        AppCache.getInstance().setToken("");
        click(column.findViewById(R.id.ll_control_price));
        assertEquals(VerifyLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /** C1: a single audio course opened by its uuid (as an ad, a push or a coupon does) shows its own card
     *  in the player: its title and its one chapter. */
    @Test
    public void c1_singleAudioPlayerCard() {
        signIn();
        drain();
        AppUtils.jumpToDetails(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "a-1", 2, "", false);
        TestBackend.await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity player = Robolectric.buildActivity(AudioPlayDetailsActivity.class, next()).setup().get();
        TestBackend.await(() -> text(player, R.id.course_title_tv).equals("睡前放松冥想"));
        assertEquals("共1期", text(player, R.id.qishu_tv));
    }

    /** C2: a document column, reached as a camp lesson (the row names no chapter, so AppUtils opens the
     *  column's page): a free chapter opens the reader page, another says 购买后才能学习. */
    @Test
    public void c2_pdfColumnChapters() throws Exception {
        signIn();
        org.json.JSONObject row = ClassJobsTest.json(post("/client/public/training/detail", "productUuid", "tr-1")).getJSONObject("data")
                .getJSONArray("dataList").getJSONObject(0).getJSONArray("dataList").getJSONObject(2);
        Activity camp = Robolectric.buildActivity(TrainingDetailActivity.class, new Intent(app(), TrainingDetailActivity.class).putExtra("productUuid", "tr-1")).setup().get();
        drain();
        AppUtils.jumpToDetailsByTraining2(camp, row.getString("productUuid"), row.getInt("productType"), "tr-1", row.getString("title"),
                "", "15", false, "", row.optString("courseUuid", null), row.getInt("courseType"), 0);
        FragmentActivity pdf = Robolectric.buildActivity(PdfColumnDetailActivity.class, next()).setup().get();
        TestBackend.await(() -> {
            for (Fragment f : pdf.getSupportFragmentManager().getFragments()) {
                if (f instanceof PdfChapterFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerview);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
                }
            }
            return false;
        });
        RecyclerView list = fragment(pdf, PdfChapterFragment.class).getView().findViewById(R.id.recyclerview);
        layOut(list);
        drain();
        click(list.getChildAt(0).findViewById(R.id.item_chapter_rl));
        TestBackend.await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent reader = next();
        assertEquals(CommonWebViewActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getStringExtra("url").contains("courseUuid=pdf-c1"));

        click(list.getChildAt(1).findViewById(R.id.item_chapter_rl));
        assertToast("购买后才能学习");
    }

    /** C2: a document column whose chapter page comes back without a list: loading ends, as for an empty page. */
    @Test
    public void c2_pdfChapterPageWithoutList() {
        signIn();
        OkHttpClient client = TeacherJobsTest.answering("/column/course_list", "{\"code\":1000,\"message\":\"成功\"}");
        try {
            FragmentActivity pdf = open(PdfColumnDetailActivity.class, "pdf-1", "1016");
            TestBackend.await(() -> pdf.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PdfChapterFragment && f.getView() != null
                    && f.getView().findViewById(R.id.progress_view).getVisibility() == View.GONE));
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** C3: comments under a video: the list loads, a like counts up and back, a blank comment is not sent,
     *  a written one is posted with 发送 and listed; on the audio page, listed at once with 回复 0. */
    @Test
    public void c3_comments() {
        signIn();
        FragmentActivity video = open(VideoPlayDetailsActivity.class, "v-1", "1");
        LeaveWordFragment comments = fragment(video, LeaveWordFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(hasText(list, "讲得很清楚，收获很多。"));

        View row = firstRow(list);
        TextView zan = row.findViewById(R.id.zanCount_tv);
        int likes = Integer.parseInt(zan.getText().toString());
        click(row.findViewById(R.id.zanCount_ll));
        TestBackend.await(() -> zan.getText().toString().equals(String.valueOf(likes + 1)));
        click(row.findViewById(R.id.zanCount_ll));
        TestBackend.await(() -> zan.getText().toString().equals(String.valueOf(likes)));

        click(video.findViewById(R.id.comment_rl));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        EditText input = popup.getContentView().findViewById(R.id.comment_et);
        int before = list.getAdapter().getItemCount();
        // sent as a person sends it: with the keyboard's action key the field asks for
        input.setText("   ");
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        TestBackend.await(() -> true);
        assertTrue(popup.isShowing());
        assertEquals(before, list.getAdapter().getItemCount());

        input.setText("第三个练习很有用");
        click(popup.getContentView().findViewById(R.id.tv_commit)); // 发送
        TestBackend.await(() -> !popup.isShowing() && list.getAdapter().getItemCount() == before + 1);
        TestBackend.await(() -> hasText(list, "第三个练习很有用"));

        // the audio page lists a comment just sent without a reload (addLocalComment): 回复 0, not 回复 null
        FragmentActivity audio = open(AudioPlayDetailsActivity.class, "a-1", "2");
        TestBackend.await(() -> audio.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LeaveWordFragment && f.getView() != null));
        RecyclerView audioList = fragment(audio, LeaveWordFragment.class).getView().findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(audioList, "暂无数据")); // its list's answer, which would wipe a comment added before it
        click(audio.findViewById(R.id.comment_rl));
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.comment_et)).setText("睡前听很放松");
        click(box.findViewById(R.id.tv_commit)); // 发送
        TestBackend.await(() -> hasText(audioList, "睡前听很放松"));
        assertEquals("0", ((TextView) firstRow(audioList).findViewById(R.id.replyCount_tv)).getText().toString());
    }

    /** C3: a comment's page whose detail failed to load (no connection): its 点赞 does nothing. */
    @Test
    public void c3_commentLikeWithoutItsDetail() {
        signIn();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/comment/get_comment_info")) throw new java.io.IOException("no connection");
            return chain.proceed(chain.request());
        }).build());
        try {
            Intent intent = new Intent(app(), CommentDetailActivity.class).putExtra("CommentUuidKey", "cm-1")
                    .putExtra("CourseUuidKey", "v-1").putExtra("CourseTypeKey", "1");
            Activity comment = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
            JobViews.settle(300);
            click(comment.findViewById(R.id.zanCount_ll));
            assertFalse(comment.isFinishing());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** C3: a comment's page whose reply page comes back without a list: it shows 暂无数据, as for an empty page. */
    @Test
    public void c3_commentRepliesWithoutList() {
        signIn();
        OkHttpClient client = TeacherJobsTest.answering("/comment/list", "{\"code\":1000,\"message\":\"成功\"}");
        try {
            Intent intent = new Intent(app(), CommentDetailActivity.class).putExtra("CommentUuidKey", "cm-1")
                    .putExtra("CourseUuidKey", "v-1").putExtra("CourseTypeKey", "1");
            Activity comment = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
            RecyclerView list = comment.findViewById(R.id.recyclerview);
            TestBackend.await(() -> hasText(list, "暂无数据"));
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** C3: a comment's page left before its detail came (in a process restored on it, where the start's
     *  error handler isn't set, an error there ends the app): the late answer draws on no closed screen. */
    @Test
    public void c3_commentLeftBeforeItsDetail() {
        signIn();
        OkHttpClient client = TeacherJobsTest.slow("/comment/get_comment_info");
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Intent intent = new Intent(app(), CommentDetailActivity.class).putExtra("CommentUuidKey", "cm-1")
                    .putExtra("CourseUuidKey", "v-1").putExtra("CourseTypeKey", "1");
            Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().pause().stop().destroy();
            JobViews.settle(1500);
            assertEquals(java.util.List.of(), errors);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
            OkHttpUtils.initClient(client);
        }
    }

    /** C4: 收藏 on a course counts up and back; 点赞 on a listen-book counts up and back. */
    @Test
    public void c4_collectAndLike() {
        signIn();
        Activity video = open(VideoPlayDetailsActivity.class, "v-2", "1");
        TextView count = video.findViewById(R.id.collect_number_tv);
        TestBackend.await(() -> !count.getText().toString().isEmpty());
        int collects = Integer.parseInt(count.getText().toString());
        click(video.findViewById(R.id.collect_rl));
        TestBackend.await(() -> count.getText().toString().equals(String.valueOf(collects + 1)));
        click(video.findViewById(R.id.collect_rl));
        TestBackend.await(() -> count.getText().toString().equals(String.valueOf(collects)));

        Activity book = open(ListenBookDetailActivity.class, "lb-1", "8");
        TextView zan = book.findViewById(R.id.zan_tv);
        TestBackend.await(() -> text(book, R.id.title_tv).equals("《被讨厌的勇气》精读")); // zan_tv shows the layout's 0 till then
        int likes = Integer.parseInt(zan.getText().toString());
        click(book.findViewById(R.id.zan_rl));
        TestBackend.await(() -> zan.getText().toString().equals(String.valueOf(likes + 1)));
        click(book.findViewById(R.id.zan_rl));
        TestBackend.await(() -> zan.getText().toString().equals(String.valueOf(likes)));
    }

    /** C5: from the detail's buy bar to checkout: price and balance show, no method ⇒ 请选择支付方式,
     *  WeChat ⇒ not installed and no order, balance ⇒ 支付成功 and the detail reloads as bought. */
    @Test
    public void c5_checkout() {
        BackendServer server = TestBackend.start();
        signIn();
        Activity video = open(VideoPlayDetailsActivity.class, "v-2", "1");
        View buyBar = video.findViewById(R.id.rl_buy_control);
        TestBackend.await(() -> text(video, R.id.tv_price_old).equals("(29.90元)"));
        assertEquals(View.VISIBLE, buyBar.getVisibility());
        drain();
        click(video.findViewById(R.id.ll_control_price));
        Intent checkout = next();
        assertEquals(PaymentPageActivity.class.getName(), checkout.getComponent().getClassName());

        Activity pay = Robolectric.buildActivity(PaymentPageActivity.class, checkout).setup().get();
        TestBackend.await(() -> text(pay, R.id.balance_tv).endsWith("心和币") && text(pay, R.id.produce_title_tv).equals("亲密关系中的沟通"));
        // the coupon's answer loads the wallet again, and that answer preselects balance anew: choose after it
        TestBackend.await(() -> !text(pay, R.id.yhj_price_tv).isEmpty()
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals("29.90", text(pay, R.id.price_tv));

        click(pay.findViewById(R.id.balance_slelete_iv)); // balance was preselected: now nothing is
        click(pay.findViewById(R.id.pay_rl));
        assertToast("请选择支付方式");

        String lastOrder = server.lastOrderNo();
        click(pay.findViewById(R.id.weixin_selelte_iv));
        click(pay.findViewById(R.id.pay_rl));
        assertToast("您还未安装微信客户端！");
        assertEquals(lastOrder, server.lastOrderNo());

        click(pay.findViewById(R.id.balance_slelete_iv));
        click(pay.findViewById(R.id.pay_rl));
        assertToast("支付成功");
        TestBackend.await(() -> pay.isFinishing());
        assertNotEquals(lastOrder, server.lastOrderNo());
        TestBackend.await(() -> buyBar.getVisibility() == View.GONE);
    }

    /** C5: a balance equal to the amount to pay covers it: a new account (0.00) signing up for a free
     *  session pays with its balance, and no recharge is asked for. */
    @Test
    public void c5_balanceEqualToPriceIsEnough() {
        String phone = MineJobsTest.newUser(TestBackend.start());
        Intent checkout = new Intent(app(), PaymentPageActivity.class).putExtra("CourseUuidKey", "plan-1").putExtra("CourseTypeKey", "1012")
                .putExtra("LinkMainName", "林小满").putExtra("LinkMainPhone", phone);
        Activity pay = Robolectric.buildActivity(PaymentPageActivity.class, checkout).setup().get();
        TestBackend.await(() -> text(pay, R.id.balance_tv).contains("心和币") && text(pay, R.id.pay_price_tv).equals("0.00"));
        assertEquals("0.00心和币", text(pay, R.id.balance_tv));
        assertEquals(View.GONE, pay.findViewById(R.id.rechange_rl).getVisibility());
        click(pay.findViewById(R.id.pay_rl));
        assertToast("支付成功");
    }

    /** C6: my coupons list both coupons; at checkout 优惠券 opens them in pick mode, and the picked one
     *  comes back and the price is recalculated. */
    @Test
    public void c6_coupons() {
        signIn();
        Activity mine = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        RecyclerView all = mine.findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(all, "满20减5") && hasText(all, "沟通课体验券"));
        assertEquals("元", text(mine, R.id.dw_tv)); // 满减 coupons (couponType 0) are amounts, not discounts

        Intent checkout = new Intent(app(), PaymentPageActivity.class).putExtra("CourseUuidKey", "col-v1").putExtra("CourseTypeKey", "1001");
        Activity pay = Robolectric.buildActivity(PaymentPageActivity.class, checkout).setup().get();
        // asked without a coupon, the server picks the usable one that takes most off; the amount to pay is that
        // coupon's actual price, so it is checked once the picked coupon comes back
        TestBackend.await(() -> text(pay, R.id.yhj_price_tv).equals("-5.00 心和币") && text(pay, R.id.price_tv).equals("99.00"));
        drain();
        click(pay.findViewById(R.id.youhuijuan));
        Intent pick = next();
        assertEquals(MyNoticeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("选择优惠劵", pick.getStringExtra("ActivityTitle"));

        Activity coupons = Robolectric.buildActivity(MyNoticeActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(list, "满20减5"));
        assertEquals(1, list.getAdapter().getItemCount()); // the other coupon is for another course
        click(firstRow(list).findViewById(R.id.item_ll));
        click(coupons.findViewById(R.id.back_rl_my_notice));
        TestBackend.await(() -> text(pay, R.id.yhj_price_tv).equals("-5.00 心和币") && text(pay, R.id.pay_price_tv).equals("94.00"));
    }

    /** C7: the school's membership page; its bridge's jump to checkout opens login and orders nothing
     *  when logged out, and places a WeChat order (left unpaid here) when logged in. */
    @Test
    public void c7_membershipCheckoutBridge() throws Exception {
        BackendServer server = TestBackend.start();
        signIn();
        Intent intent = new Intent(app(), MembersActivity.class).putExtra("shopUuid", "shop-1");
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, intent).setup().get();
        WebView web = JobViews.first(members.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("shopUuid=shop-1"));
        MembersActivity.JsObject bridge = (MembersActivity.JsObject) shadowOf(web).getJavascriptInterface("AppBridge");
        String order = "{\"productUuid\":\"col-a1\",\"productType\":\"1002\"}";

        AppCache.getInstance().setToken("");
        String lastOrder = server.lastOrderNo();
        LoggedOut loggedOut = new LoggedOut(); // an order call without a token is answered 1004, and the app logs out
        EventBus.getDefault().register(loggedOut);
        drain();
        Thread.sleep(450); // the bridge's fast-click guard
        bridge.jump(5016, order);
        assertEquals(VerifyLoginActivity.class.getName(), next().getComponent().getClassName());
        Thread.sleep(500);
        TestBackend.await(() -> true);
        EventBus.getDefault().unregister(loggedOut);
        assertEquals(lastOrder, server.lastOrderNo());
        assertEquals("no order call while logged out", 0, loggedOut.count);

        signIn();
        Thread.sleep(450);
        bridge.jump(5016, order);
        TestBackend.await(() -> server.lastOrderNo() != null && !server.lastOrderNo().equals(lastOrder));
        // WeChat can't pay here: the column stays unbought
        assertTrue(post("/client/public/column/audio_column_detail", "columnUuid", "col-a1").contains("\"isBuy\":0"));
    }

    /** C8: a web page's buy request (jump 结算台) reaches the order call, a WeChat order left unpaid;
     *  WeChat pay params from the page meet no WeChat: 请安装最新的微信APP and the page's failed callback. */
    @Test
    public void c8_webPagePurchase() throws Exception {
        BackendServer server = TestBackend.start();
        signIn();
        Intent intent = new Intent(app(), CommonWebViewActivity.class).putExtra("title", "会员中心")
                .putExtra("url", server.baseUrl() + "share/vip");
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        BaseWebView web = page.findViewById(R.id.web_view);
        String lastOrder = server.lastOrderNo();
        Thread.sleep(450); // the checkout's fast-click guard
        web.jump(5016, "{\"productUuid\":\"col-v1\",\"productType\":\"1001\"}");
        TestBackend.await(() -> server.lastOrderNo() != null && !server.lastOrderNo().equals(lastOrder));
        assertTrue(post("/client/public/column/video_column_detail", "columnUuid", "col-v1").contains("\"isBuy\":0"));

        web.XHapi("wxPay", "{\"options\":{\"appId\":\"wx-stand-in\"}}", "paySuccess", "payFailed");
        assertToast("请安装最新的微信APP");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:JSBridge.payFailed("));
    }

    public static class LoggedOut {
        int count;

        @Subscribe
        public void on(UserApiClient.ExitLogin event) {
            count++;
        }
    }

    private static <T extends FragmentActivity> T open(Class<T> screen, String uuid, String type) {
        Intent intent = new Intent(app(), screen).putExtra("CourseUuidKey", uuid).putExtra("CourseTypeKey", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
