/*
 * Holds the audience page's start time as observable text, set once when the view model is
 * created.
 */
package com.seldeno.livelib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AudienceViewModel : ViewModel() {
    private val _countDownText = MutableLiveData<String>()
    //观众页面 开始时间
    val countDown: LiveData<String> = _countDownText
    init {
        // 1000 * 3600 * 36 is 129,600,000 ms, so the text is the millisecond count 36 hours from
        // now.
        _countDownText.value = (System.currentTimeMillis() + 1000 * 3600 * 36).toString()
    }
}
