/*
 * Shows a pull-to-refresh list of live broadcasts for one shop, identified by the "shopUuid"
 * argument that getInstance stores and onCreateView reads. The list is fetched through
 * getSchoolLive when the view is created and on each pull, and every result replaces the adapter's
 * data wholesale, so there is no paging. Tapping a row, its action button or its status button
 * opens the livelib audience route for a logged-in user; other users are sent to
 * VerifyLoginActivity. The subscribe button calls subscribeLive, which toasts the server message
 * and then reloads the list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.BaseModel;
import com.seldeno.app.networkrequest.model.HomeLiveBean;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.adapter.HomeLiveAdapter;
import com.seldeno.app.utils.AppUtils;
import com.seldeno.lib.event.EventData;
import com.seldeno.livelib.utils.RxBus;
import com.seldeno.livelib.utils.ToastExtKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LiveFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    LinearLayout progress_view;

    /**
     * Created in onCreateView with an empty list; each successful fetch swaps in the server list
     * through setNewData.
     */
    private HomeLiveAdapter liveAdapter;

    /**
     * Read from the arguments bundle, so the fragment must be built through getInstance; a
     * fragment without arguments gets null from getArguments and fails at that read.
     */
    private String shopUuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null);
        // Binding must come before the lines below, which all dereference the bound fields.
        ButterKnife.bind(this, view);
        shopUuid = getArguments().getString("shopUuid");
        liveAdapter = new HomeLiveAdapter(new ArrayList<>(), 1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(liveAdapter);
        mRecyclerView.setFocusable(false);
        liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The token and login state are read at click time, so a login that happened after
                // the list loaded is honoured.
                String token = AppCache.getAppCache().getToken();
                HomeLiveBean.LiveBean liveBean = liveAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_action:
                        if (AppCache.getAppCache().isLogin()) {
                            // When an audience activity already exists, event code 112 is posted
                            // on the RxBus before the route is opened.
                            if(AppUtils.isExsitAudienceActivity(requireActivity())){
                                RxBus.getInstance().post(new EventData<Integer>(112));
                            }
                            // The audience route receives the product uuid, the token, and the
                            // user's nickname and photo; name and avatar fall back to empty
                            // strings when no user info is cached.
                            Router.with(requireActivity())
                                    .host("livelib")
                                    .path("audience")
                                    .putString("uuid", liveBean.getProductUuid())
                                    .putString("token", token)
                                    .putString("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                                    .putString("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto())
                                    .forward();
                        } else {
                            Intent intent = new Intent(requireContext(), VerifyLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    // The status button follows the same login check and routing as the action
                    // button.
                    case R.id.btn_live_status:
                        if (AppCache.getAppCache().isLogin()) {
                            if(AppUtils.isExsitAudienceActivity(requireActivity())){
                                RxBus.getInstance().post(new EventData<Integer>(112));
                            }
                            Router.with(requireActivity())
                                    .host("livelib")
                                    .path("audience")
                                    .putString("uuid", liveBean.getProductUuid())
                                    .putString("token", token)
                                    .putString("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                                    .putString("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto())
                                    .forward();
                        } else {
                            Intent intent = new Intent(requireContext(), VerifyLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    // Subscribing also requires login; a logged-out user is sent to the login
                    // screen instead.
                    case R.id.btn_subscribe:
                        if (AppCache.getAppCache().isLogin()) {
                            subscribeLive(token, liveBean.getProductUuid());
                        } else {
                            Intent intent = new Intent(requireContext(), VerifyLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Load-more stays off because each fetch returns the shop's full list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the same shop captured in onCreateView.
                setData(shopUuid);
            }
        });
        // A tap anywhere on the row behaves like the action button: same login check, same event
        // post, same route.
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String token = AppCache.getAppCache().getToken();
                HomeLiveBean.LiveBean liveBean = liveAdapter.getItem(position);
                if (AppCache.getAppCache().isLogin()) {
                    if(AppUtils.isExsitAudienceActivity(requireActivity())){
                        RxBus.getInstance().post(new EventData<Integer>(112));
                    }
                    Router.with(requireActivity())
                            .host("livelib")
                            .path("audience")
                            .putString("uuid", liveBean.getProductUuid())
                            .putString("token", token)
                            .putString("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName())
                            .putString("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto())
                            .forward();
                } else {
                    Intent intent = new Intent(requireContext(), VerifyLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // This first load also hides progress_view when its callback arrives, whether it succeeds
        // or fails.
        setData(shopUuid);
        return view;
    }

    /**
     * Sends the subscription for one product. Each callback returns early once the fragment is
     * detached, because requireContext would then throw IllegalStateException.
     */
    private void subscribeLive(String token, String productUuid) {

        AppApiClient.getInstance().subscribeLive(token, productUuid, new AppApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object response) {
                if (!isAdded()) {
                    return;
                }
                // The success response is cast to BaseModel, so the client must deliver that type
                // here.
                BaseModel model = (BaseModel) response;
                ToastExtKt.toast(requireContext(), model.getMessage());
                // Reloads the list so the row can reflect its new subscription state.
                setData(shopUuid);
            }

            @Override
            public void onApiError(int code, String message) {
                if (!isAdded()) {
                    return;
                }
                ToastExtKt.toast(requireContext(), message);
            }

            @Override
            public void onError(JSONObject response) {
                if (!isAdded()) {
                    return;
                }
                // A null error body falls back to a fixed message; otherwise the raw JSON text is
                // shown.
                ToastExtKt.toast(requireContext(), response == null ? "网络或服务器异常" : response.toString());
            }
        });
    }

    /**
     * Stores the shop id in the arguments bundle, where onCreateView reads it back under the same
     * "shopUuid" key.
     */
    public static LiveFragment getInstance(String shopUuid) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopUuid", shopUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setData(String shopUuid) {
        addHomeNewest(shopUuid);
    }

    private void addHomeNewest(String shopUuid) {

        // Each success, API error and network error first hides the progress view and ends the
        // refresh. The null checks let a late callback pass even after the bound fields are gone.
        AppApiClient.getInstance().getSchoolLive(AppCache.getAppCache().getToken(), shopUuid, new AppApiClient.CompletionHandler() {

            @Override
            public void onComplete(Object response) {
                if (progress_view != null) {
                    progress_view.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                HomeLiveBean homeLiveBean = (HomeLiveBean) response;
                List<HomeLiveBean.LiveBean> dataList = homeLiveBean.getDataList();
                if (liveAdapter != null) {
                    // setNewData replaces the whole list instead of appending, which matches the
                    // single-page fetch.
                    liveAdapter.setNewData(dataList);
                }
            }

            @Override
            public void onApiError(int code, String message) {
                // On failure only the indicators stop; the list shown before the request is left
                // unchanged.
                if (progress_view != null) {
                    progress_view.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(JSONObject response) {
                if (progress_view != null) {
                    progress_view.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }
}
