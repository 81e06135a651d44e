/*
 * Holds a response whose dataList is a list of KnowledgeBean entries; unknown JSON properties are
 * dropped, and the list is stored and returned by reference.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeKnowledgeBean extends BaseModel implements Serializable {
    private List<KnowledgeBean> dataList;

    public void setDataList(List<KnowledgeBean> dataList) {
        this.dataList = dataList;
    }

    public List<KnowledgeBean> getDataList() {
        return dataList;
    }

}
