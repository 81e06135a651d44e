/*
 * Bridges JavaScript running in an X5WebView page to native code for a ShopActivity. Page script
 * calls the @JavascriptInterface methods to read the cached login token and device details,
 * request a share or a file save, close the activity, and above all to open native screens through
 * jump. Answers go back as JSON strings built by Gson from small model objects, whose code field
 * is 1000 on the success paths. The activity field is the context for every navigation, finish and
 * share, and setActivity can replace it; the webView is fixed and is read only for its current URL
 * when the token is requested. The two jump overloads test a product type number against the
 * EeumType.ProductType codes in the same order and mostly do the same thing, but differ for a few
 * types.
 */
package com.seldeno.app.networkrequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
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
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WebViewJS2 {
    /**
     * Not final, so setActivity can repoint it; every bridge method and the audio callbacks read
     * this field at the moment they run, not at construction.
     */
    private ShopActivity activity;
    /**
     * Used only by getAppToken, which passes the current page URL into the app-page check.
     */
    private final X5WebView webView;

    public WebViewJS2(ShopActivity activity, X5WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Affects later bridge calls and also an audio request still in flight, because its callback
     * reads the field only when the course detail arrives.
     */
    public void setActivity(ShopActivity activity) {
        this.activity = activity;
    }

    /**
     * Answers with JSON of an AppToken. Only the success path sets a token; otherwise the token is
     * left unset, and Gson's default settings leave null fields out, so the page should rely on
     * the code field alone.
     */
    @JavascriptInterface
    public String getAppToken() {
        boolean loggedIn = AppCache.getAppCache().isLogin();
        AppToken appToken = new AppToken();
        Gson gson = new Gson();
        // a page not of the app's own gets the logged-out answer
        if (loggedIn && WebViewJS.isAppPage(webView::getUrl)) {
            // The && short-circuits, so the URL check runs only for a logged-in user. The method
            // reference hands webView.getUrl to WebViewJS.isAppPage instead of a URL value that
            // was already read.
            appToken.setCode(1000);
            appToken.setToken(AppCache.getAppCache().getToken());
            return gson.toJson(appToken);
        } else {
            // One code covers both a logged-out user and a page that fails the URL check, so the
            // page cannot tell which condition failed.
            appToken.setCode(1004);
            return gson.toJson(appToken);
        }
    }

    /**
     * Passes the raw string, unparsed, to RxBus subscribers as EventData 1003 and returns nothing
     * to the page, so any reaction comes from whoever handles that event. Logging is at error
     * level.
     */
    @JavascriptInterface
    public void backPageInfo(String data) {
        Log.e("网页调用", data);
        RxBus.getInstance().post(new EventData(1003, data));
    }

    /**
     * Hands the data string, as given, to AppUtils.saveUrlToFile with this activity. Code 1000 is
     * set beforehand and returned whenever that call returns normally; an exception from it ends
     * the method before any JSON is built.
     */
    @JavascriptInterface
    public String downloadFile(String data) {
        Log.e("网页调用", data);
        AppToken appToken = new AppToken();
        Gson gson = new Gson();
        appToken.setCode(1000);
        AppUtils.saveUrlToFile(activity, data);
        return gson.toJson(appToken);
    }

    /**
     * Wraps one DataBean holding system, brand and model in PhoneInfo's list with code 1000. An
     * exception in any step gives code 1001 instead, serialized together with whatever fields were
     * already set on phoneInfo.
     */
    @JavascriptInterface
    public String getAppInfo() {
        PhoneInfo phoneInfo = new PhoneInfo();
        Gson gson = new Gson();
        try {

            phoneInfo.setCode(1000);
            List<DataBean> dataBeanList = new ArrayList<>();
            DataBean dataBean = new DataBean();
            // Concatenating with "" turns each value into a String, so a null from SystemUtils
            // becomes the text "null" rather than an absent field.
            dataBean.setSystem(SystemUtils.getPhoneOs() + "");
            dataBean.setBrand(SystemUtils.getDeviceBrand() + "");
            dataBean.setModel(SystemUtils.getPhoneModel() + "");
            dataBeanList.add(dataBean);
            phoneInfo.setDataList(dataBeanList);
            return gson.toJson(phoneInfo);
        } catch (Exception e) {
            e.printStackTrace();
            phoneInfo.setCode(1001);
            return gson.toJson(phoneInfo);

        }

    }

    /**
     * data must be JSON of a ShateDataBean supplying url, title, desc and imgUrl for
     * AppShareUtils.shareWeixin. A string that isNotBlank rejects skips the share and answers 1001
     * with the second message; any other string answers 1000 with the first message once
     * shareWeixin returns.
     */
    @JavascriptInterface
    public String wxShareFriend(String data) {
        if (SystemUtils.isNotBlank(data)) {
            Gson gson = new Gson();
            ShateDataBean shateDataBean = gson.fromJson(data, ShateDataBean.class);
            AppShareUtils.shareWeixin(activity, 0, shateDataBean.getUrl(), shateDataBean.getTitle(), shateDataBean.getDesc(), shateDataBean.getImgUrl());
        }
        BaseModel baseModel = new BaseModel();
        // The blank test is repeated rather than tied to the share call, so the code depends only
        // on whether the input passed that test.
        boolean shared = SystemUtils.isNotBlank(data);
        baseModel.setCode(shared ? 1000 : 1001);
        baseModel.setMessage(shared ? "分享成功" : "分享失败");
        return new Gson().toJson(baseModel);
    }

    /**
     * Finishes whichever activity was last given to the constructor or setActivity.
     */
    @JavascriptInterface
    public void navigateBack() {
        activity.finish();
    }


    /**
     * The page sends a type code and a JSON options string. Branches are tried top to bottom
     * against EeumType.ProductType codes; the first match runs and an unmatched type does nothing.
     * Most branches parse options into an H5ToAppInfo, so options must be JSON of that shape: Gson
     * returns null for a null or empty string, and the getter call after it would then throw.
     * Example: the 视频 code with options whose productUuid parses to u1 opens
     * VideoPlayDetailsActivity with CourseUuidKey u1.
     */
    @JavascriptInterface
    public void jump(int type, String options) {
        Log.i("js交互", "options=" + options + "type= " + type);
        if (type == EeumType.ProductType.音频专栏.getType()) {
            //音频专栏
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            // CourseTypeKey is sent as the decimal string of the type code, not as an int, in both
            // column branches and in the audio branches below.
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
            return;
        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            //视频专栏
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
            return;

        } else if (type == EeumType.ProductType.视频.getType()) {
            //视频
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
            return;

        } else if (type == EeumType.ProductType.音频.getType()) {
            //单音频需要重新获取接口

            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // A single audio needs the course detail from the server first, so nothing happens
            // until a callback fires; the two error callbacks do nothing, so a failed request has
            // no native effect.
            CourseApiClient.getInstance().getCourseDetail(info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object requestData) {
                    // The cast expects CourseApiClient to deliver a CourseDetailBean.CourseDetail;
                    // null skips playback.
                    CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) requestData;
                    if (courseDetail != null) {
                        //播放音频
                        AudioPlayerConfig config = new AudioPlayerConfig();
                        config.setCourseUuid(courseDetail.getUuid());
                        config.setCourseType(type);
                        config.setColumnType(null);
                        config.setColumnUuid("");
                        config.setCourseTitle(courseDetail.getTitle());
                        config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        EventBus.getDefault().post(config);
                    }
                }

                @Override
                public void onApiError(int code, String data) {

                }

                @Override
                public void onError(JSONObject error) {

                }

            });


        } else if (type == EeumType.ProductType.每日听见.getType()) {
            //音频
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", info.getColumnUuid());
            intent.putExtra("CourseUuidKey", info.getCourseUuid());
            // The position is 0 when isNotBlank rejects current; otherwise the text is parsed, so
            // "3" gives 3, and text that is not a whole number makes Integer.valueOf throw
            // NumberFormatException.
            intent.putExtra("VidioChapterPoSitionKey", !SystemUtils.isNotBlank(info.getCurrent())?0 : Integer.valueOf(info.getCurrent()));
            intent.putExtra("CourseTypeKey", "" + type);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听书.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.外链.getType()) {
            //外链接
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            // The URL from options goes to WebViewActivity under web_url as given.
            intent.putExtra("web_url", info.getUrl());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            //单活动也是走的计划列表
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

            // These list branches start MainActivity through ShopActivity's startActivity(Class)
            // and then post a HomeLinkEvent pair: (0,1) here, (2,1), (1,1), (0,2), and (0,0) for
            // the home branch further down. A plain EventBus post reaches only subscribers
            // registered at that moment, since it is not a sticky post.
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
            //单独的列表呀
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
            // Starts another ShopActivity, the same screen type that hosts this bridge, for the
            // parsed ShopUuidKey.
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.短视频.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            // FriendUuidDeleteKey is set to true on each short-video jump from this bridge.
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

            // The personal-screen branches from here on take no options; the options string is
            // ignored.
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

        }else if (type == EeumType.ProductType.邀请记录.getType()) {
            // no action for this type

        }else if (type == EeumType.ProductType.直播列表模块.getType()) {

            // The live list and live detail types both go to AppUtils.jumpToLiveDetail with the
            // parsed productUuid.
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, info.getProductUuid());
        } else if (type == EeumType.ProductType.直播详情.getType()){
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, info.getProductUuid());

        } else if (type == EeumType.ProductType.登录页面.getType()){
            activity.startActivity(VerifyLoginActivity.class);
        } else if (type == EeumType.ProductType.特训营.getType()) {

            Gson gson = new Gson();

            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid",info.getProductUuid());
            activity.startActivity(intent);
        }else if (type == EeumType.ProductType.班级.getType()) {
            Gson gson = new Gson();

            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            // Extras go in through a Bundle: the parsed productUuid, the token AppCache holds
            // right now with no login check, and an empty title.
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title","");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }else if (type ==  EeumType.ProductType.观点.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // Uses the activity's own static entry point instead of an Intent built here, passing
            // an empty string as the third argument.
            MentorViewDetailActivity.toDetailPage(activity, info.getProductUuid(), "" );
        }else if (type == 5024) {
            // 5024 is compared as a literal, not through EeumType. finish only marks this activity
            // to close, so the start request after it still runs; the three-argument jump leaves
            // the activity open for this type.
            activity.finish();
            activity.startActivity(ClassRoomActivity.class);
        }else if (type == EeumType.ProductType.邀请记录.getType()) {
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }

    /**
     * Runs the same dispatch in the same order as jump(int, String). It differs for 音频, which
     * opens AudioPlayDetailsActivity instead of posting a player config; for 直播列表模块, which does
     * nothing; for 特训营, which first posts RxBus EventData 1005; and for 5024, which does not
     * finish the current activity.
     */
    @JavascriptInterface
    public void jump(int type, String options, String from) {
        Log.i("js交互", "options=" + options + "type= " + type);
        if (type == EeumType.ProductType.音频专栏.getType()) {
            //音频专栏
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
            return;
        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            //视频专栏
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
            return;

        } else if (type == EeumType.ProductType.视频.getType()) {
            //视频
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);
            return;

        } else if (type == EeumType.ProductType.音频.getType()) {
            //单音频需要重新获取接口

            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            // The callback reads info and type from the enclosing method, which Java allows
            // because neither is reassigned.
            CourseApiClient.getInstance().getCourseDetail(info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object requestData) {
                    CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) requestData;
                    if (courseDetail != null) {
                        //播放音频
                        Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                        intent.putExtra("ChapterTitle", courseDetail.getTitle());
                        intent.putExtra("ChapterImagUrl", courseDetail.getImgPath());
                        intent.putExtra("ColumnUuidKey", info.getProductUuid());
                        intent.putExtra("CourseUuidKey", courseDetail.getUuid());
                        intent.putExtra("CourseTypeKey", "" + type);
                        activity.startActivity(intent);
                    }
                }

                @Override
                public void onApiError(int code, String data) {

                }

                @Override
                public void onError(JSONObject error) {

                }

            });


        } else if (type == EeumType.ProductType.每日听见.getType()) {
            //音频
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", info.getColumnUuid());
            intent.putExtra("CourseUuidKey", info.getCourseUuid());
            // Same rule as the two-argument jump: 0 for blank current, otherwise parsed, and
            // non-numeric text throws.
            intent.putExtra("VidioChapterPoSitionKey", !SystemUtils.isNotBlank(info.getCurrent())?0 : Integer.valueOf(info.getCurrent()));
            intent.putExtra("CourseTypeKey", "" + type);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.听书.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.外链.getType()) {
            //外链接
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_url", info.getUrl());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            //单活动也是走的计划列表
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
            //单独的列表呀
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

        }else if (type == EeumType.ProductType.邀请记录.getType() ||type == EeumType.ProductType.直播列表模块.getType()) {
            // no action for these types

        } else if (type == EeumType.ProductType.直播详情.getType()) {
            // Only the detail type reaches jumpToLiveDetail here; the live list type is taken by
            // the branch just above, which does nothing.
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, info.getProductUuid());

        } else if (type == EeumType.ProductType.登录页面.getType()){
            activity.startActivity(VerifyLoginActivity.class);
        } else if (type == EeumType.ProductType.特训营.getType()) {
            // The event is posted before options are parsed, so subscribers receive it even when
            // parsing or a later step throws.
            RxBus.getInstance().post(new EventData(1005));
            Gson gson = new Gson();

            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid",info.getProductUuid());
            activity.startActivity(intent);
        }else if (type == EeumType.ProductType.班级.getType()) {
            Gson gson = new Gson();

            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title","");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }else if (type ==  EeumType.ProductType.观点.getType()) {
            Gson gson = new Gson();
            H5ToAppInfo info = gson.fromJson(options, H5ToAppInfo.class);
            MentorViewDetailActivity.toDetailPage(activity, info.getProductUuid(), "" );
        }else if (type == 5024) {
            // Unlike the two-argument jump, this activity stays open and ClassRoomActivity starts
            // on top of it.
            activity.startActivity(ClassRoomActivity.class);
        }else if (type == EeumType.ProductType.邀请记录.getType()) {
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }


}
