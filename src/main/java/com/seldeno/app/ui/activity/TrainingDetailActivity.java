/*
 * Shows one training product, chosen by the "productUuid" extra, as a collapsing header, two pager
 * tabs and a bottom sign-up bar. TrainViewModel.getDetailInfo posts its result to the detail
 * observer, which stores the bean and sets the flags isBuy, isUseRoles and isShowSurvey, and
 * (unless roles are used) isFree and trainingStatus. It also fills the header and both fragments
 * and builds the bar through setBottomBar. The bar's click handler reads those flags later, so its
 * behaviour always reflects the last loaded detail. The detail is reloaded in onResume, after a
 * successful free application, on RxBus event code 1005 and on a sticky pay event with state 0.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.seldeno.app.R;
import com.seldeno.app.databinding.ActivityTrainingDetailBinding;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.DetailTrainingBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.dialog.ShareAndLinkDialog;
import com.seldeno.app.ui.fragment.CourseDetailsFragment;
import com.seldeno.app.ui.fragment.TrainingFragment;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.viewmodel.TrainViewModel;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.Constants;
import com.seldeno.lib.adapter.MaxLifecyclePagerAdapter;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.net.result.BaseResult;
import com.seldeno.livelib.lifecycle.RxBusObserver;
import com.seldeno.livelib.net.BaseState;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.SpannableUtils;
import com.seldeno.livelib.utils.Timestamp;
import com.seldeno.livelib.utils.ToastExtKt;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt entry point; the BaseActivity class given to the annotation is the superclass beneath
 * Hilt_TrainingDetailActivity, so this activity gets BaseActivity behaviour plus injection.
 */
@AndroidEntryPoint(BaseActivity.class)
public class TrainingDetailActivity extends Hilt_TrainingDetailActivity {
    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so it
     * must be set before any handler runs.
     */
    private ActivityTrainingDetailBinding bind;
    /**
     * Kept as a field so the detail observer can push the description URL straight into the
     * fragment instead of finding it through the pager.
     */
    private CourseDetailsFragment courseDetailsFragment;
    /**
     * Kept as a field so the detail observer can hand the lesson list and purchase state to the
     * catalog tab.
     */
    private TrainingFragment trainingFragment;
    private TrainViewModel viewModel;
    /**
     * Replaced in onCreate by the "productUuid" extra; getStringExtra returns null when that extra
     * is absent, so the "" default only lasts until then.
     */
    private String trainId = "";
    /**
     * Read from the "companyUuid" extra and only passed on to trainingFragment.setData.
     */
    private String companyUuid = "";
    /**
     * Parallel to titles; index 0 is the detail page and index 1 the catalog, which
     * setCurrentItem(1, false) depends on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private MaxLifecyclePagerAdapter maxLifecyclePagerAdapter;
    /**
     * Null until the first detail result arrives; the share click checks it before use.
     */
    private DetailTrainingBean detailBean;
    /**
     * One of "0" to "4", the cases handled by the bar builders; copied from the bean in
     * setBottomBar and read by the buy click.
     */
    private String trainingStatus = "0";
    /**
     * Set from freeStatus "1" in setBottomBar; showBizBar can force it to true afterwards so that
     * a click applies directly instead of opening payment.
     */
    private boolean isFree = false;
    /**
     * True when userRole is present and not "0"; when userRole is null the previous value is kept.
     */
    private boolean isUseRoles = false;
    /**
     * Reset to false on every detail result and only set to true when a survey is needed, not
     * finished and roles are not used.
     */
    private boolean isShowSurvey = false;
    private String productType = "";
    private boolean isBuy = false;
    private RxBusObserver rxBusObserver;
    /**
     * Shop id from the last detail, passed to ShopActivity when the school link is tapped.
     */
    private String shopUuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityTrainingDetailBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        setCurrentActivity(this);
        // Created and added to the lifecycle before observableRxBus runs, so the RxBus
        // subscription has somewhere to put its Disposable.
        rxBusObserver=new RxBusObserver();
        getLifecycle().addObserver(rxBusObserver);
        courseDetailsFragment = CourseDetailsFragment.getInstance();
        trainingFragment = new TrainingFragment();
        // Activity-scoped view model; its LiveData observers are attached in observableViewModel.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        // Light status bar text at start matches the white back and share icons over the header
        // image; the offset listener switches it as the header collapses.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .init();
        trainId = getIntent().getStringExtra("productUuid");
        companyUuid = getIntent().getStringExtra("companyUuid");
        // Gives the placeholder view the status bar height so the toolbar sits below the status
        // bar; the cast requires the placeholder's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bind.statusHeightRl.getLayoutParams();
        layoutParams.height = SystemUtils.getStatusHeight(this);
        bind.statusHeightRl.setLayoutParams(layoutParams);
        // Clearing keeps exactly two pages in fixed order, detail first and catalog second.
        fragments.clear();
        titles.clear();
        fragments.add(courseDetailsFragment);
        fragments.add(trainingFragment);
        titles.add("详情");
        titles.add("目录");
        maxLifecyclePagerAdapter = new MaxLifecyclePagerAdapter(getSupportFragmentManager(), fragments, titles);
        bind.contentVp.fragmenAudioViewpager.setAdapter(maxLifecyclePagerAdapter);
        // Links the tabs to the pager so each tab label comes from the adapter, which received the
        // titles list.
        bind.tabLayout.setupWithViewPager(bind.contentVp.fragmenAudioViewpager);
        // Registration comes after the views, the view model and trainId are set, because sticky
        // events are delivered during register(), and the handlers below touch the views and
        // reload the detail.
        EventBus.getDefault().register(this);
        // First request; onResume also calls initData, so a fresh start requests the detail twice.
        initData();
        // Observers attach after the request; LiveData hands an observer the latest value once it
        // becomes active, so an early result is not lost.
        observableViewModel();
        observableRxBus();
        initListener();
    }
    /**
     * Listens on the shared RxBus for EventData; the subscription's Disposable goes to
     * rxBusObserver. Only code 1005 reloads the detail and other codes are ignored. Per the RxJava
     * contract an error ends the stream, and onError does nothing, so no later reloads would come
     * from this subscription.
     */
    private void observableRxBus() {
        RxBus.getInstance().tObservable(EventData.class).subscribe(new Observer<EventData>() {
            @Override
            public void onSubscribe(Disposable d) {
                rxBusObserver.addDisposable(d);
            }

            @Override
            public void onNext(EventData eventData) {
                if (eventData.code==1005)
                    initData();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Fires the detail request with the cached token and trainId; the result comes back through
     * getDetailState, not as a return value.
     */
    private void initData() {
        viewModel.getDetailInfo(AppCache.getAppCache().getToken(), trainId);
    }

    /**
     * Attaches the two LiveData observers: the detail observer rebuilds the whole screen and the
     * apply observer reports the outcome of a free application.
     */
    private void observableViewModel() {
        viewModel.getDetailState().observe(this, new androidx.lifecycle.Observer<BaseState<DetailTrainingBean>>() {
            @Override
            public void onChanged(BaseState<DetailTrainingBean> resultBaseState) {
                // A null result is ignored entirely, so a failed detail request leaves the screen
                // as it was.
                if (resultBaseState.getResult() != null) {
                    // Reset first so a refresh after the survey is finished drops the survey
                    // prompt.
                    isShowSurvey=false;
                    detailBean = resultBaseState.getResult();
                    Logger.t("特训营").d(detailBean);
                    //获取是否购买
                    if (detailBean.isBuy().equals("1")) {
                        isBuy = true;
                        // A bought product opens on the catalog tab without animation; this
                        // repeats on every refresh, including each onResume.
                        bind.contentVp.fragmenAudioViewpager.setCurrentItem(1, false);
                    } else {
                        isBuy = false;
                    }
                    //是否使用角色
                    if(detailBean.getUserRole()!=null){
                        isUseRoles=!detailBean.getUserRole().equals("0");
                    }
                    //获取是否提交调查问卷 1=需要提交
                    if (detailBean.getNeedSurveyFlag()!=null&& detailBean.getNeedSurveyFlag().equals("1")) {
                        //如果需要完成调查问卷
                        //判断是否完成
                        if(detailBean.getFinishSurveyFlag().equals("0")&&!isUseRoles){
                            // Example: needSurveyFlag "1", finishSurveyFlag "0", userRole "0"
                            // gives true; the same flags with userRole "2" give false, because
                            // isUseRoles is true.
                            isShowSurvey=true;
                        }
                    }
                    productType = resultBaseState.getResult().getProductType();
                    shopUuid = resultBaseState.getResult().getShopUuid();
                    setHeadThumb(resultBaseState.getResult().getImgPath());
                    setTopInfo(resultBaseState.getResult());
                    courseDetailsFragment.setUrl(resultBaseState.getResult().getDescUrl());
                    // The catalog tab gets the lessons, the bought flag recomputed from isBuy()
                    // "1", and the ids it needs to open lessons and the survey.
                    trainingFragment.setData(resultBaseState.getResult().getLessonList(),
                            resultBaseState.getResult().isBuy().equals("1"), trainId, detailBean.getSurveyUuid(), detailBean.getProductType(), companyUuid);
                    // The sign-up period line only shows while the status is "0".
                    bind.tvApplyDate.setVisibility(resultBaseState.getResult().getStatus().equals("0")? View.VISIBLE:View.GONE);
                    // Both sign-up times are parsed with Long.parseLong, so a null or non-numeric
                    // value throws here and stops the rest of this update.
                    bind.tvApplyDate.setText(String.format("报名时间：%s - %s",
                            Timestamp.INSTANCE.transToString(Long.parseLong(resultBaseState.getResult().getApplyBeginTime()), "MM月dd日 HH:mm"),  Timestamp.INSTANCE.transToString(Long.parseLong(resultBaseState.getResult().getApplyEndTime()), "MM月dd日 HH:mm")));


                    // With roles in use the bar is hidden and setBottomBar is skipped, so isFree
                    // and trainingStatus keep their previous values for the click handler.
                    if(isUseRoles){
                      bind.trainingBuy.getRoot().setVisibility(View.GONE);
                  }else {
                      setBottomBar(resultBaseState.getResult());
                  }
                }
            }
        });
        // On success shows a toast and reloads the detail so the bar reflects the new sign-up; on
        // failure shows the error message from the state.
        viewModel.getApplyState().observe(this, new androidx.lifecycle.Observer<BaseState<BaseResult>>() {
            @Override
            public void onChanged(BaseState<BaseResult> baseResultBaseState) {
                if (baseResultBaseState.getResult() != null) {
                    ToastExtKt.toast(TrainingDetailActivity.this, "报名成功");
                    initData();
                } else {
                    ToastExtKt.toast(TrainingDetailActivity.this, baseResultBaseState.getErrorMsg());
                }
            }
        });
    }

    //底部功能栏
    private void setBottomBar(DetailTrainingBean bean) {
        TimeUtils.getNowMills();
        // freeStatus "1" means free; any other value, including "0", marks the product as paid.
        if (bean.getFreeStatus().equals("1")) {
            isFree = true;
        } else {
            isFree = false;
        }
        // Saved for the buy click, which decides between survey, apply, payment or the "0" toast
        // from it.
        trainingStatus = bean.getStatus();
        // shopType 2 uses the business bar, which hides the school link; every other shop type
        // uses the shop bar.
        if (bean.getShopType() == 2) {
            showBizBar(bean);
        }else{
           showShopBar(bean);

        }



    }

    /**
     * Statuses "0" to "3" share one branch and "4" has its own; any other status leaves the bar as
     * the previous refresh left it.
     */
    private void showBizBar(DetailTrainingBean bean) {
        bind.trainingBuy.llControlSchool.setVisibility(View.GONE);
        switch (bean.getStatus()) {
            case "0": //待招生
            case "1":
            case "2":
            case "3":
                // isApply non-null and non-zero hides the bar; null counts as not signed up.
                if(bean.isApply()!=null&&bean.isApply()!=0){
                  //已经报过名了
                    bind.trainingBuy.getRoot().setVisibility(View.GONE);

                }else {
                    //如果没有报过名的话
                    if(bean.getLimitApply()==1){
                        //限定人员的
                        bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                        // Limited to assigned learners: greyed background, an explanatory label
                        // and no price row.
                        bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);

                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                        bind.trainingBuy.tvCenterTitle.setText("报名未开放，限指定人员学习");
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);

                    }else {
                        //给全员
                        bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                        // Open to all: gradient background with the sign-up label, and the price
                        // row shown only for paid products.
                        bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_gradient_price_control_old);
                        bind.trainingBuy.tvCenterTitle.setText("立即报名");
                        bind.trainingBuy.llNormalPrice.setVisibility(isFree ? View.GONE : View.VISIBLE);
                        // Forced true after the price row is set, so the click applies through
                        // applyTraining instead of opening payment. Example: freeStatus "0",
                        // status "1": price row visible, click calls applyTraining. With status
                        // "0" the click only shows the toast.
                        isFree=true;

                    }
                }
                break;

            case "4"://报名结束
                // Status "4": a buyer sees no bar; others see the greyed sign-up-ended label
                // without price.
                if (bean.isBuy().equals("1")) {
                    //是否购买
                    bind.trainingBuy.getRoot().setVisibility(View.GONE);

                } else {
                    //未购买
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                    bind.trainingBuy.tvCenterTitle.setText("报名已结束");
                    bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);

                }

                break;

        }
    }

    /**
     * Builds the bar for non-business shops by status; the school link visibility is not changed
     * here, and a status outside "0" to "4" changes nothing.
     */
    private void showShopBar(DetailTrainingBean bean) {
        switch (bean.getStatus()) {
            case "0"://待招生
                // Status "0": label depends on isFree; a paid product shows prices, and a bought
                // one switches to the greyed background. Tapping in this status only shows the
                // toast.
                bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_gradient_price_control_old);
                bind.trainingBuy.tvCenterTitle.setText(isFree?"免费报名":"立即报名");
                bind.trainingBuy.llNormalPrice.setVisibility(isFree ? View.GONE : View.VISIBLE);
                if (!isFree) {
                    //是否付费的
                    setPriceShow(bean);
                    if(bean.isBuy().equals("1")){
                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                    }

                }
                break;
            // Status "1": the label and price are set first and then overridden in the bought
            // branch; the unbought branch keeps them with the gradient background.
            case "1":
                bind.trainingBuy.tvCenterTitle.setText(isFree?"免费报名":"立即报名");
                bind.trainingBuy.llNormalPrice.setVisibility(isFree ? View.GONE:View.VISIBLE);
                setPriceShow(bean);

                if (bean.isBuy().equals("1")) {
                    //是否支付了
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    // A bought product with an unfinished survey asks the user to complete sign-up
                    // info; the click then opens the survey page.
                    if (isShowSurvey) {
                        //完善报名
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                        bind.trainingBuy.tvCenterTitle.setText("完善报名信息");
                    } else {
                        //正常的情况
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                        bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                        // The course start is formatted as month and day followed by the start
                        // suffix.
                        bind.trainingBuy.tvCenterTitle.setText(Timestamp.INSTANCE.transToString(Long.parseLong(bean.getCourseBeginTime()), "MM月dd日") + "开课");
                    }

                }else {
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_gradient_price_control_old);

                }
                break;

            // Status "2": a buyer sees the start date unless a survey is pending; a non-buyer sees
            // the greyed sign-up-ended label.
            case "2":
                if (bean.isBuy().equals("1")) {
                    //是否购买
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                    bind.trainingBuy.tvCenterTitle.setText(Timestamp.INSTANCE.transToString(Long.parseLong(bean.getCourseBeginTime()), "MM月dd日") + "开课");
                    if (isShowSurvey) {
                        //完善报名
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                        bind.trainingBuy.tvCenterTitle.setText("完善报名信息");
                    }

                } else {
                    //未购买
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                    bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                    bind.trainingBuy.tvCenterTitle.setText("报名已结束");

                }

                break;
            // Status "3": a buyer sees no bar unless a survey is pending, which brings the bar
            // back with the complete-info label.
            case "3":
                if (bean.isBuy().equals("1")) {
                    //是否支付
                    bind.trainingBuy.getRoot().setVisibility(View.GONE);
                    if (isShowSurvey) {
                        // 再次为完善报名信息
                        bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                        bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                        bind.trainingBuy.tvCenterTitle.setText("完善报名信息");
                    }

                } else {
                    //是否报满了
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    // isFinishApply "2" marks sign-up as full, which shows the ended label; the
                    // click handler also returns early on "2".
                    if (bean.isFinishApply().equals("2")) {
                        //表示报名满了
                        bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);
                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                        bind.trainingBuy.tvCenterTitle.setText("报名已结束");

                    } else {
                        //正常情况
                        bind.trainingBuy.tvCenterTitle.setText(isFree?"免费报名":"立即报名");
                        bind.trainingBuy.llNormalPrice.setVisibility(isFree ? View.GONE : View.VISIBLE);
                        bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_gradient_price_control_old);
                        setPriceShow(bean);

                    }
                }
                break;

            // Status "4": same layout as the business bar's status "4" case.
            case "4"://报名结束
                if (bean.isBuy().equals("1")) {
                    //是否购买
                    bind.trainingBuy.getRoot().setVisibility(View.GONE);

                } else {
                    //未购买
                    bind.trainingBuy.getRoot().setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setVisibility(View.VISIBLE);
                    bind.trainingBuy.llTrainingBuy.setBackgroundResource(R.drawable.bg_shape_training_bought);
                    bind.trainingBuy.tvCenterTitle.setText("报名已结束");
                    bind.trainingBuy.llNormalPrice.setVisibility(View.GONE);

                }

                break;

        }
    }

    /**
     * Example: original price 199 and price 99 give a struck-through "原价:¥199" and "99元" with the
     * whole price string sized 12.
     */
    private void setPriceShow(DetailTrainingBean bean) {
        String price = "原价:¥" + bean.getOriginalPrice();
        bind.trainingBuy.tvTrainingCost.setText(SpannableUtils.INSTANCE.strikethroughText(price, price));
        bind.trainingBuy.tvTrainingPrice.setText(SpannableUtils.INSTANCE.absoluteSizeText(bean.getPrice() + "元", bean.getPrice() + "元", 12));

    }

    /**
     * The title goes to both the collapsed toolbar title and the header; course times are parsed
     * with Long.parseLong, so non-numeric values throw.
     */
    private void setTopInfo(DetailTrainingBean result) {
        bind.audioTitleTv.setText(result.getTitle());
        bind.tvTrainingTitle.setText(result.getTitle());
        bind.tvTrainingDesc.setText(result.getIntroduce());
        bind.tvTrainingTime.setText(String.format("开课时间：%s - %s", Timestamp.INSTANCE.transToString(Long.parseLong(result.getCourseBeginTime()), "MM月dd日 HH:mm"), Timestamp.INSTANCE.transToString(Long.parseLong(result.getCourseEndTime()), "MM月dd日 HH:mm")));

    }

    private void setHeadThumb(String imgPath) {
        // Loads the header image center-cropped into the header view.
        Glide.with(this).load(imgPath).centerCrop().into(bind.ivHeadThumb);

    }

    private void initListener() {
        bind.videoShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sharing waits for the first detail so the dialog has an id, title, intro and
                // image.
                if(detailBean!=null){
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(Constants.INSTANCE.getH5_BASE_URL()).append("/pages/list/list-camp-dec");
                    stringBuilder.append("?productUuid=").append(detailBean.getUuid());
                    stringBuilder.append("&productType=").append(detailBean.getProductType());
                    stringBuilder.append("&F_OS=").append( "android");

                    String user="";
                   if(UserApiClient.getInstance().getUserInfoBean().getUserUuid()!=null){
                       user= UserApiClient.getInstance().getUserInfoBean().getUserUuid();

                   }
                    // Integer.valueOf throws NumberFormatException when productType is not
                    // numeric.
                    ShareAndLinkDialog.Companion.showShareDialog(getSupportFragmentManager(),detailBean.getUuid(),Integer.valueOf(detailBean.getProductType()),-1,detailBean.getTitle(),detailBean.getIntroduce(),detailBean.getImgPath());
                }





            }
        });
        //去商校
        bind.trainingBuy.llControlSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shop screen for the shopUuid taken from the last detail.
                Intent intent = new Intent(TrainingDetailActivity.this, ShopActivity.class);
                intent.putExtra("ShopUuidKey", shopUuid);
                startActivity(intent);
            }
        });


        // Login is checked first; a logged-out user always goes to VerifyLoginActivity regardless
        // of status.
        bind.trainingBuy.llTrainingBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否有登录
                if (AppCache.getAppCache().isLogin()) {
                    // Survey path: a pending survey, status neither "0" nor "4", and bought opens
                    // the survey web page with the parent product and survey ids.
                    if (isShowSurvey && (!trainingStatus.equals("0")) && (!trainingStatus.equals("4")) && (isBuy)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(Constants.INSTANCE.getSURVEY_URL()).append("?parentProductUuid=").append(trainId)
                                .append("&parentProductType=").append(detailBean.getProductType()).append("&productUuid=")
                                .append(detailBean.getSurveyUuid());
                        CommonWebViewActivity.Companion.toWebView(TrainingDetailActivity.this,"", stringBuilder.toString());
                    } else {
                        // This condition holds for every status except "0".
                        if((!trainingStatus.equals("0"))||(trainingStatus.equals("1"))||(trainingStatus.equals("3"))){
                            // Sign-up full ("2") ends the click with no message.
                            if (detailBean.isFinishApply().equals("2")) {
                                return;
                            }
                            // Only unbought products act: free ones apply at once and paid ones
                            // open the payment page.
                            if (detailBean.isBuy().equals("0")) {
                                if (isFree) {
                                    //进行报名
                                    viewModel.applyTraining(AppCache.getAppCache().getToken(), trainId);
                                } else {
                                    //收费的
                                    Intent intent = new Intent(TrainingDetailActivity.this, PaymentPageActivity.class);
                                    // Payment receives the product id and type under the keys
                                    // PaymentPageActivity reads.
                                    intent.putExtra("CourseUuidKey", trainId);
                                    intent.putExtra("CourseTypeKey", productType);
                                    startActivity(intent);
                                }

                            }

                        }
                       // Status "0" gets a toast, as sign-up has not opened yet.
                       if(trainingStatus.equals("0")){

                           ToastExtKt.toast(TrainingDetailActivity.this,"待招生");
                       }

                    }
                } else {
                    Intent intent = new Intent(TrainingDetailActivity.this, VerifyLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Header height is taken as screen width divided by 1.5; for a 1080px wide screen that is
        // 720.
        final int height = (int) (SystemUtils.getScreenWidth(this) / 1.5f);
        bind.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero when expanded and grows negative while collapsing, so its
                // magnitude measures the scroll.
                verticalOffset = Math.abs(verticalOffset);
                // Example: height 720 and dp2px(50) = 150 give a threshold of 570; offset 400
                // keeps white icons and hides the title, offset 600 shows the title with dark
                // icons.
                if (verticalOffset < height - DimenUtils.dp2px(50)) {
                    bind.audioTitleTv.setVisibility(View.INVISIBLE);
                    bind.audioBackImg.setImageResource(R.drawable.ic_navigator_back_white);
                    bind.videoShareImg.setImageResource(R.drawable.ic_icon_share_white);
                    ImmersionBar.with(TrainingDetailActivity.this).reset()
                            .statusBarDarkFont(false)
                            .init();
                } else if (verticalOffset >= height - DimenUtils.dp2px(50)) {
                    // Past the threshold the toolbar is over a light background, so icons and
                    // status bar text switch to dark.
                    bind.audioBackImg.setImageResource(R.drawable.icon_back);
                    bind.videoShareImg.setImageResource(R.drawable.ic_icon_share_black);
                    bind.audioTitleTv.setVisibility(View.VISIBLE);
                    ImmersionBar.with(TrainingDetailActivity.this).reset()
                            .statusBarDarkFont(true)   //暗色状态栏
                            .init();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen becomes visible, picking up results from the login, payment
        // and survey screens opened from here.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs the register call in onCreate; without it EventBus keeps delivering to, and
        // holding, a destroyed activity.
        super.onDestroy();
        //注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a pay event posted before this screen registered is still delivered; only state 0
     * reloads the detail.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        if (weiXinPay.getPayState() == 0) {
            initData();
        }
    }

    /**
     * Sticky playback event; its start and total time are forwarded to setAudioData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    /**
     * Sticky chapter event; its title and image URL are forwarded to setTitleAndImg.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(), vidioChapterPoSition.getImgUrl());
    }
}
