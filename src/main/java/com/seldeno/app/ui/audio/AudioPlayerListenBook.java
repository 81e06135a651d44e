/*
 * An audio-only player view built on the GSY list player. It shows a cover, a blurred background,
 * a title, its own seek bar, and controls for play, previous and next chapter, a 15 second seek
 * and a speed picker. wareList and palyPosition, set through setAllChapter, decide which chapter
 * is current. Every chapter change goes through playChapter, which requests the chapter's audio
 * path and passes it to setup. setup swaps in a one-item play list and starts playback only when
 * logged in. setStateAndUi reacts to player states: it updates the play icon, pauses chapters that
 * are not free, and moves on to the next free chapter when one finishes.
 */
package com.seldeno.app.ui.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.view.IndicatorSeekBarWhite;
import com.seldeno.app.utils.GlideArms;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 收听图书
 */
public class AudioPlayerListenBook extends ListGSYVideoPlayer implements View.OnClickListener {
    /**
     * Background image that receives the blurred cover in setThumb.
     */
    private ImageView mThumbBgImg;

    /**
     * Foreground cover, loaded center-cropped in setThumb only when the thumb URL is not blank.
     */
    private RoundedImageView mThumbImg;

    /**
     * Title text, refreshed from the player's only model each time the state becomes preparing.
     */
    private TextView mTitleTv;

    /**
     * Host activity, null until setActitivy is called. Both popups dim its window and the chapter
     * list uses it for the login hint, so it must be set before either popup opens.
     */
    private AudioPlayDetailsActivity audioPlayDetailsActivity;

    /**
     * 底部
     */
    private ImageView audioStart, audioPrevious, audioNext;
    /**
     * Larger tap area for the previous button; the click handler treats it exactly like the
     * button.
     */
    private RelativeLayout audioPreviousRl;
    /**
     * Larger tap area for the next button, handled by the same branch as the button.
     */
    private RelativeLayout audioNextRl;
    /**
     * 进度条
     */
    private IndicatorSeekBarWhite mProgressbar;

    /**
     * mListRl opens the chapter list popup and speedRl opens the speed popup.
     */
    private LinearLayout mListRl, speedRl;

    private ImageView speedIv;

    public void setActitivy(AudioPlayDetailsActivity activity) {
        this.audioPlayDetailsActivity = activity;
    }

    /**
     * Reassigned by each popup to the list inside the popup being built, so it only ever refers to
     * the most recently opened one.
     */
    private RecyclerView mRecyclerView;

    /**
     * Seek controls that move 15 seconds from audioPlayerProgress, in either direction.
     */
    private ImageView retreat5Iv, onward5Iv;

    private String radioUuid;

    /**
     * Index in wareList of the current chapter, changed by previous/next, list taps,
     * auto-completion and setAllChapter. After the last chapter completes it can equal
     * wareList.size(), which the bounds checks in setStateAndUi guard against.
     */
    private int palyPosition;


    /**
     * Last progress value seen on the seek bar, either from user drags or from progress pushed in
     * by setProgressAndTime. It serves as the base for the 15 * 1000 offsets, which treat it as
     * milliseconds.
     */
    private int audioPlayerProgress;

    private ImageView chapter_iv;

    /**
     * Chapter list behind navigation and the chapter popup. It is empty until setAllChapter
     * replaces it with the caller's list.
     */
    private List<VidioChapterBean.VidioChapter> wareList = new ArrayList<>();

    /**
     * Shows the chosen speed as a bare number, without the X prefix used in the popup rows.
     */
    private TextView speed_tv;

    /**
     * Each constructor only passes its arguments to the library player; this class's views are
     * bound in init.
     */
    public AudioPlayerListenBook(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioPlayerListenBook(Context context) {
        super(context);
    }

    public AudioPlayerListenBook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty so no video texture view is added. Only sound plays, with this layout's controls.
     */
    @Override
    protected void addTextureView() {
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the cover, title, custom seek bar and audio controls looked up in
        // init.
        return R.layout.audio_player_listen_book;
    }

    @Override
    protected void init(Context context) {
        // Base setup runs first, then this layout's own views are looked up by id; every later
        // method relies on these fields being bound.
        super.init(context);
        mThumbBgImg = (ImageView) findViewById(R.id.audio_thumb_bg_img);
        mThumbImg = (RoundedImageView) findViewById(R.id.audio_thumb_img);
        mTitleTv = (TextView) findViewById(R.id.title);
        mProgressbar = (IndicatorSeekBarWhite) findViewById(R.id.audio_progressbar);

        audioStart = (ImageView) findViewById(R.id.audio_player_start_btn);
        audioPrevious = (ImageView) findViewById(R.id.audio_player_previous_btn);
        audioPreviousRl = (RelativeLayout) findViewById(R.id.audio_player_previous_rl);
        audioNext = (ImageView) findViewById(R.id.audio_player_next_btn);
        audioNextRl = (RelativeLayout) findViewById(R.id.audio_player_next_rl);
        mListRl = (LinearLayout) findViewById(R.id.radio_player_list_number_ll);
        speedRl = (LinearLayout) findViewById(R.id.radio_player_speed_ll);
        speedIv = (ImageView) findViewById(R.id.radio_speed_iv);
        speed_tv = (TextView) findViewById(R.id.speed_tv);
        retreat5Iv = (ImageView) findViewById(R.id.radio_retreat_5_iv);
        onward5Iv = (ImageView) findViewById(R.id.radio_onward_5_iv);
        chapter_iv = (ImageView) findViewById(R.id.chapter_iv);
        // All controls share one listener, onClick, which dispatches by view id.
        chapter_iv.setOnClickListener(this);
        audioStart.setOnClickListener(this);
        audioPrevious.setOnClickListener(this);
        audioPreviousRl.setOnClickListener(this);
        audioNext.setOnClickListener(this);
        audioNextRl.setOnClickListener(this);
        mListRl.setOnClickListener(this);
        speedRl.setOnClickListener(this);
        retreat5Iv.setOnClickListener(this);
        onward5Iv.setOnClickListener(this);


        // Every progress change, whether from the user or pushed in by code, updates the bar's
        // time text and audioPlayerProgress. Only releasing the thumb seeks, so a drag does not
        // seek at every step.
        mProgressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgressbar.setProgressAndTime(progress);
                audioPlayerProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioPlayerProgress = seekBar.getProgress();
                seekTo(seekBar.getProgress());
            }
        });

    }

    /**
     * Resets the bar to position 0 with number as the total, so a duration can be shown before
     * playback begins.
     */
    public void setTime(int number) {
        mProgressbar.setProgressAndTime(0, number);

    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    /**
     * Wraps the URL in a one-element list with an empty title, so mUriList always holds one model
     * and index 0 is the current chapter. This is why other methods read mUriList.get(0).
     * checkLoginState then decides whether playback starts.
     */
    public void setup(String url) {
        List<GSYVideoModel> urls = new ArrayList<>();
        GSYVideoModel gsyVideoModel = new GSYVideoModel(url, "");
        urls.add(gsyVideoModel);
        if (urls.size() > 0) {
            // Loads the single model without caching, starting at list index 0.
            setUp(urls, false, 0);
            checkLoginState();
        }
    }


    /**
     * Swaps the bar used for display and seeking. The seek listener from init is attached to the
     * bar that existed then, not to one passed in here.
     */
    public void setmProgressbar(IndicatorSeekBarWhite mProgressbar) {
        this.mProgressbar = mProgressbar;
    }

    public long getAudioPlayerProgress() {
        return 0;
    }

    /**
     * Runs after each URL is loaded by setup. When logged in it sets the start offset, starts
     * playback and enables the controls. When logged out it only disables them and nothing plays.
     */
    public void checkLoginState() {

        if (AppCache.getInstance().isLogin()) {
            // The start offset comes from getAudioPlayerProgress, which returns 0, so each loaded
            // chapter starts from its beginning.
            setSeekOnStart(getAudioPlayerProgress());
            clickStartIcon();
            setViewEnable(true);
        } else {
            setViewEnable(false);
        }
    }

    /**
     * 未登录，未购买状态不可听
     */
    private void setViewEnable(boolean b) {
        // Covers play, previous, next, speed and the seek bar. The chapter list, chapter icon and
        // 15 second buttons stay enabled; the seek buttons and list taps check login themselves.
        audioStart.setEnabled(b);
        audioPrevious.setEnabled(b);
        audioPreviousRl.setEnabled(b);
        audioNext.setEnabled(b);
        audioNextRl.setEnabled(b);
        speedRl.setEnabled(b);
        mProgressbar.setEnabled(b);
    }

    @Override
    public void onClick(View v) {
        // The base player handles its own ids first; the switch below only reacts to this layout's
        // controls.
        super.onClick(v);

        switch (v.getId()) {

            // Both the chapter icon and the list count row open the same chapter popup.
            case R.id.chapter_iv:
            case R.id.radio_player_list_number_ll:
                showAudioListPop();
                break;

            //开始播放
            case R.id.audio_player_start_btn:
                clickStartIcon();
                break;
            case R.id.audio_player_previous_btn:
            case R.id.audio_player_previous_rl:

                // Moves back only when a previous chapter exists and is free, and loads it. A
                // locked one pauses playback and shows the purchase toast.
                if (palyPosition > 0) {
                    // Example: palyPosition 3 with chapter 2 free calls setData(2), so
                    // palyPosition becomes 2, the selection flags move to row 2, and playChapter
                    // loads that chapter.
                    if (wareList != null && wareList.size() > 0 && wareList.get(palyPosition - 1) != null) {
                        if (wareList.get(palyPosition - 1).isFree()) {
                            // The pre-decrement changes palyPosition before setData and
                            // playChapter read it, so both use the new index.
                            setData(--palyPosition);
                            playChapter();
                            audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed));
                        } else {
                            // On a locked chapter the current audio is paused and palyPosition is
                            // left unchanged.
                            toAudioStop();
                            ToastUtils.showImageToas("购买后才能学习");
                        }
                    }
                } else {
                    // At the first chapter nothing loads; a toast appears and the back icon
                    // switches to its unpressed look.
                    ToastUtils.show("没有更多数据了！");
                    audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back_unpress));
                }
                break;

            case R.id.audio_player_next_btn:
            case R.id.audio_player_next_rl:

                // With an empty list, size() - 1 is -1, so this branch is skipped and the toast
                // shows. With 5 chapters and palyPosition 4, 4 < 4 fails the same way.
                if (palyPosition < wareList.size() - 1) {

                    if (wareList != null && wareList.size() > 0 && wareList.get(palyPosition + 1) != null) {
                        if (wareList.get(palyPosition + 1).isFree()) {
                            // The pre-increment moves to the next index before loading it, and the
                            // previous icon is restored to its active look.
                            setData(++palyPosition);
                            playChapter();
                            audioPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_back));
                        } else {
                            toAudioStop();
                            ToastUtils.showImageToas("购买后才能学习");
                        }
                    }

                } else {
                    ToastUtils.show("没有更多数据了！");
                    // At the last chapter nothing loads and the next icon switches to its
                    // unpressed look.
                    audioNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_voice_speed_unpress));
                }
                break;
            case R.id.radio_player_speed_ll:
                changeSpeed();
                break;
            case R.id.radio_retreat_5_iv:
                // Only logged-in users can seek. Example: progress 20000 seeks to 5000, and onward
                // from 20000 seeks to 35000; no bound is applied here.
                if (AppCache.getInstance().isLogin())
                    seekTo(audioPlayerProgress - 15 * 1000);
                break;
            case R.id.radio_onward_5_iv:
                if (AppCache.getInstance().isLogin())
                    seekTo(audioPlayerProgress + 15 * 1000);
                break;

        }


    }

    /**
     * Pauses without going through the player's own toggle. During preparing it sets
     * mPauseBeforePrepared so playback stays paused once ready. It then sets the pause state,
     * which switches the play icon through setStateAndUi, saves the current position and pauses
     * the manager. Any exception is printed and swallowed, so callers never see a failure here.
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
     * Row index of the chosen speed in the popup. It stays -1 until the first choice, so at first
     * no row is highlighted.
     */
    private int speedPosition = -1;

    /**
     * Current playback rate, starting at 1. It is kept across popups and reapplied only when a row
     * is tapped.
     */
    private float speed = 1;

    /**
     * Builds a new bottom popup each time it opens. A tapped row's index is mapped to a rate,
     * applied to the player and shown in speed_tv, and then the popup closes.
     */
    private void changeSpeed() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.radio_speed_pop_layout, null);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRecyclerView = view.findViewById(R.id.audio_speed_pop_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The order of these labels must match the index-to-rate mapping in the click handler: 0
        // is 1.0, 1 is 1.25, 2 is 1.5 and 3 is 2.0.
        List<String> speedList = new ArrayList<>();
        speedList.add("X1.0");
        speedList.add("X1.25");
        speedList.add("X1.5");
        speedList.add("X2.0");

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_radio_speed_list_layout, speedList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_speed_title_tv, item);
                // Only the row whose position equals speedPosition gets the highlight color; all
                // others use the hint color.
                if (helper.getLayoutPosition() == speedPosition) {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.color_radio_speed_pop_title));
                } else {
                    helper.setTextColor(R.id.item_speed_title_tv, ContextCompat.getColor(mContext, R.color.textHint6));
                }
                helper.getView(R.id.item_speed_rl).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Example: tapping the X1.5 row gives index 2, which sets speed to 1.5f
                        // and the label to 1.5.
                        speedPosition = helper.getLayoutPosition();
                        if (speedPosition == 0) {
                            speed = 1f;
                            speed_tv.setText("1.0");
                        } else if (speedPosition == 1) {
                            speed = 1.25f;
                            speed_tv.setText("1.25");
                        } else if (speedPosition == 2) {
                            speed = 1.5f;
                            speed_tv.setText("1.5");
                        } else if (speedPosition == 3) {
                            speed = 2f;
                            speed_tv.setText("2.0");
                        }
                        // While playing, the rate goes to the running playback through
                        // setSpeedPlaying; otherwise setSpeed stores it. Both calls pass true as
                        // the second argument.
                        if (mCurrentState == CURRENT_STATE_PLAYING) {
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

        // The same attributes object is captured by the dismiss listener. The window dims to 0.70
        // while the popup is up and returns to 1 however the popup is closed.
        final WindowManager.LayoutParams lp = audioPlayDetailsActivity.getWindow().getAttributes();
        lp.alpha = 0.70f;
        audioPlayDetailsActivity.getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                audioPlayDetailsActivity.getWindow().setAttributes(lp);
            }
        });
        // A freshly inflated layout is used as the parent for showAtLocation; the popup is placed
        // at the bottom of the screen with no offset.
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.audio_player, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示音频列表弹窗
     */
    private void showAudioListPop() {
        // Builds the chapter popup over wareList itself, so the rows reflect the list passed to
        // setAllChapter. The close text only dismisses the popup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.radio_list_pop_layout, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRecyclerView = view.findViewById(R.id.audio_player_pop_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TextView mCloseTv = view.findViewById(R.id.audio_player_pop_close_tv);
        mCloseTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        BaseQuickAdapter adapter = new BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder>(R.layout.item_course_vidio_chapter, wareList) {
            @Override
            protected void convert(BaseViewHolder helper, VidioChapterBean.VidioChapter item) {

                // The view with id rl is hidden only on the last row.
                if (helper.getAdapterPosition() + 1 == wareList.size()) {
                    helper.setGone(R.id.rl, true);
                } else {
                    helper.setGone(R.id.rl, false);
                }

                // Example: the third row shows 03 and the tenth shows 10.
                if ((helper.getAdapterPosition() + 1) <= 9) {  // 个位数序号前补零
                    helper.setText(R.id.position_tv, "0" + (helper.getAdapterPosition() + 1));
                } else {
                    helper.setText(R.id.position_tv, "" + (helper.getAdapterPosition() + 1));
                }
                helper.setText(R.id.capter_title_tv, "" + item.getTitle());
                // Duration and buy count are parsed from their values. A blank duration is left
                // out; any other non-numeric value throws NumberFormatException while the row is bound.
                helper.setText(R.id.type_time_studyNumber_tv, "【音频】| " + (SystemUtils.isNotBlank(item.getDuration()) ? SystemUtils.formatSecond(Long.valueOf(item.getDuration().trim())) : "") + " | " + SystemUtils.getMillionSize(Double.valueOf(item.getBuyCount())) + "人已学");
                final ImageView playIv = helper.getView(R.id.play_iv);

                // Icon priority: the selected row shows the playing icon, then a free row shows
                // the play icon and a locked row the lock. When isSelete is empty, every row falls
                // through to the free/locked check.
                if (isSelete.size() > 0 && isSelete.get(helper.getAdapterPosition())) {
                    helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_playing));
                } else {
                    if (item.isFree()) {
                        helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_play));
                    } else {
                        playIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_playlist_lock));
                    }
                }


                helper.getView(R.id.item_chapter_rl).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked before price, so a logged-out tap shows only the
                        // activity's login hint, even on a locked chapter.
                        if (!AppCache.getAppCache().isLogin()) {
                            audioPlayDetailsActivity.logoHintPopupWindow("未登录无法播放音频");
                            return;
                        }
                        // A locked chapter only shows the purchase hint. The selection stays unchanged.
                        if (!item.isFree()) {
                            ToastUtils.show("付费内容，请先购买");
                            return;
                        }
                        // Exactly one flag stays true. Tapping a free chapter moves the selection and
                        // palyPosition and loads that chapter.
                        for (int i = 0; i < isSelete.size(); i++) {
                            isSelete.set(i, false);
                        }
                        isSelete.set(helper.getAdapterPosition(), true);
                        palyPosition = helper.getAdapterPosition();
                        playChapter();
                        // The rows are redrawn so the playing icon follows the new selection; the
                        // popup stays open after the tap.
                        notifyDataSetChanged();
                    }
                });


            }
        };
        mRecyclerView.setAdapter(adapter);

        // Dims the host window the same way as the speed popup and restores it on dismiss.
        final WindowManager.LayoutParams lp = audioPlayDetailsActivity.getWindow().getAttributes();
        lp.alpha = 0.70f;
        audioPlayDetailsActivity.getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                audioPlayDetailsActivity.getWindow().setAttributes(lp);
            }
        });
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.audio_player, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * One flag per chapter, true only for the current one. setData rebuilds it, and the chapter
     * popup uses it to pick the playing icon.
     */
    private List<Boolean> isSelete = new ArrayList<>();


    private boolean playPrevious() {
        try {
            if (palyPosition > 0) {
                palyPosition--;
                GSYVideoModel gsyModel = mUriList.get(0);
                mSaveChangeViewTIme = 0;
                setUp(mUriList, mCache, palyPosition, null, mMapHeadData, false);
                startPlayLogic();
                if (!TextUtils.isEmpty(gsyModel.getTitle())) {
                    mTitleTextView.setText(gsyModel.getTitle());
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    private void playSelected(int radioPosition) {
        this.palyPosition = radioPosition;
        GSYVideoModel gsyModel = mUriList.get(0);
        mSaveChangeViewTIme = 0;
        setUp(mUriList, mCache, palyPosition, null, mMapHeadData, false);
        if (!TextUtils.isEmpty(gsyModel.getTitle())) {
            mTitleTextView.setText(gsyModel.getTitle());
        }
        startPlayLogic();

    }

    /**
     * Loads the chapter at palyPosition: its audio path is asked for and handed to setup, which
     * plays it in place of the previous one.
     */
    private void playChapter() {
        // palyPosition must be a valid index into wareList here. Callers check the bounds before
        // calling, or move to an index that has already been checked. The request names the
        // chapter's course uuid and the audio product type, and the result is cast to
        // VideoPathBean.
        VidioChapterBean.VidioChapter chapter = wareList.get(palyPosition);
        CourseApiClient.getInstance().getCourseCideoPath(chapter.getCourseUuid(), String.valueOf(EeumType.ProductType.音频.getType()),
                result -> setup(((VideoPathBean) result).getVideoPath()));
    }

    /**
     * Returns the chapter index in wareList, not a position inside the player's one-item play
     * list.
     */
    public int getRadioPlayPosition() {
        return palyPosition;
    }


    @Override
    protected void setStateAndUi(int state) {
        // The base state handling runs first; this class then only swaps the play icon and
        // enforces the rules for locked chapters and completion.
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play));
                break;
            case CURRENT_STATE_PREPAREING:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play));
                // The title comes from the only model in mUriList, the one setup created.
                mTitleTv.setText(mUriList.get(0).getTitle());
                // Preparing a locked chapter pauses it at once and shows the purchase toast. The
                // bounds check matters because palyPosition can equal wareList.size() after the
                // last chapter completes.
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size() && wareList.get(palyPosition) != null && !wareList.get(palyPosition).isFree()) {
                    toAudioStop();
                    ToastUtils.showImageToas("购买后才能学习");
                }
                break;
            case CURRENT_STATE_PLAYING:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pause));
                // When playing, the pause icon is set first, but a locked chapter then goes
                // through toAudioStop, whose pause state sets the play icon back.
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size() && wareList.get(palyPosition) != null && !wareList.get(palyPosition).isFree()) {
                    toAudioStop();
                    ToastUtils.showImageToas("购买后才能学习");
                }
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                break;
            case CURRENT_STATE_PAUSE:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play));
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                Log.i("================", "=======自动播放结束=====");
                // The index moves before the check. Example with 5 chapters: finishing index 4
                // gives 5, which fails the bound, so only the icon changes. Finishing index 1 when
                // index 2 is locked leaves palyPosition at 2 and stops playback.
                palyPosition++;
                if (wareList != null && wareList.size() > 0 && palyPosition < wareList.size() && wareList.get(palyPosition) != null) {
                    if (wareList.get(palyPosition).isFree()) {
                        audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pause));
                        // A free next chapter shows the pause icon, the bar resets for it and it
                        // is loaded. A locked one is stopped.
                        mProgressbar.autoComplete();
                        playChapter();
                    } else {
                        audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play));
                        toAudioStop();
                    }
                } else {
                    audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_voice_speed_unpress));
                }

                break;
            case CURRENT_STATE_ERROR:
                audioStart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_play));
                break;
            default:
        }
    }


    /**
     * 加载封面
     */
    public void setThumb(String thumb) {
        if (SystemUtils.isNotBlank(thumb)) {
            Glide.with(this).load(thumb).centerCrop().into(mThumbImg);
        }
        GlideArms.with(getContext()).load(thumb).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(100, 10))).into(mThumbBgImg);
    }

    /**
     * 更新进度
     *
     * @param progress    百分比进度
     * @param secProgress 缓冲百分比
     * @param currentTime 当前时间
     * @param totalTime   总时间
     * @param forceChange 是否强制修改UI
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        // The base bar updates first. The custom bar follows only while playing, so it holds still
        // while paused or preparing. Each update also fires onProgressChanged, which refreshes
        // audioPlayerProgress.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            mProgressbar.setProgressAndTime(currentTime, totalTime);
        }
    }

    public RoundedImageView getmThumbImg() {
        return mThumbImg;
    }

    /**
     * Overridden so the player reports the chapter index in wareList, the same value as
     * getRadioPlayPosition.
     */
    @Override
    public int getPlayPosition() {
        return palyPosition;
    }

    /**
     * Keeps the caller's list reference as passed and rebuilds the selection flags for
     * playPosition. palyPosition is set to playPosition.
     */
    public void setAllChapter(List<VidioChapterBean.VidioChapter> wareList, int playPosition) {
        this.wareList = wareList;
        this.palyPosition = playPosition;
        // Only state is updated here; nothing is loaded or played until playChapter runs.
        setData(playPosition);
    }

    /**
     * Example: 4 chapters with playPosition 2 give false, false, true, false. An index outside the
     * list leaves every flag false, and palyPosition is not changed here.
     */
    public void setData(int playPosition) {
        isSelete.clear();
        for (int i = 0; i < wareList.size(); i++) {
            if (playPosition == i) {
                isSelete.add(true);
            } else {
                isSelete.add(false);
            }
        }
    }
}
