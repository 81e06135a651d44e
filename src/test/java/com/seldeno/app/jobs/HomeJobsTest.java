/*
 * Robolectric tests that open MainActivity's home page and the list, school and search screens
 * reached from it, all served by TestBackend. They assert which texts are laid out and which
 * activity and extras each tap starts. Each test first starts the backend with TestBackend.start,
 * or with signIn where coupons are involved. It then builds an activity, polls with an await
 * helper until the expected views appear, clicks, and reads the next started Intent from the
 * application shadow. Several tests swap OkHttpUtils' shared client for one with an interceptor,
 * or install an RxJava error handler, and put the original back in a finally block so later tests
 * see normal traffic.
 */
package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.JobViews.first;
import static com.seldeno.app.jobs.JobViews.viewWithText;
import static com.seldeno.app.jobs.JobViews.visibleTexts;
import static com.seldeno.app.jobs.ShopScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.ui.activity.HomeMenuActivity;
import com.seldeno.app.ui.activity.ListenBookActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.TrainingMoreActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MoreCourseActivity;
import com.seldeno.app.ui.activity.MoreExamActivity;
import com.seldeno.app.ui.activity.TeamLearnActivity;
import com.seldeno.app.ui.activity.SearchActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.fragment.DiscoverFragment;
import com.seldeno.app.ui.fragment.HomeFragment;
import com.seldeno.app.ui.fragment.MineFragment;
import com.seldeno.app.ui.fragment.OfflineFragment;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page, tabs, discovery and search (H1–H5, Q1), from MainActivity as the launcher
 * reaches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** HomeFragment.getInstance keeps one fragment until the MainActivity holding it ends; each test
     * here starts a new MainActivity in the same process, the earlier one left running. */
    @org.junit.Before
    public void forgetHomeFragment() {
        // Runs before every test body, so the reset is done before any startMain or
        // TestBackend.start call.
        TestBackend.newProcess();
    }

    /**
     * Starts the backend, builds MainActivity through create, start and resume, and returns once
     * the home fragment is ready.
     */
    private MainActivity startMain() {
        // The backend is started before setup() so that any request the activity makes while it is
        // being set up has something to answer it.
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both conditions, because homeSections and the assertions read the fragment's
        // view, which exists only after the fragment is attached and its view is created.
        TestBackend.await(() -> home(main) != null && home(main).getView() != null);
        return main;
    }

    private static Fragment home(FragmentActivity activity) {
        // Returns null while MainActivity has not yet added a HomeFragment; callers poll on that.
        return fragment(activity, HomeFragment.class);
    }

    /**
     * Scans only the activity's top-level support fragments and returns the first instance of the
     * type, subclasses included, or null when none matches; child fragment managers are not
     * searched.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The home list's one footer item, which holds every section, laid out in full. */
    private static ViewGroup homeSections(Fragment home) {
        RecyclerView list = home.getView().findViewById(R.id.recyclerview);
        // Position 0 is the footer item; it has no holder until the adapter has bound it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // A null return lets await lambdas keep polling instead of failing while the list is still
        // empty.
        if (holder == null) return null;
        ViewGroup sections = (ViewGroup) holder.itemView;
        // Measured exactly 720 px wide with an unspecified height, the item takes the full height
        // of all its sections rather than the list's visible height, so text below the fold still
        // counts as laid out.
        sections.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout at the measured size gives every child real bounds, which visibleTexts needs for
        // views that would otherwise sit off screen.
        sections.layout(0, 0, 720, sections.getMeasuredHeight());
        return sections;
    }

    /**
     * Polls until every given text is laid out in the home sections. On timeout it throws a new
     * AssertionError listing what the sections actually show, which names the missing text more
     * clearly than the bare timeout.
     */
    private static void homeShows(Fragment home, String... texts) {
        try {
            TestBackend.await(() -> {
                List<String> shown = visibleTexts(homeSections(home));
                // Returns false at the first text not yet shown, so the await keeps polling; an
                // empty texts array passes at once.
                for (String t : texts) if (!shown.contains(t)) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("home shows " + visibleTexts(homeSections(home)));
        }
    }

    /**
     * Clicks the view with the given id in the activity, then runs what the click posted.
     */
    private static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        // performClick runs the listener at once, but fragment transactions and posted work only
        // run when the main looper idles, so the assertions that follow need this.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A tab that has been switched away from stays added but hidden, so isHidden is what separates
     * the shown tab from the others.
     */
    private static boolean shown(Fragment f) {
        return f != null && f.isAdded() && !f.isHidden();
    }

    @Test
    public void h1_homePageShowsTheServersComponents() {
        MainActivity main = startMain();
        Fragment home = home(main);

        // search bar, section titles, and items from the lists the stand-in serves, including the
        // team-learning and self-test sections that HomeViewModel (injected by Hilt) loads
        homeShows(home, "每日听见", "早安：给自己一个微笑", "精品课程", "情绪管理入门", "直播：如何与焦虑共处",
                "21天情绪觉察特训营", "《被讨厌的勇气》精读", "正念减压工作坊", "焦虑不是敌人",
                "三人成团：心理学十讲", "情绪自评小测验", "一分钟学会腹式呼吸");
        // Checks that the home fragment itself is added and not hidden after its content has
        // loaded.
        assertTrue(shown(home));

        // pull to refresh rebuilds the sections once, not twice
        com.scwang.smartrefresh.layout.api.RefreshLayout refresh = home.getView().findViewById(R.id.refreshLayout);
        // autoRefresh starts the same refresh a pull would, without a touch gesture.
        refresh.autoRefresh();
        homeShows(home, "精品课程", "情绪管理入门");
        List<String> shown = visibleTexts(homeSections(home));
        // If the refresh built the sections a second time on top of the first, the title would be
        // counted 2 here instead of 1.
        assertEquals(1, shown.stream().filter("精品课程"::equals).count());
    }

    /** H1: the main screen ended (the system closed it in the background) and opened again in the same
     * process shows its home page. */
    @Test
    public void h1_homePageAfterMainEnds() {
        TestBackend.start();
        // The controller is kept, not just the activity, so this first screen can be driven
        // through pause, stop and destroy below.
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.await(() -> home(first.get()) != null && home(first.get()).getView() != null);
        // No newProcess runs between the two activities, so the second one starts in the same
        // process after the first has ended.
        first.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> home(main) != null && home(main).getView() != null);
        // Only the first screen was ended; the home page must still load its sections on the
        // second one.
        homeShows(home(main), "精品课程", "情绪管理入门");
    }

    /** H1: the viewpoints' 查看更多 adds the viewpoints after those the section shows; an empty page hides the row. */
    @Test
    public void h1_viewpointsMoreAddsNewOnes() {
        Fragment home = home(startMain());
        homeShows(home, "焦虑不是敌人");
        // isShown skips any copy of the row that is hidden or inside a hidden parent.
        View more = JobViews.find(homeSections(home), v -> v.getId() == R.id.ll_mentorBottomMore && v.isShown());
        more.performClick();
        homeShows(home, "拖延背后是害怕", "好好睡觉也是自律");
        // The first page's item is counted once, so the click appended the new page instead of
        // loading the first page again.
        assertEquals(1, visibleTexts(homeSections(home)).stream().filter("焦虑不是敌人"::equals).count());
        // The second click gets a page with nothing new on it, which the await below expects to
        // hide the row.
        more.performClick();
        TestBackend.await(() -> more.getVisibility() == View.GONE);
    }

    /** H3: every row of 精品课程 opens its course. */
    @Test
    public void h3_everyCourseRowOpens() {
        Fragment home = home(startMain());
        homeShows(home, "情绪管理入门");
        // Climbs from the course title to its row and takes the row's parent, the horizontal list
        // that holds every course row.
        RecyclerView list = (RecyclerView) JobViews.row(viewWithText(homeSections(home), "情绪管理入门")).getParent();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling makes the adapter bind a holder for position i.
            list.scrollToPosition(i); // the rows run across the screen
            // Waiting longer than the 400 ms keeps each click from being dropped as too soon after
            // the previous one.
            JobViews.settle(500); // a row takes one tap per 400 ms
            // Measuring and laying out the sections again gives the newly scrolled row a view
            // holder at position i.
            homeSections(home);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // an audio row hands its course to the main screen's player (EventBus) instead
            if (!"2".equals(((com.seldeno.app.ui.adapter.HomeKnowledgeAdapter2) list.getAdapter()).getItem(i).getProductType())) {
                assertNotNull("row " + i + " opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
    }

    @Test
    public void h2_bannerAndIconsOpenTheirScreens() {
        MainActivity main = startMain();
        Fragment home = home(main);
        homeShows(home, "精选", "短视频");
        ViewGroup sections = homeSections(home);

        // the first banner is the video column 心理学十讲
        Banner banner = first(sections, Banner.class);
        assertNotNull(banner);
        // ViewPager2 keeps its pages in an inner RecyclerView, so that is where the page views are
        // found.
        RecyclerView pages = first(banner.getViewPager2(), RecyclerView.class);
        JobViews.await(() -> homeSections(home) != null && pages.getChildCount() > 0); // the pictures come with the banner's own answer
        View page = pages.getChildAt(0);
        page.performClick();
        // getNextStartedActivity returns and removes the most recent start, here the one the
        // banner click made.
        Intent column = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoSpecialColumnDetailsActivity.class.getName(), column.getComponent().getClassName());
        // The column id travels under CourseUuidKey.
        assertEquals("col-v1", column.getStringExtra("CourseUuidKey"));

        // the 精选 icon opens its course group
        clickIcon(sections, "精选");
        Intent group = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeMenuActivity.class.getName(), group.getComponent().getClassName());

        // 听书 and 每日听见 open the book and the column they name
        clickIcon(homeSections(home), "听书");
        assertEquals("lb-1", next().getStringExtra("CourseUuidKey"));
        clickIcon(homeSections(home), "每日听见");
        assertEquals("dl-1", next().getStringExtra("ColumnUuidKey"));

        // the 短视频 icon switches to the discover tab, on its short-video page
        clickIcon(homeSections(home), "短视频");
        // Idling runs the tab switch the click posted before the fragment states are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(fragment(main, DiscoverFragment.class)));
        assertTrue(home.isHidden());
    }

    /**
     * The assertion message is the title, so a failure names the icon that was not found.
     */
    private static void clickIcon(View root, String title) {
        View icon = icon(root, title);
        assertNotNull(title, icon);
        icon.performClick();
    }

    /**
     * Finds the clickable item_link of the icon cell whose text is title. It walks up from that
     * text one ancestor at a time and searches each ancestor's subtree, so the nearest cell wins
     * over other item_link views higher up. It returns null when the title is not shown or no
     * ancestor holds an item_link.
     */
    private static View icon(View root, String title) {
        View text = viewWithText(root, title);
        while (text != null && text.getParent() instanceof View) {
            text = (View) text.getParent();
            // findViewById also matches the ancestor itself and returns the first match in its
            // subtree.
            View link = text.findViewById(R.id.item_link);
            if (link != null) return link;
        }
        return null;
    }

    @Test
    public void h3_moreCoursesListPagesAndOpensDetail() {
        TestBackend.start();
        // ComponentUuid chooses which component's courses the screen lists; ActivityTitle is the
        // heading checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreCourseActivity.class)
                .putExtra("ComponentUuid", "cmp-knowledge").putExtra("ActivityTitle", "精品课程");
        MoreCourseActivity more = Robolectric.buildActivity(MoreCourseActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.recyclerview);
        // Both counts are needed: the adapter may hold items before the list has laid out a child
        // for getChildAt(0).
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // The title is searched in the whole window because it sits outside the list.
        assertTrue(visibleTexts(more.getWindow().getDecorView()).contains("精品课程"));
        assertTrue(visibleTexts(list).contains("情绪管理入门"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
    }

    /** Starts a "more" screen and waits until its list shows the given item. */
    private static RecyclerView moreList(Class<? extends Activity> type, Intent intent, int listId, String item) {
        // setup() drives the screen through create, start and resume, so its first load has
        // already been asked for when the wait begins.
        Activity more = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = more.findViewById(listId);
        try {
            // Waits for at least one laid-out row and for the given item among the list's texts.
            JobViews.await(() -> list.getChildCount() > 0 && visibleTexts(list).contains(item));
        } catch (AssertionError e) {
            // On timeout the message names the activity and lists every text in its window,
            // including any error or empty-state text.
            throw new AssertionError(type.getSimpleName() + " shows " + visibleTexts(more.getWindow().getDecorView()));
        }
        return list;
    }

    private static Intent more(Class<? extends Activity> type) {
        // A bare intent for the screen; callers add the extras it needs.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Asks the list's refresh layout for the next page; the seed's lists fit on the first, so the
     * footer says there is no more and no row is repeated. */
    private static void nextPageIsEmpty(RecyclerView list) {
        // The row count is taken before loading, to compare with afterwards.
        int rows = list.getAdapter().getItemCount();
        // Depends on the list's direct parent being the SmartRefreshLayout that pages it; another
        // parent makes this cast throw.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        // Reads the footer library's own no-more-data string, so the wait matches whatever text
        // that library ships for the current locale.
        String nothing = RuntimeEnvironment.getApplication().getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        JobViews.await(() -> visibleTexts(refresh).contains(nothing));
        // An unchanged count means the empty page appended nothing and re-added none of the first
        // page's rows.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void h3_listenBookMoreOpensTheBook() {
        TestBackend.start();
        RecyclerView list = moreList(ListenBookActivity.class, more(ListenBookActivity.class)
                .putExtra("ComponentUuid", "cmp-book").putExtra("ActivityTitle", "精品听书"), R.id.recyclerview, "《被讨厌的勇气》精读");
        // The click goes to the row's item_ll child rather than the row's root view.
        list.getChildAt(0).findViewById(R.id.item_ll).performClick();
        Intent detail = next();
        assertEquals(ListenBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("lb-1", detail.getStringExtra("CourseUuidKey"));
    }

    @Test
    public void h3_offlineMorePagesAndOpensThePlan() {
        TestBackend.start();
        RecyclerView list = moreList(OfflineMoreActivity.class, more(OfflineMoreActivity.class)
                .putExtra("ComponentUuid", "cmp-offline").putExtra("ActivityTitle", "线下课"), R.id.recyclerview, "正念减压工作坊");
        // The first page holds exactly the two plans served for cmp-offline.
        assertEquals(2, list.getAdapter().getItemCount());
        nextPageIsEmpty(list);
        // Offline rows take their click on item_offline_ll.
        list.getChildAt(0).findViewById(R.id.item_offline_ll).performClick();
        Intent detail = next();
        assertEquals(OfflineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("plan-1", detail.getStringExtra("PlanUuidKey"));
    }

    /** H3: a load-more of the offline list that fails on the network is asked again, for the same page,
     * by the next load-more. */
    @Test
    public void h3_offlineMoreAsksAFailedPageAgain() {
        TestBackend.start();
        RecyclerView list = moreList(OfflineMoreActivity.class, more(OfflineMoreActivity.class)
                .putExtra("ComponentUuid", "cmp-offline").putExtra("ActivityTitle", "线下课"), R.id.recyclerview, "正念减压工作坊");
        // Synchronized because the interceptor adds from an OkHttp thread while the test thread
        // reads the list.
        List<String> pages = java.util.Collections.synchronizedList(new ArrayList<>());
        // The original client is kept so the finally block can reinstall it.
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        // newBuilder copies the client's existing settings and interceptors and adds this one
        // after them.
        com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            // Requests to other paths go through untouched, so only the offline list is affected.
            if (!request.url().encodedPath().endsWith("/offline_more")) return chain.proceed(request);
            // Requests to this path are expected to carry a form body; every pageNo value in it is
            // recorded.
            okhttp3.FormBody form = (okhttp3.FormBody) request.body();
            for (int i = 0; i < form.size(); i++) if (form.name(i).equals("pageNo")) pages.add(form.value(i));
            // Only the first recorded request fails, like a dropped connection; every later one
            // reaches the backend.
            if (pages.size() == 1) throw new java.io.IOException("no network");
            return chain.proceed(request);
        }).build());
        try {
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent();
            refresh.autoLoadMore();
            // Both conditions matter: one request recorded, and the layout back to None, meaning
            // the failed load-more has ended and another can start.
            JobViews.await(() -> pages.size() == 1 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            nextPageIsEmpty(list);
            // Both requests asked for page 2: the failure did not move the page number on. Had it
            // done so, the second request would have asked for 3 and the list would be [2, 3].
            assertEquals(List.of("2", "2"), pages);
        } finally {
            // Runs even when an assertion fails, so no later test inherits the interceptor.
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** H3: a pull-to-refresh of the offline list answered with no list ends its refresh. */
    @Test
    public void h3_offlineMoreRefreshWithNoListEnds() {
        TestBackend.start();
        RecyclerView list = moreList(OfflineMoreActivity.class, more(OfflineMoreActivity.class)
                .putExtra("ComponentUuid", "cmp-offline").putExtra("ActivityTitle", "线下课"), R.id.recyclerview, "正念减压工作坊");
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(noList("/offline_more", asked)).build());
        try {
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent();
            refresh.autoRefresh();
            // The refresh counts as ended once the layout is back in state None after exactly one
            // answered request.
            JobViews.await(() -> asked.get() == 1 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            // The two rows loaded before stay, so an answer without a list does not clear the
            // adapter.
            assertEquals(2, list.getAdapter().getItemCount());
        } finally {
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** Answers requests to the path with code 1000 and no list, counting them. */
    private static okhttp3.Interceptor noList(String path, java.util.concurrent.atomic.AtomicInteger asked) {
        // The answer is built in the interceptor and never reaches the network: HTTP 200 with a
        // JSON body whose code is 1000 and which has no list field.
        return chain -> {
            // Requests for other paths pass through without being counted.
            if (!chain.request().url().encodedPath().endsWith(path)) return chain.proceed(chain.request());
            asked.incrementAndGet();
            return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                    .body(okhttp3.ResponseBody.create("{\"code\":1000,\"message\":\"成功\"}", okhttp3.MediaType.get("application/json"))).build();
        };
    }

    /** P1: when the server refuses the school's 线下课 list, the tab stops loading (the refusal reaches the tab). */
    @Test
    public void p1_schoolOfflineTabStopsLoadingWhenRefused() {
        TestBackend.start();
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        // Only /shop/offline_list is answered locally, with a body whose code is 1001; every other
        // request of the school page goes on to the backend.
        com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> !chain.request().url().encodedPath().endsWith("/shop/offline_list")
                ? chain.proceed(chain.request())
                : new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                        .body(okhttp3.ResponseBody.create("{\"code\":1001,\"message\":\"服务繁忙\"}", okhttp3.MediaType.get("application/json"))).build()).build());
        try {
            // schoolOfflineTab's wait for the progress view to be hidden is the assertion here; it
            // times out if the refusal never reaches the tab.
            schoolOfflineTab();
        } finally {
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** Opens shop-1's school page on its 线下课 tab and waits until the tab has stopped loading. */
    private static FragmentActivity schoolOfflineTab() {
        // Opens the school page for shop-1 and switches to its 线下课 tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("ShopUuidKey", "shop-1");
        FragmentActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        ViewPager pager = shop.findViewById(R.id.fragmen_audio_viewpager);
        // The pager is waited for until its adapter has more than three pages, since the tab is
        // looked up among them.
        JobViews.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        // The tab is chosen by its title, not by its position; if several titles matched, the last
        // one would be selected.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // smoothScroll false switches at once, with no scroll animation to wait for.
            if ("线下课".contentEquals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i, false);
        }
        // Any added OfflineFragment whose view exists and whose progress view is GONE ends the
        // wait.
        JobViews.await(() -> shop.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OfflineFragment && f.getView() != null
                && f.getView().findViewById(R.id.progress_view).getVisibility() == View.GONE));
        return shop;
    }

    /** P1: the school's page left before its 主页 banner comes (in a process restored on it, where the start's
     * error handler isn't set, an error there ends the app): the late answer draws on no closed screen. */
    @Test
    public void p1_schoolPageLeftBeforeItsBanner() {
        TestBackend.start();
        // asked is released when the banner request reaches the interceptor; left is released once
        // the screen has been destroyed.
        java.util.concurrent.CountDownLatch asked = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch left = new java.util.concurrent.CountDownLatch(1);
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/client/component/banner")) {
                asked.countDown();
                try {
                    // Holds the banner request on its OkHttp thread, for up to 30 seconds, until
                    // the test has closed the screen.
                    left.await(30, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interrupt is turned into an IOException, the only checked exception an
                    // interceptor may throw.
                    throw new java.io.IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of the default handling, so the
        // test can assert that there were none.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("ShopUuidKey", "shop-1");
            org.robolectric.android.controller.ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class, intent).setup();
            // Waits until the banner request is in flight before leaving the page.
            JobViews.await(() -> asked.getCount() == 0);
            // The school page is closed while its banner request is still held.
            shop.pause().stop().destroy();
            left.countDown();
            // Waits for in-flight calls to finish, using the helper from MineJobsTest.
            MineJobsTest.awaitNoCallInFlight();
            // Gives callbacks of the finished call time to run on the main thread.
            JobViews.settle(300);
            assertEquals(List.of(), errors);
        } finally {
            // Released again in case the test failed before the first countDown; a second
            // countDown on a latch already at zero has no effect.
            left.countDown();
            // Passing null removes the handler this test installed.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** P1: a pull-to-refresh of the school's 线下课 list answered with no list ends its refresh. */
    @Test
    public void p1_schoolOfflineTabRefreshWithNoListEnds() {
        TestBackend.start();
        FragmentActivity shop = schoolOfflineTab();
        // findFirst().get() finds a fragment here because schoolOfflineTab has already waited for
        // an OfflineFragment with a view.
        View tab = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OfflineFragment).findFirst().get().getView();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        okhttp3.OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        // The interceptor is added only after the tab's first load, so only the refresh below gets
        // the answer without a list.
        com.zhy.http.okhttp.OkHttpUtils.initClient(client.newBuilder().addInterceptor(noList("/shop/offline_list", asked)).build());
        try {
            refresh.autoRefresh();
            // The await is the assertion: it times out if the refresh never returns to None.
            JobViews.await(() -> asked.get() == 1 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        } finally {
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    @Test
    public void h3_trainingMoreOpensTheCamp() {
        TestBackend.start();
        // This screen takes lowercase extras, componentUuid and title, and its list id is ry_list.
        RecyclerView list = moreList(TrainingMoreActivity.class, more(TrainingMoreActivity.class)
                .putExtra("componentUuid", "cmp-training").putExtra("title", "特训营"), R.id.ry_list, "21天情绪觉察特训营");
        // The second camp is on the same first page as the first.
        assertTrue(visibleTexts(list).contains("沟通力进阶营"));
        list.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(TrainingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tr-1", detail.getStringExtra("productUuid"));
    }

    @Test
    public void h3_courseGroupPagesAndOpensItsItem() {
        TestBackend.start();
        RecyclerView list = moreList(HomeMenuActivity.class, more(HomeMenuActivity.class)
                .putExtra("GroupUuidKey", "group-1").putExtra("ActivityTitle", "精选"), R.id.recyclerview, "心理学十讲（视频专栏）");
        // The group's first page holds exactly three items.
        assertEquals(3, list.getAdapter().getItemCount());
        nextPageIsEmpty(list);
        list.getChildAt(0).findViewById(R.id.item_ll).performClick();
        Intent detail = next();
        assertEquals(VideoSpecialColumnDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("col-v1", detail.getStringExtra("CourseUuidKey"));
    }

    /** H3: every row of 精选 shows its type and opens its course (an audio row hands it to the main screen's player). */
    @Test
    public void h3_everyCourseGroupRowOpens() {
        TestBackend.start();
        RecyclerView list = moreList(HomeMenuActivity.class, more(HomeMenuActivity.class)
                .putExtra("GroupUuidKey", "group-1").putExtra("ActivityTitle", "精选"), R.id.recyclerview, "心理学十讲（视频专栏）");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            JobViews.settle(500); // a row takes one tap per 400 ms
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // isShown is true only when the type view and all its ancestors are visible and
            // attached.
            assertTrue("row " + i + " shows no type", row.findViewById(R.id.type_tv).isShown());
            row.performClick();
            if (!"2".equals(((com.seldeno.app.ui.adapter.HomeNewestAdapter) list.getAdapter()).getItem(i).getProductType())) {
                assertNotNull("row " + i + " opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
    }

    /** 去使用 on a coupon for courses opens the courses it applies to; each list in coupon mode hands the
     * coupon on to the detail it opens. */
    @Test
    public void h3_couponListsHandTheCouponOn() {
        // Signs in instead of only starting the backend, so the user's coupon list can load.
        TestBackend.signIn();
        Activity coupons = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        RecyclerView mine = coupons.findViewById(R.id.recyclerview);
        TestBackend.await(() -> mine.getChildCount() > 0 && viewWithText(mine, "满20减5") != null);
        View row = viewWithText(mine, "满20减5");
        while (row.getParent() != mine) row = (View) row.getParent();
        row.findViewById(R.id.item_ll).performClick();
        Intent use = next();
        assertEquals(MoreCourseActivity.class.getName(), use.getComponent().getClassName());
        // The coupon's id is handed on under ReceiveCouponUuid.
        assertEquals("cp-1", use.getStringExtra("ReceiveCouponUuid"));

        // The same intent the coupon started is used here, so the course list opens in coupon
        // mode.
        RecyclerView courses = moreList(MoreCourseActivity.class, use, R.id.recyclerview, "情绪管理入门");
        courses.getChildAt(0).performClick();
        assertEquals("cp-1", next().getStringExtra("ReceiveCouponUuid"));

        // the listen-book (8) and offline (1006) coupons list their own goods
        RecyclerView books = moreList(ListenBookActivity.class, more(ListenBookActivity.class).putExtras(use).putExtra("ReceiveCouponUuid", "cp-3"),
                R.id.recyclerview, "《被讨厌的勇气》精读");
        books.getChildAt(0).findViewById(R.id.item_ll).performClick();
        assertEquals("cp-3", next().getStringExtra("ReceiveCouponUuid"));

        RecyclerView plans = moreList(OfflineMoreActivity.class, more(OfflineMoreActivity.class).putExtras(use).putExtra("ReceiveCouponUuid", "cp-4"),
                R.id.recyclerview, "正念减压工作坊");
        plans.getChildAt(0).findViewById(R.id.item_offline_ll).performClick();
        assertEquals("cp-4", next().getStringExtra("ReceiveCouponUuid"));
    }

    /** 更多 of the self-test (E1) and team-learning (T8) sections opens their lists. */
    @Test
    public void h3_examAndTeamMoreOpenTheirLists() {
        Fragment home = home(startMain());
        homeShows(home, "情绪自评小测验", "两人成团：每天懂一点心理学");
        moreOf(homeSections(home), "自测").performClick();
        assertEquals(MoreExamActivity.class.getName(), next().getComponent().getClassName());
        moreOf(homeSections(home), "组团学").performClick();
        assertEquals(TeamLearnActivity.class.getName(), next().getComponent().getClassName());
    }

    private static View moreOf(View root, String title) {
        // Climbs from the section title until an ancestor's subtree holds a more_ll, so the
        // nearest section's 更多 is returned.
        View v = viewWithText(root, title);
        while (v.findViewById(R.id.more_ll) == null) v = (View) v.getParent();
        return v.findViewById(R.id.more_ll);
    }

    @Test
    public void h4_bottomTabsSwitchAndBackAsksTwice() {
        MainActivity main = startMain();

        // Each tab switch is checked right after its click, because click idles the looper so the
        // fragment transaction has already run.
        click(main, R.id.main_layout_mine);
        assertTrue(shown(fragment(main, MineFragment.class)));
        assertTrue(home(main).isHidden());

        click(main, R.id.main_layout_discover);
        assertTrue(shown(fragment(main, DiscoverFragment.class)));

        click(main, R.id.main_layout_home);
        assertTrue(shown(home(main)));

        // another screen asks for the "mine" shortcut: it lands on the mine tab
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.seldeno.app.networkrequest.model.HomeLinkEvent(0, 2));
        // Idling delivers a main-thread subscription and runs the tab switch it causes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(fragment(main, MineFragment.class)));

        // the first back press only warns
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After one press the activity is not finishing; only a second press would close it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void h5_discoverTabHasItsThreeSubTabs() {
        MainActivity main = startMain();
        click(main, R.id.main_layout_discover);
        DiscoverFragment discover = fragment(main, DiscoverFragment.class);
        TestBackend.await(() -> discover.getView() != null);
        // Takes the first ViewPager in the discover tab, which holds its sub-tabs.
        ViewPager pager = first(discover.getView(), ViewPager.class);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("短视频", pager.getAdapter().getPageTitle(0));
        assertEquals("观点", pager.getAdapter().getPageTitle(1));
        assertEquals("卡片", pager.getAdapter().getPageTitle(2));

        // the home card icon opens the 卡片 page
        click(main, R.id.main_layout_home);
        // Waits because the card icon appears only once the home page's content has loaded.
        JobViews.await(() -> home(main).getView().findViewById(R.id.iv_home_card) != null); // the search bar comes with the home page's answer
        home(main).getView().findViewById(R.id.iv_home_card).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(discover));
        // Index 2 is the 卡片 page, by the titles checked above.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void q1_searchShowsResultsAndKeepsHistory() {
        TestBackend.start();
        // History is cleared before the search, so index 0 can only hold this test's query.
        SharedPreferencesUtil.putList("HistorySearch", new ArrayList<>());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.serach_editText);

        field.setText("情绪");
        // the keyboard's action key, as the field asks for it
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView results = first(search.findViewById(R.id.search_frameLayout), RecyclerView.class);
        // The whole window is searched, since results appear in the frame layout below the field.
        TestBackend.await(() -> visibleTexts(search.getWindow().getDecorView()).contains("情绪管理入门"));
        List<Object> history = SharedPreferencesUtil.getList("HistorySearch");
        // The newest query is stored first.
        assertEquals("情绪", history.get(0));

        // history is shown on the next visit, and "delete" clears it for good
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("情绪"));
        again.findViewById(R.id.iv_delete).performClick();
        // The delete button empties the stored list, not only the view.
        assertTrue(SharedPreferencesUtil.getList("HistorySearch").isEmpty());
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the frame layout is checked, where the history was shown on the previous visit.
        assertFalse(visibleTexts(third.findViewById(R.id.search_frameLayout)).contains("情绪"));
    }

    @Test
    public void q1_emptyQueryShowsItsTip() {
        TestBackend.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.serach_editText);
        // The query holds only spaces, so it counts as empty.
        field.setText("   ");
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The tip is a dialog, so the most recently shown dialog is read.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        // Matches by contains, so other text around the tip in the dialog does not matter.
        assertTrue(visibleTexts(tip.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("请输入搜索内容")));
    }
}
