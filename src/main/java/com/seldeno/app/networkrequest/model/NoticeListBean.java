/*
 * Wraps a list of notice entries, each with an int noticeType and an image path string.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeListBean extends BaseModel{

    private List<NoticeListInfo> dataList;

    /**
     * The only constructor requires the list, so the class has no no-argument constructor. Passing
     * null leaves dataList null until setDataList is called.
     */
    public NoticeListBean(List<NoticeListInfo> dataList) {
        this.dataList = dataList;
    }

    public List<NoticeListInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<NoticeListInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * As a non-static inner class, each entry needs an enclosing NoticeListBean instance.
     */
    public class NoticeListInfo implements Serializable {
        private int noticeType;
        private String imgPath;

        public int getNoticeType() {
            return noticeType;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
