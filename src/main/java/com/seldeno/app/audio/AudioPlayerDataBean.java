/*
 * Response model built on BaseModel. Its data field holds the details for one audio item: play
 * URL, cover image path, course and column titles, duration in milliseconds, status flags, and the
 * same operate code, speed and ids that AudioPlayerConfig carries. Some getters in AudioPlayerData
 * substitute defaults for unset values: duration and playFlag give 0, operateType and columnType
 * give -1, successFlag gives false and speed gives 1. The string and id getters return what was
 * stored, null included.
 */
package com.seldeno.app.audio;

import com.seldeno.app.networkrequest.model.BaseModel;

import java.io.Serializable;

public class AudioPlayerDataBean extends BaseModel implements Serializable {

    private static final long serialVersionUID = -242834359485428246L;
    /**
     * Null until setData is called, so callers check it before reading the nested fields.
     */
    private AudioPlayerData data;

    public AudioPlayerData getData() {
        return data;
    }

    public void setData(AudioPlayerData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * AudioPlayerDataBean and is serialized together with it. Creating one outside the bean needs
     * an outer instance, as in bean.new AudioPlayerData().
     */
    public class AudioPlayerData implements Serializable {
        private String audioPlayUrl;
        private String courseImgPath;
        private String courseTitle;
        private String columnTitle;
        private Integer duration; //毫秒

        public String getCourseImgPath() {
            return courseImgPath;
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getColumnTitle() {
            return columnTitle;
        }

        public void setColumnTitle(String columnTitle) {
            this.columnTitle = columnTitle;
        }

        public String getAudioPlayUrl() {
            return audioPlayUrl;
        }

        public void setAudioPlayUrl(String audioPlayUrl) {
            this.audioPlayUrl = audioPlayUrl;
        }

        /**
         * An unset duration reads as 0, so a progress ratio computed from it must guard against
         * dividing by zero.
         */
        public Integer getDuration() {
            return duration == null ? 0 : duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        private Integer playFlag;//音频播放值    播放 停止  ==0/1

        public Integer getVidioChapterPoSition() {
            return vidioChapterPoSition;
        }

        public void setVidioChapterPoSition(Integer vidioChapterPoSition) {
            this.vidioChapterPoSition = vidioChapterPoSition;
        }

        /**
         * Public and also exposed through a getter and setter, so it can be changed either way;
         * the same holds for columnUuid, courseUuid, courseType and trainingUuid.
         */
        public Integer vidioChapterPoSition;//vidioChapterPoSition播第几节

        public String columnUuid;
        public String getColumnUuid() {
            return columnUuid;
        }

        public void setColumnUuid(String columnUuid) {
            this.columnUuid = columnUuid;
        }

        public String courseUuid;
        public String getCourseUuid() {
            return courseUuid;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }

        private String companyUuid;//传入哪个公司的训练营
        public String getCompanyUuid() {
            return companyUuid;
        }

        public void setCompanyUuid(String companyUuid) {
            this.companyUuid = companyUuid;
        }

        public Integer courseType;//视频类型
        public Integer getCourseType() {
            return courseType;
        }

        public void setCourseType(Integer courseType) {
            this.courseType = courseType;
        }

        public String trainingUuid;
        public String getTrainingUuid() {
            return trainingUuid;
        }

        public void setTrainingUuid(String trainingUuid) {
            this.trainingUuid = trainingUuid;
        }

        private Integer operateType;//1、开始 2、暂停 3、上一节 4、下一节 得到值
        public Integer getOperateType() {
            return  operateType == null ? -1 : operateType;
        }

        public void setOperateType(Integer operateType) {
            this.operateType = operateType;
        }

        /**
         * An unset flag reads as 0, one of the two values named in the field comment.
         */
        public Integer getPlayFlag() {
            return  playFlag == null ? 0 : playFlag;
        }

        public void setPlayFlag(Integer playFlag) {
            this.playFlag = playFlag;
        }

        private Integer columnType;//课程类型
        public Integer getColumnType() {
            return  columnType == null ? -1 : columnType;
        }

        public void setColumnType(Integer columnType) {
            this.columnType = columnType;
        }

        private Boolean successFlag;//true 成功  false失败
        /**
         * An unset value reads as false, so a response without the flag counts as a failure for
         * anyone testing this getter.
         */
        public Boolean getSuccessFlag() {
            return  successFlag == null ? false : successFlag;
        }

        public void setSuccessFlag(Boolean successFlag) {
            this.successFlag = successFlag;
        }

        private Float speed;

        public Float getSpeed() {
            return speed == null ? 1f : speed;
        }

        public void setSpeed(Float speed) {
            this.speed = speed;
        }
    }

}
