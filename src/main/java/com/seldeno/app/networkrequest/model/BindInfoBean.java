/*
 * Wraps a list of BindInfo entries read from JSON, each pairing a bind type with a textual bind
 * flag. isBind turns that flag into a boolean.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BindInfoBean extends BaseModel implements Serializable {

    private List<BindInfo> dataList;

    public void setDataList(List<BindInfo> dataList) {
        this.dataList = dataList;
    }

    public List<BindInfo> getDataList() {
        return dataList;
    }

    public  class BindInfo implements Serializable {
        private String isBind;
        private String bindType;

        /**
         * Returns true only when the flag passes SystemUtils.isNotBlank and Integer.valueOf gives
         * 1. For example, "1" and "01" give true and "0" gives false, while a non-numeric value
         * such as "y" throws NumberFormatException instead of returning false.
         */
        public boolean isBind() {
            return SystemUtils.isNotBlank(isBind) && Integer.valueOf(isBind) == 1;
        }

        public String getBindType() {
            return bindType;
        }

        public String getIsBind() {
            return isBind;
        }

        public void setBindType(String bindType) {
            this.bindType = bindType;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }
    }
}
