/*
 * Shows the chapters of one audio column as a paged, pull-to-refresh list and turns a chosen
 * chapter into a playback request. setVidioChapterData stores the column, then onCreateView builds
 * the adapter over dataList and asks for page 1. Refresh, load-more and refreshData all go through
 * getVidioChapterData, whose callback rewrites dataList in place and pushes it to the adapter.
 * playBt and setAudioChapter mark the chosen row through intAdapter and post an AudioPlayerConfig
 * on the default EventBus. pageNo, sortType and dataList are shared by all these paths.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.PlayConfig;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.AudioColumnBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.adapter.AudioChapterAdapter;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AudioChapterFragment extends BaseFragment {

    /**
     * Cached by getInstance, so every call in the process gets the same fragment, still holding
     * the column and paging state it last had.
     */
    private static AudioChapterFragment audioCourseDetailsFragment;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    /**
     * The list the adapter is built over; the network callback clears and appends to it in place,
     * and intAdapter edits its selection flags.
     */
    private List<VidioChapterBean.VidioChapter> dataList = new ArrayList<>();
    private List<VidioChapterBean.VidioChapter> dataInvertedOrderList = new ArrayList<>();
    private AudioChapterAdapter audioChapterAdapter;
    private String columnUuid;
    private String companyUuid;
    private AudioColumnBean.AudioColumn data;
    private String courseType;
    /**
     * Page last requested; load-more increments it before the request, and a failed load-more
     * steps it back.
     */
    private int pageNo = 1;
    private int typeOrder = EeumType.OrderType.正序.getType();
    /**
     * Sent with each request: 1 while typeOrder is EeumType.OrderType.正序, 0 for any other order.
     */
    private int sortType = 1;
    private ClassicsHeader mClassicsHeader;
    private View notDataView;
    private boolean showNode;

    public AudioChapterFragment() {
    }

    /**
     * Creates the fragment on the first call only; callers then give it a column through
     * setVidioChapterData.
     */
    public static AudioChapterFragment getInstance() {
        if (audioCourseDetailsFragment == null) {
            audioCourseDetailsFragment = new AudioChapterFragment();
        }
        return audioCourseDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system makes anew with the empty constructor gets back the column it
        // was given before.
        if (data == null && savedInstanceState != null) {
            setVidioChapterData((AudioColumnBean.AudioColumn) savedInstanceState.getSerializable("column"), savedInstanceState.getString("companyUuid"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The column goes in as a Serializable under the same key that onCreate reads back.
        outState.putSerializable("column", data);
        outState.putString("companyUuid", companyUuid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setVidioChapterData must have run before this, or the column must come back from the
        // saved state in onCreate, because data is dereferenced below when the first page is
        // requested.
        View view = inflater.inflate(R.layout.fragment_audio_course_details, null);
        ButterKnife.bind(this, view);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        audioChapterAdapter = new AudioChapterAdapter(R.layout.item_audio_listen, dataList);
        recyclerview.setAdapter(audioChapterAdapter);
        audioChapterAdapter.setAudioChapterFragment(this);
        audioChapterAdapter.setData(dataList, showNode);
        // The layout's refresh header must be a ClassicsHeader or this cast throws.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Inflated against the list's parent without attaching it, and handed to the adapter only
        // when page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onError moves it back if the page fails, so the
                // next pull asks for the same page again.
                pageNo++;
                getVidioChapterData(!data.isShowGuy(), pageNo);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Starting over at page 1 makes the callback clear dataList before adding the new
                // rows.
                pageNo = 1;
                getVidioChapterData(!data.isShowGuy(), pageNo);
            }
        });

        getVidioChapterData(!data.isShowGuy(), 1);

        return view;
    }

    /**
     * Reads the uuid, the column type and the show-node flag off item, so a null item throws here;
     * showNode is true only when getShowNode() is above zero.
     */
    public void setVidioChapterData(AudioColumnBean.AudioColumn item, String companyUuid) {
        this.columnUuid = item.getUuid();
        this.courseType = item.getColumnType();
        this.companyUuid = companyUuid;
        this.data = item;
        this.showNode = item.getShowNode() > 0 ? true : false;
    }

    /**
     * A type equal to the current one is ignored. Any other type resets to page 1, shows the
     * progress view and reloads; for example, switching away from 正序 sets sortType to 0 before
     * page 1 is requested.
     */
    public void refreshData(int type) {
        if (type == typeOrder) {
            return;
        }

        typeOrder = type;
        pageNo = 1;
        if (typeOrder == EeumType.OrderType.正序.getType()) {
            sortType = 1;
        } else {
            sortType = 0;
        }
        progress_view.setVisibility(View.VISIBLE);
        getVidioChapterData(!data.isShowGuy(), 1);
    }

    /**
     * Marks only the row at position as selected and clears every other row; a position outside
     * the list leaves all rows unselected.
     */
    public void intAdapter(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            VidioChapterBean.VidioChapter item = dataList.get(i);
            if (position == i) {
                item.setSelete(true);
            } else {
                item.setSelete(false);
            }
        }
        audioChapterAdapter.replaceData(dataList);
    }

    public void intAdapterData() {
        for (int i = 0; i < dataList.size(); i++) {
            VidioChapterBean.VidioChapter item = dataList.get(i);
            item.setSelete(false);
        }
        audioChapterAdapter.replaceData(dataList);
    }

    /**
     * Callers pass isBuy as the inverse of the column's isShowGuy flag; when it is true, every
     * returned chapter gets setIsBuy("1"). Inside the callback, pageNo means this parameter rather
     * than the field, so the page-1 checks follow the page that was asked for.
     */
    public void getVidioChapterData(boolean isBuy, int pageNo) {
        CourseApiClient.getInstance().getCourseListNew(columnUuid, courseType, companyUuid, pageNo, sortType, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                VidioChapterBean bodyBean = (VidioChapterBean) object;
                List<VidioChapterBean.VidioChapter> dataList1 = bodyBean.getDataList();
                for (int i = 0; i < dataList1.size(); i++) {
                    VidioChapterBean.VidioChapter item = dataList1.get(i);
                    item.setSelete(false);
                    // A chapter is preselected when its course uuid matches PlayConfig.courseUuid,
                    // so the item that is playing stays marked after a reload.
                    if (SystemUtils.isNotBlank(PlayConfig.courseUuid) && PlayConfig.courseUuid.equals(item.getCourseUuid())) {
                        item.setSelete(true);
                    }

                    // Two-digit label from the index within this response: index 0 gives "01",
                    // index 8 gives "09", and index 9 gives "10"; each page starts again at "01".
                    if (i < 9) {
                        item.setPosition("0" + (i + 1));
                    } else {
                        item.setPosition("" + (i + 1));
                    }

                    if (isBuy) {
                        item.setIsBuy("1");
                    }
                }

                if (pageNo == 1) {
                    dataList.clear();
                    if (dataList1.size() == 0) {
                        audioChapterAdapter.setEmptyView(notDataView);
                    } else {
                        dataList.addAll(dataList1);
                    }
                    mRefreshLayout.finishRefresh();
                } else {
                    // A later page with no rows ends load-more in the no-more-data state and
                    // leaves dataList unchanged.
                    if (dataList1.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        dataList.addAll(dataList1);
                        mRefreshLayout.finishLoadMore();
                    }
                }

                progress_view.setVisibility(View.GONE);
                audioChapterAdapter.setData(dataList, showNode);
                audioChapterAdapter.replaceData(dataList);
            }

            @Override
            public void onError(JSONObject errBody) {
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // Qualified to reach the field, since pageNo alone is the parameter; this
                    // undoes the increment made by load-more.
                    AudioChapterFragment.this.pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // API errors take the same path with a null body, which onError never reads.
                onError(null);
            }
        });
    }

    public void playBt(String uuid, String filePath, String coverImage, int position, String code) {
        // Acts only when the column type is a number equal to the 每日听见 product type; any other
        // type does nothing. Unlike setAudioChapter, the config carries no company uuid.
        if (SystemUtils.isNotBlank(data.getColumnType()) && Integer.valueOf(data.getColumnType()) == EeumType.ProductType.每日听见.getType()) {
            intAdapter(position);
            AudioPlayerConfig config = new AudioPlayerConfig();
            config.setCourseUuid(uuid);
            config.setCourseType(Integer.parseInt(code));
            config.setColumnType(Integer.parseInt(data.getColumnType()));
            config.setColumnUuid(columnUuid);
            Log.e("test", "getActivity:" + getActivity().getClass().getName());
            // Needs the fragment to be attached, since getActivity() is dereferenced for the class
            // name.
            config.setClassName(getActivity().getClass().getName());
            EventBus.getDefault().post(config);
        }
    }

    /**
     * Returns quietly when no column has been set. Otherwise both code and the column type must
     * parse as int, or parseInt throws.
     */
    public void setAudioChapter(String uuid, String filePath, String coverImage, int position, String code) {
        if (data == null) {
            return;
        }

        intAdapter(position);
        AudioPlayerConfig config = new AudioPlayerConfig();
        config.setCourseUuid(uuid);
        config.setCourseType(Integer.parseInt(code));
        config.setColumnType(Integer.parseInt(data.getColumnType()));
        config.setColumnUuid(columnUuid);
        config.setCompanyUuid(companyUuid);
        Log.e("test", "getActivity:" + getActivity().getClass().getName());
        config.setClassName(getActivity().getClass().getName());
        EventBus.getDefault().post(config);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isShowNode() {
        return showNode;
    }

    public void setShowNode(boolean showNode) {
        this.showNode = showNode;
    }
}
