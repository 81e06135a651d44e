package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Share link text of a product: {title, introduce, thumbnail}; at top level next to code/message on
 * the OkHttp path, under data on the Retrofit path.
 */
public class ShareLinkBean extends BaseModel implements Serializable {
    private String title;
    private String introduce;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
