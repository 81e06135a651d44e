/*
 * Extends BaseModel with a single videoPath string, filled through its setter; unknown JSON fields
 * are ignored instead of failing the parse.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoPathBean extends BaseModel implements Serializable {
    private String videoPath;

    public void setVideoPath(String videoPath)
    {
        this.videoPath = videoPath;
    }

    public String getVideoPath()
    {
        return videoPath;
    }

}
