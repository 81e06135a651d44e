/*
 * Response wrapper whose data field holds an AudioPlayerDetail. The record carries course and
 * column names and images, counts, a price, membership fields, and buy flags for the item and for
 * its parent column. Unlike AudioColumnBean, its flags and counts are boxed Integers. The getters
 * for click count, chapter count, isBuy, isCollect and collect count turn null into 0. The getters
 * for courseType, columnType, isShowType and columnIsBuy return null as stored. isShowGuy reads
 * the column's purchase state when a column uuid is present, and the item's own state otherwise.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AudioPlayerDetailBean extends BaseModel implements Serializable {
    private AudioPlayerDetail data;

    public AudioPlayerDetail getData() {
        return data;
    }

    public void setData(AudioPlayerDetail data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * AudioPlayerDetailBean.
     */
    public class AudioPlayerDetail implements Serializable {

        /**
         * These are boxed so that a missing JSON value stays null; the getters decide whether null
         * becomes 0.
         */
        private Integer clickCount;
        private String columnName;
        private String columnImgPath;
        private Integer chapterCount;
        private String descUrl;
        private Integer isBuy;
        private Integer isCollect;
        private Integer collectCount;
        private Integer courseType;
        private Integer columnType;
        private String shopUuid;
        private String shopQrCodeUrl;
        private String price;
        private String vipName;
        /**
         * This is a primitive int, so a missing value is 0 and isShowVip returns false.
         */
        private int isShowVipBar;
        private String cardId;
        private Integer isShowType;

        /**
         * When this is non-blank, isShowGuy reads columnIsBuy instead of isBuy.
         */
        private String columnUuid;
        private Integer columnIsBuy;

        private String courseName;
        private String courseImgPath;


        public String getCourseImgPath() {
            return courseImgPath;
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public Integer getClickCount() {
            if (clickCount == null) {
                return 0;
            }
            return clickCount;
        }

        public void setClickCount(Integer clickCount) {
            this.clickCount = clickCount;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnImgPath() {
            return columnImgPath;
        }

        public void setColumnImgPath(String columnImgPath) {
            this.columnImgPath = columnImgPath;
        }

        public Integer getChapterCount() {
            if (chapterCount == null) {
                return 0;
            }
            return chapterCount;
        }

        public void setChapterCount(Integer chapterCount) {
            this.chapterCount = chapterCount;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        /**
         * A missing purchase flag reads as 0, which isShowGuy relies on when no column uuid is
         * set.
         */
        public Integer getIsBuy() {
            if (isBuy == null) {
                return 0;
            }
            return isBuy;
        }

        public void setIsBuy(Integer isBuy) {
            this.isBuy = isBuy;
        }

        public Integer getIsCollect() {
            if (isCollect == null) {
                return 0;
            }
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public Integer getCollectCount() {
            if (collectCount == null) {
                return 0;
            }
            return collectCount;
        }

        public void setCollectCount(Integer collectCount) {
            this.collectCount = collectCount;
        }


        public Integer getCourseType() {
            return courseType;
        }

        public void setCourseType(Integer courseType) {
            this.courseType = courseType;
        }

        public Integer getColumnType() {
            return columnType;
        }

        public void setColumnType(Integer columnType) {
            this.columnType = columnType;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public String getShopQrCodeUrl() {
            return shopQrCodeUrl;
        }

        public void setShopQrCodeUrl(String shopQrCodeUrl) {
            this.shopQrCodeUrl = shopQrCodeUrl;
        }

        /**
         * Example: columnUuid "c1" with columnIsBuy 1 returns false even if isBuy is 0. A blank
         * columnUuid with isBuy null reads 0 through getIsBuy and returns true.
         */
        public boolean isShowGuy() {
            if (SystemUtils.isNotBlank(columnUuid)) {
                // columnIsBuy is unboxed here, so it must be non-null whenever columnUuid is not
                // blank.
                if (columnIsBuy == 1) {
                    return false;
                }
            } else {
                // Goes through getIsBuy so that a null isBuy counts as 0 instead of being unboxed
                // directly.
                if (getIsBuy() == 1) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns the stored value unchanged, including null, unlike getIsBuy.
         */
        public Integer getColumnIsBuy() {
            return columnIsBuy;
        }

        public void setColumnIsBuy(Integer columnIsBuy) {
            this.columnIsBuy = columnIsBuy;
        }

        /**
         * Only 1 gives true; the int defaults to 0, so a response without the field gives false.
         */
        public boolean isShowVip() {
            if (isShowVipBar == 1) {
                return true;
            }
            return false;
        }


        public int getIsShowVipBar() {
            return isShowVipBar;
        }

        public void setIsShowVipBar(int isShowVipBar) {
            this.isShowVipBar = isShowVipBar;
        }

        /**
         * Returns null when absent; there is no 0 default for this field.
         */
        public Integer getIsShowType() {
            return isShowType;
        }

        public void setIsShowType(Integer isShowType) {
            this.isShowType = isShowType;
        }


        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        /**
         * isShowType is a boxed Integer unboxed in this comparison, so it must be set before the
         * call. Any value other than 0 and 1, such as 2, returns true.
         */
        public boolean isShowVipLayout() {
            return isShowType != 0 && isShowType != 1;
        }

        public String getColumnUuid() {
            return columnUuid;
        }

        public void setColumnUuid(String columnUuid) {
            this.columnUuid = columnUuid;
        }
    }
}
