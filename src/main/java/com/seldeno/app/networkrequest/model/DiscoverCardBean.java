/*
 * Holds a response whose data field is a list of DiscoverCard entries, each a flat set of string
 * fields plus one derived flag. Jackson fills the objects through the setters and, because of the
 * class annotation, drops JSON properties that have no matching member instead of failing. Every
 * value, counts and flags included, is kept as text, so a caller that needs a number must parse
 * it. userisZan is the one member that parses for itself.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscoverCardBean extends BaseModel implements Serializable {
    /**
     * Null until setData runs or when the response has no data property; the list is stored and
     * returned by reference, so changes made through getData are seen by every holder of this
     * object.
     */
    private List<DiscoverCard> data;

    public void setData(List<DiscoverCard> data) {
        this.data = data;
    }

    public List<DiscoverCard> getData() {
        return data;
    }

    /**
     * Non-static inner class: each card carries a hidden reference to an enclosing
     * DiscoverCardBean, so code outside must create one as outer.new DiscoverCard(), and
     * serializing a card also writes that enclosing object.
     */
    public class DiscoverCard implements Serializable {

        private String uuid;
        private String isZan;
        private String teacherName;
        private String teacherPhoto;
        private String teacherUuid;
        private String createTime;//创建时间
        /**
         * Like the other count fields, this is a string, so compare values only after parsing
         * them; as text, "9" sorts after "10".
         */
        private String clickCount;//点击数
        private String imgPath;//图片
        private String title;
        private String referCourseName;
        private String referCourseUuid;
        private String courseBuyCount;//购买数
        private String zanCount;//赞数
        private String replyCount;//回复数
        /**
         * These last two fields exist only on this card type; the DiscoverCard nested in
         * DiscoverCardDetail has isFocus and descUrl instead.
         */
        private String referCourseType;
        private String referLinkUrl;


        /**
         * Returns true only when isZan passes SystemUtils.isNotBlank and parses to the integer 1,
         * so "1" or "01" give true and "0" or "2" give false. The && means a value the blank check
         * rejects is never parsed. Text that passes the check but is not a plain integer, such as
         * "1.0", makes Integer.valueOf throw NumberFormatException.
         */
        public boolean userisZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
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

        public String getReplyCount() {
            return replyCount;
        }

        public String getUuid() {
            return uuid;
        }

        public String getReferCourseType() {
            return referCourseType;
        }

        public void setReferCourseType(String referCourseType) {
            this.referCourseType = referCourseType;
        }

        public String getReferLinkUrl() {
            return referLinkUrl;
        }

        public void setReferLinkUrl(String referLinkUrl) {
            this.referLinkUrl = referLinkUrl;
        }

    }

}
