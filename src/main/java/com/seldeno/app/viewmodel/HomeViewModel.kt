/*
 * Holds the screen state for the home area's offline courses, feedback, team learning and exam
 * lists, and fills it by calling HomeRepository from coroutines in viewModelScope. Each fetch
 * method launches one coroutine, awaits one repository call and writes the outcome into its own
 * LiveData, so the calls are independent and need no order. Most methods unpack a ResultWrapper
 * into a fresh BaseState or BaseViewState: result on Success, code and message on GenericError, a
 * fixed message on NetworkError. The offline tab, offline list and more-exam methods assign the
 * repository's return value unchanged, and two setters pass UI values on to observers.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldeno.app.networkrequest.model.ExamModel
import com.seldeno.app.networkrequest.model.FeedbackBean
import com.seldeno.app.networkrequest.model.FeedbackListBean
import com.seldeno.app.networkrequest.model.OfflineBean
import com.seldeno.app.networkrequest.model.OfflineListModel
import com.seldeno.app.networkrequest.model.OfflineTabModel
import com.seldeno.app.networkrequest.model.TeamLearnBean
import com.seldeno.app.repository.HomeRepository
import com.seldeno.app.ui.adapter.offline.OfflineChildParam
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.lib.net.viewstate.BaseViewState
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState
import java.io.File
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class HomeViewModel(
    private val repo: HomeRepository
) : ViewModel() {

    /**
     * Written only by getOffLineToken, which posts a new BaseViewState per call holding either the
     * course list or error fields.
     */
    private val _offLineState = MutableLiveData<BaseViewState<List<OfflineBean.OfflineCourseBean>>>()

    val offlineState: MutableLiveData<BaseViewState<List<OfflineBean.OfflineCourseBean>>> get() = _offLineState

    /**
     * Written by getFeedback with the whole list model, not just its list.
     */
    private val _fdListState =
        MutableLiveData<BaseViewState<BaseListModel<List<FeedbackListBean>>>>()

    val fdListState: MutableLiveData<BaseViewState<BaseListModel<List<FeedbackListBean>>>> get() = _fdListState

    /**
     * Outcome of addFeedback; one state is posted per submission, whichever branch is taken.
     */
    private val _addFdState = MutableLiveData<BaseState<BaseResult>>()
    val addFdState: MutableLiveData<BaseState<BaseResult>> get() = _addFdState

    /**
     * Written by getFeedbackDetail, the only state here whose NetworkError case also carries an
     * error code.
     */
    private val _fdDetailState = MutableLiveData<BaseState<FeedbackBean>>()
    val fdDetailState: MutableLiveData<BaseState<FeedbackBean>> get() = _fdDetailState

    /**
     * The three team-learning states are kept apart, so the home, "more" and "mine" requests never
     * overwrite each other's result.
     */
    private val _teamLearnState = MutableLiveData<BaseState<List<TeamLearnBean>>>()
    val teamLearnState: MutableLiveData<BaseState<List<TeamLearnBean>>> get() = _teamLearnState

    private val _teamLeanMoreState = MutableLiveData<BaseState<List<TeamLearnBean>>>()
    val teamLeanMoreState: MutableLiveData<BaseState<List<TeamLearnBean>>> get() = _teamLeanMoreState

    private val _teamLeanMeState = MutableLiveData<BaseState<List<TeamLearnBean>>>()
    val teamLeanMeState: MutableLiveData<BaseState<List<TeamLearnBean>>> get() = _teamLeanMeState

    /**
     * Home exam list from getHomeExam; the paged variant below uses a separate StateLiveData.
     */
    private val _examState = MutableLiveData<BaseState<List<ExamModel>>>()
    val examState: MutableLiveData<BaseState<List<ExamModel>>> get() = _examState

    private val _moreExamState = StateLiveData<BaseListModel<List<ExamModel>>>()
    val moreExamState: StateLiveData<BaseListModel<List<ExamModel>>> get() = _moreExamState

    /**
     * Holds the last OfflineChildParam passed to setOfflineTypeUuid; no request is made here.
     */
    private val _offlineTabUserType = MutableLiveData<OfflineChildParam>()
    val offlineTabUserType: MutableLiveData<OfflineChildParam> get() = _offlineTabUserType

    /**
     * Assigned directly from repo.getOfflineList2, with no ResultWrapper mapping in this class.
     */
    private val _offlineListState = StateLiveData<BaseListModel<List<OfflineListModel>>>()
    val offlineListState get() = _offlineListState

    /**
     * Last height given to postFragmentHeight.
     */
    private val _childFragmentHeight = MutableLiveData<Int>()
    val childFragmentHeight: MutableLiveData<Int> get() = _childFragmentHeight

    /**
     * Exposed as offlineTabState, and filled by getOfflineLeft.
     */
    private val _offlineLeftState = StateLiveData<BaseListModel<List<OfflineTabModel>>>()
    val offlineTabState get() = _offlineLeftState

    /**
     * 获取线下分类列表
     */
    fun getOfflineLeft(userType: Int? = 0) {
        // viewModelScope runs on the main dispatcher and is cancelled when the model is cleared,
        // so the value can be set directly instead of posted. When userType is omitted it is 0; an
        // explicit null is passed through.
        viewModelScope.launch {
            _offlineLeftState.value = repo.getOfflineTabList(userType)
        }
    }

    /**
     * offline tab页面 左右联动
     */
    fun setOfflineTypeUuid(childParam: OfflineChildParam) {
        // Uses value, not postValue, so this must be called on the main thread, as LiveData
        // requires for setValue.
        _offlineTabUserType.value = childParam
    }

    /**
     * Omitted arguments give page 1, size 10 and empty filter strings; explicit nulls reach the
     * repository unchanged.
     */
    fun getOfflineList2(
        pageNo: Int? = 1,
        pageSize: Int? = 10,
        typeUuid: String? = "",
        month: String? = "",
        city: String? = ""
    ) {
        // Each call starts its own coroutine, so with overlapping calls the value left in place is
        // whichever request finishes last.
        viewModelScope.launch {
            _offlineListState
                .value = repo.getOfflineList2(pageNo, pageSize, typeUuid, month, city)
        }
    }

    fun postFragmentHeight(height: Int) {
        viewModelScope.launch {
            // Set from inside the scope, so the write happens on the main dispatcher even when the
            // caller is on another thread.
            _childFragmentHeight.value = height
        }
    }


    /*--------------------------------------------------offline------------------------------------------*/
    fun getOffLineToken(token: String, pageNo: Int) {
        // Created outside the coroutine so the timeout handler below can fill and post this same
        // object.
        val viewState = BaseViewState<List<OfflineBean.OfflineCourseBean>>()

        viewModelScope.launch {
            try {
                // Example: if repo.getOffLine takes longer than 30000 ms, withTimeout cancels it
                // and throws TimeoutCancellationException, which the catch turns into a posted
                // error state. This is the only method here with a timeout.
                withTimeout(30_000L) {
                    when (val result = repo.getOffLine(token, pageNo)) {
                        is ResultWrapper.Success -> {
                            // Only the dataList of the response is kept.
                            viewState.result = result.value.dataList
                        }
                        is ResultWrapper.GenericError -> {
                            viewState.errorCode = result.code
                            viewState.errorMsg = result.error
                        }
                        is ResultWrapper.NetworkError -> {
                            // NetworkError sets a fixed message and leaves errorCode at its
                            // default.
                            viewState.errorMsg = "网络错误"
                        }
                    }
                    // Inside the timeout block, so this post happens only when the call completes
                    // within 30 seconds; otherwise the catch posts instead.
                    _offLineState.postValue(viewState)
                }
            } catch (e: TimeoutCancellationException) {
                // At this point no result was assigned, so the posted state carries only this
                // message.
                viewState.errorMsg = "超时"
                _offLineState.postValue(viewState)
            }
        }
    }

    /*--------------------------------------------------feedback------------------------------------------*/


    /**
     * 新增问题反馈
     */
    fun addFeedback(
        token: String,
        introduce: String,
        mobile: String,
        files: List<File>
    ) {
        // A new state per submission, so a second submit never alters the object an observer
        // already received.
        val viewState = BaseState<BaseResult>()
        viewModelScope.launch {
            when (val result = repo.addFeedback(token, introduce, mobile, files)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            // postValue may be called from any thread; if several posts land before the main
            // thread runs, observers see only the last.
            _addFdState.postValue(viewState)
        }
    }

    /**
     * 获取问题反馈列表
     */
    fun getFeedback(token: String) {
        // Unlike the team and exam methods, Success keeps result.value as a whole rather than its
        // dataList.
        val viewState = BaseViewState<BaseListModel<List<FeedbackListBean>>>()

        viewModelScope.launch {
            when (val result = repo.getFeedback(token)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            _fdListState.postValue(viewState)
        }
    }

    fun getFeedbackDetail(token: String, productUuid: String) {
        val viewState = BaseState<FeedbackBean>()
        viewModelScope.launch {
            when (val result = repo.getFeedbackDetail(token, productUuid)) {
                is ResultWrapper.Success -> {
                    // The detail screen gets the data field of the response, not the wrapper.
                    viewState.result = result.value.data
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                    // The only NetworkError branch that also sets a code, 638, so observers of
                    // this state see a code in every failure case.
                    viewState.errorCode = 638
                }
            }
            _fdDetailState.postValue(viewState)
        }
    }
    /*--------------------------------------------------组织学习 趣味答题------------------------------------------*/

    /**
     * 部门学习 主页
     */
    fun getTeamLearn(token: String, componentUuid: String) {
        // Home-page team-learning list; Success keeps only dataList.
        val viewState = BaseState<List<TeamLearnBean>>()

        viewModelScope.launch {
            when (val result = repo.getHomeTeamLearn(token, componentUuid)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value.dataList
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            _teamLearnState.postValue(viewState)
        }
    }

    /**
     * 部门学习 更多
     */
    fun getTeamLearnMore(token: String, componentUuid: String, pageNo: Int = 1, pageSize: Int = 10) {
        val viewState = BaseState<List<TeamLearnBean>>()
        viewModelScope.launch {
            // pageNo and pageSize default to 1 and 10 and are non-null here, unlike
            // getOfflineList2.
            when (val result = repo.getMoreTeamLearn(token, componentUuid, pageNo, pageSize)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value.dataList
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            // Posted to the "more" state, separate from the home list, so paging does not replace
            // the home content.
            _teamLeanMoreState.postValue(viewState)
        }
    }

    /**
     * 我的组织学习
     */
    fun getTeamLearnMe(token: String, pageNo: Int = 1, pageSize: Int = 10) {
        val viewState = BaseState<List<TeamLearnBean>>()
        viewModelScope.launch {
            // Lists the caller's own team learning; no component id is sent, unlike the two
            // methods above.
            when (val result = repo.getMyTeamLearn(token, pageNo, pageSize)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value.dataList
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            _teamLeanMeState.postValue(viewState)
        }
    }
    /*--------------------------------------------------组织学习 趣味答题------------------------------------------*/
    /**
     * 获取 首页趣味考试列表
     */
    fun getHomeExam(token: String?, componentUuid: String) {
        // token may be null here and is passed to the repository as is.
        val viewState = BaseState<List<ExamModel>>()

        viewModelScope.launch {
            when (val result = repo.getHomeExam(token, componentUuid)) {
                is ResultWrapper.Success -> {
                    viewState.result = result.value.dataList
                }
                is ResultWrapper.GenericError -> {
                    viewState.errorMsg = result.error
                    viewState.errorCode = result.code
                }
                is ResultWrapper.NetworkError -> {
                    viewState.errorMsg = "网络错误"
                }
            }
            _examState.postValue(viewState)
        }
    }

    /**
     * 获取 更多趣味考试 分页
     */
    fun getMoreExam(token: String?, componentUuid: String, pageNo: Int = 1, pageSize: Int = 10) {

        viewModelScope.launch {
            // The repository result is assigned unchanged; with overlapping page requests the last
            // one to finish sets the value.
            _moreExamState.value = repo.getMoreExam(token, componentUuid, pageNo, pageSize)
        }
    }
}
