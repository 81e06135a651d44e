/*
 * Getter-only holder of share parameters, filled by deserializing the page's JSON; any field the
 * page leaves out stays null.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Share parameters an H5 page hands to the app: {"title","desc","imgUrl","url"}.
 */
public class ShateDataBean implements Serializable {
    private String title;
    private String desc;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
