/*
 * Shows one daily-listening audio column: it reads a column id from the launching intent, fetches
 * the column details, fills the header views and hosts an AudioChapterFragment that lists the
 * chapters. A sort popup changes the chapter order and passes it on to the fragment. The play-all
 * button posts an AudioPlayerConfig on EventBus for a player subscriber to pick up. Sticky
 * EventBus subscribers keep the fragment's highlighted chapter and the header in step with
 * playback. The fragment exists only after the detail request succeeds, so every path that touches
 * it checks for null first.
 */
package com.seldeno.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.barlibrary.ImmersionBar;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AudioColumnBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.AudioChapterFragment;
import com.seldeno.app.ui.popup.ListenSortPopUp;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.FragmentUtils;
import com.seldeno.app.utils.SystemUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: <每日听见页面><br>
 */
public class AudioEverydayListenActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;//中间名称
    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;//标题
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;//课程描述
    @BindView(R.id.tv_learn_count)
    TextView tvLearnCount;
    @BindView(R.id.iv_audio_thumb)
    ShapeableImageView ivAudioThumb;
    @BindView(R.id.tv_audio_count)
    TextView tvAudioCount;
    @BindView(R.id.tv_play_all)
    TextView tvPlayAll;//全部播放,
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    /**
     * Set from the detail response; null until the response arrives, or if the response is null.
     */
    private AudioColumnBean.AudioColumn audioColumnBean;
    /**
     * Column id taken from the intent extra ColumnUuidKey and reused for the detail request, for
     * playback and for sharing.
     */
    private String columnUuid;
    private ListenSortPopUp listenSortPopUp;
    /**
     * Set through setShowPop and cleared when playback stops.
     */
    private boolean isShowPop;
    /**
     * Created in the detail callback, so it is null until the column has loaded.
     */
    private AudioChapterFragment audioChapterFragment;
    /**
     * Current chapter sort order; it starts as the 正序 type and is replaced each time the sort
     * popup reports a choice.
     */
    private int type = EeumType.OrderType.正序.getType();
    private boolean isShowPX=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_everysay_listen);
        // The status bar is made transparent with dark icons, and content is not fitted to system
        // windows, so the layout draws beneath the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        createAudio(this);
        int statusHeight = SystemUtils.getStatusHeight(this);
        // Pads the toolbar down by the status bar height so it is not drawn under the status bar.
        toolbar.setPadding(0, statusHeight, 0, 0);
        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("ColumnUuidKey");
        // If the extra is absent, columnUuid is null and is still passed to the request.
        getListenViewDetail(columnUuid);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            /**
             * Callback for appbar scroll event.
             *
             * @param appBarLayout    the appbar
             * @param verticalOffset  the scroll number.
             */
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Turns collapse progress into a 0..1 alpha. verticalOffset runs from 0 when
                // expanded to minus the total scroll range when collapsed. With a range of 300, an
                // offset of -150 gives 0.5, so the middle title is half visible.
                float percentage = Math.abs((float) verticalOffset / (float) appBarLayout.getTotalScrollRange());
                // Skips setAlpha when the value has not changed, because this callback fires on
                // every scroll step.
                if (tvAudioTitle.getAlpha() != percentage) {
                    tvAudioTitle.setAlpha(percentage);
                }
            }
        });

        listenSortPopUp = new ListenSortPopUp(this);
        // The popup takes the anchor's width and opens below it over a translucent background.
        listenSortPopUp.setWidthAsAnchorView(true)
                .setAlignBackground(true)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.c33333340))
                .setPopupGravity(Gravity.BOTTOM);
        listenSortPopUp.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                // While the popup is open, the count and play-all texts are greyed out; the
                // dismiss listener below restores the darker colour.
                tvAudioCount.setTextColor(ContextCompat.getColor(AudioEverydayListenActivity.this, R.color.color_999));
                tvPlayAll.setTextColor(ContextCompat.getColor(AudioEverydayListenActivity.this, R.color.color_999));
            }
        });
        listenSortPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvAudioCount.setTextColor(ContextCompat.getColor(AudioEverydayListenActivity.this, R.color.color_333));
                tvPlayAll.setTextColor(ContextCompat.getColor(AudioEverydayListenActivity.this, R.color.color_333));
            }
        });
        listenSortPopUp.addOnSortListener(new ListenSortPopUp.OnSortListener() {
            @Override
            public void sortBy(int type) {
                // Stores the chosen order before dismissing, then asks the fragment to reload in
                // that order if the fragment exists. Before the column has loaded, the choice is
                // kept only in the field.
                AudioEverydayListenActivity.this.type = type;
                listenSortPopUp.dismiss();
                if (audioChapterFragment != null) {
                    audioChapterFragment.refreshData(type);
                }
            }
        });
        tvPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback requires a signed-in user; otherwise the login screen opens and nothing
                // is posted.
                boolean isLogin = AppCache.getAppCache().isLogin();

                if (!isLogin) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // Describes what to play: the daily-listening product type, this column, and the
                // class value naming this screen. Posting it hands playback to whichever
                // subscriber receives AudioPlayerConfig.
                AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                audioPlayerConfig.setColumnType(EeumType.ProductType.每日听见.getType());
                audioPlayerConfig.setColumnUuid(columnUuid);
                audioPlayerConfig.setClassName(AudioFloatActivityUtil.AudioEverydayListenActivity_type.getValue());
                EventBus.getDefault().post(audioPlayerConfig);
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Stops event delivery to this activity before it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_filter, R.id.iv_share, R.id.back_rl})
    public void onClick(View v) {
        // The three views bound to this handler are told apart by their id.
        int id = v.getId();

        if (id == R.id.back_rl) {
           finish();
        } else if (id == R.id.iv_share) {
            // Shares the column as the list product type. The user id is sent only when the user
            // is logged in and user info is cached; otherwise an empty string is sent.
            AppShareUtils.getShare(this, columnUuid, String.valueOf(EeumType.ProductType.每日听见_列表.getType()), "0",
                    AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null ? UserApiClient.getInstance().getUserInfoBean().getUserUuid() : "",
                    "");
        } else if (id == R.id.tv_filter) {
            // Anchors the sort popup to the segmentation_bottom view, so it opens beneath that
            // view.
            listenSortPopUp.showPopupWindow(findViewById(R.id.segmentation_bottom));
        }
    }


    /**
     * Builds a full-screen popup from item_audio_everysay_listen and dims the activity window to
     * 0.7 alpha. Dismissing the popup restores full alpha.
     */
    public void showPopupWindow(Activity activity) {
        // 引入窗口配置文件
        View view = View.inflate(activity, R.layout.item_audio_everysay_listen, null);

        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 需要设置一下此参数，点击外边可消失
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // 调暗窗口背景
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        //设置消失监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Writes back to the same captured params object, so only alpha changes from what
                // was set when dimming.
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Requests the column details and, on success, fills the header and installs a new chapter
     * fragment. API and network errors leave the screen unchanged.
     */
    private void getListenViewDetail(String columnUuid) {
        CourseApiClient.getInstance().getListenViewDetail(columnUuid,
                new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object result) {

                        // The result is cast to the column type; a null result skips every view
                        // update below.
                        audioColumnBean = ((AudioColumnBean.AudioColumn) result);

                        if (audioColumnBean != null) {
                            // The cover is loaded only for a non-blank path, so a column without
                            // one keeps the image view's current content.
                            if (SystemUtils.isNotBlank(audioColumnBean.getImgPath())) {
                                Glide.with(AudioEverydayListenActivity.this)
                                        .load(audioColumnBean.getImgPath())
                                        .centerCrop()
                                        .into(ivAudioThumb);
                            }

                            // For example, a chapter count of 12 is shown as 共12讲.
                            tvAudioCount.setText("共" + audioColumnBean.getChapterCount() + "讲");
                            tvAudioTitle.setText(audioColumnBean.getTitle() + "");
                            tvAlbumName.setText(audioColumnBean.getTitle() + "");
                            tvTeacherDesc.setText(audioColumnBean.getTeacherName() + "   " + audioColumnBean.getTeacherIntroduce());
                            tvLearnCount.setText(audioColumnBean.getClickCount() + "");

                            // Each successful response replaces whatever fragment is in the
                            // R.id.fragment container with a fresh one built from this column.
                            audioChapterFragment = new AudioChapterFragment();
                            audioChapterFragment.setVidioChapterData(audioColumnBean, "");
                            FragmentUtils.replace(getSupportFragmentManager(), audioChapterFragment, R.id.fragment);
                        }
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }

                    @Override
                    public void onError(JSONObject error) {

                    }
                });

    }

    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }
    /**
     * Sticky subscription on the main thread: the most recent event of this type is also delivered
     * right after registration, so the screen catches up with playback that started earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        // Moves the fragment's highlight to the playing chapter once the fragment exists. Title
        // and cover are updated from the event even when it does not.
        if (audioChapterFragment != null) {
            audioChapterFragment.intAdapter(vidioChapterPoSition.getVidioChapterPoSition());
        }
        setTitleAndImg(vidioChapterPoSition.getTitle(),vidioChapterPoSition.getImgUrl());
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void StopPlayAudio(StopPlayAudio stopPlayAudio) {
        // Playback has stopped, so the popup flag is cleared and the fragment's adapter data is
        // refreshed through intAdapterData.
        isShowPop = false;
        if (audioChapterFragment != null) {
            audioChapterFragment.intAdapterData();
        }
    }



}
