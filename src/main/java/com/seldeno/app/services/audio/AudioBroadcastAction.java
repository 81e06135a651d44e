/*
 * Broadcast action names, intent extra keys and notification button codes shared by the playback
 * service and the code that starts or signals it. The fields are mutable statics, and FAVORITE is
 * left at 0.
 */
package com.seldeno.app.services.audio;

public class AudioBroadcastAction {

    public static String ACTION_MUSIC = "ACTION_MUSIC";
    public static String ACTION_POP_MUSIC = "ACTION_POP_MUSIC";
    public static String NOTIFY_BUTTON_ID = "notify_btn_id";
    public static String KEY_AUDIO_PARAMS = "play_params";
    public static String KEY_AUDIO_POSITION = "play_position";

    public static int PREV = 1;
    public static int PLAY = 2;
    public static int NEXT = 3;
    public static int CLOSE = 4;
    public static int FAVORITE;

}
