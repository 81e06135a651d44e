/*
 * Model built on BaseModel that pairs an operate code with the uuid of the current item; both
 * getters return the stored values, null when unset.
 */
package com.seldeno.app.audio;

import com.seldeno.app.networkrequest.model.BaseModel;

import java.io.Serializable;

public class EveryDayListenOperateBean extends BaseModel implements Serializable {


    private static final long serialVersionUID = -2652881218105212643L;
    private Integer operateType;
    private String currentUuid;

    public String getCurrentUuid() {
        return currentUuid;
    }

    public void setCurrentUuid(String currentUuid) {
        this.currentUuid = currentUuid;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }
}
