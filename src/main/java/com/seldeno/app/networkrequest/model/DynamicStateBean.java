/*
 * Holds a response whose data field is a list of DynamicState entries. Each entry keeps its values
 * as strings and derives one boolean, userisZan, from the isZan flag. The annotation lets Jackson
 * drop JSON properties the class does not declare.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicStateBean extends BaseModel implements Serializable {
    /**
     * Stored and returned by reference; null if the response had no data property.
     */
    private List<DynamicState> data;

    public void setData(List<DynamicState> data) {
        this.data = data;
    }

    public List<DynamicState> getData() {
        return data;
    }

    /**
     * Shares its simple name with FriendDetailBean.DynamicState, which is a distinct class that
     * adds isFocus; the two are not interchangeable.
     */
    public class DynamicState implements Serializable {

        private String uuid;
        private String isZan;
        private String teacherName;
        private String teacherPhoto;
        private String teacherUuid;
        private String createTime;//创建时间
        private String clickCount;//点击数
        /**
         * A single string, not a list; any splitting into parts is left to callers.
         */
        private String photos;//图片
        private String title;//标题
        private String zanCount;//赞数
        private String replyCount;//回复数

        /**
         * Returns true only for isZan text that passes the blank check and parses to 1, such as
         * "1" or "01"; non-numeric text throws NumberFormatException.
         */
        public boolean userisZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
        }

        /**
         * userisZan reads the field on every call instead of caching, so a change made here shows
         * up in its next result.
         */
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
