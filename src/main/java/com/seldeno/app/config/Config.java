/*
 * Holds the string names that the app's screens and players share as keys, plus a few literal
 * settings. Most keys are final constants, but some are plain static fields that can be reassigned
 * at run time, and a new value then becomes the key for every class that reads the field
 * afterwards.
 */
package com.seldeno.app.config;

/**
 * Every member is static, so the class is used only through its name. Only a key's text matters,
 * not its Java name; for example, FriendUuidKey holds "friendUuidKey" and CompanyUuidKey holds
 * "companyUuid".
 */
public class Config {

    /**
     * Static final and set from a literal, unlike non-final keys such as APP_LOGIN_TOKEN_KEY, so
     * the compiler inlines its value into every class that uses it.
     */
    public final static String TAGNEW = "test";

    //登録token
    public static String APP_LOGIN_TOKEN_KEY="APP_LOGIN_TOKEN_KEY";

    //键
    public static String PROCESS_KEY="xinhe";
    //键
    public static String JPUSH_TOKEN="jpush_token";
    //客服电话
    public static String Service="10000000000";
    //微信appid
    public static String WXAPPID="YOUR_WX_APP_ID";

    //听書のキー（再生キャッシュ）
    public static String AUDIO_PLAY_CACHE="AUDIO_PLAY_CACHE";

    //听書のキー（一時停止または再生）
    public static final String PAUSE_OR_PLAY = "pauseOrPlay";

    //听書のキー（再生速度）
    public static final String SPEED = "speed";

    //キー（購入成功したら、返事）
    public static final String WeiXinCode = "WeiXinCode";

    //キー（動画の位置）
    public static final String VidioChapterPoSitionKey = "VidioChapterPoSitionKey";

    //キー（音声の再生状態）
    public static final String AudioPlayPressKey = "AudioPlayPressKey";

    //キー（動画の再生状態）
    public static final String VideoPlayerPressKey = "VideoPlayerPressKey";

    //音声のキー（コンポーネントのUuid）
    public static final String ComponentUuid = "ComponentUuid";

    //音声のキー（章の画像URL）
    public static final String ChapterImagUrl = "ChapterImagUrl";

    //音声のキー（動画と音声のタイトル）
    public static final String ChapterTitle = "ChapterTitle";

    //キー（連絡先の電話番号）
    public static final String LinkMainPhone = "LinkMainPhone";

    //キー（連絡先の名前）
    public static final String LinkMainName = "LinkMainName";

    //キー（タイトルの照会）
    public static final String ActivityTitle = "ActivityTitle";

    //キー（カラムの照会）
    public static final String ColumnUuidKey = "ColumnUuidKey";
    //キー（ユーザーの照会）
    public static final String FriendUuidKey = "friendUuidKey";
    //キー（ユーザーの照会）
    public static final String FriendUuidDeleteKey = "FriendUuidDeleteKey";

    /**
     * Its text ("needJumptoMiniVideo", with a lowercase t) differs from its name, so code should
     * refer to this constant instead of retyping the string.
     */
    public static final String NEED_JUMP_TO_MINI_VIDEO = "needJumptoMiniVideo";

    //キー（カラムの照会）
    public static final String ColumnTypeKey = "ColumnTypeKey";
    //キー（課程の照会）
    public static final String CourseUuidKey = "CourseUuidKey";
    //キー（活動の照会）
    public static final String PlanUuidKey = "PlanUuidKey";
    // キー（グループ）
    public static final String GroupUuidKey = "GroupUuidKey";

    //キー（会社のキー）
    public static final String CompanyUuidKey = "companyUuid";

    //キー（特訓営のキー）
    public static final String TrainingUuidKey = "trainingUuid";

    //キー（コメント）
    public static final String CommentUuidKey = "CommentUuidKey";

    //キー（課程）
    public static final String CourseTypeKey = "CourseTypeKey";

    //キー（プロダクト）
    public static final String ProductUuid = "ProductUuid";

    //キー（プロダクトタイプ）
    public static final String ProductType = "ProductType";

    //キー（PopupWindowQXKey）
    public static final String PopupWindowQXKey = "PopupWindowQXKey";

    //キー（画像）
    public static final String ImagKey = "ImagKey";

    //キー（検索）
    public static final String HISTORYSEARCH = "HistorySearch";

    //キー（店舗を見る）
    public static final String ShopUuidKey = "ShopUuidKey";

    //キー(悬浮埋点)
    public static String APP_INDEX_NAVIGATION="APP_INDEX_NAVIGATION";

    //キー(クーポンを受け取る)
    public static final String ReceiveCouponUuid = "ReceiveCouponUuid";

    //音声のキー（現在の再生時間）
    public static String AUDIO_CURRENT_DURATION_CACHE="AUDIO_CURRENT_DURATION_CACHE";


    //キー（課程）
    public static final String PLAYING_COURSE_UUID = "playingCourseUuid";
}
