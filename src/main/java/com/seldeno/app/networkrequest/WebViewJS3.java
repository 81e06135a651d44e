/*
 * Bridges JavaScript in a web page shown by MentorViewDetailActivity to native app features. Each
 * method marked @JavascriptInterface can be called from page script. Several methods hand JSON
 * strings back to the page: getAppToken for the login token and getAppInfo for device details.
 * Others act on the app: they finish the screen, save a file, share to WeChat, or forward a
 * payload on RxBus. The two jump overloads read a product type and an options JSON string, then
 * open the matching screen or post a HomeLinkEvent. The only state kept is the hosting activity,
 * which is the Context for every Intent.
 */
package com.seldeno.app.networkrequest;

import android.content.Intent;
import android.os.Bundle;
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
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Each bridge call makes its own Gson instance, and no state is kept between calls except the
 * activity reference.
 */
public class WebViewJS3 {

    /**
     * This is the screen hosting the page. It is the Context for every Intent, it is finished by
     * navigateBack, and getAppToken reads the web view's current URL from it.
     */
    private MentorViewDetailActivity activity;

    public WebViewJS3(MentorViewDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The reply is code 1000 plus the cached token only when the user is logged in and
     * WebViewJS.isAppPage accepts the current URL. Any other case gets code 1004 with no token
     * set. Because && short-circuits, a logged-out call never reads the URL. The URL is supplied
     * through a lambda that looks up the view with id x5webview on the activity.
     */
    @JavascriptInterface
    public String getAppToken() {
        boolean login = AppCache.getAppCache().isLogin();
        AppToken model = new AppToken();
        // Gson turns the AppToken into the JSON string that the page receives as the return value.
        Gson gson = new Gson();
        // a page not of the app's own gets the logged-out answer
        if (login && WebViewJS.isAppPage(() -> activity.<X5WebView>findViewById(R.id.x5webview).getUrl())) {
            model.setCode(1000);
            model.setToken(AppCache.getAppCache().getToken());
            return gson.toJson(model);
        } else {
            model.setCode(1004);
            return gson.toJson(model);
        }
    }

    /**
     * The success reply is code 1000 with a one-element list holding OS, brand and model. If any
     * step throws, the exception is printed and control falls through to code 1001. In that case
     * the data list may never have been set. For example, if getDeviceBrand throws, setDataList is
     * never reached, and the reply carries code 1001 with only the system field filled in the
     * discarded bean.
     */
    @JavascriptInterface
    public String getAppInfo() {
        PhoneInfo model = new PhoneInfo();
        Gson gson = new Gson();
        try {
            // The code is set to 1000 before the values are gathered, and the fall-through below
            // overwrites it with 1001 only when an exception skipped the early return.
            model.setCode(1000);
            List<DataBean> dataBeanList = new ArrayList<>();
            DataBean dataBean = new DataBean();
            // Appending "" turns a null result into the literal string "null" rather than leaving
            // the field null.
            dataBean.setSystem(SystemUtils.getPhoneOs() + "");
            dataBean.setBrand(SystemUtils.getDeviceBrand() + "");
            dataBean.setModel(SystemUtils.getPhoneModel() + "");
            dataBeanList.add(dataBean);
            model.setDataList(dataBeanList);
            return gson.toJson(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setCode(1001);
        return gson.toJson(model);
    }

    //网页返回信息
    @JavascriptInterface
    public void backPageInfo(String json) {
        Log.e("网页调用", json);
        RxBus.getInstance().post(new EventData<String>(1003, json));
    }

    /**
     * Finishing the hosting activity closes the page along with it. Nothing is returned to the
     * script.
     */
    @JavascriptInterface
    public void navigateBack() {
        activity.finish();
    }

    //获取文件
    @JavascriptInterface
    public String downloadFile(String options) {
        Log.e("网页调用", options);
        AppToken model = new AppToken();
        Gson gson = new Gson();
        model.setCode(1000);
        AppUtils.saveUrlToFile(activity, options);
        return gson.toJson(model);
    }

    //分享
    @JavascriptInterface
    public String wxShareFriend(String options) {
        if (SystemUtils.isNotBlank(options)) {
            Gson gson = new Gson();
            ShateDataBean shateDataBean = gson.fromJson(options, ShateDataBean.class);
            // Url, title, description and image url are taken from the parsed ShateDataBean and
            // passed with the fixed argument 0.
            AppShareUtils.shareWeixin(activity, 0, shateDataBean.getUrl(), shateDataBean.getTitle(),
                    shateDataBean.getDesc(), shateDataBean.getImgUrl());
        }
        BaseModel baseModel = new BaseModel();
        baseModel.setCode(1000);
        baseModel.setMessage("分享成功");
        return new Gson().toJson(baseModel);
    }

    //网页调用页面跳转 parms:H5ToAppInfo
    @JavascriptInterface
    public void jump(int productType, String options) {
        Log.i("js交互", "options=" + options + "type= " + productType);

        // CourseTypeKey is put as a String built from the enum's int, so the receiving screen must
        // read it as a string extra.
        if (productType == EeumType.ProductType.音频专栏.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.视频专栏.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.视频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.音频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            // productType is captured by the anonymous handler, which is allowed because the
            // parameter is never reassigned.
            CourseApiClient.getInstance().getCourseDetail(resultH5Model.getProductUuid(), new CourseApiClient.CompletionHandler() {

                @Override
                public void onComplete(Object data) {
                    // The cast expects CourseApiClient to deliver a CourseDetail; any other type
                    // would throw ClassCastException inside the callback.
                    CourseDetailBean.CourseDetail dataResult = (CourseDetailBean.CourseDetail) data;
                    if (dataResult != null) {
                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(dataResult.getUuid());
                        // The course type passed to the player is the type the page sent. The
                        // column fields are set to null and an empty string.
                        audioPlayerConfig.setCourseType(productType);
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(dataResult.getTitle());
                        // The class name recorded in the config is the value of
                        // AudioFloatActivityUtil.MainActivity_type.
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        EventBus.getDefault().post(audioPlayerConfig);
                    }
                }

                @Override
                public void onError(JSONObject error) {

                }

                @Override
                public void onApiError(int code, String msg) {
                }
            });
        } else if (productType == EeumType.ProductType.每日听见.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", resultH5Model.getColumnUuid());
            intent.putExtra("CourseUuidKey", resultH5Model.getCourseUuid());
            // The position extra is an int. It is 0 when current is null or blank, and otherwise
            // parsed, so "3" gives 3. A non-numeric value such as "3a" makes Integer.valueOf throw
            // NumberFormatException, which is not caught.
            intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(resultH5Model.getCurrent()) ?
                    Integer.valueOf(resultH5Model.getCurrent()) : 0);
            intent.putExtra("CourseTypeKey", productType + "");
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.听书.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.外链.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_url", resultH5Model.getUrl());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.活动计划_子表.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.课程分组.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            intent.putExtra("GroupUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("ActivityTitle", resultH5Model.getTitle());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.短视频_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));
        } else if (productType == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));
        } else if (productType == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));
        } else if (productType == EeumType.ProductType.我的.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));
        } else if (productType == EeumType.ProductType.活动列表.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            intent.putExtra("ComponentUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.平台首页.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));
        } else if (productType == EeumType.ProductType.听书模块_平台.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.听见模块_平台.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.讲师私塾首页.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.短视频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.观点详情.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            intent.putExtra("friendUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.卡片.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.我的私塾.getType()) {
            activity.startActivity(MySchoolNewActivity.class);

        } else if (productType == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(MyFocusActivity.class);

        } else if (productType == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(MineWalletActivity.class);

        } else if (productType == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(MyNoticeActivity.class);

        } else if (productType == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(MineCourseActivity.class);

        } else if (productType == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(MineAplayActivity.class);

        } else if (productType == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(MineOrderActivity.class);

        } else if (productType == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(MineCollectActivity.class);

        } else if (productType == EeumType.ProductType.邀请记录.getType()) {
        } else if (productType == EeumType.ProductType.直播列表模块.getType()) {

        } else if (productType == EeumType.ProductType.直播详情.getType()) {
            // Opening a live detail is delegated to AppUtils.jumpToLiveDetail with the product
            // uuid.
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, resultH5Model.getProductUuid());
        } else if (productType == EeumType.ProductType.登录页面.getType()) {
            activity.startActivity(VerifyLoginActivity.class);

        } else if (productType == EeumType.ProductType.特训营.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.班级.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", resultH5Model.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.观点.getType()) {
            // This opens another detail page of the same kind as the host, through
            // MentorViewDetailActivity's static helper, with an empty third argument.
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            MentorViewDetailActivity.toDetailPage(activity, resultH5Model.getProductUuid(), "");
        } else if (productType == 5024) {
            activity.startActivity(ClassRoomActivity.class);
        } else if (productType == EeumType.ProductType.邀请记录.getType()) {
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    //网页调用页面跳转 parms:String options  binderUuid
    @JavascriptInterface
    public void jump(int productType, String options, String binderUuid) {
        // The log line shows options and type but not binderUuid.
        Log.i("js交互", "options=" + options + "type= " + productType);

        if (productType == EeumType.ProductType.音频专栏.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.视频专栏.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.视频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.音频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            CourseApiClient.getInstance().getCourseDetail(resultH5Model.getProductUuid(), new CourseApiClient.CompletionHandler() {

                @Override
                public void onComplete(Object data) {
                    CourseDetailBean.CourseDetail dataResult = (CourseDetailBean.CourseDetail) data;
                    if (dataResult != null) {
                        Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                        intent.putExtra("ChapterTitle", dataResult.getTitle());
                        intent.putExtra("ChapterImagUrl", dataResult.getImgPath());
                        // The column key carries the page's productUuid, while the course key
                        // carries the uuid returned in the fetched detail.
                        intent.putExtra("ColumnUuidKey", resultH5Model.getProductUuid());
                        intent.putExtra("CourseUuidKey", dataResult.getUuid());
                        // The course type goes in as a String, the same as in the 每日听见 branch.
                        intent.putExtra("CourseTypeKey", productType + "");
                        activity.startActivity(intent);
                    }
                }

                @Override
                public void onError(JSONObject error) {
                }

                @Override
                public void onApiError(int code, String msg) {
                }
            });
        } else if (productType == EeumType.ProductType.每日听见.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", resultH5Model.getColumnUuid());
            intent.putExtra("CourseUuidKey", resultH5Model.getCourseUuid());
            // The same parsing rule as in the other overload applies: a blank or null current
            // gives 0, and a non-numeric value throws NumberFormatException uncaught.
            intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(resultH5Model.getCurrent()) ?
                    Integer.valueOf(resultH5Model.getCurrent()) : 0);
            intent.putExtra("CourseTypeKey", productType + "");
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.听书.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.外链.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_url", resultH5Model.getUrl());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.活动计划_子表.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.课程分组.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            intent.putExtra("GroupUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("ActivityTitle", resultH5Model.getTitle());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.短视频_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));
        } else if (productType == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));
        } else if (productType == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));
        } else if (productType == EeumType.ProductType.我的.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));
        } else if (productType == EeumType.ProductType.活动列表.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            intent.putExtra("ComponentUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.平台首页.getType()) {
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));
        } else if (productType == EeumType.ProductType.听书模块_平台.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.听见模块_平台.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.讲师私塾首页.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.短视频.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.观点详情.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            intent.putExtra("friendUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.卡片.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.我的私塾.getType()) {
            activity.startActivity(MySchoolNewActivity.class);

        } else if (productType == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(MyFocusActivity.class);

        } else if (productType == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(MineWalletActivity.class);

        } else if (productType == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(MyNoticeActivity.class);

        } else if (productType == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(MineCourseActivity.class);

        } else if (productType == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(MineAplayActivity.class);

        } else if (productType == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(MineOrderActivity.class);

        } else if (productType == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(MineCollectActivity.class);

        } else if (productType == EeumType.ProductType.邀请记录.getType()) {
        } else if (productType == EeumType.ProductType.直播列表模块.getType()) {

        } else if (productType == EeumType.ProductType.直播详情.getType()) {
            // The live detail path is the same as in the other overload: AppUtils.jumpToLiveDetail
            // receives the product uuid.
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            AppUtils.jumpToLiveDetail(activity, resultH5Model.getProductUuid());

        } else if (productType == EeumType.ProductType.登录页面.getType()) {
            activity.startActivity(VerifyLoginActivity.class);

        } else if (productType == EeumType.ProductType.特训营.getType()) {
            // RxBus event 1005 is posted before options is parsed. It therefore goes out even when
            // parsing then throws and no screen opens.
            RxBus.getInstance().post(new EventData<String>(1005));
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", resultH5Model.getProductUuid());
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.班级.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", resultH5Model.getProductUuid());
            // The cached token is placed in the Bundle at call time, the same as in the
            // two-argument version.
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (productType == EeumType.ProductType.观点.getType()) {
            H5ToAppInfo resultH5Model = new Gson().fromJson(options, H5ToAppInfo.class);
            // The viewpoint detail is again opened through the host class's static helper with an
            // empty third argument.
            MentorViewDetailActivity.toDetailPage(activity, resultH5Model.getProductUuid(), "");
        } else if (productType == 5024) {
            // As above, the literal 5024 opens ClassRoomActivity with no extras.
            activity.startActivity(ClassRoomActivity.class);
        } else if (productType == EeumType.ProductType.邀请记录.getType()) {
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
