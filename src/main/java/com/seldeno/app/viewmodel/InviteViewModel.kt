/*
 * Fetches invite poster data and paged invite records through the repository inside
 * viewModelScope, and turns each ResultWrapper outcome into a BaseState posted to a LiveData. Each
 * call builds its own BaseState, fills either the result or an error message and code, then posts
 * it once. If the request runs past 30 seconds, an error state is posted instead. Observers read
 * posterListState and recordListState.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.InviteBean
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.app.repository.InviteRepository
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class InviteViewModel(private val repo: InviteRepository) : ViewModel() {

    private val _posterListState = MutableLiveData<BaseState<InviteBean>>()
    /**
     * Exposes the same object as the backing field above, so it always carries what the view model
     * posts.
     */
    val posterListState: MutableLiveData<BaseState<InviteBean>> = _posterListState

    private val _recordListState = MutableLiveData<BaseState<List<InviteRecordBean>>>()
    val recordListState: MutableLiveData<BaseState<List<InviteRecordBean>>> = _recordListState


    fun getPosterList(token: String) {
        // Created before launch so the timeout handler can fill and post this same instance.
        val  baseState = BaseState<InviteBean>()
        viewModelScope.launch {
            try {
                // The bound is 30000 ms. When it expires, the block is cancelled and the catch
                // below posts an error state.
                withTimeout(30000) {
                    val result: ResultWrapper<BaseObjModel<InviteBean>> = repo.getInvitePosterList(token)
                    if (result is ResultWrapper.Success) {
                        baseState.result = result.value.data
                    } else if (result is ResultWrapper.GenericError) {
                        baseState.errorMsg = result.error
                        baseState.errorCode = result.code
                    } else if (result is ResultWrapper.NetworkError) {
                        // Network failures get this fixed message with code 638.
                        baseState.errorMsg = "网络错误"
                        baseState.errorCode = 638
                    }
                    // A result that matches none of the three branches is still posted, with no
                    // fields set.
                    _posterListState.postValue(baseState)
                }
            } catch (e: TimeoutCancellationException) {
                // Timeout case: the message comes from the exception and the code is fixed at 500.
                baseState.errorMsg = e.message
                baseState.errorCode = 500
                _posterListState.postValue(baseState)
            }
        }
    }

    /**
     * pageNo and pageSize go straight to the repository, and pageSize defaults to 10. On success
     * the list comes from dataList, not data.
     */
    fun getRecordList(token: String, pageNo: Int, pageSize: Int = 10) {
        val  baseState = BaseState<List<InviteRecordBean>>()
        viewModelScope.launch {
            try {
                withTimeout(30000) {
                    val result: ResultWrapper<BaseListModel<List<InviteRecordBean>>> = repo.getInviteRecord(token, pageNo, pageSize)
                    if (result is ResultWrapper.Success) {
                        baseState.result = result.value.dataList
                    } else if (result is ResultWrapper.GenericError) {
                        baseState.errorMsg = result.error
                        baseState.errorCode = result.code
                    } else if (result is ResultWrapper.NetworkError) {
                        baseState.errorMsg = "网络错误"
                        baseState.errorCode = 638
                    }
                    _recordListState.postValue(baseState)
                }
            } catch (e: TimeoutCancellationException) {
                baseState.errorMsg = e.message
                baseState.errorCode = 500
                _recordListState.postValue(baseState)
            }
        }
    }
}
