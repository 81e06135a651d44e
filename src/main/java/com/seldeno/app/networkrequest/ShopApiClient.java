/*
 * Wraps shop, teacher, group and course endpoints as asynchronous form POSTs through OkHttpUtils.
 * Each call parses the JSON reply with Gson into a bean and reports the outcome to a
 * CompletionHandler through SystemUtils.runOnMainThread. Every call except getGroupDataList and
 * getCourseDataList sends the cached token from AppCache. Each of those that sends it also treats
 * result code 1004 specially, calling exitLogin in place of any handler call. The class holds no
 * per-request state, so the single shared instance serves all callers and requests may overlap.
 * Several methods take their endpoint URL from the caller instead of from Api.
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.HomeSystemBean;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.networkrequest.model.ShopBarBean;
import com.seldeno.app.networkrequest.model.ShopInfoBean;
import com.seldeno.app.utils.SystemUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ShopApiClient {
    /**
     * The instance is created eagerly and holds no fields, so sharing it across callers carries
     * nothing from one request into the next.
     */
    private static ShopApiClient shopApiClient = new ShopApiClient();
    /**
     * The field is set when the class loads, so no lazy initialisation or locking is needed and
     * every call returns the same object.
     */
    public static ShopApiClient getInstance(){
        return shopApiClient;
    }

    /**
     * What onComplete receives depends on the method. getShopInfo passes the bean's data,
     * getTeacherMain and getShopBar pass its data list, and the paged calls pass the whole bean,
     * so callers must cast to match. In this class onError is always given null, and onApiError is
     * called only by getListenBook and getOfflineCourse, for a rejected reply other than 1004.
     */
    public interface CompletionHandler {
        void onComplete(Object result);
        void onError(JSONObject error);
        void onApiError(int code, String msg);
    }

    /**
     * 获取店铺信息
     * @param shopUuid
     * @param completionHandler
     */
    public void getShopInfo(final String shopUuid, final CompletionHandler completionHandler){
        // Sends the shop id and token to a fixed endpoint. Only a code-1000 reply reaches the
        // handler. Code 1004, any other code, an exception while parsing, or a transport failure
        // all end without any handler call, so a caller gets no signal in those cases.
        OkHttpUtils.post().url(Api.Course_Api_Shop_GetShopInfo)
                .addParams("shopUuid",shopUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getShopInfo==","=response=="+response.toString());
                            // The reply is turned back into a string so Gson can map it onto
                            // ShopInfoBean. A new Gson per reply keeps no parser state between
                            // requests.
                            final ShopInfoBean shopInfoBean = new Gson().fromJson(response.toString(),ShopInfoBean.class);
                            // The bean's code field alone picks the branch. For example,
                            // {"code":1000,...} reaches onComplete with getData(), while
                            // {"code":1004} only ends the session.
                            if(shopInfoBean.getCode() == 1000){
                                // The bean is final so the anonymous handler can capture it.
                                // onComplete is posted through runOnMainThread, not called on the
                                // callback's own path.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(shopInfoBean.getData());
                                    }
                                });
                            }else if(shopInfoBean.getCode() == 1004){
                                // For 1004 the session is ended through AppCache and the
                                // completion handler is not called at all.
                                AppCache.getAppCache().exitLogin();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The transport failure callback has an empty body, so a network error
                    // produces no handler call for this method.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 根据url获取老师的主页
     * @param shopUuid
     * @param teacherMainUrl
     * @param completionHandler
     */
    public void getTeacherMain(final String shopUuid,String teacherMainUrl,final CompletionHandler completionHandler){
        // Posts to the caller-supplied URL and sends shopUuid under the pageUuid key. Unlike
        // getShopInfo, it reports parse exceptions and transport failures to onError(null).
        OkHttpUtils.post().url(teacherMainUrl)
                .addParams("pageUuid",shopUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getTeacherMain==","=response=="+response.toString());
                            final HomeSystemBean homeSystemBean = new Gson().fromJson(response.toString(),HomeSystemBean.class);
                            if(homeSystemBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(homeSystemBean.getDataList());
                                    }
                                });
                            }else if(homeSystemBean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            // Any exception in the try block, including a failed Gson parse, ends
                            // as onError(null) posted through runOnMainThread.
                            e.printStackTrace();
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onError(null);
                                }
                            });
                            Log.i("==getTeacherMain==","=Exception=2="+e.toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception is dropped, so the handler cannot tell a network failure
                        // apart from a parse failure; both arrive as onError(null).
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });
                    }
                });
    }

    /**
     * 获取老师底部横栏信息
     * @param shopUuid
     * @param completionHandler
     */
    public void getShopBar(String shopUuid,final CompletionHandler completionHandler){
        // Follows the same pattern as getShopInfo against a fixed endpoint. Only code 1000 reaches
        // the handler, with the data list. Transport errors and exceptions go unreported.
        OkHttpUtils.post().url(Api.Course_Api_Shop_Get_Shop_Bar)
                .addParams("shopUuid",shopUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // Logger.json pretty-prints the reply, and the Log.i line below writes
                            // it again on a single line.
                            Logger.json(response.toString());
                            Log.i("==getShopBar==","=response=="+response.toString());
                            final ShopBarBean shopBarBean = new Gson().fromJson(response.toString(),ShopBarBean.class);
                            if(shopBarBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(shopBarBean.getDataList());
                                    }
                                });
                            }else if(shopBarBean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The transport failure callback is empty here too, so a failed request leaves
                    // the handler uncalled.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 老师听书的url请求获取
     * @param shopMainUuid
     * @param url
     * @param page
     * @param completionHandler
     */
    public void getListenBook(final String shopMainUuid, final String url, final int page, final CompletionHandler completionHandler){
        // Sends the page as a decimal string, so page 3 becomes "3". This method and
        // getOfflineCourse are the only ones here that route a code other than 1000 and 1004 to
        // onApiError with the server's message.
        OkHttpUtils.post().url(url)
                .addParams("shopUuid",shopMainUuid)
                .addParams("pageNo",page+"")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure logs only the exception message, then reports
                        // onError(null) on the main thread.
                        Log.i("==getListenBook==","=Exception=="+e.getMessage());
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final JSONObject response, int id) {
                        try {
                            Log.i("==getListenBook==","=response=="+response.toString());
                            final HomeKnowledgeBean homeKnowledgeBean = new Gson().fromJson(response.toString(),HomeKnowledgeBean.class);
                            // Three outcomes: code 1000 passes the whole bean to onComplete; 1004
                            // ends the session with no handler call; any other code, say 1002,
                            // becomes onApiError(1002, message).
                            if(homeKnowledgeBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(homeKnowledgeBean);
                                    }
                                });
                            }else if(homeKnowledgeBean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(homeKnowledgeBean.getCode(), homeKnowledgeBean.getMessage());
                                    }
                                });
                            }
                        } catch (JsonSyntaxException e) {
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

    /**
     * 老师的线下活动接口
     * @param shopUuid
     * @param url
     * @param page
     * @param completionHandler
     */
    public void getOfflineCourse(final String shopUuid, final String url, final int page, final CompletionHandler completionHandler){
        // Mirrors getListenBook, with the same parameters, token and three-way code handling, but
        // parses into OfflineBean.
        OkHttpUtils.post().url(url)
                .addParams("shopUuid",shopUuid)
                .addParams("pageNo",page+"")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getOfflineCourse==","=Exception=="+e.getMessage());
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getOfflineCourse==","=response=="+response.toString());
                            final OfflineBean offlineBean = new Gson().fromJson(response.toString(),OfflineBean.class);
                            // Code 1000 passes the whole OfflineBean to onComplete; 1004 ends the
                            // session; any other code goes to onApiError with the bean's code and
                            // message.
                            if(offlineBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(offlineBean);
                                    }
                                });
                            }else if(offlineBean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(offlineBean.getCode(), offlineBean.getMessage());
                                    }
                                });
                            }
                        } catch (JsonSyntaxException e) {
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

    /**
     * 获取圈子的数据列表
     * @param groupUuid
     * @param groupDataListUrl
     * @param pageNo
     * @param completionHandler
     */
    public void getGroupDataList(String groupUuid,String groupDataListUrl,int pageNo,final CompletionHandler completionHandler){
        // Sends no token and fixes the page size at 10. There is no 1004 branch, so any code other
        // than 1000, a parse exception or a transport error all end as onError(null). It reuses
        // HomeKnowledgeBean, the same bean class as getListenBook.
        OkHttpUtils.post().url(groupDataListUrl)
                .addParams("groupUuid",groupUuid)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize","10")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getGroupDataList2==","=Exception=="+e.getMessage());
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // Logger.t tags this output with the method name before
                            // pretty-printing the raw reply.
                            Logger.t("getGroupDataList2").json(response.toString());
                            final HomeKnowledgeBean groupBean = new Gson().fromJson(response.toString(),HomeKnowledgeBean.class);
                            if(groupBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(groupBean);
                                    }
                                });
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onError(null);
                                    }
                                });
                            }
                        } catch (Exception e){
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

    /**
     * 课程下面的推荐好课，与课程的视频
     * @param url
     * @param groupUuid
     * @param pageNo
     * @param completionHandler
     */
    public void getCourseDataList(String url, String groupUuid, String pageNo,final CompletionHandler completionHandler){
        // pageNo is already a String and is sent unchanged. The groupUuid argument is sent under
        // the shopUuid key. No token or page size is added.
        OkHttpUtils.post().url(url)
                .addParams("shopUuid",groupUuid)
                .addParams("pageNo",pageNo)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseDataList1==","=Exception=="+e.getMessage());
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                completionHandler.onError(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getCourseDataList1==","=response=="+response.toString());
                            final HomeKnowledgeBean courseBean = new Gson().fromJson(response.toString(),HomeKnowledgeBean.class);
                            // Same outcome handling as getGroupDataList: the whole bean on code
                            // 1000, otherwise onError(null), with no session handling for 1004.
                            if(courseBean.getCode() == 1000){
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(courseBean);
                                    }
                                });

                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onError(null);
                                    }
                                });

                            }
                        } catch (Exception e) {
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

}
