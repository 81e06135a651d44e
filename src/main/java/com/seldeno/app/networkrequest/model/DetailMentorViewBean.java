/*
 * Envelope for one viewpoint article: BaseModel's code and message, plus a data object holding the
 * article's text, cover image, author name, type and share image. Every field is a string.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Detail of one viewpoint (mentor view) article.
 */
public class DetailMentorViewBean extends BaseModel implements Serializable {
    /**
     * Null when the response has no data, so read the code first.
     */
    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    /**
     * Time and type are kept as text too, so callers parse createTime to a long and compare
     * pointType as a string.
     */
    public static class DetailBean implements Serializable {
        private String title;
        private String introduce;
        private String description;
        private String descUrl;
        private String imgPath1;
        /** Epoch milliseconds as text. */
        private String createTime;
        private String teacherName;
        /** "1" marks a picture-text viewpoint. */
        private String pointType;
        /**
         * The image used for sharing, kept separate from the cover in imgPath1.
         */
        private String shareImgPath;

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getDescription() {
            return description;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getImgPath1() {
            return imgPath1;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getPointType() {
            return pointType;
        }

        public String getShareImgPath() {
            return shareImgPath;
        }
    }
}
