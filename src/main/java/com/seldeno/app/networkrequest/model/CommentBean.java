/*
 * Carries one page of comments from a JSON response, together with paging values and a
 * commentContent string; unknown JSON keys are skipped. Paging values stay as strings. Each
 * Comment keeps its like and focus values as nullable Integers, and its getters replace null with
 * 0, so callers never unbox a null through them.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentBean extends BaseModel implements Serializable {

    /**
     * totalPage, page, total and rows are kept as text, and nothing here parses them or relates
     * them to each other. A caller checking whether more pages remain must convert page and
     * totalPage first, for example "2" and "5".
     */
    private String totalPage;
    private String page;
    private String total;
    private String rows;
    private String commentContent;
    private List<Comment> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getRows() {
        return rows;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public List<Comment> getDataList() {
        return dataList;
    }

    public void setDataList(List<Comment> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static inner class, so each Comment is bound to an enclosing CommentBean instance.
     */
    public class Comment implements Serializable {
        private String commentUuid;
        private String content;
        private String replyCount;
        private String userPhoto;
        private String userName;
        private String createTime;
        /**
         * Integer rather than int, so an absent value stays null; the getters below map that null
         * to 0.
         */
        private Integer zanCount;
        private Integer isZan;
        private Integer isFocus;

        /**
         * Checks for null before unboxing, so a missing isZan gives false rather than a
         * NullPointerException. Only exactly 1 counts as true, so 2 gives false.
         */
        public boolean userisZan() {
            return isZan != null && isZan == 1;
        }

        public void setCommentUuid(String commentUuid) {
            this.commentUuid = commentUuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getReplyCount() {
            return replyCount;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns 0 instead of null, which also hides the difference between a count of 0 and no
         * count at all. After setZanCount(null) this returns 0 again.
         */
        public Integer getZanCount() {
            return zanCount == null ? Integer.valueOf(0) : zanCount;
        }

        public void setZanCount(Integer zanCount) {
            this.zanCount = zanCount;
        }

        /**
         * Uses the same null-to-0 rule, so userisZan() and getIsZan() == 1 agree for every stored
         * value, including null.
         */
        public Integer getIsZan() {
            return isZan == null ? Integer.valueOf(0) : isZan;
        }

        public void setIsZan(Integer isZan) {
            this.isZan = isZan;
        }

        public Integer getIsFocus() {
            return isFocus == null ? Integer.valueOf(0) : isFocus;
        }

        public void setIsFocus(Integer isFocus) {
            this.isFocus = isFocus;
        }
    }
}
