/*
 * Drives an audio-only player view on top of the GSY list player, with cover art, a blurred
 * background, a progress bar, play and pause, previous and next chapter, 15-second skips, a speed
 * popup and a chapter list popup. The host calls setActitivy and setAllChapter, then setup with a
 * url and a course type. setup sets up the chapter buttons, loads the images, hands the base
 * player a one-entry list and, when the user is logged in, starts playback. Every chapter change
 * goes through playChapter, which fetches the chapter's path and calls setup again. setStateAndUi
 * reacts to player states by swapping the start icon, pausing locked chapters and moving on at
 * completion. wareList, isSelete and palyPosition are the shared chapter state that all of these
 * read and write.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.utils.GlideArms;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the click listener for every control button, dispatching on the view id in onClick.
 */
public class AudioPlayer extends ListGSYVideoPlayer implements View.OnClickListener {

    private ImageView mThumbBgImg;
    private RoundedImageView mThumbImg;

    private TextView mTitleTv;
    /**
     * The seek listener from init is attached to the bar found there. A bar passed in later
     * through setmProgressbar gets no listener from this class, though it still receives progress
     * updates and enable changes.
     */
    private IndicatorSeekBar mProgressbar;
    private LinearLayout mListRl;
    private RecyclerView mRecyclerView;

    private ImageView audioStart;
    private RelativeLayout audioPreviousRl;
    private ImageView audioPrevious;
    private RelativeLayout audioNextRl;
    private ImageView audioNext;

    private LinearLayout speedRl;
    private ImageView speedIv;

    private ImageView retreat5Iv;
    private ImageView onward5Iv;

    /**
     * Chapters of the course, indexed by palyPosition and shown in the list popup. setAllChapter
     * replaces the whole list object.
     */
    private List<VidioChapterBean.VidioChapter> wareList = new ArrayList<>();

    private float speed = 1.0f; // 速度

    /**
     * Row of the speed popup drawn highlighted. -1 means no row is highlighted until the user
     * picks a speed.
     */
    private int speedPosition = -1;

    /**
     * Index into wareList of the current chapter. Next, previous, list taps and auto-completion
     * move it, and getPlayPosition and getRadioPlayPosition report it.
     */
    private int palyPosition;

    /**
     * Start offset handed to setSeekOnStart through getAudioPlayerProgress. It is cleared once the
     * bar passes 2, so later setups start from the beginning.
     */
    private int audioPlayPress = 0;

    /**
     * Host activity whose window is dimmed while a popup is open, and which shows the login
     * prompt. It must be set before either popup opens.
     */
    private AudioPlayDetailsActivity audioPlayDetailsActivity;

    private TextView speed_tv;

    /**
     * Last value seen on the progress bar. The 15-second skips use it as their base position, and
     * onVideoPause saves it.
     */
    private int audioPlayerProgress;

    /**
     * The title and image url from the latest setup call go into each NotificationEvent.
     * courseType is reused by playChapter so that next chapters keep the same button setup.
     */
    private String audioTitle;
    private String imgUrlS;
    private int courseType;

    private String radioUuid;

    /**
     * Set back to true each time the start button is tapped.
     */
    private boolean isNotification = true; // 是否通知媒体通知栏

    private ImageView chapter_iv;

    // 章节选中状态
    private List<Boolean> isSelete = new ArrayList<>();

    public AudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioPlayer(Context context) {
        super(context);
    }

    /**
     * When false, setProgressAndTime stops posting NotificationEvent updates.
     */
    public void setNotification(boolean notification) {
        isNotification = notification;
    }


    public AudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overridden with an empty body, so the base player adds no texture view to this audio layout.
     */
    @Override
    protected void addTextureView() {

    }

    /**
     * Only takes effect when checkLoginState next runs, through setSeekOnStart.
     */
    public void setAudioPlayPress(int pressPosition) {
        audioPlayPress = pressPosition;
    }

    public void setActitivy(AudioPlayDetailsActivity actitivy) {
        audioPlayDetailsActivity = actitivy;
    }

    /**
     * Calls the base init first, which inflates getLayoutId's layout, so every findViewById below
     * can resolve its view.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        mThumbBgImg = findViewById(R.id.audio_thumb_bg_img);
        mThumbImg = findViewById(R.id.audio_thumb_img);
        mTitleTv = findViewById(R.id.title);
        mProgressbar = findViewById(R.id.audio_progressbar);
        audioStart = findViewById(R.id.audio_player_start_btn);
        audioPrevious = findViewById(R.id.audio_player_previous_btn);
        audioPreviousRl = findViewById(R.id.audio_player_previous_rl);
        audioNext = findViewById(R.id.audio_player_next_btn);
        audioNextRl = findViewById(R.id.audio_player_next_rl);

        mListRl = findViewById(R.id.radio_player_list_number_ll);
        speedRl = findViewById(R.id.radio_player_speed_ll);
        speedIv = findViewById(R.id.radio_speed_iv);
        speed_tv = findViewById(R.id.speed_tv);

        retreat5Iv = findViewById(R.id.radio_retreat_5_iv);
        onward5Iv = findViewById(R.id.radio_onward_5_iv);

        chapter_iv = findViewById(R.id.chapter_iv);

        // All navigation listeners start attached. setup later detaches some of them for the audio
        // course type.
        audioStart.setOnClickListener(this);
        audioPrevious.setOnClickListener(this);
        audioPreviousRl.setOnClickListener(this);
        audioNext.setOnClickListener(this);
        audioNextRl.setOnClickListener(this);

        mListRl.setOnClickListener(this);
        speedRl.setOnClickListener(this);

        retreat5Iv.setOnClickListener(this);
        onward5Iv.setOnClickListener(this);

        mProgressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors each progress change into the indicator's own label.
                mProgressbar.setProgressAndTime(progress);

                audioPlayerProgress = progress;

                // For example, an offset of 90000 that was seeked to on start is dropped as soon
                // as the bar reports 3 or more.
                if (progress > 2) {
                    audioPlayPress = 0;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, not during the drag.
                audioPlayerProgress = seekBar.getProgress();
                seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Saves the last bar value under a fixed preference key. This is the bar's value, not a
     * reading taken from the player at pause time.
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();

        // 记录进度
        SharedPreferencesUtil.setInt("AudioPlayPressKey", audioPlayerProgress);
    }

    /**
     * Called both by the host and by playChapter's callback, so each chapter switch rebuilds the
     * controls and replaces the player's media.
     */
    public void setup(String url, String title, String imageurl, int courseType, int palyPosition) {

        this.palyPosition = palyPosition;
        // Rebuilds the selection flags so that only the given position is marked.
        setData(palyPosition);
        Log.i("=======audio=======", "=====courseType=====" + courseType);
        // For the audio product type, the chapter list, previous and next controls lose their
        // listeners and take dimmed icons. Any other type restores them. Both branches are needed
        // because the same view can be set up again with a different type.
        if (courseType == EeumType.ProductType.音频.getType()) {

            // 音频不支持切集
            chapter_iv.setOnClickListener(null);
            audioPrevious.setOnClickListener(null);
            audioPreviousRl.setOnClickListener(null);
            audioNext.setOnClickListener(null);
            audioNextRl.setOnClickListener(null);

            chapter_iv.setEnabled(false);
            audioPrevious.setEnabled(false);
            audioPreviousRl.setEnabled(false);
            audioNext.setEnabled(false);
            audioNextRl.setEnabled(false);


            // The next button uses the speed drawables, in both the dimmed and the normal form.
            chapter_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_playlist_unpress));
            audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back_unpress));
            audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed_unpress));

        } else {

            chapter_iv.setOnClickListener(this);
            audioPrevious.setOnClickListener(this);
            audioPreviousRl.setOnClickListener(this);
            audioNext.setOnClickListener(this);
            audioNextRl.setOnClickListener(this);

            chapter_iv.setEnabled(true);
            audioPrevious.setEnabled(true);
            audioPreviousRl.setEnabled(true);
            audioNext.setEnabled(true);
            audioNextRl.setEnabled(true);

            chapter_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_playlist));
            audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back));
            audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed));
        }

        audioTitle = title;
        imgUrlS = imageurl;
        this.courseType = courseType;
        setThumb(imageurl);
        mTitleTv.setText(title);

        // The list holds only this url, so the base player always sees a single entry at index 0.
        List<GSYVideoModel> list = new ArrayList<>();
        list.add(new GSYVideoModel(url, title));
        if (list.size() > 0) {
            // Passes false for caching and 0 as the start index in the one-entry list.
            this.setUp(list, false, 0);
            // Playback starts here only for a logged-in user.
            checkLoginState();
        }
    }

    public void setmProgressbar(IndicatorSeekBar progressbar) {
        mProgressbar = progressbar;
    }

    /**
     * When logged in, sets the start offset, starts playback and enables the controls. Otherwise
     * it only disables them, so the user gets no playback.
     */
    public void checkLoginState() {

        if (AppCache.getInstance().isLogin()) {
            Log.i("=====ap====", "==进来就播放=" + getAudioPlayerProgress());
            setSeekOnStart(getAudioPlayerProgress());
            clickStartIcon();
            setViewEnable(true);
        } else {
            setViewEnable(false);
        }
    }

    public long getAudioPlayerProgress() {
        return audioPlayPress;
    }

    /**
     * The chapter icon and the 15-second skip buttons are not covered. onClick checks login for
     * the skips itself.
     */
    private void setViewEnable(boolean en) {
        audioStart.setEnabled(en);
        audioPrevious.setEnabled(en);
        audioPreviousRl.setEnabled(en);
        audioNext.setEnabled(en);
        audioNextRl.setEnabled(en);

        speedRl.setEnabled(en);

        mProgressbar.setEnabled(en);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_player_start_btn:
                clickStartIcon();
                // A tap on start turns notification updates back on, even if setNotification had
                // turned them off.
                isNotification = true;
                break;
            case R.id.audio_player_next_btn:
            case R.id.audio_player_next_rl:
                Log.i("===audio===", "========下一章节=======");
                // At the last index it only shows a toast and dims the next icon. Moving to a
                // chapter updates palyPosition and the selection flags and loads that chapter. A
                // locked chapter stops playback and leaves palyPosition unchanged.
                if (palyPosition < (wareList.size() - 1)) {
                    // The index checked is one past palyPosition. Only a free chapter is loaded.
                    if (wareList != null && wareList.size() > 0) {
                        if (wareList.get((palyPosition + 1)) != null) {
                            if (wareList.get((palyPosition + 1)).isFree()) {
                                // 切换到下一个章节
                                palyPosition = palyPosition + 1;
                                setData(palyPosition);
                                playChapter();
                                // Moving forward means a previous chapter exists, so the previous
                                // icon is shown normally again.
                                audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back));
                            } else {
                                toAudioStop();
                                ToastUtils.showImageToas("购买后才能学习");
                            }
                        }
                    }

                } else {
                    // For example, with 3 chapters and palyPosition 2, the check 2 < 2 fails and
                    // this branch runs.
                    ToastUtils.show("没有更多数据了！");
                    audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed_unpress));
                }
                break;
            case R.id.audio_player_previous_btn:
            case R.id.audio_player_previous_rl:
                Log.i("===audio===", "========上一章节=======");
                // Mirror of the next branch: index 0 shows the toast and dims the previous icon, a
                // locked previous chapter stops playback, and a free one is loaded.
                if (palyPosition > 0) {
                    if (wareList != null && wareList.size() > 0) {
                        if (wareList.get((palyPosition - 1)) != null) {
                            if (wareList.get((palyPosition - 1)).isFree()) {
                                // 切换到上一个章节
                                palyPosition = palyPosition - 1;
                                setData(palyPosition);
                                playChapter();
                                // Moving back means a next chapter exists, so the next icon is
                                // restored.
                                audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed));
                            } else {
                                toAudioStop();
                                ToastUtils.showImageToas("购买后才能学习");
                            }
                        }
                    }
                } else {
                    ToastUtils.show("没有更多数据了！");
                    audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back_unpress));
                }
                break;
            case R.id.radio_retreat_5_iv:

                // 快退15秒
                if (AppCache.getInstance().isLogin()) {
                    // Based on the last bar value. For example, 60000 seeks to 45000. The skip
                    // only runs for a logged-in user.
                    seekTo(audioPlayerProgress - 15000);
                }

                break;
            case R.id.radio_onward_5_iv:

                // 快进15秒
                if (AppCache.getInstance().isLogin()) {
                    // For example, 60000 seeks to 75000.
                    seekTo(audioPlayerProgress + 15000);
                }
                break;
            case R.id.radio_player_speed_ll:
                changeSpeed();
                break;
            case R.id.chapter_iv:
                showAudioListPop();
                break;
            case R.id.radio_player_list_number_ll:
                // The row opens the list only where its chapter icon does.
                if (chapter_iv.hasOnClickListeners()) {
                    showAudioListPop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * If the player is still preparing, it sets a flag so the base player pauses once preparation
     * ends. Otherwise it shows the pause state, saves the current position for a resume and pauses
     * the manager. Exceptions are only printed.
     */
    public void toAudioStop() {
        try {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mPauseBeforePrepared = true;
            }
            if (getGSYVideoManager() != null) {
                setStateAndUi(CURRENT_STATE_PAUSE);
                mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                getGSYVideoManager().pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-width bottom popup with four fixed speeds. The row position picks the speed: 0
     * gives 1.0, 1 gives 1.25, 2 gives 1.5 and 3 gives 2.0.
     */
    private void changeSpeed() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.radio_speed_pop_layout, null);
        PopupWindow mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));

        mRecyclerView = view.findViewById(R.id.audio_speed_pop_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> tittleList = new ArrayList<>();
        tittleList.add("X1.0");
        tittleList.add("X1.25");
        tittleList.add("X1.5");
        tittleList.add("X2.0");

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_radio_speed_list_layout, tittleList) {
            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                helper.setText(R.id.item_speed_title_tv, item);

                // Only the row stored in speedPosition gets the highlight color.
                if (helper.getLayoutPosition() == speedPosition) {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.color_radio_speed_pop_title));
                } else {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.textHint6));
                }
                helper.getView(R.id.item_speed_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speedPosition = helper.getLayoutPosition();

                        if (speedPosition == 0) {
                            speed = 1.0f;
                            speed_tv.setText("1.0");
                        } else if (speedPosition == 1) {
                            speed = 1.25f;
                            speed_tv.setText("1.25");
                        } else if (speedPosition == 2) {
                            speed = 1.5f;
                            speed_tv.setText("1.5");
                        } else if (speedPosition == 3) {
                            speed = 2.0f;
                            speed_tv.setText("2.0");
                        }
                        // While playing, the speed changes at once through setSpeedPlaying. In any
                        // other state setSpeed records it for playback.
                        if (mCurrentState == CURRENT_STATE_PLAYING) {
                            // 播放中实时改变播放速度
                            setSpeedPlaying(speed, true);
                        } else {
                            setSpeed(speed, true);
                        }
                        mPopWindow.dismiss();
                    }
                });
            }
        };

        mRecyclerView.setAdapter(adapter);
        // Dims the host window to 0.7 while the popup is shown. The dismiss listener restores it
        // to 1.0, so every way of closing the popup brightens the window again.
        final WindowManager.LayoutParams lp = audioPlayDetailsActivity.getWindow().getAttributes();//控制灰度
        lp.alpha = 0.7f; //设置透明度为 0~1.0
        audioPlayDetailsActivity.getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                audioPlayDetailsActivity.getWindow().setAttributes(lp);
            }
        });
        mPopWindow.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.audio_player, null), Gravity.BOTTOM, 0, 0);
    }

    // 点击播放列表显示弹窗
    private void showAudioListPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.radio_list_pop_layout, null);
        PopupWindow mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));

        TextView numberTv = view.findViewById(R.id.list_number_tv);
        numberTv.setText("(" + wareList.size() + ")");

        mRecyclerView = view.findViewById(R.id.audio_player_pop_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        TextView closeTv = view.findViewById(R.id.audio_player_pop_close_tv);
        closeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        // The adapter is given wareList itself, so rows reflect the list as it stood when the
        // popup opened.
        BaseQuickAdapter adapter = new BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder>(R.layout.item_course_vidio_chapter, wareList) {
            @Override
            protected void convert(final BaseViewHolder helper, final VidioChapterBean.VidioChapter item) {

                // The last row hides the rl view. Every other row shows it.
                if ((helper.getAdapterPosition() + 1) == wareList.size()) {
                    helper.setGone(R.id.rl, true);
                } else {
                    helper.setGone(R.id.rl, false);
                }

                // 课程序号
                if ((helper.getAdapterPosition() + 1) <= 9) {
                    // Numbers are 1-based and padded to two digits: row 0 shows "01", row 8 shows
                    // "09" and row 9 shows "10".
                    helper.setText(R.id.position_tv, "0" + (helper.getAdapterPosition() + 1));
                } else {
                    helper.setText(R.id.position_tv, "" + (helper.getAdapterPosition() + 1));
                }

                // 课程名字
                helper.setText(R.id.capter_title_tv, "" + item.getTitle());

                // 课程时间+观看人数
                helper.setText(R.id.type_time_studyNumber_tv, "【音频】| " + (SystemUtils.isNotBlank(item.getDuration()) ? SystemUtils.formatSecond(Long.valueOf(item.getDuration().trim())) : "") + " | " + SystemUtils.getMillionSize(Double.valueOf(item.getBuyCount())) + "人已学");
                ImageView play_iv = helper.getView(R.id.play_iv);

                // The trial badge follows the chapter's own flag, whatever its lock state.
                helper.setVisible(R.id.shiting_rl, item.isShowTryView());
                helper.setText(R.id.tryView_title_tv, "试听");

                // The selected row shows the playing icon. Other rows show play when the chapter
                // is free and a lock when it is not. This relies on isSelete having one entry per
                // row.
                if (isSelete.size() > 0 && isSelete.get(helper.getAdapterPosition())) {
                    helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_playing));
                } else {
                    if (item.isFree()) {
                        helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_play));
                    } else {
                        play_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                    }
                }

                helper.getView(R.id.item_chapter_rl).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logged out, a tap opens the activity's login prompt. For a free chapter
                        // it marks only this row, sets palyPosition, loads that chapter and redraws
                        // the list. The popup stays open.
                        if (!AppCache.getAppCache().isLogin()) {
                            audioPlayDetailsActivity.logoHintPopupWindow("未登录无法播放音频");
                        } else {
                            if (item.isFree()) {
                                // 刷新界面的时候记录状态
                                for (int i = 0; i < isSelete.size(); i++) {
                                    isSelete.set(i, false);
                                }
                                isSelete.set(helper.getAdapterPosition(), true);

                                // palyPosition is set before playChapter, because playChapter
                                // reads the chapter from it.
                                palyPosition = helper.getAdapterPosition();
                                playChapter();
                                // Redraws every row so the playing icon moves to the tapped
                                // chapter.
                                notifyDataSetChanged();
                            } else {
                                ToastUtils.show("付费内容，请先购买");
                            }
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
        final WindowManager.LayoutParams lp = audioPlayDetailsActivity.getWindow().getAttributes();//控制灰度
        lp.alpha = 0.7f; //设置透明度为 0~1.0
        audioPlayDetailsActivity.getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                audioPlayDetailsActivity.getWindow().setAttributes(lp);
            }
        });

        mPopWindow.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.audio_player, null), Gravity.BOTTOM, 0, 0);
    }

    private boolean playPrevious() {
        try {
            if (palyPosition > 0) {
                palyPosition = palyPosition - 1;
                GSYVideoModel model = mUriList.get(0);
                mSaveChangeViewTIme = 0;

                this.setUp(mUriList, mCache, palyPosition, null, mMapHeadData, false);
                startPlayLogic();
                if (!TextUtils.isEmpty(model.getTitle())) {
                    mTitleTextView.setText(model.getTitle());
                }

                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void playSelected(int position) {
        palyPosition = position;

        GSYVideoModel model = mUriList.get(0);
        mSaveChangeViewTIme = 0;
        this.setUp(mUriList, mCache, palyPosition, null, mMapHeadData, false);
        if (!TextUtils.isEmpty(model.getTitle())) {
            mTitleTextView.setText(model.getTitle());
        }

        startPlayLogic();
    }

    /**
     * Loads the chapter at palyPosition: its audio path is asked for and handed to setup, which
     * plays it in place of the previous one, keeping the type setup was last given.
     */
    private void playChapter() {
        VidioChapterBean.VidioChapter chapter = wareList.get(palyPosition);
        // The index is copied here so the callback passes the position from the time of the
        // request, even if palyPosition changes before the path arrives.
        int position = palyPosition;
        // Asks for the path with the audio product type. The callback casts its result to
        // VideoPathBean and calls setup, which also reruns the login check and starts playback.
        CourseApiClient.getInstance().getCourseCideoPath(chapter.getCourseUuid(), String.valueOf(EeumType.ProductType.音频.getType()),
                result -> setup(((VideoPathBean) result).getVideoPath(), chapter.getTitle(), chapter.getImgPath(), courseType, position));
    }

    public int getRadioPlayPosition() {
        return palyPosition;
    }

    /**
     * Runs the base state change first, then updates the start icon and applies the chapter rules
     * for this state.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                break;
            case CURRENT_STATE_PAUSE:
                // 暂停播放
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                break;
            case CURRENT_STATE_AUTO_COMPLETE:

                Log.i("================", "=======自动播放结束=====");

                // palyPosition keeps the new value even when no chapter follows. For example, with
                // 3 chapters at index 2 it ends at 3, and getPlayPosition then returns 3.
                palyPosition = palyPosition + 1;

                // The bounds check comes before get. A free next chapter shows the pause icon,
                // completes the bar and is loaded. A locked one stops playback. Past the end, the start button
                // shows the play icon.
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size()
                        && wareList.get(palyPosition) != null) {
                    if (wareList.get(palyPosition).isFree()) {
                        // 切换到下一个章节
                        audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pause));
                        // Fills the bar to its end before the next chapter's path is requested.
                        mProgressbar.autoComplete();
                        playChapter();
                    } else {
                        audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                        toAudioStop();
                    }
                } else {
                    audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                }
                break;
            case CURRENT_STATE_PLAYING:
                // 未购买的章节不能播放
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pause));
                // The playing icon is shown first, then a locked current chapter is paused at once
                // with a toast. An index past the list is left alone.
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size()) {
                    if (wareList.get(palyPosition) != null) {
                        if (!wareList.get(palyPosition).isFree()) {
                            toAudioStop();
                            ToastUtils.showImageToas("购买后才能学习");
                        }
                    }
                }
                break;
            case CURRENT_STATE_ERROR:
                // 播放出错
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                break;
            case CURRENT_STATE_PREPAREING:
                // 准备播放
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_audio_play));
                // Shows the title of the single model that setup loaded.
                mTitleTv.setText(mUriList.get(0).getTitle());

                // Checks locked chapters a second time before playback begins, using the same
                // checks as the playing state.
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size()) {

                    if (wareList.get(palyPosition) != null) {
                        if (!wareList.get(palyPosition).isFree()) {
                            toAudioStop();
                            ToastUtils.showImageToas("购买后才能学习");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The base player inflates this layout during init.
     */
    @Override
    public int getLayoutId() {
        return R.layout.audio_player;
    }

    /**
     * The sharp cover loads only for a non-blank url. The blurred background request runs in every
     * case.
     */
    public void setThumb(String url) {
        if (SystemUtils.isNotBlank(url)) {
            Glide.with(this)
                    .load(url)
                    .centerCrop()
                    .into(mThumbImg);
        }

        // The sampling value shrinks the image by that factor before the blur is applied, and the
        // radius sets the blur strength.
        int blurRadius = 100;
        int blurSampling = 10;

        GlideArms.with(this.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blurRadius, blurSampling))) // this is BlurTransformation in glide-transformations
                .into(mThumbBgImg);
    }

    /**
     * Called by the base player on each progress tick.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);

        // The indicator bar gets times only while playing, so a paused or preparing player leaves
        // it as it was.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            mProgressbar.setProgressAndTime(currentTime, totalTime);
        }

        // Publishes the current time to the app-wide PlayConfig on every tick, whatever the
        // player's state.
        PlayConfig.setAudioPlayerProgress(currentTime);

        if (isNotification) {
            // Sends the formatted current and total times, plus title and image, to EventBus
            // subscribers on each tick while notifications are on.
            EventBus.getDefault().post(new NotificationEvent(audioTitle, imgUrlS, TimeUtils.stringForTimeMillis(currentTime), TimeUtils.stringForTimeMillis(totalTime), 0));
        }
        Log.i("音频进度", "====");
    }

    public RoundedImageView getmThumbImg() {
        return mThumbImg;
    }

    /**
     * Reports the chapter index instead of the base player's list index, which setup always sets
     * to 0.
     */
    @Override
    public int getPlayPosition() {
        return palyPosition;
    }


    /**
     * 课程章节
     */
    public void setAllChapter(List<VidioChapterBean.VidioChapter> vidioChapterList, int position) {
        wareList = vidioChapterList;
        setData(position);
    }

    /**
     * Builds one flag per chapter with only position set to true. For example, 4 chapters and
     * position 1 give false, true, false, false. A position outside the list leaves every flag
     * false.
     */
    public void setData(int position) {

        // 曲目选择
        isSelete.clear();
        for (int i = 0; i < wareList.size(); i++) {
            if (position == i) {
                isSelete.add(true);
            } else {
                isSelete.add(false);
            }
        }
    }
}
