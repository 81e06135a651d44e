/*
 * Turns the app's HTTP API into callback-style calls on one shared AppApiClient. Each method
 * builds a form POST through OkHttpUtils, often adding the cached login token from AppCache, and
 * passes a JsonCallback that parses the JSON reply with Gson into an endpoint-specific bean. Most
 * success paths accept only code 1000 and hand the bean to the caller's CompletionHandler through
 * SystemUtils.runOnMainThread, while most request failures call onError(null). Methods differ on
 * rejected replies: some call onApiError, a few call onError with the raw reply, and many call
 * nothing. getHomeSystem is the one method that drives UI directly, walking the returned component
 * list and asking the given HomeFragment to add a view for each component type.
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.AudioPlayerDataBean;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.AdvertisementBean;
import com.seldeno.app.networkrequest.model.AppNavigationModel;
import com.seldeno.app.networkrequest.model.BannerBean;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.ComponentWenziLinkBean;
import com.seldeno.app.networkrequest.model.DetailMentorViewBean;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.HomeLinkBean;
import com.seldeno.app.networkrequest.model.HomeLiveBean;
import com.seldeno.app.networkrequest.model.HomeMentorBean;
import com.seldeno.app.networkrequest.model.HomeMenuBean;
import com.seldeno.app.networkrequest.model.HomeSystemBean;
import com.seldeno.app.networkrequest.model.HomeTrainingBean;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.networkrequest.model.ShareDataBean;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.networkrequest.model.UserSettingsBean;
import com.seldeno.app.ui.fragment.HomeFragment;
import com.seldeno.app.utils.SystemUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Requests are fire-and-forget: every method returns void and keeps no handle on its call, so a
 * caller cannot cancel a request or tell from here whether it is still running. The only way back
 * is the CompletionHandler passed in.
 */
public class AppApiClient {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * gets this same object.
     */
    private static AppApiClient appApiClient=new AppApiClient();
    private Map<String, HomeSystemBean.HomeBean> homeHomeBean=new HashMap<>();
    public static AppApiClient getInstance() {
        return appApiClient;
    }

    /**
     * Callback contract shared by all request methods. Only onComplete must be implemented,
     * because onError and onApiError default to doing nothing. A caller that supplies only
     * onComplete therefore hears nothing at all when its request fails or the server rejects it.
     */
    public interface  CompletionHandler {
        /**
         * The result is typed as Object, so the caller casts it to what the specific method
         * delivers. That is usually the Gson bean for the endpoint, but getComponentWenziLink
         * passes the bean's data list and getLearnRecord passes the bean's data.
         */
        void onComplete(Object object);

        /**
         * Most methods call this with null after a request failure. getAdvertisement and
         * getHomeTraining instead pass the raw reply JSON when the bean is null or its code is not
         * 1000. getGroupDataList also uses null for a rejected reply or a parse exception.
         */
        default void onError(JSONObject object){};

        /**
         * getLearnRecord, getMentorViewMore, getMentorViewDetail, getOfflineMore and getOfflineCoupon
         * call this, with the server's code and message for a rejected reply.
         */
        default void onApiError(int code, String message){};
    }

    /**
     * Posts only the token, and a null token is sent as an empty string.
     */
    public  void getAdvertisement(CompletionHandler completionHandler){
        OkHttpUtils.post()
                .url(Api.ADVERTISEMENT_URL)
                .addParams("token", AppCache.getAppCache().getToken() == null ? "" : AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    // Request failures are logged and reported as onError(null). The call is made
                    // straight from the callback, not routed through runOnMainThread.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==广告页==","=onError==" +e.getMessage() );
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {

                        // There is no try block here, so a reply that Gson cannot map to
                        // AdvertisementBean throws out of onResponse instead of reaching the
                        // handler.
                        AdvertisementBean advertisementBean=new Gson().fromJson(object.toString(),AdvertisementBean.class);
                        // Success needs both a non-null bean and code 1000. Every other parsed
                        // reply falls to the else branch.
                        if(advertisementBean!=null&&advertisementBean.getCode()==1000){
                            // Only the success path is wrapped in runOnMainThread; the onError
                            // call below runs directly in this callback.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onComplete(advertisementBean);
                                }
                            });
                        }else {
                            // The raw reply object is passed so the caller can read the server's
                            // own code and message from it.
                            completionHandler.onError(object);
                        }
                    }
                });
    }

    /**
     * 获取首页组件列表
     * @param completionHandler
     */
    public  void getHomeSystem(HomeFragment homeFragment, String pageUuid, CompletionHandler completionHandler){
        // A blank pageUuid selects the main home page endpoint. Any non-blank pageUuid selects the
        // customizable page endpoint and is also sent as pageUuid.
        String url = Api.Home_System_Main;
        if (SystemUtils.isNotBlank(pageUuid)) {
            url = Api.CUSTOMIZE_PAGE;
        }

        // The token is taken from AppCache only when it reports a login. Otherwise an empty token
        // is still posted, so the request always carries both the pageUuid and token fields.
        OkHttpUtils.post()
                .url(url)
                .addParams("pageUuid", SystemUtils.isNotBlank(pageUuid) ? pageUuid : "")
                .addParams("token", AppCache.getAppCache().isLogin() ? AppCache.getAppCache().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    // On a request failure the fragment gets no components and no footer. Only the
                    // handler hears about it, through onError(null).
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==首页组件列表==","=onError==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // One catch covers the whole reply handling. A null dataList, a null
                        // componentId or an exception thrown by any HomeFragment call ends the
                        // loop early, and the later components and the footer are then not added.
                        // By then onComplete has already been handed to runOnMainThread.
                        try {


                        // The full reply is pretty-printed through Logger under a fixed tag before
                        // parsing.
                        Logger.t("首页组件列表").json(object.toString());
                        HomeSystemBean homeSystemBean=new Gson().fromJson(object.toString(),HomeSystemBean.class);
                        // For any code other than 1000 nothing happens: no handler callback, no
                        // fragment calls and no footer.
                        if(homeSystemBean.getCode()==1000){
                            // The handler gets the whole bean before the component views are
                            // built. The fragment calls below run directly in this callback and
                            // are not wrapped in runOnMainThread.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onComplete(homeSystemBean);
                                }
                            });
                            // Components are dispatched in the order the server lists them, so the
                            // fragment receives its add calls in dataList order.
                            List<HomeSystemBean.HomeBean> list=homeSystemBean.getDataList();
                            Logger.t("首页组件列表数组长度").d(list.size());
                            for(HomeSystemBean.HomeBean bean:list){
                                // The switch compares component ids as strings. An id that matches
                                // no case is skipped silently, and a null id throws into the catch
                                // below.
                                switch (bean.getComponentId()){
                                    // The search component needs nothing from the bean, so only
                                    // the add call is made.
                                    case "1":
                                        homeFragment.addSearch();
                                        break;
                                    // Ids 2 and 18 fall through to the same branch, and both build
                                    // a slideshow from the whole bean.
                                    case "2": //轮播广告 相同
                                    case "18":
                                        homeFragment.addSlideshow(bean);
                                        break;
                                    // Id 3 is matched but adds nothing to the fragment.
                                    case "3": //屏幕广告

                                        break;
                                    case "4": //iocn图标
                                        // Only the component uuid is passed here. Every other
                                        // branch hands over the whole bean.
                                        homeFragment.addHomeMenu(bean.getUuid());
                                        break;
                                    case "5":

                                        // Id 5 goes to the second everyday-listen builder,
                                        // addEverydayListen2.
                                        homeFragment.addEverydayListen2(bean);
                                        break;
                                    case "11":

                                        // Ids are not in numeric order in this switch, so search
                                        // by value when adding or changing a case.
                                        homeFragment.addHomeOffline(bean);
                                        break;
                                    case "10"://听书推荐

                                        homeFragment.addListenBook(bean);

                                        break;
                                    case "15"://云课堂

                                        homeFragment.addTraining(bean);
                                        break;
                                    case "13": //导师观点
                                        homeFragment.addMentorView(bean);
                                        break;
                                    case "14": //直播
                                        homeFragment.addLiveFoot(bean);
                                        break;
                                    case "19": //自测

                                        homeFragment.addExam(bean);

                                        break;
                                    // Id 9 hands the bean to the teacher introduction builder.
                                    case "9":
                                        homeFragment.addTeacherIntroduce(bean);
                                        break;
                                    case "16": //团队学习
                                        homeFragment.addTeamLearn(bean);
                                        break;
                                    // Id 6 picks its layout from modelType: 1, 2 and 4 each map to
                                    // their own view. Any other value, such as 0 or 3, falls to
                                    // the default addHomeNewest.
                                    case "6":
                                        switch (bean.getModelType()){
                                            case 1:
                                                homeFragment.addHomeKnowledgeHorizontal(bean);//知识地图横行
                                                break;
                                            case 2:
                                                homeFragment.addHomeNewestHorizontal(bean);//最新上架横版
                                                break;
                                            case 4:
                                                homeFragment.addHomeKnowledge(bean); //按知识路径推荐
                                                break;
                                            default:
                                                homeFragment.addHomeNewest(bean);//最新上架
                                                break;

                                        }

                                       // This break ends the outer case 6. The breaks inside the
                                       // nested switch only leave the modelType switch.
                                       break;
                                        // Id 21 adds the short video component.
                                        case "21":
                                            homeFragment.addMiniVideo(bean);
                                        break;

                                }
                            }

                            // Added once per successful reply, after the loop, and only when every
                            // component was dispatched without throwing.
                            homeFragment.addFooterView();
                        }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Only the exception message is logged; the handler is not told about
                            // the failure.
                            Log.i("==getHomeSystem==","=Exception==" +e.getMessage().toLowerCase() );

                        }
                    }
                });
    }

    /**
     * 组件广告和banner
     * @param completionHandler
     */
    public  void getbanner(boolean isBanner,String componentUuid,CompletionHandler completionHandler){
        // A true isBanner posts to the banner endpoint and false to the component advert endpoint.
        // Both replies parse as BannerBean.
        OkHttpUtils.post()
                .url(isBanner?Api.Home_Component_Banner: Api.Home_Component_AD)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    // A request failure is logged and reported as onError(null). Nothing else is
                    // called.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getbanner==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // Only JsonSyntaxException is caught. A rejected code ends here with no
                        // callback, and so does a parse failure after its stack trace is printed.
                        try {
                            Log.i("==getbanner==","=response==" +object.toString());
                            BannerBean bannerBean=new Gson().fromJson(object.toString(),BannerBean.class);
                            // No token is posted for banners or component adverts. The reply is
                            // accepted only with code 1000.
                            if(bannerBean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bannerBean);
                                    }
                                });
                            }

                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取组件的配置信息
     * @param componentUuid
     * @param completionHandler
     */
    public  void getHomeLink(String componentUuid,CompletionHandler completionHandler){
        // Fetches one component's configuration into HomeLinkBean. Code 1000 goes to onComplete on
        // the main thread and request failures go to onError(null). Any other code, or a
        // JsonSyntaxException, produces no callback, so a caller waiting on this cannot count on
        // hearing back.
        OkHttpUtils.post()
                .url(Api.Home_Component_Link)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeLink==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // The component uuid is logged with the reply so that several
                            // concurrent component requests can be told apart in the log.
                            Log.i("==getHomeLink==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeLinkBean bean=new Gson().fromJson(object.toString(),HomeLinkBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取首页菜单
     * @param componentUuid
     * @param completionHandler
     */
    public  void getHomeMenu(String componentUuid,CompletionHandler completionHandler){
        // Same flow as getHomeLink, but the reply is parsed as HomeMenuBean, the icon menu model.
        OkHttpUtils.post()
                .url(Api.Home_Component_Menu)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeMenu==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeMenu==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            // A reply whose fields do not fit HomeMenuBean raises
                            // JsonSyntaxException and is only printed. The handler is not called.
                            HomeMenuBean bean=new Gson().fromJson(object.toString(),HomeMenuBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public  void getHomeEverydayListen(String componentUuid,CompletionHandler completionHandler){
        // Fetches the everyday-listen component by uuid, with no token and no paging, into
        // HomeEverydayListen. getEverydayListenNore reuses the same model for its longer list.
        OkHttpUtils.post()
                .url(Api.Home_Component_Everyday_Listen)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeEveryday==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeEveryday==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeEverydayListen bean=new Gson().fromJson(object.toString(),HomeEverydayListen.class);
                            // Codes other than 1000 are dropped without any callback.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public  void getHomeListenBook(String componentUuid,CompletionHandler completionHandler){
        // The listen-book reply is read as HomeKnowledgeBean. The knowledge, teacher, coupon and
        // group lists use the same model, so as far as this client is concerned these endpoints
        // share one reply shape.
        OkHttpUtils.post()
                .url(Api.Home_Component_Listen_Book)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeListenBook==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeListenBook==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getKnowledge(String componentUuid,CompletionHandler completionHandler){
        // The token is included only for a logged-in user. A logged-out user still posts an empty
        // token field.
        OkHttpUtils.post()
                .url(Api.Home_Component_knowledge)
                .addParams("componentUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().isLogin()?AppCache.getAppCache().getToken():"")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getKnowledge==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getKnowledge==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            // Unlike most methods, the bean is delivered without checking its
                            // code. The handler therefore also receives rejected replies and must
                            // check getCode itself.
                            SystemUtils.runOnMainThread(() -> completionHandler.onComplete(bean));
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public  void getHomeTeacherIntroduce(String componentUuid,CompletionHandler completionHandler){
        // Teacher introductions are parsed into HomeKnowledgeBean as well, with only the component
        // uuid posted.
        OkHttpUtils.post()
                .url(Api.Home_Component_Teacher_Introduce)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeTeacher==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeTeacher==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public  void getHomeTeacherIntroduceMore(String componentUuid,CompletionHandler completionHandler){
        // Requests one fixed page: page 1 with at most 50 entries. Nothing past the first 50 is
        // ever fetched through this method.
        OkHttpUtils.post()
                .url(Api.Home_Component_Teacher_Introduce_MORE)
                .addParams("componentUuid",componentUuid)
                .addParams("pageNo","1")
                .addParams("pageSize","50")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeTeacher==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeTeacher==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            // As in getHomeTeacherIntroduce, only code 1000 reaches the handler.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void  getHomeNewest(String componentUuid,CompletionHandler completionHandler){
        // Posts to the same endpoint with the same parameters as getKnowledge and handles the
        // reply the same way, with no code check. Only the log tag differs.
        OkHttpUtils.post()
                .url(Api.Home_Component_knowledge)
                .addParams("componentUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().isLogin()?AppCache.getAppCache().getToken():"")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeNewest==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeNewest==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            // The bean reaches onComplete whatever its code.
                            SystemUtils.runOnMainThread(() -> completionHandler.onComplete(bean));
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public void getHomeOffline(String componentUuid,CompletionHandler completionHandler){
        // Loads the offline-course component into OfflineBean. This is the same model used by
        // getOfflineMore and getOfflineCoupon.
        OkHttpUtils.post()
                .url(Api.Home_Component_offline)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeOffline==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeOffline==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            OfflineBean bean=new Gson().fromJson(object.toString(),OfflineBean.class);
                            // Rejected codes are dropped silently here. getOfflineMore reports
                            // them through onApiError instead.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public void getOfflineMore(String componentUuid,int pageNo, CompletionHandler completionHandler){
        // pageNo is sent as decimal text, so 2 becomes "2". No pageSize is posted.
        OkHttpUtils.post()
                .url(Api.Home_Component_Offline_More)
                .addParams("componentUuid",componentUuid)
                .addParams("pageNo",pageNo+"")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeOffline==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeOffline==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            OfflineBean bean=new Gson().fromJson(object.toString(),OfflineBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else {
                                // A rejected reply becomes onApiError with the server's code and
                                // message, also on the main thread. Callers can thus tell a server
                                // refusal from a request failure, which arrives as onError(null).
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getHomeLive(String componentUuid, CompletionHandler completionHandler){

        // The builder is kept in a variable so the token can be added conditionally before build.
        PostFormBuilder   builder=OkHttpUtils.post()
                .url(Api.HOME_LIVE_LIST);
        builder.addParams("componentUuid",componentUuid);
        // When logged out, the token parameter is left off the request entirely. getHomeSystem and
        // getKnowledge post it as an empty string instead.
        if(AppCache.getAppCache().isLogin()){
            builder.addParams("token",AppCache.getAppCache().getToken());
        }
        builder.build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are not logged here, only passed on as onError(null).
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Logger.t("首页直播").json(object.toString());
                            // The reply is logged through Logger as formatted JSON and parsed as
                            // HomeLiveBean. getSchoolLive uses the same model.
                            HomeLiveBean bean=new Gson().fromJson(object.toString(),HomeLiveBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 直播预约
     * @param token
     * @param shopUUid
     * @param completionHandler
     */
    public void subscribeLive(String token,String shopUUid, CompletionHandler completionHandler){

        // Both values come from the caller rather than AppCache. The shop uuid is posted under the
        // parameter name productUuid.
        PostFormBuilder   builder=OkHttpUtils.post()
                .url(Api. HOME_LIVE_SUBSCRIBE);
        builder.addParams("productUuid",shopUUid);
        builder.addParams("token",token);
        builder.build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==subscribeLive==","shopUUID"+"==="+shopUUid+"=response==" +object.toString());
                            // Only the base code and message are parsed. A successful subscription
                            // hands the BaseModel to onComplete, and a refused one produces no
                            // callback.
                            BaseModel bean=new Gson().fromJson(object.toString(),BaseModel.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 直播间的子课程列表
     * @param token
     * @param shopUUid
     * @param completionHandler
     */
    public void getSchoolLive(String token,String shopUUid, CompletionHandler completionHandler){

        // Sends the caller's shop uuid as shopUuid together with the caller's token. The request
        // is fixed to page 1 with up to 20 sub-courses.
        PostFormBuilder   builder=OkHttpUtils.post()
                .url(Api. LIVE_SCHOOL_URL);
        builder.addParams("shopUuid",shopUUid);
        builder.addParams("token",token);
        builder.addParams("pageNo","1");
        builder.addParams("pageSize","20");
        builder.build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==subscribeLive==","shopUUID"+"==="+shopUUid+"=response==" +object.toString());
                            HomeLiveBean bean=new Gson().fromJson(object.toString(),HomeLiveBean.class);
                            // Only code 1000 reaches the handler. A rejected reply or a parse
                            // failure ends silently.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 导师观点
     * @param componentUuid
     * @param completionHandler
     */
    public void getMentorView(String componentUuid,CompletionHandler completionHandler) {
        // This URL comes from ApiUrl rather than Api. The two mentor list methods below and
        // getAppIndexNavigation also use ApiUrl.
        OkHttpUtils.post()
                .url(ApiUrl.HOME_COMPONENT_MENTOR_VIEW)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeMentorView==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            // Parsed as HomeMentorBean, the model shared by all three mentor list
                            // methods.
                            HomeMentorBean bean=new Gson().fromJson(object.toString(),HomeMentorBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    public void getMentorViewMore(String componentUuid,int pageNo,CompletionHandler completionHandler) {
        // Pages hold 10 items. Page 1 is the first page elsewhere in this class, so pageNo 3 asks
        // for the third block of 10.
        OkHttpUtils.post()
                .url(ApiUrl.HOME_COMPONENT_MENTOR_VIEW_MORE)
                .addParams("componentUuid",componentUuid)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize","10")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getMentorViewMore==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeMentorBean bean=new Gson().fromJson(object.toString(),HomeMentorBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else {
                                // Rejections go to onApiError on the main thread, matching
                                // getOfflineMore and getMentorViewDetail.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 导师观点列表
     * @param componentUuid
     * @param completionHandler
     */
    public void getMentorBottomViewMore(String componentUuid,Integer pageNo,CompletionHandler completionHandler) {
        OkHttpUtils.post()
                .url(ApiUrl.HOME_COMPONENT_MENTOR_BOTTOM_VIEW_MORE)
                .addParams("componentUuid",componentUuid)
                .addParams("pageNo",pageNo==null?"1":pageNo.toString())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeMentorView==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeMentorBean bean=new Gson().fromJson(object.toString(),HomeMentorBean.class);
                            // Rejected replies produce no callback here, unlike getMentorViewMore.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     *导师观点列表详情
     * @param productUuid
     * @param completionHandler
     */
    public void getMentorViewDetail(String productUuid, CompletionHandler completionHandler){
        // Looks up one mentor view by its product uuid and posts no token.
        OkHttpUtils.post()
                .url(Api.Mentor_View_DETAIL)
                .addParams("productUuid",productUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // The detail reply is logged through Logger as formatted JSON before
                            // parsing into DetailMentorViewBean.
                            Logger.t("导师观点详情").json(object.toString());
                            DetailMentorViewBean bean=new Gson().fromJson(object.toString(),DetailMentorViewBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else {
                                // A rejected detail request is reported through onApiError with
                                // the server's code and message.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    public void getOfflineCoupon(String componentUuid,CompletionHandler completionHandler){
        // The componentUuid argument is posted as receiveCouponUuid. The token is read straight
        // from AppCache, without the null-to-empty substitution used in getAdvertisement and
        // getHomeMiniVideo.
        OkHttpUtils.post()
                .url(Api.Home_Coupon_Offline_More)
                .addParams("receiveCouponUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getOfflineCoupon==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getOfflineCoupon==","response==" +object.toString());
                            OfflineBean bean=new Gson().fromJson(object.toString(),OfflineBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else {
                                // Rejections go to onApiError on the main thread. Success delivers
                                // the OfflineBean list.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public  void  getEverydayListenNore(String componentUuid,CompletionHandler completionHandler){
        // Fetches the longer everyday-listen list by component uuid, with no paging parameters,
        // into HomeEverydayListen.
        OkHttpUtils.post()
                .url(Api.Home_Component_Everyday_Listen_More)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getEverydayNore==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getEverydayNore==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeEverydayListen bean=new Gson().fromJson(object.toString(),HomeEverydayListen.class);
                            // Only code 1000 is delivered; every other code is dropped.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public  void  getKnowledgeMore(String componentUuid,int pageNo,int pageSize,CompletionHandler completionHandler){
        // The caller controls both paging values. For example, pageNo 2 and pageSize 20 post "2"
        // and "20" through String.valueOf.
        OkHttpUtils.post()
                .url(Api.Home_Component_knowledge_More)
                .addParams("componentUuid",componentUuid)
                .addParams("pageNo",String.valueOf(pageNo))
                .addParams("pageSize",String.valueOf(pageSize))
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getKnowledge==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getKnowledge==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getKnowledgeCoupon(String componentUuid,CompletionHandler completionHandler){
        // Like getOfflineCoupon, this posts the argument as receiveCouponUuid and the raw cached
        // token, but the reply is read as HomeKnowledgeBean.
        OkHttpUtils.post()
                .url(Api.Home_Coupon_Course_List)
                .addParams("receiveCouponUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getKnowledgeCoupon==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getKnowledgeCoupon==","=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            // Rejected coupon lists produce no callback, unlike getOfflineCoupon,
                            // which calls onApiError.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public  void getListenBookMore( String componentUuid,CompletionHandler completionHandler){
        // Unlike getKnowledgeMore, no pageNo or pageSize is posted, so each call gets whatever
        // single list the endpoint returns.
        OkHttpUtils.post()
                .url(Api.Home_Component_Listen_Book_More)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getListenBookMore==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getListenBookMore==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public void getListenBookCoupon(String componentUuid,CompletionHandler completionHandler){
        // Coupon variant of the listen-book list. The argument is posted as receiveCouponUuid
        // along with the raw cached token.
        OkHttpUtils.post()
                .url(Api.Home_Coupon_Listen_Book)
                .addParams("receiveCouponUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getListenBookCoupon==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getListenBookCoupon==","=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public  void getComponentWenziLink(String componentUuid,CompletionHandler completionHandler){
        // Fetches text link entries for a component by uuid into ComponentWenziLinkBean.
        OkHttpUtils.post()
                .url(Api.Course_Api_Component_Wenzi_Link)
                .addParams("componentUuid",componentUuid)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getWenziLink==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getWenziLink==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            ComponentWenziLinkBean bean=new Gson().fromJson(object.toString(),ComponentWenziLinkBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The handler receives getDataList() rather than the bean,
                                        // so callers cast the result to the list type.
                                        completionHandler.onComplete(bean.getDataList());
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void  getGroupDataList(String groupUuid, int pageNo,CompletionHandler completionHandler){
        // Fixed pages of 10 keyed by group uuid. pageNo 1 asks for the first 10 items and pageNo 2
        // for the next 10.
        OkHttpUtils.post()
                .url(Api.Home_Component_Group_GetDataList)
                .addParams("groupUuid",groupUuid)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize","10")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getGroupDataList==","=Exception==" +e.getMessage() );
                        // Every failure path in this method ends in onError(null) posted through
                        // runOnMainThread. That covers a request error, a code other than 1000 and
                        // an exception while handling the reply.
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });

                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getGroupDataList==","=response==" +object.toString());
                            HomeKnowledgeBean bean=new Gson().fromJson(object.toString(),HomeKnowledgeBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);

                                    }
                                });
                            }else {
                                // A rejected reply is reported the same way as a request failure,
                                // so the caller cannot tell the two apart.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onError(null);
                                    }
                                });
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onError(null);
                                }
                            });
                        }
                    }
                });
    }

    public void getShareData(String courseUuid,String courseType,CompletionHandler completionHandler){
        // Each value is concatenated onto an empty string, so a null course uuid, course type or
        // token is posted as the text "null" rather than left out. sourceFrom is always "android".
        OkHttpUtils.post()
                .url(Api.APP_Shar)
                .addParams("courseUuid",""+courseUuid)
                .addParams("courseType",""+courseType)
                .addParams("token",""+AppCache.getAppCache().getToken())
                .addParams("sourceFrom","android")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getShareData==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // The course type is logged with the reply to help match share
                            // payloads to the course kind requested.
                            Log.i("==getShareData==","=response==" +object.toString()+"=======courseType====="+courseType);
                            ShareDataBean bean=new Gson().fromJson(object.toString(),ShareDataBean.class);
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getHomeTraining(String componentUuid,CompletionHandler completionHandler) {
        // Posts the component uuid with the raw cached token. Like getAdvertisement, this method
        // has no try block.
        OkHttpUtils.post()
                .url(Api.Home_Training)
                .addParams("componentUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        HomeTrainingBean homeTrainingBean = new Gson().fromJson(object.toString(), HomeTrainingBean.class);
                        // A null bean or a code other than 1000 sends the raw reply to onError
                        // directly, without runOnMainThread. Success is posted to the main thread.
                        if (homeTrainingBean != null && homeTrainingBean.getCode() == 1000) {
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onComplete(homeTrainingBean);
                                }
                            });
                        } else {
                            completionHandler.onError(object);
                        }
                    }

                    // A request failure reports onError(null) without logging.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }
                });
    }

    public void getSwitchPermissions(String mobile, String token, CompletionHandler completionHandler) {
        // Both mobile and token come from the caller; nothing here reads AppCache.
        OkHttpUtils.post().url(Api.SWITCH_ENV_URL)
                .addParams("mobile", mobile)
                .addParams("token", token)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        Logger.t("获取测试权限").d(object.toString());
                        // The BaseModel goes to onComplete whatever its code, called directly in
                        // the callback. The caller has to check the code itself.
                        BaseModel model = new Gson().fromJson(object.toString(), BaseModel.class);
                        completionHandler.onComplete(model);
                    }

                    // Network and request errors are only logged, so the handler hears nothing
                    // when this request fails.
                    @Override
                    public void onNetWorkError(Exception e) {
                        Logger.t("获取测试权限").e(e.getMessage());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.t("获取测试权限").e(e.getMessage());
                    }
                });
    }

    public void getLearnRecord(String token, String courseUuid, String userUuid, String columnUuid, int studyTime, int lastPoint, String courseType, String studyRecordUuid, String parentProductUuid, String parentProductType, CompletionHandler callback) {
        // Uploads one study-progress record. studyTime and lastPoint are ints turned into text, so
        // 120 and 45 become "120" and "45". source is fixed to "2", and the string arguments are
        // posted as given.
        OkHttpUtils.post().url(Api.LEARN_RECORD_URL)
                .addParams("token", token)
                .addParams("courseUuid", courseUuid)
                .addParams("userUuid", userUuid)
                .addParams("columnUuid", columnUuid)
                .addParams("studyTime", "" + studyTime)
                .addParams("lastPoint", "" + lastPoint)
                .addParams("courseType", courseType)
                .addParams("studyRecordUuid", studyRecordUuid)
                .addParams("parentProductUuid", parentProductUuid)
                .addParams("parentProductType", parentProductType)
                .addParams("source", "2")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        Logger.t("上传学习时长成功").json(object.toString());
                        // There is no try block, so a reply Gson cannot parse throws out of
                        // onResponse and no callback is made.
                        SubmitBean bean = new Gson().fromJson(object.toString(), SubmitBean.class);
                        // Success passes bean.getData() rather than the bean. Both this call and
                        // onApiError run directly in the callback, without runOnMainThread.
                        if (bean != null && bean.getCode() == 1000) {
                            callback.onComplete(bean.getData());
                        } else {
                            callback.onApiError(bean.getCode(), bean.getMessage());
                        }
                    }

                    // Network failures and other request errors both end in onError(null), so the
                    // caller cannot tell them apart.
                    @Override
                    public void onNetWorkError(Exception e) {
                        Logger.t("上传学习时长网络错误").e(e.getMessage());
                        callback.onError(null);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.t("上传学习时长失败").e(e.getMessage());
                        callback.onError(null);
                    }
                });
    }

    public void uploadJPushToken(String registrationId, CompletionHandler handler) {
        // Sends the push registration id with no token. The handler argument is never called, on
        // success or on failure.
        OkHttpUtils.post().url(Api.UPLOAD_JPUSH_TOKEN)
                .addParams("registrationId", registrationId)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // The reply is only logged and not parsed.
                        Logger.t("上传推送Id").json(object.toString());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.t("上传推送Id").e(e.getMessage());
                    }
                });
    }

    public void getAudioPlayerData(AudioPlayerConfig config,CompletionHandler completionHandler){
        Log.e("test","在调用getAudioPlayerData");
        // Builds the request from an AudioPlayerConfig. Course type, company uuid and operate type
        // are concatenated onto an empty string, so a null among them is posted as the text
        // "null". courseUuid, columnUuid and trainingUuid are passed as they are.
        OkHttpUtils.post()
                .url(Api.AUDIO_PLAYER_DATA)
                .addParams("token",AppCache.getAppCache().getToken()==null?"":AppCache.getAppCache().getToken())
                .addParams("courseUuid",config.getCourseUuid())
                .addParams("courseType",""+config.getCourseType())
                .addParams("companyUuid",""+config.getCompanyUuid())
                .addParams("columnUuid",config.getColumnUuid())
                .addParams("trainingUuid",config.getTrainingUuid())
                .addParams("operateType",""+config.getOperateType())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // The bean is delivered whatever its code, so the receiving player
                            // code has to check for success itself. A JsonSyntaxException is
                            // printed and produces no callback.
                            AudioPlayerDataBean bean=new Gson().fromJson(object.toString(), AudioPlayerDataBean.class);
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onComplete(bean);
                                }
                            });
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getUserSettings(CompletionHandler completionHandler) {
        // Only onResponse is overridden, so a failed request never reaches the handler through
        // this method.
        OkHttpUtils.post()
                .url(Api.USER_SETTINGS)
                .addParams("token", AppCache.getAppCache().getToken() == null ? "" : AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // The parsed UserSettingsBean is passed on whatever its code, called
                        // directly in the callback.
                        UserSettingsBean bean = new Gson().fromJson(object.toString(), UserSettingsBean.class);
                        completionHandler.onComplete(bean);
                    }
                });
    }

    public void editCustomCommendMode(Integer recommendMode, CompletionHandler completionHandler) {
        // A null mode defaults to 1 before posting, so customRecommendMode is always sent, as "1"
        // in that case.
        recommendMode = recommendMode == null ? 1 : recommendMode;
        OkHttpUtils.post()
                .url(Api.EDIT_USER_SETTINGS)
                .addParams("token", AppCache.getAppCache().getToken() == null ? "" : AppCache.getAppCache().getToken())
                .addParams("customRecommendMode", recommendMode.toString())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // The handler receives the BaseModel unchecked. As in getUserSettings,
                        // request failures are not reported to it.
                        BaseModel model = new Gson().fromJson(object.toString(), BaseModel.class);
                        completionHandler.onComplete(model);
                    }
                });
    }

    public void getAppIndexNavigation(CompletionHandler completionHandler){
        // Posts only the token, with null sent as an empty string, to the ApiUrl navigation
        // endpoint.
        OkHttpUtils.post()
                .url(ApiUrl.APP_INDEX_NAVIGATION)
                .addParams("token",AppCache.getAppCache().getToken() == null ? "" : AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // The AppNavigationModel goes to onComplete whatever its code and without
                        // a main-thread hop. No onError override exists, so failures stay silent.
                        AppNavigationModel model=new Gson().fromJson(object.toString(),AppNavigationModel.class);
                        completionHandler.onComplete(model);
                    }
                });
    }


    public void getHomeMiniVideo(String componentUuid,CompletionHandler completionHandler){
        // Fetches the short video component that getHomeSystem dispatches for id 21. The cached
        // token is posted, with null sent as an empty string.
        OkHttpUtils.post()
                .url(Api.HOME_MINI_VIDEO)
                .addParams("componentUuid",componentUuid)
                .addParams("token",AppCache.getAppCache().getToken()==null?"":AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getHomeMiniVideo==","=Exception==" +e.getMessage() );
                        completionHandler.onError(null);
                    }
                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getHomeMiniVideo==","componentUuid==="+componentUuid+"=response==" +object.toString());
                            ShortVidioBean bean=new Gson().fromJson(object.toString(), ShortVidioBean.class);
                            // Only code 1000 is posted to the main thread. Other codes and parse
                            // failures produce no callback.
                            if(bean.getCode()==1000){
                                SystemUtils.runOnMainThread(() -> completionHandler.onComplete(bean));
                            }
                        } catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



}
