/*
 * Holds a list response whose dataList carries ShopBar entries, each a set of string fields with
 * plain getters and setters and no parsing or defaults.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson skips JSON properties with no matching member instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopBarBean extends BaseModel implements Serializable {

    /**
     * Null until set, for example when the response has no dataList key; getDataList returns it
     * without a null check.
     */
    private List<ShopBar> dataList;

    public void setDataList(List<ShopBar> dataList) {
        this.dataList = dataList;
    }

    public List<ShopBar> getDataList() {
        return dataList;
    }

    /**
     * Static nested class, so each instance holds no reference to the enclosing ShopBarBean
     * and can be created on its own.
     */
    public static class ShopBar implements Serializable {

        /**
         * Every field is a String; compared as strings, a sortNum of "10" orders before "9", so
         * numeric order needs parsing first.
         */
        private String sortNum;
        private String createTime;
        private String title;
        /**
         * navigType and navigValue are stored and returned as given; nothing here checks or
         * converts them.
         */
        private String navigType;
        private String navigValue;
        private String componentStyle;
        private String accessUrl;

        public String getSortNum() {
            return sortNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getNavigType() {
            return navigType;
        }

        public String getNavigValue() {
            return navigValue;
        }

        public String getComponentStyle() {
            return componentStyle;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNavigType(String navigType) {
            this.navigType = navigType;
        }

        public void setNavigValue(String navigValue) {
            this.navigValue = navigValue;
        }

        public void setComponentStyle(String componentStyle) {
            this.componentStyle = componentStyle;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }
}
