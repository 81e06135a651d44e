/*
 * Holds one progress snapshot for a course: its uuid, current position and duration. The getters
 * return stored values without defaults, so any field can be null. The three constructors set no
 * fields, only the position, or all three.
 */
package com.seldeno.app.audio;

import java.io.Serializable;

/**
 * @Description 音频播放进度
 */
public class AudioTimerBean implements Serializable {


    private static final long serialVersionUID = 1609857465866989285L;

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    private String courseUuid;
    private Integer currentPosition;
    private Integer duration;

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public AudioTimerBean(){

    }

    public AudioTimerBean(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }
    public AudioTimerBean(String courseUuid,Integer currentPosition,Integer duration) {
        this.courseUuid = courseUuid;
        this.currentPosition = currentPosition;
        this.duration = duration;
    }
}
