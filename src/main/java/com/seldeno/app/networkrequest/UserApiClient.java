/*
 * Wraps the app's user, login, like, wallet, coupon and upload endpoints behind one shared object.
 * Each method posts form parameters with OkHttpUtils, parses the JSON reply with Gson into a
 * model, and reports through a CompletionHandler or the handler types of CourseApiClient and
 * AppApiClient. Most methods branch on the reply's code: 1000 goes to onComplete, 1004 calls
 * AppCache exitLogin, and some methods send other codes to onApiError. Three login methods share
 * one success sequence that fetches notices, stores the new token, passes it to UserInfoService
 * and posts a LoginSuccess event. The shared instance also holds the last fetched profile, and the
 * raw profile reply is cached in SharedPreferences for getUserInfoBean(int).
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.seldeno.app.config.PayConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.AliOSSBean;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.BindInfoBean;
import com.seldeno.app.networkrequest.model.CouponBean;
import com.seldeno.app.networkrequest.model.CouponCalCouponBean;
import com.seldeno.app.networkrequest.model.CourseInfoBean;
import com.seldeno.app.networkrequest.model.DiscoverCardDetail;
import com.seldeno.app.networkrequest.model.FriendDetailBean;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.LoginBean;
import com.seldeno.app.networkrequest.model.MycollectBean;
import com.seldeno.app.networkrequest.model.NoticeListBean;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.networkrequest.model.OrderInfoBean;
import com.seldeno.app.networkrequest.model.RechargeBean;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.networkrequest.model.UserMyFocusBean;
import com.seldeno.app.networkrequest.model.WalletBean;
import com.seldeno.livelib.model.WeChatModel;
import com.seldeno.app.networkrequest.model.WeixinLoginBean;
import com.seldeno.app.ui.activity.MineWalletActivity;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.lib.service.UserInfoService;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from userInfoBean, each call builds its own request and anonymous JsonCallback and keeps
 * nothing on the instance, so calls can run at the same time and their replies arrive
 * independently of one another.
 */
public class UserApiClient {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller of
     * getInstance shares this one object and its userInfoBean field.
     */
    private static UserApiClient userApiClientInstance = new UserApiClient();
    /**
     * The profile of the signed-in user. It stays null until getetUserInfo gets a 1000 reply or
     * setUserInfoBean is called. Because it is public and also has a setter, code outside this
     * class can replace it at any time.
     */
    public UserInfoBean.UserInfo userInfoBean;

    /**
     * Returns the same eagerly built object on every call, with no locking or lazy creation.
     */
    public static UserApiClient getInstance() {

        return userApiClientInstance;
    }

    //获取修改密码验证码
    public void getEditPasswordPhoneCode(String phone, final CompletionHandler completionHandler) {
        // Asks the server to send a password-change code to the given mobile number. No token is
        // sent, so the request does not depend on a session. Only a 1000 reply reaches onComplete.
        // Other codes get no callback and only show the server's message as a toast.
        OkHttpUtils.post()
                .url(Api.Login_Get_Get_Updatepwd_Code)
                .addParams("mobile", phone)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception is dropped and null is passed, so the handler learns only
                        // that the request failed, not why.
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getEditPassword==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // Only in this method is the parsed model checked for null before its
                            // code is read.
                            if (baseModel != null) {
                                if (baseModel.getCode() == 1000) {
                                    completionHandler.onComplete(baseModel);
                                }
                                // The toast runs for every parsed reply, success included, after
                                // onComplete. Because of the "" + prefix, a reply with no message
                                // field shows the text "null".
                                ToastUtils.show("" + baseModel.getMessage());
                            }
                        } catch (JsonSyntaxException e) {
                            // Only malformed JSON is caught here. In that case the stack trace is
                            // printed and the handler gets no callback.
                            e.printStackTrace();
                        }
                    }
                });
    }

    //修改密码接口
    public void getEditPassword(String mobile, String code, String newPwd, final CompletionHandler completionHandler) {
        // Changes the password by sending mobile, new password, the verification code and the
        // stored session token together. A 1000 reply goes to onComplete and 1004 signs the user
        // out. Every parsed reply, whatever its code, also shows the server message as a toast.
        OkHttpUtils.post()
                .url(Api.Login_Get_Update_Pwd)
                .addParams("mobile", mobile)
                .addParams("pwd", newPwd)
                .addParams("validateCode", code)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getEditPassword==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // The model is used without a null check. Codes other than 1000 and
                            // 1004 fall through to the toast alone.
                            if (baseModel.getCode() == 1000) {
                                completionHandler.onComplete(baseModel);
                            } else if (baseModel.getCode() == 1004) {
                                // Handles a 1004 reply by signing out through AppCache.exitLogin.
                                // The handler gets no callback on this path, so a waiting screen
                                // only sees the toast.
                                AppCache.getAppCache().exitLogin();
                            }
                            ToastUtils.show("" + baseModel.getMessage());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取注册的验证码
    public void getPhoneCode(String phone, final CompletionHandler completionHandler) {
        // Requests a registration code. Unlike the password-change variant, every non-1000 reply
        // reaches onApiError with the server's own code and message. A network failure reported
        // through onNetWorkError also becomes an onApiError call.
        OkHttpUtils.post()
                .url(Api.Login_Get_Validate_Code)
                .addParams("mobile", phone)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onNetWorkError(Exception e) {
                        // 10001 is a code set locally, not by the server. Callers that switch on
                        // the status in onApiError see it alongside the real server codes and can
                        // treat it as "no reply received".
                        completionHandler.onApiError(10001, "网络错误");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("获取短信验证码", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                completionHandler.onComplete(baseModel);
                            } else {
                                // Forwards the server's code and message unchanged. For example, a
                                // reply {"code":1002,"message":"..."} calls onApiError(1002,
                                // "...") and then shows the same message as a toast.
                                completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
                            }
                            // The toast runs after either callback, so the screen shows the server
                            // message whether the code was accepted or refused.
                            ToastUtils.show("" + baseModel.getMessage());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 注销获取手机验证码
    public void getPhoneLogOffCode(String phone, final CompletionHandler completionHandler) {
        // Same flow as getPhoneCode, but it uses the account-deletion endpoint and also sends the
        // session token. Here the token comes from AppCache.getInstance() rather than
        // getAppCache(). Refused codes reach onApiError and every parsed reply shows a toast.
        OkHttpUtils.post()
                .url(Api.Logoff_Get_Validate_Code)
                .addParams("mobile", phone)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onNetWorkError(Exception e) {
                        completionHandler.onApiError(10001, "网络错误");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("获取短信验证码", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                completionHandler.onComplete(baseModel);
                            } else {
                                completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
                            }
                            ToastUtils.show("" + baseModel.getMessage());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 注销验证码
    public void verifyCode(String token, String code, final CompletionHandler completionHandler) {
        // Checks the deletion code against the server. The token is supplied by the caller instead
        // of read from AppCache. No toast is shown, and no network-error hook is overridden, so
        // network failures go through JsonCallback's own handling and then this onError.
        OkHttpUtils.post()
                .url(Api.Validate_Code_Logoff)
                .addParams("token", token)
                .addParams("validateCode", code)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("验证短信验证码", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // Any code other than 1000 goes to onApiError with the server's
                            // values, including 1004. Unlike most methods here, this one does not
                            // sign the user out on 1004.
                            if (baseModel.getCode() == 1000) {
                                completionHandler.onComplete(baseModel);
                            } else {
                                completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //速登
    public void verifyLogin(String token, String registrationId, final CompletionHandler completionHandler) {
        // Quick login with a token from another step, sent as loginToken. The request adds the
        // device id, version code, OS, model and a push registration id from the caller. The other
        // login methods read the registration id from AppCache instead.
        OkHttpUtils.post()
                .url(Api.Login__verify_login)
                .addParams("loginToken", token)
                .addParams("sourceFrom", "android")
                .addParams("equipid", AppCache.getInstance().getImei())
                .addParams("appVersion", AppCache.getInstance().getVersionCode() + "")
                .addParams("os", SystemUtils.getPhoneOs() + "")
                .addParams("brand", SystemUtils.getPhoneModel() + "")
                .addParams("registrationId", registrationId)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Lets JsonCallback run its own error handling first, then reports null to
                        // the handler.
                        super.onError(call, e, id);
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // This parse is not wrapped in a try block, unlike the other login
                        // methods, so a malformed body raises an exception out of onResponse.
                        LoginBean baseModel = new Gson().fromJson(response.toString(), LoginBean.class);
                        // the response carries the session token, so only the code is logged
                        Logger.t("手机快速登陆").d("code=" + baseModel.getCode());
                        // On 1000 the steps run in a fixed order. Notices are fetched, the token
                        // is stored, UserInfoService is updated, the event is posted, and the
                        // handler is called last. So listeners and the handler find the new token
                        // already saved in AppCache.
                        if (baseModel.getCode() == 1000) {
                            // Takes the token straight from the reply rather than reading
                            // AppCache, because the token is only saved on the next step.
                            getNoticeList(baseModel.getToken());
                            AppCache.getAppCache().setToken(baseModel.getToken());
                            // Shares the new token with the component registered for
                            // UserInfoService, so modules that get their token from it do not keep
                            // the old one.
                            ServiceManager.get(UserInfoService.class).updateToken(baseModel.getToken());
                            // Login type 0 is posted for this code-based login. phonePasswordLogin
                            // posts 1, which lets subscribers tell the two paths apart.
                            EventBus.getDefault().post(new LoginSuccess(0));
                            completionHandler.onComplete(baseModel);
                        } else if (baseModel.getCode() == 1001) {
                            // A 1001 reply is reported with a fixed local message instead of the
                            // server's. Codes other than 1000 and 1001 get no handler callback,
                            // only the toast.
                            completionHandler.onApiError(1001, "注册失败");
                        }
                        ToastUtils.show("" + baseModel.getMessage());
                    }
                });
    }

    //访问app时获取系统通知
    public void getNoticeList(String token) {

        // Fetches system notices for the given token and publishes them on EventBus instead of
        // returning them. No handler is taken, so nothing is told when the request fails.
        try {
            // The + "" turns a null token into the literal text "null" instead of passing null to
            // addParams.
            OkHttpUtils.post()
                    .url(Api.APP_Notice_List)
                    .addParams("token", token + "")
                    .build()
                    .execute(new JsonCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure is only logged, since there is no caller to
                            // notify.
                            Log.i("打开app时获取系统通知", "Exception22=" + e.getMessage());
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            try {
                                Log.i("打开app时获取系统通知", "=response==" + response.toString());
                                NoticeListBean baseModel = new Gson().fromJson(response.toString(), NoticeListBean.class);
                                if (baseModel.getCode() == 1000) {
                                    // Posts a new NoticeListBean built from the data list alone.
                                    // Subscribers receive the list, not the code or message of the
                                    // reply.
                                    EventBus.getDefault().post(new NoticeListBean(baseModel.getDataList()));
                                } else if (baseModel.getCode() == 1004) {
                                    // A 1004 reply signs the user out, even when this runs right
                                    // after a login.
                                    AppCache.getAppCache().exitLogin();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is built or queued. Failures that happen
            // later arrive through onError instead.
            Log.i("打开app时获取系统通知", "=Exception==" + e.getMessage().toString());
            e.printStackTrace();
        }


    }

    /**
     * An empty nested type with no fields or methods. It is used only as a type, such as an event
     * class.
     */
    public static class ExitLogin {

    }

    //手机号验证码登录
    public void login(String phone, String code, String regUuid, final CompletionHandler completionHandler) {
        // Logs in with a phone number and SMS code. The request also sends a registration uuid, an
        // empty referUuid, a fixed referSource of "1", the device fields and the push token held
        // in AppCache. A null regUuid is sent as the text "null" because of the + "".
        OkHttpUtils.post()
                .url(Api.Login__mobile_login)
                .addParams("mobile", phone)
                .addParams("validateCode", code)
                .addParams("regUuid", regUuid + "")
                .addParams("referUuid", "")
                .addParams("referSource", "1")
                .addParams("sourceFrom", "android")
                .addParams("equipid", AppCache.getInstance().getImei())
                .addParams("appVersion", AppCache.getInstance().getVersionCode() + "")
                .addParams("os", SystemUtils.getPhoneOs() + "")
                .addParams("brand", SystemUtils.getPhoneModel() + "")
                .addParams("registrationId", AppCache.getInstance().getJPushToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onNetWorkError(Exception e) {
                        // Unlike getPhoneCode, the status is still 10001 but the message is the
                        // exception's own text, which may be null.
                        completionHandler.onApiError(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            LoginBean baseModel = new Gson().fromJson(response.toString(), LoginBean.class);
                            // the response carries the session token, so only the code is logged
                            Log.i("手机号登录", "=code==" + baseModel.getCode());
                            // Uses the same success order as verifyLogin: notices first, with the
                            // reply's token, then storage, UserInfoService, LoginSuccess(0) and
                            // finally the handler.
                            if (baseModel.getCode() == 1000) {
                                getNoticeList(baseModel.getToken());
                                AppCache.getAppCache().setToken(baseModel.getToken());
                                ServiceManager.get(UserInfoService.class).updateToken(baseModel.getToken());
                                EventBus.getDefault().post(new LoginSuccess(0));
                                completionHandler.onComplete(baseModel);
                            } else if (baseModel.getCode() == 1001) {
                                // 1001 is the only refused code that reaches the handler, and it
                                // carries a fixed local message. All other non-1000 codes only
                                // show the toast.
                                completionHandler.onApiError(1001, "注册失败");
                            }
                            ToastUtils.show(baseModel.getMessage() + "");
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 手机登陆+密码登陆
    public void phonePasswordLogin(String phone, String pwd, final CompletionHandler completionHandler) {
        // Logs in with phone number and password and sends the same device fields as the SMS
        // login. There is no 1001 branch, so any refused code ends in the toast alone and the
        // handler is not called.
        OkHttpUtils.post()
                .url(Api.Login_Mobile_Pwd_Login)
                .addParams("mobile", phone)
                .addParams("pwd", pwd)
                .addParams("sourceFrom", "android")
                .addParams("equipid", AppCache.getInstance().getImei())
                .addParams("appVersion", AppCache.getInstance().getVersionCode() + "")
                .addParams("os", SystemUtils.getPhoneOs() + "")
                .addParams("brand", SystemUtils.getPhoneModel() + "")
                .addParams("registrationId", AppCache.getInstance().getJPushToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("手机号密码登录", "Exception11=" + e.getMessage());
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onNetWorkError(Exception e) {
                        // Network failures reported through onNetWorkError reach onApiError as
                        // 10001 with the exception's message.
                        completionHandler.onApiError(10001, e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            LoginBean baseModel = new Gson().fromJson(response.toString(), LoginBean.class);
                            // the response carries the session token, so only the code is logged
                            Log.i("手机号密码登录", "=code==" + baseModel.getCode());
                            // On 1000 the steps run in the same order as the other logins:
                            // notices, token storage, UserInfoService, event, then the handler.
                            if (baseModel.getCode() == 1000) {
                                getNoticeList(baseModel.getToken());
                                AppCache.getAppCache().setToken(baseModel.getToken());
                                ServiceManager.get(UserInfoService.class).updateToken(baseModel.getToken());
                                // Login type 1 marks the password path. Subscribers that check
                                // loginType can treat it apart from the SMS and quick logins,
                                // which post 0.
                                EventBus.getDefault().post(new LoginSuccess(1));
                                completionHandler.onComplete(baseModel);
                            }
                            // The toast shows the server message for every parsed reply, success
                            // and failure alike.
                            ToastUtils.show(baseModel.getMessage() + "");
                        } catch (Exception e) {
                            // The catch covers any exception in the parse or the success steps,
                            // not only malformed JSON. The handler gets no callback on this path.
                            Log.i("手机号密码登录", "Exception22=" + e.getMessage().toString());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The EventBus event posted after a successful login. Its type field tells subscribers which
     * login path produced it.
     */
    public static class LoginSuccess {

        /**
         * 0 is posted by verifyLogin and login, and 1 by phonePasswordLogin.
         */
        public int loginType;

        public LoginSuccess(int loginType) {
            this.loginType = loginType;
        }

        /**
         * Leaves loginType at the int default 0, which is the same value the code-based logins
         * post.
         */
        public LoginSuccess() {

        }
    }

    //微信登录
    public void weixinLogin(String code, final CompletionHandler completionHandler) {
        // Sends a WeChat code and the device fields to the WeChat login endpoint. Unlike the phone
        // logins, this method stores no token, fetches no notices and posts no event. The whole
        // reply model goes to the caller, which must inspect it.
        OkHttpUtils.post()
                .url(Api.Login_WeiXin_Login)
                .addParams("code", code)
                .addParams("sourceFrom", "android")
                .addParams("equipid", "" + AppCache.getAppCache().getImei())
                .addParams("appVersion", AppCache.getInstance().getVersionCode() + "")
                .addParams("os", SystemUtils.getPhoneOs() + "")
                .addParams("brand", SystemUtils.getPhoneModel() + "")
                .addParams("registrationId", AppCache.getInstance().getJPushToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onNetWorkError(Exception e) {
                        completionHandler.onApiError(10001, "网络错误");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==weixinLogin==", "=response==" + response.toString());
                            WeixinLoginBean baseModel = new Gson().fromJson(response.toString(), WeixinLoginBean.class);
                            // onComplete runs for every reply that parses, whatever its code, so a
                            // refused login also arrives through onComplete.
                            completionHandler.onComplete(baseModel);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取绑定微信
    public void getBindList(final CompletionHandler completionHandler) {
        // Fetches the user's bindings with bindType fixed at "1". On 1000 the handler receives
        // only the data list, not the whole model.
        OkHttpUtils.post()
                .url(Api.User_Get_User_Bind_List)
                .addParams("bindType", "1")
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getBindList==", "=response==" + response.toString());
                            BindInfoBean baseModel = new Gson().fromJson(response.toString(), BindInfoBean.class);
                            if (baseModel.getCode() == 1000) {
                                // The success callback is handed to SystemUtils.runOnMainThread.
                                // The 1004 sign-out and the error callback run on the thread that
                                // delivered the reply.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel.getDataList());
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                // A 1004 reply signs the user out without calling the handler. Any
                                // other non-1000 code is dropped with no callback.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //绑定微信
    public void bindWechat(String code, final CompletionHandler completionHandler) {
        // Binds a WeChat account to the signed-in user by sending the code with the session token.
        // On 1000 the BaseModel goes to onComplete through runOnMainThread. 1004 signs the user
        // out, and other codes give no callback.
        OkHttpUtils.post()
                .url(Api.User_Get_User_BindWechat)
                .addParams("code", code)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==bindWechat==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //解绑微信
    public void unbindWechat(final CompletionHandler completionHandler) {
        // Removes the WeChat binding, again with bindType "1" and the session token. The 1000 and
        // 1004 handling matches bindWechat, and other codes and parse failures reach no callback.
        OkHttpUtils.post()
                .url(Api.User_Get_User_UnbindWechat)
                .addParams("bindType", "1")
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==unbindWechat==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the in-memory profile, which is null before the first successful getetUserInfo or
     * setUserInfoBean. It does not read the SharedPreferences cache.
     */
    public UserInfoBean.UserInfo getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Rebuilds a profile from the "user_bean" JSON cached by getetUserInfo, with the name, photo,
     * uuid and type name taken from the role whose type matches. Gson builds new objects on each
     * call, so changes here do not touch userInfoBean.
     */
    public UserInfoBean.UserInfo getUserInfoBean(int type) {
        // An empty default means that when nothing is cached, the blank check fails and the method
        // returns null.
        String userBeanjson = SharedPreferencesUtil.getString("user_bean", "");
        UserInfoBean.UserInfo result = null;
        if (SystemUtils.isNotBlank(userBeanjson)) {
            UserInfoBean userInfo = new Gson().fromJson(userBeanjson, UserInfoBean.class);
            UserInfoBean.UserInfo storedUserInfo = userInfo.getData();
            // Null and empty role lists both skip the loop, so the result stays null.
            if (storedUserInfo.getUserRoles() != null && !storedUserInfo.getUserRoles().isEmpty()) {

                // Every role is checked, and the loop does not stop at the first match. If two
                // roles share the type, the later one's uuid, photo, name and type name overwrite
                // the earlier ones.
                for (UserInfoBean.UserRoles bean : storedUserInfo.getUserRoles()) {
                    // Example: cached roles have types 1 and 2. A call with type 2 returns the
                    // profile with the second role's fields copied in, and a call with type 3
                    // matches nothing and returns null.
                    if (bean.getType() == type) {
                        storedUserInfo.setUserUuid(bean.getUuid());
                        storedUserInfo.setPhoto(bean.getPhoto());
                        storedUserInfo.setNickName(bean.getName());
                        storedUserInfo.setTypeName(bean.getTypeName());
                        result = storedUserInfo;
                    }
                }
            }
        }
        // Null means either nothing usable is cached or no role has the requested type. Callers
        // cannot tell these cases apart.
        return result;
    }


    /**
     * Replaces the shared profile directly. The "user_bean" cache is left as it is, so
     * getUserInfoBean(int) can still return older data.
     */
    public void setUserInfoBean(UserInfoBean.UserInfo userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    //用户信息接口
    public void getetUserInfo(final CompletionHandler completionHandler) {
        // Loads the current user's info with the stored token. The reply is logged in full and
        // parsed, and only code 1000 caches it and updates the shared field.
        OkHttpUtils.post()
                .url(Api.User_Get_User_Info)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    // A transport failure reports null straight from the network callback and is
                    // not passed to runOnMainThread.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Logger.t("用户信息").json(response.toString());
                            // The raw reply is written under "user_bean" only when its code is
                            // 1000. So getUserInfoBean(int) parses the last successful reply.
                            UserInfoBean baseModel = new Gson().fromJson(response.toString(), UserInfoBean.class);
                            if (baseModel.getCode() == 1000) {
                                SharedPreferencesUtil.setString("user_bean", response.toString());
                                // The shared field is replaced on the reply thread, before the
                                // main-thread handoff. A reader that runs in between already sees
                                // the new profile.
                                userInfoBean = baseModel.getData();

                                // The stored "user_type" choice, 0 when none is saved, is applied
                                // to the new profile before anyone is told about it.
                                int type = SharedPreferencesUtil.getInt("user_type",0);

                                userInfoBean.setUserRolesData(type);

                                // The UpUserInfoSuccess event is posted before onComplete, and
                                // both run in one runnable, so subscribers see the updated field
                                // first.
                                SystemUtils.runOnMainThread(() -> {
                                    EventBus.getDefault().post(new UpUserInfoSuccess());
                                    completionHandler.onComplete(userInfoBean);
                                });
                            } else if (baseModel.getCode() == 1004) {
                                // On 1004 the user is signed out and the handler gets no callback.
                                // The cached "user_bean" JSON is not cleared here.
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * An empty event posted after getetUserInfo has saved a new profile. Subscribers read the data
     * from getUserInfoBean rather than from the event.
     */
    public static class UpUserInfoSuccess {
    }

    //个人中心 , 获取我的订阅/关注
    public void getetUserMyFocus(int type, String pageNo, final CompletionHandler completionHandler) {

        // The type argument picks between two list endpoints that take the same page number and
        // token. The reply parses into one model type either way.
        String url = Api.User_Get_User_My_Focus;

        // Only 0 switches to the subscription list. Any other value, for example 1 or -1, keeps
        // the focus list.
        if (type == 0) {
            url = Api.User_Get_User_My_Subscribe;
        }

        OkHttpUtils.post()
                .url(url)
                .addParams("pageNo", pageNo)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getetUserMyFocus==", "=response==" + response.toString());
                            UserMyFocusBean baseModel = new Gson().fromJson(response.toString(), UserMyFocusBean.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel.getDataList());
                                    }
                                });
                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Refused codes other than 1004 reach onApiError through
                                // runOnMainThread. Transport errors call onError directly, and
                                // parse failures get no callback.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
                                    }
                                });
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取搜索
    public void searchCourse(String keyword, int pageNo, String discoverShopUuid, final CompletionHandler completionHandler) {
        // Searches courses by keyword with the page size fixed at "10". The requested page number
        // is sent as text. The whole HomeKnowledgeBean goes to onComplete, so the caller reads the
        // list and any paging data from it.
        OkHttpUtils.post()
                .url(Api.Course_Api_Search)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("keyWord", keyword)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike most methods here, transport errors also go through
                        // runOnMainThread, so every callback from this method uses the same
                        // helper.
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
                            Log.i("==searchCourse==", "=response==" + response.toString());
                            HomeKnowledgeBean baseModel = new Gson().fromJson(response.toString(), HomeKnowledgeBean.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });
                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Codes other than 1000 and 1004 reach onApiError with the
                                // server's values, through the same helper.
                                SystemUtils.runOnMainThread(() -> completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage()));
                            }

                        } catch (Exception e) {
                            // The catch takes any exception, not only malformed JSON, and reports
                            // it as onError(null). So every failure reaches the handler once.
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

    //取消课程点赞
    public void courseCancelZan(String courseUuid, String courseType, final CourseApiClient.CompletionHandler completionHandler) {
        // Removes a like from a course of the given type. The result goes to CourseApiClient's
        // handler type, not this class's. A 1000 reply passes the BaseModel through
        // runOnMainThread, while 1004 signs out and other codes give no callback.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Cancel_zan)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    // A transport failure calls onError(null) directly, unlike the success path,
                    // which goes through runOnMainThread.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            // The field is named collectBean, but it holds the generic reply model
                            // of the like request.
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //课程点赞
    public void courseZan(String courseUuid, String courseType, final CourseApiClient.CompletionHandler completionHandler) {
        // The counterpart of courseCancelZan: it adds a like to the course, with the same
        // parameters and the same reply handling. A caller that toggles likes chooses between the
        // two methods and tracks the current state itself.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Zan)
                .addParams("courseUuid", courseUuid)
                .addParams("courseType", courseType)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //给评论点赞
    public void commentAddZan(String commentUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Likes a comment by its uuid. The reply is logged, then handled in the usual way: 1000
        // passes the BaseModel on, 1004 signs out, and other codes and parse errors give no
        // callback.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Comment_Add_Zan)
                .addParams("commentUuid", commentUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==commentAddZan==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //取消评论点赞
    public void commentCancelZan(String commentUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Removes a like from a comment. It mirrors commentAddZan, but nothing is logged.
        OkHttpUtils.post()
                .url(Api.Course_Api_Course_Comment_Cancel_Zan)
                .addParams("commentUuid", commentUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }


    //给好友圈添加点赞
    public void discoverFriendSystemAddZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Likes a friend-circle entry. The method's discoverUuid argument is sent under the name
        // friendUuid, which the server expects for this endpoint.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Friend_System_Add_Zan)
                .addParams("friendUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //取消好友圈点赞
    public void discoverFriendSystemCancelZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Removes a friend-circle like and sends the uuid as friendUuid, like the add call. The
        // reply is handled in the same way.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Friend_System_Cancel_Zan)
                .addParams("friendUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }


    //添加卡片式的点赞
    public void discoverCardSystemAddZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Likes a discover card. The card id goes out under the name courseUuid, so the card and
        // course like endpoints use the same field name.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Card_System_Add_Zan)
                .addParams("courseUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //取消卡片式的点赞
    public void discoverCardSystemCancelZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Removes a card like and sends the id as courseUuid. The 1000 and 1004 handling matches
        // the add call.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Card_System_Cancel_Zan)
                .addParams("courseUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //添加短视频的点赞
    public void discoverShorVidioSystemAddZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Likes a short video. The id again travels as courseUuid, and the reply is handled like
        // the other like calls.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_ShortVidio_Add_Zan)
                .addParams("courseUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //取消短视频的点赞
    public void discoverShorVidioSystemCancelZan(String discoverUuid, final CourseApiClient.CompletionHandler completionHandler) {
        // Removes a short-video like. It mirrors the add call, and other codes and parse failures
        // get no callback.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_ShortVidio_Cancel_Zan)
                .addParams("courseUuid", discoverUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            BaseModel collectBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (collectBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(collectBean);
                                    }
                                });

                            } else if (collectBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    //发现 卡片详情
    public void getCardSystemDetail(String cardUuid, final CompletionHandler completionHandler) {
        // Loads a discover card's detail. On 1000 the handler receives only the data part of the
        // reply. Refused codes go to onApiError and failures to onError, all through
        // runOnMainThread, except 1004, which signs out.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Card_System_Detail)
                .addParams("courseUuid", cardUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors are also passed to the main-thread helper here, so
                        // every callback of this method runs through it.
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
                            DiscoverCardDetail baseModel = new Gson().fromJson(response.toString(), DiscoverCardDetail.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel.getData());
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Any code other than 1000 and 1004 is forwarded with the server's
                                // own code and message.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while parsing or branching becomes onError(null), so
                            // the handler is still called on malformed replies.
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


    //好友圈详情
    public void getFriendDetail(String friendUuid, final CompletionHandler completionHandler) {
        // Loads a friend-circle entry by "friendUuid". A refused reply (other than 1000 or 1004)
        // reaches onApiError, and a parse failure onError(null), both on the main thread.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Friend_System_Detail)
                .addParams("friendUuid", friendUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    // Transport errors call the handler directly from the network callback, unlike
                    // the other failure paths of this method.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getFriendDetail==", "=response==" + response.toString());
                            FriendDetailBean baseModel = new Gson().fromJson(response.toString(), FriendDetailBean.class);
                            if (baseModel.getCode() == 1000) {
                                // A successful load also starts getFriendAddClick for the same
                                // entry. The click record is a separate request whose outcome does
                                // not affect this callback.
                                getFriendAddClick(friendUuid);
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel.getData());
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(baseModel.getCode(), baseModel.getMessage());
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

    //记录好友圈点击
    public void getFriendAddClick(String friendUuid) {
        // Records a click on a friend-circle entry and takes no handler. getFriendDetail calls it
        // after a successful load, and the reply is used only to sign out on 1004.
        OkHttpUtils.post()
                .url(Api.Course_Api_Discover_Friend_System_Add_click)
                .addParams("friendUuid", friendUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    // Transport failures are ignored, so a lost click record has no visible
                    // effect.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getFriendAddClick==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            // Only 1004 is acted on. Every other code, success included, is just
                            // logged.
                            if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    //关注店铺
    public void setUseFocusShop(String shopUuid, final CompletionHandler completionHandler) {
        // Follows a shop for the signed-in user. A null shopUuid is sent as the text "null"
        // because of the + "". Only a 1000 reply reaches the handler, through runOnMainThread.
        OkHttpUtils.post()
                .url(Api.User_Get_User_Focus_Shop)
                .addParams("shopUuid", shopUuid + "")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    // The empty onError means transport failures reach no callback. Callers
                    // waiting on the handler hear nothing in that case.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==setUseFocusShop==", "=response==" + response.toString());
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    //获取钱包的余额
    public void getUserWallet(final CompletionHandler completionHandler) {
        // Fetches the wallet balance, with sourceFrom fixed at "android". On 1000 the whole
        // WalletBean goes to onComplete. Transport errors, other codes and parse failures give no
        // callback.
        OkHttpUtils.post()
                .url(Api.Course_Api_Account_My_Amount)
                .addParams("sourceFrom", "android")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==setUseFocusShop==", "=response==" + response.toString());
                            WalletBean baseModel = new Gson().fromJson(response.toString(), WalletBean.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel);
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    //获取钱包的商品
    public void getGoodsList(final CompletionHandler completionHandler) {
        // Lists the recharge products. On 1000 the handler receives only the data list of the
        // RechargeBean, and failures give no callback.
        OkHttpUtils.post()
                .url(Api.Course_Api_Account_Recharge_List)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==setUseFocusShop==", "=response==" + response.toString());
                            RechargeBean rechargeBean = new Gson().fromJson(response.toString(), RechargeBean.class);
                            if (rechargeBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(rechargeBean.getDataList());
                                    }
                                });

                            } else if (rechargeBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * The event that userModifyImg posts after the server accepts a change. It carries the update
     * type and the value that was sent.
     */
    public static class UserModifyInfo {

        /**
         * Package-private fields, set once in the constructor and read through the getters.
         */
        int type;
        String value;

        public UserModifyInfo(int type, String value) {
            this.type = type;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    //微信充值
    public void wechatRecharge(String productUuid, MineWalletActivity activity, final CompletionHandler completionHandler) {
        // Starts a WeChat recharge for a product. The server's reply carries the payment fields as
        // a JSON string in wechatinfo. On 1000 they are unpacked into a PayReq and sent to WeChat
        // through the SDK, using the given activity as the context.
        OkHttpUtils.post()
                .url(Api.Course_Api_Account_Wechat_Recharge)
                .addParams("productUuid", productUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    // Transport failures are dropped, so the caller gets no callback and no
                    // payment starts.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==setUseFocusShop==", "=response==" + response.toString());
                            WeChatModel rechargeBean = new Gson().fromJson(response.toString(), WeChatModel.class);
                            // Only a 1000 reply starts a payment. 1004 signs out, and other codes
                            // end silently.
                            if (rechargeBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        try {
                                            String jsonInfo = rechargeBean.getWechatinfo();
                                            // wechatinfo is itself a JSON string inside the reply,
                                            // so it is parsed a second time here. A missing key
                                            // throws JSONException and stops the payment setup.
                                            JSONObject json = new JSONObject(jsonInfo);
                                            String appid = json.getString("appId");
                                            // The appId from the reply is stored in PayConfig
                                            // before the API object is created with it, so the
                                            // stored id and the one used for the request match.
                                            PayConfig.setWXAPPID(appid);
                                            PayReq request = new PayReq();
                                            request.appId = appid;
                                            request.partnerId = json.getString("partnerId");
                                            request.prepayId = json.getString("prepayId");
                                            request.nonceStr = json.getString("nonceStr");
                                            request.timeStamp = json.getString("timeStamp");
                                            // The reply's "package" field goes to packageValue,
                                            // since package is a reserved word in Java and PayReq
                                            // names the field this way.
                                            request.packageValue = json.getString("package");
                                            request.sign = json.getString("paySign");
                                            request.extData = "app data"; // optional
                                            // The WeChat API object is created with the given
                                            // activity as its context and with the appId from the
                                            // reply.
                                            IWXAPI api = WXAPIFactory.createWXAPI(activity, appid);
                                            api.sendReq(request);
                                        } catch (JSONException e) {
                                            // A JSON error skips sendReq, but onComplete below
                                            // still runs, so the caller cannot tell from the
                                            // callback alone whether the payment screen opened.
                                            e.printStackTrace();
                                        }
                                        // The raw wechatinfo string goes to the handler on both
                                        // outcomes, after any sendReq call.
                                        completionHandler.onComplete(rechargeBean.getWechatinfo());
                                    }
                                });

                            } else if (rechargeBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    //计算使用优惠券后的价格

    public void getCouponCalCoupon(String courseId, String courseType, String shopTip, final CompletionHandler completionHandler) {
        // Asks the server for the price of a product after a coupon. courseId, courseType and
        // shopTip are sent as productUuid, productType and receiveCouponUuid. On 1000 the handler
        // receives only the data part of the reply.
        OkHttpUtils.post()
                .url(Api.Home_Coupon_Cal_Coupon)
                .addParams("productUuid", courseId)
                .addParams("productType", courseType)
                .addParams("receiveCouponUuid", shopTip)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getCouponCalCoupon==", "=response==" + response.toString());
                            CouponCalCouponBean baseModel = new Gson().fromJson(response.toString(), CouponCalCouponBean.class);
                            if (baseModel.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(baseModel.getData());
                                    }
                                });

                            } else if (baseModel.getCode() == 1001) {

                                // Only 1001 is reported as refused, with the server's message and
                                // through runOnMainThread. Other codes apart from 1000 and 1004
                                // end silently.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(1001, baseModel.getMessage());
                                    }
                                });

                            } else if (baseModel.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    //获取购买的数据信息
    public void getMineCourse(String pageNo, final AppApiClient.CompletionHandler completionHandler) {
        // Fetches a page of the user's purchased courses and reports to AppApiClient's handler
        // type. On 1000 the whole CourseInfoBean is passed on, so the caller reads the list and
        // paging from it.
        OkHttpUtils.post()
                .url(Api.User_Api_User_My_Course)
                .addParams("pageNo", pageNo)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors are logged, then reported as onError(null) through
                        // runOnMainThread.
                        Log.i("==getMineCourse==", "=Exception==" + e.getMessage());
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
                            Log.i("==getMineCourse==", "response" + response);
                            CourseInfoBean infoBean = new Gson().fromJson(response.toString(), CourseInfoBean.class);
                            // Codes other than 1000 and 1004 reach no callback, so a refused page
                            // leaves the caller waiting.
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean);
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // Only malformed JSON reaches this catch. It prints the trace and
                            // reports onError(null) through runOnMainThread.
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

    //获取我的收藏
    public void getMyCollectCourse(int pageNo, int searchType, final AppApiClient.CompletionHandler completionHandler) {
        // Fetches a page of saved items, with both int arguments sent as text. The whole
        // MycollectBean goes to AppApiClient's handler on 1000. The handling of errors and other
        // codes matches getMineCourse.
        OkHttpUtils.post()
                .url(Api.User_Api_User_My_Collect)
                .addParams("pageNo", pageNo + "")
                .addParams("searchType", searchType + "")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getMyCollectCourse==", "=Exception==" + e.getMessage());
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
                            Log.i("==getMyCollectCourse==", "response" + response);
                            MycollectBean infoBean = new Gson().fromJson(response.toString(), MycollectBean.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean);
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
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

    //获取我的订单
    public void getMineOrder(String pageNo, String operateType, final AppApiClient.CompletionHandler completionHandler) {
        // Fetches a page of the user's account records, filtered by the caller's operateType, and
        // passes the whole OrderInfoBean on. Failures are handled as in getMineCourse.
        OkHttpUtils.post()
                .url(Api.User_Api_User_My_Account)
                .addParams("pageNo", pageNo)
                .addParams("operateType", operateType)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getMineOrder==", "=Exception==" + e.getMessage());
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
                            Log.i("==getMineOrder==", "response" + response);
                            OrderInfoBean infoBean = new Gson().fromJson(response.toString(), OrderInfoBean.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean);
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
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
     * Fetches a page of the user's offline entries into an OfflineBean. Unlike getMineCourse, the
     * catch takes any exception, so every parse or branch failure reaches onError(null).
     */
    public void getAplayOffline(int pageNo, final CompletionHandler completionHandler) {
        OkHttpUtils.post()
                .url(Api.User_Api_User_My_Aplay)
                .addParams("pageNo", pageNo + "")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==getAplayOffline==", "=Exception==" + e.getMessage());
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
                            Log.i("==getAplayOffline==", "=response==" + response.toString());
                            OfflineBean infoBean = new Gson().fromJson(response.toString(), OfflineBean.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean);
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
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

    //修改用户信息
    public void userModifyImg(String updateValue, int updateType, final CompletionHandler completionHandler) {
        // Changes one profile field, chosen by updateType, to updateValue. On success it posts a
        // UserModifyInfo event and then calls onComplete. This method itself changes neither
        // userInfoBean nor the cached "user_bean" JSON.
        Log.i("==userModifyImg==", "=修改用户信息==" + updateValue + "==updateType=" + updateType);
        OkHttpUtils.post()
                .url(Api.User_Update_User_Info)
                .addParams("updateValue", updateValue)
                .addParams("updateType", updateType + "")
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==userModifyImg==", "=Exception==" + e.getMessage());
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
                            // The value is logged next to the reply, so the log shows what the
                            // server accepted or refused for each change.
                            Log.i("==userModifyImg==", "=response==" + response.toString() + "=========updateValue=" + updateValue);
                            BaseModel infoBean = new Gson().fromJson(response.toString(), BaseModel.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        // The event carries the value as sent, not as the server
                                        // returns it, and is posted before onComplete in the same
                                        // runnable.
                                        EventBus.getDefault().post(new UserModifyInfo(updateType, updateValue));
                                        completionHandler.onComplete(infoBean);
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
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

    //获取上传图片的token
    public void userGetUploadToken(int operateType, int fileType, String shopUuid, final CompletionHandler completionHandler) {
        // Requests upload credentials for one file, with the suffix fixed at "jpg" and the
        // operation, file type and shop uuid as parameters. On 1000 the handler gets only the data
        // part of the AliOSSBean.
        OkHttpUtils.post()
                .url(Api.User_Get_User_Get_Upload_Token)
                .addParams("suffix", "jpg")
                .addParams("operateType", operateType + "")
                .addParams("fileType", fileType + "")
                .addParams("shopUuid", shopUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==userGetUploadToken==", "=Exception==" + e.getMessage());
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
                            AliOSSBean infoBean = new Gson().fromJson(response.toString(), AliOSSBean.class);
                            // the response carries upload credentials, so only the code is logged
                            Log.i("==userGetUploadToken==", "=code==" + infoBean.getCode());
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean.getData());
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                // Refused codes other than 1004 reach onApiError through
                                // runOnMainThread, so the caller can show the server's reason.
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(infoBean.getCode(), infoBean.getMessage());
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

    //获取上传图片的token
    public void userGetUploadTokenByHomeWork(int operateType, int fileType, String productUuid, final CompletionHandler completionHandler) {
        // The same upload-credential request to the same endpoint, but it sends productUuid in
        // place of shopUuid. The callback handling matches userGetUploadToken.
        OkHttpUtils.post()
                .url(Api.User_Get_User_Get_Upload_Token)
                .addParams("suffix", "jpg")
                .addParams("operateType", operateType + "")
                .addParams("fileType", fileType + "")
                .addParams("productUuid", productUuid)
                .addParams("token", AppCache.getInstance().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("==userGetUploadToken==", "=Exception==" + e.getMessage());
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
                            AliOSSBean infoBean = new Gson().fromJson(response.toString(), AliOSSBean.class);
                            // the response carries upload credentials, so only the code is logged
                            Log.i("==userGetUploadToken==", "=code==" + infoBean.getCode());
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean.getData());
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            } else {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onApiError(infoBean.getCode(), infoBean.getMessage());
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

    //我的卡券
    public void getMyCoupon(final CompletionHandler completionHandler) {
        // Lists the user's coupons. On 1000 only the data list of the CouponBean goes to the
        // handler, and transport and parse failures reach onError(null) through runOnMainThread.
        OkHttpUtils.post()
                .url(Api.APP_My_Coupon)
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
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
                            Log.i("==getMyCoupon==", "=response==" + response.toString());
                            CouponBean infoBean = new Gson().fromJson(response.toString(), CouponBean.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean.getDataList());
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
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

    //获取可用的优惠券
    public void getUsefulCouponList(String productUuid, String productType, final CompletionHandler completionHandler) {
        // Lists the coupons that apply to a product of a given type and parses them into the same
        // CouponBean as getMyCoupon. Unlike getMyCoupon, transport errors call onError directly,
        // and parse failures are only printed.
        OkHttpUtils.post()
                .url(Api.Home_Coupon_Useful_Coupon_List)
                .addParams("productUuid", productUuid + "")
                .addParams("productType", productType + "")
                .addParams("token", AppCache.getAppCache().getToken())
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onError(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            Log.i("==getMyCoupon==", "=response==" + response.toString());
                            CouponBean infoBean = new Gson().fromJson(response.toString(), CouponBean.class);
                            if (infoBean.getCode() == 1000) {
                                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                    @Override
                                    public void onMainThread() {
                                        completionHandler.onComplete(infoBean.getDataList());
                                    }
                                });

                            } else if (infoBean.getCode() == 1004) {
                                AppCache.getAppCache().exitLogin();
                            }
                        } catch (JsonSyntaxException e) {
                            // A malformed reply is printed here and the handler gets no callback.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends a login record with device brand and model, OS, version, IP, network type, resolution
     * and a type number. The reply is only logged, and the handler argument is never called.
     */
    public void submitLoginDetail(String token, String ipAddr, String resolution, String network, int type, CompletionHandler completionHandler) {
        OkHttpUtils.post()
                .url(Api.SUBMIT_LOGIN_COUNT)
                .addParams("token", token)
                .addParams("brand", SystemUtils.getDeviceBrand() + " " + SystemUtils.getPhoneModel())
                .addParams("os", SystemUtils.getPhoneOs())
                .addParams("appVersion", AppCache.getInstance().getVersion())
                .addParams("ipAddr", ipAddr)
                .addParams("network", network)
                .addParams("resolution", resolution)
                .addParams("type", type + "")
                .addParams("source", "android")
                .build()
                .execute(new JsonCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Only the success path is overridden. Failures fall back to
                        // JsonCallback's own handling.
                        Logger.t("上传报表").json(response.toString());
                    }
                });
    }

    /**
     * Records a switch to the given company uuid with the session token. The reply body is ignored
     * and failures get JsonCallback's own handling, so callers learn nothing about the result.
     */
    public void addSwitchRecord(String companyUuid) {
        OkHttpUtils.post()
                .url(Api.ADD_SWITCH_RECORD)
                .addParams("token", AppCache.getAppCache().getToken())
                .addParams("companyUuid", companyUuid)
                .build()
                .execute(new JsonCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });
    }

    /**
     * The callback type shared by most methods here. The object passed to onComplete differs by
     * method: a BaseModel, a login model, a data list, a profile or a raw string. Callers must
     * cast it to what their method passes.
     */
    public interface CompletionHandler {
        /**
         * Callers cast the response to the type their method passes. For example, getBindList
         * passes a data list, while getetUserInfo passes a UserInfo.
         */
        void onComplete(Object response);

        /**
         * Every call in this class passes null, so implementations cannot read any detail from the
         * argument. The default does nothing, so implementers can leave it out.
         */
        default void onError(JSONObject response) {
        }

        /**
         * The second argument carries a message text despite its name: the server's message, a
         * fixed local text, or an exception message. For example, a network failure in login
         * arrives as onApiError(10001, that exception's message).
         */
        default void onApiError(int status, String bizCode) {
        }
    }
}
