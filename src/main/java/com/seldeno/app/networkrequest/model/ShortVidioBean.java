/*
 * Carries a short-video list response in two separate lists, data and dataList, which share the
 * ShortVidio element type but are set and read independently. ShortVidio holds mostly string
 * fields. The getters for zanCount, commentCount, isFocus and isZan replace a blank value with
 * "0", and getDuration replaces null with 0, while the rest return what was stored. userisZan
 * turns isZan into a boolean. Fields are declared both before and after the methods, which Java
 * allows.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson skips unknown properties instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShortVidioBean extends BaseModel implements Serializable {
    /**
     * Independent of dataList: setting one list leaves the other unchanged, and either can be null
     * when only the other was set.
     */
    private List<ShortVidio> data;

    public void setData(List<ShortVidio> data) {
        this.data = data;
    }

    public List<ShortVidio> getData() {
        return data;
    }

    private List<ShortVidio> dataList;

    public List<ShortVidio> getDataList() {
        return dataList;
    }

    public void setDataList(List<ShortVidio> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested class, so Jackson can construct it and serializing a ShortVidio does not
     * write the enclosing ShortVidioBean.
     */
    public static class ShortVidio implements Serializable {
        private String uuid;
        private String title;
        private String createTime;
        /**
         * getClickCount returns this as stored, null when absent, whereas zanCount and
         * commentCount read as "0" when blank.
         */
        private String clickCount;
        private String zanCount;
        private String replyCount;
        private String commentCount;
        private String backImagePath;
        private String teacherName;
        private String teacherPhoto;
        private String teacherUuid;
        private String referCourseUuid;
        private String referCourseName;
        private String referCourseType;
        private String referCourseImg;
        /**
         * A String like the other counts, returned as stored with no "0" default.
         */
        private String courseBuyCount;
        private String isFocus;//1已关注
        private String isZan;//1已赞
        /**
         * Primitive ints read 0 when the response omits them, so an integer width/height ratio
         * throws ArithmeticException for a 0 height.
         */
        private int videoWidth;//视频宽
        private int videoHeight;//视频高

        /**
         * A blank isZan gives false; otherwise it is parsed, so "1" gives true, "0" gives false,
         * and a non-numeric value throws NumberFormatException. getIsZan reports the blank case as
         * "0", which agrees with this false.
         */
        public boolean userisZan() {
            if (SystemUtils.isNotBlank(isZan)) {
                return Integer.valueOf(isZan) == 1;
            }
            return false;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }

        public void setIsZan(String isZan) {
            this.isZan = isZan;
        }

        /**
         * Blank or null reads as "0", so callers comparing to "1" need no null check.
         */
        public String getIsZan() {
            if (SystemUtils.isBlank(isZan))
                return "0";
            return isZan;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherPhoto(String teacherPhoto) {
            this.teacherPhoto = teacherPhoto;
        }

        public void setTeacherUuid(String teacherUuid) {
            this.teacherUuid = teacherUuid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setBackImagePath(String backImagePath) {
            this.backImagePath = backImagePath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setReferCourseName(String referCourseName) {
            this.referCourseName = referCourseName;
        }

        public void setReferCourseUuid(String referCourseUuid) {
            this.referCourseUuid = referCourseUuid;
        }

        public void setCourseBuyCount(String courseBuyCount) {
            this.courseBuyCount = courseBuyCount;
        }

        public void setZanCount(String zanCount) {
            this.zanCount = zanCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getTeacherUuid() {
            return teacherUuid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getBackImagePath() {
            return backImagePath;
        }

        public String getTitle() {
            return title;
        }

        public String getReferCourseName() {
            return referCourseName;
        }

        public String getReferCourseUuid() {
            return referCourseUuid;
        }

        public String getCourseBuyCount() {
            return courseBuyCount;
        }

        /**
         * Returns "0" for blank, so the count can be displayed without a null check; replyCount
         * has no such default.
         */
        public String getZanCount() {
            if (SystemUtils.isBlank(zanCount))
                return "0";
            return zanCount;
        }


        public String getReplyCount() {
            return replyCount;
        }

        public String getUuid() {
            return uuid;
        }


        public String getCourseUuid() {
            return courseUuid;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }


        /**
         * Duration is a nullable Integer; null reads as 0, so unboxing at the caller does not
         * throw.
         */
        public Integer getDuration() {
            if (duration == null)
                return 0;
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Same blank-to-"0" rule as getZanCount.
         */
        public String getCommentCount() {
            if (SystemUtils.isBlank(commentCount))
                return "0";
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Blank reads as "0", unlike ShopInfo's getIsFocus, which returns the raw value.
         */
        public String getIsFocus() {
            if (SystemUtils.isBlank(isFocus))
                return "0";
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }


        /**
         * These fields are declared after the methods that use them, which Java allows. courseUuid
         * and courseType are separate from referCourseUuid and referCourseType, and each pair has
         * its own accessors.
         */
        private String courseUuid;
        private String courseType;
        private Integer duration;
        private String videoPath;

        public String getReferCourseType() {
            return referCourseType;
        }

        public void setReferCourseType(String referCourseType) {
            this.referCourseType = referCourseType;
        }

        public String getReferCourseImg() {
            return referCourseImg;
        }

        public void setReferCourseImg(String referCourseImg) {
            this.referCourseImg = referCourseImg;
        }

        public String getReferLinkUrl() {
            return referLinkUrl;
        }

        public void setReferLinkUrl(String referLinkUrl) {
            this.referLinkUrl = referLinkUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Declared below their accessors; both return null when absent, with no default.
         */
        private String referLinkUrl;
        private String introduce;


    }
}
