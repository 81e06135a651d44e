/*
 * Bundles the inputs of a face query as five strings: an image path, an image UUID, a face UUID, a
 * group UUID and a marker. Each is a plain mutable field, set through the full constructor or its
 * own setter. Nothing is checked, so any of them may be null or empty.
 */
package com.seldeno.lib.event.model;

/**
 * desc   : 人脸查询params
 */
public class QueryFaceParam {

    /**
     * queryImgPath : 查询图片的路径
     * queryImgUuid : 查询图的UUID
     * queryFaceUuid : 查询脸的UUID
     * queryGroupUuid : 查询组的UUID
     * queryMarker : 查询标识
     */

    private String queryImgPath;
    private String queryImgUuid;
    private String queryFaceUuid;
    private String queryGroupUuid;
    private String queryMarker;

    /**
     * Leaves every field null, for callers that fill the query through setters.
     */
    public QueryFaceParam() {
    }

    /**
     * Arguments follow field order: path, image UUID, face UUID, group UUID, marker. Swapping two
     * of the UUID strings still compiles.
     */
    public QueryFaceParam(String queryImgPath, String queryImgUuid, String queryFaceUuid, String queryGroupUuid, String queryMarker) {
        this.queryImgPath = queryImgPath;
        this.queryImgUuid = queryImgUuid;
        this.queryFaceUuid = queryFaceUuid;
        this.queryGroupUuid = queryGroupUuid;
        this.queryMarker = queryMarker;
    }

    public String getQueryImgPath() {
        return queryImgPath;
    }

    public void setQueryImgPath(String queryImgPath) {
        this.queryImgPath = queryImgPath;
    }

    public String getQueryImgUuid() {
        return queryImgUuid;
    }

    public void setQueryImgUuid(String queryImgUuid) {
        this.queryImgUuid = queryImgUuid;
    }

    public String getQueryFaceUuid() {
        return queryFaceUuid;
    }

    public void setQueryFaceUuid(String queryFaceUuid) {
        this.queryFaceUuid = queryFaceUuid;
    }

    public String getQueryGroupUuid() {
        return queryGroupUuid;
    }

    public void setQueryGroupUuid(String queryGroupUuid) {
        this.queryGroupUuid = queryGroupUuid;
    }

    public String getQueryMarker() {
        return queryMarker;
    }

    public void setQueryMarker(String queryMarker) {
        this.queryMarker = queryMarker;
    }
}
