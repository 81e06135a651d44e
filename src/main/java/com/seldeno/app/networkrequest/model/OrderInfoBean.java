/*
 * Holds one page of order records: paging counters kept as Strings and a dataList of OrderInfo
 * entries. Only getOperateType converts a value; every other member passes its field through
 * unchanged.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderInfoBean extends BaseModel implements Serializable {

    /**
     * Paging values are never parsed here, so callers that compare page with totalPage must
     * convert them first.
     */
    private String totalPage;
    private String page;
    private String total;
    private String rows;
    /**
     * Null when the response carries no list.
     */
    private List<OrderInfo> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getRows() {
        return rows;
    }

    public List<OrderInfo> getDataList() {
        return dataList;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setDataList(List<OrderInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * One order line; as a non-static inner class it needs an enclosing OrderInfoBean instance.
     */
    public class OrderInfo implements Serializable{
        private String courseName;
        private String createTime;
        private String imgPath;
        private String courseType;
        private String amount;
        private String operateType;
        private String courseUuid;

        public String getCourseName() {
            return courseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Falls back to 1 when operateType is blank and otherwise parses it: "2" gives 2, "" gives
         * 1, and text such as "a" throws NumberFormatException. The getter returns int while the
         * setter takes a String.
         */
        public int getOperateType() {
            if (SystemUtils.isBlank(operateType)) {
                return 1;
            }
            return Integer.parseInt(operateType);
        }

        public String getCourseUuid() {
            return courseUuid;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }
    }
}
