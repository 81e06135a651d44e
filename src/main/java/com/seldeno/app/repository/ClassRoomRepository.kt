/*
 * Wraps the classroom, homework, question, album and upload-credential endpoints of ApiService as
 * suspend functions. Each method copies its arguments into a fresh String-to-String map, usually
 * with the caller's token, and converts numbers and flags to text. It then hands the map to one
 * ApiService method inside safeApiCall on Dispatchers.IO, so callers receive a ResultWrapper
 * instead of a raw response. The class keeps no state between calls, so methods can be called in
 * any order, but RetrofitClient.instance must already be set before any of them runs.
 */
package com.seldeno.app.repository

import android.util.Log
import com.google.gson.Gson
import com.seldeno.app.networkrequest.ApiService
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
import com.seldeno.lib.bean.AlbumListBean
import com.seldeno.lib.net.RetrofitClient
import com.seldeno.lib.net.safeApiCall
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.lib.net.result.ResultWrapper
import com.seldeno.livelib.model.base.BaseListModel
import com.seldeno.livelib.model.base.BaseObjModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Stateless and built through an empty injectable constructor, so every instance behaves the same
 * and injection can supply any of them.
 */
class ClassRoomRepository @Inject constructor() {
    /**
     * Pages default to pageNo 1 and pageSize 10; both are sent as decimal strings, so pageNo 3
     * becomes "3".
     */
    suspend fun getClassRoom(
        token: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<MutableList<ClassRoomBean>>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()

        // Dispatchers.IO keeps the blocking network call off the caller's thread, and safeApiCall
        // turns the outcome into the returned ResultWrapper.
        return safeApiCall(Dispatchers.IO) {
            // A new ApiService proxy is created from the shared Retrofit instance on every call;
            // the !! means RetrofitClient.instance must be non-null by the time this block runs.
            RetrofitClient.instance!!.create(ApiService::class.java).getClassRoomList(params)
        }

    }

    /**
     * Fetches a single classroom by productUuid, with no paging keys.
     */
    suspend fun getClassRoomInfo(
        token: String,
        productUuid: String
    ): ResultWrapper<BaseObjModel<ClassRoomBean>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getClassRoomInfo(params)
        }

    }


    /**
     * The same paging defaults as getClassRoom apply, narrowed to one classroom product by
     * productUuid.
     */
    suspend fun getStudentList(
        token: String,
        productUuid: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<StudentBean>>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        params["productUuid"] = productUuid
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getStudentList(params)
        }

    }

    /**
     * Pages through the projects of one product, with pageNo and pageSize sent as text exactly as
     * in getStudentList.
     */
    suspend fun getProjectList(
        token: String,
        productUuid: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<BaseListModel<List<ProjectBean>>> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        params["productUuid"] = productUuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getProjectList(params)
        }

    }
    /**
     * Despite its name, the productUuid argument is sent as the album identifier.
     */
    suspend fun getAlbumList(
        token: String,
        productUuid: String,
        pageNo: Int = 1,
        pageSize: Int = 10
    ): ResultWrapper<AlbumListBean> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        // The request key is albumUuid, so callers must pass an album's UUID here even though the
        // parameter is called productUuid.
        params["albumUuid"] = productUuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAlbumData(params)
        }

    }

    /**
     * photos is forwarded as one string, so any encoding of several photos must be done by the
     * caller before this call.
     */
    suspend fun uploadAlbum(
        token: String,
        albumUuid: String,
        photos: String,
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["albumUuid"] = albumUuid
        params["photos"] = photos
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).uploadAlbum(params)
        }

    }

    /**
     * The optional training UUID and parent product type default to empty strings; both keys are
     * still put in the map and sent.
     */
    suspend fun getHomeWorkDetailInfo(
        token: String,
        productUuid: String,
        roomUuid: String,  // 课堂的UUID
        trainingUuid: String = "",  // 集训UUID
        parentProductType: String = ""  // 上级产品类型
    ): ResultWrapper<BaseObjModel<HomeWorkBean>> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUuid"] = roomUuid
        // trainingUuid travels under the key parentProductUuid, the same mapping used by
        // getHomeWorkList, upLoadHomeWork and getHomeWorkDetailByUser.
        params["parentProductUuid"] = trainingUuid
        params["parentProductType"] = parentProductType

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getHomeWorkDetailInfo(params)
        }

    }

    /**
     * pageNo has no default here, unlike the other paged methods, so every caller must choose the
     * page.
     */
    suspend fun getHomeWorkList(
        token: String,
        productUuid: String,
        roomUuid: String,  // 课堂的UUID
        isFinish: Boolean = true,  //是否已提交
        pageNo: Int,
        pageSize: Int = 10,
        trainingUuid: String = "",  // 集训UUID
        parentProductType: String = ""  // 上级产品类型
    ): ResultWrapper<BaseListModel<List<HomeWorkItemBean>>> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUuid"] = roomUuid
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        // The Boolean is sent as a digit: true gives "1" and false gives "0".
        params["isFinish"] = if (isFinish) "1" else "0"
        params["parentProductUuid"] = trainingUuid
        params["parentProductType"] = parentProductType


        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getHomeWorkList(params)
        }

    }

    /**
     * Requests upload credentials with a fixed suffix of "mp4" and fixed operateType and fileType
     * values, so the caller only chooses the token and product.
     */
    suspend fun getAliOssToken(
        token: String,
        productUuid: String
    ): ResultWrapper<BaseObjModel<AliOSSBean.AliOSS>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid
        params["suffix"] = "mp4"
        params["operateType"] = "6"
        params["fileType"] = "1"
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAliOssToken(params)
        }

    }

    /**
     * Hits the same getAliOssToken endpoint as getAliOssToken, but with suffix "jpg" and
     * caller-chosen operateType and fileType, each sent as its decimal text.
     */
    suspend fun getAliOssToken2(
        token: String,
        productUuid: String,
        operateType:Int,
        fileType: Int
    ): ResultWrapper<BaseObjModel<AliOSSBean.AliOSS>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid
        params["suffix"] = "jpg"
        params["operateType"] = operateType.toString()
        params["fileType"] = fileType.toString()
        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAliOssToken(params)
        }

    }

    /**
     * Submits homework; videoPath, videoName and pictures are forwarded as given, and pictures
     * defaults to an empty string that is still sent.
     */
    suspend fun upLoadHomeWork(
        token: String,
        content: String,
        videoPath: String,
        productUuid: String,
        videoName: String,
        trainingUuid: String = "",  // 集训UUID
        parentProductType: String = "",  // 上级产品类型
        pictures: String = ""
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid
        params["content"] = content
        params["videoPath"] = videoPath
        params["videoName"] = videoName
        params["parentProductUuid"] = trainingUuid
        params["parentProductType"] = parentProductType
        params["pictures"] = pictures

        // params - "token" builds a new map without the token, so the log omits it while the
        // request below still carries it.
        Log.e("作业提交上传参数", Gson().toJson(params - "token"))

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).uploadHomeWork(params)
        }

    }

    /**
     * Looks up one student's homework by classroomUserUuid rather than by classroom, with the same
     * optional parent-product keys as the other homework calls.
     */
    suspend fun getHomeWorkDetailByUser(
        token: String,
        productUuid: String,
        classroomUserUuid: String,  // 学员课堂中间表唯一识别码
        trainingUuid: String = "",  // 集训UUID
        parentProductType: String = ""  // 上级产品类型
    ): ResultWrapper<BaseObjModel<HomeWorkDetailBean>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUserUuid"] = classroomUserUuid
        params["parentProductUuid"] = trainingUuid
        params["parentProductType"] = parentProductType


        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getHomeWorkDetailByUser(params)
        }

    }

    /**
     * Sends a like for the homework identified by productUuid and classroomUserUuid; the result is
     * only a BaseResult with no data body.
     */
    suspend fun applyLike(
        token: String,
        productUuid: String,  // 课堂产品的UUID
        classroomUserUuid: String
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUserUuid"] = classroomUserUuid


        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).applyLikeHomeWork(params)
        }

    }

    /**
     * Unlike applyComment, the product UUID goes under the key "uuid" and the text under
     * "teacherComment", and it calls submitCommentByTeacher.
     */
    suspend fun applyTeacherComment(
        token: String,
        productUuid: String,  // 课堂产品的UUID
        classroomUserUuid: String,
        content: String
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["uuid"] = productUuid
        params["classroomUserUuid"] = classroomUserUuid
        params["teacherComment"] = content

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).submitCommentByTeacher(params)
        }

    }

    /**
     * Posts a comment with the key names productUuid and content, in contrast to
     * applyTeacherComment.
     */
    suspend fun applyComment(
        token: String,
        productUuid: String,  // 课堂产品的UUID
        classroomUserUuid: String,
        content: String
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()

        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUserUuid"] = classroomUserUuid
        params["content"] = content

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).applyComment(params)
        }

    }

    /**
     * Fetches the comments for one student's classroom entry, keyed by productUuid and
     * classroomUserUuid, without paging parameters.
     */
    suspend fun getCommentList(
        token: String,
        productUuid: String,  // 课堂产品的UUID
        classroomUserUuid: String
    ): ResultWrapper<BaseListModel<List<StudentCommentItemBean>>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["productUuid"] = productUuid
        params["classroomUserUuid"] = classroomUserUuid


        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getCommentList(params)
        }

    }

    suspend fun getQuestionList(
        token: String,
        questionUuid: String,
    ): ResultWrapper<BaseListModel<List<QuestionBean>>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["questionUuid"] = questionUuid
        // Only questionUuid reaches the log, because subtracting "token" yields a copy without
        // that key; the map sent below is unchanged.
        Log.e("上传参数", Gson().toJson(params - "token"))


        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getQuestionList(params)
        }

    }

    /**
     * isAnonymous is passed through as the caller's string, with no conversion or checking here.
     */
    suspend fun applyQuestion(
        token: String,
        questionUuid: String,
        content: String,
        isAnonymous: String
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["questionUuid"] = questionUuid
        params["content"] = content
        params["isAnonymous"] = isAnonymous

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).applyQuestion(params)
        }

    }

    /**
     * The first parameter is msgUuid and the second is token, the reverse of most methods here, so
     * positional callers must keep that order.
     */
    suspend fun applyQuestionLike(
        msgUuid: String,
        token: String,
    ): ResultWrapper<BaseResult> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["msgUuid"] = msgUuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).applyQuestionLike(params)
        }

    }

    /**
     * Fetches one question's detail by questionUuid, unlike getQuestionList, which returns a list
     * for the same key.
     */
    suspend fun getQuestionDetail(
        token: String,
        questionUuid: String,
    ): ResultWrapper<BaseObjModel<QuestionDetailBean>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["questionUuid"] = questionUuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getQuestionDetail(params)
        }

    }
    /**
     * token defaults to an empty string, and the "token" key is sent either way.
     */
    suspend fun getAlbumDetail(
        uuid: String,
        token: String = "",
    ): ResultWrapper<BaseObjModel<AlbumDetailModel>> {
        val params = mutableMapOf<String, String>()
        params["token"] = token
        params["uuid"] = uuid

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAlbumDetail(params)
        }

    }

    /**
     * imagePath is sent under the key imgPath; marker defaults to an empty string and is always
     * included.
     */
    suspend fun getFindAlbum(
        token: String,
        albumUuid: String,
        imagePath: String,
        groupUuid: String,
        marker:String=""
    ): ResultWrapper<BaseObjModel<AlbumResultModel>> {
        val params = mutableMapOf<String, String>()
        params["albumUuid"] = albumUuid
        // The key is imgPath, not imagePath, so the argument name and the request key differ.
        params["imgPath"] = imagePath
        params["token"] = token
        params["groupUuid"] = groupUuid
        params["marker"] = marker

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAlbumFindList(params)
        }

    }

    /**
     * imageUuid is sent as photoUuid; the result wraps AlbumFaceModel directly in BaseListModel
     * rather than a List of it.
     */
    suspend fun getFaceList(
        token:String="",
        albumUuid:String,
        imageUuid:String,

    ): ResultWrapper<BaseListModel<AlbumFaceModel>> {
        val params = mutableMapOf<String, String>()
        params["albumUuid"] = albumUuid
        params["photoUuid"] = imageUuid
        params["token"] = token

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getAlbumFaceList(params)
        }

    }

    /**
     * Unlike getFindAlbum, marker has no default here, so callers must always supply it, along
     * with faceUuid and groupUuid.
     */
    suspend fun getFaceSameList(
        token:String="",
        albumUuid:String,
        imageUuid:String,
        faceUuid:String,
        groupUuid:String,
        marker:String

    ): ResultWrapper<BaseObjModel<AlbumResultModel>> {
        val params = mutableMapOf<String, String>()
        params["albumUuid"] = albumUuid
        // As in getFaceList, the imageUuid argument is sent under photoUuid.
        params["photoUuid"] = imageUuid
        params["token"] = token
        params["groupUuid"] = groupUuid
        params["faceUuid"] = faceUuid
        params["marker"] =marker

        return safeApiCall(Dispatchers.IO) {
            RetrofitClient.instance!!.create(ApiService::class.java).getFaceSameList(params)
        }

    }


}
