/*
 * Keeps one shared AppCache that holds the device and app identity and reads and writes a
 * multi-process MMKV store. init fills in the IMEI, the "model/manufacturer" string, the channel
 * and the version. Until init runs, the getters return "" or 0. The store holds the login token,
 * the push token, the home navigation JSON and per-user audio playback state. The per-user keys
 * end with the uuid from getUserUuid, so those methods do nothing, or return null or 0, when no
 * user can be found. exitLogin clears session state and then posts a logout event.
 */
package com.seldeno.app.datacache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.Config;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AppNavigationModel;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.view.AudioFloatPop;
import com.seldeno.app.ui.view.X5WebViewPreLoadService;
import com.seldeno.app.utils.GsonUtils;
import com.seldeno.app.utils.IMEIUtils;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class AppCache {
    /**
     * Created on first use by getAppCache; nothing in this class sets it back to null, so every
     * caller shares one object.
     */
    private static AppCache instance;
    /**
     * Identity strings default to "" so getters return an empty value, not null, before init runs.
     */
    private String imei = "";
    private String version = "";
    /**
     * Stays 0 until a version lookup succeeds; init and initVersionCode treat a value of 0 or less
     * as "not loaded yet".
     */
    private int versionCode;
    private String channel =  "";
    private String device = "";
     public static boolean isIsConnectSuccess() {
        return isConnectSuccess;
    }
    /**
     * Nothing in this class assigns it, so it stays false unless other code sets it.
     */
    public static boolean isConnectSuccess;

    public String getChannel() {
        return channel;
    }

    public String getDevice() {
        return device;
    }
    /**
     * getInstance delegates here, so both accessors return the same instance.
     */
    public static AppCache getAppCache() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }

    public static AppCache getInstance() {
        return getAppCache();
    }

    /**
     * Starts the preload service and installs the shared OkHttp client before reading identity
     * values, so requests made through OkHttpUtils after init use the 15 s (15 * 1000 ms) connect
     * and read timeouts.
     */
    public void init(Context context) {
        Log.e("test","进入AppCache初始化方法lw..");
        Intent intent =new Intent(context, X5WebViewPreLoadService.class);
        context.startService(intent);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        // 获取IMEI
        this.imei = IMEIUtils.getIMEI(context);
        // For example, model "X1" and manufacturer "Acme" give "X1/Acme".
        device = Build.MODEL+"/"+Build.MANUFACTURER;
        channel = SystemUtils.getChannel(context);
        try {
            // The lookup runs only while either value is missing, so a repeated init keeps the
            // earlier result; a lookup failure is logged and leaves both fields unchanged.
            if (SystemUtils.isBlank(version) || versionCode <= 0) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                this.version = pi.versionName;
                this.versionCode = pi.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("appCache", "==Exception==" + e.getMessage());
        }
        Log.i("appCache", "==version==" + this.version);
    }
    /**
     * Same version lookup as init, but with no service start, HTTP setup or device fields, for
     * callers that need only the version.
     */
    public void initVersionCode(Context context) {
        Log.e("test","进入AppCache的initVersionCode方法lw..");
        try {
            if (SystemUtils.isBlank(version) || versionCode <= 0) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                this.version = pi.versionName;
                this.versionCode = pi.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("appCache", "==Exception==" + e.getMessage());
        }
        Log.i("appCache", "==version==" + this.version);
    }
    /**
     * 获取IMEI
     *
     * @return IMEI
     */
    public String getImei() {
        return imei;
    }
    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public String getVersion() {
        return this.version;
    }
    /**
     * 得到版本号--int类型
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * 在MMKV和SharedPreferences中存储登录Token
     */
    public void setToken(String token) {
        // getToken reads only the MMKV copy; any exception is printed and swallowed.
        try {
            MMKV.mmkvWithID(Config.PROCESS_KEY,MMKV.MULTI_PROCESS_MODE).encode(Config.APP_LOGIN_TOKEN_KEY, token);
            SharedPreferencesUtil.setString(Config.APP_LOGIN_TOKEN_KEY, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJPushToken() {
        try {
            // Returns "" when the key is missing or MMKV throws.
            return MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).decodeString(Config.JPUSH_TOKEN, "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";

    }
    /**
     * 退出登录
     */
    public void exitLogin(){
        //1 清除音频悬浮窗
        AudioFloatPop.clearPopup();
        //2 保存消息设置
        SharedPreferencesUtil.setBoolean("NoticeType1", false);
        //3 清空Token
        setToken("");
        // 发送
        EventBus.getDefault().post(new UserApiClient.ExitLogin());
    }


    /**
     * 查询登录Token
     *
     */
    public String getToken() {
        try{
            // Returns "" when no token is stored or the read throws.
            return MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).decodeString(Config.APP_LOGIN_TOKEN_KEY, "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 判断用户是否已登录
     * @return 是否已登录
     */
    public boolean isLogin() {
        try {
            // Logged in only when the token is non-null and not blank; each getToken call is a
            // separate MMKV read, and any exception counts as logged out.
            if (getToken()!=null && SystemUtils.isNotBlank(getToken())) {
                //说明token不为空，用户已登录
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 存储播放的数据
     */
    public void saveAudioPlayerConfig(AudioPlayerConfig playerConfig){
        String userUuid = getUserUuid();
        // Without a user the config is dropped silently, so playback state is always stored per
        // user.
        if (SystemUtils.isBlank(userUuid)) return;
        // The key is the prefix followed directly by the uuid: prefix "P" and uuid "u1" give
        // "Pu1"; the value is Gson JSON.
        MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).encode(Config.AUDIO_PLAY_CACHE + "" + userUuid , GsonUtils.GsonString(playerConfig));
    }
    /**
     * 获取播放的数据
     */
    public AudioPlayerConfig getAudioPlayerConfig(){
        String userUuid = getUserUuid();
        if (SystemUtils.isBlank(userUuid)) return null;
        // decodeString with no default yields null for a missing key, which the blank check below
        // turns into a null result.
        String audioPlayerConfigStr = MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).decodeString(Config.AUDIO_PLAY_CACHE + "" + userUuid );
        if (SystemUtils.isNotBlank(audioPlayerConfigStr)){
            return GsonUtils.GsonToBean(audioPlayerConfigStr,AudioPlayerConfig.class);
        }
        return null;
    }
    /**
     * 删除播放的数据缓存
     */
    public void delAudioPlayerConfig(){
        String userUuid = getUserUuid();
        if (SystemUtils.isBlank(userUuid)) return ;
        MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).removeValueForKey(Config.AUDIO_PLAY_CACHE + "" + userUuid);
    }
    /**
     * 存储播放器播放的进度
     */
    public void saveAudioCurrentDuration(Integer duration){
        String userUuid = getUserUuid();
        if (SystemUtils.isBlank(userUuid)) return ;
        // Null or negative progress is stored as 0, for example -5 becomes 0.
        if (duration == null || duration < 0){
            duration = 0;
        }
        MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).encode(Config.AUDIO_CURRENT_DURATION_CACHE+userUuid,duration.intValue());
    }
    /**
     * 查询存储播放器播放的进度
     */
    public int getAudioCurrentDuration(){
        String userUuid = getUserUuid();
        if (SystemUtils.isBlank(userUuid)) return 0;
        // MMKV's decodeInt returns 0 for a missing key, so a user with no saved progress starts at
        // 0.
        return MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).decodeInt(Config.AUDIO_CURRENT_DURATION_CACHE+userUuid);
    }

    /**
     * Prefers the in-memory user info; only when that is null and a token exists does it fall back
     * to getUserInfoBean(0). Returns null when neither source gives a user.
     */
    public String getUserUuid() {
        UserInfoBean.UserInfo userInfo = UserApiClient.getInstance().getUserInfoBean();
        if (userInfo == null){
            if (!isLogin()) return null;
            userInfo =   UserApiClient.getInstance().getUserInfoBean(0);
            if (userInfo == null) return null;
        }
        return userInfo.getUserUuid();
    }

    /**
     * 存储录首页的导航数据
     */
    public void saveAppIndexNavigation(AppNavigationModel appNavigationModel){
        // The key has no user suffix, so one navigation entry is shared by every account.
        MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).encode(Config.APP_INDEX_NAVIGATION,GsonUtils.GsonString(appNavigationModel));
    }

    /**
     * 获取首页的导航数据
     */
    public AppNavigationModel getAppIndexNavigation(){
        String jsonStr = MMKV.mmkvWithID(Config.PROCESS_KEY, MMKV.MULTI_PROCESS_MODE).decodeString(Config.APP_INDEX_NAVIGATION);
        // Only a missing key gives null; any stored string is passed to GsonToBean.
        if (jsonStr != null){
            return GsonUtils.GsonToBean(jsonStr, AppNavigationModel.class);
        }
        return null;
    }
}
