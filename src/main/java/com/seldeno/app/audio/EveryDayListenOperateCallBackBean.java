/*
 * Model built on BaseModel with the same two fields as EveryDayListenOperateBean, an operate code
 * and a current item uuid, both returned as stored and null when unset.
 */
package com.seldeno.app.audio;

import com.seldeno.app.networkrequest.model.BaseModel;

import java.io.Serializable;

public class EveryDayListenOperateCallBackBean extends BaseModel implements Serializable {


    private static final long serialVersionUID = -2652881218105212643L;

    private Integer operateType;//1、开始 2、暂停 3、上一节 4、下一节 得到值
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
