/*
 * Loads and shows suggested shop items for a product id received over the RxBus. An event with
 * code CHAT_PRODUCT_ID stores the id and requests the list from LiveViewModel, and a
 * pull-to-refresh repeats that request with the last stored id. The LiveData result ends the
 * refresh animation and replaces the adapter data. The bus subscription's Disposable is handed to
 * a lifecycle observer added in initView, which must run before observableViewModel subscribes.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.base.BaseJetPackFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.adapter.ShopSuggestAdapter
import com.seldeno.livelib.databinding.FragmentSuggestBinding
import com.seldeno.livelib.lifecycle.RxBusObserver
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.utils.RxBus
import com.seldeno.livelib.viewmodel.LiveViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@AndroidEntryPoint(BaseJetPackFragment::class)
class SuggestFragment : Hilt_SuggestFragment<FragmentSuggestBinding>() {
    private val viewModel: LiveViewModel by viewModels()
    private var userToken = ""
    private var produceId = ""
    private var userInfoService: UserInfoService? = null
    private lateinit var suggestAdapter: ShopSuggestAdapter
    /**
     * Registered on the fragment lifecycle and given the bus Disposable in onSubscribe; it is
     * lateinit, so it must exist before the subscription is made.
     */
    private lateinit var rxBusObserver: RxBusObserver

    override fun bindLayout(): ViewBinding {
        return FragmentSuggestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        rxBusObserver = RxBusObserver()
        userInfoService = ServiceManager.get(UserInfoService::class.java)
        lifecycle.addObserver(rxBusObserver)
        // Only pull-to-refresh is active; the list is never paged.
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.rySuggest.layoutManager = LinearLayoutManager(requireContext())
        suggestAdapter = ShopSuggestAdapter(requireContext(), mutableListOf())
        mBind.rySuggest.setHasFixedSize(true)
        mBind.rySuggest.adapter = suggestAdapter
    }

    override fun observableViewModel() {
        RxBus.getInstance().tObservable(EventData::class.java).subscribe(object : Observer<EventData<*>> {
            override fun onSubscribe(d: Disposable) {
                rxBusObserver.addDisposable(d)
            }

            override fun onNext(t: EventData<*>) {
                when(t.code){
                    // event carrying the product id to load suggestions for
                    EventCode.CHAT_PRODUCT_ID->{
                        // The event data must be a String, otherwise this cast throws inside
                        // onNext.
                        produceId = t.data as String
                        userToken = userInfoService?.updateToken ?: ""
                        viewModel.getShopList(userInfoService?.updateToken ?: "", produceId)
                    }
                }
            }

            // Bus errors and completion are ignored.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
        viewModel._ShopList.observe(viewLifecycleOwner, androidx.lifecycle.Observer { shopList ->
            if (shopList != null) {
                mBind.refreshLayout.apply {
                    finishRefresh()
                }
                suggestAdapter.updateDatas(shopList as MutableList<ShopModel>)
            }
        })
    }

    override fun initListener() {
        // Before any CHAT_PRODUCT_ID event, produceId is "", so a refresh requests suggestions
        // with an empty id.
        mBind.refreshLayout.setOnRefreshListener { viewModel.getShopList(userInfoService?.updateToken ?: "", produceId) }
    }
}
