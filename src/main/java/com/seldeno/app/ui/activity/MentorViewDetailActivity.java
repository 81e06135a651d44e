/*
 * Shows one product's detail page in an embedded web view and lets the user share it as a link or
 * as a picture. initView reads the productUuid and share_url extras and prepares the web view.
 * initData then fetches the detail record, loads its descUrl into the page and rebuilds shareUrl
 * with platform and referrer query parameters. The share icon stays invisible until that fetch
 * succeeds, so the share listener only runs once detailBean and the tagged shareUrl are set.
 * Sticky EventBus events drive the floating audio player, and an RxBus subscription is tied to the
 * activity lifecycle through rxBusObserver.
 */
package com.seldeno.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.WebViewJS3;
import com.seldeno.app.networkrequest.model.DetailMentorViewBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.LongSharePicDialog;
import com.seldeno.app.ui.dialog.PictureTextShareDialog;
import com.seldeno.app.ui.dialog.ShareBottomDialog;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.ui.view.X5WebView;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MentorViewDetailActivity extends BaseActivity {

    /**
     * These fields are left non-private so that MentorViewDetailActivity_ViewBinding can assign
     * them directly.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.x5webview)
    X5WebView x5webview;

    private String productUuid;
    /**
     * Starts as the share_url extra; after a successful fetch it becomes the detail's descUrl with
     * F_OS and referUuid appended, and every share path uses it.
     */
    private String shareUrl;
    private String mWebUrl;//web加载的URL
    private String mReferUuid;//推荐人

    private ShareBottomDialog shareBottomDialog;
    /**
     * Null until the detail request succeeds; the share handlers dereference it without a check
     * and rely on the share icon being hidden until then.
     */
    private DetailMentorViewBean.DetailBean detailBean;
    private RxBusObserver rxBusObserver;

    /**
     * The extra keys "productUuid" and "share_url" must match the keys that initView reads back.
     */
    public static void toDetailPage(Context context, String productUuid, String shareUrl) {
        Intent intent = new Intent(context, MentorViewDetailActivity.class);
        intent.putExtra("productUuid", productUuid);
        intent.putExtra("share_url", shareUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mentor_detail);
        rxBusObserver = new RxBusObserver();
        // The observer is attached here, before observerRx runs, because observerRx's onSubscribe
        // hands its Disposable to rxBusObserver.
        getLifecycle().addObserver(rxBusObserver);

        WindowManager wm = (WindowManager)
                getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        StringBuffer screenInfo=new StringBuffer();
        screenInfo.append("屏幕分辨率:" + dm.widthPixels + "x"+dm.heightPixels+"\n");
        screenInfo.append("屏幕dp:" + dm.widthPixels/dm.density + "x"+dm.heightPixels/dm.density+"\n");
        screenInfo.append("屏幕密度dpi:" + dm.densityDpi + "\n");
        screenInfo.append("屏幕密度:" + dm.density +"\n");
        int navigationBarHeight = SystemUtils.getNavigationBarHeight(this);
        screenInfo.append("屏幕导航栏:"+navigationBarHeight+"\n");
        screenInfo.append("屏幕导航像素:"+ ScreenUtils.dp2px(this,navigationBarHeight)+"\n");

        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        ivBack.setImageResource(R.drawable.ic_navigator_back_black);
        ivRight.setImageResource(R.drawable.ic_icon_share_black);
        // INVISIBLE keeps the icon's space in the toolbar but blocks taps on it until initData has
        // a usable descUrl.
        ivRight.setVisibility(View.INVISIBLE);
        // initView runs before initData, since the request needs productUuid and the web view must
        // already be configured when loadUrl is called.
        initView();
        initListener();
        initData();
        observerRx();

    }

    /**
     * Subscribes to EventData posts on the RxBus; the Disposable is registered with the
     * lifecycle-bound rxBusObserver.
     */
    private void observerRx() {
        RxBus.getInstance().tObservable(EventData.class)
                .subscribe(new Observer<EventData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxBusObserver.addDisposable(d);
                    }

                    @Override
                    public void onNext(EventData event) {
                        switch (event.code) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        AppApiClient.getInstance().getMentorViewDetail(productUuid, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                DetailMentorViewBean mentorViewDetailBean = (DetailMentorViewBean) response;
                detailBean = mentorViewDetailBean.getData();
                // With no descUrl the method stops here: the icon stays hidden, no page loads, and
                // shareUrl keeps the value from the extra.
                if (detailBean.getDescUrl() == null || detailBean.getDescUrl().isEmpty())
                    return;

                ivRight.setVisibility(View.VISIBLE);
                shareUrl = detailBean.getDescUrl();
                // mWebUrl takes the URL before the query parameters are added, so the web view
                // loads the plain descUrl while shares use the tagged one.
                mWebUrl = shareUrl;
                if(!mWebUrl.isEmpty())
                    x5webview.loadUrl(mWebUrl);
                // The referrer is the logged-in user's uuid, or an empty string when there is no
                // user info or uuid.
                if(UserApiClient.getInstance().getUserInfoBean() != null && UserApiClient.getInstance().getUserInfoBean().getUserUuid() != null){
                    mReferUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
                }else {
                    mReferUuid = "";
                }
                // Picks the separator by whether a query already exists: "page?id=5" becomes
                // "page?id=5&F_OS=android&referUuid=u1", while "page" becomes
                // "page?F_OS=android&referUuid=u1".
                if(shareUrl.contains("?")){
                    shareUrl=shareUrl+"&F_OS=android&referUuid="+mReferUuid;
                }else {
                    shareUrl=shareUrl+"?F_OS=android&referUuid="+mReferUuid;
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // Shows the server's error message as a toast.
                Toast.makeText(MentorViewDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(JSONObject error) {
                Toast.makeText(MentorViewDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        if (getIntent().getStringExtra("productUuid") != null) {
            productUuid = getIntent().getStringExtra("productUuid");
        }

        if (getIntent().getStringExtra("share_url") != null) {
            shareUrl = getIntent().getStringExtra("share_url");
        }

        WebSettings settings = x5webview.getSettings();
        // JavaScript must be on for page scripts to reach the bridge object registered below.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Exposes a WebViewJS3 instance to page scripts under the global name "AppBridge".
        x5webview.addJavascriptInterface(new WebViewJS3(this),"AppBridge");
        x5webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                // The alert result is confirmed at once, so the page's script continues without
                // waiting for the user.
                result.confirm();
                return false;
            }
            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Log.i("=======js======","onJsPrompt===========url" + url);
                Log.i("=======js======","onJsPrompt===========message" + message);
                // Prompts are logged and cancelled; returning true marks them as handled, so the
                // web view shows no prompt dialog of its own.
                result.cancel();
                return true;
            }
        });
    }

    private void initListener() {
        ivRight.setOnClickListener(v -> {
            boolean fastClick = ClickUtils.isFastClick();
            // The dialog opens only when ClickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (!fastClick)
                return;

            // A new dialog is made on each tap and kept in the field so the listener can dismiss
            // it; each handler then sets the field back to null.
            shareBottomDialog = new ShareBottomDialog();
            shareBottomDialog.setShareListener(shareListener);
            shareBottomDialog.show(getSupportFragmentManager(), "share");
        });
    }

    private Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let the view measure to its natural size, and the layout call gives it
        // that size so the drawing cache has content.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = view.getDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Each handler dismisses the dialog first, then builds its share content from detailBean and
     * shareUrl.
     */
    private ShareBottomDialog.ShareListener shareListener = new ShareBottomDialog.ShareListener() {
        @Override
        public void shareFriends() {
            shareBottomDialog.dismiss();
            String contentText= "";
            // A pointType of "1" shares the description, and any other value shares the introduce
            // text; either is cut to 100 characters, so 250 characters become 100 and 40 stay 40.
            if (detailBean.getPointType() != null && detailBean.getPointType().equals("1")) {
                int length = detailBean.getDescription().length();
                int min = 100;
                if (length > 100)
                    length = min;
                contentText = detailBean.getDescription().substring(0, length);
            } else {
                int length = detailBean.getIntroduce().length();
                int min = 100;
                if (length > 100)
                    length = min;
                contentText = detailBean.getIntroduce().substring(0, length);
            }
            // The second argument is 0 here and 1 in shareMoments; that scene value is the only
            // difference between the two handlers.
            AppShareUtils.shareWeixin(MentorViewDetailActivity.this, 0, shareUrl, detailBean.getTitle(), contentText, detailBean.getShareImgPath());
            shareBottomDialog = null;
        }

        @Override
        public void shareMoments() {
            shareBottomDialog.dismiss();
            String contentText= "";
            if (detailBean.getPointType() != null && detailBean.getPointType().equals("1")) {
                int length = detailBean.getDescription().length();
                int min = 100;
                if (length > 100)
                    length = min;
                contentText = detailBean.getDescription().substring(0, length);
            } else {
                int length = detailBean.getIntroduce().length();
                int min = 100;
                if (length > 100)
                    length = min;
                contentText = detailBean.getIntroduce().substring(0, length);
            }
            AppShareUtils.shareWeixin(MentorViewDetailActivity.this, 1, shareUrl, detailBean.getTitle(), contentText, detailBean.getShareImgPath());
            shareBottomDialog = null;
        }

        @Override
        public void createPictures() {
            shareBottomDialog.dismiss();
            // A pointType of "1" opens the long-picture dialog, and any other value opens the
            // picture-text dialog; both get the same detailBean and tagged shareUrl.
            if (detailBean.getPointType() != null && detailBean.getPointType().equals("1")) {
                LongSharePicDialog longSharePicDialog = new LongSharePicDialog();
                longSharePicDialog.setInfo(detailBean);
                longSharePicDialog.setShareUrl(shareUrl);
                longSharePicDialog.show(getSupportFragmentManager(), "long");
            } else {
                PictureTextShareDialog pictureTextTwoShareDialog = new PictureTextShareDialog();
                pictureTextTwoShareDialog.setInfo(detailBean);
                pictureTextTwoShareDialog.setShareUrl(shareUrl);
                pictureTextTwoShareDialog.show(getSupportFragmentManager(), "picture");
            }
            shareBottomDialog = null;
        }
    };

    //发送时长数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Passes the playback start time and total time to the floating player, the same way the
        // list page does.
        setAudioData(event.getStartTime(), event.getAllTime());
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener reference before unregistering from EventBus.
        if (shareListener != null)
            shareListener = null;
        EventBus.getDefault().unregister(this);
    }
}
