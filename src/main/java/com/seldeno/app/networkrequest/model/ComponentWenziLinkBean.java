/*
 * Wraps a JSON list of WenziLink entries, each a title linked to a product by uuid and type, with
 * unknown JSON keys skipped. Each accessor is a plain field read or write.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentWenziLinkBean extends BaseModel implements Serializable {

    private List<WenziLink> dataList;

    public void setDataList(List<WenziLink> dataList) {
        this.dataList = dataList;
    }

    public List<WenziLink> getDataList() {
        return dataList;
    }

    public class WenziLink implements Serializable {
        private String title;
        private String productUuid;
        /**
         * productType is a String here, while Banner in BannerBean holds the same-named value as
         * an int, so code passing it between them has to convert it.
         */
        private String productType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getTitle() {
            return title;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }
    }
}
