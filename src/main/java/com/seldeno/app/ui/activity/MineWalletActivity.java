/*
 * Shows the user's coin balance and a three-column grid of recharge products, and starts a WeChat
 * recharge for the chosen product. onCreate registers with EventBus and sends two independent
 * requests: getUserWallet fills the balance text, and getGoodsList stores dataList and builds the
 * grid. The selected grid index arrives through setItemPosition. The pay click sends that
 * product's UUID to wechatRecharge and dims the button. The payment result comes back as a
 * WeiXinPay event, which re-enables the button and, on success, reloads the balance.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.RechargeBean;
import com.seldeno.app.networkrequest.model.WalletBean;
import com.seldeno.app.ui.adapter.CurrencyAdapter;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.wxapi.WXPayEntryActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineWalletActivity extends BaseActivity {

    @BindView(R.id.currency_tv)
    TextView currency_tv;
    @BindView(R.id.currency_recyclerView)
    RecyclerView currency_recyclerView;
    @BindView(R.id.currencyInfo_tv)
    TextView currencyInfo_tv;
    @BindView(R.id.ok_pay_tv)
    TextView ok_pay_tv;

    /**
     * Stays null until getGoodsList succeeds. The same list is handed to CurrencyAdapter, so
     * indices given to setItemPosition refer to it.
     */
    private List<RechargeBean.RechargeInfo> dataList;

    /**
     * -1 means nothing is selected, and the pay click stops with a toast while it holds that
     * value.
     */
    private int itemPosition = -1;

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        // Registration comes before any request. Because the payment subscriber is sticky, a
        // result event posted earlier is delivered as soon as the activity registers.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        getUserWallet();
        getGoodsList();
    }

    @OnClick({R.id.ok_pay_tv, R.id.tv_order_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_pay_tv:
                if (itemPosition == -1) {
                    ToastUtils.show("请选择购买的心和币");
                    return;
                }
                // Indexes into the product list that getGoodsList loaded.
                RechargeBean.RechargeInfo info = dataList.get(itemPosition);
                if (info != null) {
                    // The success callback stays empty because the payment outcome is handled in
                    // WeiXinPay.
                    UserApiClient.getInstance().wechatRecharge(info.getProductUuid(), this, new UserApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {

                        }

                        @Override
                        public void onApiError(int code, String errorMessage) {
                            ToastUtils.show(errorMessage);
                        }

                        @Override
                        public void onError(JSONObject error) {
                            ToastUtils.show("失败");
                        }
                    });
                }
                // Once past the selection check, the button is dimmed and made unfocusable whether
                // or not a request was sent. onResume and WeiXinPay restore it.
                ok_pay_tv.setFocusable(false);
                ok_pay_tv.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_no_enabled));
                break;
            case R.id.tv_order_record:
                startActivity(MineOrderActivity.class);
                break;
        }
    }


    /**
     * Restores the enabled look each time the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ok_pay_tv.setFocusable(true);
        ok_pay_tv.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_enabled));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further event is delivered to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取用户钱包
     */
    public void getUserWallet() {
        UserApiClient.getInstance().getUserWallet(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

                // The result is cast to WalletBean, and string concatenation turns the amount into
                // text. The error callbacks leave the balance text as it was.
                WalletBean walletBean = (WalletBean) result;
                currency_tv.setText("" + walletBean.getData().getAmount());

            }

            @Override
            public void onApiError(int code, String errorMessage) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    private void getGoodsList() {
        UserApiClient.getInstance().getGoodsList( new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                dataList = (List<RechargeBean.RechargeInfo>) result;
                // The layout manager and adapter are created inside the callback, so the grid
                // stays empty until the list arrives. Each cell adapter receives this activity.
                GridLayoutManager layoutManager = new GridLayoutManager(MineWalletActivity.this, 3);
                currency_recyclerView.setLayoutManager(layoutManager);
                CurrencyAdapter adapter = new CurrencyAdapter(dataList, MineWalletActivity.this);
                currency_recyclerView.setAdapter(adapter);
            }

            @Override
            public void onApiError(int code, String errorMessage) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeiXinPay(WXPayEntryActivity.WeiXinPay weiXinPay) {
        // A payState of 0 counts as success and triggers a fresh getUserWallet, so the balance
        // shows the recharge. Any other value shows a failure toast.
        int payState = weiXinPay.getPayState();
        if (payState == 0) {
            ToastUtils.show("支付成功");
            getUserWallet();
        } else {
            ToastUtils.show("失败");
        }
        ok_pay_tv.setFocusable(true);
        ok_pay_tv.setBackground(getResources().getDrawable(R.drawable.shape_wallet_pay_enabled));
    }
}
