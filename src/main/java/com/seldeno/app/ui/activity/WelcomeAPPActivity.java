/*
 * Serves as the launch screen: one second after creation it either shows a consent popup on first
 * start or starts the third-party SDKs and requests a launch ad. A fetched ad is shown full-width,
 * with its height set by the isShort screen flag. If the request fails, the copy saved in shared
 * preferences under adv_bean is shown instead. downTimer then switches to MainActivity after the
 * ad's show time, unless a tap on the ad or the skip button leaves first and cancels it. Accepting
 * consent in either popup stores FirstStartAppKey as false, starts the SDKs and opens
 * SplashActivity instead.
 */
package com.seldeno.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.AdvertisementBean;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONObject;

public class WelcomeAPPActivity extends BaseActivity {

    @BindView(R.id.baclground_rl)
    RelativeLayout baclground_rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cutout mode and the system-bar background flag are set before setContentView so the
        // layout can reach under the notch and bars; the cutout field only exists from API 28.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =  WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);   //要手动添加
        }

        setContentView(R.layout.activity_welcome);
        // Immersive sticky hides both status and navigation bars; a swipe shows them briefly and
        // they hide again by themselves.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE  //全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  //全屏
                | View.SYSTEM_UI_FLAG_FULLSCREEN//全屏
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);// 进入无状态栏和导航栏状态
        //屏幕类型
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        StringBuilder builder = new StringBuilder();
       builder.append("屏幕分辨率:" + dm.widthPixels + "x" + dm.heightPixels + "\n")
        .append("屏幕dp:" + (dm.widthPixels/dm.density) + "x" + (dm.heightPixels/dm.density) + "\n")
        .append("屏幕密度dpi:" + dm.densityDpi + "\n")
        .append("屏幕密度:" + dm.density + "\n");
        int navigationBarHeight = ScreenUtils.getHeightOfNavigationBar(this);//导航栏
        builder.append("屏幕导航栏:" + navigationBarHeight + "\n")
        .append("屏幕导航像素:" + com.seldeno.livelib.utils.ScreenUtils.dp2px(this,navigationBarHeight) + "\n")
        .append("屏幕缓存:" + this.getExternalCacheDirs());
        // The screen counts as short when visible height plus navigation bar is at most 1920 px:
        // 1794 + 126 = 1920 is short, 2160 + 0 is not. The flag picks the ad image aspect and is
        // also saved under isShort.
        isShort = (dm.heightPixels +navigationBarHeight) <= 1920 ;
        SharedPreferencesUtil.setBoolean("isShort",(dm.heightPixels +navigationBarHeight) <= 1920 );

        // Restores the last ad from its saved JSON so it can stand in if the network request
        // fails; with nothing saved, advertiseBean stays null.
        String cachedAdJson = SharedPreferencesUtil.getString("adv_bean", "");
        if (!cachedAdJson.isEmpty()) {
            advertiseBean = new Gson().fromJson(cachedAdJson, AdvertisementBean.AdvertiseBean.class);
        }
        // Created here, before initListener and any popup, so the click handlers and onDestroy can
        // cancel it without a null check.
        downTimer = new Timer();



        // Fires once after 1000 ms on the timer's background thread and cancels itself; view work
        // is posted back to the main thread, since views may only be touched there.
        Timer startTimer = new Timer();
        startTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startTimer.cancel();
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        // Defaults to true and is set false only when consent is accepted, so the
                        // consent popup comes back on every launch until then.
                        boolean firstStartAppKey = SharedPreferencesUtil.getBoolean("FirstStartAppKey", true);
                        if (firstStartAppKey) {
                            baclground_rl.setVisibility(View.VISIBLE);
                            showPopupWindowQX(WelcomeAPPActivity.this);
                        }else {
                            initJVerify();
                            getAdvertisement(); //请求广告
                        }
                    }
                });
            }
        },1000);


        initListener();
    }


    // ============= Advertisement ==============

    private AdvertisementBean.AdvertiseBean advertiseBean;
    private boolean isShort = false;


    /**
     * Only timer for the delayed switch to MainActivity; the click handlers and onDestroy cancel
     * it.
     */
    private Timer downTimer;


    /**
     * Both error callbacks fall back to the cached advertiseBean. An offline launch therefore
     * still shows the last ad, or goes straight to MainActivity if none was cached.
     */
    private void getAdvertisement() {

        AppApiClient.getInstance().getAdvertisement(new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object data) {
                setAdvertisement(((AdvertisementBean) data).getData());
            }

            @Override
            public void onApiError(int code, String msg) {
                setAdvertisement(advertiseBean);
            }

            @Override
            public void onError(JSONObject data) {
                setAdvertisement(advertiseBean);
            }
        });
    }

    /**
     * Leaves at once for MainActivity when there is no ad or the ad has no uuid. Otherwise it
     * saves the ad as the new cache, shows it and starts the countdown.
     */
    private void setAdvertisement(AdvertisementBean.AdvertiseBean bean) {

        if (bean == null) {
            startActivity(MainActivity.class);
            finish();
            return;
        }

        advertiseBean = bean;

        if (bean.getUuid() == null) {
            startActivity(MainActivity.class);
            finish();
            return;
        }
        // Show time and JSON are saved so toMainPage and the next launch's fallback can read them.
        SharedPreferencesUtil.setInt("adv_time", bean.getShowSec());
        SharedPreferencesUtil.setString("adv_bean", new Gson().toJson(bean));

        (findViewById(R.id.ll_advertisement)).setVisibility(View.VISIBLE);
        ImageView iv_advertisement = (ImageView) findViewById(R.id.iv_advertisement);
        ViewGroup.LayoutParams lp = iv_advertisement
                .getLayoutParams();

        int screenWidth = com.seldeno.livelib.utils.ScreenUtils.getScreenWidth(this);
        lp.width = screenWidth;
        // Height follows the 25:36 or 25:43 image aspect. With integer division, a 1080 px width
        // gives 1080*36/25 = 1555 px when short and 1080*43/25 = 1857 px otherwise.
        lp.height = (isShort ? screenWidth * 36 :screenWidth * 43) / 25;
        iv_advertisement.setLayoutParams(lp);

        // The image URL matches the aspect used to size the view, and centerCrop fills the view
        // without letterboxing.
        Glide.with(this)
                .load(isShort?bean.getImgPath_25_36():bean.getImgPath_25_43())
                .centerCrop()
        .into(iv_advertisement);

        toMainPage();
    }

    /**
     * The delay comes from the just-saved adv_time and defaults to 3 seconds, so showSec 5 gives
     * 5000 ms. The task runs on the timer thread, not the main thread.
     */
    private void toMainPage() {
        int showSec = SharedPreferencesUtil.getInt("adv_time", 3);
        downTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(MainActivity.class);
                finish();
            }
        }, showSec * 1000);
    }

    /**
     * Each handler cancels downTimer before finishing, so the pending switch cannot start
     * MainActivity a second time.
     */
    private void initListener() {
        findViewById(R.id.iv_advertisement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad's target from productUuid, productType and linkUrl; with no ad
                // held, the tap just opens MainActivity.
                if (advertiseBean != null) {
                    AppUtils.jumpToDetails(WelcomeAPPActivity.this, advertiseBean.getProductUuid(), advertiseBean.getProductType(), advertiseBean.getLinkUrl(), true);
                    downTimer.cancel();
                    finish();
                } else {
                    startActivity(MainActivity.class);
                    downTimer.cancel();
                    finish();
                }
            }
        });

        findViewById(R.id.btn_jump).setOnClickListener((View view) -> {
            startActivity(MainActivity.class);
            downTimer.cancel();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stops a scheduled switch from starting MainActivity after the activity has been closed
        // another way.
        downTimer.cancel();
        super.onDestroy();
    }

    private PopupWindow popupWindow1;
    private PopupWindow popupWindow2;
    /**
     * First consent popup. Declining opens the second popup, and accepting records consent and
     * moves on. Any exception while building it sends the user to MainActivity instead.
     */
    public void showPopupWindowQX(Activity activity) {
        try {
            View view = View.inflate(activity, R.layout.item_pop_quanxian,null);
            TextView desc_tv =  view.findViewById(R.id.desc_tv);

            SpannableString spannableString = new SpannableString("阅读完整版《心和塾服务使用协议》和《心和塾隐私政策》了解全部条款内容。");
            // Span 5–16 covers the first bracketed title including both brackets (characters 5 to
            // 15), and span 17–26 covers the second (17 to 25). Editing the sentence means
            // updating these offsets.
            spannableString.setSpan(new Clickable(new View.OnClickListener(){
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("web_url", Api.ProtocolUrl);
                    intent.putExtra("web_title", "服务使用协议");
                    startActivity(intent);
                }
            },true, R.color.ffe4b580),5,16,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new Clickable(new View.OnClickListener(){
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("web_url", Api.PolicyUrl);
                    intent.putExtra("web_title", "隐私协议");
                    startActivity(intent);
                }
            },true, R.color.ffe4b580),17,26,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            desc_tv.setText(spannableString);
            // The ClickableSpans only receive taps with LinkMovementMethod; the fully transparent
            // highlight hides the pressed-link background.
            desc_tv.setMovementMethod(LinkMovementMethod.getInstance());
            desc_tv.setHighlightColor(Color.parseColor("#00ffffff"));

            // Full-screen, not focusable and not closed by outside touches, so the popup stays
            // until one of its two buttons is pressed.
            popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow1.setFocusable(false);
            popupWindow1.setOutsideTouchable(false);

            View no_rl = view.findViewById(R.id.no_rl);
            no_rl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The second popup is shown before this one is dismissed. This popup's dismiss
                    // listener then restores window alpha to 1, so the second popup appears over
                    // an undimmed window.
                    showPopupWindowQX2(activity);
                    popupWindow1.dismiss();
                }
            });

            View ok_rl  = view.findViewById(R.id.ok_rl);
            ok_rl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Storing the flag makes later launches skip the popups and take the SDK-start
                    // and ad path directly.
                    SharedPreferencesUtil.setBoolean("FirstStartAppKey",false);
                    //初始化 极光一键登录和第三方SDK
                    initJVerify();

                    startActivity(SplashActivity.class);
                    popupWindow1.dismiss();
                    finish();
                }
            });

            // Dims the activity window to 70% while the popup is up; the same LayoutParams object
            // is reused on dismiss to restore full opacity.
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
            });

            // Anchors the popup on the first child of the content frame, which is the root
            // inflated from activity_welcome.
            View rootview = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            popupWindow1.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(MainActivity.class);
            finish();
        }

    }
    /**
     * Second popup with the same two links and no dimming. Declining here calls
     * SystemUtils.makeAppBackToHome instead of offering another popup; accepting works as in the
     * first popup.
     */
    public void showPopupWindowQX2(Activity activity) {
        try {
            View view = View.inflate(activity, R.layout.item_pop_quanxian_a,null);
            TextView desc_tv = (TextView) view.findViewById(R.id.desc_tv);

            SpannableString spannableString = new SpannableString("阅读完整版《心和塾服务使用协议》和《心和塾隐私政策》了解全部条款内容。");
            spannableString.setSpan(new Clickable(new View.OnClickListener(){
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("web_url", Api.ProtocolUrl);
                    intent.putExtra("web_title", "服务使用协议");
                    startActivity(intent);
                }
            },true, R.color.ffe4b580),5,16,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new Clickable(new View.OnClickListener(){
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("web_url", Api.PolicyUrl);
                    intent.putExtra("web_title", "隐私协议");
                    startActivity(intent);
                }
            },true, R.color.ffe4b580),17,26,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            desc_tv.setText(spannableString);
            desc_tv.setMovementMethod(LinkMovementMethod.getInstance());
            desc_tv.setHighlightColor(Color.parseColor("#00ffffff"));

            popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow2.setFocusable(false);
            popupWindow2.setOutsideTouchable(false);

            View no_rl = view.findViewById(R.id.no_rl);
            no_rl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SystemUtils.makeAppBackToHome(MyApplication.getContext());
                    popupWindow2.dismiss();
                }
            });

            View ok_rl  = view.findViewById(R.id.ok_rl);
            ok_rl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SharedPreferencesUtil.setBoolean("FirstStartAppKey",false);
                    //初始化 极光一键登录和第三方SDK
                    initJVerify();

                    startActivity(SplashActivity.class);
                    popupWindow2.dismiss();
                    finish();
                }
            });

            View rootview = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            popupWindow2.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * Forwards taps to the wrapped listener and, when isColor is set, colours its text from a
     * color resource id resolved at draw time.
     */
    private class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        private  boolean isColor;
        private  int color;

        public Clickable(View.OnClickListener mListener, boolean isColor, int color) {
            this.mListener = mListener;
            this.isColor = isColor;
            this.color = color;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the default link colour and underline are never applied;
            // with isColor false the text keeps the TextView's own paint.
            if (isColor)ds.setColor(getResources().getColor(color));
        }
    }

    /**
     * 初始化 极光一键登录和第三方SDK
     */
    private void initJVerify(){
        // Called only when consent exists, either on a later launch or from an accept button, so
        // none of these SDKs start while a consent popup is pending. The app cache is set up
        // first.
        AppCache.getAppCache().init(WelcomeAPPActivity.this);
        // 初始化 - bugly
        initCrashReport();
        // 初始化 - 友盟
        initUMeng();

        // 授权 - 极光
        JCollectionAuth.setAuth(MyApplication.getContext(), true);
        // 初始化 - 极光一键登录
        JVerificationInterface.setDebugMode(true);
        JVerificationInterface.init(MyApplication.getContext());

    }

    /**
     * Besides analytics, sets up the file downloader with one network thread and logging on, and
     * installs a process-wide RxJava error handler.
     */
    private void initUMeng() {
        // 日志
        UMConfigure.setLogEnabled(false);
        // 下载
        FileDownloader.setup(this);
        // 日志
        FileDownloadLog.NEED_LOG = true;
        // 文件下载线程数
        FileDownloader.getImpl().setMaxNetworkThreadCount(1);

        // 统计
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "360", UMConfigure.DEVICE_TYPE_PHONE, null);

        // 页面采集模式：自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which crashes the app; this one only prints them.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
                return;
            }
        });
    }

    /**
     * 初始化bugly
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crashes are uploaded only from the process whose name equals the package name; a name
        // that could not be read also counts.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes; trim drops them because it
            // removes every character up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // Null for an empty file, where readLine gives null, and after any read failure; the
            // reader is closed in finally on both paths.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
