/*
 * Holds a response whose dataList is a list of MenuBean entries, each with three string fields:
 * title, imgPath and linkType.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeMenuBean extends BaseModel implements Serializable {
    private List<MenuBean> dataList;

    public void setDataList(List<MenuBean> dataList) {
        this.dataList = dataList;
    }

    public List<MenuBean> getDataList() {
        return dataList;
    }

    /**
     * Non-static, so a MenuBean is created from outside as menu.new MenuBean().
     */
    public class MenuBean implements Serializable {

        private String title;

        private String imgPath;//图片路径

        /**
         * Kept as text with no conversion, unlike productType in HomeLinkBean, which is an int.
         */
        private String linkType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }


    }
}
