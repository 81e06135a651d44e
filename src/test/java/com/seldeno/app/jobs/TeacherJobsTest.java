package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.ClassJobsTest.clickText;
import static com.seldeno.app.jobs.ClassJobsTest.findList;
import static com.seldeno.app.jobs.ClassJobsTest.firstChild;
import static com.seldeno.app.jobs.ClassJobsTest.hasText;
import static com.seldeno.app.jobs.ClassJobsTest.launch;
import static com.seldeno.app.jobs.ClassJobsTest.post;
import static com.seldeno.app.jobs.ClassJobsTest.tapIn;
import static com.seldeno.app.jobs.JobViews.await;
import static com.seldeno.app.jobs.JobViews.viewWithText;
import static com.seldeno.app.jobs.ShopScreens.app;
import static com.seldeno.app.jobs.ShopScreens.shown;
import static com.seldeno.app.jobs.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.HomeMentorBean;
import com.seldeno.app.networkrequest.model.HomeSchoolBean;
import com.seldeno.app.ui.activity.BusinessCompanyListActivity;
import com.seldeno.app.ui.activity.CardDetailActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.DynamicStateDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MyCourseActivity;
import com.seldeno.app.ui.activity.MyDynamicStateActivity;
import com.seldeno.app.ui.activity.MySchoolActivity;
import com.seldeno.app.ui.activity.MySchoolNewActivity;
import com.seldeno.app.ui.activity.MySchoolQrActivity;
import com.seldeno.app.ui.activity.MyShortVidioActivity;
import com.seldeno.app.ui.activity.PublishPictureActivity;
import com.seldeno.app.ui.activity.ProxyCustomActivity;
import com.seldeno.app.ui.activity.PublishShortVidioActivity;
import com.seldeno.app.ui.activity.SchoolMoreActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.MentorViewDetailActivity;
import com.seldeno.app.ui.activity.MineCollectActivity;
import com.seldeno.app.ui.activity.MiniVideoDetailActivity;
import com.seldeno.app.ui.activity.ShortVidoDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.adapter.MentorViewAdapter;
import com.seldeno.app.ui.adapter.MyDynamicStateAdapter;
import com.seldeno.app.ui.adapter.ShortVido3Adapter;
import com.seldeno.app.ui.adapter.teacher.ChildTeacherAdapter;
import com.seldeno.app.ui.fragment.mine.AccountProxyFragment;
import com.seldeno.app.ui.fragment.mine.AccountSelfFragment;
import com.seldeno.app.ui.fragment.mine.AccountTeacherFragment;
import com.seldeno.app.ui.mine.comment.TeacherCommentActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;

/** Jobs of mentors, teachers, schools, short videos and posts (M1–M4, P1–P3, K1–K5). */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    @After
    public void closeScreens() {
        ClassJobsTest.closeAll();
    }

    /** M1: Discover's 观点 tab lists the mentors' viewpoints; a row opens its detail, whose share sheet opens. */
    @Test
    public void m1_mentorViewpoints() {
        TestBackend.start();
        Activity main = ClassJobsTest.startMain();
        RecyclerView list = openViewpoints(main, 2);
        View row = firstChild(list);
        assertTrue(hasText(list, "焦虑不是敌人") || hasText(list, "读书是一种自我对话"));
        row.performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MentorViewDetailActivity.class.getName(), next.getComponent().getClassName());

        AppCompatActivity detail = launch(MentorViewDetailActivity.class, new Intent(app(), MentorViewDetailActivity.class).putExtra("productUuid", "mv-1"));
        View share = detail.findViewById(R.id.iv_right);
        await(() -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("share") != null);
    }

    /** M1: a viewpoint row reused for a viewpoint with fewer labels shows none of the earlier one's labels. */
    @Test
    public void m1_reusedRowShowsOnlyItsOwnLabels() {
        TestBackend.start();
        Activity main = ClassJobsTest.startMain();
        RecyclerView list = openViewpoints(main, 5);
        MentorViewAdapter adapter = (MentorViewAdapter) list.getAdapter();
        int two = -1, one = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            HomeMentorBean.MentorBean item = adapter.getData().get(i);
            if (item.getShowType() != 0 || item.getLabelList() == null) continue;
            if (item.getLabelList().size() == 2) two = i;
            if (item.getLabelList().size() == 1) one = i;
        }
        int header = adapter.getHeaderLayoutCount();
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(two + header));
        adapter.bindViewHolder(row, two + header);
        assertEquals(View.VISIBLE, row.getView(R.id.label2).getVisibility());
        adapter.bindViewHolder(row, one + header);
        assertTrue(row.getView(R.id.label2).getVisibility() != View.VISIBLE);
    }

    /** Opens Discover → 观点 and waits until its list holds at least that many rows. */
    private static RecyclerView openViewpoints(Activity main, int rows) {
        main.findViewById(R.id.main_layout_discover).performClick();
        await(() -> viewWithText(main.getWindow().getDecorView(), "观点") != null);
        clickText(main.getWindow().getDecorView(), "观点");
        await(() -> {
            RecyclerView list = findList(main.getWindow().getDecorView(), MentorViewAdapter.class);
            return list != null && list.getAdapter().getItemCount() >= rows;
        });
        return findList(main.getWindow().getDecorView(), MentorViewAdapter.class);
    }

    /** M1: every viewpoint opens its page with a share button, and its long poster shows the text without tags. */
    @Test
    public void m1_everyViewpointSharesItsText() {
        TestBackend.start();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String id : new String[]{"mv-1", "mv-2", "mv-3", "mv-4"}) {
            String content = ((TextView) poster(id, "long").findViewById(R.id.tv_detail_content)).getText().toString();
            assertTrue(id + ": " + content, !content.isEmpty() && !content.contains("<"));
        }
    }

    /** M1: a viewpoint of a type other than "1" opens the picture-text poster, whose captured card holds its title. */
    @Test
    public void m1_pictureTextPosterHoldsTitle() {
        TestBackend.start();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View card = poster("mv-5", "picture").findViewById(R.id.cl_share);
        await(() -> card.getWidth() > 0 && card.getHeight() > 0);
        TextView title = card.findViewById(R.id.tv_letter_title);
        assertTrue("title in the card: " + title, title != null && "写下来，心就静了".contentEquals(title.getText())
                && title.getWidth() > 0 && title.getHeight() > 0);
    }

    /** Opens a viewpoint's page, its share sheet and 生成海报; the poster's view, found by the tag it is shown with. */
    private View poster(String id, String tag) {
        AppCompatActivity detail = launch(MentorViewDetailActivity.class, new Intent(app(), MentorViewDetailActivity.class).putExtra("productUuid", id));
        View share = detail.findViewById(R.id.iv_right);
        await(() -> share.getVisibility() == View.VISIBLE);
        JobViews.settle(500); // a tap counts once per 400 ms
        share.performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("share") != null
                && detail.getSupportFragmentManager().findFragmentByTag("share").getView() != null);
        detail.getSupportFragmentManager().findFragmentByTag("share").getView().findViewById(R.id.ll_pic).performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag(tag) != null
                && detail.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return detail.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** K1: a short video's page: title and likes; a like counts up, following the school needs login. */
    @Test
    public void k1_shortVideoDetail() {
        TestBackend.start();
        Activity guest = launch(ShortVidoDetailActivity.class, new Intent(app(), ShortVidoDetailActivity.class).putExtra("CourseUuidKey", "sv-1"));
        await(() -> text(guest, R.id.item_title).equals("一分钟学会腹式呼吸"));
        guest.findViewById(R.id.comment_rl).performClick();
        assertEquals(VerifyLoginActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn();
        Activity video = launch(ShortVidoDetailActivity.class, new Intent(app(), ShortVidoDetailActivity.class).putExtra("CourseUuidKey", "sv-1"));
        await(() -> text(video, R.id.item_title).equals("一分钟学会腹式呼吸"));
        int likes = Integer.parseInt(text(video, R.id.zan_tv));
        ((View) video.findViewById(R.id.zan_tv).getParent()).performClick(); // the video's 点赞 (a comment row has its own zanCount_ll)
        await(() -> text(video, R.id.zan_tv).equals(String.valueOf(likes + 1)));
        assertEquals("关注ta", text(video, R.id.userisFocus_tv));
        video.findViewById(R.id.userisFocus_rl).performClick();
        await(() -> text(video, R.id.userisFocus_tv).equals("已关注"));
    }

    /** K1: a tile's comment count in the teacher's 我的短视频 opens the video's page as its owner (删除 in
     *  place of 关注ta); a comment written there with 写评论 is posted and listed. (Not 删除 itself: the
     *  stand-in is shared by the tests, and the other K1 tests need both videos.) */
    @Test
    public void k1_ownerCommentsOnShortVideo() {
        ClassJobsTest.signInTeacher();
        Activity mine = launch(MyShortVidioActivity.class, new Intent(app(), MyShortVidioActivity.class));
        await(() -> viewWithText(mine.getWindow().getDecorView(), "一分钟学会腹式呼吸") != null);
        mine.findViewById(R.id.comment_ll).performClick();
        Activity video = launch(ShortVidoDetailActivity.class, shadowOf(app()).getNextStartedActivity());
        await(() -> text(video, R.id.userisFocus_tv).equals("删除"));
        video.findViewById(R.id.comment_rl).performClick();
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.comment_et)).setText("练了三天，睡得好多了");
        popup.findViewById(R.id.tv_commit).performClick();
        await(() -> viewWithText(video.getWindow().getDecorView(), "练了三天，睡得好多了") != null);
    }

    /** K1: Discover's short-video grid; a video opens the swipe feed, which pages in the videos after it. */
    @Test
    public void k1_shortVideoFeed() {
        TestBackend.start();
        Activity main = ClassJobsTest.startMain();
        main.findViewById(R.id.main_layout_discover).performClick();
        await(() -> {
            RecyclerView list = findList(main.getWindow().getDecorView(), ShortVido3Adapter.class);
            return list != null && list.getAdapter().getItemCount() >= 2 && viewWithText(list, "一分钟学会腹式呼吸") != null;
        });
        RecyclerView grid = findList(main.getWindow().getDecorView(), ShortVido3Adapter.class);
        View row = viewWithText(grid, "一分钟学会腹式呼吸");
        while (row.getParent() != grid) row = (View) row.getParent();
        row.findViewById(R.id.iv_video_thumb).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MiniVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("currentBean").contains("sv-1"));

        Activity feed = launch(MiniVideoDetailActivity.class, next);
        androidx.viewpager2.widget.ViewPager2 pager = feed.findViewById(R.id.viewpager2);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() >= 2);
    }

    /** M2: a teacher's 我的 tab opens on the personal page; the identity switch lists 学员 and 讲师 (the
     * app reads role type 0 personal, 1 teacher); picking 讲师 shows the teacher dashboard with the
     * school's counts, and switching back shows the personal page again. */
    @Test
    public void m2_teacherSwitchesIdentity() {
        // The switch snapshots the page (PixelCopy), which Robolectric redraws in software: the
        // avatars Coil loads must not be GPU bitmaps here.
        coil.Coil.setImageLoader(new coil.ImageLoader.Builder(app()).allowHardware(false).build());
        ClassJobsTest.signInTeacher();
        AppCompatActivity main = (AppCompatActivity) ClassJobsTest.startMain();
        main.findViewById(R.id.main_layout_mine).performClick();
        androidx.fragment.app.FragmentManager frame = mine(main).getChildFragmentManager();
        await(() -> page(frame) instanceof AccountSelfFragment && page(frame).getView() != null
                && page(frame).getView().findViewById(R.id.iv_switch).getVisibility() == View.VISIBLE);

        pickIdentity(page(frame), R.id.iv_switch, "讲师");
        await(() -> page(frame) instanceof AccountTeacherFragment && page(frame).getView() != null);
        View teacher = page(frame).getView();
        assertEquals("心理成长学院", textOf(teacher, R.id.tv_user_name));
        assertEquals("讲师", textOf(teacher, R.id.tv_user_desc));
        org.json.JSONObject info = ClassJobsTest.json(post("/client/teacher/info", "shopUuid", "shop-1")).optJSONObject("data");
        await(() -> textOf(teacher, R.id.tv_focus_count).equals(String.valueOf(info.optLong("focusCount"))));

        pickIdentity(page(frame), R.id.iv_switch, "学员");
        await(() -> page(frame) instanceof AccountSelfFragment && page(frame).getView() != null);
        assertEquals("周老师", textOf(page(frame).getView(), R.id.tv_user_name));
    }

    /** M2: a student holds no teacher role, so the personal page offers no identity switch. */
    @Test
    public void m2_studentHasNoIdentitySwitch() {
        TestBackend.signIn();
        MineJobsTest.userInfo();
        AppCompatActivity main = (AppCompatActivity) ClassJobsTest.startMain();
        main.findViewById(R.id.main_layout_mine).performClick();
        await(() -> viewWithText(main.getWindow().getDecorView(), "林小满") != null);
        View self = viewWithText(main.getWindow().getDecorView(), "林小满");
        while (self.findViewById(R.id.iv_switch) == null) self = (View) self.getParent();
        assertEquals(View.GONE, self.findViewById(R.id.iv_switch).getVisibility());
    }

    /** M2: an agent's personal page adds the agent's section, whose 我的客户 opens the customer list;
     * 陈一 also works as staff (role type 3): 切换身份 to 工作人员 shows the agent page, whose 下级代理 lists
     * the agents 陈一 brought in and 我的客户 the customers. */
    @Test
    public void m2_agentSeesTheAgentSection() {
        coil.Coil.setImageLoader(new coil.ImageLoader.Builder(app()).allowHardware(false).build());
        TestBackend.start();
        UserApiClient.getInstance().phonePasswordLogin("13800000003", "111111", response -> { });
        await(() -> com.seldeno.app.datacache.AppCache.getAppCache().isLogin());
        MineJobsTest.userInfo();
        AppCompatActivity main = (AppCompatActivity) ClassJobsTest.startMain();
        main.findViewById(R.id.main_layout_mine).performClick();
        await(() -> {
            View finance = main.findViewById(R.id.ll_finance);
            return finance != null && finance.getVisibility() == View.VISIBLE && hasText(main.findViewById(R.id.ry_finance), "我的客户");
        });
        clickText(main.findViewById(R.id.ry_finance), "我的客户");
        Intent customers = shadowOf(app()).getNextStartedActivity();
        assertEquals(com.seldeno.app.ui.activity.InviteRecordActivity.class.getName(), customers.getComponent().getClassName());
        assertEquals("我的客户", customers.getStringExtra("title"));

        androidx.fragment.app.FragmentManager frame = mine(main).getChildFragmentManager();
        pickIdentity(mine(main), R.id.setting_rl, "工作人员");
        await(() -> page(frame) instanceof AccountProxyFragment && page(frame).getView() != null);
        RecyclerView items = page(frame).requireView().findViewById(R.id.ry_theme);
        for (String[] list : new String[][]{{"下级代理", "赵小川"}, {"我的客户", "王小禾"}}) {
            await(() -> hasText(items, list[0]));
            clickText(items, list[0]);
            Activity people = launch(ProxyCustomActivity.class, shadowOf(app()).getNextStartedActivity());
            await(() -> viewWithText(people.getWindow().getDecorView(), list[1]) != null);
        }
    }

    private static androidx.fragment.app.Fragment mine(AppCompatActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.seldeno.app.ui.fragment.MineFragment) return f;
        }
        return null;
    }

    private static androidx.fragment.app.Fragment page(androidx.fragment.app.FragmentManager frame) {
        return frame.findFragmentById(R.id.frameLayout);
    }

    private static String textOf(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the page's switch (its icon, or 切换身份) and picks the identity of that role name in the blurred dialog. */
    private static void pickIdentity(androidx.fragment.app.Fragment page, int switchId, String role) {
        page.requireView().findViewById(switchId).performClick();
        await(() -> page.getChildFragmentManager().findFragmentByTag("blur") != null
                && ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("blur")).getView() != null);
        RecyclerView roles = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("blur")).requireView().findViewById(R.id.ry_account);
        await(() -> roles.getAdapter().getItemCount() == 2 && hasText(roles, role));
        View row = viewWithText(roles, role);
        while (row.getParent() != roles) row = (View) row.getParent();
        row.performClick();
    }

    /** M3: a teacher's comment list: a reply needs text; a written reply is stored under the comment. */
    @Test
    public void m3_teacherRepliesToComments() {
        ClassJobsTest.signInTeacher();
        AppCompatActivity screen = launch(TeacherCommentActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.ry_comment);
        await(() -> list.getAdapter().getItemCount() >= 3 && viewWithText(list, "情绪日记我已经坚持一周了。") != null);
        View row = viewWithText(list, "情绪日记我已经坚持一周了。");
        while (row.getParent() != list) row = (View) row.getParent();
        tapIn(list, row.findViewById(R.id.btn_replay));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("comment") != null);
        ClassJobsTest.pause(100);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("comment")).requireView();
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先输入回复的内容", shown());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("坚持记录，你会看见变化。");
        dialog.findViewById(R.id.tv_commit).performClick();
        await(() -> viewWithText(list, "坚持记录，你会看见变化。") != null);
        assertTrue(post("/client/teacher/comment/list", "shopUuid", "shop-1").contains("坚持记录，你会看见变化。"));
    }

    /** M4: the teacher's school workbench shows the school; its entries open the QR code and the course list. */
    @Test
    public void m4_schoolWorkbench() {
        ClassJobsTest.signInTeacher();
        Activity school = launch(MySchoolActivity.class, null);
        await(() -> school.findViewById(R.id.shopName_tv) != null && text(school, R.id.shopName_tv).equals("心理成长学院"));
        school.findViewById(R.id.my_school_qr_rl).performClick();
        Intent qr = shadowOf(app()).getNextStartedActivity();
        assertEquals(MySchoolQrActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("心理成长学院", qr.getStringExtra(MySchoolQrActivity.TitleKey));
        school.findViewById(R.id.my_course_rl).performClick();
        assertEquals(MyCourseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** M4: a school without a background image still shows its logo as the workbench's avatar. */
    @Test
    public void m4_schoolWithoutBackgroundShowsItsLogo() {
        ClassJobsTest.signInTeacher();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith("/shop/getShopInfo")) return response;
            org.json.JSONObject answer = ClassJobsTest.json(response.body().string());
            answer.optJSONObject("data").remove("backImgPath");
            return response.newBuilder().body(okhttp3.ResponseBody.create(response.body().contentType(), answer.toString())).build();
        }).build());
        try {
            Activity school = launch(MySchoolActivity.class, null);
            await(() -> school.findViewById(R.id.shopName_tv) != null && text(school, R.id.shopName_tv).equals("心理成长学院"));
            // the image Glide was asked to load into the avatar
            assertTrue(school.findViewById(R.id.image_rounedIv).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** P1: a school's home page: header from the server; following needs login, then flips to 已关注. */
    @Test
    public void p1_schoolHomePage() {
        TestBackend.start();
        // the home page's 老师开讲 rows carry the school's uuid, which HomeTeacherAdapter hands to ShopActivity
        assertTrue(post("/client/component/teacher_introduce", "componentUuid", "cmp-teacher").contains("\"productUuid\":\"shop-1\""));
        Intent intent = new Intent(app(), ShopActivity.class).putExtra("ShopUuidKey", "shop-1");
        Activity guest = launch(ShopActivity.class, intent);
        await(() -> text(guest, R.id.shopName_tv).equals("心理成长学院"));
        assertEquals("周老师的心理学课堂，二十年咨询经验。", text(guest, R.id.introduce_tv));
        guest.findViewById(R.id.collect_rl).performClick();
        assertEquals(VerifyLoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn();
        Activity shop = launch(ShopActivity.class, intent);
        await(() -> text(shop, R.id.shopName_tv).equals("心理成长学院"));
        android.widget.ImageView icon = shop.findViewById(R.id.shop_collect_img);
        boolean followed = post("/client/user/my_focus").contains("心理成长学院");
        int iconBefore = shadowOf(icon.getDrawable()).getCreatedFromResId();
        shop.findViewById(R.id.collect_rl).performClick();
        await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() != iconBefore);
        assertEquals(!followed, post("/client/user/my_focus").contains("心理成长学院"));
    }

    /** P1: the school directory (老师开讲's 更多): 导师 lists the teachers' schools, 机构 the institutions'. */
    @Test
    public void p1_schoolDirectory() {
        TestBackend.start();
        View root = launch(SchoolMoreActivity.class, new Intent(app(), SchoolMoreActivity.class)).getWindow().getDecorView();
        await(() -> viewWithText(root, "机构") != null);
        clickText(root, "机构");
        await(() -> {
            List<List<String>> tabs = new ArrayList<>();
            for (RecyclerView list : JobViews.all(root, RecyclerView.class)) {
                if (!(list.getAdapter() instanceof ChildTeacherAdapter)) continue;
                List<String> names = new ArrayList<>();
                for (HomeSchoolBean school : ((ChildTeacherAdapter) list.getAdapter()).getData()) names.add(school.getShopName());
                tabs.add(names);
            }
            return tabs.size() == 2 && tabs.containsAll(List.of(List.of("心理成长学院"), List.of("知行书院")));
        });
    }

    /** P2: 我的私塾: a followed school shows under 我关注的 and can be unfollowed there. */
    @Test
    public void p2_myFollowedSchools() {
        TestBackend.signIn();
        post("/client/user/focus_shop", "shopUuid", "shop-2");
        AppCompatActivity mine = launch(MySchoolNewActivity.class, null);
        clickText(mine.getWindow().getDecorView(), "我关注的");
        await(() -> {
            View v = viewWithText(mine.getWindow().getDecorView(), "知行书院");
            return v != null && v.isShown();
        });
        View name = viewWithText(mine.getWindow().getDecorView(), "知行书院");
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        int before = list.getAdapter().getItemCount();
        row.findViewById(R.id.userisFocus_rl).performClick();
        await(() -> list.getAdapter().getItemCount() == before - 1);
        assertTrue(!post("/client/user/my_focus").contains("知行书院"));
    }

    /** P3: a user of several companies taps the company bar, picks one, and its company page opens. */
    @Test
    public void p3_switchCompany() {
        ClassJobsTest.signInTeacher();
        Activity main = ClassJobsTest.startMain();
        main.findViewById(R.id.main_layout_mine).performClick();
        await(() -> {
            View bar = main.findViewById(R.id.ll_mine_biz);
            return bar != null && bar.getVisibility() == View.VISIBLE;
        });
        // The page settles before the tap: a user info answer landing after the pick replaces the picked bean.
        MineJobsTest.awaitNoCallInFlight();
        main.findViewById(R.id.ll_mine_biz).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(BusinessCompanyListActivity.class.getName(), next.getComponent().getClassName());
        Activity companies = launch(BusinessCompanyListActivity.class, next);
        RecyclerView list = companies.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2 && viewWithText(list, "知行书院") != null);
        clickText(list, "知行书院");
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("companyUuid=company-2"));
        assertEquals("company-2", UserApiClient.getInstance().getUserInfoBean().getCurrentCompanyUuid());
        JobViews.settle(1000); // the rows' logo sizes arrive after the list shows
    }

    /** K2: a knowledge card's page: likes count up; commenting needs login. */
    @Test
    public void k2_knowledgeCard() {
        TestBackend.start();
        Intent intent = new Intent(app(), CardDetailActivity.class).putExtra("CourseUuidKey", "card-1");
        Activity guest = launch(CardDetailActivity.class, intent);
        await(() -> text(guest, R.id.zan_tv).equals("9"));
        guest.findViewById(R.id.comment_rl).performClick();
        assertEquals(VerifyLoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn();
        Activity card = launch(CardDetailActivity.class, intent);
        await(() -> !text(card, R.id.zan_tv).isEmpty());
        int likes = Integer.parseInt(text(card, R.id.zan_tv));
        card.findViewById(R.id.zanCount_ll).performClick();
        await(() -> text(card, R.id.zan_tv).equals(String.valueOf(likes + 1)));
    }

    /** K2: a knowledge card whose detail the server refuses: its progress view is hidden, not left up. */
    @Test
    public void k2_refusedCardEndsLoading() {
        TestBackend.start();
        OkHttpClient client = refusing("/client/public/course/card/detail");
        try {
            Activity card = launch(CardDetailActivity.class, new Intent(app(), CardDetailActivity.class).putExtra("CourseUuidKey", "card-1"));
            await(() -> card.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: a school's post: its text and likes; a like counts up. */
    @Test
    public void k3_dynamicPost() {
        TestBackend.signIn();
        Activity post = launch(DynamicStateDetailActivity.class,
                new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1"));
        await(() -> text(post, R.id.content_tv).equals("本周工作坊的现场照片，谢谢大家！"));
        int likes = Integer.parseInt(text(post, R.id.zan_tv));
        post.findViewById(R.id.zanCount_ll).performClick();
        await(() -> text(post, R.id.zan_tv).equals(String.valueOf(likes + 1)));
    }

    /** K3: a post whose detail failed to load (no connection): 分享, the avatar and 点赞 do nothing. */
    @Test
    public void k3_postWithoutItsDetail() {
        TestBackend.signIn();
        OkHttpClient client = failing("/client/public/friend/detail");
        try {
            Activity post = launch(DynamicStateDetailActivity.class,
                    new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1"));
            JobViews.settle(300);
            post.findViewById(R.id.share_rl).performClick();
            post.findViewById(R.id.user_imag).performClick();
            post.findViewById(R.id.zanCount_ll).performClick();
            JobViews.settle(300);
            assertNull(shadowOf(app()).getNextStartedActivity());
            assertFalse(post.isFinishing());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: a post whose comment page comes back without a list: it shows 暂无数据, as for an empty page. */
    @Test
    public void k3_postCommentsWithoutList() {
        TestBackend.signIn();
        OkHttpClient client = answering("/comment/list", "{\"code\":1000,\"message\":\"成功\"}");
        try {
            Activity post = launch(DynamicStateDetailActivity.class,
                    new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1"));
            RecyclerView list = post.findViewById(R.id.recyclerview);
            await(() -> hasText(list, "暂无数据"));
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: a post left before its detail came (in a process restored on it, where the start's error
     * handler isn't set, an error there ends the app): the late answer draws on no closed screen. */
    @Test
    public void k3_postLeftBeforeItsDetail() {
        TestBackend.signIn();
        OkHttpClient client = slow("/client/public/friend/detail");
        List<Throwable> errors = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            org.robolectric.Robolectric.buildActivity(DynamicStateDetailActivity.class,
                    new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1")).setup().pause().stop().destroy();
            JobViews.settle(1500);
            assertEquals(List.of(), errors);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: the owner's 删除 on a post, with no connection: the wait closes and 删除失败 shows; the post stays. */
    @Test
    public void k3_failedDeleteOfMyPost() {
        ClassJobsTest.signInTeacher();
        OkHttpClient client = failing("/client/teacher/friend/delete");
        try {
            Activity post = launch(DynamicStateDetailActivity.class, new Intent(app(), DynamicStateDetailActivity.class)
                    .putExtra("friendUuidKey", "friend-1").putExtra("FriendUuidDeleteKey", true));
            await(() -> text(post, R.id.userisFocus_tv).equals("删除"));
            post.findViewById(R.id.userisFocus_rl).performClick();
            await(() -> "删除失败".equals(shown()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(post.isFinishing());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: a post whose detail the server refuses: its progress view goes. */
    @Test
    public void k3_refusedPostDetailEndsItsLoading() {
        TestBackend.signIn();
        OkHttpClient client = refusing("/client/public/friend/detail");
        try {
            Activity post = launch(DynamicStateDetailActivity.class,
                    new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1"));
            await(() -> post.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K3: a post's next comment page that the server refuses: the footer stops, and the next pull asks that page again. */
    @Test
    public void k3_refusedCommentPageIsAskedAgain() {
        TestBackend.signIn();
        Activity post = launch(DynamicStateDetailActivity.class,
                new Intent(app(), DynamicStateDetailActivity.class).putExtra("friendUuidKey", "friend-1"));
        RecyclerView list = post.findViewById(R.id.recyclerview);
        await(() -> hasText(list, "暂无数据"));
        List<String> pages = java.util.Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/comment/list")) return chain.proceed(chain.request());
            okhttp3.FormBody form = (okhttp3.FormBody) chain.request().body();
            for (int i = 0; i < form.size(); i++) if (form.name(i).equals("pageNo")) pages.add(form.value(i));
            return pages.size() != 1 ? chain.proceed(chain.request()) : new okhttp3.Response.Builder().request(chain.request())
                    .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                    .body(okhttp3.ResponseBody.create("{\"code\":1001,\"message\":\"服务繁忙\"}", okhttp3.MediaType.get("application/json"))).build();
        }).build());
        try {
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = post.findViewById(R.id.refreshLayout);
            refresh.autoLoadMore();
            await(() -> pages.size() == 1 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            refresh.autoLoadMore();
            await(() -> pages.size() == 2 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(List.of("2", "2"), pages);
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** Each call to that path fails from now on, as with no connection, until the client handed back is put back. */
    private static OkHttpClient failing(String path) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path)) throw new java.io.IOException("no connection");
            return chain.proceed(chain.request());
        }).build());
        return client;
    }

    /** Each call to that path is answered a second late from now on, until the client handed back is put back. */
    static OkHttpClient slow(String path) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path)) java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            return chain.proceed(chain.request());
        }).build());
        return client;
    }

    /** Each call to that path is refused by the server (code 1001) from now on, until the client handed back is put back. */
    private static OkHttpClient refusing(String path) {
        return answering(path, "{\"code\":1001,\"message\":\"服务繁忙\"}");
    }

    /** Each call to that path gets that reply from now on, until the client handed back is put back. */
    static OkHttpClient answering(String path, String reply) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> !chain.request().url().encodedPath().endsWith(path)
                ? chain.proceed(chain.request())
                : new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                        .body(okhttp3.ResponseBody.create(reply, okhttp3.MediaType.get("application/json"))).build()).build());
        return client;
    }

    /** K3: my posts: a row that showed a post's pictures shows none when it is reused for a post without. */
    @Test
    public void k3_myPostWithoutPicturesShowsNoPictures() {
        ClassJobsTest.signInTeacher();
        post("/client/teacher/friend/add", "title", "今天只写几句话。");
        Activity mine = launch(MyDynamicStateActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        MyDynamicStateAdapter adapter = (MyDynamicStateAdapter) list.getAdapter();
        int withPictures = -1, without = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            boolean pictures = adapter.getData().get(i).getPhotos() != null && !adapter.getData().get(i).getPhotos().isEmpty();
            if (pictures) withPictures = i; else without = i;
        }
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(withPictures + adapter.getHeaderLayoutCount()));
        adapter.bindViewHolder(row, withPictures + adapter.getHeaderLayoutCount());
        RecyclerView grid = row.getView(R.id.recyclerview);
        assertTrue(grid.getAdapter().getItemCount() > 0);
        adapter.bindViewHolder(row, without + adapter.getHeaderLayoutCount());
        assertTrue(grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0);
    }

    /** K4: a teacher publishes a picture post: over 200 characters is refused; a short text is published. */
    @Test
    public void k4_publishPicturePost() {
        ClassJobsTest.signInTeacher();
        Activity publish = launch(PublishPictureActivity.class, null);
        EditText text = publish.findViewById(R.id.publish_edit);
        text.setText(new String(new char[201]).replace('\0', '心'));
        publish.findViewById(R.id.publish_rl).performClick();
        assertEquals("输入长度不能大于200", shown());
        text.setText("下周六的工作坊还有三个名额。");
        publish.findViewById(R.id.publish_rl).performClick();
        await(() -> "发布成功".equals(shown()));
        assertTrue(publish.isFinishing());
        assertTrue(post("/client/public/friend/list", "shopUuid", "shop-1").contains("下周六的工作坊还有三个名额。"));
    }

    /** K5: a teacher publishes a short video: without a picked video it is refused; the add tile opens the
     * video picker (a gallery, which can't run here). */
    @Test
    public void k5_publishShortVideo() {
        ClassJobsTest.signInTeacher();
        Activity publish = launch(PublishShortVidioActivity.class, null);
        ((EditText) publish.findViewById(R.id.publish_edit)).setText("三分钟正念呼吸");
        publish.findViewById(R.id.publish_rl).performClick();
        assertEquals("请选择要传的视频文件", shown());
    }

    /** K5: the server refuses the upload token for a picked video: the wait closes and 发布失败 shows. */
    @Test
    public void k5_publishShortVideoTokenRefused() throws Exception {
        ClassJobsTest.signInTeacher();
        OkHttpClient client = refusing("/client/upload/get_upload_token");
        try {
            publishVideo(video());
            await(() -> "发布失败".equals(shown()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** K5: the picked video was removed from the phone before 发布, so storage can't take it: the wait
     * closes and 发布失败 shows. */
    @Test
    public void k5_publishShortVideoUploadFails() throws Exception {
        ClassJobsTest.signInTeacher();
        File video = video();
        assertTrue(video.delete());
        publishVideo(video);
        await(() -> "发布失败".equals(shown()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** K5: the server refuses the post of an uploaded video: the wait closes and 发布失败 shows. */
    @Test
    public void k5_publishShortVideoRefused() throws Exception {
        ClassJobsTest.signInTeacher();
        OkHttpClient client = refusing("/client/teacher/course/mini_video/add");
        try {
            Activity publish = publishVideo(video());
            await(() -> "发布失败".equals(shown()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(publish.isFinishing());
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** A short file standing for a video on the phone. */
    private static File video() throws java.io.IOException {
        File video = new File(app().getCacheDir(), "breath.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return video;
    }

    /** Opens 发布短视频, picks that file with the add tile (the picker hands it back, as a phone's gallery
     * does), writes a title and taps 发布. */
    private static Activity publishVideo(File video) {
        Activity publish = launch(PublishShortVidioActivity.class, null);
        firstChild(publish.findViewById(R.id.recycler)).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getPath());
        picked.setRealPath(video.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
        ((EditText) publish.findViewById(R.id.publish_edit)).setText("三分钟正念呼吸");
        publish.findViewById(R.id.publish_rl).performClick();
        return publish;
    }

    /** M1: a viewpoint taken out of the collection leaves 我的收藏's 观点 list on the next pull-to-refresh. */
    @Test
    public void m1_uncollectedViewpointLeavesCollectedList() {
        TestBackend.signIn();
        post("/client/course/lesson_collect", "courseUuid", "mv-1");
        Activity mine = launch(MineCollectActivity.class, null);
        await(() -> {
            RecyclerView list = findList(mine.getWindow().getDecorView(), MentorViewAdapter.class);
            return list != null && ((MentorViewAdapter) list.getAdapter()).getData().size() == 1;
        });
        RecyclerView list = findList(mine.getWindow().getDecorView(), MentorViewAdapter.class);
        post("/client/course/lesson_collect", "courseUuid", "mv-1");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) list.getParent()).autoRefresh();
        await(() -> ((MentorViewAdapter) list.getAdapter()).getData().isEmpty());
    }
}
