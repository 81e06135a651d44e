/*
 * Posts or removes the player's notification from one snapshot. The constructor captures the
 * application, the play model and the paused flag, and show() renders them, so a change of state
 * needs a new instance and another show(). show() creates a low-importance channel on Android O
 * and later, adds four buttons whose broadcasts stay inside this package, and makes a tap open the
 * app's launch activity. hide() cancels the same fixed id.
 */
package com.seldeno.app.notify;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldeno.app.R;
import com.seldeno.app.localmodel.AudioPlayModel;
import com.seldeno.app.services.audio.AudioBroadcastAction;

/**
 * The ongoing notification of the audio being played, with previous, play/pause, next and close
 * buttons. A button sends AudioBroadcastAction.ACTION_MUSIC with its code under NOTIFY_BUTTON_ID.
 */
public class MusicNotifyManager {
    /**
     * Calling createNotificationChannel again with this id does not reset the channel's importance
     * or the user's settings.
     */
    private static final String CHANNEL_ID = "music_play";
    /**
     * A fixed id: each show() replaces the earlier notification instead of adding another, and
     * hide() removes it.
     */
    private static final int NOTIFY_ID = 10004;

    private final Application application;
    private final AudioPlayModel playModel;
    private final boolean isPause;
    private final NotificationManager notificationManager;

    public MusicNotifyManager(Application application, AudioPlayModel playModel, boolean isPause) {
        this.application = application;
        this.playModel = playModel;
        this.isPause = isPause;
        // May be null, which is why both show() and hide() check it.
        this.notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void show() {
        // With no play model, nothing is posted and any earlier notification stays as it was.
        if (notificationManager == null || playModel == null) {
            return;
        }
        // Channels exist only from API 26; older versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    application.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        // While playing, the notification is ongoing and cannot be swiped away; when paused, it
        // can. Only the middle button follows isPause, showing the play icon and label when paused
        // and pause when playing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(playModel.getProductName())
                .setOngoing(!isPause)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(android.R.drawable.ic_media_previous, "上一首", buttonIntent(AudioBroadcastAction.PREV))
                .addAction(isPause ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause,
                        isPause ? "播放" : "暂停", buttonIntent(AudioBroadcastAction.PLAY))
                .addAction(android.R.drawable.ic_media_next, "下一首", buttonIntent(AudioBroadcastAction.NEXT))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭", buttonIntent(AudioBroadcastAction.CLOSE));
        // Null when the package has no launch activity; the notification then has no tap action.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(application, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public void hide() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * The request code is the button id, so the four PendingIntents stay distinct. With one shared
     * code and FLAG_UPDATE_CURRENT, they would collapse into one, and every button would send the
     * last id.
     */
    private PendingIntent buttonIntent(int buttonId) {
        Intent intent = new Intent(AudioBroadcastAction.ACTION_MUSIC);
        // Restricts delivery of the broadcast to this app's receivers.
        intent.setPackage(application.getPackageName());
        intent.putExtra(AudioBroadcastAction.NOTIFY_BUTTON_ID, buttonId);
        return PendingIntent.getBroadcast(application, buttonId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
