/*
 * Fetches an audio column's detail through the repository on the view model's coroutine scope and
 * exposes the result as observable state for the screen.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.seldeno.app.networkrequest.model.AudioColumnBean
import com.seldeno.app.repository.AudioRepository
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.livelib.model.base.BaseObjModel

import kotlinx.coroutines.launch

class AudioViewModel(private val repo: AudioRepository):ViewModel(){
    private val _listenDetailState = StateLiveData<BaseObjModel<AudioColumnBean.AudioColumn>>()
    val listenDetailState: StateLiveData<BaseObjModel<AudioColumnBean.AudioColumn>> = _listenDetailState

    fun getListenDetail(token:String,columnUuid: String) {
        viewModelScope.launch {
            // Each call replaces the stored value, and earlier calls are not cancelled, so
            // overlapping requests leave whichever response finishes last.
            _listenDetailState.value = repo.getListenDetail(token,columnUuid)
        }
    }
}
