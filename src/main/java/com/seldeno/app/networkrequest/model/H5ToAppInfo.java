/*
 * Holds a flat set of mostly string fields (ids, a url, a title, contact details and an open type)
 * plus two int fields that default to 0. tabIndex is the one field whose accessors convert types:
 * it stores an int as text and reads it back through a double. Unknown JSON properties are dropped
 * because of the class annotation.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class H5ToAppInfo extends BaseModel implements Serializable {

    /**
     * Stored as a string, but exposed only as an int through getTabIndex and setTabIndex.
     */
    private String tabIndex;
    private String columnUuid;
    private String courseUuid;
    private String openType;
    private String title;

    private String productUuid;
    private String current;
    private String url;
    private String productType;
    private String contactTel;
    private String contactName;
    private String companyUuid;

    /**
     * A primitive with a default of 0, so it reads as 0 rather than null when never set; lastPoint
     * below behaves the same way.
     */
    private int isVisitDetails=0;// 是否访问过课程详情

    /**
     * Parses tabIndex as a double and truncates toward zero: "3" gives 3, "2.0" gives 2, "2.9"
     * gives 2 and "-1.5" gives -1. A null tabIndex makes Double.valueOf throw
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public int getTabIndex() {
        return (int)Double.valueOf(tabIndex).doubleValue();
    }

    /**
     * Writes the decimal form, so setTabIndex(3) stores "3" and getTabIndex then returns 3.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = String.valueOf(tabIndex);
    }

    public H5ToAppInfo() {
        super();
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    private String recordCourseUuid;
    private int lastPoint = 0;  // 课程最后一次观看位置传给h5

    public String getColumnUuid() {
        return columnUuid;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setColumnUuid(String columnUuid) {
        this.columnUuid = columnUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getProductUuid() {
        return productUuid;
    }

    public String getCurrent() {
        return current;
    }

    public String getUrl() {
        return url;
    }

    public String getProductType() {
        return productType;
    }


    public String getContactTel() {
        return contactTel;
    }

    public String getContactName() {
        return contactName;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getIsVisitDetails() {
        return isVisitDetails;
    }

    public void setIsVisitDetails(int isVisitDetails) {
        this.isVisitDetails = isVisitDetails;
    }

    public String getRecordCourseUuid() {
        return recordCourseUuid;
    }

    public void setRecordCourseUuid(String recordCourseUuid) {
        this.recordCourseUuid = recordCourseUuid;
    }

    public int getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    /**
     * Stores the reference as given; no accessor in this class validates or trims any string.
     */
    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }
}
