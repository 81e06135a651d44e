/*
 * Shows a paged list of items for a group id taken from the Intent, with a button that switches
 * between a one-column list and a two-column grid. initData builds the adapter over the shared
 * list and requests page 1. Refresh reloads page 1 and load-more asks for the next page.
 * getGroupDataList's callback merges each page into list, ends the refresh or load-more animation,
 * and hides the progress view. A scroll listener hides the floating audio player on positive dy
 * and shows it again on negative dy while PlayConfig.playState is true. EventBus registration
 * spans onCreate to onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.adapter.HomeNewestAdapter;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.utils.DimenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeMenuActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.menu_iv)
    ImageView menu_iv;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    /**
     * The list is shared with whichever adapter is current; a page-1 response clears it and later
     * pages append to it.
     */
    private List<KnowledgeBean> list = new ArrayList();
    private ClassicsHeader mClassicsHeader;
    private HomeNewestAdapter newestAdapter;
    private int pageNo = 1;
    /**
     * Stays null until a page-1 response comes back empty; once it is set, onCLick no longer
     * rebuilds the adapter.
     */
    private View notDataView;
    private String groupUuid;
    private String title;
    /**
     * Starts at EeumType.ListType.竖版, which pairs with LinearLayoutManager and item_home_newst_a
     * in initData.
     */
    private int listType = EeumType.ListType.竖版.getType();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_menu);
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        Intent intent = getIntent();
        groupUuid = intent.getStringExtra("GroupUuidKey");
        title = intent.getStringExtra("ActivityTitle");
        title_tv.setText("" + title);
        initData();
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the previous callback's signed dy, and a scroll counts only when its absolute
            // dy exceeds that value: previous 5 and current 8 counts, previous 5 and current -3
            // does not, previous -10 and current 2 counts.
            private int mScrollThreshold;
            // Starts false, so the first qualifying negative scroll shows the player once; later
            // negative scrolls skip the call until a positive scroll resets the flag.
            boolean isShowPop = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                mScrollThreshold = dy;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        Log.i("滑动", "向上滑动=================上============");
                        // The player is hidden or re-shown only while PlayConfig.playState is
                        // true; otherwise scrolling does not change it.
                        if (PlayConfig.playState) {
                            dimsPop();
                            isShowPop = false;
                        }
                    } else {
                        Log.i("滑动", "向下滑动==========================下===");
                        if (PlayConfig.playState) {
                            if (!isShowPop) {
                                isShowPop = true;
                                showAudioFolat(HomeMenuActivity.this, DimenUtils.dp2pxInt(10.0F));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Each click flips listType and the icon, and rebuilds the adapter and layout manager to match
     * the new type.
     */
    @OnClick({R.id.menu_rl})
    public void onCLick(View view) {
        if (view.getId() == R.id.menu_rl) {
            if (listType == EeumType.ListType.竖版.getType()) {
                listType = EeumType.ListType.横版.getType();
                menu_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_rank_list));
                // When an empty view exists, only listType and the icon change, so the layout of
                // the RecyclerView stays as it was.
                if (notDataView != null) {
                    return;
                }
                // The new adapter wraps the same list, so the loaded items carry over without a
                // new request.
                newestAdapter = new HomeNewestAdapter(R.layout.item_knowledge_a, list);
                recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerview.setAdapter(newestAdapter);

            } else {
                listType = EeumType.ListType.竖版.getType();
                menu_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_rank_card));
                if (notDataView != null) {
                    return;
                }
                newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst_a, list);
                recyclerview.setLayoutManager(new LinearLayoutManager(this));
                recyclerview.setAdapter(newestAdapter);
            }
        }
    }

    private void initData() {
        // The first adapter uses the linear layout to match the initial value of listType.
        newestAdapter = new HomeNewestAdapter(R.layout.item_home_newst_a, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(newestAdapter);
        //Header
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // The initial request uses the field's starting value of 1.
        getGroupDataList( pageNo);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request. A failed page rolls it back; an
                // empty one does not.
                pageNo++;
                getGroupDataList(pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only the page counter; notDataView keeps any value it already
                // has.
                pageNo = 1;
                getGroupDataList(pageNo);
            }
        });
    }

    /**
     * 列表数据
     */
    private void getGroupDataList(final int pageNo) {
        // The callback reads the final pageNo parameter, which shadows the field, so its branches
        // follow the page that was requested even if the field has changed since.
        AppApiClient.getInstance().getGroupDataList(groupUuid,pageNo,new AppApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object response) {
                // The progress view is hidden on success here and on failure in onError.
                progress_view.setVisibility(View.GONE);
                HomeKnowledgeBean homeKnowledgeBean = (HomeKnowledgeBean) response;
                List<KnowledgeBean> knowledgeList = homeKnowledgeBean.getDataList();
                // For page 1 the list is cleared first; an empty result also inflates the empty
                // view and attaches it to the current adapter.
                if (pageNo == 1) {
                    list.clear();
                    if (knowledgeList.size() == 0) {
                        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
                        newestAdapter.setEmptyView(notDataView);
                    }
                    list.addAll(knowledgeList);
                    mRefreshLayout.finishRefresh();
                } else {
                    // For later pages a non-empty result is appended, while an empty one ends
                    // load-more with the no-more-data state and leaves the counter advanced.
                    if (knowledgeList.size() != 0) {
                        list.addAll(knowledgeList);
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Passes the same list instance back to the adapter so it redraws with the merged
                // contents.
                newestAdapter.replaceData(list);
            }
            @Override
            public void onApiError(int code, String msg) {
                // API errors go down the same path as transport errors, with a null error object.
                onError(null);
            }

            @Override
            public void onError(JSONObject error) {
                progress_view.setVisibility(View.GONE);
                // A failed later page moves the field back one step so the next load-more retries
                // it: load-more sets the field to 3, the request fails, the field returns to 2,
                // and the next load-more asks for 3 again.
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    HomeMenuActivity.this.pageNo = pageNo - 1;
                    mRefreshLayout.finishLoadMore();
                }
            }

        });
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    /**
     * Sticky events are delivered on the main thread; these two forward playback progress and the
     * chapter's title and image to the inherited helpers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(),event.getAllTime());
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition vidioChapterPoSition) {
        setTitleAndImg(vidioChapterPoSition.getTitle(),vidioChapterPoSition.getImgUrl());
    }
}
