/*
 * Describes one audio item for playback so it can be passed between Android components as a
 * Parcelable. It carries product, course and column identifiers, the parent product, the play
 * position, an optional duration, a thumbnail and the audio source path. The only constructor
 * reads a Parcel, and CREATOR calls it to rebuild instances that writeToParcel flattened. The two
 * methods must handle the same fields in the same order. The duration goes through a presence byte
 * so a null value survives the round trip.
 */
package com.seldeno.app.localmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldeno.app.utils.SystemUtils;

public class AudioPlayModel implements Parcelable {
    private String productType;
    private String productUuid;
    private String productName;
    private String courseType;
    private String courseUuid;
    private String columnUuid;
    /**
     * Travels as a plain int, so it cannot be null and defaults to 0.
     */
    private int currentPosition;
    /**
     * Boxed so "unknown" can be null, which is why the parcel writes a flag byte before it.
     */
    private Long duration;
    private String parentProductUuid;
    private String parentProductType;
    private String thumb; //缩略图
    private String sourcePath; //音频路径
    /**
     * Reads must follow writeToParcel's order exactly; adding or moving a field on only one side
     * shifts every later read onto the wrong value.
     */
    protected AudioPlayModel(Parcel in) {
        productType = in.readString();
        productUuid = in.readString();
        productName = in.readString();
        courseType = in.readString();
        courseUuid = in.readString();
        columnUuid = in.readString();
        currentPosition = in.readInt();
        // A flag of 0 means null; otherwise the next long is the value, so a written flag 1
        // followed by 180000 gives a duration of 180000.
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readLong();
        }
        parentProductUuid = in.readString();
        parentProductType = in.readString();
        thumb = in.readString();
        sourcePath = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the type and to allocate
     * typed arrays.
     */
    public static final Creator<AudioPlayModel> CREATOR = new Creator<AudioPlayModel>() {
        @Override
        public AudioPlayModel createFromParcel(Parcel in) {
            return new AudioPlayModel(in);
        }

        @Override
        public AudioPlayModel[] newArray(int size) {
            return new AudioPlayModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productType);
        parcel.writeString(productUuid);
        parcel.writeString(productName);
        parcel.writeString(courseType);
        parcel.writeString(courseUuid);
        parcel.writeString(columnUuid);
        parcel.writeInt(currentPosition);
        // The flag byte is written before the value so the constructor's check at the same
        // position can restore null.
        if (duration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(duration);
        }
        parcel.writeString(parentProductUuid);
        parcel.writeString(parentProductType);
        parcel.writeString(thumb);
        parcel.writeString(sourcePath);
    }
    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
    
    public String getThumb() {
        // Null or blank thumbnails come back as "", so callers can use the value without a null
        // check; the field itself may still hold null and be parcelled as null.
        if (SystemUtils.isBlank(thumb)){
            return "";
        }
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public String getColumnUuid() {
        return columnUuid;
    }

    public void setColumnUuid(String columnUuid) {
        this.columnUuid = columnUuid;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * May return null when no duration was set or parcelled.
     */
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getParentProductUuid() {
        return parentProductUuid;
    }

    public void setParentProductUuid(String parentProductUuid) {
        this.parentProductUuid = parentProductUuid;
    }

    public String getParentProductType() {
        return parentProductType;
    }

    public void setParentProductType(String parentProductType) {
        this.parentProductType = parentProductType;
    }
}
