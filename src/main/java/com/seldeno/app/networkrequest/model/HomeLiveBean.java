/*
 * List envelope for lives in a home component. Each LiveBean carries a product uuid, display text,
 * price, purchase flags, status and timing.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Lives of a home component: {"code":1000,"dataList":[LiveBean]}.
 */
public class HomeLiveBean extends BaseModel implements Serializable {
    /**
     * Stays null if the response omits dataList.
     */
    private List<LiveBean> dataList;

    public List<LiveBean> getDataList() {
        return dataList;
    }

    public static class LiveBean implements Serializable {
        private String productUuid;
        private String title;
        private String imgPath;
        /**
         * Price and buyCount are kept as text, not numbers.
         */
        private String price;
        /** 1 free, 0 paid. */
        private int freeStatus;
        /** 1 bought or subscribed. */
        private int isBuy;
        private String buyCount;
        private String introduce;
        private String teacherName;
        private int liveStatus;
        /** Start time, epoch milliseconds. */
        private long liveTime;
        /** Length of a finished live in seconds; 0 when not known. */
        private int liveSeconds;

        public String getProductUuid() {
            return productUuid;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getPrice() {
            return price;
        }

        public int getFreeStatus() {
            return freeStatus;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        /**
         * A long, because epoch milliseconds overflow an int.
         */
        public long getLiveTime() {
            return liveTime;
        }

        /**
         * For example, 5400 is a 90-minute live, so a finished live ends at liveTime + liveSeconds
         * * 1000L; use the long literal to keep the product in long arithmetic.
         */
        public int getLiveSeconds() {
            return liveSeconds;
        }
    }
}
