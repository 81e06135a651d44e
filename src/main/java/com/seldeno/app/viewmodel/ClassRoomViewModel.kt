/*
 * Holds the screen state for a classroom area: class lists, students, projects, homework,
 * comments, questions and album photos. Nearly every public get, apply, find or upload method
 * follows one path: it creates a fresh BaseState, launches a coroutine in viewModelScope, and
 * passes its arguments and that state to a loader, task or request object. Views observe the
 * matching field, so a caller only triggers the method and waits for the field to change.
 * getClassRoom instead assigns its repository result directly, getAlbumList returns its own paging
 * LiveData, and the two homework param fields are plain setters filled by the caller.
 */
package com.seldeno.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.seldeno.app.networkrequest.model.AlbumDetailModel
import com.seldeno.app.networkrequest.model.AlbumFaceModel
import com.seldeno.app.networkrequest.model.AlbumResultModel
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.app.networkrequest.model.ClassRoomBean
import com.seldeno.app.networkrequest.model.HomeWorkBean
import com.seldeno.app.networkrequest.model.HomeWorkDetailBean
import com.seldeno.app.networkrequest.model.HomeWorkItemBean
import com.seldeno.app.networkrequest.model.ProjectBean
import com.seldeno.app.networkrequest.model.QuestionBean
import com.seldeno.app.networkrequest.model.QuestionDetailBean
import com.seldeno.app.networkrequest.model.StudentBean
import com.seldeno.app.networkrequest.model.StudentCommentItemBean
import com.seldeno.app.repository.ClassRoomRepository
import com.seldeno.app.ui.adapter.classroom.AlbumPagingSource
import com.seldeno.app.ui.fragment.ClassHomeWorkFragment
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.net.BaseState

import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared and its
 * result is never published after that. The loaders beside this class (loadClassInfo,
 * StudentListTask, …) post each result to its LiveData. Overlapping calls to one method each
 * publish on their own, so whichever response finishes last becomes the observed value.
 */
class ClassRoomViewModel(internal val repo: ClassRoomRepository) : ViewModel() {
    /**
     * This is the only request field assigned directly in this class. getClassRoom stores whatever
     * BaseListModel the repository returns as it is, and sets no loading value beforehand.
     */
    private val _classListState = StateLiveData<BaseListModel<MutableList<ClassRoomBean>>>()
    val classListState: StateLiveData<BaseListModel<MutableList<ClassRoomBean>>> = _classListState

    /**
     * Internal rather than private, so code in the same module that is handed this ViewModel can
     * post to it. The public alias is the same object and is typed MutableLiveData, so observers
     * could write to it too.
     */
    internal val _classInfoState = MutableLiveData<BaseState<ClassRoomBean>>()
    val classInfoState: MutableLiveData<BaseState<ClassRoomBean>> = _classInfoState

    internal val _studentListState = MutableLiveData<BaseState<List<StudentBean>>>()
    val studentListState: MutableLiveData<BaseState<List<StudentBean>>> = _studentListState

    internal val _projectListState = MutableLiveData<BaseState<List<ProjectBean>>>()
    val projectListState: MutableLiveData<BaseState<List<ProjectBean>>> = _projectListState

    internal val _homeWorkState = MutableLiveData<BaseState<HomeWorkBean>>()
    val homeWorkState: MutableLiveData<BaseState<HomeWorkBean>> = _homeWorkState

    internal val _homeWorkListState = MutableLiveData<BaseState<List<HomeWorkItemBean>>>()
    val homeWorkListState: MutableLiveData<BaseState<List<HomeWorkItemBean>>> = _homeWorkListState

    internal val _unHomeWorkListState = MutableLiveData<BaseState<List<HomeWorkItemBean>>>()
    val unHomeWorkListState: MutableLiveData<BaseState<List<HomeWorkItemBean>>> = _unHomeWorkListState

    internal val _AliOssState = MutableLiveData<BaseState<AliOSSBean.AliOSS>>()
    val ossState: MutableLiveData<BaseState<AliOSSBean.AliOSS>> = _AliOssState

    internal val _uploadHomeWorkState = MutableLiveData<BaseState<BaseResult>>()
    val uploadHomeWorkState: MutableLiveData<BaseState<BaseResult>> = _uploadHomeWorkState

    internal val _homeWorkDetailState = MutableLiveData<BaseState<HomeWorkDetailBean>>()
    val homeWorkDetailState: MutableLiveData<BaseState<HomeWorkDetailBean>> = _homeWorkDetailState

    internal val _applyLikeState = MutableLiveData<BaseState<BaseResult>>()
    val applyLikeState: MutableLiveData<BaseState<BaseResult>> = _applyLikeState

    internal val _applyCommentState = MutableLiveData<BaseState<BaseResult>>()
    val applyCommentState: MutableLiveData<BaseState<BaseResult>> = _applyCommentState

    internal val _commentListState = MutableLiveData<BaseState<List<StudentCommentItemBean>>>()
    val commentListState: MutableLiveData<BaseState<List<StudentCommentItemBean>>> =
        _commentListState

    /**
     * These four are var, while each public alias is initialized once from the object present at
     * construction. If a new MutableLiveData were assigned to the var later, the public alias
     * would still point at the old object.
     */
    internal var _questionListState = MutableLiveData<BaseState<List<QuestionBean>>>()
    val questionListState: MutableLiveData<BaseState<List<QuestionBean>>> = _questionListState

    internal var _questionLikeState = MutableLiveData<BaseState<BaseResult>>()
    val questionLikeState: MutableLiveData<BaseState<BaseResult>> = _questionLikeState

    internal var _questionState = MutableLiveData<BaseState<BaseResult>>()
    val questionState: MutableLiveData<BaseState<BaseResult>> = _questionState

    internal var _questionDetailState = MutableLiveData<BaseState<QuestionDetailBean>>()
    val questionDetailState: MutableLiveData<BaseState<QuestionDetailBean>> = _questionDetailState

    /**
     * These three have no backing field or read-only alias, and nothing in this class assigns
     * them. Their values come only from code outside these methods.
     */
    val albumDetailData = MutableLiveData<BaseState<AlbumDetailModel>>()

    val albumFindData = MutableLiveData<BaseState<AlbumResultModel>>()

    val albumFaceListData = MutableLiveData<BaseState<AlbumFaceModel>>()


    /**
     * Only setFinishParams writes this. finishHomeWorkData exposes it read-only, so outside code
     * cannot change it directly.
     */
    private val _finishHomeWorkData = MutableLiveData<ClassHomeWorkFragment.HomeWorkParams>()

    val finishHomeWorkData: LiveData<ClassHomeWorkFragment.HomeWorkParams> = _finishHomeWorkData

    /**
     * setUnFinishParams writes here and is read through unFinishHomeWorkData.
     */
    private val _unFinishHomeWorkData = MutableLiveData<ClassHomeWorkFragment.HomeWorkParams>()

    val unFinishHomeWorkData: LiveData<ClassHomeWorkFragment.HomeWorkParams> = _unFinishHomeWorkData

    /**
     * Assigning value is setValue, so this must be called on the main thread. Setting the same
     * params object again still notifies every active observer.
     */
    fun setFinishParams(params: ClassHomeWorkFragment.HomeWorkParams) {
        _finishHomeWorkData.value = params
    }

    fun setUnFinishParams(params: ClassHomeWorkFragment.HomeWorkParams) {
        _unFinishHomeWorkData.value = params;
    }

    /**
     * viewModelScope runs on the main dispatcher, so assigning value inside the coroutine is
     * allowed. pageSize defaults to 10; for example, getClassRoom(t, 2) sends pageNo 2 with
     * pageSize 10.
     */
    fun getClassRoom(token: String, pageNo: Int, pageSize: Int = 10) {
        viewModelScope.launch { _classListState.value = repo.getClassRoom(token, pageNo, pageSize) }
    }

    fun getClassInfo(token: String, productUuid: String) {
        // Each call builds a new BaseState, so two overlapping calls never share one state object.
        val state = BaseState<ClassRoomBean>()
        viewModelScope.launch {
            loadClassInfo(this@ClassRoomViewModel, token, productUuid, state)
        }
    }


    fun getStudentList(token: String, productUuid: String, pageNo: Int, pageSize: Int = 10) {
        val state = BaseState<List<StudentBean>>()
        viewModelScope.launch {
            StudentListTask(this@ClassRoomViewModel, token, productUuid, pageNo, pageSize, state).run()
        }
    }


    fun getProjectList(token: String, productUuid: String, pageNo: Int, pageSize: Int = 10) {
        val state = BaseState<List<ProjectBean>>()
        viewModelScope.launch {
            ProjectListRequest(this@ClassRoomViewModel, token, productUuid, pageNo, pageSize, state).execute()
        }
    }

    /**
     * Each call builds a new Pager and a new cached stream, so a screen should call this once and
     * keep the returned LiveData; a second call starts a separate paging stream. The factory
     * lambda creates a fresh AlbumPagingSource whenever the previous one is invalidated. cachedIn
     * keeps loaded pages for as long as viewModelScope lives. With pageSize 10 and no
     * initialLoadSize, Paging's default first load asks for 30 items.
     */
    fun getAlbumList(token: String, productUuid: String): LiveData<PagingData<AlbumBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = { AlbumPagingSource(repo, token, productUuid) }
        ).flow.asLiveData().cachedIn(viewModelScope)
    }


    fun getHomeWorkDetail(
        token: String,
        productUuid: String,
        roomUuid: String,
        trainingUuid: String? = "",
        parentProductType: String? = ""
    ) {
        // trainingUuid and parentProductType default to "" but may be null. The elvis operators
        // below turn null into "", so the loader never receives null and cannot tell an explicit
        // null from an omitted argument.
        val state = BaseState<HomeWorkBean>()
        viewModelScope.launch {
            loadHomeWorkDetail(
                token,
                productUuid,
                roomUuid,
                trainingUuid ?: "",
                parentProductType ?: "",
                state
            )
        }
    }


    /**
     * isFinish defaults to true, so a caller wanting the unfinished list must pass false. Because
     * isFinish has a default but the following pageNo does not, a caller relying on the default
     * must pass pageNo by name.
     */
    fun getHomeWorkList(
        token: String,
        productUuid: String,
        roomUuid: String,
        isFinish: Boolean = true,
        pageNo: Int,
        pageSize: Int = 10,
        trainingUuid: String? = "",
        parentProductType: String? = ""
    ) {
        val state = BaseState<List<HomeWorkItemBean>>()
        viewModelScope.launch {
            // finished and unfinished lists are published separately
            loadHomeWorkList(
                token,
                productUuid,
                roomUuid,
                isFinish,
                pageNo,
                pageSize,
                trainingUuid ?: "",
                parentProductType ?: "",
                state
            )
        }
    }


    fun getAliOssData(token: String, productUuid: String) {
        val state = BaseState<AliOSSBean.AliOSS>()
        viewModelScope.launch {
            loadAliOssData(this@ClassRoomViewModel, token, productUuid, state)
        }
    }


    /**
     * pictures is non-null and defaults to "". The two nullable ids are instead normalized with
     * elvis before being handed to the task.
     */
    fun uploadHomeWork(
        token: String,
        content: String,
        videoPath: String,
        productUuid: String,
        videoName: String,
        trainingUuid: String? = "",
        parentProductType: String? = "",
        pictures: String = ""
    ) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            // Arguments are passed by position, so this order must match the task's constructor:
            // content before videoPath, and productUuid before videoName.
            UploadHomeWorkTask(
                this@ClassRoomViewModel,
                token,
                content,
                videoPath,
                productUuid,
                videoName,
                trainingUuid ?: "",
                parentProductType ?: "",
                pictures,
                state
            ).run()
        }

    }

    /**
     * Despite the similar name, this fills a HomeWorkDetailBean state, not the HomeWorkBean state
     * that getHomeWorkDetail uses.
     */
    fun getHomeWorkDetailByUser(
        token: String,
        productUuid: String,
        classroomUserUuid: String,
        trainingUuid: String? = "",
        parentProductType: String? = ""
    ) {
        val state = BaseState<HomeWorkDetailBean>()
        viewModelScope.launch {
            loadHomeWorkDetailByUser(
                token,
                productUuid,
                classroomUserUuid,
                trainingUuid ?: "",
                parentProductType ?: "",
                state
            )
        }
    }

    fun applyLike(token: String, productUuid: String, classroomUserUuid: String) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            // This is not recursion. The four-argument call resolves to a different applyLike
            // overload, one that also takes the state.
            applyLike(token, productUuid, classroomUserUuid, state)
        }
    }


    fun applyComment(
        token: String,
        productUuid: String,
        classroomUserUuid: String,
        content: String
    ) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            // As in applyLike, the extra state argument selects another applyComment overload, so
            // this does not call itself.
            applyComment(token, productUuid, classroomUserUuid, content, state)
        }
    }

    fun applyTeacherComment(
        token: String,
        productUuid: String,
        classroomUserUuid: String,
        content: String
    ) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            applyTeacherCommentWithTimeout(token, productUuid, classroomUserUuid, content, state)
        }
    }

    fun getCommentList(token: String, productUuid: String, classroomUserUuid: String) {
        val state = BaseState<List<StudentCommentItemBean>>()
        viewModelScope.launch {
            loadCommentList(this@ClassRoomViewModel, token, productUuid, classroomUserUuid, state)
        }
    }


    fun getQuestionList(token: String, questionUuid: String) {
        val state = BaseState<List<QuestionBean>>()
        viewModelScope.launch {
            QuestionListRequest(this@ClassRoomViewModel, token, questionUuid, state).execute()
        }
    }


    fun applyQuestionLike(token: String, msgUuid: String) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            // The arguments go msgUuid first and token second, the reverse of this method's own
            // parameter order.
            applyQuestionLikeWithTimeout(msgUuid, token, state)
        }
    }

    fun applyQuestion(
        token: String,
        questionUuid: String,
        content: String,
        isAnonymous: String,
    ) {
        val state = BaseState<BaseResult>()
        viewModelScope.launch {
            // The five-argument call ending in state resolves to a separate applyQuestion
            // overload, not to this method.
            applyQuestion(token, questionUuid, content, isAnonymous, state)
        }
    }


    fun getQuestionDetail(token: String, questionUuid: String) {
        val state = BaseState<QuestionDetailBean>()
        viewModelScope.launch {
            QuestionDetailRequest(this@ClassRoomViewModel, token, questionUuid, state).execute()
        }
    }

    fun getAlbumDetail(
        token: String,
        uuid: String,
    ) {
        val state = BaseState<AlbumDetailModel>()
        viewModelScope.launch {
            // uuid is passed before token here, the reverse of this method's parameter order.
            loadAlbumDetailWithTimeout(uuid, token, state)
        }
    }

    /**
     * marker defaults to "" here, while findFaceSameList requires the caller to supply it.
     */
    fun findAlbumList(
        token: String,
        albumUuid: String,
        imagePath: String,
        groupUuid: String,
        marker: String = "",
    ) {
        val state = BaseState<AlbumResultModel>()
        viewModelScope.launch {
            findAlbumListWithTimeout(token, albumUuid, imagePath, groupUuid, marker, state)
        }
    }

    fun findFaceList(
        token: String,
        albumUuid: String,
        photoUuid: String,
    ) {
        val state = BaseState<AlbumFaceModel>()
        viewModelScope.launch {
            loadFaceListWithTimeout(token, albumUuid, photoUuid, state)
        }
    }

    /**
     * The result goes to an AlbumResultModel state, the same result type findAlbumList uses, not
     * the AlbumFaceModel type that findFaceList uses.
     */
    fun findFaceSameList(
        token: String,
        albumUuid: String,
        photoUuid: String,
        faceUuid: String,
        groupUuid: String,
        marker: String
    ) {
        val state = BaseState<AlbumResultModel>()
        viewModelScope.launch {
            loadFaceSameListWithTimeout(token, albumUuid, photoUuid, faceUuid, groupUuid, marker, state)
        }
    }
}
