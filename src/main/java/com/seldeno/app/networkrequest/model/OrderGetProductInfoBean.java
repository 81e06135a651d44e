/*
 * Holds the response for one product being ordered: base fields plus a data object with
 * identifier, type, image, title and price as Strings, and VIP pricing as primitives. All members
 * are plain accessors and nothing is computed.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderGetProductInfoBean extends BaseModel implements Serializable{

    private OrderGetProductInfo data;

    public void setData(OrderGetProductInfo data) {
        this.data = data;
    }

    public OrderGetProductInfo getData() {
        return data;
    }

    public class OrderGetProductInfo implements Serializable{
        private String productUuid;
        private String productType;
        private String imgPath;
        private String title;
        private String price;
        /**
         * showVipPrice and vipPrice are primitives starting at 0, so a response that omits them
         * reads as 0, never null, unlike the String fields.
         */
        private int showVipPrice = 0;
        private double vipPrice = 0;

        public int getShowVipPrice() {
            return showVipPrice;
        }

        public void setShowVipPrice(int showVipPrice) {
            this.showVipPrice = showVipPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
