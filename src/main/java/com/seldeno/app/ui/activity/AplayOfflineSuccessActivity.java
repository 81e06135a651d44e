/*
 * Shows a fixed confirmation screen whose ok_back_rl view closes it with finish(), returning to
 * the activity beneath it.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.seldeno.app.R;

public class AplayOfflineSuccessActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aplay_offline_success);
        findViewById(R.id.ok_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
