/*
 * Shows a paged, pull-to-refresh list of discover cards taken from one of two sources, chosen on
 * each load by Constants.getCardType(): a system list or a list for one shop uuid. Refresh sets
 * pageNo to 1 and load-more raises it by one. Each response clears discoverCardList on page 1 or
 * appends to it on later pages, then gives the whole list to the adapter. The shop list loads only
 * after iniShopData supplies a uuid, which later refreshes and load-mores reuse. shareCard and
 * jump are public so that code holding this fragment, such as the adapter it is passed to, can
 * share a card or open the screen for a product type.
 */
package com.seldeno.app.ui.fragment;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.DiscoverCardBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.adapter.DiscoverCardAdapter;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CardFragment extends BaseFragment {

	@BindView(R.id.refreshLayout)
	RefreshLayout mRefreshLayout;
	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerView;
	/**
	 * Placeholder inflated against the RecyclerView's parent without being attached; it is set as
	 * the adapter's empty view only when page 1 comes back with no cards.
	 */
	private View notDataView;
	private DiscoverCardAdapter mAdapter;
	private ClassicsHeader mClassicsHeader;
	@BindView(R.id.progress_view) LinearLayout progress_view;
	/**
	 * One-based page last requested; refresh sets it to 1, load-more raises it before the request,
	 * and a failed load-more lowers it again.
	 */
	private int pageNo = 1;
	/**
	 * The list the adapter is built with and is given again after every response, so page 1 must
	 * clear it before adding.
	 */
	private List<DiscoverCardBean.DiscoverCard> discoverCardList = new ArrayList<>();
	/**
	 * Null until iniShopData is called; shop-mode refresh and load-more pass it on unchanged.
	 */
	private String shopUuid;

    public static CardFragment getInstance() {
        return new CardFragment();
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mRoot = inflater.inflate(R.layout.item_recyclerview_a,null);
		ButterKnife.bind(this,mRoot);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new DiscoverCardAdapter(R.layout.item_discover_card,discoverCardList);
		mAdapter.setFragment(this);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setFocusable(false);
		// The cast requires the layout's refresh header to be a ClassicsHeader, or this throws
		// ClassCastException.
		mClassicsHeader= (ClassicsHeader) mRefreshLayout.getRefreshHeader();
		mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
		mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
		notDataView = getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) mRecyclerView.getParent(),false);
		// onCreateView can run again for the same fragment instance, which keeps the old page
		// number, so it is reset here.
		pageNo = 1;
		// Only system mode loads on creation; shop mode waits for iniShopData to give it a uuid.
		if (Constants.getCardType() == EeumType.CardType.系统卡片.getType()){
			iniData(pageNo);
		}
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Raised before the request, so after page 1 the next load-more asks for page 2;
				// any card type other than the two below sends no request.
				pageNo++;
				if (Constants.getCardType() == EeumType.CardType.系统卡片.getType()){
					iniData(pageNo);
				}else if (Constants.getCardType() == EeumType.CardType.私塾卡片.getType()){
					iniShopData(pageNo,shopUuid);
				}
			}
		});
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNo = 1;
				if (Constants.getCardType() == EeumType.CardType.系统卡片.getType()){
					iniData(pageNo);
				}else if (Constants.getCardType() == EeumType.CardType.私塾卡片.getType()){
					iniShopData(pageNo,shopUuid);
				}
			}
		});
		return mRoot;
	}

	/**
	 * Reloads page 1 in system mode only; in shop mode it does nothing.
	 */
	public void refashData(){
		if (Constants.getCardType() == EeumType.CardType.系统卡片.getType()){
			pageNo = 1;
			iniData(pageNo);
		}
	}

    @Override
    public void onResume() {
        super.onResume();
    }

	@Override
	public void onUserVisible() {
		super.onUserVisible();
	}

	/**
	 * The callback reads the parameter pageNo, not the field, so it handles the page this request
	 * asked for even if the field has changed since.
	 */
	private void iniData(int pageNo) {
		CourseApiClient.getInstance().getSystemCardList(pageNo, new CourseApiClient.CompletionHandler() {
			@Override
			public void onComplete(Object obj) {
				progress_view.setVisibility(View.GONE);
				List<DiscoverCardBean.DiscoverCard> list = (List<DiscoverCardBean.DiscoverCard>) obj;
				// Page 1 replaces the content and ends the refresh; later pages append, and an
				// empty later page ends load-more with no-more-data so the footer stops asking.
				if (pageNo == 1) {
					discoverCardList.clear();
					if(list.size()==0){
						mAdapter.setEmptyView(notDataView);
					}
					discoverCardList.addAll(list);
					mRefreshLayout.finishRefresh();
				} else {
					if(list.size()!=0){
						discoverCardList.addAll(list);
						mRefreshLayout.finishLoadMore();
					}else {
						mRefreshLayout.finishLoadMoreWithNoMoreData();
					}
				}
				mAdapter.setFragment(CardFragment.this);
				// Passes the whole accumulated list, not just the page that arrived.
				mAdapter.replaceData(discoverCardList);
			}

			@Override
			public void onApiError(int code, String msg) {
				// API errors take the same path as network errors.
				onError(null);
			}

			@Override
			public void onError(JSONObject error) {
				progress_view.setVisibility(View.GONE);
				if (pageNo == 1) {
					mRefreshLayout.finishRefresh();
				} else {
					// Lowers the field only if it still holds this request's page. For example, a
					// failed page 3 takes the field back to 2, but a refresh that has already
					// reset it to 1 is left alone.
					if (CardFragment.this.pageNo == pageNo) CardFragment.this.pageNo--;
					mRefreshLayout.finishLoadMore();
				}
			}
		});
	}

	/**
	 * Stores the page and shopUuid so that later refresh and load-more reuse them. A blank
	 * shopUuid is still stored, but no request is sent and the progress view stays up; a running
	 * refresh or load-more is ended.
	 */
	public void iniShopData(int pageNo,String shopUuid) {
		// Both values are stored before the blank check, so even a blank uuid replaces the stored
		// one.
		this.pageNo = pageNo;
		this.shopUuid = shopUuid;
		if (SystemUtils.isBlank(shopUuid)){
			if (mRefreshLayout != null) {
				if (this.pageNo == 1) {
					mRefreshLayout.finishRefresh();
				} else {
					mRefreshLayout.finishLoadMore();
				}
			}
			return;
		}
		// Sends the fields, not the parameters; they hold the same values at this point.
		CourseApiClient.getInstance().getShopDataCardList(this.pageNo, this.shopUuid, new CourseApiClient.CompletionHandler() {
			@Override
			public void onComplete(Object obj) {
				progress_view.setVisibility(View.GONE);
				List<DiscoverCardBean.DiscoverCard> list = (List<DiscoverCardBean.DiscoverCard>) obj;
				// Reads the field when the response arrives, not the page that was sent, so a
				// refresh started in between sends this response down the page-1 branch.
				if (CardFragment.this.pageNo == 1) {
					discoverCardList.clear();
					if(list.size()==0){
						mAdapter.setEmptyView(notDataView);
					}
					discoverCardList.addAll(list);
					mRefreshLayout.finishRefresh();
				} else {
					if(list.size()!=0){
						discoverCardList.addAll(list);
						mRefreshLayout.finishLoadMore();
					}else {
						mRefreshLayout.finishLoadMoreWithNoMoreData();
					}
				}
				mAdapter.setFragment(CardFragment.this);
				mAdapter.replaceData(discoverCardList);
			}

			@Override
			public void onApiError(int code, String msg) {
				onError(null);
			}

			@Override
			public void onError(JSONObject error) {
				progress_view.setVisibility(View.GONE);
				if (CardFragment.this.pageNo == 1) {
					mRefreshLayout.finishRefresh();
				} else {
					// Steps the page back so the next load-more asks for it again; if page 3
					// fails, the field becomes 2 and the next load-more requests 3.
					CardFragment.this.pageNo--;
					mRefreshLayout.finishLoadMore();
				}
			}
		});
	}

	/**
	 * When logged out, or before the user info is loaded, uid stays empty and the share link is
	 * built without it.
	 */
	public void shareCard(String title, String uuid) {
		String uid = "";
		if (AppCache.getAppCache().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null) {
			uid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
		}
		// The card detail type is sent as its decimal string, with uid possibly empty.
		String url = ShareApi.shareDiscoverDetail(uuid, String.valueOf(EeumType.DiscoverDetail.卡片.getType()), uid);
		AppShareUtils.shareCard(getActivity(), title, url);
	}

	/**
	 * A blank type opens nothing; a non-numeric type makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public void jump(String uuid, String productType, String title, String url) {
		if (SystemUtils.isBlank(productType)) return;
		jump(uuid, Integer.parseInt(productType), title, url);
	}


	public void jump(String uuid, Integer productType, String title,String url) {
		// A null type opens nothing.
		if (productType == null) return;
		// Only the external-link branch uses url; blank input becomes an empty string there.
		if (SystemUtils.isBlank(url)) {
			url = "";
		}
		// The first matching type wins; a type that matches no branch does nothing.
		if (productType == EeumType.ProductType.外链.getType()) {
			CommonWebViewActivity.Companion.toWebView(getActivity(), url, title);
		} else if (productType == EeumType.ProductType.音频专栏.getType()) {
			Intent intent = new Intent(getActivity(), AudioDetailsShowActivityActivity.class);
			intent.putExtra("CourseUuidKey", uuid);
			intent.putExtra("CourseTypeKey", String.valueOf(productType));
			startActivity(intent);
		} else if (productType == EeumType.ProductType.视频专栏.getType()) {
			Intent intent = new Intent(getActivity(), VideoSpecialColumnDetailsActivity.class);
			intent.putExtra("CourseUuidKey", uuid);
			intent.putExtra("CourseTypeKey", String.valueOf(productType));
			startActivity(intent);
		} else if (productType == EeumType.ProductType.视频.getType()) {
			// Video, audio and listen-book types send a logged-out user to the login screen
			// instead of the content.
			if (!AppCache.getAppCache().isLogin()) {
				startActivity(VerifyLoginActivity.class);
				return;
			}
			Intent intent = new Intent(getActivity(), VideoPlayDetailsActivity.class);
			intent.putExtra("CourseUuidKey", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.音频.getType()) {
			if (!AppCache.getAppCache().isLogin()) {
				startActivity(VerifyLoginActivity.class);
				return;
			}
			// Audio opens no screen here: it fetches the course detail and, if one is returned,
			// posts an AudioPlayerConfig on EventBus; both failure callbacks do nothing.
			CourseApiClient.getInstance().getCourseDetail(uuid, new CourseApiClient.CompletionHandler() {
				@Override
				public void onComplete(Object obj) {
					CourseDetailBean.CourseDetail data = (CourseDetailBean.CourseDetail) obj;
					if (data != null) {
						AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
						audioPlayerConfig.setCourseUuid(uuid);
						// The course type arrives as a string; a non-numeric value throws
						// NumberFormatException inside the callback.
						audioPlayerConfig.setCourseType(Integer.parseInt(data.getCourseType()));
						audioPlayerConfig.setColumnType(null);
						audioPlayerConfig.setColumnUuid("");
						audioPlayerConfig.setCourseTitle(data.getTitle());
						audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
						EventBus.getDefault().post(audioPlayerConfig);
					}
				}

				@Override
				public void onApiError(int code, String msg) {

				}

				@Override
				public void onError(JSONObject error) {

				}
			});
		} else if (productType == EeumType.ProductType.讲师私塾首页.getType()) {
			Intent intent = new Intent(getActivity(), ShopActivity.class);
			intent.putExtra("ShopUuidKey", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.线下课程.getType()||productType==EeumType.ProductType.活动计划_子表.getType()) {
			Intent intent = new Intent(getActivity(), OfflineDetailActivity.class);
			intent.putExtra("PlanUuidKey", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.听书模块_平台.getType()||productType == EeumType.ProductType.听书.getType()) {
			if (!AppCache.getAppCache().isLogin()) {
				startActivity(VerifyLoginActivity.class);
				return;
			}
			Intent intent = new Intent(getActivity(), ListenBookDetailActivity.class);
			intent.putExtra("CourseUuidKey", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.听见模块_平台.getType()||productType == EeumType.ProductType.每日听见.getType()) {
			Intent intent = new Intent(getActivity(), AudioEverydayListenActivity.class);
			intent.putExtra("ColumnUuidKey", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.特训营.getType()) {
			Intent intent = new Intent(getActivity(), TrainingDetailActivity.class);
			intent.putExtra("productUuid", uuid);
			startActivity(intent);
		} else if (productType == EeumType.ProductType.直播详情.getType()) {
			// Live detail is opened through the component Router (host livelib, path audience)
			// with the session token; name and avatar are empty when user info is not loaded.
			Router.with(requireActivity())
					.host("livelib")
					.path("audience")
					.putString("uuid",uuid)
					.putString("token", AppCache.getAppCache().getToken())
					.putString("name", UserApiClient.getInstance().getUserInfoBean() == null ? "":UserApiClient.getInstance().getUserInfoBean().getNickName())
					.putString("avatar",UserApiClient.getInstance().getUserInfoBean() == null ? "":UserApiClient.getInstance().getUserInfoBean().getPhoto())
					.forward();
		}else if (productType == EeumType.ProductType.观点.getType()) {
			// The string built here is the H5 base URL plus the point page path, with uuid
			// appended unencoded as productUuid.
			CommonWebViewActivity.Companion.toWebView(requireContext(),
					"",com.seldeno.lib.Constants.INSTANCE.getH5_BASE_URL()+"/pages/point/point?productUuid="+uuid);
		}
	}

}
