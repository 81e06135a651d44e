/*
 * Shows a paged list of mentor items for the uuid passed in the launching intent and opens a
 * detail page when an item is tapped. onCreate registers for EventBus events, reads the extras and
 * builds the list, then wires the pull-to-refresh and load-more listeners, and finally requests
 * page 1. Both listeners change the shared page counter mPageNo before calling initData.
 * initData's callback then uses that counter to choose between replacing the list and appending to
 * it, and to choose which refresh state to close. Sticky EventBus events feed playback time and
 * chapter info to the floating audio player.
 */
package com.seldeno.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.HomeMentorBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.MentorViewAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MentorViewActivity extends BaseActivity {

    private RecyclerView ryMentorView;

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;

    private String titleStr;
    private String uuId;

    private MentorViewAdapter mAdapter;

    /**
     * One-based page index shared by the listeners and the request callbacks; a value of 1 means
     * the refresh path, and any higher value means the load-more path.
     */
    private int mPageNo = 1;

    private List<HomeMentorBean.MentorBean> mentorBeanList = new ArrayList<>();

    /**
     * The extra keys "title" and "uuid" must match the keys that initView reads back.
     */
    public static void toMentorViewPage(Context context, String title, String uuid) {
        Intent intent = new Intent(context, MentorViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mentorview);
        // Registering delivers any stored sticky events to the two @Subscribe handlers below at
        // once; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        // initView must run first, because initListener and the request callbacks both use
        // mAdapter and refreshLayout.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        AppApiClient.getInstance().getMentorViewMore(uuId, mPageNo, new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                // The callback checks mPageNo when the response arrives, so a reply to page 1
                // closes the refresh header and a reply to any later page closes the load-more
                // footer.
                if (mPageNo== 1){
                    refreshLayout.finishRefresh();
                }
                HomeMentorBean mentorViewBean = (HomeMentorBean) response;
                // A null list replaces nothing; on pages after the first it only ends load-more,
                // and does not mark the list as having no more data.
                if (mentorViewBean.getDataList() != null) {
                    if (mPageNo== 1){
                        mAdapter.setNewData(mentorViewBean.getDataList());
                    }else{
                        // fewer than a full page means there is no more data
                        if (mentorViewBean.getDataList().size() < 10)
                            refreshLayout.finishLoadMore(200, true, true);
                        else
                            refreshLayout.finishLoadMore(200);
                        // Example: page 3 returns 7 items, and since 7 < 10 the footer ends with
                        // the no-more-data flag; the 7 items are then appended after pages 1 and
                        // 2.
                        mAdapter.addData(mentorViewBean.getDataList());
                    }
                } else if (mPageNo != 1) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (mPageNo== 1){
                    refreshLayout.finishRefresh(false);
                }else {
                    // Rolls back the increment made by onLoadMore, so after a failed load from
                    // page 2 to page 3 the next pull asks for page 3 again.
                    mPageNo--;
                    refreshLayout.finishLoadMore(false);
                }

            }

            @Override
            public void onError(JSONObject error) {
                if (mPageNo== 1){
                    refreshLayout.finishRefresh(false);
                }else {
                    mPageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void initView() {
        // If an extra is missing, its field stays null; tvTitle then gets a null title and the
        // request is sent with a null uuid.
        if (getIntent().getStringExtra("title") != null) {
            titleStr = getIntent().getStringExtra("title");
        }

        if (getIntent().getStringExtra("uuid") != null) {
            uuId = getIntent().getStringExtra("uuid");
        }

        ryMentorView = findViewById(R.id.ry_mentor);
        rlBack = findViewById(R.id.back_rl);
        tvTitle = findViewById(R.id.tv_title);

        refreshLayout = findViewById(R.id.refreshLayout);

        tvTitle.setText(titleStr);

        ryMentorView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp top gap above every item except the one at adapter position 0, so the first
        // card sits flush with the top.
        ryMentorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DimenUtils.dp2pxInt(10.0F);
                }
            }
        });
        mAdapter = new MentorViewAdapter(mentorBeanList);
        ryMentorView.setAdapter(mAdapter);

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the adapter's current data and passes its descUrl as
                // the detail page's share URL.
                MentorViewDetailActivity.toDetailPage(MentorViewActivity.this,mAdapter.getData().get(position).getProductUuid(),mAdapter.getData().get(position).getDescUrl());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, so the callback replaces the data instead
                // of appending to it.
                mPageNo= 1;
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request; both error callbacks decrement it
                // again on failure.
                mPageNo++;
                initData();

            }
        });

    }

    //发送时长数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        // Forwards the latest playback start time and total time to the floating player through
        // BaseActivity.
        setAudioData(event.getStartTime(), event.getAllTime());
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Puts the current chapter's title and image on the floating audio player.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
