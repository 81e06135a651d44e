/*
 * Paged list response extending BaseModel. The page, total, totalPage and rows counters arrive as
 * strings, and dataList holds ApplyListInfo entries, each with a creation time, a user name and a
 * user photo string. Nothing here parses the counters, so code that does arithmetic on them must
 * convert them and handle blank or null values. When the response has no list, dataList stays
 * null.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyListInfoBean extends BaseModel implements Serializable {
    private String page;
    private String total;
    private String totalPage;
    private String rows;
    /**
     * The getter returns this same list object, so changes made through it also change the bean.
     */
    private List<ApplyListInfo> dataList;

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

    public List<ApplyListInfo> getDataList() {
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

    public void setDataList(List<ApplyListInfo> dataList) {
        this.dataList = dataList;
    }

    public class ApplyListInfo implements Serializable{

        /**
         * Creation time is kept as raw text with no date parsing.
         */
        private String createTime;
        private String userName;
        private String userPhoto;


        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
