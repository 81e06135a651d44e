/*
 * Holds one homework's detail from JSON, where Gson fills each field from the key named in its
 * annotation, and lets it travel between Android components as a Parcelable. Seventeen fields are
 * strings and one is a nested TeacherInfo. The secondary constructor and writeToParcel must handle
 * the fields in the same order.
 */
package com.seldeno.app.networkrequest.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 作业详情
 * */
data class HomeWorkDetailBean (
    @SerializedName("classroomUserUuid")
    var classroomUserUuid: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("finishTime")
    var finishTime: String?,
    @SerializedName("isComment")
    var isComment: String?,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("teacherComment")
    var teacherComment: String?,
    @SerializedName("teacherName")
    var teacherName: String?,
    @SerializedName("teacherPhoto")
    var teacherPhoto: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("videoImgPath")
    var videoImgPath: String?,
    @SerializedName("videoName")
    var videoName: String?,
    @SerializedName("videoPath")
    var videoPath: String?,
    @SerializedName("zanCount")
    var zanCount: String?,
    @SerializedName("isZan")
    var isZan: String?,
    @SerializedName("isTeacher")
    var isTeacher: String?,
    @SerializedName("teacherInfo")
    var teacherInfo: TeacherInfo?,
    @SerializedName("pictures")
    var pictures: String?,
):Parcelable{
    /**
     * Reads the values back in the order writeToParcel wrote them. A parcel has no field names, so
     * swapping two reads would silently put each value in the other field. TeacherInfo's class
     * loader lets the nested object be rebuilt.
     */
    constructor(parcel: Parcel) : this(

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TeacherInfo::class.java.classLoader)
       ,
        parcel.readString()
       )

    /**
     * Writes the sixteen strings, then teacherInfo, then pictures. A field added here must be read
     * at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classroomUserUuid)
        parcel.writeString(content)
        parcel.writeString(finishTime)
        parcel.writeString(isComment)
        parcel.writeString(nickName)
        parcel.writeString(photo)
        parcel.writeString(teacherComment)
        parcel.writeString(teacherName)
        parcel.writeString(teacherPhoto)
        parcel.writeString(title)
        parcel.writeString(videoImgPath)
        parcel.writeString(videoName)
        parcel.writeString(videoPath)
        parcel.writeString(zanCount)
        parcel.writeString(isZan)
        parcel.writeString(isTeacher)
        // With a null teacherInfo, writeParcelable stores a null marker, so readParcelable gives
        // back null.
        parcel.writeParcelable(teacherInfo, flags)
        parcel.writeString(pictures)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<HomeWorkDetailBean> {
        override fun createFromParcel(parcel: Parcel): HomeWorkDetailBean {
            return HomeWorkDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeWorkDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
