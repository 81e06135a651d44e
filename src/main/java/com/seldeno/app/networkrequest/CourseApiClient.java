/*
 * Wraps a set of server endpoints named in Api (course and column details, play paths, comments,
 * short videos, cards, feeds, offline classes, collection, click counts and orders) as
 * asynchronous form POSTs through OkHttpUtils, each reporting back through a caller-supplied
 * handler. Once past any early return, each method builds its parameters, usually adding the
 * cached token only when AppCache reports a login. It then attaches a JsonCallback that rebuilds
 * the reply with Gson into a model bean and branches on its code: 1000 leads to the data path,
 * 1004 calls exitLogin, and other codes are handled per method, often with no callback at all. Two
 * list loaders chain one page request after another, collecting into a list held on the single
 * instance until an empty page arrives. The two purchase methods turn an order reply into a WeChat
 * PayReq or a balance result.
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.ApplyListInfoBean;
import com.seldeno.app.networkrequest.model.AudioColumnBean;
import com.seldeno.app.networkrequest.model.AudioPlayerDetailBean;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.CommentInfoBean;
import com.seldeno.app.networkrequest.model.CommentResultBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.networkrequest.model.DynamicStateBean;
import com.seldeno.app.networkrequest.model.OfflineDetailBean;
import com.seldeno.app.networkrequest.model.OrderGetProductInfoBean;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.networkrequest.model.ShortVidioDetailBean;
import com.seldeno.app.networkrequest.model.VideoColumnBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.livelib.model.WeChatModel;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 课程相关接口
 */
public class CourseApiClient {
    /**
     * Callback contract for the methods here that take it. onComplete receives whatever a method
     * chooses to deliver: a data object, a whole bean, a list, a string or null. onError is called
     * with null at every call site in this class, and onApiError receives the server's code and
     * message. Because both error methods have defaults, a caller that overrides only onComplete
     * still sees a toast on failure.
     */
    public interface CompletionHandler {
        //获取回调
        void onComplete(Object obj);

        //错误
        default void onError(JSONObject error) {
            // Fixed text toast. The JSONObject argument is not read, and every caller in this
            // class passes null for it anyway.
            ToastUtils.show("请求失败，请检查网络是否连接");
        }

        //错误
        default void onApiError(int code, String error) {
            // Shows the server's message exactly as given; the code argument is not used. A null
            // message is handed to ToastUtils.show unchanged.
            ToastUtils.show(error);
        }
    }

    /**
     * One eager instance. The paging fields below live on it and record the latest list load;
     * each paging loop carries its own page number and result list.
     */
    private static CourseApiClient courseApiClient = new CourseApiClient();
    /**
     * Starts at 1 and is overwritten by the private getCourseList on every page request, including
     * the final empty page. After a loop that loads pages 1 and 2 and then meets an empty page 3,
     * it holds 3.
     */
    private int pageA = 1;

    /**
     * Always returns the same instance.
     */
    public static CourseApiClient getInstance() {
        // The field is assigned in the static initialiser, so the instance is created when the
        // class loads, and no lazy check or lock is needed here.
        return courseApiClient;
    }

    /**
     * 获取课程详情
     *
     * @param courseUuid
     */
    public void getCourseDetail(String courseUuid, CompletionHandler completionHandler) {
        // courseUuid goes through + "", so a null id is sent as the text "null" rather than
        // throwing. The token is sent as an empty string whenever AppCache reports no login.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Detail)
                .addParams("courseUuid", courseUuid + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure calls onError(null) directly from this callback, not
                        // through runOnMainThread as the success path does.
                        Log.i("==getCourseDetail==", "=Exception=1=" + e.toString());
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // Everything from parsing to dispatch sits inside one try, so any
                        // exception in it ends the request with a log line and no callback.
                        try {
                            Log.i("==getCourseDetail==", "courseUuid" + courseUuid + "=response==" + object.toString());
                            // Gson rebuilds the bean from the JSONObject's text. A reply whose
                            // shape does not fit CourseDetailBean throws here and lands in the
                            // catch below, which only logs.
                            final CourseDetailBean bean = new Gson().fromJson(object.toString(), CourseDetailBean.class);
                            // Only code 1000 reaches the handler, and it receives getData() rather
                            // than the bean. Code 1004 logs the user out, and any other code ends
                            // silently.
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The delivered object is the inner data, so a caller
                                        // casting the Object must expect the data type of
                                        // CourseDetailBean, not the bean itself.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                // No handler call follows exitLogin, so a caller waiting on this
                                // request gets neither onComplete nor onError.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            // Parse or dispatch errors are printed and logged with the
                            // =Exception=2= marker; the handler is not told.
                            e.printStackTrace();
                            Log.i("==getCourseDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }
    /**
     * 获取课程详情
     *
     * @param courseUuid
     */
    public void getCourseDetailByColumn(String courseUuid,String columnUuid, CompletionHandler completionHandler) {
        // Same endpoint as getCourseDetail, with columnUuid sent as well.
        // It is not converted with + "", so a null is handed to addParams as it is.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Detail)
                .addParams("courseUuid", courseUuid + "")
                .addParams("columnUuid", columnUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseDetail==", "=Exception=1=" + e.toString());
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // Response handling matches getCourseDetail: code 1000 hands getData()
                            // to the handler through runOnMainThread, 1004 logs out, and other
                            // codes or parse errors end without a callback. Logs share the
                            // getCourseDetail tag.
                            Log.i("==getCourseDetail==", "courseUuid" + courseUuid + "=response==" + object.toString());
                            final CourseDetailBean bean = new Gson().fromJson(object.toString(), CourseDetailBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCourseDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 获取培训课程详情
     *
     * @param courseUuid
     */
    public void getCourseDetailByTraining(String courseUuid,String trainingUuid, CompletionHandler completionHandler) {
        // Same detail endpoint, now with trainingUuid. Both ids pass through + "", so nulls go out
        // as the text "null", whereas the column variant passes columnUuid raw.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Detail)
                .addParams("courseUuid", courseUuid + "")
                .addParams("trainingUuid", trainingUuid + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only this method's transport-error log uses the getCourseTraining tag.
                        // Its response logs share the getCourseDetail tag with the other two
                        // detail calls, so filtering logs by tag mixes the three.
                        Log.i("==getCourseTraining==", "=Exception=1=" + e.toString());
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseDetail==", "courseUuid" + courseUuid + "=response==" + object.toString());
                            // The reply is parsed as CourseDetailBean like the other two detail
                            // calls, so all three depend on the same model shape.
                            final CourseDetailBean bean = new Gson().fromJson(object.toString(), CourseDetailBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCourseDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }
    /**
     * Short-video detail: courseUuid is passed to addParams as it is, with no + "" or blank check.
     * The reply is parsed as ShortVidioDetailBean.
     */
    public void getShortVidioDetail(String courseUuid, CompletionHandler completionHandler) {
        OkHttpUtils.post()
                .url(Api.Course_Api_Mini_Video_Detail)
                .addParams("courseUuid", courseUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getShortVidioDetail==", "=Exception=1=" + e.toString());
                        // Called straight from the transport callback, as in the course detail
                        // calls.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getShortVidioDetail==", "=response==" + object.toString());
                            final ShortVidioDetailBean bean = new Gson().fromJson(object.toString(), ShortVidioDetailBean.class);
                            // Code 1000 delivers getData() through runOnMainThread. Code 1004 logs
                            // out, and other codes or parse failures produce no callback.
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getShortVidioDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 获取播放的视频链接
     *
     * @param courseUuid
     */
    public void getCourseCideoPath(String courseUuid, String courseType, CompletionHandler completionHandler) {
        // Collapses column types into item types before the request. A courseType equal to 视频专栏's
        // or 视频's type is sent as 视频's type, and one equal to 音频专栏's, 音频's or 每日听见's type is sent
        // as 音频's type. Any other number goes out unchanged. Integer.valueOf throws
        // NumberFormatException for null or non-numeric text, and that exception leaves this
        // method before any request is made.
        if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.视频.getType()) {
            courseType = String.valueOf(EeumType.ProductType.视频.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() || Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
            courseType = String.valueOf(EeumType.ProductType.音频.getType());
        }
        // The server sees the normalised courseType; courseUuid is passed raw.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Cideo_Path)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseCideoPath==", "=Exception=1=" + e.toString());
                        // Transport failure reaches onError(null) directly, logged under the
                        // getCourseCideoPath tag.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseCideoPath==", "=response==" + object.toString());
                            // Parsed as VideoPathBean, the same model used by the overload below
                            // and by getCourseColumnVideoPath.
                            final VideoPathBean bean = new Gson().fromJson(object.toString(), VideoPathBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Unlike the detail calls, the whole VideoPathBean is
                                        // delivered, so the caller reads the code, message and
                                        // payload from it.
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else if (bean.getCode() == 1001) {
                                // Code 1001 only toasts the message, with + "" turning a null
                                // message into "null". The handler is not called for 1001, nor for
                                // any code other than 1000.
                                ToastUtils.show(bean.getMessage() + "");
                            }
                        } catch (Exception e) {
                            // A parse failure is printed only; there is no log line or callback on
                            // this path.
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 获取播放的视频链接
     *
     * @param courseUuid
     */
    public void getCourseCideoPath(String courseUuid, String courseType,String trainingUuid, CompletionHandler completionHandler) {
        // Overload that also sends trainingUuid. The type mapping is the same as in the shorter
        // form, so the same NumberFormatException precondition on courseType applies.
        if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.视频.getType()) {
            courseType = String.valueOf(EeumType.ProductType.视频.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() || Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
            courseType = String.valueOf(EeumType.ProductType.音频.getType());
        }
        // trainingUuid is passed raw, so a null is handed to addParams as it is.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Cideo_Path)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("trainingUuid", trainingUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This variant's onError goes straight to the handler without logging the
                        // exception first.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseCideoPath==", "=response==" + object.toString());
                            // From here on, response handling is the same as in the shorter
                            // overload: the whole bean on 1000, logout on 1004, a toast on 1001,
                            // and silence otherwise.
                            final VideoPathBean bean = new Gson().fromJson(object.toString(), VideoPathBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });

                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else if (bean.getCode() == 1001) {
                                // The 1001 toast is shown from the response callback itself, not
                                // through runOnMainThread.
                                ToastUtils.show(bean.getMessage() + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取课程评论
     *
     * @param courseUuid
     * @param pageNo
     * @param commentUuid
     * @param completionHandler
     */
    public void getCommentList(String courseUuid, String courseType, String pageNo, String commentUuid, CompletionHandler completionHandler) {
        // Same type mapping as the path calls, so a 视频专栏 value and a 视频 value fetch comments under
        // the same type. Non-numeric or null courseType throws before any request.
        if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.视频.getType()) {
            courseType = String.valueOf(EeumType.ProductType.视频.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() || Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
            courseType = String.valueOf(EeumType.ProductType.音频.getType());
        }
        // pageNo is already a String, so + "" changes only null, into "null". commentUuid and
        // courseUuid are sent raw.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Comment_List)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("pageNo", pageNo + "")
                .addParams("commentUuid", commentUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCommentList==", "=Exception=1=" + e.toString());
                        // Unlike most error paths here, the transport failure is posted through
                        // runOnMainThread, matching how this method reports success and API
                        // errors.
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
                            Log.i("==getCommentList==", "=response==" + object.toString());
                            // Parsed as CommentBean; a shape mismatch throws into the catch, which
                            // reports onError.
                            final CommentBean bean = new Gson().fromJson(object.toString(), CommentBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The full CommentBean is delivered, not just its data, so
                                        // the caller reads its list and any other fields from it.
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Codes other than 1000 and 1004 go to onApiError with the
                                // server's code and message. With the default handler, that
                                // becomes a toast of the message.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCommentList==", "=Exception=2=" + e.toString());
                            // A parse failure also reports onError on the main thread. The caller
                            // hears back on every path except code 1004.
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
     * 添加评论
     *
     * @param courseUuid
     * @param content
     * @param commentUuid
     * @param completionHandler
     */
    public void addComment(String courseUuid, String courseType, String content, String commentUuid,String columnUuid, CompletionHandler completionHandler) {
        // Same courseType mapping as getCommentList, so a comment is posted under the same type
        // its list is fetched with.
        if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.视频.getType()) {
            courseType = String.valueOf(EeumType.ProductType.视频.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() || Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
            courseType = String.valueOf(EeumType.ProductType.音频.getType());
        }
        // Unlike most calls here, the token is read without the isLogin check, so whatever
        // getToken returns is sent even when logged out. content, commentUuid and columnUuid go
        // through unchanged.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Comment_Add_Comment)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("content", content)
                .addParams("commentUuid", commentUuid)
                .addParams("columnUuid", columnUuid)
                .addParams("token", (AppCache.getInstance().getToken()))
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==addComment==", "=Exception=1=" + e.toString());
                        // Transport failure calls onError(null) directly from the callback.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==addComment==", "=response==" + object.toString());
                            // Parsed as CommentResultBean, a model used only by this method here.
                            final CommentResultBean bean = new Gson().fromJson(object.toString(), CommentResultBean.class);
                            // Both 1000 and 1017 take the delivery path and hand the whole
                            // CommentResultBean to the handler, so a caller tells them apart with
                            // getCode().
                            if (bean.getCode() == 1000 || bean.getCode() == 1017) {
                                SystemUtils.runOnMainThread(() -> {
                                    completionHandler.onComplete(bean);
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Other codes show the message directly from the response
                                // callback, not through runOnMainThread, and the handler is not
                                // called.
                                ToastUtils.show(bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure is logged and printed with no callback, so a caller
                            // waiting on the post hears nothing.
                            Log.i("==addComment==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }


    /**
     * 评论详情
     *
     * @param commentUuid
     * @param completionHandler
     */
    public void getCommentInfo(String commentUuid, CompletionHandler completionHandler) {
        // Also sends the token without an isLogin check. Only code 1000 reaches the handler, and
        // it receives getData().
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Comment_info)
                .addParams("commentUuid", commentUuid)
                .addParams("token", (AppCache.getInstance().getToken()))
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCommentInfo==", "=Exception=1=" + e.toString());
                        // Transport failure reaches onError(null) directly; parse failures and
                        // unhandled codes give no callback.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCommentInfo==", "=response==" + object.toString());
                            final CommentInfoBean bean = new Gson().fromJson(object.toString(), CommentInfoBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCommentInfo==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }


    /**
     * 音频专栏详情
     *
     * @param columnUuid
     * @param companyUuid
     * @param completionHandler
     */
    public void getAudioColumnDetail(String columnUuid, String companyUuid, CompletionHandler completionHandler) {
        // companyUuid is replaced with an empty string when SystemUtils.isNotBlank rejects it,
        // while columnUuid is sent raw. The video and PDF column calls below convert columnUuid
        // with + "" instead.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Audio_Column_Detail)
                .addParams("columnUuid", columnUuid)
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getAudioDetail==", "=Exception=1=" + e.toString());
                        // Logged under the getAudioDetail tag, then onError(null) is called
                        // directly.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getAudioDetail==", "=response==" + object.toString());
                            // Parsed as AudioColumnBean, the same model used by
                            // getAudioListenViewDetail and getListenViewDetail. Only its data is
                            // delivered.
                            final AudioColumnBean bean = new Gson().fromJson(object.toString(), AudioColumnBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getAudioDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 视频专栏详情
     *
     * @param columnUuid
     * @param companyUuid
     * @param completionHandler
     */
    public void getVideoColumnDetail(String columnUuid, String companyUuid, CompletionHandler completionHandler) {
        // Video column detail. A null columnUuid becomes "null" through + "", and a blank
        // companyUuid is sent as an empty string.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Video_Column_Detail)
                .addParams("columnUuid", columnUuid + "")
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getVide==", "=Exception=1=" + e.toString());
                        // The getVide tag is shared with getPdfColumnDetail, so log lines from the
                        // two calls look alike.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getVide==", "=response==" + object.toString());
                            // Parsed as VideoColumnBean; code 1000 delivers getData() through
                            // runOnMainThread, 1004 logs out, and other codes end silently.
                            final VideoColumnBean bean = new Gson().fromJson(object.toString(), VideoColumnBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getVide==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * PDF专栏详情
     *
     * @param columnUuid
     * @param companyUuid
     * @param completionHandler
     */
    public void getPdfColumnDetail(String columnUuid, String companyUuid, CompletionHandler completionHandler) {
        // The PDF column reply is parsed with VideoColumnBean, the same model as the video column,
        // so this endpoint's reply has to fit that shape or Gson throws into the catch and no
        // callback follows.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Pdf_Column_Detail)
                .addParams("columnUuid", columnUuid + "")
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getVide==", "=Exception=1=" + e.toString());
                        // Same getVide tag and direct onError(null) as the video column call.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getVide==", "=response==" + object.toString());
                            // The same bean type means onComplete delivers the same data type as
                            // getVideoColumnDetail, and callers can share handling.
                            final VideoColumnBean bean = new Gson().fromJson(object.toString(), VideoColumnBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getVide==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 获取专栏下课程的视频链接
     *
     * @param columnUuid
     * @param companyUuid
     * @param completionHandler
     */
    public void getCourseColumnVideoPath(String courseUuid, String columnUuid, String courseType, String companyUuid, CompletionHandler completionHandler) {
        // Same type mapping as the other path calls, with the same NumberFormatException
        // precondition. The request adds columnUuid and a blank-checked companyUuid and targets
        // the column video path endpoint.
        if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.视频.getType()) {
            courseType = String.valueOf(EeumType.ProductType.视频.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() || Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() || Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType()) {
            courseType = String.valueOf(EeumType.ProductType.音频.getType());
        }
        // courseUuid, columnUuid and the mapped courseType are sent raw; only companyUuid is
        // blank-checked.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Video_Column_Video_Path)
                .addParams("courseUuid", courseUuid)
                .addParams("columnUuid", columnUuid)
                .addParams("courseType", courseType)
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseCideoPath==", "=Exception=1=" + e.toString());
                        // Reuses the getCourseCideoPath log tag, so these lines mix with those of
                        // the plain path calls.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseCideoPath==", "=response==" + object.toString());
                            // Parsed as VideoPathBean like getCourseCideoPath.
                            final VideoPathBean bean = new Gson().fromJson(object.toString(), VideoPathBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Delivers the whole VideoPathBean like
                                        // getCourseCideoPath, but code 1001 gets no toast here;
                                        // any code besides 1000 and 1004 ends silently.
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCourseCideoPath==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * Accumulated result of the latest getCourseList started from page 1. Each start from page 1
     * gets a new list, so a later load does not clear a list an earlier caller received.
     */
    private List<VidioChapterBean.VidioChapter> courseDataList = new ArrayList<>();

    /**
     * 获取课程列表
     *
     * @param columnUuid  专栏id
     * @param companyUuid
     * @param page
     * @param completionHandler
     */
    public void getCourseList(String columnUuid, String columnType, String companyUuid, int page, UserApiClient.CompletionHandler completionHandler) {
        // Only a start from page 1 swaps in a new list. A call with a later page appends to
        // whatever list the previous load left in courseDataList.
        if (page == 1)
            courseDataList = new ArrayList<>();
        // Hands the list to the private loop, which carries it as a parameter through every
        // following page request.
        getCourseList(columnUuid, columnType, companyUuid, page, courseDataList, completionHandler);
    }

    /**
     * One step of the paging loop: it posts a request for page, and the response either appends
     * the items and calls itself for page + 1 or, on an empty page, delivers the list. Pages are
     * fetched one after another, never in parallel. Example: pages 1 and 2 return 10 and 4 items
     * and page 3 is empty, so three requests go out and onComplete gets one list of 14.
     */
    private void getCourseList(String columnUuid, String columnType, String companyUuid, int page, List<VidioChapterBean.VidioChapter> dataList, UserApiClient.CompletionHandler completionHandler) {
        // pageA records the page being requested.
        pageA = page;
        // columnType and columnUuid are sent raw and companyUuid is blank-checked. No sort
        // parameter is sent, unlike in getCourseListNew.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Liset)
                .addParams("columnUuid", columnUuid)
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("pageNo", page + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .addParams("columnType", columnType)
                .build()
                .execute(new JsonCallback() {
                    // A transport failure on any page ends the whole loop here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseList==", "=getCourseListException=1=" + e.toString());
                        // The items already collected are not delivered on this path. The null
                        // check lets callers pass no handler.
                        if (completionHandler != null)
                            completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseList==", "=getCourseListresponse==" + object.toString());
                            // Each page is parsed on its own; the accumulated state lives only in
                            // dataList.
                            VidioChapterBean bean = new Gson().fromJson(object.toString(), VidioChapterBean.class);
                            if (bean.getCode() == 1000) {
                                // getDataList() is read without a null check, so a reply without a
                                // list throws into the catch, which ends the loop with no
                                // callback.
                                if (bean.getDataList().size() != 0) {
                                    if (page == 1)
                                        dataList.clear();
                                    // addAll keeps server order, and pages are appended in request
                                    // order, so the final list reads page 1 first.
                                    dataList.addAll(bean.getDataList());
                                    // The next page is page + 1 for this call's column, collected
                                    // into this loop's own list.
                                    getCourseList(columnUuid, columnType, companyUuid, page + 1, dataList, completionHandler);
                                } else {
                                    // An empty page ends the loop; if that page is page 1, the
                                    // list delivered is empty rather than null.
                                    if (page == 1)
                                        dataList.clear();
                                    Log.i("==getCourseList==", "=getCourseListresponse==" + object.toString());
                                    // Delivered straight from the response callback, without
                                    // runOnMainThread, as the same list object the loop was given
                                    // at its start.
                                    if (completionHandler != null)
                                        completionHandler.onComplete(dataList);
                                }

                            } else if (bean.getCode() == 1004) {
                                // Code 1004 logs out and stops the loop; other codes stop it with
                                // no callback at all.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure on any page also ends the loop silently, dropping
                            // the pages gathered so far.
                            Log.i("==getCourseList==", "=ExceptiongetCourseList=2=" + e.toString());
                        }
                    }
                });
    }
    /**
     * 获取课程列表
     *
     * @param columnUuid  专栏id
     * @param companyUuid
     * @param page
     * @param completionHandler
     */
    public void getCourseListNew(String columnUuid, String columnType, String companyUuid, int page, int sortType, UserApiClient.CompletionHandler completionHandler) {
        // Single-page variant: one request for the given page with sortType added, and the caller
        // does its own paging. Nothing is accumulated and no instance field is touched.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Liset)
                .addParams("columnUuid", columnUuid)
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("pageNo", page + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .addParams("columnType", columnType)
                .addParams("sortType", sortType + "")
                .build()
                .execute(new JsonCallback() {
                    // Same null-checked error report as the looping form.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getCourseList==", "=getCourseListException=1=" + e.toString());
                        if (completionHandler != null)
                            completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getCourseList==", "=getCourseListresponse==" + object.toString());
                            // Parsed into the same VidioChapterBean as the looping form.
                            VidioChapterBean bean = new Gson().fromJson(object.toString(), VidioChapterBean.class);
                            if (bean.getCode() == 1000) {
                                // The whole VidioChapterBean is delivered directly from the
                                // response callback, so the caller reads the page's list from it.
                                completionHandler.onComplete(bean);


                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else if (completionHandler != null) {
                                // Codes other than 1000 and 1004 reach onApiError when a handler
                                // is given.
                                completionHandler.onApiError(bean.getCode(), bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getCourseList==", "=ExceptiongetCourseList=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 获取专栏下的课程详情
     *
     * @param columnUuid
     * @param completionHandler
     */
    public void getAudioListenViewDetail(String columnUuid, CompletionHandler completionHandler) {
        // Column detail against the audio listen view endpoint. columnUuid is sent raw and there
        // is no companyUuid, unlike in getAudioColumnDetail.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Audio_Listen_View_Detail)
                .addParams("columnUuid", columnUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getAudioListen==", "=Exception=1=" + e.toString());
                        // Called directly from the callback. Parse failures in this method produce
                        // no callback, unlike in getListenViewDetail.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getAudioListen==", "=response==" + object.toString());
                            final AudioColumnBean bean = new Gson().fromJson(object.toString(), AudioColumnBean.class);
                            // Code 1000 delivers the AudioColumnBean's data through
                            // runOnMainThread; 1004 logs out.
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getAudioListen==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 音频播放页面接口
     *
     * @param columnUuid
     * @param courseUuid
     * @param courseType
     * @param completionHandler
     */
    public void getAudioPlayerDetail(String columnUuid, String courseUuid, Integer courseType, String companyUuid, CompletionHandler completionHandler) {
        // courseType is an Integer, so + "" sends "null" for a null type. No type mapping is
        // applied here, unlike in the path and comment calls.
        OkHttpUtils.post()
                .url(Api.AUDIO_PLAYER_DETAIL)
                .addParams("columnUuid", columnUuid)
                .addParams("courseUuid", courseUuid)
                .addParams("companyUuid", (SystemUtils.isNotBlank(companyUuid)) ? companyUuid : "")
                .addParams("courseType", courseType + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure calls onError(null) without logging.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // This method logs nothing; the bean is parsed straight away.
                            final AudioPlayerDetailBean bean = new Gson().fromJson(object.toString(), AudioPlayerDetailBean.class);
                            if (bean.getCode() == 1000) {
                                // Code 1000 delivers getData() through a runOnMainThread lambda.
                                SystemUtils.runOnMainThread(() -> {
                                    completionHandler.onComplete(bean.getData());
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Other codes show the message from the response callback without
                                // calling the handler. A parse failure only prints the stack
                                // trace.
                                ToastUtils.show(bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Result list for the listen-course loop. It is swapped for a new list whenever
     * getListenCourseList starts from page 1, and plays the same role for that loop that
     * courseDataList plays for getCourseList.
     */
    private List<VidioChapterBean.VidioChapter> courseDataListAL = new ArrayList<>();
    /**
     * Overwritten with the page number of every request the loop sends, including the final empty
     * one. After pages 1, 2 and an empty page 3, it holds 3.
     */
    private int pageAL = 1;
    /**
     * These hold the column id and type of the latest call; the recursive call uses its own
     * arguments, so each loop keeps requesting pages for its own column.
     */
    private String columnUuidAL;
    private String columnTypeAL;

    /**
     * Public entry for the listen-course loop. Its parameters shadow the AL fields of the same
     * name, so inside this method those names refer to the arguments.
     */
    public void getListenCourseList(String columnUuidAL, String columnTypeAL, int page, UserApiClient.CompletionHandler completionHandler) {
        if (page == 1)
            courseDataListAL = new ArrayList<>();
        // A later page appends to the list left by the previous load, as in getCourseList.
        getListenCourseList(columnUuidAL, columnTypeAL, page, courseDataListAL, completionHandler);
    }

    /**
     * Same loop as the private getCourseList, but against the listen course list endpoint and with
     * no companyUuid. Before each request it records the page, column id and type in the instance
     * fields.
     */
    private void getListenCourseList(String columnUuidAL, String columnTypeAL, int page, List<VidioChapterBean.VidioChapter> dataList, UserApiClient.CompletionHandler completionHandler) {
        pageAL = page;
        // this. is needed because the parameters shadow the fields; without it, each assignment
        // would write a parameter to itself and the fields would never change.
        this.columnUuidAL = columnUuidAL;
        this.columnTypeAL = columnTypeAL;
        // columnUuid and columnType are sent raw, with pageNo as text.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Audio_Listen_Course_List)
                .addParams("columnUuid", columnUuidAL)
                .addParams("pageNo", page + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .addParams("columnType", columnTypeAL)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getListenCourseList==", "=getCourseListException=1=" + e.toString());
                        // A failure on any page ends the loop with onError(null); the pages
                        // already collected are not delivered.
                        if (completionHandler != null)
                            completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==getListenCourseList==", "=getCourseListresponse1==" + object.toString());
                            // Each reply is parsed as VidioChapterBean, the same model the course
                            // list loop uses.
                            VidioChapterBean bean = new Gson().fromJson(object.toString(), VidioChapterBean.class);
                            if (bean.getCode() == 1000) {
                                // getDataList() is read without a null check. A reply without the
                                // list throws into the catch, and the loop ends silently.
                                if (bean.getDataList().size() != 0) {
                                    if (page == 1)
                                        dataList.clear();
                                    // Items append in page order, so with 8 items on page 1 and 3
                                    // on page 2 the list ends with 11, page 1's first.
                                    dataList.addAll(bean.getDataList());
                                    // The next page is page + 1 for this call's column, collected
                                    // into this loop's own list.
                                    getListenCourseList(columnUuidAL, columnTypeAL, page + 1, dataList, completionHandler);
                                } else {
                                    if (page == 1)
                                        dataList.clear();
                                    Log.i("==getListenCourseList==", "=getCourseListresponse1==" + object.toString());
                                    // Delivered on the network callback thread, and this loop's
                                    // list itself is passed.
                                    if (completionHandler != null)
                                        completionHandler.onComplete(dataList);
                                }


                            } else if (bean.getCode() == 1004) {
                                // Codes other than 1000 and 1004 stop the loop with no callback.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getListenCourseList==", "=ExceptiongetCourseList=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * Single-page form of the listen list: one request, the whole bean delivered on code 1000, no
     * accumulation and no field writes.
     */
    public void getListenCourseListNew(String columnUuid, String columnType, int page, UserApiClient.CompletionHandler completionHandler) {
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Audio_Listen_Course_List)
                .addParams("columnUuid", columnUuid)
                .addParams("pageNo", page + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .addParams("columnType", columnType)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getListenCourseList==", "=getCourseListException=1=" + e.toString());
                        if (completionHandler != null)
                            completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // Logs reuse the getListenCourseList tag of the looping form.
                            Log.i("==getListenCourseList==", "=getCourseListresponse1==" + object.toString());
                            VidioChapterBean bean = new Gson().fromJson(object.toString(), VidioChapterBean.class);
                            if (bean.getCode() == 1000) {
                                // On code 1000 the bean goes to onComplete straight from the
                                // response callback. Other codes except 1004 give no callback.
                                completionHandler.onComplete(bean);
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==getListenCourseList==", "=ExceptiongetCourseList=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 购买课程价格信息
     *
     * @param productUuid
     * @param productType
     * @param completionHandler
     */
    public void orderGetProductInfo(String productUuid, String productType, CompletionHandler completionHandler) {
        // Logs both ids before sending; the same productUuid is appended to the error and response
        // logs too.
        Log.i("==orderGetProductInfo==", "=productUuid==" + productUuid + "==productType==" + productType);
        // Both ids go through + "", so nulls become "null".
        OkHttpUtils.post()
                .url(Api.Course_Api_Order_Get_Product_Info)
                .addParams("productUuid", productUuid + "")
                .addParams("productType", productType + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==orderGetProductInfo==", "=Exception=1=" + e.toString() + "==productUuid==" + productUuid);
                        // Transport failure calls onError(null) directly.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            Log.i("==orderGetProductInfo==", "=response==" + object.toString() + "==productUuid==" + productUuid);
                            // Parsed as OrderGetProductInfoBean; only code 1000 delivers, with
                            // getData() through runOnMainThread.
                            final OrderGetProductInfoBean bean = new Gson().fromJson(object.toString(), OrderGetProductInfoBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("==orderGetProductInfo==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 调起微信支付
     *
     * @param linkMainPhone
     * @param linkMainName
     * @param receiveCouponUuid
     * @param productUuid
     * @param productType
     * @param payType
     * @param paymentPageActivity
     * @param completionHandler
     */
    public void getWechatBuyProduct(String linkMainName, String linkMainPhone, String receiveCouponUuid, String productUuid, String productType, int payType, PaymentPageActivity paymentPageActivity, CompletionHandler completionHandler) {
        // Creates an order and starts payment. Contact name and phone, coupon, product, payType
        // and the device id from AppCache.getImei() are sent, each through + "", so nulls become
        // "null". What happens next depends on the reply code and on payType.
        OkHttpUtils.post()
                .url(Api.Course_Api_Order_Wechat_Buy_Product)
                .addParams("contactTel", linkMainPhone + "")
                .addParams("contactName", linkMainName + "")
                .addParams("receiveCouponUuid", receiveCouponUuid + "")
                .addParams("productUuid", productUuid + "")
                .addParams("productType", productType + "")
                .addParams("payType", payType + "")
                .addParams("equipid", AppCache.getInstance().getImei() + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure is reported through runOnMainThread.
                        Log.i("==getWechatBuyProduct==", "=Exception=1=" + e.toString());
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
                            Log.i("结算台", "接口调用==" + receiveCouponUuid);
                            Log.i("==getWechatBuyProduct==", "=response==" + object.toString() + "==contactTel=" + linkMainPhone + "==linkMainName==" + linkMainName);
                            final WeChatModel bean = new Gson().fromJson(object.toString(), WeChatModel.class);
                            // Code 1000 branches on payType inside runOnMainThread. Code 1006
                            // calls onComplete(null), 1004 logs out, and 1001 calls onError(null)
                            // and then toasts; these three run straight from the response
                            // callback. Other codes produce nothing.
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // WeChat path: getWechatinfo() holds a JSON string that is
                                        // parsed into a PayReq and sent through the WeChat
                                        // OpenSDK. The handler is not called on this path.
                                        if (payType == EeumType.PayType.微信.getType()) {
                                            JSONObject json = null;
                                            String ss = bean.getWechatinfo();
                                            try {
                                                // A malformed wechatinfo or any absent key throws
                                                // JSONException, which is only printed. In that case
                                                // no request reaches WeChat and the handler hears
                                                // nothing.
                                                json = new JSONObject(ss);
                                                final String appId = json.getString("appId");
                                                Log.i("==getWechatBuyProduct==", "=appId==" + appId);
                                                // The app id from the reply is stored in PayConfig
                                                // before the request is built, and the same id is
                                                // used to create the API object that sends it.
                                                PayConfig.setWXAPPID(appId);
                                                PayReq request = new PayReq();

                                                request.appId = appId;
                                                request.partnerId = json.getString("partnerId");
                                                request.prepayId = json.getString("prepayId");
                                                request.nonceStr = json.getString("nonceStr");
                                                request.timeStamp = json.getString("timeStamp");
                                                // The reply's "package" key fills packageValue and
                                                // "paySign" fills sign; the other fields keep their
                                                // key names.
                                                request.packageValue = json.getString("package");
                                                request.sign = json.getString("paySign");
                                                request.extData = "app data"; // optional
                                                // The activity passed in is the context for
                                                // createWXAPI. The request is sent on the same
                                                // runOnMainThread pass that parsed it.
                                                WXAPIFactory.createWXAPI(paymentPageActivity, appId).sendReq(request);
                                            } catch (JSONException el) {
                                                el.printStackTrace();
                                            }
                                        } else if (payType == EeumType.PayType.余额.getType()) {
                                            // Balance path: the wechatinfo string itself,
                                            // unparsed, is delivered to onComplete. A payType
                                            // matching neither 微信 nor 余额 does nothing.
                                            completionHandler.onComplete(bean.getWechatinfo());
                                        }

                                    }
                                });
                            } else if (bean.getCode() == 1006) {
                                // Code 1006 delivers onComplete(null) directly from the response
                                // callback, so a handler's onComplete must accept null.
                                completionHandler.onComplete(null);
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else if (bean.getCode() == 1001) {
                                // onError(null) comes before the toast. With the default onError,
                                // the user sees the fixed network toast followed by the server's
                                // message.
                                completionHandler.onError(null);
                                ToastUtils.show(bean.getMessage() + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or other failure in the response is reported as onError
                            // through runOnMainThread.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onError(null);
                                }
                            });
                            Log.i("==getWechatBuyProduct==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 调起微信支付
     *
     * @param linkMainPhone
     * @param linkMainName
     * @param receiveCouponUuid
     * @param productUuid
     * @param productType
     * @param payType
     * @param paymentPageActivity
     * @param completionHandler
     */
    public void getWechatBuyProduct(String linkMainName, String linkMainPhone, String receiveCouponUuid, String productUuid, String productType, int payType, AppCompatActivity paymentPageActivity, CompletionHandler completionHandler) {
        // Same request and branches as the PaymentPageActivity overload; only the context type
        // differs. Here any AppCompatActivity is accepted and passed to createWXAPI.
        OkHttpUtils.post()
                .url(Api.Course_Api_Order_Wechat_Buy_Product)
                .addParams("contactTel", linkMainPhone + "")
                .addParams("contactName", linkMainName + "")
                .addParams("receiveCouponUuid", receiveCouponUuid + "")
                .addParams("productUuid", productUuid + "")
                .addParams("productType", productType + "")
                .addParams("payType", payType + "")
                .addParams("equipid", AppCache.getInstance().getImei() + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getWechatBuyProduct==", "=Exception=1=" + e.toString());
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
                            Log.i("结算台", "接口调用==" + receiveCouponUuid);
                            Log.i("==getWechatBuyProduct==", "=response==" + object.toString() + "==contactTel=" + linkMainPhone + "==linkMainName==" + linkMainName);
                            final WeChatModel bean = new Gson().fromJson(object.toString(), WeChatModel.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Same payType branching as the other overload: 微信 builds
                                        // and sends a PayReq, and 余额 delivers the raw string.
                                        if (payType == EeumType.PayType.微信.getType()) {
                                            JSONObject json = null;
                                            String ss = bean.getWechatinfo();
                                            try {
                                                json = new JSONObject(ss);
                                                final String appId = json.getString("appId");
                                                Log.i("==getWechatBuyProduct==", "=appId==" + appId);
                                                PayConfig.setWXAPPID(appId);
                                                PayReq request = new PayReq();

                                                request.appId = appId;
                                                request.partnerId = json.getString("partnerId");
                                                request.prepayId = json.getString("prepayId");
                                                request.nonceStr = json.getString("nonceStr");
                                                request.timeStamp = json.getString("timeStamp");
                                                request.packageValue = json.getString("package");
                                                request.sign = json.getString("paySign");
                                                request.extData = "app data"; // optional
                                                WXAPIFactory.createWXAPI(paymentPageActivity, appId).sendReq(request);
                                            } catch (JSONException el) {
                                                el.printStackTrace();
                                            }
                                        } else if (payType == EeumType.PayType.余额.getType()) {
                                            // The balance result is the unparsed wechatinfo
                                            // string.
                                            completionHandler.onComplete(bean.getWechatinfo());
                                        }

                                    }
                                });
                            } else if (bean.getCode() == 1006) {
                                // As in the other overload, code 1006 yields onComplete(null)
                                // outside runOnMainThread.
                                completionHandler.onComplete(null);
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else if (bean.getCode() == 1001) {
                                // onError(null) precedes the toast here too.
                                completionHandler.onError(null);
                                ToastUtils.show(bean.getMessage() + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onError(null);
                                }
                            });
                            Log.i("==getWechatBuyProduct==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * app-发现-店铺-短视频
     *
     * @param pageNo
     * @param completionHandler
     */
    public void getShortVidioData(int pageNo, String shopUuid, CompletionHandler completionHandler) {
        // Shop short-video page: shopUuid goes through + "" and pageNo as text. Unlike the course
        // calls above, both transport and parse failures are reported through runOnMainThread.
        // Codes other than 1000 and 1004 still end silently.
        OkHttpUtils.post()
                .url(Api.Course_Api_Shop_Mini_Video_List)
                .addParams("shopUuid", shopUuid + "")
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getShortVidioData==", "=Exception=1=" + e.toString());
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
                            Log.i("==getShortVidioData==", "=response==" + object.toString());
                            // Parsed as ShortVidioBean, the model shared with
                            // getShortVidioSystemData and loadMoreMiniVideoList.
                            final ShortVidioBean bean = new Gson().fromJson(object.toString(), ShortVidioBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Delivers getData() of the ShortVidioBean, whereas
                                        // loadMoreMiniVideoList delivers the whole bean of the
                                        // same type.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures are reported as onError as well, so a caller hears
                            // back on every path except 1004 and unhandled codes.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    completionHandler.onError(null);
                                }
                            });
                            Log.i("==getShortVidioData==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * app-发现-短视频
     *
     * @param completionHandler
     */
    public void getShortVidioSystemData(int pageNo, CompletionHandler completionHandler) {
        // Same shape as getShortVidioData without a shop, against the discovery short-video list.
        // Only pageNo and the token are sent.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_ShortVidio_System_List)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getShortVidioSystem==", "=Exception=1=" + e.toString());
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
                            Log.i("==getShortVidioSystem==", "=response==" + object.toString());
                            // Code 1000 delivers getData(); 1004 logs out; other codes give no
                            // callback.
                            final ShortVidioBean bean = new Gson().fromJson(object.toString(), ShortVidioBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getShortVidioSystem==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 线下课报名列表
     *
     * @param planUuid
     * @param pageNo
     * @param completionHandler
     */
    public void getApplyListData(String planUuid, int pageNo, CompletionHandler completionHandler) {
        // Sign-up list for planUuid by page. This method reports every outcome except 1004: the
        // data list, onApiError, or onError.
        OkHttpUtils.post()
                .url(Api.Home_Component_Apply_List)
                .addParams("planUuid", planUuid)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getApplyListData==", "=Exception=1=" + e.toString());
                        // Transport failure is posted through runOnMainThread.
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
                            Log.i("==getApplyListData==", "=response==" + object.toString());
                            final ApplyListInfoBean bean = new Gson().fromJson(object.toString(), ApplyListInfoBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Delivers getDataList(), not getData(), of the
                                        // ApplyListInfoBean.
                                        completionHandler.onComplete(bean.getDataList());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Codes other than 1000 and 1004 carry the server's code
                                        // and message to onApiError.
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
                            Log.i("==getApplyListData==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * app-发现-名片
     *
     * @param pageNo
     * @param completionHandler
     */
    public void getSystemCardList(int pageNo, CompletionHandler completionHandler) {
        // Card list by page, parsed as DiscoverCardBean like getShopDataCardList, which adds a
        // shopUuid.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Card_System_List)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getSystemCardList==", "=Exception=1=" + e.toString());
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
                            Log.i("==getSystemCardList==", "=response==" + object.toString());
                            final DiscoverCardBean bean = new Gson().fromJson(object.toString(), DiscoverCardBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Code 1000 delivers getData() through runOnMainThread;
                                        // parse failures become onError.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getSystemCardList==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * app-发现-店铺-名片
     *
     * @param pageNo
     * @param shopUuid
     * @param completionHandler
     */
    public void getShopDataCardList(int pageNo, String shopUuid, CompletionHandler completionHandler) {
        // shopUuid is sent raw, and the logs reuse the getSystemCardList tag.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Card_List)
                .addParams("shopUuid", shopUuid)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getSystemCardList==", "=Exception=1=" + e.toString());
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
                            Log.i("==getSystemCardList==", "=response==" + object.toString());
                            final DiscoverCardBean bean = new Gson().fromJson(object.toString(), DiscoverCardBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Same delivery as getSystemCardList, so both card lists
                                        // give the caller the same data type.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getSystemCardList==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * app-社交-好友-动态
     *
     * @param pageNo
     * @param completionHandler
     */
    public void getSystemFriendList(int pageNo, CompletionHandler completionHandler) {
        // Friend feed by page, parsed as DynamicStateBean. Other codes end silently, unlike in
        // getDataPubliFriend.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Friend_System_List)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getSystemFriendList==", "=Exception=1=" + e.toString());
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
                            Log.i("==getSystemFriendList==", "=response==" + object.toString());
                            final DynamicStateBean bean = new Gson().fromJson(object.toString(), DynamicStateBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Code 1000 delivers getData() through runOnMainThread.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getSystemFriendList==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }
    /**
     * 动态获取
     *
     * @param pageNo
     * @param completionHandler
     */
    public void getDataPubliFriend(int pageNo,String shopUuid, CompletionHandler completionHandler) {
        // Shop-scoped feed with the same model. Here, codes other than 1000 and 1004 become
        // onError(null), so with the default handler they show the fixed network toast rather than
        // the server's message.
        OkHttpUtils.post()
                .url(Api.Course_Api_Public_Friend_List)
                .addParams("shopUuid", shopUuid)
                .addParams("pageNo", pageNo + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logs use the getSystemFriendList tag, so both feed calls log alike.
                        Log.i("==getSystemFriendList==", "=Exception=1=" + e.toString());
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
                            Log.i("==getSystemFriendList==", "=response==" + object.toString());
                            final DynamicStateBean bean = new Gson().fromJson(object.toString(), DynamicStateBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // The server's code and message are not passed on; only
                                // onError(null) is called.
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
                            Log.i("==getSystemFriendList==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }


    /**
     * 获取专栏下的课程详情
     *
     * @param columnUuid
     * @param completionHandler
     */
    public void getListenViewDetail(String columnUuid, CompletionHandler completionHandler) {
        // Same column request as getAudioListenViewDetail, but against
        // Home_Component_Listen_View_Detail. It also reports transport and parse failures through
        // runOnMainThread.
        OkHttpUtils.post()
                .url(Api.Home_Component_Listen_View_Detail)
                .addParams("columnUuid", columnUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getListenViewDetail==", "=Exception=1=" + e.toString());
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
                            Log.i("==getListenViewDetail==", "=response==" + object.toString());
                            final AudioColumnBean bean = new Gson().fromJson(object.toString(), AudioColumnBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // Delivers the AudioColumnBean's data, the same type
                                        // getAudioColumnDetail delivers.
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getListenViewDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 主页-组件-获取线下课详情
     *
     * @param planUuid
     * @param completionHandler
     */
    public void getOfflineDetail(String planUuid, CompletionHandler completionHandler) {
        // Offline-class detail by planUuid; only code 1000 delivers, with getData().
        OkHttpUtils.post()
                .url(Api.Home_Component_Offline_Detail)
                .addParams("planUuid", planUuid)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getOfflineDetail==", "=Exception=1=" + e.toString());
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
                            // The reply is logged through Logger's json printer under its own tag,
                            // not through Log.i.
                            Logger.t("线下课程详情").json(object.toString());
                            final OfflineDetailBean bean = new Gson().fromJson(object.toString(), OfflineDetailBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean.getData());
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==getOfflineDetail==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 主页-组件-提交线下课报名
     *
     * @param planUuid
     * @param completionHandler
     */
    public void getOfflineapply(String planUuid, String contactTel, String contactName, CompletionHandler completionHandler) {
        // Submits planUuid with contact phone and name, all sent raw. The reply is read only as a
        // BaseModel and delivered whole on code 1000.
        OkHttpUtils.post()
                .url(Api.Home_Component_Offline_Apply)
                .addParams("planUuid", planUuid)
                .addParams("contactTel", contactTel)
                .addParams("contactName", contactName)
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getOfflineapply==", "=Exception=1=" + e.toString());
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
                            Log.i("==getOfflineapply==", "=response==" + object.toString());
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
                                // Codes other than 1000 and 1004 produce no callback; transport
                                // and parse failures become onError through runOnMainThread.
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
                            Log.i("==getOfflineapply==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }

    /**
     * 收藏课程
     *
     * @param courseUuid
     * @param courseType
     * @param columnUuid
     * @param columnType
     * @param completionHandler
     */
    public void collectCourse(String courseUuid, String courseType, String columnUuid, String columnType, CompletionHandler completionHandler) {
        // When columnUuid is blank, the column type is sent as an empty string, so a column type
        // never goes out without a column id. columnUuid itself is still sent, through + "".
        if (SystemUtils.isBlank(columnUuid)) {
            columnType = "";
        }


        // All four values go through + "", so a null courseType or columnUuid is sent as "null".
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Collect)
                .addParams("courseUuid", courseUuid + "")
                .addParams("courseType", courseType + "")
                .addParams("columnUuid", columnUuid + "")
                .addParams("columnType", columnType + "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==collectCourse==", "=Exception=1=" + e.toString());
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
                            Log.i("==collectCourse==", "=response==" + object.toString());
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The whole BaseModel is delivered on code 1000; other
                                        // codes end without a callback.
                                        completionHandler.onComplete(bean);
                                    }
                                });
                            } else if (bean.getCode() == 1004) {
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
                            Log.i("==collectCourse==", "=Exception=2=" + e.toString());
                        }
                    }
                });
    }


    /**
     * 获取更多短视频
     *
     * @param courseUuid
     * @param shopUuid
     * @param completionHandler
     */
    public void loadMoreMiniVideoList(String courseUuid, String shopUuid, CompletionHandler completionHandler) {
        // Both ids are blank-checked and sent as empty strings when blank. No page number is sent.
        OkHttpUtils.post()
                .url(Api.LOAD_MORE_MINI_VIDEO_LIST)
                .addParams("courseUuid", SystemUtils.isNotBlank(courseUuid) ? courseUuid : "")
                .addParams("shopUuid", SystemUtils.isNotBlank(shopUuid) ? shopUuid : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure reaches onError through a runOnMainThread lambda.
                        SystemUtils.runOnMainThread(() -> {
                            completionHandler.onError(null);
                        });

                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            // This method logs nothing; on code 1000 the whole ShortVidioBean goes
                            // to onComplete.
                            final ShortVidioBean bean = new Gson().fromJson(object.toString(), ShortVidioBean.class);
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(() -> {
                                    completionHandler.onComplete(bean);
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure is also reported as onError, through
                            // runOnMainThread.
                            SystemUtils.runOnMainThread(() -> {
                                completionHandler.onError(null);
                            });
                        }
                    }
                });
    }


    /** 添加浏览量
     * @param courseUuid
     * @param courseType
     * @param completionHandler
     */
    public void commitClickCount(String courseUuid, String courseType, CompletionHandler completionHandler) {
        // A blank courseUuid or courseType returns before any request and without calling the
        // handler, so no callback ever arrives for those inputs.
        if (SystemUtils.isBlank(courseUuid) || SystemUtils.isBlank(courseType)) {
            return;
        }
        OkHttpUtils.post()
                .url(Api.COMMIT_CLICK_COUNT)
                .addParams("courseUuid", SystemUtils.isNotBlank(courseUuid) ? courseUuid : "")
                .addParams("courseType", SystemUtils.isNotBlank(courseType) ? courseType : "")
                .addParams("token", (AppCache.getInstance().isLogin()) ? AppCache.getInstance().getToken() : "")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failure is posted to onError through runOnMainThread.
                        SystemUtils.runOnMainThread(() -> {
                            completionHandler.onError(null);
                        });

                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        try {
                            final BaseModel bean = new Gson().fromJson(object.toString(), BaseModel.class);
                            // Every outcome except 1004 is reported through runOnMainThread:
                            // onComplete with the bean, onApiError with the code and message, or
                            // onError.
                            if (bean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(() -> {
                                    completionHandler.onComplete(bean);
                                });
                            } else if (bean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                SystemUtils.runOnMainThread(() -> {
                                    completionHandler.onApiError(bean.getCode(), bean.getMessage());
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures close the set of outcomes by calling onError(null).
                            SystemUtils.runOnMainThread(() -> {
                                completionHandler.onError(null);
                            });
                        }
                    }
                });
    }
}
