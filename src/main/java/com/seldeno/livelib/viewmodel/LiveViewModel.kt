/*
 * Gives the live-stream screens their data: each public method starts one coroutine on
 * viewModelScope, calls LiveRepository and publishes the outcome to a LiveData the UI observes.
 * Requests come in two styles. The first runs the repository call on Dispatchers.IO under the
 * shared exceptionHandler and posts only the payload, sometimes only on success. The second
 * matches a ResultWrapper and fills a new state object with either the result or an error code and
 * message, and it posts that object in every outcome. Calls are independent, so repeated calls to
 * one method post in whatever order their requests finish.
 */
package com.seldeno.livelib.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.seldeno.lib.bean.UserInfoModel
import com.seldeno.lib.net.covert.CustomException
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.RewardModel
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.net.BaseState
import com.seldeno.livelib.net.state.CollectionState
import com.seldeno.livelib.net.state.MyLiveState
import com.seldeno.livelib.repository.LiveRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.io.IOException

/**
 * The repository is the only data source. The view model keeps no cache beyond the last value held
 * in each LiveData.
 */
class LiveViewModel(private val repository: LiveRepository) : ViewModel() {
    private val detailInfo = MutableLiveData<DetailLiveModel>()
    /**
     * This is the same instance as detailInfo, so observers get every postValue made below.
     * Because it is typed as MutableLiveData, callers can also write to it.
     */
    val detailModel: MutableLiveData<DetailLiveModel> = detailInfo
    private val userInfo = MutableLiveData<UserInfoModel>()
    val _UserInfo: MutableLiveData<UserInfoModel> = userInfo
    private val shopList = MutableLiveData<List<ShopModel>>()
    val _ShopList: MutableLiveData<List<ShopModel>> = shopList
    private val isBanned = MutableLiveData<BaseResult>()
    private val subscriberInfo = MutableLiveData<BaseResult>()
    /**
     * Each BaseState carries either result or errorCode/errorMsg, as filled by the matching
     * request method. Observers must check which of these fields is set.
     */
    private val _stopLive = MutableLiveData<BaseState<BaseResult>>()
    private val collectionInfo = MutableLiveData<CollectionState>()
    private val _myLiveState = MutableLiveData<MyLiveState>()
    private val _pushState = MutableLiveData<BaseState<DetailLiveModel>>()
    private val _rewardState = MutableLiveData<BaseState<List<RewardModel>>>()
    private val _CardListState = MutableLiveData<BaseState<List<ShopCardModel>>>()
    private val _wareListState = MutableLiveData<BaseState<List<ShopCardModel>>>()

    val _IsBanned: MutableLiveData<BaseResult> = isBanned
    val _subscriberLiveData: MutableLiveData<BaseResult> = subscriberInfo
    val _collectionLiveData: MutableLiveData<CollectionState> = collectionInfo
    val myLiveState: MutableLiveData<MyLiveState> = _myLiveState
    val pushState: MutableLiveData<BaseState<DetailLiveModel>> = _pushState
    val stopLive: MutableLiveData<BaseState<BaseResult>> = _stopLive
    val rewardState: MutableLiveData<BaseState<List<RewardModel>>> = _rewardState
    val cardListState: MutableLiveData<BaseState<List<ShopCardModel>>> = _CardListState
    val wareListState: MutableLiveData<BaseState<List<ShopCardModel>>> = _wareListState

    /**
     * Unlike the other holders, this is a StateLiveData that withDrawMessage assigns directly,
     * with no error handling in this class.
     */
    val withDrawData = StateLiveData<BaseResult>()
    /**
     * This handler is attached only to the launches in getDetailInfo, getUserInfo, getShopList,
     * muteAll and subscribeLive. If one of those throws, the coroutine ends without posting
     * anything. Only CustomException and exception types outside the HTTP and IO branches get a
     * log line with their message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is HttpException -> {

            }
            is IOException -> {
                // IO异常

            }
            is CustomException -> {
                Log.e("接口返回:", "接口信息" + exception.message)

            }
            else -> {
                Log.e("其他:", "其他错误" + exception.message)
            }
        }
    }


    fun getDetailInfo(token: String, uuid: String, trainingUuid: String) {
        viewModelScope.launch(exceptionHandler) {
            // The call runs on the IO dispatcher. Execution then returns to the launch's Main
            // context before postValue.
            val model = withContext(Dispatchers.IO) {
                repository.getLiveDetail(token, uuid, trainingUuid)
            }
            // Only the data field of the response is published, not the wrapper around it.
            detailInfo.postValue(model.data)

        }
    }


    fun getUserInfo(token: String) {
        viewModelScope.launch(exceptionHandler) {
            val model = withContext(Dispatchers.IO) {
                repository.getUserInfo(token)
            }
            // The whole response model is posted as it came from the repository.
            userInfo.postValue(model)

        }
    }

    fun getShopList(token: String, productId: String) {
        viewModelScope.launch(exceptionHandler) {
            val model = withContext(Dispatchers.IO) {
                repository.getLiveShopList(token, productId)
            }
            // Only dataList reaches observers. The full response is serialised to JSON below for
            // logging on every successful call.
            shopList.postValue(model.dataList)
            Log.e("网络请求:", "成功返回" + Gson().toJson(model))
        }

    }

    fun muteAll(token: String, productId: String, isBan: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // 1 turns muting on, 0 turns it off
            val operateNumber = if (!isBan) 1 else 0
            val result = withContext(Dispatchers.IO) {
                repository.muteAll(token, productId, operateNumber)
            }
            // A failed result is dropped. isBanned keeps its previous value and observers are not
            // notified.
            if (result.isRequestSuccess()) {
                isBanned.postValue(result)
            }
        }
    }

    fun subscribeLive(token: String, productId: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = withContext(Dispatchers.IO) {
                repository.subscribeLive(token, productId)
            }
            // As in muteAll, subscriberInfo changes only when the request succeeds.
            if (result.isRequestSuccess()) {
                subscriberInfo.postValue(result)
            }
        }
    }

    fun collectionShop(token: String, shopId: String, isCancel: Boolean) {
        // A new state object is made per call, so one request's outcome never shares fields with
        // another's.
        val collectionState = CollectionState()
        viewModelScope.launch {
            // The repository returns a ResultWrapper and does not throw here. The when covers its
            // three cases, and no exception handler is attached to this launch.
            when (val result = repository.collectionShop(token, shopId)) {
                is ResultWrapper.Success -> {
                    collectionState.result = result.value
                    // isCancel is never sent to the repository. It is only echoed back on success
                    // so the observer knows which toggle finished.
                    collectionState.isCancel = isCancel
                }
                is ResultWrapper.NetworkError -> {
                    collectionState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    collectionState.errorCode = result.code
                    collectionState.errorMsg = result.error
                }
            }
            // The state is posted for success and both error kinds, so the UI has to tell them
            // apart by its fields.
            collectionInfo.postValue(collectionState)

        }
    }

    fun getMyLive(token: String, shopUuid: String, pageNo: Int, pageSize: Int) {
        val myLiveState = MyLiveState()
        viewModelScope.launch {
            // pageNo and pageSize pass through unchanged. The state holds only that page's
            // dataList, not a merged list.
            when (val result = repository.getMyLive(token, shopUuid, pageNo, pageSize)) {
                is ResultWrapper.Success -> {
                    myLiveState.result = result.value.dataList
                }
                is ResultWrapper.GenericError -> {
                    myLiveState.errorMsg = result.error
                    myLiveState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    myLiveState.errorMsg = "网络错误"
                }
            }
            _myLiveState.postValue(myLiveState)
        }
    }

    fun getPushInfo(token: String, productUuid: String) {
        val pushState = BaseState<DetailLiveModel>()
        viewModelScope.launch {
            when (val result = repository.getPushInfo(token, productUuid)) {
                is ResultWrapper.Success -> {
                    // For a push request, success yields the data field of the detail model.
                    pushState.result = result.value.data
                }
                is ResultWrapper.NetworkError -> {
                    pushState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    pushState.errorCode = result.code
                    pushState.errorMsg = result.error
                }
            }
            _pushState.postValue(pushState)
        }
    }

    fun toStopLive(token: String, productUuid: String) {
        val baseState = BaseState<BaseResult>()
        viewModelScope.launch {
            when (val result = repository.stopLive(token, productUuid)) {
                is ResultWrapper.Success -> {
                    // The whole BaseResult of the stop request is kept, not a nested field.
                    baseState.result = result.value
                }
                is ResultWrapper.NetworkError -> {
                    baseState.errorMsg = "网络错误"
                }
                is ResultWrapper.GenericError -> {
                    baseState.errorCode = result.code
                    baseState.errorMsg = result.error
                }
            }
            // Like the methods above, this posts once per call whatever the outcome.
            _stopLive.postValue(baseState)
        }
    }

    fun getRewordList(token: String, productType: Int) {
        val baseState = BaseState<List<RewardModel>>()
        viewModelScope.launch {
            when (val result = repository.getRewardList(token, productType)) {
                is ResultWrapper.Success -> {
                    baseState.result = result.value.dataList
                }
                is ResultWrapper.NetworkError -> {
                    baseState.errorMsg = "网络错误"
                    // Unlike the earlier methods, a network error here also sets errorCode to 638
                    // rather than leaving it unset.
                    baseState.errorCode = 638
                }
                is ResultWrapper.GenericError -> {
                    baseState.errorCode = result.code
                    baseState.errorMsg = result.error
                }
            }
            _rewardState.postValue(baseState)
        }
    }

    fun getShopCardList(token: String, liveUuid: String) {
        val baseState = BaseState<List<ShopCardModel>>()
        viewModelScope.launch {
            try {
                // The limit is 30000 ms, or 30 s. If the repository call has not returned by then,
                // withTimeout throws TimeoutCancellationException, which the catch below turns
                // into an error state.
                withTimeout(30000L) {
                    when (val result = repository.getCardList(token, liveUuid)) {
                        is ResultWrapper.Success -> {
                            baseState.result = result.value.dataList
                        }
                        is ResultWrapper.NetworkError -> {
                            baseState.errorMsg = "网络错误"
                            baseState.errorCode = 638
                        }
                        is ResultWrapper.GenericError -> {
                            baseState.errorCode = result.code
                            baseState.errorMsg = result.error
                        }
                    }
                    // The post sits inside the timeout block, so a request that finishes in time
                    // posts here. A timed-out request skips this and posts from the catch instead.
                    _CardListState.postValue(baseState)
                }
            } catch (timeout: TimeoutCancellationException) {
                // On timeout the same state object gets errorCode 836 and a timeout message. Any
                // result field stays unset because the when never finished.
                baseState.errorCode = 836
                baseState.errorMsg = "网络超时"
                _CardListState.postValue(baseState)
            }
        }
    }

    fun getCoursewareList(token: String, liveUuid: String) {
        // This mirrors getShopCardList, with the same codes and the same 30 s limit, but uses the
        // courseware endpoint and wareListState.
        val baseState = BaseState<List<ShopCardModel>>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    when (val result = repository.getCoursewareList(token, liveUuid)) {
                        is ResultWrapper.Success -> {
                            baseState.result = result.value.dataList
                        }
                        is ResultWrapper.NetworkError -> {
                            baseState.errorMsg = "网络错误"
                            baseState.errorCode = 638
                        }
                        is ResultWrapper.GenericError -> {
                            baseState.errorCode = result.code
                            baseState.errorMsg = result.error
                        }
                    }
                    _wareListState.postValue(baseState)
                }
            } catch (timeout: TimeoutCancellationException) {
                baseState.errorCode = 836
                baseState.errorMsg = "网络超时"
                _wareListState.postValue(baseState)
            }
        }
    }

    fun withDrawMessage(
        token: String,
        productUuid: String,
        fromArc: String,
        timeStamp: String,
    ) {
        // There is no dispatcher switch and no exception handler, so the repository call starts on
        // viewModelScope's Main context.
        viewModelScope.launch {
            // Assigning value, not postValue, works because the coroutine resumes on the main
            // thread. Whatever the repository returns is stored as is.
            withDrawData.value = repository.withDrawMessage(
                token,
                productUuid, fromArc, timeStamp
            )
        }

    }
}
