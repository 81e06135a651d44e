/*
 * Connects JavaScript in the app's X5 web view to native screens and services. WebViewActivity
 * passes itself to the constructor, and the bridge methods use that activity to read the web view
 * URL, build and start Intents, or finish the screen. getAppToken, downloadFile, getAppInfo and
 * wxShareFriend answer the page with a Gson-serialised object that carries a numeric code. jump
 * maps a numeric type and a JSON options string onto an Intent, a static helper, an EventBus event
 * or an asynchronous course lookup. Some events go out on RxBus instead, under codes 1003 and
 * 1005, for subscribers elsewhere in the app.
 */
package com.seldeno.app.networkrequest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.AppToken;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.DataBean;
import com.seldeno.app.networkrequest.model.H5ToAppInfo;
import com.seldeno.app.networkrequest.model.HomeLinkEvent;
import com.seldeno.app.networkrequest.model.PhoneInfo;
import com.seldeno.app.networkrequest.model.ShateDataBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.CardDetailActivity;
import com.seldeno.app.ui.activity.ClassRoomActivity;
import com.seldeno.app.ui.activity.ClassRoomDetailActivity;
import com.seldeno.app.ui.activity.DynamicStateDetailActivity;
import com.seldeno.app.ui.activity.HomeMenuActivity;
import com.seldeno.app.ui.activity.InviteRecordActivity;
import com.seldeno.app.ui.activity.ListenBookActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MentorViewDetailActivity;
import com.seldeno.app.ui.activity.MineAplayActivity;
import com.seldeno.app.ui.activity.MineCollectActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.MineOrderActivity;
import com.seldeno.app.ui.activity.MineWalletActivity;
import com.seldeno.app.ui.activity.MyFocusActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.MySchoolNewActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.ShortVidoDetailActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.activity.WebViewActivity;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.Constants;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * app与webview交互类
 */
public class WebViewJS {
    /**
     * The activity that hosts the web view. It is the context for every Intent built here, the
     * owner of the web view that getAppToken reads, and the screen that navigateBack finishes. It
     * is set only in the constructor, so one bridge instance serves one activity.
     */
    private WebViewActivity activity;

    public WebViewJS(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Whether the page the web view shows is one of the app's own: on the host of the H5 front end
     * (Constants.H5_BASE_URL) or of the server (Api.SERVER). Only those are handed the login token.
     * A bridge method runs on the web view's JavaBridge thread, so pageUrl is read on the UI thread,
     * as WebView asks.
     */
    public static boolean isAppPage(Callable<String> pageUrl) {
        // A FutureTask lets the URL be read on one thread and collected on another. run() stores
        // the callable's result or exception, and get() waits until that has happened.
        FutureTask<String> url = new FutureTask<>(pageUrl);
        // On the main thread the task runs inline. Posting it and then blocking in get() would
        // wait on the very thread that is blocked, and get() would never return.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            url.run();
        } else {
            // From any other thread, such as the JavaBridge thread, the read is queued to the main
            // looper. get() below then blocks the calling thread until the UI thread has run it.
            new Handler(Looper.getMainLooper()).post(url);
        }
        try {
            // An ExecutionException here means the callable threw, for example while reading the
            // web view. That case goes to the catch and counts as not an app page.
            String page = url.get();
            // A null URL gives a null host, and so does an opaque one such as about:blank. Either
            // way the method returns false.
            String host = page == null ? null : Uri.parse(page).getHost();
            // Only the host is compared, ignoring letter case. Scheme, port and path are not
            // checked, so http and https pages on the same host both pass, but a subdomain of
            // either host does not.
            return host != null && (host.equalsIgnoreCase(Uri.parse(Constants.INSTANCE.getH5_BASE_URL()).getHost())
                    || host.equalsIgnoreCase(Uri.parse(Api.SERVER).getHost()));
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and a failed read both return false, so the caller gives the logged-out
            // answer.
            return false;
        }
    }

    /**
     * Builds a new JSON string on every call and caches nothing between calls, so a login or
     * logout shows in the very next answer.
     */
    @JavascriptInterface
    public String getAppToken() {
        // Login state is read first. When it is false, the && short-circuits, isAppPage is never
        // called and no main-thread round trip happens.
        boolean loggedIn = AppCache.getAppCache().isLogin();
        final AppToken appToken = new AppToken();
        Gson gson = new Gson();
        // a page not of the app's own gets the logged-out answer
        if (loggedIn == true && isAppPage(() -> activity.<X5WebView>findViewById(R.id.x5webview).getUrl())) {
            // Code 1000 is the only answer that carries a token, the one currently held by
            // AppCache. Gson writes the code and the token into the returned string.
            appToken.setCode(1000);
            appToken.setToken(AppCache.getAppCache().getToken());
            return gson.toJson(appToken);
        } else {
            // Code 1004 comes back with the token left unset, both for logged-out users and for
            // pages outside the two app hosts. The page cannot tell these two cases apart.
            appToken.setCode(1004);
            return gson.toJson(appToken);
        }
    }

    /**
     * 页面回调
     */
    @JavascriptInterface
    public void backPageInfo(String pageInfo) {
        // pageInfo is logged and then forwarded unchanged. It is never parsed here.
        Log.e("网页调用1", pageInfo);
        // The string goes out as RxBus event 1003 to whatever subscribes to that code. The page
        // gets no return value.
        RxBus.getInstance().post(new EventData<>(1003, pageInfo));
    }

    @JavascriptInterface
    public String downloadFile(String url) {
        Log.e("网页调用", url);
        // The answer is set to code 1000 before the save starts and is returned once saveUrlToFile
        // returns. It reports that the request was taken, not how the save turned out.
        final AppToken appToken = new AppToken();
        Gson gson = new Gson();
        appToken.setCode(1000);
        // Runs on the calling bridge thread with the activity as context. The URL is passed
        // through exactly as the page sent it.
        AppUtils.saveUrlToFile(activity, url);
        return gson.toJson(appToken);
    }

    @JavascriptInterface
    public String getAppInfo() {
        // PhoneInfo is the envelope: a code plus a list that, on success, holds exactly one
        // DataBean.
        final PhoneInfo phoneInfo = new PhoneInfo();
        Gson gson = new Gson();
        try {
            phoneInfo.setCode(1000);
            List<DataBean> dataBeanList = new ArrayList<>();
            DataBean dataBean = new DataBean();
            // Concatenating with the empty string turns each value into text. A null from a
            // SystemUtils getter becomes the text null rather than throwing.
            dataBean.setSystem("" + SystemUtils.getPhoneOs());
            dataBean.setBrand("" + SystemUtils.getDeviceBrand());
            dataBean.setModel("" + SystemUtils.getPhoneModel());
            // The version field holds the app's version code from AppCache, not the OS version,
            // which goes into the system field.
            dataBean.setVersion("" + AppCache.getAppCache().getVersionCode());
            dataBeanList.add(dataBean);
            phoneInfo.setDataList(dataBeanList);
            return gson.toJson(phoneInfo);
        } catch (Exception e) {
            e.printStackTrace();
            phoneInfo.setCode(1001);
            return gson.toJson(phoneInfo);
        }
    }

    @JavascriptInterface
    public void navigateBack() {
        // Closes the hosting activity, and the web view with it.
        activity.finish();
    }

    @JavascriptInterface
    public String wxShareFriend(String data) {
        // Blank or missing data skips the share entirely, yet the success answer below is still
        // returned.
        if (SystemUtils.isNotBlank(data)){
            Gson gson = new Gson();
            // data must be JSON that Gson can map onto ShateDataBean. Its url, title, desc and
            // imgUrl become the WeChat message.
            ShateDataBean shateDataBean = gson.fromJson(data, ShateDataBean.class);
            // scene 0: share to a WeChat chat
            AppShareUtils.shareWeixin(activity, 0, shateDataBean.getUrl(), shateDataBean.getTitle(), shateDataBean.getDesc(), shateDataBean.getImgUrl());
        }
        // The answer is built after shareWeixin returns and is always code 1000 with the message
        // 分享成功. So it does not show whether the user actually finished the share.
        BaseModel baseModel = new BaseModel();
        baseModel.setCode(1000);
        baseModel.setMessage("分享成功");
        Gson gson = new Gson();
        return gson.toJson(baseModel);
    }

    @JavascriptInterface
    public void jump(int type, String options) {
        // Dispatches on type through an if-else chain against EeumType.ProductType values. The
        // first branch whose getType() equals type wins, and a type that matches no branch does
        // nothing. Most branches parse options into H5ToAppInfo and put one of its ids into an
        // Intent, so for those types options must be a JSON object. Branches that only open a
        // screen never read options.
        Log.i("js交互", "options=" + options + "type= " + type);
        if (type == EeumType.ProductType.音频专栏.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // The 音频专栏 and 视频专栏 branches pass CourseTypeKey as the enum's type in decimal String
            // form, not as an int extra.
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.视频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // 视频 passes only the product uuid. The details screen gets no type key.
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.音频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // 音频 opens no screen directly. It fetches the course detail asynchronously, and only
            // the callback acts, so nothing happens until the reply arrives.
            CourseApiClient.getInstance().getCourseDetail(info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    // The result is cast to CourseDetail. A null result is allowed and simply ends
                    // the flow.
                    CourseDetailBean.CourseDetail data = (CourseDetailBean.CourseDetail) result;
                    if (data != null) {
                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(data.getUuid());
                        // type is the method parameter captured by the callback, so it holds the
                        // 音频 type value.
                        audioPlayerConfig.setCourseType(type);
                        // The column fields are cleared: the column type to null and the column
                        // uuid to the empty string.
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(data.getTitle());
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        // The config reaches the audio player through EventBus instead of an
                        // Intent. EventBus post is not sticky, so only subscribers registered at
                        // that moment receive it.
                        EventBus.getDefault().post(audioPlayerConfig);
                    }
                }

                @Override
                public void onError(JSONObject errorMsg) {

                }

                @Override
                public void onApiError(int erroCode, String erroMsg) {

                }
            });
        } else if (type == EeumType.ProductType.每日听见.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", info.getColumnUuid());
            intent.putExtra("CourseUuidKey", info.getCourseUuid());
            // Unlike the other branches, 每日听见 reads columnUuid and courseUuid rather than
            // productUuid. current is the chapter position: "3" gives 3, a value that isNotBlank
            // rejects gives 0, and non-numeric text makes Integer.valueOf throw
            // NumberFormatException.
            intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(info.getCurrent()) ? Integer.valueOf(info.getCurrent()) : 0);
            // type + "" sends the type as a decimal string, the same form that CourseTypeKey takes
            // in the column branches.
            intent.putExtra("CourseTypeKey", type + "");
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听书.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.外链.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            // 外链 opens a second WebViewActivity on info's url, passed under the key web_url.
            intent.putExtra("web_url", info.getUrl());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.课程分组.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            // 课程分组 passes both the group uuid and a title taken from the options.
            intent.putExtra("GroupUuidKey", info.getProductUuid());
            intent.putExtra("ActivityTitle", info.getTitle());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.短视频_平台列表.getType()) {
            // Each of these five branches starts MainActivity and then posts a HomeLinkEvent. They
            // differ only in the number pair: (0,1), (2,1), (1,1), (0,2) and (0,0). The post is
            // not sticky, so only subscribers registered at the moment of posting receive it.
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));
        } else if (type == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));
        } else if (type == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));
        } else if (type == EeumType.ProductType.我的.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));
        } else if (type == EeumType.ProductType.活动列表.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            // 活动列表 and the two 模块 branches reuse productUuid as a component or column id.
            intent.putExtra("ComponentUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.平台首页.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));
        } else if (type == EeumType.ProductType.听书模块_平台.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听见模块_平台.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.讲师私塾首页.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.短视频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            // FriendUuidDeleteKey is always true from this bridge.
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点详情.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            // This screen reads its id under friendUuidKey, which starts with a lower-case f,
            // unlike the other keys here.
            intent.putExtra("friendUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.卡片.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.我的私塾.getType()) {
            // The personal-page branches need no options. They open their screen through the
            // activity's startActivity that takes a class.
            activity.startActivity(MySchoolNewActivity.class);
        } else if (type == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(MyFocusActivity.class);
        } else if (type == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(MineWalletActivity.class);
        } else if (type == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(MyNoticeActivity.class);
        } else if (type == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(MineCourseActivity.class);
        } else if (type == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(MineAplayActivity.class);
        } else if (type == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(MineOrderActivity.class);
        } else if (type == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(MineCollectActivity.class);
        } else if (type == EeumType.ProductType.邀请记录.getType()) {
        } else if (type == EeumType.ProductType.直播列表模块.getType()) {
        } else if (type == EeumType.ProductType.直播详情.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // Live-detail navigation is handed to AppUtils.jumpToLiveDetail with the product uuid.
            AppUtils.jumpToLiveDetail(activity, info.getProductUuid());
        } else if (type == EeumType.ProductType.登录页面.getType()) {
            activity.startActivity(VerifyLoginActivity.class);
        } else if (type == EeumType.ProductType.特训营.getType()) {
            // RxBus event 1005 is posted before options are parsed, so it goes out even if parsing
            // fails afterwards.
            RxBus.getInstance().post(new EventData<>(1005));
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.班级.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", info.getProductUuid());
            // 班级 passes the token AppCache holds at this moment, with an empty title. The token is
            // not checked for login state first.
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // 观点 goes through MentorViewDetailActivity's static helper with an empty second
            // argument, instead of building an Intent here.
            MentorViewDetailActivity.toDetailPage(activity, info.getProductUuid(), "");
        } else if (type == 5024) {
            activity.startActivity(ClassRoomActivity.class);
        } else if (type == EeumType.ProductType.邀请记录.getType()) {
             Intent intent = new Intent(activity, InviteRecordActivity.class);
             Bundle bundle = new Bundle();
             bundle.putString("token",AppCache.getAppCache().getToken());
             intent.putExtras(bundle);
             activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void jump(int type, String options,String callbackKey) {
        // Same chain as the two-argument jump, branch for branch, except 音频. callbackKey is not
        // passed to any screen or event.
        Log.i("js交互", "options=" + options + "type= " + type);
        if (type == EeumType.ProductType.音频专栏.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.视频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.音频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // Here 音频 opens AudioPlayDetailsActivity once the detail arrives, instead of posting
            // an AudioPlayerConfig on EventBus.
            CourseApiClient.getInstance().getCourseDetail(info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    CourseDetailBean.CourseDetail data = (CourseDetailBean.CourseDetail) result;
                    if (data != null) {
                        Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                        intent.putExtra("ChapterTitle", data.getTitle());
                        intent.putExtra("ChapterImagUrl", data.getImgPath());
                        // ColumnUuidKey gets the product uuid from the options, while
                        // CourseUuidKey gets the uuid returned in the detail, so the two may
                        // differ.
                        intent.putExtra("ColumnUuidKey", info.getProductUuid());
                        intent.putExtra("CourseUuidKey", data.getUuid());
                        // The type is sent as a decimal string, as in the 每日听见 branch.
                        intent.putExtra("CourseTypeKey", type + "");
                        activity.startActivity(intent);
                    }
                }

                @Override
                public void onError(JSONObject errorMsg) {

                }

                @Override
                public void onApiError(int erroCode, String erroMsg) {

                }
            });
        } else if (type == EeumType.ProductType.每日听见.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", info.getColumnUuid());
            intent.putExtra("CourseUuidKey", info.getCourseUuid());
            // Same position rule as before: text that isNotBlank accepts must parse as an integer,
            // and anything isNotBlank rejects gives 0.
            intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(info.getCurrent()) ? Integer.valueOf(info.getCurrent()) : 0);
            intent.putExtra("CourseTypeKey", type + "");
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听书.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.外链.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_url", info.getUrl());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.课程分组.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            intent.putExtra("GroupUuidKey", info.getProductUuid());
            intent.putExtra("ActivityTitle", info.getTitle());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.短视频_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            // As above, MainActivity starts and a non-sticky HomeLinkEvent follows, with the same
            // number pairs in each branch.
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));
        } else if (type == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));
        } else if (type == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));
        } else if (type == EeumType.ProductType.我的.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));
        } else if (type == EeumType.ProductType.活动列表.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            intent.putExtra("ComponentUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.平台首页.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));
        } else if (type == EeumType.ProductType.听书模块_平台.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听见模块_平台.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.讲师私塾首页.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.短视频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            // The short-video screen again gets FriendUuidDeleteKey true along with the product
            // uuid.
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点详情.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            intent.putExtra("friendUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.卡片.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.我的私塾.getType()) {
            activity.startActivity(MySchoolNewActivity.class);
        } else if (type == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(MyFocusActivity.class);
        } else if (type == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(MineWalletActivity.class);
        } else if (type == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(MyNoticeActivity.class);
        } else if (type == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(MineCourseActivity.class);
        } else if (type == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(MineAplayActivity.class);
        } else if (type == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(MineOrderActivity.class);
        } else if (type == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(MineCollectActivity.class);
        } else if (type == EeumType.ProductType.邀请记录.getType()) {
        } else if (type == EeumType.ProductType.直播列表模块.getType()) {
        } else if (type == EeumType.ProductType.直播详情.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, info.getProductUuid());
        } else if (type == EeumType.ProductType.登录页面.getType()) {
            activity.startActivity(VerifyLoginActivity.class);
        } else if (type == EeumType.ProductType.特训营.getType()) {
            // Event 1005 is posted before options are parsed, as in the two-argument form.
            RxBus.getInstance().post(new EventData<>(1005));
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.班级.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", info.getProductUuid());
            // The current AppCache token goes into the extras together with an empty title.
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            MentorViewDetailActivity.toDetailPage(activity, info.getProductUuid(), "");
        } else if (type == 5024) {
            activity.startActivity(ClassRoomActivity.class);
        } else if (type == EeumType.ProductType.邀请记录.getType()) {
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token",AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
