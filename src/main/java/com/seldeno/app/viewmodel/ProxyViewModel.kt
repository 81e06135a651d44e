/*
 * Loads pages of invite records from ProxyRepository into one public StateLiveData, with each call
 * launching its own coroutine.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.app.repository.ProxyRepository
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.livelib.model.base.BaseListModel
import kotlinx.coroutines.launch

class ProxyViewModel(private val repo:ProxyRepository):ViewModel() {

    val _proxyData = StateLiveData<BaseListModel<List<InviteRecordBean>>>()

    /**
     * With no arguments, this requests page 1 of 10 items with type 0 and an empty token.
     */
    fun getProxyList(type:Int = 0,token:String = "",pageNo:Int = 1,pageSize:Int = 10) {
        viewModelScope.launch {
            // postValue hands the result to the main thread, so quick successive posts may deliver
            // only the latest.
            _proxyData.postValue(repo.getProxy(type,token,pageNo,pageSize))
        }
    }
}
