/*
 * Keeps process-wide mutable state in static fields: the currently chosen dynamic, card and
 * short-video type codes, an audio progress value, a map of boolean flags keyed by string, and the
 * window size. All of it lives only in memory and goes back to its initial values whenever the
 * class is loaded again.
 */
package com.seldeno.app.config;

import java.util.HashMap;
import java.util.Map;

public class Constants {


    public static final int PERMISSIONS_REQUEST_STORAGE = 1000;

    /**
     * The defaults 100, 1000 and 3000 equal the codes of EeumType's 系统动态, 系统卡片 and 系统短视频. The
     * setters store any int without checking it.
     */
    private static int DynamicState = 100;

    private static int CardType = 1000;

    private static int ShortVidioType = 3000;

    private static int audioPlayerProgress;

    public static Map<String , Boolean> shopFocusMap = new HashMap<>();

    public static void setDynamicState(int DynamicState){
        Constants.DynamicState = DynamicState;
    }
    public static int getDynamicState() { return DynamicState; }

    public static void setCardType(int CardType){ Constants.CardType = CardType; }
    public static int getCardType(){ return CardType; }

    public static void setShortVidioType(int shortVidioType) {
        ShortVidioType = shortVidioType;
    }

    public static int getShortVidioType(){ return ShortVidioType; }

    public static void setAudioPlayerProgress(int audioPlayerProgress) {
        Constants.audioPlayerProgress = audioPlayerProgress;
    }

    public static int getAudioPlayerProgress() {
        return audioPlayerProgress;
    }


    /**
     * Both start at -1 and stay there until some caller assigns them.
     */
    public static int windowWidth = -1;
    public static int windowHeight = -1;


}
