/*
 * Drives the personal center screen: a header with the user's nickname, code, avatar and signup
 * count, a menu of entries, and a child fragment in R.id.frameLayout picked from the stored
 * "user_type". onCreateView binds the views, registers with EventBus and loads the first data.
 * setUserInfo rebuilds both the child fragment and the header from the user info cached in
 * UserApiClient, and getUserInfo fetches that info and then calls setUserInfo on success. The bus
 * handlers for login, logout, profile changes and payment results either fetch again or just
 * redraw, and onDestroy unregisters. onClick sends each menu tap to its screen, or to login when
 * AppCache reports no login.
 */
package com.seldeno.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.activity.ClassRoomActivity;
import com.seldeno.app.ui.activity.FeedbackListActivity;
import com.seldeno.app.ui.activity.InviteGiftActivity;
import com.seldeno.app.ui.activity.InviteRecordActivity;
import com.seldeno.app.ui.activity.MineAplayActivity;
import com.seldeno.app.ui.activity.MineCollectActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.MineInfoActivity;
import com.seldeno.app.ui.activity.MineOrderActivity;
import com.seldeno.app.ui.activity.MineWalletActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.MySchoolActivity;
import com.seldeno.app.ui.activity.MySchoolNewActivity;
import com.seldeno.app.ui.activity.MyTrainingActivity;
import com.seldeno.app.ui.activity.TeamLearnActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.mine.AccountProxyFragment;
import com.seldeno.app.ui.fragment.mine.AccountSelfFragment;
import com.seldeno.app.ui.fragment.mine.AccountTeacherFragment;
import com.seldeno.app.ui.view.BlurBackgroundView;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.UMengUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventCode;
import com.seldeno.lib.event.EventData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人中心（我的）
 */
public class MineFragment extends BaseFragment {

    private static MineFragment mineFragment = null;

    /**
     * Builds a new fragment on every call, so two callers never share an instance through this
     * method.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    @BindView(R.id.user_imag)
    RoundedImageView user_imag;
    @BindView(R.id.nickName_tv)
    TextView nickName_tv;
    @BindView(R.id.userCode_tv)
    TextView userCode_tv;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.login_rl)
    RelativeLayout login_rl;
    @BindView(R.id.applyPlanCount_tv)
    TextView applyPlanCount_tv;

    /**
     * Only one of these three children sits in R.id.frameLayout at a time; setUserInfo replaces
     * the field it uses with a new instance on every call.
     */
    private AccountSelfFragment selfFragment;//个人
    private AccountTeacherFragment teacherFragment;
    private AccountProxyFragment proxyFragment;
    @BindView(R.id.my_school_rl)
    LinearLayout my_school_rl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        // Because several handlers below are sticky, registering delivers any matching sticky
        // event already posted right inside this call, before the default child fragment below is
        // committed.
        EventBus.getDefault().register(this);

        // The personal fragment is the default child, with no arguments, until setUserInfo chooses
        // a child from "user_type" and the cached roles.
        selfFragment = new AccountSelfFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, selfFragment).commit();

        // Runs after binding and registering, since setUserInfo writes into the bound views.
        inData();
        return view;
    }

    /**
     * Does nothing when logged out. When logged in it draws from the cached info if there is any,
     * and otherwise fetches first; the fetch redraws only when it succeeds.
     */
    private void inData() {
        if (AppCache.getAppCache().isLogin()) {
            if (UserApiClient.getInstance().getUserInfoBean() != null) {
                setUserInfo();
            } else {
                getUserInfo();
            }
        }
    }

    /**
     * Every entry requires login. When logged out it opens
     * VerifyLoginActivity and returns without opening the target.
     */
    @OnClick({R.id.login_rl, R.id.mine_collect_rl, R.id.mine_training_rl, R.id.my_school_rl, R.id.mine_course_rl,
            R.id.mine_order_rl, R.id.wallet_rl, R.id.mine_aplay_rl, R.id.mine_live_rl, R.id.ll_classroom, R.id.invite_rl,
            R.id.my_focus_rl, R.id.youjuijuan_rl, R.id.ll_feedback, R.id.setting_rl, R.id.ll_invite_record, R.id.ll_team_learn})
    public void onClick(View view) {

        // Each case repeats the same login guard; the return inside the guard skips the target
        // screen, while break follows a normal open.
        switch (view.getId()) {

            case R.id.login_rl://登陆
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineInfoActivity.class); //个人资料
                break;

            case R.id.mine_aplay_rl:

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineAplayActivity.class);

                break;

            case R.id.mine_collect_rl: //收藏

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineCollectActivity.class);
                break;

            case R.id.mine_training_rl: //培训
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MyTrainingActivity.class);
                break;

            case R.id.my_focus_rl: //关注
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // The follow entry opens MySchoolNewActivity, while my_school_rl further down
                // opens MySchoolActivity.
                startActivity(MySchoolNewActivity.class);
                break;

            case R.id.mine_course_rl: //课程

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineCourseActivity.class);
                break;

            case R.id.mine_order_rl://订单

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineOrderActivity.class);
                break;

            case R.id.my_school_rl://学校

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MySchoolActivity.class);
                break;

            case R.id.wallet_rl://钱包

                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MineWalletActivity.class);
                break;

            case R.id.mine_live_rl: //直播
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // Hands the livelib "mylive" route the current nickname, photo, token and shop
                // uuid (blank ones while the user info has not come).
                Router.with(requireActivity()).host("livelib").path("mylive")
                        .putString("name", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getNickName())
                        .putString("avatar", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getPhoto())
                        .putString("token", AppCache.getAppCache().getToken())
                        .putString("shopUuid", UserApiClient.getInstance().userInfoBean == null ? "" : UserApiClient.getInstance().userInfoBean.getShopUuid())
                        .forward();
                break;

            case R.id.ll_classroom: //课堂
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(ClassRoomActivity.class);
                break;

            case R.id.invite_rl ://邀请有礼
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(InviteGiftActivity.class);
                break;

            case R.id.youjuijuan_rl:
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(MyNoticeActivity.class);
                break;
            case R.id.ll_feedback: //投诉反馈
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                startActivity(FeedbackListActivity.class);
                break;
            case R.id.setting_rl: //切换身份
                // The dialog is built once and shown again under the tag "blur" afterwards.
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                if (blurBackgroundView==null){
                    blurBackgroundView = new BlurBackgroundView();
                    blurBackgroundView.show(getChildFragmentManager(),"blur");
                }else {
                    blurBackgroundView.show(getChildFragmentManager(),"blur");
                }
                break;
            case R.id.ll_invite_record: //邀请记录
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // The invite record screen gets the token as an Intent extra under the key "token"
                // and is started through the context, not through the startActivity helper used by
                // the other entries.
                Intent intent = new Intent(getContext(), InviteRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("token", AppCache.getAppCache().getToken());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            case R.id.ll_team_learn: //组队学习
                if (!AppCache.getAppCache().isLogin()) {
                    startActivity(VerifyLoginActivity.class);
                    return;
                }
                // Opens the team learning page through the Kotlin companion helper, passing the
                // title, the value 2 and an empty string as written.
                TeamLearnActivity.Companion.toTeamLearnPage(getContext(),"组队学习",2,"");
                break;

            default:
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreateView, so the bus stops calling the handlers below
        // once the fragment is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onUserVisible() {
        // Redraws the header and child fragment each time BaseFragment reports the page as
        // visible, so changes made on other screens show up.
        setUserInfo();
        super.onUserVisible();
    }


    /**
     * Created on the first tap of setting_rl and kept for later taps.
     */
    private BlurBackgroundView blurBackgroundView;


    //个人信息
    private void setUserInfo() {

        try {
            // The stored type defaults to 0 when it was never written. 0 selects the personal
            // fragment. With user info present, 1 selects the teacher fragment and any other value
            // selects the proxy fragment, so 1 gives AccountTeacherFragment and 5 gives
            // AccountProxyFragment.
            int userType = SharedPreferencesUtil.getInt("user_type", 0);
            UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
            if (userType == 0) {
                hideSelfFragment();
                selfFragment = new AccountSelfFragment();
                if (userInfoBean != null) {
                    List<UserInfoBean.UserRoles> userRoles = userInfoBean.getUserRoles();//代理或者工作人员
                    Bundle bundle = new Bundle();
                    // Turns roles into flags for the personal fragment: type 2 sets proxyFlag to
                    // 1, type 3 sets employeeFlag to 1, and other types add nothing. Roles [2, 3]
                    // set both flags, and an empty list passes an empty Bundle.
                    for (UserInfoBean.UserRoles userRole : userRoles) {
                        //2是代理，3是工作人员
                        if (userRole.getType() == 2) {
                            bundle.putInt("proxyFlag", 1);
                        } else if (userRole.getType() == 3) {
                            bundle.putInt("employeeFlag", 1);
                        }
                    }
                    selfFragment.setArguments(bundle);
                }
                // commitAllowingStateLoss is used because this method also runs from bus events
                // and network callbacks, which can arrive after the activity saved its state,
                // where a plain commit would throw.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, selfFragment).commitAllowingStateLoss();

            } else {
                hideSelfFragment();
                if (userInfoBean != null) {
                    if (userType == 1) {
                        teacherFragment = new AccountTeacherFragment();
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, teacherFragment).commitAllowingStateLoss();
                    } else {
                        proxyFragment = new AccountProxyFragment();
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, proxyFragment).commitAllowingStateLoss();
                    }
                } else {
                    // With no cached info in a non-zero mode, it falls back to the personal
                    // fragment instead of the teacher or proxy one.
                    selfFragment = new AccountSelfFragment();
                    List<UserInfoBean.UserRoles> userRoles = userInfoBean == null ? Collections.emptyList() : userInfoBean.getUserRoles();//代理或者工作人员
                    for (UserInfoBean.UserRoles userRole : userRoles) {
                        if (userRole.getType() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userType", userRole.getType());
                            selfFragment.setArguments(bundle);
                            break;
                        }
                    }
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, selfFragment).commitAllowingStateLoss();
                }
            }

            if (userInfoBean != null) {
                // The empty-string concatenation turns the nickname value into a String for
                // setText.
                nickName_tv.setText("" + userInfoBean.getNickName());
                userCode_tv.setText("云桥号：" + userInfoBean.getUserCode());
                // The count label is written only for a non-blank value other than "0", so "3"
                // shows as 報名(3) in the form "报名(3)". For blank or "0" the label is left as it
                // was, not cleared.
                if (SystemUtils.isNotBlank(userInfoBean.getApplyPlanCount()) && !"0".equals(userInfoBean.getApplyPlanCount())) {
                    applyPlanCount_tv.setText("报名(" + userInfoBean.getApplyPlanCount() + ")");
                }
            } else {
                // No cached info gives the logged-out header, which asks the user to tap to log
                // in.
                nickName_tv.setText("未登录");
                userCode_tv.setText("点击此处登录～");
            }

            // Loads the photo URL, center-cropped into the round view, and falls back to the
            // bundled default avatar when the photo is missing or blank.
            if (userInfoBean != null && SystemUtils.isNotBlank(userInfoBean.getPhoto())) {
                Glide.with(getActivity())
                        .load(userInfoBean.getPhoto())
                        .centerCrop()
                        .into(user_imag);

            } else {
                Glide.with(getActivity())
                        .load(R.drawable.icon_user_avatar)
                        .centerCrop()
                        .into(user_imag);
            }
            // The school entry shows only for users whose info has a non-blank shop uuid, and is
            // hidden when logged out.
            if (userInfoBean != null && SystemUtils.isNotBlank(userInfoBean.getShopUuid())) {
                my_school_rl.setVisibility(View.VISIBLE);
            } else {
                my_school_rl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while redrawing is printed and swallowed, so the screen can be left
            // partly updated.
            e.printStackTrace();
        }

    }

    private void hideSelfFragment() {
        if (selfFragment != null) getChildFragmentManager().beginTransaction().remove(selfFragment);
        if (teacherFragment != null) getChildFragmentManager().beginTransaction().remove(teacherFragment);
        if (proxyFragment != null) getChildFragmentManager().beginTransaction().remove(proxyFragment);
    }


    //个人信息接口
    private void getUserInfo() {

        UserApiClient userApiClient = UserApiClient.getInstance();
        // The response object is not read: setUserInfo gets its data from
        // UserApiClient.getUserInfoBean. API errors and transport errors are ignored, so the
        // header keeps its current state.
        userApiClient.getetUserInfo(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object responseObject) {

                setUserInfo();

            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {

            }

            @Override
            public void onError(JSONObject errorJson) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventData(EventData eventData) {

        // Only events with code 1010 cause a redraw; all other EventData codes are ignored here.
        if (eventData.code == 1010) {
            setUserInfo();
        }
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void LoginSuccessEvent(UserApiClient.LoginSuccess loginSuccess) {
        // Starts the fetch, which finishes later and redraws, then at once posts
        // EVENT_SUBMIT_LOGIN for other subscribers. Being sticky, a login posted before this
        // fragment registered is still handled on registration.
        getUserInfo();
        EventBus.getDefault().post(new EventData(EventCode.EVENT_SUBMIT_LOGIN));
        try {
            // Reads the info cached at this moment, because the fetch above has not returned yet.
            // Any exception in building the analytics event, including a missing cache, is caught
            // and printed.
            UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
            int loginType = loginSuccess.loginType;
            String um_loginType = "identify";
            // Maps the login type to the analytics label: 0 gives "identify", 1 gives "password",
            // 2 gives "WeChat", and any other value keeps the default "identify". For example,
            // loginType 2 sends "WeChat".
            switch (loginType) {
                case 0:
                    um_loginType = "identify";
                    break;
                case 1:
                    um_loginType = "password";
                    break;
                case 2:
                    um_loginType = "WeChat";
                    break;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("Um_Key_LoginType", um_loginType);
            map.put("Um_Key_UserID", userInfoBean.getUserUuid());
            UMengUtils.setLoginSuccessEvent(requireActivity(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ExitLoginEvent(UserApiClient.ExitLogin exitLogin) {
        // Clears the cached info and resets the stored type to 0 and the stored "user_bean" to
        // empty, so the redraw shows the personal fragment and the logged-out header.
        UserApiClient.getInstance().setUserInfoBean(null);
        SharedPreferencesUtil.setInt("user_type", 0);
        SharedPreferencesUtil.setString("user_bean", "");
        setUserInfo();
    }

    /**
     * 更新用户信息成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void UpUserInfoSuccess(UserApiClient.UpUserInfoSuccess upUserInfoSuccess) {
        // Redraws from the already cached info without a network call, unlike UserModifyInfo
        // below, which fetches again.
        setUserInfo();
    }

    /**
     * 用户信息修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void UserModifyInfo(UserApiClient.UserModifyInfo userModifyInfo) {
        getUserInfo();
    }

    //微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // Only a pay state of 0 fetches the user info again; any other state is ignored.
        if (weiXinPay.getPayState() == 0) {
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
