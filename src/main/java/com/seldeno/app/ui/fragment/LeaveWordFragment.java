/*
 * Shows a paged comment list for one course, fetched through CourseApiClient and rendered by
 * LeaveWordAdapter from the shared dataList. setDate records the course uuid and type and requests
 * page 1, and pull-up load-more requests the next page. Each response either replaces the list
 * (page 1) or appends to it. pageNo is the page most recently requested and is rolled back when a
 * later page fails. addLocalComment inserts a just-posted comment at the top without refetching.
 */
package com.seldeno.app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.adapter.LeaveWordAdapter;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LeaveWordFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.item_rl)
    RelativeLayout item_rl;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;//刷新布局
    private ClassicsHeader mClassicsHeader;
    private View notDataView;
    private String courseUuid;
    private String courseType;

    private int pageNo = 1;
    private LeaveWordAdapter leaveWordAdapter;
    /**
     * The adapter is built over this same list, and each response mutates it before handing it
     * back through replaceData.
     */
    private List<CommentBean.Comment> dataList = new ArrayList<>();
    private static LeaveWordFragment courseDetailsFragment;
    public static LeaveWordFragment getInstance(){
        return new LeaveWordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_word, null);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leaveWordAdapter = new LeaveWordAdapter(R.layout.item_course_leave_word, dataList);
        recyclerView.setAdapter(leaveWordAdapter);
        // The cast requires the layout's refresh header to be a ClassicsHeader; otherwise a
        // ClassCastException is thrown.
        mClassicsHeader = ((ClassicsHeader) mRefreshLayout.getRefreshHeader());
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        //缺省页
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Load-more advances pageNo before fetching, so a failure handler can step it back by one.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                getCommentList(courseUuid,courseType,pageNo);
            }
        });

        // If setDate ran before the view existed, it stored the uuid and type but getCommentList
        // returned early on the null refresh layout; this call repeats the request now that the
        // views are bound.
        setDate(courseUuid,courseType);
        // Pull-to-refresh is off, so new pages arrive only through load-more or another setDate
        // call.
        mRefreshLayout.setEnableRefresh(false);
        return view;
    }


    @OnClick({})
    public void onCLick(View v) {
        v.getId();
    }

    /**
     * Keeps contentView's bottom padding equal to the part of the screen hidden below the visible
     * window frame, such as by a soft keyboard.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView,
                                                                            final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // For a 2000-pixel display whose visible frame ends at 1200, diff is 800 and the
                // padding becomes 800; once the frame reaches 2000 again, the padding goes back to
                // 0.
                int diff = height - r.bottom;

                if (diff != 0) {
                    if (contentView.getPaddingBottom() != diff) {
                        contentView.setPadding(0, 0, 0, diff);
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    private boolean isSelete = true;
    public void setDate(String courseUuid,String type){
        this.courseUuid = courseUuid;
        this.courseType = type;
        this.pageNo = 1;

        getCommentList(courseUuid,type,pageNo);
    }

    /**
     * isSelete is kept for later responses, which pass it to the adapter's setDataList.
     */
    public void setDate(String courseUuid,String type,boolean isSelete){
        this.courseUuid = courseUuid;
        this.courseType = type;
        this.isSelete = isSelete;
        this.pageNo = 1;
        getCommentList(courseUuid,type,pageNo);
    }

    public void getCommentList(String courseUuid,String type,int pageNo){
        // With no bound views yet, the call does nothing; onCreateView repeats it with the stored
        // arguments.
        if (mRefreshLayout == null) {
            return;
        }
        // Re-enabled on each request because an empty first page turns load-more off.
        mRefreshLayout.setEnableLoadMore(true);
        this.pageNo = pageNo;
        if(SystemUtils.isBlank(courseUuid)){
            return;
        }
        if(SystemUtils.isBlank(type)){
            return;
        }
        CourseApiClient.getInstance().getCommentList(courseUuid, type, String.valueOf(this.pageNo),"", new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                CommentBean commentBean = (CommentBean)result;
                List<CommentBean.Comment> list = commentBean.getDataList();
                if (LeaveWordFragment.this.pageNo == 1) {
                    LeaveWordFragment.this.dataList.clear();
                    // An empty first page disables load-more and makes the adapter show the empty
                    // view.
                    if (list.size() == 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                        leaveWordAdapter.setEmptyView(notDataView);
                    }
                    LeaveWordFragment.this.dataList.addAll(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    if (list.size() != 0){
                        LeaveWordFragment.this.dataList.addAll(list);
                        mRefreshLayout.finishLoadMore();
                    }else{
                        // An empty later page adds nothing and marks the end of the list.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                leaveWordAdapter.setCourseUuidAndCourseType(courseUuid,type);
                leaveWordAdapter.setDataList(dataList,isSelete);
                leaveWordAdapter.replaceData(dataList);
            }

            @Override
            public void onApiError(int statusCode, String errorMessage) {
                onError(null);
            }

            @Override
            public void onError(JSONObject errorObj) {
                // Rolls back a failed later page: a failed page 3 leaves pageNo at 2, so the next
                // load-more asks for 3 again.
                if (LeaveWordFragment.this.pageNo > 1) {
                    LeaveWordFragment.this.pageNo -= 1;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    public void addLocalComment(String commentUuid,String content){
        if(SystemUtils.isNotBlank(commentUuid)){
            // The comment is built from the given uuid and content; a blank uuid adds nothing.
            CommentBean.Comment comment = new CommentBean().new Comment();
            comment.setCommentUuid(commentUuid);
            // createTime is the current epoch milliseconds as a decimal string, and replyCount
            // starts at "0".
            comment.setCreateTime(new Long(System.currentTimeMillis()).toString());
            comment.setContent(content);
            comment.setReplyCount("0");
            UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
            // User name and photo stay unset when no user info is cached.
            if(userInfoBean!=null){
                comment.setUserName(userInfoBean.getNickName());
                comment.setUserPhoto(userInfoBean.getPhoto());
            }
            // Inserted at index 0 so it appears first, and the list then scrolls to the top to
            // show it.
            this.dataList.add(0,comment);
            leaveWordAdapter.replaceData(dataList);
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
