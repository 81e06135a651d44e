/*
 * Loads two paged lists, mentors for a shop and home-page shops, from ShopRepository and publishes
 * each as a BaseState through its own LiveData. Each call builds a fresh BaseState, launches a
 * coroutine in viewModelScope and runs the repository call under a 30-second timeout. The
 * ResultWrapper outcome is copied into either the result or the error fields, and the state is
 * then posted.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.networkrequest.model.HomeSchoolBean
import com.seldeno.app.repository.ShopRepository
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ShopViewModel constructor(private val repo: ShopRepository) : ViewModel() {

    /**
     * 新舍授课老师列表
     */
    private val _mentorListState = MutableLiveData<BaseState<List<HomeMentorBean.MentorBean>>>()
    /**
     * Its type is inferred as MutableLiveData, the same object as the private field.
     */
    val mentorListState = _mentorListState

    /**
     * 首页新舍LiveData
     */
    private val _shopListState = MutableLiveData<BaseState<List<HomeSchoolBean>>>()
    val shopListState = _shopListState

    fun getMentorList(
        shopUuid: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        isCollect: Boolean = false,
    ) {
        // Created outside the coroutine so the catch block fills and posts this same object.
        val state = BaseState<List<HomeMentorBean.MentorBean>>()
        viewModelScope.launch {
            try {
                // After 30,000 ms the repository call is cancelled and
                // TimeoutCancellationException reaches the catch below.
                withTimeout(30000L) {
                    val resp = repo.getMentorViewList(shopUuid, pageNo, pageSize, isCollect)
                    when (resp) {
                        is ResultWrapper.Success -> {
                            // Only success sets result; the error branches leave it unset.
                            state.result = resp.value.dataList
                        }
                        is ResultWrapper.NetworkError -> {
                            // Sets only the message, so errorCode keeps whatever BaseState starts
                            // with.
                            state.errorMsg = "网络错误"
                        }
                        is ResultWrapper.GenericError -> {
                            state.errorMsg = resp.error
                            state.errorCode = resp.code
                        }
                    }
                    // postValue hands delivery to the main thread; if several posts land before it
                    // runs, observers see only the last.
                    _mentorListState.postValue(state)
                }
            } catch (e: TimeoutCancellationException) {
                // A timeout posts error code 638 with "网络超时".
                state.errorCode = 638
                state.errorMsg = "网络超时"
                _mentorListState.postValue(state)
            }
        }
    }

    /**
     * 首页获取新舍列表
     */
    fun getHomeShopList(
        token: String,
        type: Int,
        pageNo: Int = 1,
        pageSize: Int = 10,
    ) {
        val state = BaseState<List<HomeSchoolBean>>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    val resp = repo.getHomeShopList(token, type, pageNo, pageSize)
                    when (resp) {
                        is ResultWrapper.Success -> {
                            state.result = resp.value.dataList
                        }
                        is ResultWrapper.NetworkError -> {
                            state.errorMsg = "网络错误"
                        }
                        is ResultWrapper.GenericError -> {
                            state.errorMsg = resp.error
                            state.errorCode = resp.code
                        }
                    }
                }
                // Posted after withTimeout returns rather than inside it, yet still once per call.
                _shopListState.postValue(state)
            } catch (e: TimeoutCancellationException) {
                state.errorCode = 638
                state.errorMsg = "网络超时"
                _shopListState.postValue(state)
            }
        }
    }


}
