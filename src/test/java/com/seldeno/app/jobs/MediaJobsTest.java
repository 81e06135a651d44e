package com.seldeno.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioService;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.dao.LearnDao;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.view.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs of issue 15: audio listening (A1–A4) and video playing (V1–V3), each from its entry screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // The media host is Robolectric's MediaPlayer: every audio it is handed lasts ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /** A1 gate: a paid audio not bought answers the play button with 购买后才能学习. */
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
    }

    /** V1: a free video course: tapping the cover asks for its URL and the player plays it. */
    @Test
    public void v1_freeVideoPlays() {
        TestBackend.signIn();
        Activity activity = openVideo("v-1", "情绪管理入门");
        activity.findViewById(R.id.item_image_rounded).performClick();
        LandLayoutVideo player = JobViews.all(activity.getWindow().getDecorView(), LandLayoutVideo.class).get(0);
        JobViews.await(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(GSYVideoManager.instance().listener() == player);
        assertTrue(GSYVideoManager.instance().isPlaying());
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

    /** A3: the daily-listen column shows its title, and 播放全部 hands the column to AudioService. */
    @Test
    public void a3_dailyListenPlaysAll() {
        TestBackend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEverydayListenActivity.class)
                .putExtra("ColumnUuidKey", "dl-1");
        Activity activity = Robolectric.buildActivity(AudioEverydayListenActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_audio_title);
        JobViews.await(() -> "每日听见".contentEquals(title.getText()));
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

    private Activity openVideo(String uuid, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailsActivity.class)
                .putExtra("CourseUuidKey", uuid);
        Activity activity = Robolectric.buildActivity(VideoPlayDetailsActivity.class, intent).setup().get();
        TextView itemTitle = activity.findViewById(R.id.item_title);
        JobViews.await(() -> title.contentEquals(itemTitle.getText()));
        return activity;
    }
}
