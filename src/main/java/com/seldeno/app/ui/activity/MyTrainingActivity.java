/*
 * Shows the user's training camps as a paged list with pull-to-refresh and load-more. Every
 * request goes through TrainViewModel.getMyTraining with the current pageNo and the cached token.
 * Results arrive through the getMyState observer, which fills the adapter and ends the header or
 * footer animation. The screen also registers with EventBus in onCreate and unregisters in
 * onDestroy; while registered it receives sticky audio events that update the floating player.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.seldeno.app.R;
import com.seldeno.app.databinding.ActivityTrainingMoreBinding;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.HomeTrainingAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.viewmodel.TrainViewModel;
import com.seldeno.livelib.utils.ToastExtKt;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint(BaseActivity.class)
public class MyTrainingActivity extends Hilt_MyTrainingActivity {

    private ActivityTrainingMoreBinding bind;
    private HomeTrainingAdapter mAdapter;
    /**
     * One-based page number; the listeners set it before each request and the observer reads it to
     * pick between replacing and appending.
     */
    private int pageNo = 1;

    private View noDataView;

    private TrainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityTrainingMoreBinding.inflate(getLayoutInflater()); //布局
        setContentView(bind.getRoot());
        // Sticky subscriptions below get the last posted event as soon as registration happens.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0f));
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        bind.toolbar.tvTitle.setText("我的特训营");
        bind.refreshLayout.setEnableLoadMore(true);
        bind.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) bind.ryList.getParent(), false);
        bind.ryList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeTrainingAdapter(new ArrayList<>());
        bind.ryList.setAdapter(mAdapter);
        initData();
        observableViewModel();//数据监听
        observableRxBus();//rxbus消息监听
        initListener();//初始化监听
    }

    private void initData() {
        viewModel.getMyTraining(pageNo, AppCache.getAppCache().getToken());
    }

    private void observableViewModel() {
        // One state may carry a result, an error or both, and the two parts are handled
        // separately.
        viewModel.getMyState().observe(this, state -> {
            if (state.getResult() != null) {
                bind.refreshLayout.finishRefresh();
                // An empty result clears the list and shows the empty view on page 1. On later pages it ends paging
                // with the no-more-data footer.
                if (state.getResult().size() == 0) { //没有更多数据了
                    if (pageNo == 1) {
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(noDataView);
                    }
                    // On page 1 this ends the refresh; on a later page it shows the no-more-data
                    // footer.
                    setLoadFinish(true, true);
                } else {
                    if (pageNo == 1) {
                        mAdapter.setNewData(state.getResult());
                    } else {
                        mAdapter.addData(state.getResult());
                    }
                    setLoadFinish(true, false);
                }
            }

            // A failed later page lowers pageNo, so a failure while loading page 3 leaves it at 2
            // and the next load-more asks for page 3 again.
            if (state.getErrorMsg() != null) {
                setLoadFinish(false, false);
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastExtKt.toast(this, state.getErrorMsg());
            }
        });
    }

    //设置加载并结束
    private void setLoadFinish(boolean success, boolean hasNoMoreData) {
        if (pageNo == 1) { //刷新
            bind.refreshLayout.finishRefresh(success);
        } else { //加载更多
            if (hasNoMoreData) { //没有更多数据
                bind.refreshLayout.finishLoadMoreWithNoMoreData(); //过渡动画,加载更多 并且提示没有更多数据
                return;
            }
            bind.refreshLayout.finishLoadMore(success);
        }
    }

    private void initListener() {
        bind.refreshLayout.setOnRefreshListener(refreshLayout -> { //下拉刷新
            pageNo = 1;
            initData();
        });
        bind.refreshLayout.setOnLoadMoreListener(refreshLayout -> { //加载更多
            pageNo++;
            initData();
        });
    }

    private void observableRxBus() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery on the main thread, so the floating audio bar can show progress posted
     * before this screen opened.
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
