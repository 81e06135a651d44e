/*
 * Response wrapper whose data field holds an AudioColumn, a column or course record with prices,
 * counts, teacher details, and purchase, collect and membership flags. Most numeric-looking values
 * arrive as strings. The boolean helpers test them with SystemUtils.isNotBlank before
 * Integer.valueOf and compare the result with 1, so a blank or null flag counts as unset. The
 * boxed Integer fields stay null when absent. getFinishedChapterCount, getShowFreeTips and
 * getChapterCount map null to 0, while getPurchaseBarType and getShowNode return null as stored.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AudioColumnBean extends BaseModel implements Serializable {
    private AudioColumn data;

    public void setData(AudioColumn data) {
        this.data = data;
    }

    public AudioColumn getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing AudioColumnBean.
     */
    public class AudioColumn implements Serializable {

        private String uuid;
        private String title;
        private String introduce;
        private String description;
        private String imgPath;
        private String originalPrice;
        private String price;
        private String teacherName;
        private String clickNum;
        private String buyNum;
        private String freeStatus;
        private String columnType;
        private String listImgPath;
        private String teacherIntroduce;
        private String continueCourseUuid;
        private String continueCourseType;
        private String isBuy;
        private String isCollect;
        private String collectCount;
        private String shopQrCodeUrl;
        private String descUrl;
        private String shopUuid;
        private String clickCount;
        /**
         * The field starts at 0, so isShowVipLayout stays false unless the response supplies a
         * value other than 0 or 1.
         */
        private int isShowType = 0;//会员信息类型
        private String vipName;
        /**
         * This is a primitive int, so a missing value means 0 and isShowVip returns false.
         */
        private int isShowVipBar;
        private String cardId;
        private Integer purchaseBarType;    //显示类型 0(专栏) 1-用户已经购买过专栏,只显示专栏的购买按钮,其他影藏 2-继续学习(显示学习链接,专栏设为免费学习)
        private Integer showNode; //显示时间轴 0(专栏) 1专栏布局文字显示为“订阅共xx节”其他(课程) 布局文字显示为: “更新至xx节”
        private Integer finishedChapterCount;   //您已学习费到第几节 0(专栏) 大于0 : 您已学费到此课的第几节
        private Integer showFreeTips;    //是否显示"商品播放过的章节可以免费重复学习"
        private String buyerPhotos;     //头像列表  专门用于课程中的适宜人群
        private Integer chapterCount;


        public String getVipName() {
            return vipName;
        }

        public String getCardId() {
            return cardId;
        }

        public int getIsShowType() {
            return isShowType;
        }

        /**
         * Returns true for any value except 0 and 1, for example 2 or -1.
         */
        public boolean isShowVipLayout() {
            return isShowType != 0 && isShowType != 1;
        }

        /**
         * A blank or null isCollect gives false without parsing. Otherwise the text must be a
         * decimal integer or Integer.valueOf throws NumberFormatException. "1" gives true, and "0"
         * or "2" gives false.
         */
        public boolean userIsCollect() {
            return SystemUtils.isNotBlank(isCollect) && Integer.valueOf(isCollect) == 1;
        }

        /**
         * Free status is checked first and wins. With freeStatus "1" the result is false even when
         * isBuy is blank. Example: freeStatus "0" with isBuy null gives true, and with isBuy "1"
         * gives false.
         */
        public boolean isShowGuy() {
            if (SystemUtils.isNotBlank(freeStatus) && Integer.valueOf(freeStatus) == 1) {//免费订阅按钮设置为不显示
                return false;
            }
            // This is the exact negation of isGuy: true when isBuy is blank or parses to anything
            // other than 1.
            return !SystemUtils.isNotBlank(isBuy) || Integer.valueOf(isBuy) != 1;
        }

        /**
         * Only the value 1 counts as true; the default 0 and every other number give false.
         */
        public boolean isShowVip() {
            if (isShowVipBar == 1) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same parse rule as userIsCollect: blank gives false, and non-numeric text
         * throws NumberFormatException.
         */
        public boolean isGuy() {
            return SystemUtils.isNotBlank(isBuy) && Integer.valueOf(isBuy) == 1;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public void setListImgPath(String listImgPath) {
            this.listImgPath = listImgPath;
        }

        public void setTeacherIntroduce(String teacherIntroduce) {
            this.teacherIntroduce = teacherIntroduce;
        }

        public void setContinueCourseUuid(String continueCourseUuid) {
            this.continueCourseUuid = continueCourseUuid;
        }

        public void setContinueCourseType(String continueCourseType) {
            this.continueCourseType = continueCourseType;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setShopQrCodeUrl(String shopQrCodeUrl) {
            this.shopQrCodeUrl = shopQrCodeUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }


        public String getUuid() {
            return uuid;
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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getClickNum() {
            return clickNum;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public String getColumnType() {
            return columnType;
        }

        public String getListImgPath() {
            return listImgPath;
        }

        public String getTeacherIntroduce() {
            return teacherIntroduce;
        }

        public String getContinueCourseUuid() {
            return continueCourseUuid;
        }

        public String getContinueCourseType() {
            return continueCourseType;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getShopQrCodeUrl() {
            return shopQrCodeUrl;
        }

        public String getDescUrl() {
            return descUrl;
        }

        /**
         * Returns null when the response omits the value, unlike getFinishedChapterCount. Callers
         * comparing it with an int must check for null first, or unboxing throws.
         */
        public Integer getPurchaseBarType() {
            return purchaseBarType;
        }

        public void setPurchaseBarType(Integer purchaseBarType) {
            this.purchaseBarType = purchaseBarType;
        }

        /**
         * This getter also returns null when the value is absent, with no 0 default.
         */
        public Integer getShowNode() {
            return showNode;
        }

        public void setShowNode(Integer showNode) {
            this.showNode = showNode;
        }

        /**
         * Missing chapter progress reads as 0, so callers can unbox the result without a null
         * check.
         */
        public Integer getFinishedChapterCount() {
            if (finishedChapterCount == null) {
                return 0;
            }
            return finishedChapterCount;
        }

        public void setFinishedChapterCount(Integer finishedChapterCount) {
            this.finishedChapterCount = finishedChapterCount;
        }

        /**
         * A null value is reported as 0, so the tips flag reads as off when the response omits it.
         */
        public Integer getShowFreeTips() {
            if (showFreeTips == null) {
                return 0;
            }
            return showFreeTips;
        }

        public void setShowFreeTips(Integer showFreeTips) {
            this.showFreeTips = showFreeTips;
        }

        public String getBuyerPhotos() {
            return buyerPhotos;
        }

        public void setBuyerPhotos(String buyerPhotos) {
            this.buyerPhotos = buyerPhotos;
        }

        /**
         * A missing chapter count reads as 0, so counts shown or compared never come back null.
         */
        public Integer getChapterCount() {
            if (chapterCount == null) {
                return 0;
            }
            return chapterCount;
        }

        public void setChapterCount(Integer chapterCount) {
            this.chapterCount = chapterCount;
        }
    }
}
