package com.seldeno.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioService;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.dao.LearnDao;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.audio.AudioPlayerListenBook;
import com.seldeno.app.ui.view.LandLayoutVideo;
import com.seldeno.app.ui.view.LandLayoutVideoSpecial;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.youth.banner.Banner;

import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

/** Jobs of audio listening (A1–A4) and video playing (V1–V3), each from its entry screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
public class MediaJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** A1: the player of a column's free chapter offers the column at its price and lists the chapters; the chapter picked is played by
     * AudioService on Robolectric's MediaPlayer, the play button pauses and plays it again (its icon
     * following), previous on the first chapter and next onto a paid one are refused by the backend
     * and the chapter plays on. */
    @Test
    public void a1_audioPlayDetails() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("ColumnUuidKey", "col-a1").putExtra("ColumnTypeKey", "1002")
                .putExtra("CourseUuidKey", "ch-a1").putExtra("CourseTypeKey", "2");
        ActivityController<AudioPlayDetailsActivity> screen = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup();
        AudioPlayDetailsActivity activity = screen.get();
        TextView title = activity.findViewById(R.id.title);
        JobViews.await(() -> "第1期 为什么我们会拖延".contentEquals(title.getText()));
        assertEquals("共2期", ((TextView) activity.findViewById(R.id.qishu_tv)).getText().toString());
        assertEquals("(49.00元)", ((TextView) activity.findViewById(R.id.tv_price_old)).getText().toString());
        assertTrue(activity.findViewById(R.id.rl_buy_control).isShown());

        activity.findViewById(R.id.radio_player_list_number_ll).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobViews.await(sheet, () -> JobViews.text(sheet, "(2)") != null && JobViews.text(sheet, "第2期 习得性无助") != null);
        drainServices();
        JobViews.row(JobViews.text(sheet, "第1期 为什么我们会拖延")).performClick();
        AudioService service = startAudioService();
        MediaPlayer player = mediaPlayer(service);
        ImageView play = activity.findViewById(R.id.audio_player_start_btn);
        JobViews.await(() -> player.isPlaying() && icon(play) == R.drawable.ic_icon_pause);

        play.performClick();
        deliver(service);
        JobViews.await(() -> !player.isPlaying() && icon(play) == R.drawable.ic_icon_audio_play);
        play.performClick();
        deliver(service);
        JobViews.await(() -> player.isPlaying() && icon(play) == R.drawable.ic_icon_pause);

        activity.findViewById(R.id.audio_player_previous_rl).performClick();
        deliver(service);
        JobViews.await(() -> "已经是第一个了".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.audio_player_next_rl).performClick();
        deliver(service);
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the first chapter plays on", player.isPlaying());
        service.onStartCommand(new Intent().putExtra("config", new AudioPlayerConfig(9)), 0, 0);
        screen.pause().stop().destroy();
    }

    /** A1 share: a column chapter's share sheet shows its poster (the chapter's introduce is its text), and 取消 closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void a1_chapterSharePoster() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("ColumnUuidKey", "col-a1").putExtra("ColumnTypeKey", "1002")
                .putExtra("CourseUuidKey", "ch-a1").putExtra("CourseTypeKey", "2");
        AudioPlayDetailsActivity activity = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        JobViews.await(() -> "第1期 为什么我们会拖延".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));
        activity.findViewById(R.id.video_share_rl).performClick();
        JobViews.await(() -> {
            Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("sharelink");
            return sheet != null && sheet.getView() != null && ((Banner<?, ?>) sheet.getView().findViewById(R.id.banner)).getRealCount() == 1;
        });
        activity.getSupportFragmentManager().findFragmentByTag("sharelink").getView().findViewById(R.id.cancle_share_rl).performClick();
        JobViews.await(() -> activity.getSupportFragmentManager().findFragmentByTag("sharelink") == null);
    }

    /** A2: the last audio is restored at start: the main screen hands it to AudioService, which
     * loads it without playing; the bottom mini-player shows its title with a play button, which
     * plays it and shows the track's length, and its close button stops it and takes the mini-player away. */
    @Test
    public void a2_lastAudioRestoredInMiniPlayer() {
        TestBackend.signIn();
        MineJobsTest.userInfo();
        AudioPlayerConfig last = new AudioPlayerConfig();
        last.setCourseUuid("ch-a1");
        last.setCourseType(2);
        last.setColumnUuid("col-a1");
        last.setColumnType(1002);
        AppCache.getAppCache().saveAudioPlayerConfig(last);
        drainServices();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AudioService service = startAudioService();
        MediaPlayer player = mediaPlayer(service);
        JobViews.await(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing() && JobViews.text(pop.getContentView(), "第1期 为什么我们会拖延") != null;
        });
        View mini = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ImageView play = mini.findViewById(R.id.audio_player_start_btn);
        assertEquals(R.drawable.ic_icon_pop_play, icon(play));
        assertTrue(!player.isPlaying());

        play.performClick();
        deliver(service);
        JobViews.await(() -> player.isPlaying() && icon(play) == R.drawable.ic_icon_pop_pause);
        TextView total = mini.findViewById(R.id.acount_timer_tv);
        JobViews.await(() -> "10:00".contentEquals(total.getText())); // the track's length, from the service's progress
        mini.findViewById(R.id.close_iv).performClick();
        deliver(service);
        JobViews.await(() -> !player.isPlaying() && !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        main.pause().stop().destroy();
    }

    /** A1 gate: a paid audio not bought answers the play button with 购买后才能学习; a track of a free
     * column (每日听见) counts as bought, and its player shows no buy bar. */
    @Test
    public void a1_paidAudioAsksToBuy() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("CourseUuidKey", "a-1").putExtra("CourseTypeKey", "2");
        AudioPlayDetailsActivity activity = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        JobViews.await(() -> "睡前放松冥想".contentEquals(title.getText()));
        activity.findViewById(R.id.audio_player_start_btn).performClick();
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() == null);

        intent.putExtra("ColumnUuidKey", "dl-1").putExtra("ColumnTypeKey", "1004").putExtra("CourseUuidKey", "dl-t1");
        AudioPlayDetailsActivity track = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        JobViews.await(() -> "早安：给自己一个微笑".contentEquals(((TextView) track.findViewById(R.id.title)).getText()));
        assertEquals(View.GONE, track.findViewById(R.id.rl_buy_control).getVisibility());
    }

    /** A1: the column button of a player whose detail did not load (a chapter no longer offered) does
     * nothing and leaves the screen open. */
    @Test
    public void a1_columnButtonBeforeDetailLoads() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("ColumnUuidKey", "col-a1").putExtra("ColumnTypeKey", "1002")
                .putExtra("CourseUuidKey", "ch-gone").putExtra("CourseTypeKey", "2");
        AudioPlayDetailsActivity activity = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail's failed answer lands
        activity.findViewById(R.id.concerned_tv).performClick();
        JobViews.await(() -> !activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    /** A1: an audio closed from the notification and played again from its player goes on
     * keeping its position (the one the next start seeks to). */
    @Test
    public void a1_playAgainAfterNotificationClose() {
        TestBackend.signIn();
        MineJobsTest.userInfo(); // the position is kept under the user's uuid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("ColumnUuidKey", "col-a1").putExtra("ColumnTypeKey", "1002")
                .putExtra("CourseUuidKey", "ch-a1").putExtra("CourseTypeKey", "2");
        AudioPlayDetailsActivity activity = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        JobViews.await(() -> "第1期 为什么我们会拖延".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));
        activity.findViewById(R.id.radio_player_list_number_ll).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobViews.await(sheet, () -> JobViews.text(sheet, "第1期 为什么我们会拖延") != null);
        drainServices();
        JobViews.row(JobViews.text(sheet, "第1期 为什么我们会拖延")).performClick();
        AudioService service = startAudioService();
        MediaPlayer player = mediaPlayer(service);
        JobViews.await(player::isPlaying);

        // The notification's 关闭 reaches the service's receiver (handed over directly: Robolectric's
        // broadcast delivery needs a Guava class the test classpath lacks).
        ((BroadcastReceiver) field(AudioService.class, service, "closeListener"))
                .onReceive(service, new Intent("com.oldray.audio.notification.close.btn"));
        JobViews.await(() -> !player.isPlaying());
        int kept = AppCache.getAppCache().getAudioCurrentDuration();
        activity.findViewById(R.id.audio_player_start_btn).performClick();
        deliver(service);
        JobViews.await(() -> player.isPlaying() && AppCache.getAppCache().getAudioCurrentDuration() > kept);
        service.onStartCommand(new Intent().putExtra("config", new AudioPlayerConfig(9)), 0, 0);
    }

    /** A1: AudioService stopped by the system releases its media player and the notification's receivers. */
    @Test
    public void a1_destroyedServiceReleasesPlayer() {
        TestBackend.signIn();
        AudioService service = (AudioService) TestBackend.startService(new Intent(RuntimeEnvironment.getApplication(), AudioService.class));
        MediaPlayer player = mediaPlayer(service);
        Object close = field(AudioService.class, service, "closeListener");
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertTrue("the close receiver is unregistered", receiver.getBroadcastReceiver() != close);
        }
    }

    /** V1: a free video course: tapping the cover asks for its URL and the player plays it; full screen
     * plays it on in the full window, whose back arrow hands it back to the page's player. */
    @Test
    public void v1_freeVideoPlays() {
        TestBackend.signIn();
        Activity activity = openVideo("v-1", "情绪管理入门");
        activity.findViewById(R.id.item_image_rounded).performClick();
        LandLayoutVideo player = JobViews.all(activity.getWindow().getDecorView(), LandLayoutVideo.class).get(0);
        JobViews.await(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(GSYVideoManager.instance().listener() == player);
        assertTrue(GSYVideoManager.instance().isPlaying());

        player.getFullscreenButton().performClick();
        GSYBaseVideoPlayer full = player.getFullWindowPlayer();
        assertNotNull("full screen opens", full);
        assertTrue(full instanceof LandLayoutVideo && full.isIfCurrentIsFullscreen());
        assertTrue(GSYVideoManager.instance().listener() == full && full.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        full.findViewById(R.id.back).performClick();
        assertTrue("back leaves full screen", player.getFullWindowPlayer() == null);
        assertTrue(GSYVideoManager.instance().listener() == player && player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** V1 gate: a paid video not bought answers the cover tap with 购买后才能学习 and plays nothing. */
    @Test
    public void v1_paidVideoAsksToBuy() {
        TestBackend.signIn();
        Activity activity = openVideo("v-2", "亲密关系中的沟通");
        activity.findViewById(R.id.item_image_rounded).performClick();
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        LandLayoutVideo player = JobViews.all(activity.getWindow().getDecorView(), LandLayoutVideo.class).get(0);
        assertTrue(player.getCurrentState() != GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(activity.findViewById(R.id.rl_buy_control).isShown());
    }

    /** V1: a course whose detail fails (the stand-in no longer has it): tapping the cover does nothing,
     * and the page stays open. */
    @Test
    public void v1_coverTapWithoutDetailDoesNothing() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailsActivity.class)
                .putExtra("CourseUuidKey", "v-gone");
        Activity activity = Robolectric.buildActivity(VideoPlayDetailsActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail request's failure lands
        activity.findViewById(R.id.item_image_rounded).performClick();
        JobViews.settle(300);
        assertTrue(!activity.isFinishing());
    }

    /** A3: the daily-listen column shows its title, and 播放全部 hands the column to AudioService. */
    @Test
    public void a3_dailyListenPlaysAll() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEverydayListenActivity.class)
                .putExtra("ColumnUuidKey", "dl-1");
        Activity activity = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_audio_title);
        JobViews.await(() -> "每日听见".contentEquals(title.getText()));
        assertEquals("吴老师   书评人", ((TextView) activity.findViewById(R.id.tv_teacher_desc)).getText().toString());
        View root = activity.getWindow().getDecorView();
        JobViews.await(root, () -> JobViews.text(root, "早安：给自己一个微笑") != null); // the column's tracks are listed
        activity.findViewById(R.id.tv_play_all).performClick();
        AudioPlayerConfig play = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            AudioPlayerConfig config = (AudioPlayerConfig) started.getSerializableExtra("config");
            if (config != null && config.getOperateType() == 1) play = config;
        }
        assertNotNull("播放全部 starts the column in the audio service", play);
        assertEquals("dl-1", play.getColumnUuid());
    }

    /** A3 gate: 播放全部 needs a signed-in user; a guest is sent to the login screen. */
    @Test
    public void a3_playAllNeedsLogin() {
        AppCache.getAppCache().exitLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEverydayListenActivity.class)
                .putExtra("ColumnUuidKey", "dl-1");
        Activity activity = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_play_all).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A3: the sort pop-up of a column whose detail did not load (a column no longer offered) closes
     * on a choice and leaves the screen open. */
    @Test
    public void a3_sortBeforeColumnLoads() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEverydayListenActivity.class)
                .putExtra("ColumnUuidKey", "dl-gone");
        Activity activity = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail's failed answer lands
        activity.findViewById(R.id.tv_filter).performClick();
        BasePopupWindow sort = (BasePopupWindow) field(AudioEverydayListenActivity.class, activity, "listenSortPopUp");
        sort.getContentView().findViewById(R.id.rl_sort_down).performClick();
        JobViews.await(() -> !sort.isShowing());
        assertTrue(!activity.isFinishing());
    }

    /** A3: the daily-listen column made anew by the system after the app's process ended (its
     * chapter list restored from the saved state) lists its tracks again. */
    @Test
    public void a3_dailyListenRestoredAfterProcessEnds() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEverydayListenActivity.class)
                .putExtra("ColumnUuidKey", "dl-1");
        ActivityController<AudioEverydayListenActivity> first = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup();
        View root = first.get().getWindow().getDecorView();
        JobViews.await(root, () -> JobViews.text(root, "早安：给自己一个微笑") != null);
        Bundle state = new Bundle();
        first.pause().saveInstanceState(state).stop().destroy();
        Parcel parcel = Parcel.obtain(); // the system keeps the state as a parcel
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle saved = parcel.readBundle(AudioEverydayListenActivity.class.getClassLoader());
        parcel.recycle();
        Activity again = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup(saved).get();
        View shown = again.getWindow().getDecorView();
        JobViews.await(shown, () -> JobViews.text(shown, "早安：给自己一个微笑") != null);
    }

    /** A4: a listen-book not bought shows its title and price, and 听课 answers 购买后才能学习. */
    @Test
    public void a4_listenBookAsksToBuy() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenBookDetailActivity.class)
                .putExtra("CourseUuidKey", "lb-1");
        Activity activity = Robolectric.buildActivity(ListenBookDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title_tv);
        JobViews.await(() -> "《被讨厌的勇气》精读".contentEquals(title.getText()));
        activity.findViewById(R.id.paly_rl).performClick();
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A4: 听课 on a listen-book whose detail did not load (a book no longer offered) does nothing and
     * leaves the screen open. */
    @Test
    public void a4_playBeforeDetailLoads() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenBookDetailActivity.class)
                .putExtra("CourseUuidKey", "lb-gone");
        Activity activity = Robolectric.buildActivity(ListenBookDetailActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail's failed answer lands
        activity.findViewById(R.id.paly_rl).performClick();
        JobViews.await(() -> !activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    /** A4: the listen-book player's chapter list: a locked row answers 付费内容，请先购买 and keeps the
     * chapter, a free row loads that chapter's audio. */
    @Test
    public void a4_listenBookChapterRow() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayDetailsActivity.class)
                .putExtra("ColumnUuidKey", "col-a1").putExtra("ColumnTypeKey", "1002")
                .putExtra("CourseUuidKey", "ch-a1").putExtra("CourseTypeKey", "2");
        AudioPlayDetailsActivity activity = Robolectric.buildActivity(AudioPlayDetailsActivity.class, intent).setup().get();
        AudioPlayerListenBook player = new AudioPlayerListenBook(activity);
        player.setActitivy(activity);
        player.setAllChapter(chapters("col-a1", "1002"), 0);
        player.findViewById(R.id.radio_player_list_number_ll).performClick();
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobViews.await(list, () -> JobViews.text(list, "第2期 习得性无助") != null);
        JobViews.row(JobViews.text(list, "第2期 习得性无助")).findViewById(R.id.item_chapter_rl).performClick();
        JobViews.await(() -> "付费内容，请先购买".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, player.getRadioPlayPosition());
        JobViews.row(JobViews.text(list, "第1期 为什么我们会拖延")).findViewById(R.id.item_chapter_rl).performClick();
        JobViews.await(() -> url(player).endsWith("/ch-a1.mp3"));
    }

    /** V3: a study record left in Room is sent to the backend when the main screen resumes, and then
     * dropped from Room. */
    @Test
    public void v3_pendingStudyRecordIsSent() throws Exception {
        TestBackend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LearnDao dao = AppDataBase.Companion.getDatabase(app).learnDao();
        LearnTimeEntity pending = new LearnTimeEntity();
        pending.token = AppCache.getAppCache().getToken();
        pending.uuid = "u-student";
        pending.courseUuid = "v-1";
        pending.courseType = 1;
        pending.columnUuid = "";
        pending.recordId = "";
        pending.parentProductUuid = "";
        pending.parentProductType = "";
        pending.learnTime = 60;
        pending.currentProgress = 60;
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> dao.insertLearnData(pending)).get();
        assertEquals(1, (int) io.submit(() -> dao.queryLocalLearnData().size()).get());
        Robolectric.buildActivity(MainActivity.class).setup();
        JobViews.await(() -> {
            try {
                return io.submit(() -> dao.queryLocalLearnData().isEmpty()).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        io.shutdown();
    }

    /** V2: a video column lists its chapters; a paid one answers 购买后才能学习, a free one opens the
     * column player, which hands that chapter's URL to the player; another free chapter picked
     * there is handed over in its place. */
    @Test
    public void v2_columnChapters() throws Exception {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSpecialColumnDetailsActivity.class)
                .putExtra("CourseUuidKey", "col-v1").putExtra("CourseTypeKey", "1001");
        Activity details = Robolectric.buildActivity(VideoSpecialColumnDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        JobViews.await(root, () -> JobViews.text(root, "第一讲 什么是心理学") != null);
        assertIntroPage(root, "/share/col-v1");
        RecyclerView chapters = (RecyclerView) JobViews.row(JobViews.text(root, "第一讲 什么是心理学")).getParent();
        chapters.scrollToPosition(1);
        JobViews.await(root, () -> JobViews.text(root, "第二讲 感觉与知觉") != null);
        JobViews.row(JobViews.text(root, "第二讲 感觉与知觉")).findViewById(R.id.item_chapter_rl).performClick();
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        ShopScreens.drain();
        chapters.scrollToPosition(0);
        JobViews.await(root, () -> JobViews.text(root, "第一讲 什么是心理学") != null);
        JobViews.row(JobViews.text(root, "第一讲 什么是心理学")).findViewById(R.id.item_chapter_rl).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoSpecialColumnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("col-v1", next.getStringExtra("ColumnUuidKey"));
        assertEquals("ch-v1", next.getStringExtra("CourseUuidKey"));

        Activity column = Robolectric.buildActivity(VideoSpecialColumnActivity.class, next).setup().get();
        GSYBaseVideoPlayer player = column.findViewById(R.id.detail_player);
        JobViews.await(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(url(player).endsWith("/ch-v1.mp4"));
        RecyclerView list = column.findViewById(R.id.recyclerview);
        JobViews.await(column.getWindow().getDecorView(), () -> list.getAdapter().getItemCount() == 3);
        assertTrue("the chapter list has room on the screen", list.getHeight() > 0);
        list.scrollToPosition(2);
        JobViews.await(column.getWindow().getDecorView(), () -> JobViews.text(list, "第3期 | 第三讲 记忆") != null);
        JobViews.row(JobViews.text(list, "第3期 | 第三讲 记忆")).performClick();
        JobViews.await(() -> url(player).endsWith("/ch-v3.mp4") && player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("第三讲 记忆", player.getTitleTextView().getText().toString());
    }

    /** V2: a paid chapter the column player refuses (购买后才能学习, as when it moves on to the next
     * chapter) leaves the chapter that plays on the one that 收藏, 留言 and the study record name. */
    @Test
    public void v2_refusedChapterKeepsPlayingOne() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSpecialColumnActivity.class)
                .putExtra("ColumnUuidKey", "col-v1").putExtra("CourseUuidKey", "ch-v1");
        VideoSpecialColumnActivity column = Robolectric.buildActivity(VideoSpecialColumnActivity.class, intent).setup().get();
        GSYBaseVideoPlayer player = column.findViewById(R.id.detail_player);
        RecyclerView list = column.findViewById(R.id.recyclerview);
        JobViews.await(column.getWindow().getDecorView(), () -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING && list.getAdapter().getItemCount() == 3);
        column.getCourseCideoPath("ch-v2", "第二讲 感觉与知觉", 1, null);
        JobViews.await(() -> "购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ch-v1", field(VideoSpecialColumnActivity.class, column, "courseUuidUuid"));
        assertTrue(url(player).endsWith("/ch-v1.mp4"));
    }

    /** V2: a column's chapter list, once handed to its screen, stays that column's when another
     * column's chapters load after it (the float player keeps the list it was given). */
    @Test
    public void v2_chapterListKeptWhenAnotherColumnLoads() {
        TestBackend.signIn();
        List<VidioChapterBean.VidioChapter> videoChapters = chapters("col-v1", "1001");
        chapters("col-a1", "1002");
        assertEquals(3, videoChapters.size());
        assertEquals("ch-v1", videoChapters.get(0).getCourseUuid());
    }

    /** V2: the column player of a column whose detail did not load (a column no longer offered):
     * 购买 does nothing and the screen stays open. */
    @Test
    public void v2_columnBuyBeforeDetailLoads() {
        TestBackend.signIn();
        Activity column = openGoneColumn();
        column.findViewById(R.id.buy_rl).performClick();
        JobViews.await(() -> !column.isFinishing());
        assertTrue(shadowOf(column).getNextStartedActivity() == null);
    }

    /** V2: 收藏 on the column player before its chapters are listed (the column's detail did not
     * load) is answered without a crash, and the screen stays open. */
    @Test
    public void v2_columnCollectBeforeChaptersLoad() {
        TestBackend.signIn();
        Activity column = openGoneColumn();
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e)); // on a phone it ends the app
        try {
            column.findViewById(R.id.collect_rl).performClick();
            JobViews.settle(1000); // the collect's answer lands
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertTrue("crash: " + crash.get(), crash.get() == null);
        assertTrue(!column.isFinishing());
    }

    /** V2: the column player's small window (it has no start button) goes back to its normal state
     * without a crash. */
    @Test
    public void v2_smallWindowBackToNormal() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSpecialColumnActivity.class)
                .putExtra("ColumnUuidKey", "col-v1").putExtra("CourseUuidKey", "ch-v1");
        Activity column = Robolectric.buildActivity(VideoSpecialColumnActivity.class, intent).setup().get();
        LandLayoutVideoSpecial player = column.findViewById(R.id.detail_player);
        LandLayoutVideoSpecial small = (LandLayoutVideoSpecial) player.showSmallVideo(new Point(320, 180), false, false);
        small.checkVideoState();
        assertTrue(small.isShown());
    }

    /** The column player opened on a free chapter of a column no longer offered; its detail's failed answer has landed. */
    private static Activity openGoneColumn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSpecialColumnActivity.class)
                .putExtra("ColumnUuidKey", "col-gone").putExtra("CourseUuidKey", "ch-v1");
        Activity column = Robolectric.buildActivity(VideoSpecialColumnActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail's failed answer lands
        return column;
    }

    /** A column's chapters from page 1, as the column screens and the float player load them. */
    @SuppressWarnings("unchecked")
    private static List<VidioChapterBean.VidioChapter> chapters(String column, String type) {
        AtomicReference<Object> answer = new AtomicReference<>();
        CourseApiClient.getInstance().getCourseList(column, type, "", 1, answer::set);
        JobViews.await(() -> answer.get() != null);
        return (List<VidioChapterBean.VidioChapter>) answer.get();
    }

    /** An audio column's 简介 tab loads the column's page. */
    @Test
    public void a3_audioColumnIntroPage() throws Exception {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioDetailsShowActivityActivity.class)
                .putExtra("CourseUuidKey", "col-a1").putExtra("CourseTypeKey", "1002");
        Activity details = Robolectric.buildActivity(AudioDetailsShowActivityActivity.class, intent).setup().get();
        assertIntroPage(details.getWindow().getDecorView(), "/share/col-a1");
    }

    /** An audio column whose detail did not load (a column no longer offered) answers 分享 with no
     * share sheet and stays open. */
    @Test
    public void a3_audioColumnShareBeforeDetailLoads() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioDetailsShowActivityActivity.class)
                .putExtra("CourseUuidKey", "col-gone").putExtra("CourseTypeKey", "1002");
        AudioDetailsShowActivityActivity details = Robolectric.buildActivity(AudioDetailsShowActivityActivity.class, intent).setup().get();
        JobViews.settle(1000); // the detail's failed answer lands
        details.findViewById(R.id.share_rl).performClick();
        JobViews.await(() -> !details.isFinishing());
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("sharelink") == null);
    }

    /** A column's 简介 web view loads its page (descUrl), and the stand-in answers that address with a page. */
    private static void assertIntroPage(View root, String path) throws Exception {
        JobViews.await(root, () -> JobViews.first(root, WebView.class) != null && shadowOf(JobViews.first(root, WebView.class)).getLastLoadedUrl() != null);
        WebView intro = JobViews.first(root, WebView.class);
        assertEquals(TestBackend.server().apiUrl() + path, shadowOf(intro).getLastLoadedUrl());
        assertTrue(new URL(shadowOf(intro).getLastLoadedUrl()).openConnection().getContentType().startsWith("text/html"));
    }

    /** The started intents for AudioService so far are dropped. */
    private static void drainServices() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
    }

    /** The first intent the app sent AudioService creates it, as the system does (TestBackend.startService). */
    private static AudioService startAudioService() {
        Intent first;
        do {
            first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the app hands the audio to AudioService", first);
        } while (!AudioService.class.getName().equals(first.getComponent().getClassName()));
        AudioService service = (AudioService) TestBackend.startService(first);
        deliver(service);
        return service;
    }

    /** Hands the service the commands the app sent it since. */
    private static void deliver(AudioService service) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (AudioService.class.getName().equals(next.getComponent().getClassName())) TestBackend.startService(next);
        }
    }

    private static MediaPlayer mediaPlayer(AudioService service) {
        return (MediaPlayer) field(AudioService.class, service, "mediaPlayer");
    }

    private static String url(GSYBaseVideoPlayer player) {
        return String.valueOf(field(GSYBaseVideoPlayer.class, player, "mUrl"));
    }

    private static Object field(Class<?> type, Object owner, String name) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int icon(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Activity openVideo(String uuid, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailsActivity.class)
                .putExtra("CourseUuidKey", uuid);
        Activity activity = Robolectric.buildActivity(VideoPlayDetailsActivity.class, intent).setup().get();
        TextView itemTitle = activity.findViewById(R.id.item_title);
        JobViews.await(() -> title.contentEquals(itemTitle.getText()));
        return activity;
    }
}
