/*
 * Holds a response whose data field is a single DiscoverCard rather than a list. This DiscoverCard
 * is a separate type from the one nested in DiscoverCardBean, though the two share most fields. It
 * adds isFocus and descUrl, and it has no referCourseType or referLinkUrl. All values are strings,
 * and userisFocus and userisZan derive booleans from the two flag fields.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscoverCardDetail extends BaseModel implements Serializable {
    /**
     * Holds a single object, which is null when the response has no data property; setData stores
     * the reference as given.
     */
    private DiscoverCard data;

    public void setData(DiscoverCard data) {
        this.data = data;
    }

    public DiscoverCard getData() {
        return data;
    }

    /**
     * Needs an enclosing DiscoverCardDetail to exist, so outside this class it is created as
     * outer.new DiscoverCard().
     */
    public class DiscoverCard implements Serializable {

        private String uuid;
        private String isZan;
        /**
         * Read by userisFocus. getIsFocus still returns the raw text, so callers can tell an unset
         * value (null) from "0", which the boolean method maps to the same false.
         */
        private String isFocus;
        private String teacherName;
        private String teacherPhoto;
        private String teacherUuid;
        private String createTime;//创建时间
        private String clickCount;//点击数
        private String imgPath;//图片
        private String title;
        private String descUrl;
        private String referCourseName;
        private String referCourseUuid;
        /**
         * Counts stay as text, so parse them before comparing; as strings, "9" is greater than
         * "10".
         */
        private String courseBuyCount;//购买数
        private String zanCount;//赞数
        private String replyCount;//回复数

        /**
         * Applies the same test as userisZan, here to isFocus: the result is true only for text
         * that passes SystemUtils.isNotBlank and parses to 1. So "1" gives true and "0" gives
         * false, while non-integer text such as "true" throws NumberFormatException from
         * Integer.valueOf.
         */
        public boolean userisFocus() {
            return SystemUtils.isNotBlank(isFocus) && Integer.valueOf(isFocus) == 1;
        }

        /**
         * The && keeps Integer.valueOf from running on a value the blank check rejects, so an
         * unset isZan yields false rather than an exception.
         */
        public boolean userisZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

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

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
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

        public String getImgPath() {
            return imgPath;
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

        public String getZanCount() {
            return zanCount;
        }

        /**
         * Returns the text as received, or null when the property was absent; no default is
         * substituted, unlike getPlayState in HomeEverydayListen.
         */
        public String getReplyCount() {
            return replyCount;
        }

        public String getUuid() {
            return uuid;
        }
    }

}
