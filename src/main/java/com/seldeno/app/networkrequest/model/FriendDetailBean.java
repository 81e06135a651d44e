/*
 * Holds a response whose data field is one DynamicState object. This DynamicState is its own type,
 * separate from DynamicStateBean.DynamicState, with the same string fields plus isFocus. Two
 * methods turn the flag strings isFocus and isZan into booleans by parsing them as integers;
 * everything else is plain storage.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FriendDetailBean extends BaseModel implements Serializable {
    /**
     * Holds a single object, not a list; it is null until set or when the response lacks a data
     * property.
     */
    private DynamicState data;

    public void setData(DynamicState data) {
        this.data = data;
    }

    public DynamicState getData() {
        return data;
    }

    /**
     * Non-static, so each instance is tied to an enclosing FriendDetailBean and is created from
     * outside as outer.new DynamicState().
     */
    public class DynamicState implements Serializable {

        private String uuid;
        private String isZan;
        private String isFocus;
        private String teacherName;
        private String teacherPhoto;
        private String teacherUuid;
        private String createTime;//创建时间
        private String clickCount;//点击数
        private String photos;//图片
        private String title;//标题
        private String zanCount;//赞数
        private String replyCount;//回复数

        /**
         * Returns true only when isFocus passes SystemUtils.isNotBlank and Integer.valueOf gives
         * 1, so "1" gives true and "0" or "2" give false. A non-integer such as "yes" throws
         * NumberFormatException rather than returning false.
         */
        public boolean userisFocus() {
            return SystemUtils.isNotBlank(isFocus) && Integer.valueOf(isFocus) == 1;
        }

        /**
         * Works like userisFocus but on isZan; the && guard means an isZan the blank check rejects
         * returns false without being parsed.
         */
        public boolean userisZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
        }


        /**
         * Returns the raw text, so a caller can still tell an unset flag (null) from an explicit
         * "0", which userisFocus maps to the same false.
         */
        public String getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public void setIsZan(String isZan) {
            this.isZan = isZan;
        }

        public String getIsZan() {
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

        public void setTitle(String title) {
            this.title = title;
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

        public void setPhotos(String photos) {
            this.photos = photos;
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

        public String getTitle() {
            return title;
        }

        public String getZanCount() {
            return zanCount;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getUuid() {
            return uuid;
        }

        public String getPhotos() {
            return photos;
        }
    }

}
