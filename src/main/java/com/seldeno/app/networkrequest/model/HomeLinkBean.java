/*
 * Holds a response whose dataList is a list of LinkBean entries. Each entry has a title, image
 * path, product uuid, link url and an int productType.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeLinkBean extends BaseModel implements Serializable {
    private List<LinkBean> dataList;

    public void setDataList(List<LinkBean> dataList) {
        this.dataList = dataList;
    }

    public List<LinkBean> getDataList() {
        return dataList;
    }

    /**
     * Non-static, so each LinkBean keeps a hidden reference to its HomeLinkBean and is created
     * from outside as outer.new LinkBean().
     */
    public class LinkBean implements Serializable {

        private String title;
        private String imgPath;//图片路径
        private String productUuid;//商品uuid
        /**
         * A primitive int, so an entry whose JSON lacks productType reads as 0 rather than null;
         * unlike most fields in these models, it is not text.
         */
        private int productType;//商品类型
        private String linkUrl;//链接url

        public void setTitle(String title) {
            this.title = title;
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

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTitle() {
            return title;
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

        public String getLinkUrl() {
            return linkUrl;
        }

    }

}
