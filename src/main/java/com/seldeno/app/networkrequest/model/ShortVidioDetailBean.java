/*
 * Holds the response for one short video's detail. The outer BaseModel subclass wraps a single
 * ShortVidioDetail under data. That object carries the video, shop, teacher and linked-course
 * values as strings, plus integer videoWidth and videoHeight. Its yes/no flags are stored as
 * numeric strings, and userisFocus and userisZan turn them into booleans by parsing. Every other
 * member only reads or writes one field.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

/**
 * Lets deserialization skip JSON properties that have no matching member instead of failing. The
 * annotation sits on the outer class only, not on the nested ShortVidioDetail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShortVidioDetailBean extends BaseModel {

    /**
     * Null until setData assigns it, so callers of getData must handle null.
     */
    private ShortVidioDetail data;
    public void setData(ShortVidioDetail data) {
        this.data = data;
    }
    public ShortVidioDetail getData() {
        return data;
    }


   /**
    * Non-static inner class, so each instance is tied to an enclosing ShortVidioDetailBean;
    * creating one by hand needs outer.new ShortVidioDetail().
    */
   public class ShortVidioDetail implements Serializable{

    private String createTime;
    /**
     * Kept as a string; userisZan treats it as true only when it parses to 1.
     */
    private String isZan;
    private String shopName;
    private String shopLogo;
    /**
     * Kept as a string; userisFocus treats it as true only when it parses to 1.
     */
    private String isFocus;
    private String title;
    private String introduce;
    private String description;
    private String imgPath;
    private String zanCount;
    private String courseUuid;
    private String courseType;
    private String courseName;
    private String uuid;
    private String lastUpdateTime;
    private String teacherName;
    private String backImagePath;
    private String referStatus;
    private String clickCount;
    /**
     * Plain ints, so an unset width or height reads as 0 rather than null as the string fields do.
     */
    private int videoWidth;
    private int videoHeight;
    private String replyCount;
    private String commentCount;
    private String teacherPhoto;
    private String teacherUuid;
    private String shopUuid;
    private String courseTeacherName;
    private String courseTeacherIntroduce;
    private String isAttestation;
    private String referCourseName;
    private String referCourseUuid;
    private String courseBuyCount;
    private String descUrl;


    /**
     * Returns true only when isFocus passes SystemUtils.isNotBlank and parses to the integer 1. So
     * "1" and "01" give true, "0" or "2" give false, and a value rejected by the blank check gives
     * false without parsing. A non-blank, non-numeric value makes Integer.valueOf throw
     * NumberFormatException, which is not caught here.
     */
    public boolean userisFocus(){
        if (SystemUtils.isNotBlank(isFocus)){
            // Integer.valueOf yields an Integer, which is unboxed for the comparison with the int
            // 1, so this is a numeric comparison and not a reference comparison.
            if (Integer.valueOf(isFocus)==1){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as userisFocus, applied to isZan: only a value that parses to 1 gives true, and a
     * non-blank unparseable value throws NumberFormatException.
     */
    public boolean userisZan(){
        if (SystemUtils.isNotBlank(isZan)){
            if (Integer.valueOf(isZan)==1){
                return true;
            }
        }
        return false;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    public String getReferStatus() {
        return referStatus;
    }

    public String getClickCount() {
        return clickCount;
    }

    /**
     * Returns 0 when no width was set, so any ratio built from width and height must check for 0
     * before dividing.
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getTeacherUuid() {
        return teacherUuid;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public String getCourseTeacherIntroduce() {
        return courseTeacherIntroduce;
    }

    public String getIsAttestation() {
        return isAttestation;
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

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }

    public void setReferStatus(String referStatus) {
        this.referStatus = referStatus;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTeacherUuid(String teacherUuid) {
        this.teacherUuid = teacherUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public void setCourseTeacherIntroduce(String courseTeacherIntroduce) {
        this.courseTeacherIntroduce = courseTeacherIntroduce;
    }

    public void setIsAttestation(String isAttestation) {
        this.isAttestation = isAttestation;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getIsZan() {
        return isZan;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getZanCount() {
        return zanCount;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseName() {
        return courseName;
    }


    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
}
