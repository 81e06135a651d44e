/*
 * Parses a paged list response: totalPage, page, total and rows stay as strings and dataList holds
 * one VidioChapter per item. VidioChapter keeps most server flags as strings and turns them into
 * booleans on demand by parsing them as integers, so isFree, isShowTryView and userIsCollect
 * depend on those strings being blank or numeric. Its nullable wrapper fields are read through
 * getters that substitute 0 or an empty string, while leanFinish and isSelete are plain fields
 * with defaults (0 and false) that only their setters change. Unknown JSON fields are skipped at
 * the top level.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VidioChapterBean extends BaseModel implements Serializable
{

    /**
     * Paging values arrive as strings; callers parse them before any arithmetic.
     */
    private String totalPage;
    private String page;
    private String total;
    private String rows;
    /**
     * Null when the response has no dataList; the getter returns it unchanged.
     */
    private List<VidioChapter> dataList;

    public String getTotalPage()
    {
        return totalPage;
    }

    public String getPage()
    {
        return page;
    }

    public String getTotal()
    {
        return total;
    }

    public String getRows()
    {
        return rows;
    }

    public List<VidioChapter> getDataList()
    {
        return dataList;
    }

    public void setTotalPage(String totalPage)
    {
        this.totalPage = totalPage;
    }

    public void setPage(String page)
    {
        this.page = page;
    }

    public void setTotal(String total)
    {
        this.total = total;
    }

    public void setRows(String rows)
    {
        this.rows = rows;
    }

    public void setDataList(List<VidioChapter> dataList)
    {
        this.dataList = dataList;
    }

    /**
     * This is a static nested class, so instances keep no reference to an enclosing
     * VidioChapterBean and can be created on their own.
     */
    public static class VidioChapter implements Serializable
    {

        //进度的位置的显示
        private  String position;

        /**
         * Read by isFree and isShowTryView, which test for "1" and "0"; a non-blank, non-numeric
         * string makes them throw NumberFormatException when reached.
         */
        private String isBuy;

        /**
         * Counts toward isFree only when it parses to 1.
         */
        private String freeStatus;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        private String backImagePath;
        private String buyCount;
        private String clickCount;
        private String collectCount;
        private String courseType;
        private String courseUuid;
        private String imgPath;
        private String duration;
        /**
         * Tested by isFree and isShowTryView for the value 1.
         */
        private String tryView;
        private String title;
        private String descUrl;
        private String videoHeight;
        private String videoWidth;
        //通过标签的学习进度来显示学习完成状态
        private int  leanFinish=0;

        private String learnProcess;

        /**
         * Parses the stored string on every call: a value SystemUtils.isBlank reports blank gives
         * 0, "42" gives 42L, and anything non-numeric throws NumberFormatException. The setter
         * takes a String while this getter returns long.
         */
        public long getCreateTime() {
            if(SystemUtils.isBlank(createTime)){
                return 0;
            }
            return Long.parseLong(createTime);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String createTime;


        public int getLeanFinish() {
            return leanFinish;
        }

        public void setLeanFinish(int leanFinish) {
            this.leanFinish = leanFinish;
        }

        public String getLearnProcess() {
            return learnProcess;
        }

        public void setLearnProcess(String learnProcess) {
            this.learnProcess = learnProcess;
        }


        /**
         * && binds tighter than ||, so this reads as three independent checks: tryView is 1, or
         * freeStatus is 1, or isBuy is 1. Each blank check runs before its Integer.valueOf, so
         * blank values are skipped instead of parsed, and evaluation stops at the first true
         * check. For tryView "0", freeStatus "" and isBuy "1", the first is false, the second is
         * skipped as blank and the third gives true. Integer.valueOf(...)==1 unboxes, so values
         * are compared, not references.
         */
        public boolean isFree(){
            return SystemUtils.isNotBlank(tryView)&& Integer.valueOf(tryView)==1 || SystemUtils.isNotBlank(freeStatus)&& Integer.valueOf(freeStatus)==1 || SystemUtils.isNotBlank(isBuy)&& Integer.valueOf(isBuy)==1;
        }
        /**
         * True only when isBuy parses to 0 and tryView parses to 1; a blank isBuy returns false
         * before tryView is looked at.
         */
        public boolean isShowTryView(){
            return  SystemUtils.isNotBlank(isBuy)&& Integer.valueOf(isBuy)==0&& SystemUtils.isNotBlank(tryView)&& Integer.valueOf(tryView)==1 ;
        }
     /**
      * True only when isCollect parses to 1; a blank value gives false without parsing.
      */
     public    boolean userIsCollect(){
            return SystemUtils.isNotBlank(isCollect)&& Integer.valueOf(isCollect)==1 ;
        }


        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        private String isCollect;

        public boolean isSelete() {
            return isSelete;
        }

        public void setSelete(boolean selete) {
            isSelete = selete;
        }

        /**
         * Defaults to false and changes only through setSelete.
         */
        private  boolean  isSelete;

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setCourseUuid(String courseUuid)
        {
            this.courseUuid = courseUuid;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setCourseType(String courseType)
        {
            this.courseType = courseType;
        }

        public void setDuration(String duration)
        {
            this.duration = duration;
        }

        public void setClickCount(String clickCount)
        {
            this.clickCount = clickCount;
        }

        public void setTryView(String tryView)
        {
            this.tryView = tryView;
        }

        public void setBuyCount(String buyCount)
        {
            this.buyCount = buyCount;
        }

        public void setImgPath(String imgPath)
        {
            this.imgPath = imgPath;
        }

        public void setBackImagePath(String backImagePath)
        {
            this.backImagePath = backImagePath;
        }

        public void setVideoWidth(String videoWidth)
        {
            this.videoWidth = videoWidth;
        }

        public void setVideoHeight(String videoHeight)
        {
            this.videoHeight = videoHeight;
        }

        public String getCourseUuid()
        {
            return courseUuid;
        }

        public String getTitle()
        {
            return title;
        }

        public String getCourseType()
        {
            return courseType;
        }

        public String getDuration()
        {
            return duration;
        }

        public String getClickCount()
        {
            return clickCount;
        }

        public String getTryView()
        {
            return tryView;
        }

        public String getBuyCount()
        {
            return buyCount;
        }

        public String getImgPath()
        {
            return imgPath;
        }

        public String getBackImagePath()
        {
            return backImagePath;
        }

        public String getVideoWidth()
        {
            return videoWidth;
        }

        public String getVideoHeight()
        {
            return videoHeight;
        }

        /**
         * Replaces a null statusTime with 0 so callers never unbox null; the stored field itself
         * stays null.
         */
        public Long getStatusTime() {
            return statusTime == null ? 0 : statusTime;
        }

        public void setStatusTime(Long statusTime) {
            this.statusTime = statusTime;
        }

        /**
         * Wrapper types let a missing JSON value stay null; the getters for statusTime, nodeId,
         * referCourseCount and lastStudyFlag supply 0 in that case.
         */
        private Long statusTime;
        private Integer nodeId;
        public Integer getNodeId() {
            return nodeId == null ? 0 : nodeId;
        }

        public void setNodeId(Integer nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns "" whenever SystemUtils.isBlank reports the stored name blank, otherwise the
         * stored name.
         */
        public String getNodeName() {
            return SystemUtils.isBlank(nodeName)? "" : nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public Integer getReferCourseCount() {
            return referCourseCount==null?0:referCourseCount;
        }

        public void setReferCourseCount(Integer referCourseCount) {
            this.referCourseCount = referCourseCount;
        }

        public Integer getLastStudyFlag() {
            return lastStudyFlag == null ? 0 : lastStudyFlag;
        }

        public void setLastStudyFlag(Integer lastStudyFlag) {
            this.lastStudyFlag = lastStudyFlag;
        }

        private  String nodeName;
        private Integer referCourseCount;
        private Integer lastStudyFlag;
    }
}
