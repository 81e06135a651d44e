/*
 * Response wrapper extending BaseModel. Its data field holds one APPUpgrade record with a version
 * code, a download URL, a description and a force flag, all kept as plain strings. The annotation
 * makes Jackson skip unknown JSON properties on the outer class only. The nested class carries no
 * such annotation, and its accessors store and return fields without checks.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class APPUpgradeBean extends BaseModel implements Serializable {
    private APPUpgrade data;

    public void setData(APPUpgrade data) {
        this.data = data;
    }

    public APPUpgrade getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing APPUpgradeBean.
     */
    public class APPUpgrade implements Serializable {
        private String verCode;//版本号
        private String url;//下载地址
        private String desc;//更新描述
        private String isForce;//是否强制更新 0、强制更新，1、普通更新

        public String getVerCode() {
            return verCode;
        }

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }

        public String getIsForce() {
            return isForce;
        }

        public void setVerCode(String verCode) {
            this.verCode = verCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsForce(String isForce) {
            this.isForce = isForce;
        }
    }
}
