package com.seldeno.lib.net.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldeno.lib.net.result.ResultWrapper
import java.io.IOException

/**
 * LiveData of request results. observeState hands each result to the matching callback: the value
 * to onSuccess, a server or HTTP error to onFailed(code, message), a network failure to
 * onException.
 */
class StateLiveData<T> : MutableLiveData<ResultWrapper<T>>() {

    fun observeState(owner: LifecycleOwner, listenerBuilder: ListenerBuilder.() -> Unit) {
        val listener = ListenerBuilder().also(listenerBuilder)
        observe(owner, Observer { result ->
            when (result) {
                is ResultWrapper.Success -> listener.mSuccessListenerAction?.invoke(result.value)
                is ResultWrapper.GenericError -> listener.mFailedListenerAction?.invoke(result.code, result.error)
                is ResultWrapper.NetworkError -> listener.mExceptionListenerAction?.invoke(IOException(result.error))
                null -> {
                }
            }
        })
    }

    inner class ListenerBuilder {
        internal var mSuccessListenerAction: ((T) -> Unit)? = null
        internal var mFailedListenerAction: ((Int?, String?) -> Unit)? = null
        internal var mExceptionListenerAction: ((Throwable) -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) {
            mSuccessListenerAction = action
        }

        fun onFailed(action: (Int?, String?) -> Unit) {
            mFailedListenerAction = action
        }

        fun onException(action: (Throwable) -> Unit) {
            mExceptionListenerAction = action
        }
    }
}
