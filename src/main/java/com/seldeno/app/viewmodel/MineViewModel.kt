/*
 * Loads a teacher's short videos, comments and profile, adds and deletes comments, and fetches
 * proxy income through MineRepository, publishing each outcome to its own LiveData for the screen
 * to observe. Each request method launches a coroutine in viewModelScope, so the work stops when
 * the ViewModel is cleared. Five methods share one pattern: build a fresh BaseState, wait up to 30
 * s for the repository, map the ResultWrapper onto result or errorMsg/errorCode, then post it. The
 * proxy call skips that wrapper and stores the repository's result as is.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.CommentModel
import com.seldeno.app.networkrequest.model.ProxyIncomeBean
import com.seldeno.app.networkrequest.model.ShortVidioBean
import com.seldeno.app.networkrequest.model.TeacherInfoModel
import com.seldeno.app.repository.MineRepository
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import com.seldeno.livelib.net.BaseState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The repository comes in through the constructor, so creating this ViewModel needs a factory
 * rather than the default provider.
 */
class MineViewModel(private val repo: MineRepository) : ViewModel() {
    /**
     * Each stream holds only the latest outcome of its request; a failed request posts a state
     * whose result was never assigned.
     */
    private val videoData = MutableLiveData<BaseState<List<ShortVidioBean.ShortVidio>?>>()
    private val commentData = MutableLiveData<BaseState<List<CommentModel>?>>()
    private val addCommentData = MutableLiveData<BaseState<BaseResult?>>()
    private val deleteCommentData = MutableLiveData<BaseState<BaseResult?>>()
    private val teacherData = MutableLiveData<BaseState<TeacherInfoModel?>>()
    /**
     * Unlike the fields above, this holds the repository's return unchanged instead of a BaseState
     * built here.
     */
    private val proxyData = StateLiveData<BaseObjModel<ProxyIncomeBean>>()



    /**
     * The getters return the mutable type, so observers could also write to these streams; within
     * this class only the request methods assign them.
     */
    fun getVideoData(): MutableLiveData<BaseState<List<ShortVidioBean.ShortVidio>?>> = videoData
    fun getCommentData(): MutableLiveData<BaseState<List<CommentModel>?>> = commentData
    fun getAddCommentData(): MutableLiveData<BaseState<BaseResult?>> = addCommentData
    fun getDeleteCommentData(): MutableLiveData<BaseState<BaseResult?>> = deleteCommentData
    fun getTeacherData(): MutableLiveData<BaseState<TeacherInfoModel?>> = teacherData
    fun getProxyData() = proxyData

    // Requests time out after 30 s; a timeout is reported with error code 638
    fun getTeacherVideos(token: String, shopUuid: String, pageNo: Int, sortBy: Int, desc: String) {
        // A new state per call keeps an earlier request's error out of this one; it is created
        // outside launch so the catch block can fill the same object.
        val data = BaseState<List<ShortVidioBean.ShortVidio>?>()
        viewModelScope.launch {
            try {
                // withTimeout cancels the repository call after 30000 ms and throws
                // TimeoutCancellationException into the catch below; the cancellation takes effect
                // only where the repository suspends.
                withTimeout(30000L){
                    val result = repo.getTeacherVideos(token, shopUuid, pageNo, sortBy, desc)
                    when {
                        // Success keeps only dataList; NetworkError sets just the message, so
                        // errorCode stays at BaseState's initial value; GenericError copies the
                        // server's message and code.
                        result is ResultWrapper.Success -> data.result = result.value.dataList
                        result is ResultWrapper.NetworkError -> data.errorMsg = "网络错误"
                        result is ResultWrapper.GenericError -> {
                            data.errorMsg = result.error
                            data.errorCode = result.code
                        }
                    }
                    // postValue can be called from any thread, but if several posts arrive before
                    // the main thread runs, observers see only the last one.
                    videoData.postValue(data)
                }
            }catch (e: TimeoutCancellationException){
                data.errorCode = 638
                data.errorMsg = "网络超时"
                videoData.postValue(data)
            }
        }
    }

    fun getTeacherComments(token: String, shopUuid: String, pageNo: Int) {
        val data = BaseState<List<CommentModel>?>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    // The repository takes pageNo before shopUuid, unlike this method's own
                    // parameter order; keep that order in mind when changing either signature.
                    val result = repo.getTeacherComments(token, pageNo, shopUuid)
                    when {
                        result is ResultWrapper.Success -> data.result = result.value.dataList
                        result is ResultWrapper.NetworkError -> data.errorMsg = "网络错误"
                        result is ResultWrapper.GenericError -> {
                            data.errorMsg = result.error
                            data.errorCode = result.code
                        }
                    }
                    commentData.postValue(data)
                }
            }catch (e: TimeoutCancellationException){
                data.errorCode = 638
                data.errorMsg = "网络超时"
                commentData.postValue(data)
            }
        }
    }

    fun addTeacherComment(token: String, commentUuid: String, content: String) {
        val data = BaseState<BaseResult?>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    val result = repo.addTeacherComment(token, commentUuid, content)
                    when {
                        // Add and delete post the whole BaseResult rather than a list.
                        result is ResultWrapper.Success -> data.result = result.value
                        result is ResultWrapper.NetworkError -> data.errorMsg = "网络错误"
                        result is ResultWrapper.GenericError -> {
                            data.errorMsg = result.error
                            data.errorCode = result.code
                        }
                    }
                    addCommentData.postValue(data)
                }
            } catch (e: TimeoutCancellationException) {
                data.errorCode = 638
                data.errorMsg = "网络超时"
                addCommentData.postValue(data)
            }
        }
    }

    fun deleteTeacherComment(token: String, shopUuid: String, replyCommentUuid: String) {
        val data = BaseState<BaseResult?>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    val result = repo.deleteTeacherCommentById(token, shopUuid, replyCommentUuid)
                    when {
                        result is ResultWrapper.Success -> data.result = result.value
                        result is ResultWrapper.NetworkError -> data.errorMsg = "网络错误"
                        result is ResultWrapper.GenericError -> {
                            data.errorMsg = result.error
                            data.errorCode = result.code
                        }
                    }
                    deleteCommentData.postValue(data)
                }
            } catch (e: TimeoutCancellationException) {
                data.errorCode = 638
                data.errorMsg = "网络超时"
                deleteCommentData.postValue(data)
            }
        }
    }

    fun getTeacherInfo(token: String, shopUuid: String) {
        val data = BaseState<TeacherInfoModel?>()
        viewModelScope.launch {
            try {
                withTimeout(30000L) {
                    val result = repo.getTeacherInfo(token, shopUuid)
                    when {
                        // The profile response unwraps .data, a single object, where the list
                        // requests read dataList.
                        result is ResultWrapper.Success -> data.result = result.value.data
                        result is ResultWrapper.NetworkError -> data.errorMsg = "网络错误"
                        result is ResultWrapper.GenericError -> {
                            data.errorMsg = result.error
                            data.errorCode = result.code
                        }
                    }
                    teacherData.postValue(data)
                }
            }catch (e: TimeoutCancellationException){
                data.errorCode = 638
                data.errorMsg = "网络超时"
                teacherData.postValue(data)
            }
        }
    }

    /**
     * Here there is no timeout and no BaseState mapping, so a slow call is never reported as a
     * timeout.
     */
    fun getProxyInfo(token:String){
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope dispatches on the main thread;
            // the assignment happens after getProxyInfo has already returned.
            proxyData.value = repo.getProxyInfo(token)
        }
    }
}
