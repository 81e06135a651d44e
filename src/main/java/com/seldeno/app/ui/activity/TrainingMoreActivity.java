/*
 * Shows a pull-to-refresh list of training items for one component. onCreate builds the view
 * binding, reads the title and componentUuid extras, sets up the list with an empty adapter and
 * asks TrainViewModel to load the items. An observer on the view model's state fills the adapter
 * or shows an empty view, toasts errors and stops the refresh animation. A refresh repeats the
 * same request. The activity also receives sticky EventBus events that update the floating audio
 * player, and it registers in onCreate and unregisters in onDestroy.
 */
package com.seldeno.app.ui.activity;

import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint(BaseActivity.class)
public class TrainingMoreActivity extends Hilt_TrainingMoreActivity {
    private ActivityTrainingMoreBinding bind;
    private HomeTrainingAdapter mAdapter;
    private TrainViewModel viewModel;
    /**
     * Replaced in onCreate by the "title" extra, which is null when the intent lacks it.
     */
    private String title = "";
    private View noDataView;
    /**
     * Passed with the token on every load; also null if the "componentUuid" extra is absent.
     */
    private String componentUuid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityTrainingMoreBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // Because the subscribers are sticky, the most recent NotificationEvent and
        // VidioChapterPoSition already posted are delivered as soon as this registration runs.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        title = getIntent().getStringExtra("title");
        componentUuid = getIntent().getStringExtra("componentUuid");
        bind.toolbar.tvTitle.setText(title);
        // Inflated against the list's parent so layout params resolve, but not attached; the
        // adapter shows it only when set as the empty view.
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) bind.ryList.getParent(), false);
        bind.ryList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeTrainingAdapter(new ArrayList<>());
        bind.ryList.setAdapter(mAdapter);
        // The load is requested before the observer is attached; the observer still receives the
        // latest state once the activity is active.
        initData();
        observableViewModel();
        observableRxBus();
        initListener();
    }
    private void initData() {
        viewModel.getTrainingMore(AppCache.getAppCache().getToken(), componentUuid);
    }

    private void observableViewModel() {
        // A state may carry a result, an error message or both; each is checked on its own, and
        // both paths end the refresh so the spinner stops on success and on failure.
        viewModel.getMoreState().observe(this, (trainingMoreBaseState) -> {
            if (trainingMoreBaseState.getResult() != null) {
                bind.refreshLayout.finishRefresh();
                if (trainingMoreBaseState.getResult().size() == 0) {
                    // An empty result clears items from an earlier load and shows the empty view.
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(noDataView);
                } else {
                    mAdapter.setNewData(trainingMoreBaseState.getResult());
                }
            }
            // An error only shows a toast; the list keeps whatever items it already held.
            if (trainingMoreBaseState.getErrorMsg() != null) {
                bind.refreshLayout.finishRefresh();
                ToastExtKt.toast(TrainingMoreActivity.this, trainingMoreBaseState.getErrorMsg());
            }
        });
    }

    private void initListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reuses initData, so a refresh sends the same token and componentUuid and its
                // result comes back through the same observer.
                initData();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(), event.getAllTime());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }

    private void observableRxBus() {

    }
}
