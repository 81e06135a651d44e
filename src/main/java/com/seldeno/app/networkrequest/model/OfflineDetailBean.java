/*
 * Holds the response for one offline course: the inherited base fields plus a data object with the
 * course's descriptive text, its purchase counters and a list of plan entries. Every scalar field
 * is a String. Text becomes a number only inside isFreeStatus, isCanBuy, isIsBuy and
 * PlanList.getCourseTime, so a non-numeric value raises an error only when one of these checks
 * runs. Both nested types are non-static inner classes, so each instance is bound to an enclosing
 * OfflineDetailBean.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson skips JSON properties that match no member here instead of throwing, so extra response
 * fields are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineDetailBean extends BaseModel {

    /**
     * Stays null until setData runs or a data object is read, so callers of getData must handle
     * null.
     */
    private OfflineDetail data;

    public void setData(OfflineDetail data) {
        this.data = data;
    }

    public OfflineDetail getData() {
        return data;
    }

    /**
     * Course detail payload; as a non-static inner class it can only be created through an
     * enclosing instance, as in outer.new OfflineDetail().
     */
    public class OfflineDetail implements Serializable{
        private String offlineUuid;
        private String city;
        private String planUuid;
        private String courseName;
        private String teacherName;
        private String price;
        private String courseTime;
        private String courseTimeStr;
        private String courseEndTime;
        private String courseAddr;
        private String courseDay;
        private String description;
        private String descUrl;
        private String freeStatus;
        private String imgPath;
        private String isBuy;
        /**
         * buyCount and maxJoinPerson have no accessors; only isCanBuy reads them, and it may also
         * overwrite them.
         */
        private String buyCount;
        private String maxJoinPerson;
        private String limitApplyTime;
        private String shopUuid;
        private String shopQrCodeUrl;
        private String originalPrice;
        private List<PlanList> planList;

        public List<PlanList> getPlanList() {
            return planList;
        }

        public void setPlanList(List<PlanList> planList) {
            this.planList = planList;
        }

        /**
         * 是否是免费的
         */
        public boolean isFreeStatus() {
            // Free when freeStatus parses to 1, or otherwise when price parses to zero or less.
            // Because || short-circuits, price is not parsed once freeStatus is 1. For example,
            // freeStatus "0" with price "0.00" gives true, and freeStatus "0" with price "9.9"
            // gives false. A value rejected by SystemUtils.isNotBlank counts as not free.
            // Non-numeric text throws NumberFormatException.
            return (SystemUtils.isNotBlank(freeStatus) && Integer.valueOf(freeStatus) == 1) || (SystemUtils.isNotBlank(price) && Double.valueOf(price)<=0);
        }

        /**
         * 是否能购买
         * @return true 可以购买 false 不可购买
         */
        public boolean isCanBuy() {
            // A blank buyCount or maxJoinPerson is replaced by "0" in the fields themselves, so
            // this check changes the object. Buying is allowed only while buyCount is strictly
            // below maxJoinPerson: "3" and "5" give true, "5" and "5" give false, and a missing
            // maxJoinPerson (now 0) gives false for any non-negative count. Non-integer text
            // throws NumberFormatException.
            if (SystemUtils.isBlank(buyCount)) {
                buyCount = "0";
            }
            if (SystemUtils.isBlank(maxJoinPerson)) {
                maxJoinPerson = "0";
            }
            return Integer.valueOf(buyCount) < Integer.valueOf(maxJoinPerson);
        }
        public boolean isIsBuy() {
            // True only when isBuy passes the blank check and parses to exactly 1; "0" or "2" give
            // false, and non-numeric text throws NumberFormatException.
            return SystemUtils.isNotBlank(isBuy) && Integer.valueOf(isBuy) == 1;
        }

        public String getLimitApplyTime() {
            return limitApplyTime;
        }

        public void setLimitApplyTime(String limitApplyTime) {
            this.limitApplyTime = limitApplyTime;
        }

        public String getCourseTimeStr() {
            return courseTimeStr;
        }

        public void setCourseTimeStr(String courseTimeStr) {
            this.courseTimeStr = courseTimeStr;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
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

        public String getOfflineUuid() {
            return offlineUuid;
        }

        public String getPlanUuid() {
            return planUuid;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getPrice() {
            return price;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public String getCourseAddr() {
            return courseAddr;
        }

        public String getCourseDay() {
            return courseDay;
        }

        public String getDescription() {
            return description;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setOfflineUuid(String offlineUuid) {
            this.offlineUuid = offlineUuid;
        }

        public void setPlanUuid(String planUuid) {
            this.planUuid = planUuid;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        public void setCourseAddr(String courseAddr) {
            this.courseAddr = courseAddr;
        }

        public void setCourseDay(String courseDay) {
            this.courseDay = courseDay;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
    /**
     * One entry of planList; it is also an inner class that needs an enclosing OfflineDetailBean
     * instance.
     */
    public class PlanList implements Serializable {
        private String city;
        private String planUuid;
        private String courseAddr;
        private String courseTime;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPlanUuid() {
            return planUuid;
        }

        public void setPlanUuid(String planUuid) {
            this.planUuid = planUuid;
        }

        public String getCourseAddr() {
            return courseAddr;
        }

        public void setCourseAddr(String courseAddr) {
            this.courseAddr = courseAddr;
        }

        /**
         * Unlike its setter, this getter returns a Long. Blank text yields 0, and any other text
         * is parsed, so "1500" gives 1500. Text that is not a whole number throws
         * NumberFormatException.
         */
        public Long getCourseTime() {
            if (SystemUtils.isBlank(courseTime)) {
                return 0l;
            }
            return Long.valueOf(courseTime);
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }
    }

}
