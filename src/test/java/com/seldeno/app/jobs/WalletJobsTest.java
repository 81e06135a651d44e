package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.ShopScreens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.ui.activity.InviteGiftActivity;
import com.seldeno.app.ui.activity.InviteRecordActivity;
import com.seldeno.app.ui.activity.MineCollectActivity;
import com.seldeno.app.ui.activity.MineAplayActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.MineOrderActivity;
import com.seldeno.app.ui.activity.MineWalletActivity;
import com.seldeno.app.ui.activity.MyTrainingActivity;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.ui.activity.ProxyCustomActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.dialog.ShareBottomLiveDialog;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.stub.server.BackendServer;
import com.xiaojinzi.component.impl.Router;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the wallet, orders, purchases, collection, invitations and sharing (W1–W4, I1–I3). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** W1: the wallet shows the balance and the packages; no package ⇒ 请选择购买的心和币; a package goes
     *  to WeChat pay, whose order stays unpaid until the payment is reported; then the balance grows. */
    @Test
    public void w1_walletRecharge() {
        BackendServer server = TestBackend.start();
        signIn();
        Activity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.currency_tv);
        RecyclerView packages = wallet.findViewById(R.id.currency_recyclerView);
        TestBackend.await(() -> !balance.getText().toString().isEmpty()
                && packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        double before = Double.parseDouble(balance.getText().toString());
        assertTrue(hasText(packages, "6.00元"));

        click(wallet.findViewById(R.id.ok_pay_tv));
        assertToast("请选择购买的心和币");

        String lastOrder = server.lastOrderNo();
        click(firstRow(packages).findViewById(R.id.item_wallet_LinearLayout));
        click(wallet.findViewById(R.id.ok_pay_tv));
        TestBackend.await(() -> server.lastOrderNo() != null && !server.lastOrderNo().equals(lastOrder));
        Activity again = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        TextView unpaid = again.findViewById(R.id.currency_tv);
        TestBackend.await(() -> !unpaid.getText().toString().isEmpty());
        assertEquals(before, Double.parseDouble(unpaid.getText().toString()), 0.001);

        server.markPaid(server.lastOrderNo());
        Activity paid = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        TextView after = paid.findViewById(R.id.currency_tv);
        TestBackend.await(() -> !after.getText().toString().isEmpty());
        assertEquals(before + 6, Double.parseDouble(after.getText().toString()), 0.001);
    }

    /** W2: 消费记录 in the wallet opens my orders, which list a paid recharge under 全部. */
    @Test
    public void w2_myOrders() {
        BackendServer server = TestBackend.start();
        signIn();
        Activity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        RecyclerView packages = wallet.findViewById(R.id.currency_recyclerView);
        TestBackend.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        String lastOrder = server.lastOrderNo();
        click(layOut(packages).getChildAt(1).findViewById(R.id.item_wallet_LinearLayout));
        click(wallet.findViewById(R.id.ok_pay_tv));
        TestBackend.await(() -> server.lastOrderNo() != null && !server.lastOrderNo().equals(lastOrder));
        server.markPaid(server.lastOrderNo());

        drain();
        click(wallet.findViewById(R.id.tv_order_record));
        Intent orders = next();
        assertEquals(MineOrderActivity.class.getName(), orders.getComponent().getClassName());
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(MineOrderActivity.class, orders).setup().get();
        TestBackend.await(() -> hasText(page.getWindow().getDecorView(), "+¥30.00"));
    }

    /** W3: a course bought with the balance is listed in 我的课程, beside the team bought before with its line. */
    @Test
    public void w3_myCourses() {
        signIn();
        Intent checkout = new Intent(app(), PaymentPageActivity.class).putExtra("CourseUuidKey", "a-1").putExtra("CourseTypeKey", "2");
        Activity pay = Robolectric.buildActivity(PaymentPageActivity.class, checkout).setup().get();
        TestBackend.await(() -> text(pay, R.id.balance_tv).endsWith("心和币") && text(pay, R.id.pay_price_tv).equals("9.90"));
        click(pay.findViewById(R.id.pay_rl));
        assertToast("支付成功");

        Activity mine = Robolectric.buildActivity(MineCourseActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(list, "睡前放松冥想") && hasText(list, "两人结伴，每天十分钟"));
    }

    /** W3: a free offline session signed up for at checkout is listed in 我的报名, not in 我的课程; a free
     *  camp joined on its page is listed in 我的特训营. */
    @Test
    public void w3_mySignUps() {
        signIn();
        Intent checkout = new Intent(app(), PaymentPageActivity.class).putExtra("CourseUuidKey", "plan-1").putExtra("CourseTypeKey", "1012")
                .putExtra("LinkMainName", "林小满").putExtra("LinkMainPhone", "13800000001");
        Activity pay = Robolectric.buildActivity(PaymentPageActivity.class, checkout).setup().get();
        TestBackend.await(() -> text(pay, R.id.balance_tv).endsWith("心和币") && text(pay, R.id.pay_price_tv).equals("0.00"));
        click(pay.findViewById(R.id.pay_rl));
        assertToast("支付成功");

        Activity applied = Robolectric.buildActivity(MineAplayActivity.class).setup().get();
        RecyclerView list = applied.findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(list, "正念减压工作坊"));
        RecyclerView courses = Robolectric.buildActivity(MineCourseActivity.class).setup().get().findViewById(R.id.recyclerview);
        TestBackend.await(() -> hasText(courses, "两人成团：每天懂一点心理学"));
        assertFalse(hasText(courses, "null")); // the session has no title of its own

        Activity camp = Robolectric.buildActivity(TrainingDetailActivity.class,
                new Intent(app(), TrainingDetailActivity.class).putExtra("productUuid", "tr-1")).setup().get();
        TestBackend.await(() -> text(camp, R.id.tv_center_title).equals("免费报名"));
        click(camp.findViewById(R.id.ll_training_buy));
        assertToast("报名成功");
        Activity camps = Robolectric.buildActivity(MyTrainingActivity.class).setup().get();
        TestBackend.await(() -> hasText(camps.getWindow().getDecorView(), "21天情绪觉察特训营")
                && !hasText(camps.getWindow().getDecorView(), "沟通力进阶营"));
    }

    /** W4: a course collected on its detail page is listed in 我的收藏. */
    @Test
    public void w4_myCollection() {
        signIn();
        Intent intent = new Intent(app(), VideoPlayDetailsActivity.class).putExtra("CourseUuidKey", "v-1");
        Activity video = Robolectric.buildActivity(VideoPlayDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> text(video, R.id.item_title).equals("情绪管理入门"));
        String count = text(video, R.id.collect_number_tv);
        click(video.findViewById(R.id.collect_rl));
        TestBackend.await(() -> !text(video, R.id.collect_number_tv).equals(count));

        Activity mine = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        TestBackend.await(() -> hasText(mine.getWindow().getDecorView(), "情绪管理入门"));
    }

    /** I2: the people I invited; as an agent, my sub-agents. */
    @Test
    public void i2_inviteRecords() {
        signIn();
        Intent records = new Intent(app(), InviteRecordActivity.class).putExtra("token", AppCache.getAppCache().getToken());
        Activity list = Robolectric.buildActivity(InviteRecordActivity.class, records).setup().get();
        TestBackend.await(() -> hasText(list.getWindow().getDecorView(), "陈一"));

        Intent subs = new Intent(app(), ProxyCustomActivity.class).putExtra("enter_type", 1)
                .putExtra("token", AppCache.getAppCache().getToken());
        Activity sub = Robolectric.buildActivity(ProxyCustomActivity.class, subs).setup().get();
        TestBackend.await(() -> hasText(sub.getWindow().getDecorView(), "下级代理")
                && hasText(sub.getWindow().getDecorView(), "陈一"));
    }

    /** I2: an agent's 我的客户 lists his customers, not the agents he brought in (下级代理's). */
    @Test
    public void i2_customersAreNotSubAgents() {
        TestBackend.start();
        UserApiClient.getInstance().phonePasswordLogin("13800000003", "111111", response -> { });
        TestBackend.await(() -> AppCache.getAppCache().isLogin());
        Intent customers = new Intent(app(), ProxyCustomActivity.class).putExtra("enter_type", 0)
                .putExtra("token", AppCache.getAppCache().getToken());
        Activity custom = Robolectric.buildActivity(ProxyCustomActivity.class, customers).setup().get();
        TestBackend.await(() -> hasText(custom.getWindow().getDecorView(), "王小禾"));
        assertFalse(hasText(custom.getWindow().getDecorView(), "赵小川"));
    }

    /** I1: the invite page opens its rules and the invite records. */
    @Test
    public void i1_invitePage() {
        signIn();
        FragmentActivity invite = Robolectric.buildActivity(InviteGiftActivity.class).setup().get();
        TextView title = invite.findViewById(R.id.toolbar).findViewById(R.id.tv_title);
        assertEquals("邀请有礼", title.getText().toString());
        click(invite.findViewById(R.id.tv_ruler));
        assertTrue(invite.getSupportFragmentManager().findFragmentByTag("ruler") != null);

        drain();
        TextView records = invite.findViewById(R.id.toolbar).findViewById(R.id.tv_right);
        assertEquals("邀请记录", records.getText().toString());
        click(records);
        Intent next = next();
        assertEquals(InviteRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppCache.getAppCache().getToken(), next.getStringExtra("token"));
    }

    /** I1: each invite poster is the poster image with a QR code of my invite link drawn where the
     *  poster's layout puts it; sharing it needs WeChat (not installed here); saving needs the
     *  storage permission (refused once ⇒ the settings hint), then goes to the gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void i1_invitePosters() {
        signIn();
        InviteGiftActivity invite = Robolectric.buildActivity(InviteGiftActivity.class).setup().get();
        TestBackend.await(() -> invite.getBitmapList().size() == 1 && ((Banner<?, ?>) invite.findViewById(R.id.banner)).getRealCount() == 1);
        Bitmap poster = invite.getBitmapList().get(0);
        assertEquals(750, poster.getWidth());
        assertEquals(1334, poster.getHeight());
        assertEquals(invite.getShareUrl(), qrText(poster, 275, 1034, 200, 200));
        assertTrue(invite.getShareUrl().endsWith("/share/invite?referUuid=u-student"));

        click(invite.findViewById(R.id.ll_wechat));
        assertToast("您还未安装微信客户端");
        ShadowToast.reset();
        click(invite.findViewById(R.id.ll_moments));
        assertToast("您还未安装微信客户端");

        click(invite.findViewById(R.id.ll_local));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(invite).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(invite.findViewById(R.id.ll_local));
        assertToast("缺少文件权限,请在设置-应用-权限授权读写权限");

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(invite.findViewById(R.id.ll_local));
        assertToast("图片保存成功");
    }

    /** The text of the QR code in this square of the bitmap (zxing's reader). */
    private static String qrText(Bitmap bitmap, int x, int y, int width, int height) {
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, x, y, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            throw new AssertionError("no QR code at " + x + "," + y, e);
        }
    }

    /** I3: the live room's share route opens the share-and-link sheet; its link panel shares to WeChat
     *  (not installed here); the image preview's route opens the bottom share sheet. */
    @Test
    public void i3_shareSheets() {
        signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("produceType", 10);
        bundle.putString("shareUrl", "");
        bundle.putString("title", "直播：如何与焦虑共处");
        bundle.putString("desc", "周老师在线答疑");
        bundle.putSerializable("productUuid", "live-1");
        DialogFragment sheet = (DialogFragment) Router.with("bottomShareAndLink").putAll(bundle).navigate();
        assertTrue(sheet instanceof ShareAndLinkDialog);
        sheet.show(host.getSupportFragmentManager(), "sharelink");
        TestBackend.await(() -> sheet.getView() != null);
        View root = sheet.getView();
        click(root.findViewById(R.id.rl_link));
        TestBackend.await(() -> root.findViewById(R.id.rl_share_link).getVisibility() == View.VISIBLE);
        click(root.findViewById(R.id.ll_link_wechat));
        assertToast("您还未安装微信客户端");

        Bundle image = new Bundle();
        image.putString("imageUrl", TestBackend.start().baseUrl() + "app-bucket/seed/poster-1.png");
        DialogFragment imageSheet = (DialogFragment) Router.with("ShareBottomLiveDialog").putAll(image).navigate();
        assertTrue(imageSheet instanceof ShareBottomLiveDialog);
        imageSheet.show(host.getSupportFragmentManager(), "shareImage");
        TestBackend.await(() -> imageSheet.getView() != null);
        assertEquals(View.VISIBLE, imageSheet.getView().findViewById(R.id.rl_wechat).getVisibility());
    }

    /** I3: a course's share sheet composes its poster from the style's layout blocks (the cover, the round
     *  avatar, the title, and a QR code of the course's share link with my invite) on the poster background;
     *  sending the poster to WeChat says WeChat is not installed; a guest's poster is drawn too (with no name). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void i3_coursePoster() {
        signIn();
        MineJobsTest.userInfo(); // as the Mine tab does
        FragmentActivity column = columnWithPoster();
        View sheet = column.getSupportFragmentManager().findFragmentByTag("sharelink").getView();
        Banner<?, ?> banner = sheet.findViewById(R.id.banner);
        Bitmap poster = (Bitmap) banner.getAdapter().getRealData(0);
        assertEquals(750, poster.getWidth());
        assertEquals(1334, poster.getHeight());
        assertEquals(0xfffff4e6, poster.getPixel(700, 1300));
        assertEquals(0xff3a7bd5, poster.getPixel(375, 280));
        assertEquals(0xff3a7bd5, poster.getPixel(88, 648));
        assertEquals(0xfffff4e6, poster.getPixel(42, 602));
        boolean title = false;
        for (int x = 40; x < 710 && !title; x++) {
            for (int y = 740; y < 800 && !title; y++) title = Color.red(poster.getPixel(x, y)) < 0x80;
        }
        assertTrue("no title drawn", title);
        String link = qrText(poster, 275, 1034, 200, 200);
        assertTrue(link, link.contains("?columnUuid=col-v1&productType=1001&F_OS=2&referUuid=u-student&companyUuid="));

        click(sheet.findViewById(R.id.rl_wechat));
        assertToast("您还未安装微信客户端");

        // the listen book's share draws its poster from the blocks' every field (centerX too) and shows it
        AppShareUtils.getShare(column, "lb-1", "8", "", "", "");
        TestBackend.await(() -> shadowOf(app()).getLatestPopupWindow() != null);

        AppCache.getInstance().setToken("");
        columnWithPoster();
    }

    /** The video column 心理学十讲 with its share sheet open, once the sheet shows the drawn poster. */
    private static FragmentActivity columnWithPoster() {
        Intent intent = new Intent(app(), VideoSpecialColumnDetailsActivity.class).putExtra("CourseUuidKey", "col-v1").putExtra("CourseTypeKey", "1001");
        FragmentActivity column = (FragmentActivity) Robolectric.buildActivity(VideoSpecialColumnDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> text(column, R.id.title_tv).equals("心理学十讲（视频专栏）"));
        click(column.findViewById(R.id.share_rl));
        TestBackend.await(() -> column.getSupportFragmentManager().findFragmentByTag("sharelink") != null
                && column.getSupportFragmentManager().findFragmentByTag("sharelink").getView() != null);
        Banner<?, ?> banner = column.getSupportFragmentManager().findFragmentByTag("sharelink").requireView().findViewById(R.id.banner);
        TestBackend.await(() -> banner.getRealCount() == 1);
        return column;
    }

    /** I3: signed in, before my info is loaded (a fresh start, the Mine tab not yet opened), the listen
     *  book's share still draws its poster and shows it. */
    @Test
    public void i3_posterBeforeMyInfoIsLoaded() {
        signIn();
        UserApiClient.getInstance().setUserInfoBean(null);
        Intent intent = new Intent(app(), VideoSpecialColumnDetailsActivity.class).putExtra("CourseUuidKey", "col-v1").putExtra("CourseTypeKey", "1001");
        FragmentActivity column = (FragmentActivity) Robolectric.buildActivity(VideoSpecialColumnDetailsActivity.class, intent).setup().get();
        AppShareUtils.getShare(column, "lb-1", "8", "", "", "");
        TestBackend.await(() -> shadowOf(app()).getLatestPopupWindow() != null);
    }
}
