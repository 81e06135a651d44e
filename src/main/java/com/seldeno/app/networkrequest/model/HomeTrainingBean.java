/*
 * List envelope for trainings. Each TrainingBean has a uuid, a title, a cover, a numeric price, a
 * free flag, a status string and the start time of the course.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Training list: {"code":1000,"dataList":[TrainingBean]}.
 */
public class HomeTrainingBean extends BaseModel implements Serializable {
    private List<TrainingBean> dataList;

    public List<TrainingBean> getDataList() {
        return dataList;
    }

    public static class TrainingBean implements Serializable {
        private String productUuid;
        private String title;
        private String imgPath;
        /**
         * Unlike the other beans' text prices, this one is a double, so String.valueOf gives 10.0
         * for a price of 10 and 9.9 for 9.9.
         */
        private double price;
        private int freeStatus;
        private String status;
        /** Epoch milliseconds as text. */
        private String courseBeginTime;

        public String getProductUuid() {
            return productUuid;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public double getPrice() {
            return price;
        }

        public int getFreeStatus() {
            return freeStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getCourseBeginTime() {
            return courseBeginTime;
        }
    }
}
