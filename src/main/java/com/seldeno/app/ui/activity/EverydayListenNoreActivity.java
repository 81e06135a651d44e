/*
 * Shows the full list of items for one component id: onCreate reads a title and a component id
 * from the launching Intent, sets up a vertical list backed by everydayListenList, and requests
 * the items once. Each successful response replaces the whole list; an API or network error shows
 * the empty view instead. Refresh and load-more listeners are attached to the refresh layout, but
 * both gestures are then disabled. EventBus registration lasts from onCreate to onDestroy, and the
 * sticky subscribers pass playback progress and the current chapter's title and image to the
 * inherited audio-player helpers.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.HomeEverydayListen;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.EverydayListenAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 每日听的全部
 */

public class EverydayListenNoreActivity extends BaseActivity {

    /**
     * These three fields are assigned by EverydayListenNoreActivity_ViewBinding from the layout
     * ids, and are set back to null by its unbind.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    private ClassicsHeader mClassicsHeader;
    private EverydayListenAdapter everydayListenAdapter;
    /**
     * This is the same list instance the adapter holds; onComplete clears and refills it on each
     * successful response.
     */
    private List<HomeEverydayListen.EverydayListenBean> everydayListenList = new ArrayList();
    /**
     * Set to 1 on create and on refresh, and incremented on load-more, before being handed to the
     * request method.
     */
    private int pageNo=1;
    /**
     * Inflated once in onCreate and attached to the adapter only when a request fails.
     */
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everysay_listen_more);
        // Because the subscribers are sticky, registering delivers the most recently posted events
        // at once, on the main thread.
        EventBus.getDefault().register(this);
        // Shows the floating audio player, passing 10 dp converted to pixels.
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("ActivityTitle");//标题
        String componentUuid=intent.getStringExtra("ComponentUuid");
        // A blank or missing title leaves the text that the layout already has.
        if(SystemUtils.isNotBlank(titleName)){
            title_tv.setText(titleName);
        }
        // The adapter wraps everydayListenList itself, so clearing and refilling that list changes
        // what the adapter holds.
        everydayListenAdapter = new EverydayListenAdapter(R.layout.item_home_everyday_listen, everydayListenList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(everydayListenAdapter);
        //Header
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // The header shows the screen's creation time as the last update, formatted as month-day
        // hour:minute with the prefix from the pattern below.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // The parent is passed so layout params resolve, but attachToRoot is false, so the view is
        // not shown until setEmptyView adds it.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);

        // The initial load always requests the first page.
        pageNo=1;
        getEverydayListenNore(pageNo,componentUuid);
        // Load-more moves the counter forward and reissues the request for the same component.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getEverydayListenNore(pageNo,componentUuid);
            }
        });
        // Refresh resets the counter to the first page before requesting again.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                getEverydayListenNore(pageNo,componentUuid);
            }
        });
        /*先把刷新禁止*/
        mRefreshLayout.setEnableRefresh(false);
        //关闭自动加载
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 每日听全部
     */
    private void getEverydayListenNore(int pageNo,String componentUuid) {
        // The request is keyed by componentUuid, and the callback below updates the adapter with
        // the result.
        AppApiClient.getInstance().getEverydayListenNore(componentUuid,new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                // The cast relies on this API call delivering a HomeEverydayListen; any other type
                // would throw ClassCastException.
                HomeEverydayListen everydayListen = (HomeEverydayListen) response;
                // The list is cleared before refilling, so repeated calls replace items instead of
                // accumulating duplicates.
                everydayListenList.clear();
                everydayListenList.addAll(everydayListen.getDataList());
                everydayListenAdapter.replaceData(everydayListenList);
            }

            @Override
            public void onApiError(int code, String msg) {
                // Both failure paths show the same empty view and leave the current list contents
                // as they are.
                everydayListenAdapter.setEmptyView(notDataView);
            }
            @Override
            public void onError(JSONObject error) {
                everydayListenAdapter.setEmptyView(notDataView);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super so no event is delivered to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Forwards the start time and total time from the latest playback event to setAudioData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(),event.getAllTime());
    }
    /**
     * Forwards the current chapter's title and image URL to setTitleAndImg.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(),vidioChapterPoSition.getImgUrl());
    }
}
