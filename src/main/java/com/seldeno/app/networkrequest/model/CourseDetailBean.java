/*
 * Holds one course's detail record under data, read from JSON with unknown keys skipped. Most
 * fields are raw strings. Several methods turn the text flags isCollect, isZan, freeStatus and
 * isBuy into booleans by parsing them, and two int fields defaulting to 0 drive the VIP display
 * checks. Parsing happens on every call, so a non-numeric flag makes the calling method throw
 * NumberFormatException rather than return false.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseDetailBean extends BaseModel implements Serializable {

    private CourseDetail data;

    public void setData(CourseDetail data) {
        this.data = data;
    }

    public CourseDetail getData() {
        return data;
    }

    public class CourseDetail implements Serializable {

        private String uuid;
        private String shopUuid;
        private String cardId;
        private String columnName;
        private String title;
        private String courseType;
        private String imgPath;
        private String introduce;
        /**
         * price is stored as text and never read by the boolean helpers below; isShowGuy looks
         * only at freeStatus and isBuy.
         */
        private String price;
        private String isBuy;
        private String isCollect;
        private String isZan;
        private String zanCount;
        private String freeStatus;
        private String collectCount;
        private String description;
        /**
         * duration, videoWidth and videoHeight stay as text. A caller computing an aspect ratio
         * from, for example, "1280" and "720" must parse both first.
         */
        private String duration;
        private String backImagePath;
        private String videoWidth;
        private String videoHeight;
        private String shopQrCodeUrl;
        private String descUrl;

        /**
         * 是否显示vip状态  0:不显示  1.显示
         */
        private int isShowVipBar = 0;

        /**
         * 底部显示类型  0、1:不显示会员布局
         */
        private int isShowType = 0;

        /**
         * vipName is declared below this getter. Java allows that forward reference inside a
         * method body, so the declaration order does not matter.
         */
        public String getVipName() {
            return vipName;
        }

        public String getCardId() {
            return cardId;
        }

        /**
         * 会员卡名字
         */
        private String vipName;

        /**
         * True only for a non-blank isCollect that parses to 1. "0" gives false and "yes" throws
         * NumberFormatException.
         */
        public boolean userIsCollect() {
            return SystemUtils.isNotBlank(isCollect) && Integer.valueOf(isCollect) == 1;
        }

        /**
         * Applies the same rule as userIsCollect to isZan.
         */
        public boolean userisZan() {
            return SystemUtils.isNotBlank(isZan) && Integer.valueOf(isZan) == 1;
        }

        /**
         * Tests freeStatus first: when it parses to 1, the method returns false without reading
         * isBuy, so a malformed isBuy cannot throw in that case. Otherwise an isBuy of 1 also
         * gives false, and every other combination gives true. For example, freeStatus "1" gives
         * false; freeStatus "0" with isBuy "1" gives false; freeStatus "0" with isBuy "0" gives
         * true; both rejected by SystemUtils.isNotBlank gives true.
         */
        public boolean isShowGuy() {
            if (SystemUtils.isNotBlank(freeStatus) && Integer.valueOf(freeStatus) == 1) {
                return false;
            }else {
                if (SystemUtils.isNotBlank(isBuy) && Integer.valueOf(isBuy) == 1) {
                    return false;
                }
            }
            return true;
        }


        /**
         * 是否显示会员状态
         */
        public boolean isShowVip() {
            // Only exactly 1 shows the bar; the default 0 and any other value, such as 2, do not.
            return isShowVipBar == 1;
        }


        public int getIsShowType() {
            return isShowType;
        }

        /**
         * Returns false only for 0 and 1, which includes the default 0 when isShowType was never
         * set. Every other value, for example 2 or -1, gives true.
         */
        public boolean isShowVipLayout(){
            if (isShowType == 0 || isShowType == 1){
                return false;
            }
            return true;
        }

        public String getZanCount() {
            return zanCount;
        }

        public void setZanCount(String zanCount) {
            this.zanCount = zanCount;
        }

        public void setIsZan(String isZan) {
            this.isZan = isZan;
        }

        public String getIsZan() {
            return isZan;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setBackImagePath(String backImagePath) {
            this.backImagePath = backImagePath;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        public void setShopQrCodeUrl(String shopQrCodeUrl) {
            this.shopQrCodeUrl = shopQrCodeUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public String getBackImagePath() {
            return backImagePath;
        }

        public String getVideoHeight() {
            return videoHeight;
        }

        public String getDuration() {
            return duration;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public String getShopQrCodeUrl() {
            return shopQrCodeUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }
    }
}
