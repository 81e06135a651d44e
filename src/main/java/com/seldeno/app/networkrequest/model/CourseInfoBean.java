/*
 * Carries one page of course summaries from a JSON response, with its paging values; unknown JSON
 * keys are skipped. Paging values and every CourseInfo field are plain strings. Each accessor
 * reads or writes one field with no parsing or defaulting, so a null comes back as null.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseInfoBean extends BaseModel implements Serializable {

    /**
     * Kept as text with no relation enforced between them: page "3" with totalPage "2" is stored
     * as given. Callers deciding whether to load more must parse and compare these values
     * themselves.
     */
    private String totalPage;
    private String page;
    private String total;
    private String rows;
    private List<CourseInfo> dataList;

    public String getTotalPage() {
        return totalPage;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getRows() {
        return rows;
    }

    public List<CourseInfo> getDataList() {
        return dataList;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setDataList(List<CourseInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static inner class, so each CourseInfo is bound to an enclosing CourseInfoBean instance.
     */
    public class CourseInfo implements Serializable {
        private String title;
        private String teacherName;
        private String introduce;
        private String teacherIntroduce;
        private String imgPath;
        private String courseType;
        /**
         * The identifier is named courseUuid here, while CourseDetail in CourseDetailBean names
         * its own identifier uuid.
         */
        private String courseUuid;
        /**
         * courseCount is text and is not summed or checked against anything in this class.
         */
        private String courseCount;

        public String getImgPath() {
            return imgPath;
        }

        public String getTitle() {
            return title;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherIntroduce() {
            return teacherIntroduce;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public String getCourseUuid() {
            return courseUuid;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherIntroduce(String teacherIntroduce) {
            this.teacherIntroduce = teacherIntroduce;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }
    }
}
