/*
 * Serializable response wrapper that holds a code, a message and a nested UserInfo payload, with
 * plain getters and setters that do no checks. UserInfo stores every profile field as a String,
 * including counts and statuses, so callers must parse any numbers themselves. Callers must also
 * handle null for any field that was never set.
 */
package com.seldeno.lib.bean;

import java.io.Serializable;

/**
 * UserInfo is Serializable as well, so a model together with its data can be written through Java
 * object serialization.
 */
public class UserInfoModel implements Serializable {

    private String message;
    private int code;
    /**
     * data stays null until setData is called, so callers of getData must handle null.
     */
    private UserInfo data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public UserInfo getData() {
        return data;
    }

    /**
     * UserInfo is a non-static inner class, so every instance is created through an outer
     * UserInfoModel and keeps a hidden reference to it. Serializing a UserInfo therefore also
     * serializes that outer model.
     */
    public class UserInfo implements Serializable {

        private String trueName;
        private String birthday;
        private String mobile;
        private String nickName;
        /**
         * applyPlanCount is held as a String and not a number; turning it into a number is left to
         * whoever reads the value.
         */
        private String applyPlanCount;
        private String sex;
        private String photo;
        private String userCode;
        private String teacherStatus;
        private String userUuid;
        private String shopUuid;

        public String getApplyPlanCount() {
            return applyPlanCount;
        }

        public void setApplyPlanCount(String applyPlanCount) {
            this.applyPlanCount = applyPlanCount;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setTeacherStatus(String teacherStatus) {
            this.teacherStatus = teacherStatus;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getTeacherStatus() {
            return teacherStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public String getPhoto() {
            return photo;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public String getUserCode() {
            return userCode;
        }
    }

}
