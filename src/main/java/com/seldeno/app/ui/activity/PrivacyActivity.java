/*
 * Privacy settings screen with one switch for the custom recommendation mode. The switch's
 * starting state comes from getUserSettings, and each toggle sends the mode to the server as 1 for
 * on or 0 for off.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.widget.Switch;

import butterknife.BindView;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.UserSettingsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐私设置
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.sw_env)
    Switch swEnv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        EventBus.getDefault().register(this);
        initData();
    }
    private void initData(){
        // The listener is attached before the settings arrive, so a setChecked call in the
        // callback that changes the state also runs it and sends that mode back.
        swEnv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Integer mode = isChecked?1:0;
            // The server's reply is ignored, so the switch stays where the user put it.
            AppApiClient.getInstance().editCustomCommendMode(mode,result->{
            });
        });

        AppApiClient.getInstance().getUserSettings(result -> {
            UserSettingsBean userBean = (UserSettingsBean)result;
            // Only code 1000 updates the switch. A mode of 0 turns it off and any other value
            // turns it on.
            if (userBean.getCode()==1000){
                if (userBean.getData().getCustomRecommendMode() == 0){
                    swEnv.setChecked(false);
                }else{
                    swEnv.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
