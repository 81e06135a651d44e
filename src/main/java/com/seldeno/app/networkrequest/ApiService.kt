/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend. Almost every call is a
 * form-encoded POST: the caller builds a MutableMap of form fields, and the response is parsed
 * into BaseListModel for lists, BaseObjModel for single objects, or BaseResult when only a status
 * is needed. Most methods are suspend functions, meant to be called from coroutines. There are
 * three exceptions. getAudioPath takes a full URL and returns a Call. getAliOssTokenByRx returns
 * an RxJava Single. addFeedback has two overloads, one taking a raw RequestBody and one taking
 * multipart parts.
 */
package com.seldeno.app.networkrequest

import com.seldeno.app.networkrequest.model.AlbumDetailModel
import com.seldeno.app.networkrequest.model.AlbumFaceModel
import com.seldeno.app.networkrequest.model.AlbumResultModel
import com.seldeno.app.networkrequest.model.AliOSSBean
import com.seldeno.app.networkrequest.model.AudioColumnBean
import com.seldeno.app.networkrequest.model.ClassRoomBean
import com.seldeno.app.networkrequest.model.CommentModel
import com.seldeno.app.networkrequest.model.DetailTrainingBean
import com.seldeno.app.networkrequest.model.ExamModel
import com.seldeno.app.networkrequest.model.FeedbackBean
import com.seldeno.app.networkrequest.model.FeedbackListBean
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.networkrequest.model.HomeSchoolBean
import com.seldeno.app.networkrequest.model.HomeTrainingBean
import com.seldeno.app.networkrequest.model.HomeWorkBean
import com.seldeno.app.networkrequest.model.HomeWorkDetailBean
import com.seldeno.app.networkrequest.model.HomeWorkItemBean
import com.seldeno.app.networkrequest.model.InviteBean
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.app.networkrequest.model.NoteModel
import com.seldeno.app.networkrequest.model.OfflineBean
import com.seldeno.app.networkrequest.model.OfflineListModel
import com.seldeno.app.networkrequest.model.OfflineTabModel
import com.seldeno.app.networkrequest.model.ProjectBean
import com.seldeno.app.networkrequest.model.ProxyIncomeBean
import com.seldeno.app.networkrequest.model.QuestionBean
import com.seldeno.app.networkrequest.model.QuestionDetailBean
import com.seldeno.app.networkrequest.model.ShareLinkBean
import com.seldeno.app.networkrequest.model.SharePosterDataBean
import com.seldeno.app.networkrequest.model.ShortVidioBean
import com.seldeno.app.networkrequest.model.StudentBean
import com.seldeno.app.networkrequest.model.StudentCommentItemBean
import com.seldeno.app.networkrequest.model.TeacherInfoModel
import com.seldeno.app.networkrequest.model.TeamLearnBean
import com.seldeno.app.networkrequest.model.TotalMoneyModel
import com.seldeno.app.networkrequest.model.VideoPathBean
import com.seldeno.lib.bean.AlbumListBean
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. Each path starts with "/",
 * so it is resolved against the host of the base URL, and any path segment in the base URL is
 * dropped. Some maps are typed with String? values and others with String, so callers must match
 * the map type to each method.
 */
interface ApiService {

    /**
     * 作业列表
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/user_list")
    suspend fun getHomeWorkList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<HomeWorkItemBean>>

    /**
     * 作业详情 - 老师点评
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/detail")
    suspend fun getHomeWorkDetailInfo(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<HomeWorkBean>

    /**
     * 作业详情 我的作业
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/reply_detail")
    suspend fun getHomeWorkDetailByUser(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<HomeWorkDetailBean>

    /**
     * 提交作业
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/commit_reply")
    suspend fun uploadHomeWork(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 赞作业
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/zan_user_reply")
    suspend fun applyLikeHomeWork(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 评论过的学生列表
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/reply_comment_list")
    suspend fun getCommentList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<StudentCommentItemBean>>

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("/client/classroom/questionnaire/comment_user_reply")
    suspend fun applyComment(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 报名训练营
     */
    @FormUrlEncoded
    @POST("/client/training/free_apply")
    suspend fun applyTraining(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 我报名的训练营
     */
    @FormUrlEncoded
    @POST("/client/training/my_training")
    suspend fun getMyTraining(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<HomeTrainingBean.TrainingBean>>

    /**
     * 按完整地址获取音频路径
     */
    @FormUrlEncoded
    @POST
    fun getAudioPath(@Url requestUrl: String, @FieldMap params: MutableMap<String, String>): Call<VideoPathBean>

    /**
     * 上课通知
     */
    @FormUrlEncoded
    @POST("/client/classroom/task_list")
    suspend fun getProjectList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<ProjectBean>>

    /**
     * 我的班级
     */
    @FormUrlEncoded
    @POST("/client/classroom/my_class")
    suspend fun getClassRoomList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<ClassRoomBean>>

    /**
     * 我的问次
     */
    @FormUrlEncoded
    @POST("/client/question/question_list")
    suspend fun getQuestionList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<QuestionBean>>

    /**
     * 提问
     */
    @FormUrlEncoded
    @POST("/client/question/send_question")
    suspend fun applyQuestion(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 提问点赞
     */
    @FormUrlEncoded
    @POST("/client/question/add_zan")
    suspend fun applyQuestionLike(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 问题详情
     */
    @FormUrlEncoded
    @POST("/client/question/get_detail")
    suspend fun getQuestionDetail(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<QuestionDetailBean>

    /**
     * Calls the same upload-token endpoint as the suspend getAliOssToken, but wraps the result in
     * a Single so it can be chained in RxJava streams. Retrofit can only produce this return type
     * when an RxJava 2 call adapter factory has been added to its builder.
     */
    @FormUrlEncoded
    @POST("/client/upload/get_upload_token")
    fun getAliOssTokenByRx(@FieldMap mutableMap: MutableMap<String, String>): Single<BaseObjModel<AliOSSBean.AliOSS>>


    /**
     * 班级学生列表
     */
    @FormUrlEncoded
    @POST("/client/classroom/student_list")
    suspend fun getStudentList(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<StudentBean>>

    /**
     * 老师点评作业
     */
    @FormUrlEncoded
    @POST("/client/questionnaireUsers/teacher_comment_reply")
    suspend fun submitCommentByTeacher(@FieldMap params: MutableMap<String, String>): BaseResult

    /**
     * 训练营详情
     */
    @FormUrlEncoded
    @POST("/client/public/training/detail")
    suspend fun getTrainingDetail(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<DetailTrainingBean>

    /**
     * 用户退出登录
     */
    @FormUrlEncoded
    @POST("/client/user/logout/delete")
    suspend fun logOffUser(@FieldMap params: MutableMap<String, String>): BaseResult

    /**
     * 首页学校列表
     */
    @FormUrlEncoded
    @POST("/client/public/shop/list")
    suspend fun getHomeShopList(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<HomeSchoolBean>>

    /**
     * 首页学校选择
     */
    @FormUrlEncoded
    @POST("/client/index/shop/training_camp_list")
    suspend fun getTrainingShop(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<HomeTrainingBean.TrainingBean>>

    /**
     * 首页更多训练营列表
     */
    @FormUrlEncoded
    @POST("/client/component/training_camp_more")
    suspend fun getTrainingMore(@FieldMap mutableMap: MutableMap<String, String>): BaseListModel<MutableList<HomeTrainingBean.TrainingBean>>

    /**
     * 首页集训营列表（团队学习）
     */
    @FormUrlEncoded
    @POST("/client/component/team_buy")
    suspend fun getTeamLearnHomeList(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<TeamLearnBean>>

    /**
     * 首页更多团队学习
     */
    @FormUrlEncoded
    @POST("/client/component/team_buy_more")
    suspend fun getTeamLearnList(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<TeamLearnBean>>

    /**
     * 用户团队学习记录列表（我的团队学习）
     */
    @FormUrlEncoded
    @POST("/client/team_buy/my_team")
    suspend fun getTeamLearnByUser(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<TeamLearnBean>>

    /**
     * 首页考试
     */
    @FormUrlEncoded
    @POST("/client/component/exam")
    suspend fun getHomeExam(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<ExamModel>>

    /**
     * 首页更多考试
     */
    @FormUrlEncoded
    @POST("/client/component/exam_more")
    suspend fun getMoreExam(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<ExamModel>>

    /**
     * 获取分享链接
     */
    @FormUrlEncoded
    @POST("/client/public/share/info")
    suspend fun getShareLink(@FieldMap params: MutableMap<String, String>): BaseObjModel<ShareLinkBean>

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("/client/teacher/comment/list")
    suspend fun getTeacherCommentList(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<CommentModel>>

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/client/teacher/comment/delete")
    suspend fun deleteTeacherComment(@FieldMap params: MutableMap<String, String>): BaseResult

    /**
     * 评论提交接口
     */
    @FormUrlEncoded
    @POST("/client/comment/add_comment")
    suspend fun addTeacherComment(@FieldMap params: MutableMap<String, String>): BaseResult

    /**
     * 获取用户总收益
     */
    @FormUrlEncoded
    @POST("/client/account/total")
    suspend fun getUserTotalMoney(@FieldMap params: MutableMap<String, String>): BaseObjModel<TotalMoneyModel>

    /**
     * 邀请列表
     */
    @FormUrlEncoded
    @POST("/client/user/my_refer")
    suspend fun getInviteRecord(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<InviteRecordBean>>

    /**
     * 邀请海报列表
     */
    @FormUrlEncoded
    @POST("/client/poster/invite_poster_list")
    suspend fun getInviteGiftList(@FieldMap params: MutableMap<String, String>): BaseObjModel<InviteBean>

    /**
     * 代理列表
     */
    @FormUrlEncoded
    @POST("/client/proxy/sub/list")
    suspend fun getProxyList(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<InviteRecordBean>>

    /**
     * 代理收益
     */
    @FormUrlEncoded
    @POST("/client/proxy/income/info")
    suspend fun getProxyIncome(@FieldMap params: MutableMap<String, String>): BaseObjModel<ProxyIncomeBean>

    /**
     * 代理用户
     */
    @FormUrlEncoded
    @POST("/client/proxy/customer/list")
    suspend fun getProxyCustom(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<InviteRecordBean>>

    /**
     * 相册列表
     */
    @FormUrlEncoded
    @POST("/client/public/photos/list")
    suspend fun getAlbumData(@FieldMap mutableMap: MutableMap<String, String>): AlbumListBean

    /**
     * 相册详情
     */
    @FormUrlEncoded
    @POST("/client/public/photo_album/info")
    suspend fun getAlbumDetail(@FieldMap params: MutableMap<String, String>): BaseObjModel<AlbumDetailModel>

    /**
     * 相册人脸列表
     */
    @FormUrlEncoded
    @POST("/client/public/photos/info")
    suspend fun getAlbumFaceList(@FieldMap params: MutableMap<String, String>): BaseListModel<AlbumFaceModel>

    /**
     * 人脸相册列表
     */
    @FormUrlEncoded
    @POST("/client/public/photos/face_similar")
    suspend fun getFaceSameList(@FieldMap params: MutableMap<String, String>): BaseObjModel<AlbumResultModel>

    /**
     * 搜索人脸相册列表
     */
    @FormUrlEncoded
    @POST("/client/photos/custom_similar")
    suspend fun getAlbumFindList(@FieldMap params: MutableMap<String, String>): BaseObjModel<AlbumResultModel>

    /**
     * 人脸相册上传
     */
    @FormUrlEncoded
    @POST("/client/photos/upload")
    suspend fun uploadAlbum(@FieldMap mutableMap: MutableMap<String, String>): BaseResult

    /**
     * 获取阿里oss token
     */
    @FormUrlEncoded
    @POST("/client/upload/get_upload_token")
    suspend fun getAliOssToken(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<AliOSSBean.AliOSS>

    /**
     * 上传意见反馈
     */
    @POST("/client/public/feedback/add")
    suspend fun addFeedback(@Body requestBody: RequestBody): BaseResult

    /**
     * 上传意见反馈
     */
    @Multipart
    @POST("/client/public/feedback/add")
    suspend fun addFeedback(@PartMap params: Map<String, RequestBody>): BaseResult

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/client/feedback/list")
    suspend fun getFeedback(@FieldMap mutableMap: MutableMap<String, String?>): BaseListModel<MutableList<FeedbackListBean>>


    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("/client/feedback/detail")
    suspend fun getFeedbackDetail(@FieldMap mutableMap: MutableMap<String, String?>): BaseObjModel<FeedbackBean>

    /**
     * 获取课程信息
     */
    @FormUrlEncoded
    @POST("/client/public/classroom/class_info")
    suspend fun getClassRoomInfo(@FieldMap mutableMap: MutableMap<String, String>): BaseObjModel<ClassRoomBean>

    /**
     * 获取音频视频信息
     */
    @FormUrlEncoded
    @POST("/client/public/column/listen_view_detail")
    suspend fun getListenAudioDetail(@FieldMap params: MutableMap<String, String>): BaseObjModel<AudioColumnBean.AudioColumn>

    /**
     * 讲师签名查询
     */
    @FormUrlEncoded
    @POST("/client/teacher/info")
    suspend fun getTeacherInfo(@FieldMap params: MutableMap<String, String>): BaseObjModel<TeacherInfoModel>

    /**
     * 获取首页导师视图
     */
    @FormUrlEncoded
    @POST("/client/public/v1/course/teacher_point_list")
    suspend fun getMentorViewList(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<HomeMentorBean.MentorBean>>

    /**
     * 获取我收藏的导师视图
     */
    @FormUrlEncoded
    @POST("/client/user/point_collect")
    suspend fun getMyCollectMentorViewList(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<HomeMentorBean.MentorBean>>

    /**
     * 获取讲师短视频
     */
    @FormUrlEncoded
    @POST("/client/teacher/product/mini_video/list")
    suspend fun getTeacherShortVideo(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<ShortVidioBean.ShortVidio>>

    /**
     * 获取讲师课程海报
     */
    @FormUrlEncoded
    @POST("/client/public/poster/list")
    suspend fun getPosterData(@FieldMap params: MutableMap<String, String>): SharePosterDataBean

    /**
     * 获取讲师海报
     */
    @FormUrlEncoded
    @POST("/client/teacher/poster/list/shop_share_poster")
    suspend fun getTeacherPosterData(@FieldMap params: MutableMap<String, String>): SharePosterDataBean

    /**
     * 笔记详情
     */
    @FormUrlEncoded
    @POST("/client/public/config/get_detail")
    suspend fun getNoteDetail(@FieldMap params: MutableMap<String, String>): BaseObjModel<NoteModel>

    /**
     * 获取导师视图详情
     */
    @FormUrlEncoded
    @POST("/client/index/v1/shop/teacher_point_list")
    suspend fun getMentorViewByShopUuid(@FieldMap params: MutableMap<String, String>): BaseListModel<MutableList<HomeMentorBean.MentorBean>>

    /**
     * 获取线下课分类
     */
    @FormUrlEncoded
    @POST("/client/public/tms/type/list")
    suspend fun getOfflineLeftData(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<OfflineTabModel>>

    /**
     * 获取线下课列表
     */
    @FormUrlEncoded
    @POST("/client/public/offline/v2/list")
    suspend fun getOfflineList(@FieldMap params: MutableMap<String, String?>): BaseListModel<MutableList<OfflineListModel>>

    /**
     * 获取线下课程
     */
    @FormUrlEncoded
    @POST("/client/public/offline/list")
    suspend fun getOffLine(@FieldMap mutableMap: MutableMap<String, String?>): BaseListModel<MutableList<OfflineBean.OfflineCourseBean>>

}
