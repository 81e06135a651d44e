/*
 * Shows short videos in a two-column staggered grid that pages with pull-to-refresh and load-more.
 * Both gestures set the shared pageNo counter and fetch a page. The system list is used when
 * shopUuid is blank and the shop's own list otherwise. One handler then reads pageNo to decide
 * whether the reply replaces or extends the adapter's data and which gesture to finish. Like
 * updates arrive as sticky EventBus events and patch the matching item in place. EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.config.MiniVideoConfig;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.ui.adapter.ShortVido3Adapter;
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

public class ShortVidoFragment3 extends BaseFragment{
  @BindView(R.id.refreshLayout)
  RefreshLayout mRefreshLayout;
  @BindView(R.id.rv_short_list)
  RecyclerView recyclerView;
  @BindView(R.id.progress_view)
  LinearLayout progress_view;
  /**
   * Page most recently requested, where 1 means a fresh list: refresh resets it, load-more raises
   * it before fetching, and a failed later page lowers it again.
   */
  private  int pageNo=1;
  private ShortVido3Adapter mAdapter;
  /**
   * Blank means pages come from the system list, otherwise from this shop's list; it is read each
   * time a gesture fires.
   */
  private String shopUuid;
  /**
   * Empty-state view given to the adapter only when page 1 comes back with no items.
   */
  private View notDataView;
  private ClassicsHeader mClassicsHeader;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy so notifyList receives like events across the
    // fragment's whole life.
    EventBus.getDefault().register(this);
  }

  /**
   * Starts empty and is handed to the adapter in init.
   */
  private List<ShortVidioBean.ShortVidio> shortVidioArrayList = new ArrayList<>();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // With no parent given, the root's layout attributes are not resolved against any container.
    View rootView = inflater.inflate(R.layout.fragment_short_vido3,null);
    // Binding must come before init, which uses mRefreshLayout and recyclerView straight away.
    ButterKnife.bind(this,rootView);
    init();

    return rootView;
  }

  public static ShortVidoFragment3 getInstance() {
    return new ShortVidoFragment3();
  }

  public String getShopUuid() {
    return shopUuid;
  }

  public void setShopUuid(String shopUuid) {
    this.shopUuid = shopUuid;
  }

  /**
   * Sets up the header, grid, adapter and both gesture listeners. It then loads page 1 of the
   * system list only when the configured short-video type is the system type; otherwise nothing
   * loads until the user refreshes.
   */
  public void init()
  {
      // The cast assumes the layout's refresh header is a ClassicsHeader; any other header throws
      // ClassCastException here.
      mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
      mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
      // Header time is shown as month-day and hour:minute after the fixed prefix.
      mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
      recyclerView.setLayoutManager( new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//修改为瀑布流布局
      mAdapter = new ShortVido3Adapter(R.layout.item_discover_short_vidio3, shortVidioArrayList,this);
      recyclerView.setAdapter(mAdapter);
      // Load-more advances before fetching, e.g. pageNo 2 becomes 3 and page 3 is requested.
      mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
          pageNo++;
          if(SystemUtils.isBlank(shopUuid))
          initShortVidioSystemData(pageNo);
          else
              getShortVidioData(pageNo,shopUuid);
      });

      // Resetting to 1 makes the handler replace the list and finish the refresh rather than
      // append.
      mRefreshLayout.setOnRefreshListener(refreshLayout -> {
          pageNo=1;
          if(SystemUtils.isBlank(shopUuid))
              initShortVidioSystemData(pageNo);
          else
              getShortVidioData(pageNo,shopUuid);
      });
      // Inflated against the list's parent for its layout params but not attached, so it stays
      // detached until passed to setEmptyView.
      notDataView = getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup)recyclerView.getParent(),false);
      if(Constants.getShortVidioType()== EeumType.ShortVidioType.系统短视频.getType())
      initShortVidioSystemData(pageNo);
  }

    /**
     * The result arrives through handler; an exception thrown while starting the request is
     * printed and otherwise dropped.
     */
    public  void initShortVidioSystemData(int pageNo) {
    try {
      CourseApiClient.getInstance().getShortVidioSystemData(pageNo,handler);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Same as initShortVidioSystemData but asks for the given shop's videos, with replies going to
   * the same handler.
   */
  public  void getShortVidioData(int pageNo,String shopUuid) {
    try {
      CourseApiClient.getInstance().getShortVidioData(pageNo,shopUuid,handler);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }




  /**
   * One handler serves both request kinds and both gestures, and it reads pageNo when the reply
   * arrives, not when the request was sent.
   */
  private CourseApiClient.CompletionHandler handler = new CourseApiClient.CompletionHandler() {
    @Override
    public void onComplete(Object json) {
      // The loading view is hidden on every outcome, success or failure.
      progress_view.setVisibility(View.GONE);
      // Unchecked cast; a reply of any other type fails here with ClassCastException.
      List<ShortVidioBean.ShortVidio> shortVidios = (List<ShortVidioBean.ShortVidio>) json;
      // Empty first page: clear the list, show the empty view and end the refresh.
      if(pageNo==1 && shortVidios.size()==0)
      {
        //首页无数据，显示空视图
          mAdapter.setNewData(shortVidios);
          mAdapter.setEmptyView(notDataView);
          mRefreshLayout.finishRefresh();
          return ;
      }
      //数据为空
      if(shortVidios.size()==0){
          // A later page with no items marks the list exhausted; pageNo stays at the empty page's
          // number.
          mRefreshLayout.finishLoadMoreWithNoMoreData();
          return ;
      }
      // Page 1 replaces the list and ends the refresh; a later page, e.g. page 3 with ten items,
      // is appended after the existing ones and ends load-more.
      if( pageNo==1)
      {
          mAdapter.setNewData(shortVidios);
          mRefreshLayout.finishRefresh(true);
      }else{
          mAdapter.addData(shortVidios);
          mRefreshLayout.finishLoadMore(true);
      }
    }

    @Override
    public void onError(JSONObject errorJson) {
      progress_view.setVisibility(View.GONE);
        // A failure ends whichever gesture is running. A failed later page is asked for again.
        if(pageNo==1)
        {
            mRefreshLayout.finishRefresh();
        }else{
            pageNo--;
            mRefreshLayout.finishLoadMore();
        }
    }

    // Handled the same way as onError: for page 3, pageNo goes back to 2 so the next load-more
    // requests page 3 again.
    @Override
    public void onApiError(int code, String limitMsg) {
      progress_view.setVisibility(View.GONE);
        if(pageNo==1)
        {
            mRefreshLayout.finishRefresh();
        }else{
            pageNo--;
            mRefreshLayout.finishLoadMore();
        }
    }
  };

    /**
     * 点赞更新
     * @param miniVideoConfig
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void notifyList(MiniVideoConfig miniVideoConfig) {
        // Events with no operate type are ignored.
        if(miniVideoConfig.getOperateType()==null)return;
           List<ShortVidioBean.ShortVidio>  categoryArrayList= mAdapter.getData();
            int operateType = miniVideoConfig.getOperateType();
            switch (operateType)
            {
                // Type 1 is accepted but changes nothing; only type 2 updates the list.
                case 1:
                    break;
                case 2:
                    for (int i = 0; i < categoryArrayList.size(); i++) {
                        // Matches the item's uuid against the event's course uuid and updates only
                        // the first match; each item's uuid must be non-null for equals to be
                        // called.
                        if(categoryArrayList.get(i).getUuid().equals(miniVideoConfig.getCourseUuid()))
                        {
                            // The liked state is stored as the string "1" or "0", not as a
                            // boolean.
                            if(miniVideoConfig.getZanFlag())
                                categoryArrayList.get(i).setIsZan("1");
                            else
                                categoryArrayList.get(i).setIsZan("0");

                            categoryArrayList.get(i).setZanCount(miniVideoConfig.getZanCount());
                            break;
                        }

                    }

                    // The whole list is redrawn, even when no item matched.
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops further events reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
