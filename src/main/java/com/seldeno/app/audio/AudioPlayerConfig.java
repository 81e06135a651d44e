/*
 * Carries one playback request: an operate code, a seek point, a speed, a sort order, the position
 * of the section to play, and the ids of the course, column, company and training it belongs to.
 * Most getters replace an unset value with a default so callers can read them without null checks.
 * Blank strings give "", integer codes give -1, seekTo gives -1, speed gives 1, neeedChange gives
 * true and sortBy gives "asc". className and vidioChapterPoSition are returned as stored and may
 * be null.
 */
package com.seldeno.app.audio;

import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

/**
 * @Description 音频播放的配置
 */
public class AudioPlayerConfig implements Serializable {

    private static final long serialVersionUID = -4990075046396822257L;
    /**
     * Read through getOperateType, which yields -1 (the value of MediaOperateUtil.UNKNOWN) when no
     * code was set; MediaOperateUtil defines codes beyond the four listed here.
     */
    private Integer operateType;//1、开始 2、暂停 3、上一节 4、下一节
    //需要更改的属性
    private String className;
    /**
     * An unset value reads as true through the getter, so a new config allows changes unless this
     * is set to false.
     */
    private Boolean neeedChange;//是否可以修改
    private Long seekTo;//节点秒数
    private Float speed;//播放速度
    private String courseUuid;
    private String courseTitle;//课程名称
    private String companyUuid;//传入哪个公司的训练营
    private String trainingUuid;//传入哪个训练营

    private Integer courseType;//课程类型
    private String columnUuid;
    private Integer columnType;

    private String sortBy;//排序   正序 逆序 asc desc

    /**
     * Returned without a default, so callers must allow for null here.
     */
    private Integer vidioChapterPoSition;//vidioChapterPoSition播第几节
    public Integer getVidioChapterPoSition() {
        return vidioChapterPoSition;
    }

    public void setVidioChapterPoSition(Integer vidioChapterPoSition) {
        this.vidioChapterPoSition = vidioChapterPoSition;
    }

    public String getColumnUuid() {
        return  SystemUtils.isBlank(columnUuid) ? "" : columnUuid;
    }

    public void setColumnUuid(String columnUuid) {
        this.columnUuid = columnUuid;
    }

    public Integer getColumnType() {
        return  columnType == null ? -1 : columnType;
    }

    public void setColumnType(Integer columnType) {
        this.columnType = columnType;
    }

    public String getCourseUuid() {
        return SystemUtils.isBlank(courseUuid) ? "" : courseUuid;
    }

    public String getCourseTitle() {
        return SystemUtils.isBlank(courseTitle) ? "" : courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public Integer getCourseType() {
        return  courseType == null ? -1 : courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public String getCompanyUuid() {
        return  SystemUtils.isBlank(companyUuid) ? "" : companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    public String getTrainingUuid() {
        return SystemUtils.isBlank(trainingUuid) ? "" : trainingUuid;
    }

    public void setTrainingUuid(String trainingUuid) {
        this.trainingUuid = trainingUuid;
    }

    public Integer getOperateType() {
        return  operateType == null ? -1 : operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    /**
     * All fields start null, so every defaulting getter reports its default until a setter is
     * called.
     */
    public AudioPlayerConfig() {

    }

    public AudioPlayerConfig(Integer operateType) {
        this.operateType = operateType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getNeeedChange() {
        return  neeedChange == null ? true : neeedChange;
    }

    public void setNeeedChange(Boolean neeedChange) {
        this.neeedChange = neeedChange;
    }

    public Long getSeekTo() {
        return  seekTo == null ? -1L : seekTo;   //未设置时为-1
    }

    public void setSeekTo(Long seekTo) {
        this.seekTo = seekTo;
    }

    public Float getSpeed() {
        // When no speed was set, the getter returns a multiplier of 1.
        return speed == null ? 1f : speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public String getSortBy() {
        // Any value that is not blank is returned unchecked, so a caller may see strings other
        // than "asc" or "desc".
        return SystemUtils.isBlank(sortBy) ? "asc" : sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
}
