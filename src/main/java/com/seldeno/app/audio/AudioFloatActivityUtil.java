package com.seldeno.app.audio;

/**
 * Screens that can start the floating audio player; the value is stored in
 * AudioPlayerConfig.className so the float knows which screen opened it.
 */
public enum AudioFloatActivityUtil {
    MainActivity_type("com.seldeno.app.ui.activity.MainActivity"),
    AudioPlayDetailsActivity_type("com.seldeno.app.ui.activity.AudioPlayDetailsActivity"),
    ListenBookDetailActivity_type("com.seldeno.app.ui.activity.ListenBookDetailActivity"),
    AudioEverydayListenActivity_type("com.seldeno.app.ui.activity.AudioEverydayListenActivity");

    private final String value;

    AudioFloatActivityUtil(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
