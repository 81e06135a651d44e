/*
 * Loads training details, applies for a training and fetches three kinds of training lists through
 * TrainRepository, publishing each outcome as a BaseState on its own LiveData. Every public method
 * follows the same path: build a fresh BaseState, launch a coroutine in viewModelScope, call the
 * repository under a 30-second timeout, map the ResultWrapper case onto result or
 * errorMsg/errorCode, then post the state. Calls share no state besides the five LiveData holders,
 * so they may run in any order or at once, and a later post replaces what observers of that holder
 * see.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.DetailTrainingBean
import com.seldeno.app.networkrequest.model.HomeTrainingBean
import com.seldeno.app.repository.TrainRepository
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Takes the repository through its constructor, so whatever creates this ViewModel has to supply a
 * TrainRepository.
 */
class TrainViewModel(private val repo: TrainRepository) : ViewModel() {


    /**
     * One holder per operation; the three list holders share a type, but each is written only by
     * its own method, so an observer of shopState never receives results from getMyTraining.
     */
    private val _detailState = MutableLiveData<BaseState<DetailTrainingBean>>()
    private val _applyState = MutableLiveData<BaseState<BaseResult>>()
    private val _moreState = MutableLiveData<BaseState<List<HomeTrainingBean.TrainingBean>>>()
    private val _shopState = MutableLiveData<BaseState<List<HomeTrainingBean.TrainingBean>>>()
    private val _myState = MutableLiveData<BaseState<List<HomeTrainingBean.TrainingBean>>>()


    /**
     * Refers to the same MutableLiveData instance as the private field, so observers registered
     * here receive every state posted below.
     */
    val detailState = _detailState
    val applyState = _applyState
    val moreState = _moreState
    val shopState = _shopState
    val myState = _myState


    fun getDetailInfo(token: String, productUuid: String) {
        // Created per call, so each post hands observers a new object instead of changing one they
        // already hold; on success only result is set, on failure only the error fields.
        val dataState = BaseState<DetailTrainingBean>()
        viewModelScope.launch {
            try {
                // If the repository call is still running after 30000 ms, withTimeout cancels it
                // and throws TimeoutCancellationException, which the catch below turns into a
                // timeout message; the when and the post inside this block are then skipped.
                withTimeout(30000L) {
                    when (val result = repo.getDetailInfo(token, productUuid)) {
                        is ResultWrapper.Success -> {
                            // Unwraps the data field of the response; applyTraining below keeps
                            // the whole BaseResult instead.
                            dataState.result = result.value.data
                        }

                        is ResultWrapper.GenericError -> {
                            dataState.errorMsg = result.error
                            dataState.errorCode = result.code
                        }

                        is ResultWrapper.NetworkError -> {
                            // NetworkError carries no code here, so only a fixed message is set
                            // and errorCode keeps whatever default BaseState gives it.
                            dataState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
                        }
                    }
                    // postValue hands the value to the main thread; if two posts land before it
                    // runs, observers get only the later one.
                    _detailState.postValue(dataState)
                }
            } catch (e: TimeoutCancellationException) {
                dataState.errorMsg = "\u7f51\u7edc\u8d85\u65f6"
                _detailState.postValue(dataState)
            }

        }
    }


    fun applyTraining(token: String, productUuid: String) {
        val dataState = BaseState<BaseResult>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    when (val result = repo.applyTraining(token, productUuid)) {
                        is ResultWrapper.Success -> {
                            // Stores the full BaseResult, so observers get the response itself
                            // rather than a data payload.
                            dataState.result = result.value
                        }

                        is ResultWrapper.GenericError -> {
                            dataState.errorCode = result.code
                            dataState.errorMsg = result.error
                        }

                        is ResultWrapper.NetworkError -> {
                            dataState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
                        }
                    }
                    _applyState.postValue(dataState)
                }
            } catch (e: TimeoutCancellationException) {
                dataState.errorMsg = "\u7f51\u7edc\u8d85\u65f6"
                _applyState.postValue(dataState)
            }

        }

    }


    fun getTrainingMore(token: String, componentUuid: String) {
        val dataState = BaseState<List<HomeTrainingBean.TrainingBean>>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    when (val result = repo.getTrainingMore(token, componentUuid)) {
                        is ResultWrapper.Success -> {
                            // Takes dataList from the list response; getShopTraining and
                            // getMyTraining read the same field.
                            dataState.result = result.value.dataList
                        }

                        is ResultWrapper.GenericError -> {
                            dataState.errorMsg = result.error
                            dataState.errorCode = result.code
                        }

                        is ResultWrapper.NetworkError -> {
                            dataState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
                        }
                    }
                    _moreState.postValue(dataState)
                }
            } catch (e: TimeoutCancellationException) {
                dataState.errorMsg = "\u7f51\u7edc\u8d85\u65f6"
                _moreState.postValue(dataState)
            }
        }
    }


    /**
     * Sends a page number and shop id without a token, unlike getMyTraining, which pairs its page
     * with a token.
     */
    fun getShopTraining(page: Int, shopUuid: String) {
        val dataState = BaseState<List<HomeTrainingBean.TrainingBean>>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    when (val result = repo.getTrainingListShop(page, shopUuid)) {
                        is ResultWrapper.Success -> {
                            dataState.result = result.value.dataList
                        }

                        is ResultWrapper.GenericError -> {
                            dataState.errorMsg = result.error
                            dataState.errorCode = result.code
                        }

                        is ResultWrapper.NetworkError -> {
                            dataState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
                        }
                    }
                    _shopState.postValue(dataState)
                }
            } catch (e: TimeoutCancellationException) {
                dataState.errorMsg = "\u7f51\u7edc\u8d85\u65f6"
                _shopState.postValue(dataState)
            }
        }

    }

    fun getMyTraining(page: Int, token: String) {
        val dataState = BaseState<List<HomeTrainingBean.TrainingBean>>()

        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    when (val result = repo.getMyTraining(page, token)) {
                        is ResultWrapper.Success -> {
                            dataState.result = result.value.dataList
                        }

                        is ResultWrapper.GenericError -> {
                            dataState.errorMsg = result.error
                            dataState.errorCode = result.code
                        }

                        is ResultWrapper.NetworkError -> {
                            dataState.errorMsg = "\u7f51\u7edc\u9519\u8bef"
                        }
                    }
                    _myState.postValue(dataState)
                }
            } catch (e: TimeoutCancellationException) {
                dataState.errorMsg = "\u7f51\u7edc\u8d85\u65f6"
                _myState.postValue(dataState)
            }
        }
    }
}
