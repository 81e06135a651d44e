/*
 * A floating audio mini-player built on ListGSYVideoPlayer. It shows a title, a thumbnail and
 * current/total times, and it tracks learning time. A PlayConfig passed to setAudioDate clears the
 * old state and picks a request chain by course type; each chain ends by fetching a play URL and
 * calling setup, which loads that one URL and, when logged in, seeks to the saved progress and
 * starts. setStateAndUi turns player state changes into icon updates and learn events on EventBus,
 * which this same view receives in getAudioPlayRecord to start or stop a one-second counter. The
 * counter saves learn time to Room every UPLOAD_TIME ticks and submits it to the server. EventBus
 * registration is tied to window attach and detach.
 */
package com.seldeno.app.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AudioColumnBean;
import com.seldeno.app.networkrequest.model.AudioFloat;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.lib.event.EventCode;
import com.seldeno.lib.event.EventData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that audioStart's clicks go through onClick, which also passes
 * every click to the base player first.
 */
public class AudioPlayerFloat extends ListGSYVideoPlayer implements View.OnClickListener {
    private Context mContext;
    private AudioFloat audioFloat;
    /**
     * Counted in learn-timer ticks of 1000 ms: learn time is saved locally every 10 ticks, and
     * submitLearnTime sends nothing below 10.
     */
    private static final int UPLOAD_TIME = 10;

    //播放经历的时间
    private int currentProgress = 0;

    //播放记录uuid
    private String recordId = "";
    /**
     * Generation counter bumped on every detach; submitLearnTime captures it and keeps a returned
     * recordId only if it has not changed, so a late response cannot restore an id after detach.
     */
    private int recordSession = 0;

    /**
     * These ids are copied from the PlayConfig in setAudioDate; courseUuid is also replaced
     * whenever a chapter's play path loads.
     */
    private String columnUuid;
    private String courseType;
    private String courseUuid;
    private String radioUuid;
    private String trainingUuid;
    private RecyclerView mRecyclerView;
    private RoundedImageView mThumbBgImg;
    /**
     * Indexed by palyPosition; fetch callbacks replace the whole list, and clearAllDate empties
     * it.
     */
    private List<VidioChapterBean.VidioChapter> allAudioChapterList = new ArrayList<>();

    public AudioPlayerFloat(Context context) {
        super(context);
    }

    public AudioPlayerFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioPlayerFloat(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Needed for the close button, which pauses, releases and stops the float only when this has
     * been set.
     */
    public void setAudioFloat(AudioFloat audioFloat) {
        this.audioFloat = audioFloat;
    }


    /**
     * Registering the same subscriber twice makes EventBus throw, so this must stay paired with
     * the unregister on detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping first submits any pending time under the current recordId; only then is the id
        // cleared and the session bumped, so replies to older submits are ignored.
        stopLearnTask();
        recordId = "";
        recordSession++;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the learn events that setStateAndUi posts: start begins the counter, and pause,
     * complete and error all stop it and submit what was counted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioPlayRecord(EventData courseUuidEventData) {
        switch (courseUuidEventData.code) {
            case EventCode.EVENT_LEARN_START:
                setLearnTimeTask();
                break;
            case EventCode.EVENT_LEARN_PAUSE:
                stopLearnTask();
                break;
            case EventCode.EVENT_LEARN_COMPLETE:
                stopLearnTask();
                break;
            case EventCode.EVENT_LEARN_ERROR:
                stopLearnTask();
                break;
            default:
                break;
        }
    }

    private String imageUrl;//音频缩率图
    private String title;//音频标题

    private TextView mTitleTv;//音频播放标题
    private TextView start_timer_tv;//音频播放当前时长
    private TextView acount_timer_tv;//音频播放当前总时长

    private ImageView audioStart;//开始按钮
    /**
     * Playback rate; clearAllDate and changeSpeed keep it in step with the player and PlayConfig.
     */
    private float speed = 1;//音频播放速度
    private int speedPosition = -1;//音频播放速度下标
    /**
     * Last playing position in milliseconds; the base for the 15-second jumps in setPlayerRetreat.
     */
    private int audioPlayerProgress;//音频播放进度
    /**
     * Index into allAudioChapterList of the chapter now loaded; advanced on auto-complete.
     */
    private int palyPosition;//播放的音频集数标记


    /**
     * Looks up the views from the layout named by getLayoutId and wires their click handlers.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        mContext = context;

        mTitleTv = findViewById(R.id.title); //设置视频title
        start_timer_tv = findViewById(R.id.start_timer_tv);//播放开始时间
        mThumbBgImg = findViewById(R.id.audio_thumb_bg_img);
        audioStart = findViewById(R.id.audio_player_start_btn);//开始按钮
        acount_timer_tv = findViewById(R.id.acount_timer_tv);//播放总时间
        LinearLayout title_ll = findViewById(R.id.title_ll);

        // After the fast-click guard, the 听书 type opens ListenBookDetailActivity with only the
        // course uuid; any other or blank type opens AudioPlayDetailsActivity with column, course,
        // type and the current chapter index.
        mThumbBgImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick2()) return;
                if (SystemUtils.isNotBlank(courseType) && Integer.valueOf(courseType) == EeumType.ProductType.听书.getType()) {
                    Intent intent = new Intent(context, ListenBookDetailActivity.class);
                    intent.putExtra("CourseUuidKey", courseUuid);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, AudioPlayDetailsActivity.class);
                    intent.putExtra("ColumnUuidKey", columnUuid);
                    intent.putExtra("CourseUuidKey", courseUuid);
                    intent.putExtra("CourseTypeKey", courseType);
                    intent.putExtra("VidioChapterPoSitionKey", palyPosition);
                    context.startActivity(intent);
                }
            }
        });

        // Same routing as the thumbnail click, so both areas open the same detail screen.
        title_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick2()) return;
                if (SystemUtils.isNotBlank(courseType) && Integer.valueOf(courseType) == EeumType.ProductType.听书.getType()) {
                    Intent intent = new Intent(context, ListenBookDetailActivity.class);
                    intent.putExtra("CourseUuidKey", courseUuid);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, AudioPlayDetailsActivity.class);
                    intent.putExtra("ColumnUuidKey", columnUuid);
                    intent.putExtra("CourseUuidKey", courseUuid);
                    intent.putExtra("CourseTypeKey", courseType);
                    intent.putExtra("VidioChapterPoSitionKey", palyPosition);
                    context.startActivity(intent);
                }
            }
        });

        // Resets local progress and posts a PlayConfig and a StopPlayAudio event for other
        // subscribers before tearing down playback.
        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick2()) return;
                audioPlayerProgress = 0;
                PlayConfig playConfig = new PlayConfig("", "", "",
                        false, 2);
                EventBus.getDefault().post(playConfig);
                EventBus.getDefault().post(new StopPlayAudio());
                if (audioFloat != null) {
                    AudioPlayerFloat.this.onVideoPause();
                    AudioPlayerFloat.this.release();
                    audioFloat.stop();
                }
            }
        });

        audioStart.setOnClickListener(this);
    }


    /**
     * clickStartIcon toggles between start and pause based on the base player's current state.
     */
    public void setAudioState() {
        clickStartIcon();//开始按钮
    }


    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }


    /**
     * Returns the history position kept in PlayConfig; setup uses it as the seek-on-start point.
     */
    public long getAudioPlayerProgress() {
        Log.e("TAG", "" + PlayConfig.getHistoryPlayerProgress());
        return PlayConfig.getHistoryPlayerProgress();
    }

    /**
     * Only the start button is affected; setup disables it for logged-out users.
     */
    private void setViewEnable(boolean enable) {
        audioStart.setEnabled(enable);//开始按钮
    }

    /**
     * Base handling runs first, then the start button toggles playback.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.audio_player_start_btn) {//开始按钮
            clickStartIcon();
        }
    }

    /**
     * 暂停
     */
    public void toAudioStop() {
        // Pauses without going through onVideoPause. If the player is still preparing,
        // mPauseBeforePrepared makes it pause once prepared. The PAUSE state posts
        // EVENT_LEARN_PAUSE, which stops the counter, and mCurrentPosition keeps the resume point.
        // Exceptions are only printed.
        try {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mPauseBeforePrepared = true;
            }
            if (getGSYVideoManager() == null) return;
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the same value as getPlayPosition.
     */
    public int getRadioPlayPosition() {
        return palyPosition;
    }


    @Override
    protected void setStateAndUi(int state) {//播放状态管理
        // The base update runs first so its own UI work is done before the icon and event changes
        // here.
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                audioStart.setImageDrawable(ContextCompat.getDrawable(
                        getContext(), R.drawable.ic_icon_pop_play));
                break;
            // Gate for paid chapters: if the chapter at palyPosition exists and isFree is false,
            // preparing is turned into a pause with a toast. Example: 5 chapters, palyPosition 2,
            // chapter 2 not free, so playback stops.
            case CURRENT_STATE_PREPAREING:
                if (allAudioChapterList != null
                        && allAudioChapterList.size() > 0
                        && allAudioChapterList.size() > palyPosition
                        && allAudioChapterList.get(palyPosition) != null
                        && !allAudioChapterList.get(palyPosition).isFree()) {
                    toAudioStop();
                    ToastUtils.showImageToas("购买后才能学习");
                }
                break;
            case CURRENT_STATE_PLAYING:
                audioStart.setImageDrawable(ContextCompat.getDrawable(
                        getContext(), R.drawable.ic_icon_pop_pause));
                // Reaches getAudioPlayRecord, which starts the learn counter if none is running.
                EventBus.getDefault().post(new EventData(EventCode.EVENT_LEARN_START));
                break;
            case CURRENT_STATE_PAUSE:
                audioStart.setImageDrawable(ContextCompat.getDrawable(
                        getContext(), R.drawable.ic_icon_pop_play));
                EventBus.getDefault().post(new EventData(EventCode.EVENT_LEARN_PAUSE));
                break;
            case CURRENT_STATE_ERROR:
                audioStart.setImageDrawable(ContextCompat.getDrawable(
                        getContext(), R.drawable.ic_icon_pop_play));
                EventBus.getDefault().post(new EventData(EventCode.EVENT_LEARN_ERROR));
                break;
            // Auto-complete moves to the next chapter. COMPLETE is posted after the increment but
            // before the next path loads, so the stop-and-submit still uses the old courseUuid. A
            // free next chapter is fetched and announced; a paid one stops. Past the end, e.g. 3
            // chapters with palyPosition going from 2 to 3, only the icon changes.
            case CURRENT_STATE_AUTO_COMPLETE:
                audioStart.setImageDrawable(ContextCompat.getDrawable(
                        getContext(), R.drawable.ic_icon_pop_play));
                Log.i("================", "=======自动播放结束=====");
                palyPosition++;
                EventBus.getDefault().post(new EventData(EventCode.EVENT_LEARN_COMPLETE));
                if (allAudioChapterList != null
                        && allAudioChapterList.size() > 0
                        && palyPosition < allAudioChapterList.size()
                        && allAudioChapterList.get(palyPosition) != null) {
                    VidioChapterBean.VidioChapter column = allAudioChapterList.get(palyPosition);
                    if (column.isFree()) {
                        audioStart.setImageDrawable(ContextCompat.getDrawable(
                                getContext(), R.drawable.ic_icon_pause));
                        getCourseCideoPath(column.getCourseUuid(), column.getTitle(), column.getImgPath(), palyPosition);
                        EventBus.getDefault().post(new VidioChapterPoSition(palyPosition, column.getTitle(), column.getImgPath()));
                    } else {
                        audioStart.setImageDrawable(ContextCompat.getDrawable(
                                getContext(), R.drawable.ic_icon_audio_play));
                        toAudioStop();
                    }
                } else {
                    audioStart.setImageDrawable(ContextCompat.getDrawable(
                            getContext(), R.drawable.ic_icon_voice_speed_unpress));
                }
                break;
        }
    }

    /**
     * Blank URLs are skipped, so the previous thumbnail stays.
     */
    public void setThumb(String url) {
        if (SystemUtils.isNotBlank(url)) {
            Glide.with(this).load(url).centerCrop().into(mThumbBgImg);
        }
    }


    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        // The base updates the seek bar; everything below runs only while playing. It mirrors the
        // millisecond position into PlayConfig and Constants, refreshes both time labels, and
        // posts ProgressAndTime and a NotificationEvent carrying the formatted times.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            audioPlayerProgress = currentTime;

            PlayConfig.setAudioPlayerProgress(currentTime);
            PlayConfig.setAllTime(totalTime);
            PlayConfig.setPlayState(true);
            Constants.setAudioPlayerProgress(audioPlayerProgress);
            currentProgress = audioPlayerProgress / 1000;
            start_timer_tv.setText(TimeUtils.stringForTimeMillis(currentTime));//进度条开始时间
            acount_timer_tv.setText(TimeUtils.stringForTimeMillis(totalTime));//进度条结束时间
            EventBus.getDefault().post(new ProgressAndTime(currentTime, totalTime));
            EventBus.getDefault().post(new NotificationEvent(title, imageUrl, TimeUtils.stringForTimeMillis(currentTime), TimeUtils.stringForTimeMillis(totalTime), 0));
        }
    }

    /**
     * Overridden to report palyPosition, the chapter index this class tracks.
     */
    @Override
    public int getPlayPosition() {
        return palyPosition;
    }

    public void setSeekTo(long progress) {//设置进度条
        Log.i("拖拽进", "拖拽播放:" + progress);
        seekTo(progress);
    }

    /**
     * While playing, setSpeedPlaying changes the speed at once; otherwise setSpeed stores it for
     * the next start. The speed value itself is saved through PlayConfig.setSpeedPosition.
     */
    public void changeSpeed(float speed) {//设置播放倍速
        this.speed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setSpeedPlaying(this.speed, true);
        } else {
            setSpeed(this.speed, true);
        }
        PlayConfig.setSpeedPosition(speed);
    }


    /**
     * A type of 1 seeks back 15000 ms and 2 seeks forward 15000 ms from the last playing position,
     * e.g. 40000 ms back gives 25000. Other values, or a logged-out user, do nothing.
     */
    public void setPlayerRetreat(int retreat) {
        if (PlayerRetreatEm.后退.getType() == retreat) {
            if (AppCache.getInstance().isLogin()) {
                seekTo(audioPlayerProgress - 15000);
            }
        } else if (PlayerRetreatEm.前进.getType() == retreat) {
            if (AppCache.getInstance().isLogin()) {
                seekTo(audioPlayerProgress + 15000);
            }
        }
    }

    /**
     * Keeps the caller's list object itself, so the clear() in clearAllDate empties that same
     * list.
     */
    public void setAllAudioChapterList(List<VidioChapterBean.VidioChapter> allAudioChapterList) {
        this.allAudioChapterList = allAudioChapterList;
    }

    /**
     * Stores the chapter data in the fields and in PlayConfig, then loads the single URL as entry
     * 0. Logged-in users get a seek to the saved history position, an immediate start and an
     * enabled button; logged-out users get a disabled button and no start.
     */
    public void setup(String imageUrl, String title, String url, int position) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.palyPosition = position;
        PlayConfig.setTitle(title);
        PlayConfig.setAudioImagUrl(this.imageUrl);
        mTitleTv.setText("" + this.title);
        setThumb(imageUrl);
        List<GSYVideoModel> models = new ArrayList<>();
        models.add(new GSYVideoModel(url, ""));
        // Always true, since exactly one model was added just above.
        if (models.size() > 0) {
            setUp(models, false, 0);
            if (AppCache.getInstance().isLogin()) {
                setSeekOnStart(getAudioPlayerProgress());
                clickStartIcon();
                setViewEnable(true);
            } else {
                setViewEnable(false);
            }
        }
    }

    /**
     * Resets per-item state so nothing from the previous item carries over; changeSpeed(1) also
     * pushes rate 1 to the player and PlayConfig.
     */
    private void clearAllDate() {
        imageUrl = "";
        title = "";
        palyPosition = 0;
        allAudioChapterList.clear();
        speed = 1;
        changeSpeed(1);
        PlayConfig.setAudioPlayerProgress(0);
        PlayConfig.setAllTime(0);
    }

    /**
     * Entry point for a new item. It clears first, then copies the ids and routes by course type:
     * 音频专栏 loads the column detail and list, 每日听见 loads the listen list, and 音频 and 听书 load the
     * course detail. A blank or other type leaves only the cleared state and the new ids.
     */
    public void setAudioDate(PlayConfig playConfig) {
        Log.i("aduio_float", "type=" + playConfig.getCourseType());
        clearAllDate();

        columnUuid = playConfig.getColumnUuid();
        courseUuid = playConfig.getCourseUuid();
        courseType = playConfig.getCourseType();
        trainingUuid = PlayConfig.getTrainingUuid();

        if (SystemUtils.isNotBlank(playConfig.getCourseType()) && Integer.valueOf(playConfig.getCourseType()) == EeumType.ProductType.音频专栏.getType()) {
            getVidioChapterData(playConfig.getColumnUuid(), playConfig.getCourseType(), playConfig.getVidioChapterPoSition());
        } else if (SystemUtils.isNotBlank(playConfig.getCourseType()) && Integer.valueOf(playConfig.getCourseType()) == EeumType.ProductType.每日听见.getType()) {
            getListenCourseList(playConfig.getColumnUuid(), playConfig.getCourseType(), playConfig.getVidioChapterPoSition());
        } else if (SystemUtils.isNotBlank(playConfig.getCourseType()) && Integer.valueOf(playConfig.getCourseType()) == EeumType.ProductType.音频.getType()) {
            getCourseDetail(courseUuid);
        } else if (SystemUtils.isNotBlank(playConfig.getCourseType()) && Integer.valueOf(playConfig.getCourseType()) == EeumType.ProductType.听书.getType()) {
            getCourseDetail(courseUuid);
        }
    }



    //音频专栏详情
    public void getVidioChapterData(String columnUuid, String courseType, int position) {
        CourseApiClient.getInstance().getAudioColumnDetail(columnUuid, "",
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        AudioColumnBean.AudioColumn dataBean = (AudioColumnBean.AudioColumn) object;
                        CourseApiClient.getInstance().getCourseList(columnUuid, courseType, "", 1,
                                new UserApiClient.CompletionHandler() {
                                    @Override
                                    public void onComplete(Object object) {
                                        allAudioChapterList = (List<VidioChapterBean.VidioChapter>) object;
                                        if (dataBean != null && !dataBean.isShowGuy()) {
                                            for (int i = 0; i < allAudioChapterList.size(); i++) {
                                                VidioChapterBean.VidioChapter dataBeanP = allAudioChapterList.get(i);
                                                dataBeanP.setIsBuy("1");//全部可学
                                                if (courseUuid.equals(dataBeanP.getCourseUuid())) {

                                                }
                                            }
                                            VidioChapterBean.VidioChapter column = allAudioChapterList.get(position);
                                            getCourseCideoPath(column.getCourseUuid(), column.getTitle(), column.getImgPath(), position);
                                        }
                                    }

                                    @Override
                                    public void onApiError(int errorCode, String message) {
                                    }

                                    @Override
                                    public void onError(JSONObject errorObj) {
                                    }
                                });
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                    }

                    @Override
                    public void onError(JSONObject errorObj) {
                    }
                });
    }

    //每日听见-音频专栏详情
    public void getListenCourseList(String columnUuid, String courseType, int position) {
        CourseApiClient.getInstance().getAudioListenViewDetail(columnUuid,
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        AudioColumnBean.AudioColumn dataBean = (AudioColumnBean.AudioColumn) object;
                        CourseApiClient.getInstance().getListenCourseList(columnUuid, courseType, 1,
                                new UserApiClient.CompletionHandler() {
                                    @Override
                                    public void onComplete(Object object) {
                                        allAudioChapterList = (List<VidioChapterBean.VidioChapter>) object;
                                        if (dataBean != null && !dataBean.isShowGuy()) {
                                            for (int i = 0; i < allAudioChapterList.size(); i++) {
                                                VidioChapterBean.VidioChapter dataBeanP = allAudioChapterList.get(i);
                                                dataBeanP.setIsBuy("1");//全部可学
                                                if (courseUuid.equals(dataBeanP.getCourseUuid())) {

                                                }
                                            }
                                        }
                                        VidioChapterBean.VidioChapter column = allAudioChapterList.get(position);
                                        getCourseCideoPath(column.getCourseUuid(), column.getTitle(), column.getImgPath(), position);
                                    }

                                    @Override
                                    public void onApiError(int errorCode, String message) {
                                    }

                                    @Override
                                    public void onError(JSONObject errorObj) {

                                    }
                                });
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                    }

                    @Override
                    public void onError(JSONObject errorObj) {
                    }
                });
    }

    //音频专栏播放地址
    public void getCourseCideoPath(String courseUuidS, String chapterTitle, String imagUrl, int position) {


        // Checked before any request, so logged-out users get only a toast.
        if (!AppCache.getAppCache().isLogin()) {
            ToastUtils.show("未登录无法播放音频");
            return;
        }
        // On success courseUuid switches to the chapter's, so later learn records and detail
        // screens refer to it. The position event is posted before setup starts playback.
        CourseApiClient.getInstance().getCourseColumnVideoPath(courseUuidS,
                columnUuid, courseType, "", new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        VideoPathBean dataBean = (VideoPathBean) object;
                        courseUuid = courseUuidS;
                        VidioChapterPoSition vidioChapterPoSition = new VidioChapterPoSition(position, chapterTitle, imagUrl);
                        EventBus.getDefault().post(vidioChapterPoSition);
                        setup(imagUrl, chapterTitle, dataBean.getVideoPath(), position);
                    }


                    @Override
                    public void onApiError(int errorCode, String message) {
                    }

                    @Override
                    public void onError(JSONObject errorObj) {

                    }
                });
    }


    /**
     * 获取课程详情
     */
    public void getCourseDetail(String courseUuid) {
        // On success the detail's title and image become the chapter title and thumbnail, and the
        // play-path request is started from an IO thread through runOnIOThread.
        CourseApiClient.getInstance().getCourseDetail(courseUuid, new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) object;
                Log.i("==getCourseDetail==", "==duration==" + courseDetail.getDuration());
                SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
                    @Override
                    public void onIoThread() {
                        getCoursePalyPath(courseDetail.getTitle(), courseDetail.getImgPath());
                    }
                });
            }

            @Override
            public void onApiError(int errorCode, String message) {

            }

            @Override
            public void onError(JSONObject errorObj) {

            }
        });
    }

    /**
     * 课程播放地址
     */
    public void getCoursePalyPath(String chapterTitle, String imagUrl) {

        // Same login gate as getCourseCideoPath.
        if (!AppCache.getAppCache().isLogin()) {
            ToastUtils.show("未登录无法播放音频");
            return;
        }
        // Uses the courseUuid and courseType fields, with an empty training id when trainingUuid
        // is blank.
        CourseApiClient.getInstance().getCourseCideoPath(courseUuid, courseType, SystemUtils.isBlank(trainingUuid) ? "" : trainingUuid,
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        VideoPathBean dataBean = (VideoPathBean) object;
                        // Uses the base player's mPlayPosition, not palyPosition, for both the
                        // event and setup.
                        VidioChapterPoSition vidioChapterPoSition = new VidioChapterPoSition(mPlayPosition, chapterTitle, imagUrl);
                        EventBus.getDefault().post(vidioChapterPoSition);
                        setup(imagUrl, chapterTitle, dataBean.getVideoPath(), mPlayPosition);
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                    }

                    @Override
                    public void onError(JSONObject errorObj) {

                    }
                });
    }


    /**
     * Ticks counted since the counter started or since the last 600-tick submit.
     */
    private int learnTime = 0;
    /**
     * Non-null exactly while the counter runs; setLearnTimeTask and stopLearnTask use this as the
     * running flag.
     */
    private Disposable mDisposable;

    /**
     * Starts the learn-time counter unless one is already running, so repeated 512 events never
     * restart or reset it. It ticks every 1000 ms from time zero. learnTime is incremented in map,
     * which runs on the main thread, and the consumer reads the field there rather than the
     * emitted value.
     */
    private void setLearnTimeTask() {
        if (mDisposable == null) {
            learnTime = 0;
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) throws Exception {
                            return ++learnTime;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Ticks 10, 20, 30 and so on write the running total to Room.
                            if (learnTime % UPLOAD_TIME == 0) {
                                insertOrUpdateLearn(learnTime);
                            }
                            // Each 600 ticks of 1000 ms, i.e. ten minutes, are submitted and the
                            // count restarts. At tick 600 the local save above runs first, then
                            // the submit.
                            if (learnTime >= 600) {
                                submitLearnTime();
                                learnTime = 0;
                            }
                        }
                    });
        }
    }


    /**
     * Reads the user uuid on the calling thread. On an IO thread it inserts a row for this course
     * and user if none exists, or overwrites the first match. learnTime is stored as the running
     * total, not added to the old value. courseUuid, currentProgress and recordId are read when
     * the IO task runs, not when it is queued. A non-blank trainingUuid sets the parent product to
     * it, with the fixed type string "15".
     */
    private void insertOrUpdateLearn(int time) {
        String userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                List<LearnTimeEntity> dataList = AppDataBase.Companion.getDatabase(mContext).learnDao().queryLocalLearnDataByCourseUuid(courseUuid, userUuid);
                if (dataList == null || dataList.size() == 0) {
                    LearnTimeEntity entity = new LearnTimeEntity();
                    entity.learnTime = time;
                    entity.courseUuid = courseUuid;
                    entity.currentProgress = currentProgress;
                    entity.recordId = recordId;
                    entity.columnUuid = columnUuid;
                    entity.courseType = Integer.parseInt(courseType);
                    entity.token = AppCache.getAppCache().getToken();
                    entity.uuid = userUuid;
                    entity.parentProductUuid = SystemUtils.isNotBlank(trainingUuid) ? trainingUuid : "";
                    entity.parentProductType = SystemUtils.isNotBlank(trainingUuid) ? "15" : "";
                    AppDataBase.Companion.getDatabase(mContext).learnDao().insertLearnData(entity);
                } else {
                    LearnTimeEntity learnTimeEntity = dataList.get(0);
                    learnTimeEntity.learnTime = time;
                    learnTimeEntity.currentProgress = currentProgress;
                    learnTimeEntity.recordId = recordId;
                    learnTimeEntity.parentProductUuid = SystemUtils.isNotBlank(trainingUuid) ? trainingUuid : "";
                    learnTimeEntity.parentProductType = SystemUtils.isNotBlank(trainingUuid) ? "15" : "";
                    AppDataBase.Companion.getDatabase(mContext).learnDao().updateLearnData(learnTimeEntity);
                }
            }
        });
    }


    /**
     * Uses whatever courseUuid holds at call time.
     */
    private void deleteLearnData() {
        deleteLearnData(courseUuid);
    }

    /**
     * Only the first matching row for this course and user is deleted.
     */
    private void deleteLearnData(String courseUuid) {
        String userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                List<LearnTimeEntity> dataList = AppDataBase.Companion.getDatabase(mContext).learnDao().queryLocalLearnDataByCourseUuid(courseUuid, userUuid);
                if (dataList != null && dataList.size() > 0) {
                    AppDataBase.Companion.getDatabase(mContext).learnDao().deleteLearnData(dataList.get(0));
                }
            }
        });
    }

    /**
     * Submits before disposing so the count is sent. Calling it with no counter running does
     * nothing, so repeated pause or error events are harmless.
     */
    private void stopLearnTask() {
        if (mDisposable != null) {
            submitLearnTime();
            mDisposable.dispose();
            mDisposable = null;
            learnTime = 0;
        }
    }

    private void submitLearnTime() {
        // Counts under 10 ticks are not sent, e.g. 7 seconds before a pause; stopLearnTask then
        // resets learnTime, and no local delete is triggered.
        if (learnTime >= UPLOAD_TIME) {
            // The course and session are captured before the request so that the reply is matched
            // to the state it was sent for.
            final String submitCourseUuid = courseUuid;
            final int session = recordSession;
            AppApiClient.getInstance().getLearnRecord(AppCache.getAppCache().getToken(), courseUuid, UserApiClient.getInstance().getUserInfoBean().getUserUuid(), columnUuid, learnTime, currentProgress, courseType + "", recordId, SystemUtils.isBlank(trainingUuid) ? "" : trainingUuid, SystemUtils.isBlank(trainingUuid) ? "" : "15", new AppApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object object) {
                    // A new recordId is kept only if no detach happened since sending. The local
                    // row for the captured course is then deleted, since the server has the time.
                    // On error callbacks the local row stays.
                    SubmitBean.SubmitData dataBean = (SubmitBean.SubmitData) object;
                    if (dataBean != null && session == recordSession) {
                        recordId = dataBean.getStudyRecordUuid();
                    }
                    deleteLearnData(submitCourseUuid);
                }

                @Override
                public void onApiError(int errorCode, String message) {

                }

                @Override
                public void onError(JSONObject errorObj) {

                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        // The base player inflates this layout, and init looks up its views.
        return R.layout.audio_player_float;
    }

    public void startAudioPlayDetails() {

    }

    /**
     * Left empty, so no render view is added for this audio-only player.
     */
    @Override
    protected void addTextureView(){

    }

    /**
     * Posted on every playing progress update; both values are milliseconds.
     */
    public static class ProgressAndTime {
        private int currentTime;
        private int totalTime;

        public ProgressAndTime(int currentTime, int totalTime) {
            this.currentTime = currentTime;
            this.totalTime = totalTime;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

    }

    /**
     * Posted when a chapter's play path loads and when auto-complete moves to a free next chapter.
     */
    public static class VidioChapterPoSition {
        /**
         * 音频开始位置
         */
        private int vidioChapterPoSition;
        /**
         * 音频名称
         */
        private String title;
        /**
         * 音频背景图
         */
        private String imgUrl;

        public VidioChapterPoSition(int vidioChapterPoSition, String title, String imgUrl) {
            this.vidioChapterPoSition = vidioChapterPoSition;
            this.title = title;
            this.imgUrl = imgUrl;
        }

        public int getVidioChapterPoSition() {
            return vidioChapterPoSition;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * The type values 1 and 2 are what setPlayerRetreat compares its int argument against.
     */
    public enum PlayerRetreatEm {
        后退(1), 前进(2);
        int type;

        PlayerRetreatEm(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
