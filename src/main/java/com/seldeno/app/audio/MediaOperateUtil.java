/*
 * Constants shared by the audio code. Integer operate codes go in the operateType fields of the
 * request and response models, and UNKNOWN marks the absence of a code. String constants name the
 * Wi-Fi lock, the audio service class and the notification channel.
 */
package com.seldeno.app.audio;

public class MediaOperateUtil {
    public static final int START = 1;
    public static final int PAUSE = 2;
    public static final int BEFORE = 3;
    public static final int NEXT = 4;
    public static final int PLAY = 5;
    public static final int PAUSE_OR_PLAY = 6;
    public static final int NOT_HANDLE_PAUSE_CLOSE_PLAY = 7;
    public static final int AUTO_PAUSE = 8;
    public static final int CLOSE_PLAYER = 9;
    public static final int START_PLAY = 10;
    public static final int LOADING = 11;
    public static final int UNLOADING = 12;
    public static final int OPEN_ACTIVITY = 13;
    public static final int AUTO_PAUSE_AND_LOADING = 14;
    public static final int JUMP = 15;
    public static final int SEEK_TO = 16;
    public static final int FRONT = 17;
    public static final int BACK = 18;
    public static final int SPEED = 19;
    public static final int LOADING_TEST_PLAY = 20;
    public static final int CONNECT_NET_PLAY = 21;

    //自己用
    public static final int OPEN_APP_INIT = 22;
    public static final int CHANGE_NET_PLAY = 23;

    /**
     * Equals the -1 that the operateType getters return when nothing was set.
     */
    public static final int UNKNOWN = -1;

    /**
     * wifi锁
     */
    public static final String WIFI_LOCK = "audioWifiLock";


    /**
     * 服务常量
     */
    public static final String SERVICE_NAME = "com.seldeno.app.audio.AudioService";


    /**
     * 通知渠道常量
     */
    public final static String CHANNEL_ID = "88888";
    /**
     * The channel name and the group name use the same text.
     */
    public final static String CHANNEL_NAME = "示例课堂";
    public final static String CHANNEL_GROUP_NAME = "示例课堂";
    public final static String CHANNEL_DESCRIPTION = "为获得更好的使用体验，请您开启此通知权限";
}
