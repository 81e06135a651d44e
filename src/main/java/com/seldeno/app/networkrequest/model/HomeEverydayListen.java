/*
 * Holds a response with a two-level list. dataList holds EverydayListenBean entries, and each of
 * those has its own dataList of DataList entries. Both nested classes are non-static, so a
 * DataList belongs to an EverydayListenBean, which in turn belongs to a HomeEverydayListen. Most
 * values are strings kept as received. Two getters in DataList convert instead: getStatusTime
 * parses the text to a long, and getPlayState substitutes -1 for null.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeEverydayListen extends BaseModel implements Serializable {

    /**
     * This is the outer list. The name dataList is reused one level down for a list of a different
     * type, so check which level a call is on.
     */
    private List<EverydayListenBean> dataList;

    public void setDataList(List<EverydayListenBean> dataList) {
        this.dataList = dataList;
    }

    public List<EverydayListenBean> getDataList() {
        return dataList;
    }

    public class EverydayListenBean implements Serializable {

        private String configId;//	配置uuid
        private String componentId;//	组件id
        private String imgPath;//	图片地址
        private String title;//	标题
        private String productId;//	商品id  产品id
        private String productUuid;//	产品uuid
        private String productType;//	商品类型
        private String shopUuid;//	店铺id
        private String clickCount;//	浏览人数
        /**
         * The inner list for this entry; null when the entry has no dataList property.
         */
        private List<DataList> dataList;//	数据列表

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public String getConfigId() {
            return configId;
        }

        public String getComponentId() {
            return componentId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getTitle() {
            return title;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public String getClickCount() {
            return clickCount;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        /**
         * This is the deepest level; building one by hand needs an EverydayListenBean instance, as
         * in listen.new DataList().
         */
        public class DataList implements Serializable {
            private String title;//	标题
            private String columnUuid;//	专栏uuid
            private String productUuid;//	产品uuid
            private String courseType;//	课程类型
            /**
             * Stored and returned as text with no parsing, unlike statusTime.
             */
            private String duration;
            private String imgPath;//	图片路径
            /**
             * Kept as text; getStatusTime converts it on every call, while the setter still takes
             * the raw string.
             */
            private String statusTime;
            private String clickCount;//	点击count
            private Integer playState;//    -1 初始状态

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            /**
             * Text that SystemUtils.isBlank accepts gives 0; otherwise Long.parseLong runs, so
             * "1700" gives 1700L. Text with a decimal point or any other non-digit, such as
             * "12.5", throws NumberFormatException, and so does a number beyond the long range.
             */
            public long getStatusTime() {
                return SystemUtils.isBlank(statusTime) ? 0 : Long.parseLong(statusTime);
            }

            public void setStatusTime(String statusTime) {
                this.statusTime = statusTime;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setColumnUuid(String columnUuid) {
                this.columnUuid = columnUuid;
            }

            public void setProductUuid(String productUuid) {
                this.productUuid = productUuid;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColumnUuid() {
                return columnUuid;
            }

            public String getProductUuid() {
                return productUuid;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getTitle() {
                return title;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            /**
             * Never returns null: an unset or JSON-null playState comes back as -1, while a stored
             * 0 or 1 is returned unchanged.
             */
            public Integer getPlayState() {
                return playState == null ? -1 : playState;
            }

            /**
             * Accepts null, which getPlayState then reports as -1; the field itself keeps null.
             */
            public void setPlayState(Integer playState) {
                this.playState = playState;
            }
        }
    }

}
