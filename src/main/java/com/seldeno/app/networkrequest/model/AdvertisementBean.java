/*
 * Response wrapper extending BaseModel. Its data field holds one AdvertiseBean with a product uuid
 * and a record uuid, two image paths, a link URL, a display duration and a product type code. The
 * getters and setters only store and return fields. Unlike APPUpgradeBean, neither class here is
 * annotated to ignore unknown JSON properties.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

public class AdvertisementBean extends BaseModel implements Serializable {
    private AdvertiseBean data;

    public AdvertiseBean getData() {
        return data;
    }

    public void setData(AdvertiseBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * AdvertisementBean.
     */
    public class AdvertiseBean implements Serializable{
        private String productUuid;
        private String imgPath_25_36;
        private String linkUrl;
        private String imgPath_25_43;
        /**
         * This is a primitive int, so a response without this value leaves it at 0 rather than
         * null.
         */
        private int showSec;
//        0,未知，1图文，2视频，3音频，4直播，5投票，6问卷
        private int productType;
        private String uuid;

        public String getProductUuid() {
            return productUuid;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public String getImgPath_25_36() {
            return imgPath_25_36;
        }

        public void setImgPath_25_36(String imgPath_25_36) {
            this.imgPath_25_36 = imgPath_25_36;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getImgPath_25_43() {
            return imgPath_25_43;
        }

        public void setImgPath_25_43(String imgPath_25_43) {
            this.imgPath_25_43 = imgPath_25_43;
        }

        public int getShowSec() {
            return showSec;
        }

        public void setShowSec(int showSec) {
            this.showSec = showSec;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }
    }
}
