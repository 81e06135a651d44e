/*
 * Lets the user change their nickname: a tap on the save row validates the text field and, if it
 * passes, sends the text to the user API and closes the screen on success. While the activity
 * lives it is registered on the default EventBus. Two sticky main-thread subscribers feed playback
 * progress and the current chapter title and image into the floating audio player shown in
 * onCreate. Registration in onCreate and unregistration in onDestroy must stay paired.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.view.ClearEditText;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EditNickActivity extends BaseActivity{

    @BindView(R.id.nickname_et)
    ClearEditText nickname_et;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_edit_nickname);
        // Because both subscribers are sticky, registering here immediately delivers the last
        // posted progress and chapter events, so the floating player shows the current state at
        // once.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));

    }
    @OnClick({R.id.cache_rl})
    public void onCLick(View view) {


        // A blank entry is rejected first; otherwise the trimmed text must pass isUserNameOk. Only
        // the trimmed value is submitted, so leading or trailing spaces never reach the server.
        if (view.getId() == R.id.cache_rl) {   //保存
            if(SystemUtils.isBlank(nickname_et.getText().toString())){
                ToastUtils.show("请输入昵称");
                return;
            }
            if(SystemUtils.isBlank(nickname_et.getText().toString())){
                ToastUtils.show("请输入昵称");
                return;
            }
            if(!SystemUtils.isUserNameOk(nickname_et.getText().toString().trim())){
                ToastUtils.show("昵称不符合规则");
                return;
            }
            dditNick(nickname_et.getText().toString().trim());
        }
    }
    /**
     * 提交修改后的昵称
     */
    public  void dditNick(String str) {
        // The nickname travels through userModifyImg, tagged with the nickname type from EeumType;
        // only onComplete closes the screen, so on either error callback the user stays on the
        // form.
        UserApiClient.getInstance().userModifyImg(str, EeumType.UserInfoType.昵称.getType(), new UserApiClient.CompletionHandler() {
            @Override
            public void onApiError(int errorCode, String errorMessage) {
            }

            @Override
            public void onError(JSONObject errorData) {
            }

            @Override
            public void onComplete(Object data) {
               finish();
            }

        });
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition position) {
        setTitleAndImg(position.getTitle(), position.getImgUrl());
    }
}
