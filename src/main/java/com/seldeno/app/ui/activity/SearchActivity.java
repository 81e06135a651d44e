/*
 * Runs a search screen that switches between a history fragment and a results fragment in one
 * container, with the floating audio player shown. onCreate builds both fragments, then a one-shot
 * timer focuses the text box and raises the keyboard a second later. A keyboard search or a call
 * to searchWordToSearch hands the word to the results fragment and shows slot 1. Only keyboard
 * searches are added to the history list in shared preferences.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.TipDialog;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.HistorySearchFragment;
import com.seldeno.app.ui.fragment.SearchListFragment;
import com.seldeno.app.utils.DeviceUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.FragmentUtils;
import com.seldeno.app.utils.SharedPreferencesUtil;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.serach_editText)
    EditText mSearchEditText;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.search_frameLayout)
    FrameLayout searchFrameLayout;

    /**
     * Slot 0 holds the history fragment and slot 1 the results fragment; every index passed to
     * FragmentUtils and setFragmentIndex refers to these slots.
     */
    private Fragment[] mFragments = new Fragment[2];
    /**
     * Starts at 0, so FragmentUtils.add receives the history slot. It is set to 1 whenever a
     * search runs.
     */
    private int curIndex;
    private SearchListFragment searchListFragment;
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        EventBus.getDefault().register(this);

        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));

        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Cancelling discards the focus task if it has not fired yet, so it cannot reach the views
        // of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initListener() {
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input is trimmed first, so text of only spaces shows the tip and nothing is
                    // saved or searched.
                    if(mSearchEditText.getText().toString().trim().isEmpty()){
                        TipDialog.show(SearchActivity.this, "请输入搜索内容");
                    } else {
                        DeviceUtils.hideSoftKeyboard(SearchActivity.this, mSearchEditText);
                        // History is written before the results fragment gets the word, and the
                        // same trimmed text is used for both.
                        saveSearchHistoryWord(mSearchEditText.getText().toString().trim());

                        searchListFragment.setSearchWord(mSearchEditText.getText().toString().trim(), 1);
                        curIndex = 1;
                        setFragmentIndex(1);
                    }
                }
                // Returning true for every actionId, including ones other than search, consumes
                // each editor action from this box.
                return true;
            }
        });
    }

    private void initData() {
        mFragments[0] = HistorySearchFragment.newInstance();
        searchListFragment = SearchListFragment.newInstance();
        mFragments[1] =  searchListFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.search_frameLayout, curIndex);

        // The task runs once, 1000 ms later, on the timer's thread. Its body hops to the main
        // thread because views may only be changed there.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        mSearchEditText.setEnabled(true);
                        mSearchEditText.setFocusable(true);
                        mSearchEditText.setFocusableInTouchMode(true);
                        mSearchEditText.requestFocus();
                        SystemUtils.popupOrConcealSoftKeyboard(SearchActivity.this);
                    }
                });
            }
        }, 1000);
    }

    @OnClick({R.id.btn_cancel})
    public void onClick(View view){
        if (view.getId() == R.id.btn_cancel){
            onBackPressed();
        }
    }

    public void setFragmentIndex(int index) {
        FragmentUtils.showHide(index, mFragments);
    }

    /**
     * Keeps distinct words under "HistorySearch", newest first. A word already stored stays where
     * it is and is not moved to the front. A new word goes to index 0, and if 20 or more entries
     * are already stored the last one is dropped first, so a 20-entry list stays at 20. When
     * getList returns null, a new one-element list is written.
     */
    private void saveSearchHistoryWord(String searchWord) {
        // 判断缓存中是否存在该值
        Map<String, String> hasMap = new HashMap<>();
        List<Object> listString = SharedPreferencesUtil.getList("HistorySearch");
        if (listString != null) {
            for (int i = 0; i < listString.size(); i++) {
                // Each entry is cast to String, so the stored list must hold only strings.
                hasMap.put((String) listString.get(i), (String) listString.get(i));
            }
        }
        if (hasMap.get(searchWord) == null) {
            if (listString != null) {
                if (listString.size() >= 20) {
                    listString.remove(listString.size() - 1);
                }
                listString.add(0, searchWord);
                SharedPreferencesUtil.putList("HistorySearch", listString);
            } else {
                List<Object> list = new ArrayList<>();
                list.add(searchWord);
                SharedPreferencesUtil.putList("HistorySearch", list);
            }
        }
    }

    /**
     * Blank words are ignored. Unlike the keyboard path, this path neither saves to history nor
     * hides the keyboard.
     */
    public void searchWordToSearch(String hotKey) {
        if(SystemUtils.isNotBlank(hotKey)){
            mSearchEditText.setText(hotKey);
            searchListFragment.setSearchWord(hotKey, 1);
            curIndex = 1;
            setFragmentIndex(1);
        }
    }

    /**
     * Because the subscription is sticky, the last posted event of this type is also delivered
     * when the activity registers, so the player shows the current progress at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }
}
