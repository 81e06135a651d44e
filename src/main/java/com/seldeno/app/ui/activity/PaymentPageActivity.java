/*
 * Shows a checkout screen for one product. It reads the product and coupon ids from the launching
 * intent, then fetches product info and a coupon calculation in parallel and fills in the cover,
 * title, list price, VIP price and amount to pay. Once the product has loaded, getPayPrice picks
 * the amount to charge, and getUserWallet compares it with the wallet balance to preselect balance
 * or WeChat payment in payType. Tapping pay sends the purchase request with payType and the
 * current coupon id. On success it shows a toast, posts to EventBus and RxBus and closes the
 * screen. EventBus subscribers handle WeChat pay results and a coupon chosen elsewhere, which
 * triggers a new coupon calculation.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v2.WaitDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PayConfig;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BackPayActivity;
import com.seldeno.app.networkrequest.model.CouponCalCouponBean;
import com.seldeno.app.networkrequest.model.OrderGetProductInfoBean;
import com.seldeno.app.networkrequest.model.WalletBean;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PaymentPageActivity extends BaseActivity {

    @BindView(R.id.image_rv)
    RoundedImageView image_rv; //封面
    @BindView(R.id.produce_title_tv)
    TextView produce_title_tv; //标题
    @BindView(R.id.price_tv)
    TextView price_tv; //原价
    @BindView(R.id.pay_price_tv)
    TextView pay_price_tv; //需要支付的钱
    @BindView(R.id.balance_tv)
    TextView balance_tv; //余额
    @BindView(R.id.balance_slelete_iv)
    ImageView balance_slelete_iv; //余额的点击
    @BindView(R.id.rechange_rl)
    RelativeLayout rechange_rl; //充值点击的布局
    @BindView(R.id.weixin_selelte_iv)
    ImageView weixin_selelte_iv; //微信的点击
    @BindView(R.id.youhuijuan)
    RelativeLayout youhuijuan; //优惠券的布局
    @BindView(R.id.hint_rl)
    RelativeLayout hint_rl; //有无优惠卷的标识布局
    @BindView(R.id.yhj_price_tv)
    TextView yhj_price_tv; //显示优惠卷金额
    @BindView(R.id.xinhe_rl)
    RelativeLayout xinhe_rl;
    @BindView(R.id.view_1)
    View view_1;

    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;

    /**
     * Last wallet response. It is set in getUserWallet and read only there.
     */
    private WalletBean walletBean;
    /**
     * Null until orderGetProductInfo succeeds. getPayPrice dereferences it unless a coupon result
     * exists, so callers check it first, as onRestart and the coupon callback do.
     */
    private OrderGetProductInfoBean.OrderGetProductInfo productInfo;

    private String columnUuid = "";
    private String courseType = "";
    private String linkMainName = "";
    private String linkMainPhone = "";
    /**
     * Coupon id sent with the purchase. It starts as the intent extra, or stays empty when that
     * extra is blank. Each successful coupon calculation replaces it with the id the server
     * returns.
     */
    private String receiveCouponUuidS = "";
    /**
     * Selected payment method. -1 means none; otherwise it holds the type value of
     * EeumType.PayType.余额 or 微信. The selector taps set it, and every wallet response overwrites
     * it.
     */
    private int payType = -1;

    /**
     * Latest coupon calculation. Once non-null, its actual price wins over the product and VIP
     * prices, both in getPayPrice and in the product callback.
     */
    private CouponCalCouponBean.CouponCalCoupon couponCalCoupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_payment_page);
        // Registered before any request starts so the sticky subscribers below can receive events
        // from the beginning. onDestroy unregisters.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        columnUuid = intent.getStringExtra("CourseUuidKey");
        courseType = intent.getStringExtra("CourseTypeKey");

        linkMainName = intent.getStringExtra("LinkMainName");
        linkMainPhone = intent.getStringExtra("LinkMainPhone");
        // A blank coupon extra keeps receiveCouponUuidS as the empty string, so the first coupon
        // request goes out with no coupon id.
        String stringExtra = intent.getStringExtra("ReceiveCouponUuid");
        if (SystemUtils.isNotBlank(stringExtra)) {
            receiveCouponUuidS = stringExtra;
        }
        // For EeumType.NavigType.活動_线下课 the xinhe_rl row and its divider view_1 are hidden. Other
        // types leave them as laid out.
        if (SystemUtils.isNotBlank(courseType)) {
            if (courseType.equals(EeumType.NavigType.活动_线下课.getType())) {
                xinhe_rl.setVisibility(View.GONE);
                view_1.setVisibility(View.GONE);
            }
        }
        initData();
    }

    private void initData() {
        // The two requests run in parallel and both write pay_price_tv. Once the coupon response
        // has arrived, its actual price is the amount shown.
        orderGetProductInfo(columnUuid, courseType);
        getCouponCalCoupon(columnUuid, courseType, receiveCouponUuidS);
    }

    @OnClick({R.id.pay_rl, R.id.rechange_rl, R.id.balance_slelete_iv, R.id.weixin_selelte_iv,
            R.id.youhuijuan})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.pay_rl: //点击支付
                // Blocks the purchase until a method is chosen, either by tapping a selector or by
                // the wallet response preselecting one.
                if (payType == -1) {
                    ToastUtils.show("请选择支付方式");
                } else {
                    //可以支付
                    Log.i("结算台", "结算==" + receiveCouponUuidS);
                    getWechatBuyProduct(columnUuid, courseType, payType, receiveCouponUuidS, linkMainName, linkMainPhone);
                }
                break;
            // The two selectors act as a toggle pair. Tapping the selected one clears payType to
            // -1; tapping the other selects it and resets the other icon. The WeChat case below
            // repeats the same pattern.
            case R.id.balance_slelete_iv://点击余额
                if (payType == EeumType.PayType.余额.getType()) {
                    payType = -1;
                    balance_slelete_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_unseclect));
                } else {
                    payType = EeumType.PayType.余额.getType();
                    balance_slelete_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_seclect));
                    weixin_selelte_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_unseclect));
                }
                break;
            case R.id.rechange_rl: //点击充值
                // onRestart refetches the wallet on return, so the balance text and preselection
                // reflect the current amount.
                startActivity(MineWalletActivity.class);
                break;
            case R.id.weixin_selelte_iv: //微信支付点击
                if (payType == EeumType.PayType.微信.getType()) {
                    payType = -1;
                    weixin_selelte_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_unseclect));
                } else {
                    payType = EeumType.PayType.微信.getType();
                    weixin_selelte_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_seclect));
                    balance_slelete_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_unseclect));
                }
                break;
            case R.id.youhuijuan: //点击优惠券
                // Started without a result. A chosen coupon is handled when a BackPayActivity
                // event reaches the subscriber at the end of this class.
                Intent intent = new Intent(this, MyNoticeActivity.class);
                intent.putExtra("ActivityTitle", "选择优惠劵");
                intent.putExtra("ProductUuid", columnUuid);
                intent.putExtra("ProductType", courseType);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Dismissed on every resume so a progress dialog shown by getWechatBuyProduct does not
        // stay over the screen after returning to it.
        WaitDialog.dismiss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        WaitDialog.dismiss();
        // Refreshes the balance each time the activity restarts, for example after the recharge
        // screen. It only does so once the product has loaded with a non-blank price, because
        // getPayPrice needs productInfo.
        if (productInfo != null) {
            if (SystemUtils.isNotBlank(productInfo.getPrice())) {
                getUserWallet(getPayPrice());
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //实际需要支付的金额
    private String getPayPrice() {
        // Priority is the coupon's actual price, then the VIP price when showVipPrice is 1, then
        // the list price. For example, with list price "199.00", a VIP price and no coupon result,
        // the VIP price is returned as text. Once a coupon result with actual price "89.00"
        // exists, "89.00" is returned instead.
        if (couponCalCoupon != null) {
            return couponCalCoupon.getActualPrice();
        }
        if (productInfo.getShowVipPrice() == 1) {
            return String.valueOf(productInfo.getVipPrice());
        }
        return productInfo.getPrice();
    }

    //获取用户钱包信息
    public void getUserWallet(final String price) {
        UserApiClient.getInstance()
                .getUserWallet(new UserApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        // Each response overwrites the balance text, selector visibility, icons
                        // and payType, so a refresh resets any choice the user made by hand.
                        walletBean = (WalletBean) object;
                        // Equal amounts count as sufficient. For example, price "99.00" and
                        // balance "99.00" preselects balance. A blank price or
                        // balance falls through to the balance branch.
                        if (SystemUtils.isNotBlank(price) && SystemUtils.isNotBlank(walletBean.getData().getAmount())
                                && Float.valueOf(price) > Float.valueOf(walletBean.getData().getAmount())) { //购买金额大于余额
                            //显示充值
                            balance_tv.setText(walletBean.getData().getAmount() + "心和币(不足以支付)");

                            // For example, price "100.00" with balance "80.00" lands here. The
                            // balance selector is hidden, the recharge row is shown and WeChat
                            // becomes the preselected method.
                            balance_slelete_iv.setVisibility(View.GONE);
                            rechange_rl.setVisibility(View.VISIBLE);
                            payType = EeumType.PayType.微信.getType();
                            weixin_selelte_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_seclect));
                        } else { //购买金额小于余额
                            //显示余额
                            balance_tv.setText(walletBean.getData().getAmount() + "心和币");

                            balance_slelete_iv.setVisibility(View.VISIBLE);
                            rechange_rl.setVisibility(View.GONE);
                            payType = EeumType.PayType.余额.getType();
                            balance_slelete_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_seclect));
                            weixin_selelte_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_jiesuan_unseclect));

                        }
                    }

                    // Wallet failures leave the balance row, selectors and payType as they were.
                    @Override
                    public void onApiError(int error, String message) {

                    }

                    @Override
                    public void onError(JSONObject jsonObject) {

                    }
                });
    }

    //获取商品的信息
    public void orderGetProductInfo(String ProdcutUuid, String type) {
        CourseApiClient.getInstance()
                .orderGetProductInfo(ProdcutUuid, type, new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        productInfo = (OrderGetProductInfoBean.OrderGetProductInfo) object;
                        // 填充图片
                        if (SystemUtils.isNotBlank(productInfo.getImgPath())) {
                            Glide.with(PaymentPageActivity.this)
                                    .load(productInfo.getImgPath())
                                    .centerCrop()
                                    .into(image_rv);
                        }
                        produce_title_tv.setText("" + productInfo.getTitle());

                        // Two decimals with thousands grouping: "1234.5" shows as "1,234.50" and
                        // "0" as "0.00". getPrice must be a numeric string, because
                        // Double.parseDouble throws on anything else.
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        pay_price_tv.setText(df.format(Double.parseDouble(productInfo.getPrice())));
                        price_tv.setText(df.format(Double.parseDouble(productInfo.getPrice())));

                        // The VIP price replaces the list price in pay_price_tv, and a coupon
                        // result already received replaces both. This matches the priority in
                        // getPayPrice, which the wallet lookup below uses.
                        if (productInfo.getShowVipPrice() == 1) {
                            llVip.setVisibility(View.VISIBLE);
                            tvVipPrice.setText(df.format(productInfo.getVipPrice()));
                            pay_price_tv.setText(df.format(productInfo.getVipPrice()));
                        } else {
                            llVip.setVisibility(View.GONE);
                        }
                        if (couponCalCoupon != null) {
                            pay_price_tv.setText(df.format(Double.parseDouble(couponCalCoupon.getActualPrice())));
                        }

                        //获取余额
                        getUserWallet(getPayPrice());

                    }

                    @Override
                    public void onApiError(int error, String message) {
                        // On API errors the server message is shown and productInfo stays null, so
                        // no wallet lookup runs and pay_price_tv keeps only what the coupon
                        // callback set.
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onError(JSONObject jsonObject) {
                        ToastUtils.show("获取商品信息失败");
                    }
                });
    }

    //结算台-获取当前商品的优惠卷
    private void getCouponCalCoupon(final String productUuid, final String productType, final String receiveCouponUuid) {
        UserApiClient.getInstance()
                .getCouponCalCoupon(productUuid, productType, receiveCouponUuid, new UserApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        // The hint row is shown only when this request carried no coupon id.
                        if (SystemUtils.isBlank(receiveCouponUuid)) {
                            hint_rl.setVisibility(View.VISIBLE);
                        } else {
                            hint_rl.setVisibility(View.GONE);
                        }
                        Log.i("结算台", "获取当前商品的优惠卷==" + receiveCouponUuid);
                        couponCalCoupon = (CouponCalCouponBean.CouponCalCoupon) object;
                        // The id returned by the server becomes the one sent with the purchase and
                        // shown in later coupon requests' logs.
                        receiveCouponUuidS = couponCalCoupon.getReceiveCouponUuid();
                        //显示优惠
                        DecimalFormat df = new DecimalFormat("###,##0.00");
                        yhj_price_tv.setText("-" + df.format(Double.parseDouble(couponCalCoupon.getCutPrice())) + " 心和币");

                        //显示实际支付

                        pay_price_tv.setText(df.format(Double.parseDouble(couponCalCoupon.getActualPrice())));
                        // Refreshes the wallet only once the product has loaded. Otherwise the
                        // product callback does it later and picks up this result through
                        // couponCalCoupon.
                        if (productInfo != null) {
                            getUserWallet(getPayPrice());
                        }
                    }


                    @Override
                    public void onApiError(int error, String message) {
                        // Only error code 1001 changes the UI. Other error codes and onError leave
                        // the previous coupon display and couponCalCoupon unchanged.
                        if (error == 1001) {
                            hint_rl.setVisibility(View.GONE);
                            yhj_price_tv.setText("无券可用");

                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject) {
                    }
                });
    }


    //购买商品
    public void getWechatBuyProduct(String productUuid, String productType, final int payType, String receiveCouponUuidS,
                                    String linkMainUsername, String linkMainPhone) {
        // Only balance payments show the blocking dialog. Each request callback dismisses it, and
        // so does onResume.
        if (payType == EeumType.PayType.余额.getType()) {
            WaitDialog.show(this, "支付中");
        }
        if (payType == EeumType.PayType.微信.getType()) {
            // WeChat payments stop here with a toast when the WeChat app is missing, before any
            // order request is sent.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Config.WXAPPID, true);
            msgApi.registerApp(Config.WXAPPID);
            if (!msgApi.isWXAppInstalled()) {//调用isWXAppInstalled() 可以判断是否安装了微信
                ToastUtils.show("您还未安装微信客户端！");
                return;
            }
        }

        // The activity itself is passed to the client along with payType, and onComplete is
        // handled as a finished payment.
        CourseApiClient.getInstance()
                .getWechatBuyProduct(linkMainUsername, linkMainPhone, receiveCouponUuidS, productUuid, productType, payType, PaymentPageActivity.this, new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        WaitDialog.dismiss();
                        ToastUtils.show("支付成功");
                        // Posts a WeiXinPay with state 0 and an RxBus EventData before closing the
                        // screen.
                        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPay(0, PayConfig.getPayType()));
                        RxBus.getInstance().post(new EventData<Integer>(1002, 0));
                        finish();
                    }

                    @Override
                    public void onApiError(int error, String message) {
                        WaitDialog.dismiss();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onError(JSONObject jsonObject) {
                        WaitDialog.dismiss();

                    }
                });
    }


    //接收微信支付的结果
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // As a sticky subscription it gets live posts and, on register, the latest sticky
        // WeiXinPay if one exists. State 0 closes the screen; any other state only shows a toast
        // and keeps the screen open to try again.
        if (weiXinPay.getPayState() == 0) {

            ToastUtils.show("支付成功");
            finish();
        } else {
            ToastUtils.show("失败");
        }
    }

    //返回选择的优惠卷
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void BackPayActivity(BackPayActivity backPayActivity) {
        Log.i("结算台", "返回选择的优惠卷==" + backPayActivity.getUuid());

        //再次获取
        getCouponCalCoupon(columnUuid, courseType, backPayActivity.getUuid());
    }
}
