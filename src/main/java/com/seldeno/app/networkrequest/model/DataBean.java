/*
 * Setter-only holder of four device strings (system, brand, model, version); with no getters, the
 * values are read only by whatever serializes the object.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * One entry of PhoneInfo.dataList: the device facts handed to H5 pages.
 */
public class DataBean implements Serializable {
    private String system;
    private String brand;
    private String model;
    private String version;

    public void setSystem(String system) {
        this.system = system;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
