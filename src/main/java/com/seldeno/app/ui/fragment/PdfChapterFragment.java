/*
 * Shows a paged chapter list in a RecyclerView with pull-to-refresh and load-more, fetching each
 * page through CourseApiClient. A caller first stores the request parameters with
 * setVidioChapterData; onCreateView then binds views, wires the adapter and refresh listeners, and
 * starts the first fetch. The shared pageNo field drives paging: refresh resets it to 1, load-more
 * raises it, and a failed load-more lowers it again. Each response either replaces or extends
 * dataList, which is then pushed to the adapter.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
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
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.adapter.PdfChapterAdapter;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PdfChapterFragment extends BaseFragment{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private ClassicsHeader mClassicsHeader;

    /**
     * One-based page to request next; the callback reads it to choose between replacing the list
     * (1) and appending (above 1).
     */
    private int pageNo = 1;
    /**
     * Same list instance is handed to the adapter, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<VidioChapterBean.VidioChapter> dataList = new ArrayList<>();
    private PdfChapterAdapter pdfChapterAdapter;
    private String columnUuid;
    private String courseType;
    private String companyUuid;
    private boolean isBuy;
    private View notDataView;
    private boolean showNode;
    private String trainingUuid;

    public static PdfChapterFragment getInstance() {
        return new PdfChapterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_vidio_chapter, null);
        ButterKnife.bind(this, contentView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        pdfChapterAdapter = new PdfChapterAdapter(R.layout.item_course_pdf_chapter, dataList);
        recyclerview.setAdapter(pdfChapterAdapter);
        // Passes the fields stored by setVidioChapterData, so that call must come before the view
        // is created or the adapter gets nulls.
        pdfChapterAdapter.setData(dataList,columnUuid,companyUuid,showNode,trainingUuid);
        pdfChapterAdapter.setFragment(this);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Built once here and attached only when the first page comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: after page 1 has loaded, this requests page 2; if that request fails,
            // onError sets pageNo back to 1.
            pageNo++;
            getVidioChapterData(columnUuid, courseType,isBuy,showNode);
        });
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            getVidioChapterData(columnUuid, courseType,isBuy,showNode);
        });
        getVidioChapterData(columnUuid,courseType,isBuy,showNode);
        return contentView;
    }


    /**
     * 设置视频参数
     */
    public void setVidioChapterData(String columnUuid, String courseType, String companyUuid,boolean isBuy,
                                    boolean showNode, String trainingUuid) {
        // Only stores state and resets paging; the fetch happens in onCreateView or on refresh.
        pageNo = 1;
        this.columnUuid = columnUuid;
        this.courseType = courseType;
        this.companyUuid = companyUuid;
        this.isBuy = isBuy;
        this.showNode = showNode;
        this.trainingUuid=trainingUuid;
    }

    public void getVidioChapterData(String columnUuid, String courseType,boolean isBuyCourse,boolean showNode) {
        // With a blank id or type no request is sent, so the refresh indicator is not finished and
        // the progress view stays visible.
        if (SystemUtils.isBlank(columnUuid) || SystemUtils.isBlank(courseType)) return;
        // Sends the current pageNo and the companyUuid field, not a parameter, so both must be set
        // before calling.
        CourseApiClient.getInstance().getCourseListNew(columnUuid, courseType,companyUuid,pageNo, 1, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object responseObject) {
                VidioChapterBean vidioChapterBean = (VidioChapterBean) responseObject;
                List<VidioChapterBean.VidioChapter> dataList1 = vidioChapterBean.getDataList() == null ? new ArrayList<>() : vidioChapterBean.getDataList();
                // Marks every chapter on the page as bought with "1" when the caller says the
                // course is bought.
                if(isBuyCourse){
                    for (VidioChapterBean.VidioChapter vidioChapter : dataList1) {
                        vidioChapter.setIsBuy("1");
                    }
                }
                // pageNo is read when the response arrives, so a refresh or load-more started in
                // between changes which branch runs.
                if (pageNo == 1) {
                    dataList.clear();
                    if (dataList1.size() == 0) {
                        pdfChapterAdapter.setEmptyView(notDataView);
                    } else {
                        dataList.addAll(dataList1);
                    }
                    mRefreshLayout.finishRefresh();
                } else {
                    if (dataList1.size() == 0) {
                        // An empty later page means the end of the list; returning here leaves the
                        // list, adapter and progress view untouched.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    dataList.addAll(dataList1);
                    mRefreshLayout.finishLoadMore();
                }
                progress_view.setVisibility(View.GONE);
                pdfChapterAdapter.setData(dataList,columnUuid,companyUuid,showNode,trainingUuid);
                pdfChapterAdapter.replaceData(dataList);
            }

            @Override
            public void onError(JSONObject errorJSON) {
                progress_view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    mRefreshLayout.finishRefresh();
                }else{
                    // Undoes the increment from load-more so the next attempt asks for the same
                    // page again.
                    pageNo--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onApiError(int error, String reason) {
                // Reason and code are dropped; API errors take the same path as request errors.
                onError(null);
            }
        });
    }


}
