/*
 * A plain mutable bean with getters and setters for a course uuid, zanFlag, zanCount and
 * operateType.
 */
package com.seldeno.app.config;

public class MiniVideoConfig {

    private String courseUuid;
    /**
     * The boxed Boolean and Integer fields are null until set, and unboxing a null into boolean or
     * int throws NullPointerException.
     */
    private Boolean zanFlag;
    private String zanCount;
    private Integer operateType;

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public Boolean getZanFlag() {
        return zanFlag;
    }

    public void setZanFlag(Boolean zanFlag) {
        this.zanFlag = zanFlag;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }
}
