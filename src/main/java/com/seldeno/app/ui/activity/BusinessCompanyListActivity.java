/*
 * Shows the signed-in user's companies in a two-column grid. On a tap it records the switch, opens
 * that company's H5 page and makes that company the user's current one.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.adapter.mine.MineBizListRecyclerAdapter;
import com.seldeno.lib.Constants;

import org.greenrobot.eventbus.EventBus;

public class BusinessCompanyListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private MineBizListRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz_list);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        // Uses the user info held by UserApiClient; it must be non-null because getCompanyInfo is
        // called on it without a check, and the click handler below changes this same object.
        UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        adapter = new MineBizListRecyclerAdapter(R.layout.item_mine_biz_list, userInfoBean.getCompanyInfo());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter is the clicked adapter and shadows the field; the item at
        // position is cast to CompanyInfo.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean.CompanyInfo item = (UserInfoBean.CompanyInfo) adapter.getItem(position);
            UserApiClient.getInstance().addSwitchRecord(item.getUuid());
            // For a uuid of abc the URL is the H5 base URL followed by
            // /pages/company/company?companyUuid=abc.
            CommonWebViewActivity.Companion.toWebView(this,"", Constants.INSTANCE.getH5_BASE_URL() + "/pages/company/company?companyUuid=" + item.getUuid());
            // The current company's id, name and logo are updated together so all three describe
            // the tapped company.
            userInfoBean.setCurrentCompanyUuid(item.getUuid());
            userInfoBean.setCurrentCompanyName(item.getShopName());
            userInfoBean.setCurrentCompanyLogo(item.getShopLogo());
        });
    }
}
