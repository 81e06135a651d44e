/*
 * Keeps one floating audio player bar and any number of smaller detail buttons as PopupWindows
 * anchored to the bottom of an activity, all held in static fields so any screen reaches the same
 * player. showMainAudioFloat must run first: it inflates the bar, takes the AudioPlayerFloat from
 * it and starts it with the PlayConfig. The play, seek, speed and chapter methods then forward to
 * that player and do nothing while it is null. clearPopup and clearPopup2 undo everything, and the
 * player's own stop callback routes back into clearPopup.
 */
package com.seldeno.app.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.model.AudioFloat;
import com.seldeno.app.networkrequest.model.StopPlayAudio;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.NotificationUtil;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioFloatPop {

    private static Activity mainActivity;
    private static View view;
    /**
     * The main bar shown by showMainAudioFloat, kept apart from allPopupWindow, which only holds
     * buttons from showAudioFloatPop.
     */
    private static PopupWindow popupWindows;
    private static PlayConfig playConfigs;
    /**
     * Null before showMainAudioFloat and after either clear method; every forwarding method checks
     * it first.
     */
    private static AudioPlayerFloat main_audio_player;
    private static List<PopupWindow> allPopupWindow = new ArrayList<>();

    /**
     * 切换播放暂停，并更新按钮图标
     */
    public static void videoPlayBt(Activity context, ImageView fullscreen_ivAudioBt) {
        // Toggles through setAudioState, then reads the state back from getCurPlay(): state 2 sets
        // the pause icon, 5 or 6 set the play icon, and any other state leaves the icon unchanged.
        // With no player nothing happens at all.
        if (main_audio_player != null) {
            main_audio_player.setAudioState();
            if (getCurPlay().getCurrentState() == 2) {
                fullscreen_ivAudioBt.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_pop_pause));
            } else if (getCurPlay().getCurrentState() == 6 || getCurPlay().getCurrentState() == 5) {
                fullscreen_ivAudioBt.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_pop_play));
            }
        }
    }

    /**
     * 点击播放暂停；
     */
    public static void videoPlayBt(CompletionHandlerBt completionHandler) {
        if (main_audio_player != null) {
            main_audio_player.setAudioState();
            // The reported state comes from getCurPlay(), so a full-window player wins over the
            // bar's player; with no player the handler still runs, with 0.
            completionHandler.onComplete(getCurPlay().getCurrentState());
        } else {
            completionHandler.onComplete(0);
        }
    }

    /**
     * 获取当前播放器
     */
    public static GSYVideoPlayer getCurPlay() {
        try {
            // Prefers the full-window player when one exists; if asking for it throws, the
            // exception is printed and the bar player is returned, which is null when nothing has
            // been shown.
            if (main_audio_player != null && main_audio_player.getFullWindowPlayer() != null) {
                return main_audio_player.getFullWindowPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main_audio_player;
    }

    /**
     * 销毁视频和button
     */
    public static void clearPopup() {
        // Pausing comes before release, and each field is nulled afterwards so later calls become
        // no-ops; an exception at any step is printed and the remaining steps are skipped.
        try {
            NotificationUtil.exit();
            if (main_audio_player != null) {
                main_audio_player.onVideoPause();
                main_audio_player.release();
                main_audio_player = null;
            }
            if (popupWindows != null) {
                popupWindows.dismiss();
                popupWindows = null;
            }
            // Dismisses each button from showAudioFloatPop; buttons from showAudioFloatPopNew were
            // never added here and stay open.
            for (PopupWindow popupWindow : allPopupWindow) {
                popupWindow.dismiss();
            }
            allPopupWindow.clear();
            PlayConfig.setPlayState(false);
            mainActivity = null;
            view = null;
            // Posting StopPlayAudio on the default EventBus is the only difference from
            // clearPopup2.
            EventBus.getDefault().post(new StopPlayAudio());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 销毁视频和button，不发送停止播放事件
     */
    public static void clearPopup2() {
        // Same teardown as clearPopup, in the same order, but subscribers get no StopPlayAudio
        // event.
        try {
            NotificationUtil.exit();
            if (main_audio_player != null) {
                main_audio_player.onVideoPause();
                main_audio_player.release();
                main_audio_player = null;
            }
            if (popupWindows != null) {
                popupWindows.dismiss();
                popupWindows = null;
            }
            for (PopupWindow popupWindow : allPopupWindow) {
                popupWindow.dismiss();
            }
            allPopupWindow.clear();
            PlayConfig.setPlayState(false);
            mainActivity = null;
            view = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 讲目录列表传过去
     */
    public static void setAudioChapterList(List<VidioChapterBean.VidioChapter> times) {
        // Like seekTo, setPlayerRetreat, setChangeSpeed and setChapterPlay, this is dropped
        // silently when no bar player exists.
        if (main_audio_player!=null) {
            main_audio_player.setAllAudioChapterList(times);
        }
    }

    /**
     * 销毁视频和button
     */
    public static void clearPopupWindow() {
        clearPopup();
    }

    /**
     * 跳转到指定进度；
     */
    public static void seekTo(long seekto) {
        if (main_audio_player != null) main_audio_player.setSeekTo(seekto);
    }

    /**
     * 设置播放后退；
     */
    public static void setPlayerRetreat(int state) {
        if (main_audio_player != null) main_audio_player.setPlayerRetreat(state);
    }

    /**
     * 设置播放速度；
     */
    public static void setChangeSpeed(float speed) {
        if (main_audio_player != null) main_audio_player.changeSpeed(speed);
    }

    /**
     * 显示详情的那个button
     *
     * @param context       activity
     * @param height        偏移量
     */
    public static void showAudioFloatPop(Activity context, int height, CompletionHandler onItemClickCb) {
        View contentView = View.inflate(context, R.layout.item_float_button_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationDialogButtomInOut);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads main_audio_player when tapped, not when shown, so the tap goes to
                // whichever bar player is current at that moment.
                main_audio_player.startAudioPlayDetails();
            }
        });

        View rootview = ((ViewGroup) context.findViewById(android.R.id.content))
                .getChildAt(0);
        // The offset from the bottom edge adds the navigation bar height to the caller's height,
        // so height 100 with a 48-pixel bar places the popup 148 pixels up.
        int h = height + SystemUtils.getNavigationBarHeight(context);
        //是否添加虚拟按键  影响按键位置
        SystemUtils.checkDeviceHasNavigationBar(MyApplication.getContext());
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, h);
        // The caller receives the window and its view only once it is on screen; it is then
        // tracked so clearPopup can dismiss it.
        onItemClickCb.onComplete(popupWindow, contentView);
        allPopupWindow.add(popupWindow);
    }

    /**
     * 显示详情的那个button
     *
     * @param context       activity
     * @param height        偏移量
     */
    public static void showAudioFloatPopNew(Activity context, int height, CompletionHandler onItemClickCb) {
        View contentView = View.inflate(context, R.layout.item_float_button_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationDialogButtomInOut);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Unlike showAudioFloatPop, taps do nothing here and the window is never added to
        // allPopupWindow, so only the caller, through the window passed to the callback, can
        // dismiss it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        View rootview = ((ViewGroup) context.findViewById(android.R.id.content))
                .getChildAt(0);
        int h = height + SystemUtils.getNavigationBarHeight(context);
        //是否添加虚拟按键  影响按键位置
        SystemUtils.checkDeviceHasNavigationBar(MyApplication.getContext());
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, h);
        onItemClickCb.onComplete(popupWindow, contentView);
    }


    /**
     * 注册回调
     */
    public interface CompletionHandler {
        void onComplete(PopupWindow window, View pop);
    }

    /**
     * 注册回调
     */
    public interface CompletionHandlerBt {
        void onComplete(int play);
    }

    public static void setChapterPlay(PlayConfig playConfig) {
        if (main_audio_player != null) main_audio_player.setAudioDate(playConfig);
    }

    /**
     * 创建悬浮布局并开始播放音频
     */
    public static void showMainAudioFloat(Activity context, PlayConfig playConfig) {
        mainActivity = context;
        playConfigs = playConfig;
        // A previous float popup is dismissed and its player released before the fields are replaced.
        if (popupWindows != null) {
            popupWindows.dismiss();
        }
        if (main_audio_player != null) {
            main_audio_player.onVideoPause();
            main_audio_player.release();
        }
        view = View.inflate(context, R.layout.item_float_button, null);
        popupWindows = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setBackgroundDrawable(new ColorDrawable(0x00000000));
        main_audio_player = view.findViewById(R.id.audio_player);
        // Runs after main_audio_player is assigned, so getCurPlay() returns the new player unless
        // it already reports a full-window player.
        getCurPlay().setNeedShowWifiTip(false);
        main_audio_player.setAudioDate(playConfig);
        // When the player signals stop, clearPopupWindow tears down everything and posts
        // StopPlayAudio; pause is ignored.
        main_audio_player.setAudioFloat(new AudioFloat() {
            @Override
            public void stop() {
                clearPopupWindow();
            }

            @Override
            public void pause() {

            }
        });
        View rootview = ((ViewGroup) context.findViewById(android.R.id.content))
                .getChildAt(0);
        // The bar sits 60dp above the bottom of the activity's first content child, converted to
        // pixels by DimenUtils.
        int h = DimenUtils.dp2pxInt(60.0F);
        popupWindows.showAtLocation(rootview, Gravity.BOTTOM, 0, h);
    }
}
