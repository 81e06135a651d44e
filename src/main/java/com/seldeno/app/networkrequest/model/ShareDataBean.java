/*
 * Holds the data for building a share poster. It combines the inherited base fields, a DataInfo
 * with user and course display details, and a styleList of StytleInfo entries. Each entry repeats
 * those details and adds a poster image path and a QR code. ImagType and TextType describe layout
 * values such as position, size, font and spacing, as plain numbers and strings. Every nested type
 * is a non-static inner class, so it needs an enclosing ShareDataBean instance.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Response fields with no matching member are dropped instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareDataBean extends BaseModel implements Serializable {

    private DataInfo data;
    /**
     * Null when the response carries no styles; each entry describes one poster style.
     */
    private List<StytleInfo> styleList;

    public void setStyleList(List<StytleInfo> styleList) {
        this.styleList = styleList;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    public List<StytleInfo> getStyleList() {
        return styleList;
    }

    public DataInfo getData() {
        return data;
    }



    /**
     * One poster style. It repeats DataInfo's photo, nickName, courseImgPath, courseName and
     * shopName, adds posterImgPath and qrCode, and has no userUuid. Some fields are declared
     * between or after the accessors, which does not change behaviour.
     */
    public class StytleInfo implements Serializable{
        private String posterImgPath;

        public void setPosterImgPath(String posterImgPath) {
            this.posterImgPath = posterImgPath;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        private String photo;
        private String nickName;
        private String courseImgPath;
        private String courseName;
        private String shopName;

        public String getPosterImgPath() {
            return posterImgPath;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCourseImgPath() {
            return courseImgPath;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getShopName() {
            return shopName;
        }

        private String qrCode;
    }

    /**
     * Share details: the same display fields as StytleInfo plus userUuid, without a poster image
     * or QR code.
     */
    public class DataInfo implements Serializable{
        private String photo;
        private String nickName;
        private String courseImgPath;
        private String courseName;
        private String shopName;
        private String userUuid;

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCourseImgPath() {
            return courseImgPath;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }
    }

    /**
     * Image layout with x, y, width and height as ints, centerX as a String and isCircle as an
     * int. The int fields read 0 when absent, while centerX stays null.
     */
    public class ImagType implements Serializable{
        private int x;
        private int y;
        private int width;
        private int height;
        private String centerX;
        private int isCircle;

        public int getIsCircle() {
            return isCircle;
        }

        public void setIsCircle(int isCircle) {
            this.isCircle = isCircle;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getCenterX() {
            return centerX;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setCenterX(String centerX) {
            this.centerX = centerX;
        }
    }

    /**
     * Text layout. The int fields default to 0 when absent and color stays null. lineHeight is a
     * boxed Float, so a missing line height stays null rather than 0, and any caller that unboxes
     * it must check for null first. centerX is an int here, unlike the String centerX in ImagType.
     */
    public class TextType implements Serializable{
        private int x;
        private int y;
        private int width;
        private int fontSize;
        private String color;
        private int fontBold;
        private int centerX;
        private int centerY;
        private int letterSpacing;

        public int getCenterY() {
            return centerY;
        }

        public void setCenterY(int centerY) {
            this.centerY = centerY;
        }

        public int getMaxRow() {
            return maxRow;
        }

        public void setMaxRow(int maxRow) {
            this.maxRow = maxRow;
        }

        private int maxRow;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getFontSize() {
            return fontSize;
        }

        public String getColor() {
            return color;
        }

        public int getFontBold() {
            return fontBold;
        }

        public int getCenterX() {
            return centerX;
        }

        public int getLetterSpacing() {
            return letterSpacing;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFontBold(int fontBold) {
            this.fontBold = fontBold;
        }

        public void setCenterX(int centerX) {
            this.centerX = centerX;
        }

        public void setLetterSpacing(int letterSpacing) {
            this.letterSpacing = letterSpacing;
        }

        /**
         * Returns the boxed value unchanged, which may be null.
         */
        public Float getLineHeight() {
            return lineHeight;
        }

        public void setLineHeight(Float lineHeight) {
            this.lineHeight = lineHeight;
        }

        private Float lineHeight;
    }
}
