/*
 * List envelope for viewpoint items. Each MentorBean holds what a row needs: the product uuid and
 * link, a layout selector, text, shop name and logo, a click count, five image paths and its
 * labels. LabelBean holds only a label's title.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Viewpoint (mentor view) list: {"code":1000,"dataList":[MentorBean]}.
 */
public class HomeMentorBean extends BaseModel implements Serializable {
    private List<MentorBean> dataList;

    public List<MentorBean> getDataList() {
        return dataList;
    }

    public static class MentorBean implements Serializable {
        private String productUuid;
        private String descUrl;
        /** Picks the item layout, 0..4; -1 counts as 0. */
        private int showType;
        private String title;
        private String introduce;
        private String shopName;
        private String shopLogo;
        /**
         * The click count is a string, not a number.
         */
        private String clickCount;
        /**
         * These are five separate image fields rather than a list; any the response leaves out
         * stay null.
         */
        private String imgPath1;
        private String imgPath2;
        private String imgPath3;
        private String imgPath4;
        private String imgPath5;
        /**
         * May be null as well as empty.
         */
        private List<LabelBean> labelList;

        public String getProductUuid() {
            return productUuid;
        }

        public String getDescUrl() {
            return descUrl;
        }

        /**
         * Returns the raw value; turning -1 into 0 is left to the caller.
         */
        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getImgPath1() {
            return imgPath1;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public String getImgPath3() {
            return imgPath3;
        }

        public String getImgPath4() {
            return imgPath4;
        }

        public String getImgPath5() {
            return imgPath5;
        }

        public List<LabelBean> getLabelList() {
            return labelList;
        }
    }

    /**
     * Declared on the outer class rather than inside MentorBean, so it is referred to as
     * HomeMentorBean.LabelBean.
     */
    public static class LabelBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
