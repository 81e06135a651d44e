/*
 * Sends the school-page requests (shop info, card list, posts, fans, course list and short videos)
 * as POST form requests through OkHttpUtils. Each request carries a shop uuid and a token taken
 * from UserApiClient and AppCache, or from the caller. Each JSON reply is parsed with Gson into a
 * bean and sorted by its code. Code 1000 goes to the caller's onComplete, code 1004 calls AppCache
 * exitLogin without notifying the handler, and other codes are handled differently by each method.
 * Every handler call is routed through SystemUtils.runOnMainThread, and the class keeps no state
 * beyond the shared instance returned by getInstance.
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.networkrequest.model.FocuseStudentBean;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.OneselfSchoolBean;
import com.seldeno.app.utils.SystemUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**学校链接网络请求统一管理类
 */
public class MySchoolApiClient {


    /**
     * 我的学校主页 - 获取学校信息
     */
    public void getShopInfo(final ShopApiClient.CompletionHandler completionHandler) {
        // Loads the school info for the logged-in user's shop. Only a 1000 reply reaches
        // onComplete, and it gets bean.getData() rather than the whole bean. Transport and parse
        // errors reach the handler as onError(null); other codes produce no callback. The "" +
        // turns a null shop uuid into the text "null".
        OkHttpUtils.post().url(Api.Course_Api_Shop_GetShopInfo)
                .addParams("shopUuid", "" + UserApiClient.getInstance().userInfoBean.getShopUuid())
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                // The exception is dropped, and the handler gets null both here
                                // and in the parse-failure path, so a caller cannot tell a
                                // transport failure from a bad reply.
                                completionHandler.onError(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {

                        try {
                            // Logger.json prints the reply as formatted JSON before parsing, so a
                            // malformed body still shows in the log before the catch below reports
                            // it.
                            Logger.json(object.toString());
                            // A new Gson is built for each reply. Fields missing from the JSON are
                            // left at their defaults in OneselfSchoolBean, so a reply with no code
                            // field reads as 0 and matches neither branch.
                            final OneselfSchoolBean bean = new Gson().fromJson(object.toString(), OneselfSchoolBean.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                // exitLogin is called directly on the callback, not through
                                // runOnMainThread, and the completion handler is not called for
                                // this code at all.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            // A parse failure is printed and reported as onError(null).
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
     * 获取卡片列表
     */
    public void getCardList(int pageNo, final CourseApiClient.CompletionHandler completionHandler) {
        // getUserInfoBean() is read when the call is made, so if the user info is not loaded yet
        // the call throws before any request is sent. Cards are fetched ten per page. When
        // AppCache reports no login, the token field is sent as an empty string instead of the
        // cached token.
        OkHttpUtils.post().url(Api.APP_My_School)
                .addParams("shopUuid", "" + UserApiClient.getInstance().getUserInfoBean().getShopUuid())
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "" + 10)
                .addParams("token", AppCache.getInstance().isLogin() ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // e.toString() includes the exception class as well as the message, unlike
                        // the getMessage() logged by the other requests.
                        Log.i("==getCardList==","=Exception=1=" + e.toString());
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
                            Log.i("==getCardList==","=response==" + object.toString());
                            // The JSON text is parsed into DiscoverCardBean, and only its data
                            // part reaches onComplete below.
                            final DiscoverCardBean bean = new Gson().fromJson(object.toString(), DiscoverCardBean.class);
                            // A code other than 1000 or 1004 is reported as onError(null).
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                // For this code no handler method runs, so a caller waiting for
                                // onComplete or onError gets neither.
                                AppCache.getAppCache().exitLogin();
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
                            // This line runs after the error callback is scheduled and logs under
                            // a different tag from the rest of this method, so a log filter on
                            // ==getCardList== misses it.
                            Log.i("==getSystemCardList==","=Exception=2=" + e.toString());
                        }

                    }
                });
    }


    // ************   我的学校 - 图片  *****************
    /**
     * 发布好友圈 - 图文
     */
    public void publishPicture(String shopUuid, String title,String photos, final UserApiClient.CompletionHandler completionHandler) {
        // shopUuid comes from the caller and is sent unchanged. title and photos are joined with
        // "", so a null title is posted as the text "null". photos is sent as one form field, and
        // its layout is set by the caller.
        OkHttpUtils.post().url(Api.APP_My_School_Add_Friend)
                .addParams("shopUuid", shopUuid)
                .addParams("title", "" + title)
                .addParams("photos", "" + photos)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==publishPicture==","=Exception==" + e.getMessage());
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
                            Log.i("==publishPicture==","=response==" + object.toString());
                            // Only the base reply fields are read here, so any data the server
                            // returns with a publish reply is ignored.
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The whole BaseModel is passed on, not a data part, so
                                        // the caller can read its code and message.
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // A server rejection is reported the same way as a network
                                        // failure, so the server's message never reaches the
                                        // caller here.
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

    /**
     * 删除页面 - 我的好友圈,点赞动态
     */
    public void deleteDynamicState(String courseUuid, final UserApiClient.CompletionHandler completionHandler) {
        // The shop uuid comes from the current user's info at call time and is added without the
        // "" join used elsewhere. courseUuid is passed through as given.
        OkHttpUtils.post().url(Api.APP_My_School_Delelte_Friend)
                .addParams("shopUuid", UserApiClient.getInstance().getUserInfoBean().getShopUuid())
                .addParams("courseUuid",courseUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==deleteDynamicState==","=Exception==" + e.getMessage());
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
                            Log.i("==deleteDynamicState==","=response==" + object.toString());
                            // Parsed as the plain BaseModel, since only the code and message are
                            // used for a delete.
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Unlike publishPicture, a code other than 1000 or 1004
                                        // reaches the handler through onApiError, carrying the
                                        // server's code and message. For example, a reply with
                                        // code 1002 calls onApiError(1002, message).
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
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


    // ************   我的学校 - 粉丝  *****************
    /**
     * 获取页面 - 我的粉丝
     */
    public void fansList(int page, final UserApiClient.CompletionHandler completionHandler) {
        // No pageSize is sent, so the page length is left to the server, unlike getCardList, which
        // sends 10. For example, page 3 posts pageNo=3.
        OkHttpUtils.post().url(Api.APP_My_School_Fans_List)
                .addParams("shopUuid", UserApiClient.getInstance().getUserInfoBean().getShopUuid())
                .addParams("pageNo", "" + page)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==fansList==", "=Exception==" + e.getMessage());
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
                            Log.i("==fansList==", "=response==" + object.toString());
                            // The reply is parsed into FocuseStudentBean, and the whole bean,
                            // paging fields included, goes to onComplete.
                            final FocuseStudentBean bean = new Gson().fromJson(object.toString(), FocuseStudentBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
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

    // ************   我的学校 - 学习地图  *****************
    /**
     * 学习地图列表
     */
    public void getCourseDataList(int pageNo, int courseType, final AppApiClient.CompletionHandler completionHandler) {
        // courseType and pageNo are sent as decimal text. For example, pageNo 2 and courseType 1
        // post pageNo=2 and courseType=1. The shop uuid is read from the current user at call
        // time.
        OkHttpUtils.post().url(Api.APP_My_School_Course_List)
                .addParams("shopUuid",  UserApiClient.getInstance().getUserInfoBean().getShopUuid())
                .addParams("courseType", "" + courseType)
                .addParams("pageNo", "" + pageNo)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseDataList==","=Exception==" + e.getMessage());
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
                            Log.i("==getCourseDataList==","=response==" + object.toString());
                            // The reply is parsed into HomeKnowledgeBean and passed whole to an
                            // AppApiClient handler. This is the only request in the class that
                            // takes that handler type.
                            final HomeKnowledgeBean bean = new Gson().fromJson(object.toString(), HomeKnowledgeBean.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            }
                            else if(bean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }
                            else
                            {
                                // Codes other than 1000 and 1004 are reported as onError(null), as
                                // in some other requests in this class.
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

    // ************   我的学校 - 短视频  *****************
    /**
     * 发布短视频
     */
    public void publishShortVidio(String shopUuid, String title,String videoPath, int videoWidth, int videoHeight, String mediaToken, final UserApiClient.CompletionHandler completionHandler) {
        // Every video field is sent as text. For example, videoWidth 720 and videoHeight 1280 post
        // "720" and "1280". Null videoPath, title or mediaToken become the text "null" through the
        // "" join, while shopUuid is sent unchanged.
        OkHttpUtils.post().url(Api.APP_My_School_Add_Mini_Video)
                .addParams("shopUuid", shopUuid)
                .addParams("videoPath", "" + videoPath)
                .addParams("title", "" + title)
                .addParams("videoWidth", "" + videoWidth)
                .addParams("videoHeight", "" + videoHeight)
                .addParams("mediaToken", "" + mediaToken)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==publishShortVidio==","=Exception==" + e.getMessage());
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
                            Log.i("==publishShortVidio==","=response==" + object.toString());
                            // Only the base reply fields are read, so whatever the server returns
                            // beyond code and message is ignored.
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                AppCache.getAppCache().exitLogin();
                            }else{
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // As in deleteDynamicState, a server rejection reaches
                                        // onApiError with the server's own code and message rather
                                        // than a null error.
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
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


    /**
     * 短视频 - 删除
     */
    public void deleteShortVidio(String courseUuid, final UserApiClient.CompletionHandler completionHandler) {
        // Sends the same shopUuid and courseUuid fields as deleteDynamicState but to the
        // mini-video delete endpoint. The shop uuid is read from the current user at call time.
        OkHttpUtils.post().url(Api.APP_My_School_Add_Mini_Video_Delete)
                .addParams("shopUuid",  UserApiClient.getInstance().getUserInfoBean().getShopUuid())
                .addParams("courseUuid", courseUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logs under the deleteDynamicState tag, so filtering by that tag shows
                        // both delete requests together.
                        Log.i("==deleteDynamicState==","=Exception==" + e.getMessage());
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
                            Log.i("==deleteDynamicState==","=response==" + object.toString());
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if(bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            }else if(bean.getCode() == 1004){
                                // A code other than 1000 or 1004 matches no branch, so the handler
                                // is not called. Only transport and parse failures reach onError
                                // here.
                                AppCache.getAppCache().exitLogin();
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

    /**
     * Created once when the class loads. Because the class has no instance fields, every caller
     * shares this object without sharing any per-request state.
     */
    private static MySchoolApiClient mySchoolApiClient = new MySchoolApiClient();
    public static MySchoolApiClient getInstance() {
        return mySchoolApiClient;
    }
}
