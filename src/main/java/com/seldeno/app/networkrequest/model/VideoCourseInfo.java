/*
 * Maps a course detail JSON response onto one object tree: course metadata in CourseInfoBean,
 * comment entries (user, photo, content, grade, praise count) in SplendidListBean, and named
 * chapter groups in WareListBean, each group holding a list of ChapterBean items. The top-level
 * class also carries a code, a message and an isBuy flag, where only the value 1 marks the course
 * as bought. Only the top-level class carries the annotation that ignores unknown JSON fields; the
 * nested classes declare none of their own. Apart from the purchase check, the VIP check and the
 * price label, members are plain accessors, so callers read the parsed tree directly and must
 * handle any null lists or objects themselves.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoCourseInfo implements Serializable {


    /**
     * Stays null when the response has no courseInfo, and the getter returns it unchanged, so
     * callers check it before reading course fields.
     */
    private CourseInfoBean courseInfo;
    /**
     * Primitive, so a response without a code field leaves 0.
     */
    private int code;
    private String message;
    /**
     * Null when the JSON omits the list; the getter does not substitute an empty list.
     */
    private List<SplendidListBean> splendidList;
    private List<WareListBean> wareList;

    /**
     * Primitive int, so a missing isBuy field leaves 0, which courseIsBuy reads as not bought.
     */
    private  int isBuy;

    /**
     * True only for the exact value 1; 0 and any other value, such as 2, count as not bought.
     */
    public boolean courseIsBuy(){
        return 1==isBuy;
    }

    public List<WareListBean> getWareList() {
        return wareList;
    }

    public void setWareList(List<WareListBean> wareList) {
        this.wareList = wareList;
    }


    /**
     * Boxes the primitive field on return, so the result is never null.
     */
    public Integer getIsBuy() {
        return isBuy;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SplendidListBean> getSplendidList() {
        return splendidList;
    }

    public void setSplendidList(List<SplendidListBean> splendidList) {
        this.splendidList = splendidList;
    }

    /**
     * The Integer flag fields stay null when the JSON omits them, and several accessors below
     * unbox them.
     */
    public static class CourseInfoBean {
        private String courseDesc;
        private Integer isJingXuanCourse;
        private Integer isVipCourse;
        //课程封面图片
        private String imgPath;
        private String courseName;
        private String courseUuid;
        private String totalTime;
        private Integer courseGrade;
        private String playCount;
        private String playUrl;
        //课程是否收藏
        private Integer isCollect;
        //课程详情页的图片地址
        private String descUrl;
        private String columnUuid;
        private String cardNum;
        private String sellCount;

        /**
         * Null when absent; getPriceOrCardNum treats null and zero alike.
         */
        private Double price;

        /**
         * Builds the display price from price alone, cardNum plays no part: null or 0 yields the
         * fixed label "免费", otherwise the number is formatted with no grouping, no trailing zeros
         * and up to 11 fraction digits, then "金贝" is appended. For example 12.50 gives "12.5金贝"
         * and 3.0 gives "3金贝".
         */
        public String getPriceOrCardNum(){
            // A new formatter per call; past the 11th fraction digit it rounds with
            // DecimalFormat's default HALF_EVEN mode.
            DecimalFormat df=new DecimalFormat("###################.###########");
            // The null check must come first: price == 0 unboxes the Double, and unboxing null
            // would throw NullPointerException.
            if(price==null||price==0){
                return "免费";
            }else{
                return df.format(price)+"金贝";
            }

        }

        public String getSellCount() {
            return sellCount;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getCardNum() {
            return cardNum;
        }

        public Double getPrice() {
            return price;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        /**
         * Unboxes isVipCourse, so it throws NullPointerException when no value was set; true only
         * for 1.
         */
        public boolean isVipCourse() {
            return isVipCourse==1;
        }

        public String getColumnUuid() {
            return columnUuid;
        }

        public Integer getIsJingXuanCourse() {
            return isJingXuanCourse;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public void setColumnUuid(String columnUuid) {
            this.columnUuid = columnUuid;
        }

        /**
         * Overloaded with an int version below: a null argument can only match this Integer
         * setter, while an int literal picks the primitive one.
         */
        public void setIsVipCourse(Integer isVipCourse) {
            this.isVipCourse = isVipCourse;
        }

        public void setIsJingXuanCourse(Integer isJingXuanCourse) {
            this.isJingXuanCourse = isJingXuanCourse;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        /**
         * Unboxes the Integer field, so it throws NullPointerException if isVipCourse was never
         * set.
         */
        public int getIsVipCourse() {
            return isVipCourse;
        }

        public void setIsVipCourse(int isVipCourse) {
            this.isVipCourse = isVipCourse;
        }

        public String getCourseUuid() {
            return courseUuid;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }

        public String getPlayCount() {
            return playCount;
        }

        public void setPlayCount(String playCount) {
            this.playCount = playCount;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public Integer getCourseGrade() {
            return courseGrade;
        }

        public void setCourseGrade(Integer courseGrade) {
            this.courseGrade = courseGrade;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * Unboxes the Integer field, so it throws NullPointerException if isCollect was never set.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }
    }

    public static class SplendidListBean {
        private String createTime;
        private Integer praiseCount;
        private String content;
        private String photo;
        private String commentUuid;
        private String username;
        /**
         * Double, so fractional grades are kept as received.
         */
        private Double grade;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The field is Integer but this getter returns int, so a missing praiseCount throws
         * NullPointerException here.
         */
        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public Double getGrade() {
            return grade;
        }

        public void setGrade(Double grade) {
            this.grade = grade;
        }

        public String getCommentUuid() {
            return commentUuid;
        }

        public void setCommentUuid(String commentUuid) {
            this.commentUuid = commentUuid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * A named chapter group: chapterName and its items in list, plus creator and last-updater ids
     * and names.
     */
    public static class WareListBean {

        private String courseUuid ;


        private String createTime;
        private String createUserUuid ;

        public String getCourseUuid() {
            return courseUuid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserUuid() {
            return createUserUuid;
        }

        public String getLastUpdateUuid() {
            return lastUpdateUuid;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getLastUpdateName() {
            return lastUpdateName;
        }

        public void setCourseUuid(String courseUuid) {
            this.courseUuid = courseUuid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserUuid(String createUserUuid) {
            this.createUserUuid = createUserUuid;
        }

        public void setLastUpdateUuid(String lastUpdateUuid) {
            this.lastUpdateUuid = lastUpdateUuid;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setLastUpdateName(String lastUpdateName) {
            this.lastUpdateName = lastUpdateName;
        }

        /**
         * Declared after the methods that use them; Java allows this for fields, so their place in
         * the class body does not change behavior.
         */
        private String lastUpdateUuid ;
        private String chapterName;
        private String createUserName;
        private String lastUpdateName ;

        /**
         * Null when the JSON has no list, so callers iterating it need a null check.
         */
        private List<ChapterBean> list;

        public String getChapterName() {
            return chapterName;
        }

        public List<ChapterBean> getList() {
            return list;
        }

        public void setList(List<ChapterBean> list) {
            this.list = list;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        /**
         * Every field is a String, including playCount and wareTime, so any numeric use needs
         * parsing by the caller.
         */
        public static class ChapterBean {
            private String playCount;
            private String publishTime;
            private String type;
            private String wareUuid;
            private String wareName;
            private String wareTime;
            private String playUrl;

            public String getPlayCount() {
                return playCount;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getWareUuid() {
                return wareUuid;
            }

            public void setWareUuid(String wareUuid) {
                this.wareUuid = wareUuid;
            }

            public String getWareName() {
                return wareName;
            }

            public void setWareName(String wareName) {
                this.wareName = wareName;
            }

            public String getWareTime() {
                return wareTime;
            }

            public void setWareTime(String wareTime) {
                this.wareTime = wareTime;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }
        }


    }


}
