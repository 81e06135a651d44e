/*
 * Wraps a JSON list of coupon entries with unknown keys skipped. Each CouponInfo mixes text fields
 * with three int fields. No method here computes or checks anything: expiry, range and amount
 * values are returned as stored.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponBean extends BaseModel implements Serializable {

    private List<CouponInfo> dataList;

    public void setDataList(List<CouponInfo> dataList) {
        this.dataList = dataList;
    }

    public List<CouponInfo> getDataList() {
        return dataList;
    }

    public class CouponInfo implements Serializable {
        private String uuid;
        private String title;
        /**
         * couponType, useStep and rangeType are primitives, so an absent value reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int couponType;
        private int useStep;
        /**
         * cutPrice is text and is not parsed, so a value such as "5.00" reaches the caller
         * unchanged.
         */
        private String cutPrice;
        /**
         * expireDate and dropTime are plain strings. No date parsing or comparison happens here,
         * so their format is whatever the response supplied.
         */
        private String expireDate;
        private int rangeType;
        /**
         * rangeProductType is a String even though rangeType is an int; the two are stored
         * independently.
         */
        private String rangeProductType;
        private String dropTime;
        private String courseUuid;
        private String courseType;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getUseStep() {
            return useStep;
        }

        public String getCutPrice() {
            return cutPrice;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getRangeType() {
            return rangeType;
        }

        public String getRangeProductType() {
            return rangeProductType;
        }

        public String getDropTime() {
            return dropTime;
        }

        public String getCourseUuid() {
            return courseUuid;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setUseStep(int useStep) {
            this.useStep = useStep;
        }

        public void setCutPrice(String cutPrice) {
            this.cutPrice = cutPrice;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }

        public void setRangeProductType(String rangeProductType) {
            this.rangeProductType = rangeProductType;
        }

        public void setDropTime(String dropTime) {
            this.dropTime = dropTime;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }
    }
}
