/*
 * Holds a list of banner entries read from a JSON response. The outer bean carries the list, and
 * each Banner carries one entry's fields, almost all as raw strings. Jackson skips JSON keys that
 * match no property because of the ignoreUnknown setting. No method here parses, validates or
 * copies anything: each accessor reads or writes one field directly, so the list passed to
 * setDataList is the same list getDataList returns.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerBean extends BaseModel implements Serializable {

    /**
     * Stays null until set, so callers that iterate it must handle null as well as an empty list.
     */
    private List<Banner> dataList;

    public void setDataList(List<Banner> dataList) {
        this.dataList = dataList;
    }

    public List<Banner> getDataList() {
        return dataList;
    }

    /**
     * Declared without static, so each Banner instance is bound to an enclosing BannerBean. Java
     * serialization of a Banner also writes that enclosing bean through the hidden outer
     * reference.
     */
    public class Banner implements Serializable{
        private String id;
        private String uuid;
        private String configId;
        private String configUuid;
        private String componentId;
        private String teacherId;
        private String title;
        private String productId;
        private String shopId;
        /**
         * Flag-like values such as isDel, freeStatus and isBuy are kept as strings and never
         * interpreted here, unlike the boolean helpers some other beans in this package provide.
         */
        private String isDel;
        /**
         * price and originalPrice stay as text exactly as received, for example "9.90". Any
         * arithmetic or comparison needs a parse by the caller, and nothing here checks for null
         * or non-numeric values.
         */
        private String price;
        private String originalPrice;
        private String introduce;
        private String teacherName;
        private String maxJoinPerson;
        private String buyCount;
        private String courseAddr;
        private String freeStatus;
        private String shopUuid;
        /**
         * Counters such as buyCount, clickCount and maxJoinPerson are strings too, so "9" sorts
         * after "10" unless the caller parses them first.
         */
        private String clickCount;
        private String offlineUuid;
        private String planUuid;
        private String shopLogo;
        private String isBuy;
        /**
         * This String dataList is a separate field from the outer List<Banner> dataList. Inside
         * Banner the bare name means this string, and the outer list is reachable only as
         * BannerBean.this.dataList.
         */
        private String dataList;

        private String linkUrl;
        private String imgPath;
        private String productUuid;

        /**
         * The only primitive in Banner. When productType is never set it reads 0, so an explicit 0
         * cannot be told apart from an absent value.
         */
        private int productType;

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }
        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
        public String getImgPath() {
            return imgPath;
        }
        public String getProductUuid() {
            return productUuid;
        }
        public int getProductType() {
            return productType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public void setConfigUuid(String configUuid) {
            this.configUuid = configUuid;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setMaxJoinPerson(String maxJoinPerson) {
            this.maxJoinPerson = maxJoinPerson;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public void setCourseAddr(String courseAddr) {
            this.courseAddr = courseAddr;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setOfflineUuid(String offlineUuid) {
            this.offlineUuid = offlineUuid;
        }

        public void setPlanUuid(String planUuid) {
            this.planUuid = planUuid;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        /**
         * Sets the per-entry string, not the outer list; the method of the same name on BannerBean
         * takes a List<Banner>.
         */
        public void setDataList(String dataList) {
            this.dataList = dataList;
        }

        public String getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public String getConfigId() {
            return configId;
        }

        public String getConfigUuid() {
            return configUuid;
        }

        public String getComponentId() {
            return componentId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getTitle() {
            return title;
        }

        public String getProductId() {
            return productId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getMaxJoinPerson() {
            return maxJoinPerson;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public String getCourseAddr() {
            return courseAddr;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getOfflineUuid() {
            return offlineUuid;
        }

        public String getPlanUuid() {
            return planUuid;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getDataList() {
            return dataList;
        }
    }
}
