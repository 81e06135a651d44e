/*
 * Posts one ongoing notification built from a NotificationEvent, using a custom RemoteViews layout
 * with a title, two time labels, a thumbnail and two clickable areas. The shared instance from
 * getInstance holds the context and the last built Notification. The NotificationManager is
 * static, so exit can cancel without an instance. showNotification builds the notification for the
 * running platform level and posts it under NOTIFICATION_ID. The thumbnail arrives later through
 * Glide, whose callback re-posts the stored notification, and exit cancels that ID and clears the
 * stored notification so a late image callback does not post it again.
 */
package com.seldeno.app.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.NotificationEvent;

public class NotificationUtil {
    /**
     * Lazily created shared instance; it keeps whichever context was passed first.
     */
    private static NotificationUtil notificationUtil;
    /**
     * Last notification built; the Glide callback re-posts it once the thumbnail is set, and exit
     * sets it to null to stop that.
     */
    private Notification notification;
    /**
     * Static and overwritten by every constructor call, so exit works without holding an instance.
     */
    private static NotificationManager notificationManager;
    public static final int NOTIFICATION_ID = 10003;
    private Context mContext;

    /**
     * Not synchronized, so it expects calls from one thread; once the instance exists, later calls
     * ignore their context argument.
     */
    public static NotificationUtil getInstance(Context mContext) {
        if (notificationUtil == null) {
            notificationUtil = new NotificationUtil(mContext);
        }
        return notificationUtil;
    }

    public NotificationUtil(Context context) {
        mContext = context;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    /**
     * 展示自定义通知栏
     */
    public void showNotification(NotificationEvent notificationEvent, Activity activity) {

        // Android 8.0 and above need a channel before posting, and the builder's channel ID must
        // match the one created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("channel_demo", mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("通知栏");
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);//允许震动
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
            //创建8.0以上的推送通知
            notification = new NotificationCompat.Builder(mContext, "channel_demo")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis()) //通知时间
                    .setContentIntent(getDefaultIntent(2))
                    .setCustomBigContentView(getContentView(notificationEvent, activity))
                    .setCustomContentView(getContentView(notificationEvent, activity))
                    .setPriority(Notification.PRIORITY_HIGH).setTicker("正在播放").setOngoing(true)
                    .setChannelId(mChannel.getId())//与上面创建的channel的ID一致
                    .build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //创建8.0以下的推送通知
            notification = new NotificationCompat.Builder(mContext, "channel_demo")
                    .setWhen(System.currentTimeMillis()) //通知时间
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(getDefaultIntent(2))
                    .setCustomBigContentView(getContentView(notificationEvent, activity))
                    .setCustomContentView(getContentView(notificationEvent, activity))
                    .setPriority(Notification.PRIORITY_HIGH).setTicker("正在播放").setOngoing(true).build();
        } else {
            // Below Jelly Bean there are no custom big views, so only setContent supplies the
            // layout.
            notification = new NotificationCompat.Builder(mContext, "channel_demo")
                    .setWhen(System.currentTimeMillis()) //通知时间
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(getDefaultIntent(2))
                    .setContent(getContentView(notificationEvent, activity))
                    .setPriority(Notification.PRIORITY_HIGH).setTicker("正在播放").setOngoing(true).build();
        }
        // Posts at once, before the thumbnail has loaded; the image comes with a later re-post
        // under the same ID, which replaces this one.
        notificationManager.notify(NOTIFICATION_ID, notification);//调用系统通知

    }

    /**
     * @param pendingFlags
     * @Description 获取默认intent
     */
    private PendingIntent getDefaultIntent(int pendingFlags) {
        // Falls back to a bare Intent limited to this package when no launcher activity is found,
        // so getActivity still receives an intent.
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(mContext.getPackageName());
        }
        // Uses request code 1 and adds FLAG_IMMUTABLE to the caller's flags; the only caller here
        // passes 2.
        return PendingIntent.getActivity(mContext, 1, intent, pendingFlags | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * @param activity
     * @Description 获取RemoteViews对象
     */
    private RemoteViews getContentView(NotificationEvent notificationEvent, Activity activity) {
        // Each call builds a fresh layout and starts its own image load, so the normal and big
        // views are filled separately.
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.audio_player_floata);
        // String concatenation turns a null value into the text "null" instead of failing.
        remoteViews.setTextViewText(R.id.title, "" + notificationEvent.getTitle());
        remoteViews.setTextViewText(R.id.acount_timer_tv, "" + notificationEvent.getAllTime());
        remoteViews.setTextViewText(R.id.start_timer_tv, "" + notificationEvent.getStartTime());
        // Loads the event image and falls back to the app logo on error; when both fail,
        // onLoadFailed does nothing and the view keeps no thumbnail.
        Glide.with(activity).load(notificationEvent.getImage()).error
                (Glide.with(activity).load(R.mipmap.ic_app_logo)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                if (resource != null) {
                    // The bitmap is scaled to a fixed 150 by 150 pixels before it is set on the
                    // view.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    remoteViews.setImageViewBitmap(R.id.audio_thumb_bg_img, bitmap);
                    // Re-posts only while a notification is stored, so after exit a finishing
                    // image load does not bring it back.
                    if (notification != null) {
                        notificationManager.notify(NOTIFICATION_ID, notification);
                    }
                }
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
            }
        });
        // Both intents share one action and differ only in the ButtonId extra: 1 for the close
        // icon, 2 for the item row.
        Intent closeIntent = new Intent("com.notification.intent.action.ButtonClick");
        closeIntent.putExtra("ButtonId", 1);//附加1按钮被点击的信息
        Intent itemIntent = new Intent("com.notification.intent.action.ButtonClick");
        itemIntent.putExtra("ButtonId", 2);//附加2按钮被点击的信息

        // Request codes 1 and 2 keep two separate PendingIntents. Intents that differ only in
        // extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite the first one's
        // extra.
        PendingIntent intentClose = PendingIntent.getBroadcast(activity, 1, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intenItempClick = PendingIntent.getBroadcast(activity, 2, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.close_iv, intentClose);
        remoteViews.setOnClickPendingIntent(R.id.item_ll, intenItempClick);
        return remoteViews;
    }

    /**
     * @Description 取消通知
     */
    public static void exit() {
        // Does nothing if no instance was ever constructed.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            if (notificationUtil != null) {
                notificationUtil.notification = null;
            }
        }
    }
}
