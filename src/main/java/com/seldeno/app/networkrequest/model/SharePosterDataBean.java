/*
 * Holds the data for a share poster: dataInfo carries the text and image values, and styleList
 * carries one or more layouts. Each StytleInfo keeps its layout entries as raw JSON strings. On
 * every getter call it parses one of them into a new TextType or ImgType, or returns null when the
 * string is blank. Most TextType and ImgType getters swap absent numbers for defaults: 0, or 16
 * for font size and 1 for max rows. TextType also turns the stored line height into a multiple of
 * the font size. Values and layouts are kept apart, and nothing here joins a DataInfo field to a
 * style.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.seldeno.app.utils.GsonUtils;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching member here instead
 * of failing, so the response may carry extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SharePosterDataBean extends BaseModel implements Serializable {

    /**
     * SerializedName is Gson's annotation: Gson reads and writes this field under the key "data",
     * while Jackson ignores it and goes by the dataInfo accessors.
     */
    @SerializedName(value = "data")
    private DataInfo dataInfo;
    /**
     * Null until set; each element holds layout entries as JSON strings, which are parsed only
     * when their getters run.
     */
    private List<StytleInfo> styleList;

    public List<StytleInfo> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StytleInfo> styleList) {
        this.styleList = styleList;
    }

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }

    // 第2层
    public class DataInfo implements Serializable {
        /**
         * The content fields share names with StytleInfo's layout fields, but here each is a plain
         * string returned exactly as stored, with no parsing or defaults.
         */
        private String photo;
        private String nickName;
        // 父组件链接(np5.jpg)
        private String courseImgPath;
        // 课程标题
        private String courseName;
        // 店铺名称
        private String shopName;
        private String userUuid;
        private String content;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCourseImgPath() {
            return courseImgPath;
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    // 第1层
    // 文字样式
    public class TextType implements Serializable {
        /**
         * Position and size are nullable Integers, so an absent key stays null; their getters turn
         * null into 0, which keeps unboxing at the caller from throwing.
         */
        private Integer x;
        private Integer y;
        private Integer width;
        private Integer fontSize;
        // 颜色
        private String color;
        // 是否加粗(值为1为加粗)
        private Integer fontBold;
        // 水平居中
        private Integer centerX;
        // 单个文字间距
        private Integer letterSpacing;
        // 最大行数
        private Integer maxRow;
        // 垂直居中
        private Integer centerY;
        // 行高
        private Float lineHeight;

        public Integer getX() {
            if(x == null)
                return 0;
            return x;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public Integer getY() {
            if(y == null)
                return 0;
            return y;
        }

        public void setY(Integer y) {
            this.y = y;
        }

        public Integer getWidth() {
            if(width == null)
                return 0;
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getFontSize() {
            // 16 is the fallback when the layout omits fontSize, and getLineHeight divides by this
            // same result.
            if(fontSize == null)
                return 16;
            return fontSize;
        }

        public void setFontSize(Integer fontSize) {
            this.fontSize = fontSize;
        }

        /**
         * No default: returns null when the layout omits color.
         */
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Integer getFontBold() {
            if(fontBold == null)
                return 0;
            return fontBold;
        }

        public void setFontBold(Integer fontBold) {
            this.fontBold = fontBold;
        }

        public Integer getCenterX() {
            if(centerX == null)
                return 0;
            return centerX;
        }

        public void setCenterX(Integer centerX) {
            this.centerX = centerX;
        }

        public Integer getLetterSpacing() {
            if (letterSpacing == null)
                return 0;
            return letterSpacing;
        }

        public void setLetterSpacing(Integer letterSpacing) {
            this.letterSpacing = letterSpacing;
        }

        /**
         * Falls back to 1 when absent, so an omitted maxRow reads as 1.
         */
        public Integer getMaxRow() {
            if (maxRow == null)
                return 1;
            return maxRow;
        }

        public void setMaxRow(Integer maxRow) {
            this.maxRow = maxRow;
        }

        public Integer getCenterY() {
            if (centerY == null)
                return 0;
            return centerY;
        }

        public void setCenterY(Integer centerY) {
            this.centerY = centerY;
        }

        /**
         * Returns the stored line height divided by getFontSize, a ratio rather than the raw
         * value: lineHeight 24 with fontSize absent gives 24 / 16 = 1.5, and an absent lineHeight
         * gives 0. The division is done in float, so a stored fontSize of 0 yields Infinity (NaN
         * for 0/0) instead of an exception. Because setLineHeight stores the raw value, passing
         * this result back to the setter changes it, e.g. 24 becomes 1.5.
         */
        public Float getLineHeight() {
            if (lineHeight == null)
                return 0f;
            return lineHeight/getFontSize();
        }

        public void setLineHeight(Float lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    // 图片样式
    public class ImgType implements Serializable {
        private Integer x;
        private Integer y;
        private Integer width;
        private Integer height;
        // 水平居中
        private Integer centerX;
        // 是否圆角显示(值为1为圆角)
        private Integer isCircle;

        public Integer getX() {
            if(x == null)
                return 0;
            return x;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        /**
         * Unlike the other getters here, passes null through when y is absent, so unboxing the
         * result to int throws NullPointerException.
         */
        public Integer getY() {
            return y;
        }

        public void setY(Integer y) {
            this.y = y;
        }

        public Integer getWidth() {
            if(width == null)
                return 0;
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getHeight() {
            if(height == null)
                return 0;
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getCenterX() {
            if(centerX == null)
                return 0;
            return centerX;
        }

        public void setCenterX(Integer centerX) {
            this.centerX = centerX;
        }

        /**
         * Absent reads as 0, the same as an explicit 0.
         */
        public Integer getIsCircle() {
            if(isCircle == null)
                return 0;
            return isCircle;
        }

        public void setIsCircle(Integer isCircle) {
            this.isCircle = isCircle;
        }
    }

    // 第2层
    public class StytleInfo implements Serializable {
        // 海报背景
        private String posterImgPath;
        // 用户头像
        private String photo;
        // 作者昵称
        private String nickName;
        // 父组件链接(np5.jpg)
        private String courseImgPath;
        // 课程标题
        private String courseName;
        // 二维码
        private String qrCode;
        //店铺名称
        private String shopName;
        private String content;

        /**
         * The one StytleInfo getter that hands back its string unparsed.
         */
        public String getPosterImgPath() {
            return posterImgPath;
        }

        public void setPosterImgPath(String posterImgPath) {
            this.posterImgPath = posterImgPath;
        }

        /**
         * Parses the stored string on every call, so each call returns a new ImgType, and edits to
         * it are not written back to photo.
         */
        public ImgType getPhoto() {
            return toImgBean(photo);
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Getter and setter differ in type: the setter takes the raw JSON string, and this returns
         * the parsed TextType, or null when the string is blank.
         */
        public TextType getNickName() {
            return toTextBean(nickName);
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public ImgType getCourseImgPath() {
            return toImgBean(courseImgPath);
        }

        public void setCourseImgPath(String courseImgPath) {
            this.courseImgPath = courseImgPath;
        }

        public TextType getCourseName() {
            return toTextBean(courseName);
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public ImgType getQrCode() {
            return toImgBean(qrCode);
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public TextType getShopName() {
            return toTextBean(shopName);
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public TextType getContent() {
            return toTextBean(content);
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The blank check comes before parsing, so an absent entry gives null rather than a
         * TextType filled with the getters' defaults. A missing entry can thus be told apart from
         * one placed at 0,0. Shared by the four text getters.
         */
        TextType toTextBean(String value) {
            if (SystemUtils.isBlank(value))
                return null;
            return GsonUtils.fromJson(value, TextType.class);
        }

        /**
         * Same pattern for image entries, used by the photo, course image and QR code getters:
         * null for blank, otherwise a freshly parsed ImgType.
         */
        ImgType toImgBean(String value) {
            if (SystemUtils.isBlank(value))
                return null;
            return GsonUtils.fromJson(value, ImgType.class);
        }
    }
}
