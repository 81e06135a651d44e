/*
 * Holds the state for closing an account. Each request method launches a coroutine in
 * viewModelScope, awaits one LogOffRepository call and stores its result in the matching
 * StateLiveData. The amount is a plain MutableLiveData that callers set directly. The requests do
 * not depend on one another, and unfinished launches are cancelled when the ViewModel is cleared.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.NoteModel
import com.seldeno.app.networkrequest.model.TotalMoneyModel
import com.seldeno.app.repository.LogOffRepository
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.model.base.BaseObjModel
import kotlinx.coroutines.launch

class LogOffViewModel(private val repo:LogOffRepository):ViewModel() {

    private val _logOffState = StateLiveData<BaseResult>()
    private val _totalState = StateLiveData<BaseObjModel<TotalMoneyModel>>()
    private val _noteState = StateLiveData<BaseObjModel<NoteModel>>()

    private val _amountState = MutableLiveData<Double>()
    val amountState = _amountState

    val logOffState = _logOffState
    val totalState = _totalState
    val noteState = _noteState

    /**
     * 设置总金额到liveData
     */
    fun setTotalAmount(amount:Double) {
        // Assigning value must happen on the main thread, so callers on other threads would need
        // postValue instead.
        _amountState.value = amount
    }

    fun getTotalMoney(token:String) {
        viewModelScope.launch {
            // The result is set on viewModelScope's main dispatcher once the repository call
            // returns.
            _totalState.setValue(repo.getUserTotal(token))
        }
    }

    fun logOffAccount(token:String,validateCode:String) {
        viewModelScope.launch {
            // Repeated calls start concurrent requests, and whichever finishes last decides the
            // stored result.
            _logOffState.setValue(repo.logOffUser(token,validateCode))
        }
    }

    /**
     * The default configUuid applies only when the argument is omitted.
     */
    fun getNoteDetail(token:String,configUuid:String = "df5bece21566b111ec1af71100163e088a1e") {
        viewModelScope.launch {
            _noteState.setValue(repo.getNoteDetail(token,configUuid))
        }
    }
}
