/*
 * Shows the settings screen: the app version, a logout row that is visible only while the user is
 * logged in, and rows that open other screens, clear the cache, rate the app or check for updates.
 * Every row click goes through onCLick. For the account, profile, privacy and feedback rows,
 * onCLick sends logged-out users to VerifyLoginActivity instead. The update check posts to the
 * upgrade API and, on code 1000, builds an UpdateManager on the main thread. A later activity
 * result with request code 10086 launches intentInstall. Sticky EventBus subscriptions drive the
 * floating audio player and a logout event that closes the screen.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.JsonCallback;
import com.seldeno.app.networkrequest.model.APPUpgradeBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.CacheDataManager;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.MarketTools;
import com.seldeno.app.utils.PopupWindowUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.UpdateManager;
import com.seldeno.lib.Constants;
import com.seldeno.lib.event.EventData;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.currrent_tv)
    TextView currrent_tv;
    @BindView(R.id.exit_login_rl)
    RelativeLayout exit_login_rl;

    /**
     * It is public and only read in onActivityResult; if it is still null there, nothing is
     * launched.
     */
    public Intent intentInstall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        //注册EventBus
        EventBus.getDefault().register(this);

        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));

        currrent_tv.setText("当前版本 v" + AppCache.getAppCache().getVersion());
        initData();
        try {
            // The cache size is only logged, and any exception while measuring it is printed so
            // that onCreate still completes.
            Logger.d("缓存大小:" + CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // This is checked once in onCreate; the logout paths below hide the row again.
        if (AppCache.getAppCache().isLogin()) {
            exit_login_rl.setVisibility(View.VISIBLE);
        } else {
            exit_login_rl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.about_app_rl, R.id.account_rl, R.id.check_rl, R.id.exit_login_rl,
            R.id.mine_identify_rl, R.id.mine_info_rl, R.id.pingfen_rl, R.id.privacy_rl, R.id.remove_cache_rl, R.id.rl_feedback})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.about_app_rl:
                //关于应用
                startActivity(AboutAppActivity.class);
                break;
            case R.id.account_rl:
                //帐号与绑定
                if (!AppCache.getAppCache().isLogin()) {
                    // A logged-out user goes to the login screen, and the return skips the gated
                    // screen. The same pattern guards the profile, privacy and feedback rows.
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(AccountSettingActivity.class);
                break;
            case R.id.check_rl:
                //检查更新
                onBtnCheckUpdateClick();
                break;
            case R.id.exit_login_rl:
                //退出登录
                exitLogin();
                break;
            case R.id.mine_identify_rl:
                //实名认证
                CommonWebViewActivity.Companion.toWebView(this, "实名认证", Constants.INSTANCE.getACCOUNT_IDENTIFY_URL());
                break;
            case R.id.mine_info_rl:
                //个人中心
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineInfoActivity.class);
                break;
            case R.id.pingfen_rl:
                //评分
                //点击应用的时候，弹出应用详情
                if(!MarketTools.getTools().startMarket(MyApplication.getContext(), MyApplication.get().getPackageName())){
                    MarketTools.getTools().startMarket(MyApplication.getContext(),MyApplication.get().getPackageName(),"com.tencent.android.qqdownloader");
                }
                break;
            case R.id.privacy_rl:
                //隐私
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(PrivacyActivity.class);
                break;
            case R.id.remove_cache_rl:
                //清除缓存
                CacheDataManager.clearAllCache(this);
                ToastUtils.show("缓存清除成功");
                try {
                    Logger.d("清理缓存后的大小:" + CacheDataManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_feedback:
                //意见反馈
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(FeedbackListActivity.class);
                break;
        }
    }

    private void exitLogin() {
        PopupWindowUtils.showPopupWindow(this, "提示", "是否退出登录", new PopupWindowUtils.OnClickListener() {
            @Override
            public void confirm() {
                // Login state is cleared before the row is hidden and the screen finishes. cancel
                // leaves everything unchanged.
                AppCache.getAppCache().exitLogin();
                exit_login_rl.setVisibility(View.GONE);
                ToastUtils.show("退出登录成功");
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 检查新版本
     */
    private void onBtnCheckUpdateClick() {
        // Refreshes the cached version code before the request is sent.
        AppCache.getAppCache().initVersionCode(this);

        OkHttpUtils
                .post()
                .url(Api.APP_Upgrade)
                //添加参数
                .addParams("sourceFrom", "android")
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Failures are only logged; the user gets no message.
                        Log.d("==CheckUpdate==","onError: "+e.getMessage());

                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {

                        Log.d("==CheckUpdate==","response: "+object.toString());
                        // The response is parsed from its JSON text into APPUpgradeBean. Only code
                        // 1000 leads on, and any other code is dropped without notice.
                        APPUpgradeBean bean = new Gson().fromJson(object.toString(),APPUpgradeBean.class);

                        if(bean.getCode()==1000) {
                            // Creating UpdateManager, which receives this activity, is moved onto
                            // the main thread.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    final APPUpgradeBean.APPUpgrade data = bean.getData();
                                    UpdateManager manager = new UpdateManager(SettingActivity.this, data);
                                    manager.checkUpdate(true,SettingActivity.this);
                                }
                            });

                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("CheckUpdate","onActivityResult --> "+ requestCode + "," + resultCode);
        // Both conditions must hold: a cancelled result or any other request code leaves
        // intentInstall unused.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            Log.i("CheckUpdate","执行安装 --> "+ requestCode + "," + resultCode);
            if(intentInstall!=null) {
                startActivity(intentInstall);
            }
        }

    }


    @Override
    protected void onDestroy() {
        //取消EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }

    /**
     * Because the subscription is sticky, a code 1013 event posted before this screen opened is
     * delivered on registration and closes the screen at once. Other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiverData(EventData event) {
        switch (event.code) {
            case 1013:
                //登出
                AppCache.getAppCache().exitLogin();
                exit_login_rl.setVisibility(View.GONE);
                finish();
                break;
        }
    }
}
