/*
 * Turns an integer product type plus a payload into navigation: an activity started with extras, a
 * route through the component Router, or an event posted on EventBus or RxBus. The two execJump
 * overloads hold the same chain of type comparisons. The String overload takes the payload as JSON
 * and checks login before anything else. The Map overload serialises the map to JSON with Gson
 * first and checks login only in the live-room and checkout branches. In both, the payload is
 * bound to H5ToAppInfo for uuids, titles, open types and playback points, while login state and
 * the token come from the shared AppCache singleton.
 */
package com.seldeno.app.webview.command.child.jump;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.H5ToAppInfo;
import com.seldeno.app.networkrequest.model.HomeLinkEvent;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.CardDetailActivity;
import com.seldeno.app.ui.activity.ClassRoomActivity;
import com.seldeno.app.ui.activity.ClassRoomAlbumActivity;
import com.seldeno.app.ui.activity.ClassRoomDetailActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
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
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.webview.command.Command;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.ui.anchor.MyLiveActivity;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JumpCommand implements Command {

    /**
     * Returns the fixed identifier this command reports through the Command interface; nothing
     * else in the class reads it.
     */
    @Override
    public String name() {
        return "jump";
    }

    @Override
    public void exec(Context context, Map params, ResultBack back) {

    }

    /**
     * Handles a jump whose payload is already a JSON string. The comparisons run top to bottom and
     * the first match wins, so the order of the branches only matters if two enum constants ever
     * return the same type value. A type that matches nothing falls through and the method returns
     * without doing anything. The back callback is never invoked on any path.
     */
    public void execJump(final Context activity, final int type, String params, ResultBack back) {
        // A logged-out user is always sent to VerifyLoginActivity and no branch below runs, so
        // every destination in this overload assumes a logged-in session.
        if (!AppCache.getAppCache().isLogin()) {
            Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
            activity.startActivity(loginIntent);
            return;
        }
        // The branches that need data parse params into H5ToAppInfo separately, each with a fresh
        // Gson instance. Branches that open fixed personal pages never parse the payload at all.
        if (type == EeumType.ProductType.音频专栏.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            // The course type travels as the decimal text of the enum value rather than as an int
            // extra, so the receiving activity must read it as a String.
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.视频.getType()) {
            // Only the product uuid is forwarded here. Unlike the Map overload, this one passes no
            // companyUuid and no resume position.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.音频.getType()) {
            // Declared final so the anonymous callback below can capture it, because the callback
            // runs after this method has returned.
            final H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            // The audio case is asynchronous: nothing is started until CourseApiClient delivers
            // the course detail. Both error callbacks are empty, so a failed request leaves the
            // user where they are without any message.
            CourseApiClient.getInstance().getCourseDetail(h5Info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    // The result arrives as Object and is cast without an instanceof check, so the
                    // client must deliver a CourseDetailBean.CourseDetail on success.
                    CourseDetailBean.CourseDetail detail = (CourseDetailBean.CourseDetail) result;
                    // A null detail ends the flow silently, the same as an error.
                    if (detail != null) {
                        Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                        intent.putExtra("ChapterTitle", detail.getTitle());
                        intent.putExtra("ChapterImagUrl", detail.getImgPath());
                        // ColumnUuidKey carries the uuid from the H5 payload, while CourseUuidKey
                        // carries the uuid returned by the server, so the two can differ.
                        intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
                        intent.putExtra("CourseUuidKey", detail.getUuid());
                        // The type is converted to text by string concatenation. This gives the
                        // same text as String.valueOf in the branches above.
                        intent.putExtra("CourseTypeKey", "" + type);
                        activity.startActivity(intent);
                    }
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {

                }

                @Override
                public void onError(JSONObject errorJson) {

                }
            });

        } else if (type == EeumType.ProductType.每日听见.getType()) {
            // Unlike most branches, this one reads columnUuid and courseUuid rather than
            // productUuid, so the H5 payload must use those field names.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
            intent.putExtra("ColumnUuidKey", h5Info.getColumnUuid());
            intent.putExtra("CourseUuidKey", h5Info.getCourseUuid());
            // The chapter position is parsed from text. For example, "3" yields 3, and a blank or
            // null value yields 0. A non-numeric value such as "x" makes Integer.valueOf throw
            // NumberFormatException, which is not caught here.
            intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(h5Info.getCurrent()) ? Integer.valueOf(h5Info.getCurrent()) : 0);
            intent.putExtra("CourseTypeKey", "" + type);
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.听书.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.外链.getType()) {
            // Open-type matching ignores case, so "SwitchTab" and "switchtab" both select the tab
            // branch.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            if (h5Info.getOpenType() != null) {
                // This check is separate from the switchTab test below, not chained to it. So
                // "redirectTo" posts EventData(5005) and then still reaches the else branch, which
                // opens the URL in CommonWebViewActivity.
                if (h5Info.getOpenType().equalsIgnoreCase("redirectTo")) {
                    EventBus.getDefault().post(new EventData(5005));
                }
                // Here MainActivity is started with the requested tabIndex instead of a web page,
                // and no URL is opened.
                if (h5Info.getOpenType().equalsIgnoreCase("switchTab")) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the supplied Context is
                    // not an Activity. setFlags replaces any flags set earlier on this intent.
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("tabIndex", h5Info.getTabIndex());
                    activity.startActivity(intent);
                } else {
                    CommonWebViewActivity.Companion.toWebView(activity, "", h5Info.getUrl());
                }
            } else {
                // With no open type at all, the URL is always shown in the in-app web view with an
                // empty title.
                CommonWebViewActivity.Companion.toWebView(activity, "", h5Info.getUrl());
            }

        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            // This is the only branch that sends the product uuid under the PlanUuidKey extra.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.课程分组.getType()) {
            // The screen title comes from the payload, so a payload without a title sends null
            // under ActivityTitle.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            intent.putExtra("GroupUuidKey", h5Info.getProductUuid());
            intent.putExtra("ActivityTitle", h5Info.getTitle());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.短视频_平台列表.getType()) {
            // The platform-list and home branches share one pattern: bring up MainActivity, then
            // post a HomeLinkEvent whose two integers pick the section. The pairs used are (0,1),
            // (2,1), (1,1), (0,2) and (0,0). The event is posted as soon as startActivity returns,
            // and startActivity does not wait for the activity to be created.
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));

        } else if (type == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));

        } else if (type == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));

        } else if (type == EeumType.ProductType.我的.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));

        } else if (type == EeumType.ProductType.活动列表.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            intent.putExtra("ComponentUuid", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.平台首页.getType()) {
            // This branch uses the pair (0,0), the only one with a zero second value.
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));

        } else if (type == EeumType.ProductType.听书模块_平台.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.听见模块_平台.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.讲师私塾首页.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.短视频.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            // FriendUuidDeleteKey is always true from this entry point.
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.观点详情.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            intent.putExtra("friendUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.卡片.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.我的私塾.getType()) {
            // The personal-page branches from here on take no payload and start their activity
            // with no extras.
            activity.startActivity(new Intent(activity, MySchoolNewActivity.class));

        } else if (type == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(new Intent(activity, MyFocusActivity.class));

        } else if (type == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(new Intent(activity, MineWalletActivity.class));

        } else if (type == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(new Intent(activity, MyNoticeActivity.class));

        } else if (type == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(new Intent(activity, MineCourseActivity.class));

        } else if (type == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(new Intent(activity, MineAplayActivity.class));

        } else if (type == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(new Intent(activity, MineOrderActivity.class));

        } else if (type == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(new Intent(activity, MineCollectActivity.class));

        } else if (type == EeumType.ProductType.邀请记录.getType()) {

        } else if (type == EeumType.ProductType.直播列表模块.getType()) {

        } else if (type == EeumType.ProductType.直播详情.getType()) {
            // Login was already enforced at the top of this method, so in this overload the check
            // here always passes.
            if (AppCache.getAppCache().isLogin()) {
                // If an audience screen is already running, RxBus event 112 is posted before the
                // new route, so whatever listens can react before the next audience screen opens.
                if (AppUtils.isExsitAudienceActivity(activity)) {
                    RxBus.getInstance().post(new EventData(112));
                }

                H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);

                Log.e("test", "跳转参参数：" + params);
                // The current session token is read at jump time and passed as a plain string
                // extra to the live library.
                String mtoken = AppCache.getAppCache().getToken();
                // This route goes through the Router to host livelib, path audience, rather than
                // through an Intent, so the target is resolved by the Router and not by a class
                // reference.
                Router.with(activity)
                        .host("livelib")
                        .path("audience")
                        .putString("uuid", h5Info.getProductUuid())
                        .putString("token", mtoken)
                        .putString("name", (UserApiClient.getInstance().getUserInfoBean() == null) ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                        .putString("avatar", (UserApiClient.getInstance().getUserInfoBean() == null) ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto())
                        .forward();

            } else {
                Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
                activity.startActivity(loginIntent);
            }


        } else if (type == EeumType.ProductType.登录页面.getType()) { // 登录，指导用户去登录一下
            // Reached only by explicit request; in this overload a logged-out user never gets this
            // far because of the check at the top.
            Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
            activity.startActivity(loginIntent);
        } else if (type == EeumType.ProductType.特训营.getType()) {
            // 特训营路由
            RxBus.getInstance().post(new EventData(1005));
            // RxBus event 1005 is posted just above, before the payload is parsed and before
            // TrainingDetailActivity is started, so listeners receive it first.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.班级.getType()) {
            // 直接进入班级
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            // The class-room screen receives its arguments as a Bundle copied into the intent,
            // including the current token.
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", h5Info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            // The title is always empty from this branch. The album branch (5025) is the one that
            // forwards a real title.
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点.getType()) {// 导师观点路由
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            // Navigation is delegated to the activity's own static helper, with an empty string as
            // the third argument.
            MentorViewDetailActivity.toDetailPage(activity, h5Info.getProductUuid(), "");
        } else if (type == 5024) {
            Intent intent = new Intent(activity, ClassRoomActivity.class);
            activity.startActivity(intent);

        } else if (type == 5012) { // 邀请记录list
            // The invite-record list receives only the current token and never reads the payload.
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);

        } else if (type == 5025) {
            // This builds the same Bundle keys as the class-room branch, but the title comes from
            // the payload and the target is ClassRoomAlbumActivity.
            H5ToAppInfo h5Info = new Gson().fromJson(params, H5ToAppInfo.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", h5Info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", h5Info.getTitle());
            Intent intent = new Intent(activity, ClassRoomAlbumActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == 5026) {
            // The 5026 branch reads the cached user JSON under "user_bean", defaulting to "". When
            // nothing is stored, the whole branch is skipped and no feedback is shown.
            String user_bean = SharedPreferencesUtil.getString("user_bean", "");
            if (user_bean != null && !user_bean.isEmpty()) {
                UserInfoBean userInfoBean = new Gson().fromJson(user_bean, UserInfoBean.class);
                UserInfoBean.UserRoles userRole = null;
                // getData() is dereferenced without a null check, so the stored JSON must contain
                // a data object.
                List<UserInfoBean.UserRoles> userRoles = userInfoBean.getData().getUserRoles();
                if (userRoles != null && userRoles.size() > 0) {
                    // The loop runs over every role and does not break, so if several roles have
                    // type 1, the last one wins. For example, roles with types [1, 2, 1] select
                    // the third.
                    for (int i = 0; i < userRoles.size(); i++) {
                        if (userRoles.get(i).getType() == 1) {
                            userRole = userRoles.get(i);
                        }
                    }
                }
                // Without a role of type 1, the user gets a toast and the method ends before any
                // screen opens.
                if (userRole == null) {
                    ToastExtKt.toast(activity,"当前帐号尚未拥有直播权限");
                    return;
                }

                // This overload opens MyLiveActivity directly with an Intent, and takes the name
                // and avatar from the user data rather than from the selected role.
                Intent intent = new Intent(activity, MyLiveActivity.class);
                intent.putExtra("shopUuid",userRole.getUuid());
                intent.putExtra("token",AppCache.getAppCache().getToken());
                intent.putExtra("name",(userInfoBean.getData() == null) ? "" : userInfoBean.getData().getNickName());
                intent.putExtra("avatar",(userInfoBean.getData().getPhoto() != null) ? userInfoBean.getData().getPhoto() : "");
                activity.startActivity(intent);

            }

        }
    }

    @Override
    public void execJump(Context activity, int type, Map params, ResultBack back) {
        // An empty string stays in place whenever the map is null or empty. In that case no JSON
        // is produced before the branches below parse it.
        String paramsJson = "";
        if (params != null && !params.isEmpty()) {
            Gson gson = new Gson();
            // Round-tripping the map through JSON lets Gson bind its keys to H5ToAppInfo fields.
            // Keys that match no field are dropped, and missing ones leave the field at its
            // default.
            paramsJson = gson.toJson(params);
        }
        if (type == EeumType.ProductType.音频专栏.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            // An isVisitDetails of 0 opens the column details page. Any other value opens the
            // player on the recorded course from recordCourseUuid, under the column uuid.
            if (h5Info.getIsVisitDetails() == 0) {
                Intent intent = new Intent(activity, AudioDetailsShowActivityActivity.class);
                intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
                intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
                intent.putExtra("companyUuid", h5Info.getCompanyUuid());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
                intent.putExtra("CourseUuidKey", h5Info.getRecordCourseUuid());
                intent.putExtra("companyUuid", h5Info.getCompanyUuid());
                intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.音频专栏.getType()));
                activity.startActivity(intent);
            }
        } else if (type == EeumType.ProductType.视频专栏.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Log.e("参数", h5Info.getIsVisitDetails() + "时长：" + h5Info.getLastPoint());
            // This uses the same details-versus-resume split as the audio column, but the resume
            // path targets VideoSpecialColumnActivity and also passes the title and a start point.
            if (h5Info.getIsVisitDetails() == 0) {
                Intent intent = new Intent(activity, VideoSpecialColumnDetailsActivity.class);
                intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
                intent.putExtra("CourseTypeKey", String.valueOf(EeumType.ProductType.视频专栏.getType()));
                intent.putExtra("companyUuid", h5Info.getCompanyUuid());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, VideoSpecialColumnActivity.class);
                intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
                intent.putExtra("CourseUuidKey", h5Info.getRecordCourseUuid());
                intent.putExtra("companyUuid", h5Info.getCompanyUuid());
                intent.putExtra("ChapterTitle", h5Info.getTitle());
                // The stored last point is scaled by 1000 before it is passed on. For example, a
                // lastPoint of 90 is sent as 90000.
                intent.putExtra("VideoPlayerPressKey", h5Info.getLastPoint() * 1000);
                activity.startActivity(intent);
            }
        } else if (type == EeumType.ProductType.视频.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, VideoPlayDetailsActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            intent.putExtra("companyUuid", h5Info.getCompanyUuid());
            // The start point is added only when lastPoint is non-zero, so a zero value leaves the
            // extra absent rather than set to 0.
            if (h5Info.getLastPoint() != 0) {
                intent.putExtra("VideoPlayerPressKey", h5Info.getLastPoint() * 1000);
            }
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.音频.getType()) {
            final H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);

            // As in the other overload, this waits for the course detail, but on success it posts
            // a player configuration instead of starting an activity.
            CourseApiClient.getInstance().getCourseDetail(h5Info.getProductUuid(), new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) result;
                    if (courseDetail != null) {
                        // Column type is null and column uuid is empty, which marks the audio as
                        // standalone. The course type is the incoming type value.
                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(courseDetail.getUuid());
                        audioPlayerConfig.setCourseType(type);
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(courseDetail.getTitle());
                        // The class name is taken from the AudioFloatActivityUtil
                        // MainActivity_type entry, so subscribers see MainActivity as the origin.
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        // Posted on the default EventBus. It does anything only if a subscriber
                        // for AudioPlayerConfig is registered at that moment.
                        EventBus.getDefault().post(audioPlayerConfig);
                    }
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {

                }

                @Override
                public void onError(JSONObject errorJson) {

                }
            });
        } else if (type == EeumType.ProductType.每日听见.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            // A value of 0 behaves like the String overload, using columnUuid, courseUuid and the
            // parsed chapter position. Any other value resumes recordCourseUuid at lastPoint times
            // 1000.
            if (h5Info.getIsVisitDetails() == 0) {
                Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                intent.putExtra("ColumnUuidKey", h5Info.getColumnUuid());
                intent.putExtra("CourseUuidKey", h5Info.getCourseUuid());
                intent.putExtra("VidioChapterPoSitionKey", SystemUtils.isNotBlank(h5Info.getCurrent()) ? Integer.valueOf(h5Info.getCurrent()) : 0);
                intent.putExtra("CourseTypeKey", "" + type);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, AudioPlayDetailsActivity.class);
                intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
                intent.putExtra("CourseUuidKey", h5Info.getRecordCourseUuid());
                // The resume position uses the same key and scaling as the video column. For
                // example, a lastPoint of 12 is sent as 12000.
                intent.putExtra("VideoPlayerPressKey", h5Info.getLastPoint() * 1000);
                intent.putExtra("CourseTypeKey", "" + type);
                activity.startActivity(intent);
            }
        } else if (type == EeumType.ProductType.听书.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.外链.getType()) {
            // Same open-type handling as the String overload: "redirectTo" both posts
            // EventData(5005) and opens the web view, and "switchTab" opens MainActivity at
            // tabIndex.
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            if (h5Info.getOpenType() != null) {
                if (h5Info.getOpenType().equalsIgnoreCase("redirectTo")) {

                    EventBus.getDefault().post(new EventData(5005));
                }
                if (h5Info.getOpenType().equalsIgnoreCase("switchTab")) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("tabIndex", h5Info.getTabIndex());
                    activity.startActivity(intent);
                } else {
                    CommonWebViewActivity.Companion.toWebView(activity, "", h5Info.getUrl());
                }
            } else {
                CommonWebViewActivity.Companion.toWebView(activity, "", h5Info.getUrl());
            }

        } else if (type == EeumType.ProductType.活动计划_子表.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineDetailActivity.class);
            intent.putExtra("PlanUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.课程分组.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, HomeMenuActivity.class);
            intent.putExtra("GroupUuidKey", h5Info.getProductUuid());
            intent.putExtra("ActivityTitle", h5Info.getTitle());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.短视频_平台列表.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 1));

        } else if (type == EeumType.ProductType.卡片_平台列表.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(2, 1));

        } else if (type == EeumType.ProductType.观点_平台列表.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(1, 1));

        } else if (type == EeumType.ProductType.我的.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 2));

        } else if (type == EeumType.ProductType.活动列表.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, OfflineMoreActivity.class);
            intent.putExtra("ComponentUuid", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.平台首页.getType()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new HomeLinkEvent(0, 0));

        } else if (type == EeumType.ProductType.听书模块_平台.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ListenBookActivity.class);
            intent.putExtra("ComponentUuid", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.听见模块_平台.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, AudioEverydayListenActivity.class);
            intent.putExtra("ColumnUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.讲师私塾首页.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShopActivity.class);
            intent.putExtra("ShopUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.短视频.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ShortVidoDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            intent.putExtra("FriendUuidDeleteKey", true);
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.观点详情.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, DynamicStateDetailActivity.class);
            intent.putExtra("friendUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.卡片.getType()) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, CardDetailActivity.class);
            intent.putExtra("CourseUuidKey", h5Info.getProductUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.我的私塾.getType()) {
            activity.startActivity(new Intent(activity, MySchoolNewActivity.class));

        } else if (type == EeumType.ProductType.我关注的私塾.getType()) {
            activity.startActivity(new Intent(activity, MyFocusActivity.class));

        } else if (type == EeumType.ProductType.我的钱包.getType()) {
            activity.startActivity(new Intent(activity, MineWalletActivity.class));

        } else if (type == EeumType.ProductType.我的卡券.getType()) {
            activity.startActivity(new Intent(activity, MyNoticeActivity.class));

        } else if (type == EeumType.ProductType.我的课程.getType()) {
            activity.startActivity(new Intent(activity, MineCourseActivity.class));

        } else if (type == EeumType.ProductType.我的报名.getType()) {
            activity.startActivity(new Intent(activity, MineAplayActivity.class));

        } else if (type == EeumType.ProductType.我的订单.getType()) {
            activity.startActivity(new Intent(activity, MineOrderActivity.class));

        } else if (type == EeumType.ProductType.我的收藏.getType()) {
            activity.startActivity(new Intent(activity, MineCollectActivity.class));

        } else if (type == EeumType.ProductType.邀请记录.getType()) {

        } else if (type == EeumType.ProductType.直播列表模块.getType()) {

        } else if (type == EeumType.ProductType.直播详情.getType()) {
            // This overload has no login check at the top, so this check is what sends a
            // logged-out user to the login screen instead of the live room.
            if (AppCache.getAppCache().isLogin()) {
                if (AppUtils.isExsitAudienceActivity(activity)) {
                    RxBus.getInstance().post(new EventData(112));
                }
                H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
                Log.e("test", "跳转参参数：" + paramsJson);
                String mtoken = AppCache.getAppCache().getToken();
                // Same audience route as the String overload. Missing user info again yields empty
                // name and avatar strings.
                Router.with(activity)
                        .host("livelib")
                        .path("audience")
                        .putString("uuid", h5Info.getProductUuid())
                        .putString("token", mtoken)
                        .putString("name", (UserApiClient.getInstance().getUserInfoBean() == null) ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                        .putString("avatar", (UserApiClient.getInstance().getUserInfoBean() != null) ? UserApiClient.getInstance().getUserInfoBean().getPhoto() : "")
                        .forward();
            } else {
                Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
                activity.startActivity(loginIntent);
            }


        } else if (type == EeumType.ProductType.登录页面.getType()) { // 登录，指导用户去登录一下
            Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
            activity.startActivity(loginIntent);
        } else if (type == EeumType.ProductType.特训营.getType()) {
            // 特训营路由
            RxBus.getInstance().post(new EventData(1005));
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("productUuid", h5Info.getProductUuid());
            // This overload also forwards companyUuid to the training screen. The String overload
            // does not.
            intent.putExtra("companyUuid", h5Info.getCompanyUuid());
            activity.startActivity(intent);

        } else if (type == EeumType.ProductType.班级.getType()) {// 直接进入班级
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", h5Info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == EeumType.ProductType.观点.getType()) {// 导师观点路由
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            MentorViewDetailActivity.toDetailPage(activity, h5Info.getProductUuid(), "");
        } else if (type == 5024) {
            Intent intent = new Intent(activity, ClassRoomActivity.class);
            activity.startActivity(intent);

        } else if (type == 5012) { // 邀请记录list
            Intent intent = new Intent(activity, InviteRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("token", AppCache.getAppCache().getToken());
            intent.putExtras(bundle);
            activity.startActivity(intent);

        } else if (type == 5025) {
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            Bundle bundle = new Bundle();
            bundle.putString("productUuid", h5Info.getProductUuid());
            bundle.putString("token", AppCache.getAppCache().getToken());
            bundle.putString("title", h5Info.getTitle());
            Intent intent = new Intent(activity, ClassRoomAlbumActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (type == 5026) {
            String user_bean = SharedPreferencesUtil.getString("user_bean", "");
            if (user_bean != null && !user_bean.isEmpty()) {
                UserInfoBean userInfoBean = new Gson().fromJson(user_bean, UserInfoBean.class);
                UserInfoBean.UserRoles userRole = null;
                List<UserInfoBean.UserRoles> userRoles = userInfoBean.getData().getUserRoles();
                if (userRoles != null && userRoles.size() > 0) {
                    for (int i = 0; i < userRoles.size(); i++) {
                        if (userRoles.get(i).getType() == 1) {
                            userRole = userRoles.get(i);
                        }
                    }
                }
                if (userRole == null) {
                    ToastExtKt.toast(activity,"当前帐号尚未拥有直播权限");
                    return;
                }

                // Unlike the String overload, this one routes to livelib/mylive through the Router
                // and takes the name and photo from the selected role rather than from the user
                // data.
                Router.with(activity)
                        .host("livelib")
                        .path("mylive")
                        .putString("name", userRole.getName())
                        .putString("avatar",userRole.getPhoto())
                        .putString("token", AppCache.getAppCache().getToken())
                        .putString("shopUuid",userRole.getUuid())

                        .forward();

            }

        } else if (type == EeumType.ProductType.结算台.getType()) {
            // 不能快速点击两次
            if (!ClickUtils.isFastClick()) {
                // The branch continues only when ClickUtils.isFastClick() returns true. Otherwise
                // the tap is dropped with no feedback, which guards against a rapid second tap.
                return;
            }
            // The login check comes after the click gate, so a gated tap never opens the login
            // screen.
            if (!AppCache.getAppCache().isLogin()) {
                Intent loginIntent = new Intent(activity, VerifyLoginActivity.class);
                activity.startActivity(loginIntent);
                return;
            }
            // Checkout starts no activity here; the parsed H5ToAppInfo is handed on inside
            // EventData code 5013.
            H5ToAppInfo h5Info = new Gson().fromJson(paramsJson, H5ToAppInfo.class);
            // Whatever handles checkout must be subscribed to the default EventBus and read the
            // H5ToAppInfo carried in the event.
            EventBus.getDefault().post(new EventData(5013, h5Info));

        }


    }

    @Override
    public void execH5Pay(Context activity, Map params, String url, String body) {

    }
}
