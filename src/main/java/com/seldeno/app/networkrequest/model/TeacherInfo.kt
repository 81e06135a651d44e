/*
 * Holds photo and labelName, which Gson fills from JSON, and implements Parcelable so it can pass
 * through an Android Parcel.
 */
package com.seldeno.app.networkrequest.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeacherInfo(
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("labelName")
    var labelName: String?):Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them, and swapping either side mixes
     * up photo and labelName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photo)
        parcel.writeString(labelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeacherInfo> {
        override fun createFromParcel(parcel: Parcel): TeacherInfo {
            return TeacherInfo(parcel)
        }

        override fun newArray(size: Int): Array<TeacherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
