/*
 * Response holding an int code and a list of DataBean entries. It does not extend BaseModel, so it
 * declares its own code, and unknown JSON properties are ignored.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhoneInfo implements Serializable{

    private int code;
    private List<DataBean> dataList;

    public int getCode() {
        return code;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

}
