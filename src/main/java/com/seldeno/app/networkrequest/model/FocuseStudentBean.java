/*
 * Holds a response made of four text fields, totalPage, page, total and rows, and a list of
 * FocuseStudent entries. Each entry carries a nickName, photo and createTime. All values stay as
 * strings, so any numeric use needs parsing.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FocuseStudentBean extends BaseModel implements Serializable {
    private String totalPage;
    private String page;
    private String total;
    private String rows;
    /**
     * Public, and also exposed through getDataList and setDataList, so direct writes and setter
     * writes change the same reference.
     */
    public List<FocuseStudent> dataList;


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

    public List<FocuseStudent> getDataList() {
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

    public void setDataList(List<FocuseStudent> dataList) {
        this.dataList = dataList;
    }

    /**
     * Plain holder with no derived values; each getter returns the stored string, or null if it
     * was never set.
     */
    public class FocuseStudent implements Serializable {
        private String nickName;
        private String photo;
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }


        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

}
