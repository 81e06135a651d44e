/*
 * Holds a single comment record under data, read from JSON with unknown keys skipped. Unlike the
 * list-style comment entries in CommentBean, every field here is a String, counts and flags
 * included. Only isZan interprets one of these fields.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentInfoBean extends BaseModel implements Serializable {

    private CommentInfo data;

    public void setData(CommentInfo data) {
        this.data = data;
    }

    public CommentInfo getData() {
        return data;
    }

    /**
     * Non-static inner class tied to an enclosing CommentInfoBean. zanCount and replyCount are
     * returned as received, so a null stays null.
     */
    public class CommentInfo implements Serializable {
        private String userPhoto;
        private String userName;
        private String commentUuid;
        private String content;
        private String zanCount;
        private String replyCount;
        private String isZan;
        /**
         * isFocus is stored and returned as text with no boolean helper, unlike isZan.
         */
        private String isFocus;
        private String createTime;

        /**
         * Parses the text flag on each call. "1" gives true, while "0" or a value rejected by
         * SystemUtils.isNotBlank gives false; a non-numeric value makes Integer.valueOf throw
         * NumberFormatException.
         */
        public boolean isZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCommentUuid(String commentUuid) {
            this.commentUuid = commentUuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setZanCount(String zanCount) {
            this.zanCount = zanCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public void setIsZan(String isZan) {
            this.isZan = isZan;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCommentUuid() {
            return commentUuid;
        }

        public String getContent() {
            return content;
        }

        public String getZanCount() {
            return zanCount;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getIsZan() {
            return isZan;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
