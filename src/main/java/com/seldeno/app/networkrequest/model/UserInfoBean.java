/*
 * Models a user-info response. The outer BaseModel subclass holds one UserInfo under data, and
 * UserInfo nests a list of UserRoles, a list of CompanyInfo and one VipInfo. All four nested types
 * are non-static inner classes implementing Serializable, so each instance belongs to an enclosing
 * UserInfoBean. Apart from accessors, the only logic is setUserRolesData. It copies name, photo
 * and uuid from the role matching a given type onto the user's own nickName, photo and userUuid,
 * overwriting whatever was there.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Deserialization skips unknown JSON properties on the outer object instead of failing; the nested
 * classes carry no such annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoBean extends BaseModel implements Serializable {

    /**
     * Null until setData assigns it, so callers of getData must handle null.
     */
    private UserInfo data;

    /**
     * 设置用户详细信息对象
     *
     * @param data
     */
    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * 获取用户详细信息对象
     *
     * @return
     */
    public UserInfo getData() {
        return data;
    }

    /**
     * Holds the user's profile. The currentCompanyUuid, currentCompanyName and currentCompanyLogo
     * strings are stored apart from the companyInfo list, and nothing in this class keeps the two
     * in step.
     */
    public class UserInfo implements Serializable {

        private String birthday;
        private String nickName;
        private String teacherStatus;

        /**
         * Primitive with an explicit 0 initializer, so getIdentifyStatus never returns null and an
         * unset value falls back to 0.
         */
        private int identifyStatus = 0;//当前登录人的身份信息 0用户 1老师 2 机构代表
        private String sex;
        private String mobile;
        private String userUuid;
        private String photo;
        private String userCode;
        private String shopUuid;
        private String trueName;
        private String orgName;
        /**
         * May be null; setUserRolesData checks for null and empty before iterating, but
         * getUserRoles hands back the list as stored.
         */
        private List<UserRoles> userRoles; //老师用户详细信息
        /**
         * Held as a string, so callers parse it before any arithmetic.
         */
        private String applyPlanCount; //课程分享页领取次数信息
        private String typeName;
        private String currentCompanyUuid;
        private String currentCompanyName;
        private String currentCompanyLogo;

        private List<CompanyInfo> companyInfo; //机构代表用户详细信息
        private VipInfo userVipVo;
        /**
         * @return userVipVo会员信息
         */
        public VipInfo getUserVipVo() {
            return userVipVo;
        }

        /**
         * @param userVipVo要设置的 userVipVo
         */
        public void setUserVipVo(VipInfo userVipVo) {
            this.userVipVo = userVipVo;
        }
        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
        public int getIdentifyStatus() {
            return identifyStatus;
        }

        public void setIdentifyStatus(int identifyStatus) {
            this.identifyStatus = identifyStatus;
        }
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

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

        public List<UserRoles> getUserRoles() {
            return userRoles;
        }

        public void setUserRoles(List<UserRoles> userRoles) {
            this.userRoles = userRoles;
        }

        /**
         * Scans every role in userRoles and, for each one whose type equals the argument,
         * overwrites nickName, photo and userUuid with that role's name, photo and uuid. The loop
         * does not stop at the first match, so with duplicates the last matching role wins. For
         * example, roles of types 1, 2, 1 called with 1 leave the third role's values. With no
         * match, or a null or empty list, the user fields keep their earlier values. A matching
         * role with a null name still sets nickName to null.
         */
        public void setUserRolesData(int type) {
            // Guards the loop against a null list; the isEmpty check only skips a loop that would
            // do nothing.
            if (this.userRoles != null && !this.userRoles.isEmpty()) {
                for (UserRoles role : this.userRoles) {
                    // Primitive int comparison, so a role whose type was never set counts as 0 and
                    // matches a call with 0.
                    if (type == role.getType()) {
                        setNickName(role.getName());
                        setPhoto(role.getPhoto());
                        setUserUuid(role.getUuid());
                    }
                }
            }
        }

        public List<CompanyInfo> getCompanyInfo() {
            return companyInfo;
        }

        public void setCompanyInfo(List<CompanyInfo> companyInfo) {
            this.companyInfo = companyInfo;
        }

        public String getCurrentCompanyUuid() {
            return currentCompanyUuid;
        }

        public void setCurrentCompanyUuid(String currentCompanyUuid) {
            this.currentCompanyUuid = currentCompanyUuid;
        }

        public String getCurrentCompanyName() {
            return currentCompanyName;
        }

        public void setCurrentCompanyName(String currentCompanyName) {
            this.currentCompanyName = currentCompanyName;
        }

        public String getCurrentCompanyLogo() {
            return currentCompanyLogo;
        }

        public void setCurrentCompanyLogo(String currentCompanyLogo) {
            this.currentCompanyLogo = currentCompanyLogo;
        }
    }

    /**
     * 用户信息是老师时的详细信息
     */
    public class UserRoles implements Serializable {
        private String typeName;
        private String uuid;
        private String photo;
        private String name;
        /**
         * Primitive, so an absent type reads as 0; setUserRolesData matches roles on this value.
         */
        private int type;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * 用户信息是登录机构代表时的详细信息
     */
    @SuppressWarnings("serial")
    public class CompanyInfo implements Serializable {
        /**
         * Boxed Integer, so getLoginFlag returns null rather than 0 when unset, and unboxing that
         * result directly would throw NullPointerException.
         */
        private Integer loginFlag;
        private String uuid;
        private String shopLogo;
        private String shopName;
        private String idInfo;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getLoginFlag() {
            return loginFlag;
        }

        public void setLoginFlag(Integer loginFlag) {
            this.loginFlag = loginFlag;
        }

        public String getIdInfo() {
            return idInfo;
        }

        public void setIdInfo(String idInfo) {
            this.idInfo = idInfo;
        }

    }

    /**
     * 会员信息
     * */
    public class VipInfo implements Serializable {
        private String productUuid;  //产品信息
        private String cardId;       //卡的ID
        /**
         * isVip and isShowVipBar are strings, so callers compare text rather than numbers.
         */
        private String isVip;
        private String isShowVipBar;
        private String vipName;           /*月卡  季卡   年卡*/
        private String expireTime;
        public String getExpireTime() {
            return expireTime;
        }
        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
        public String getIsShowVipBar() {
            return isShowVipBar;
        }

        public void setIsShowVipBar(String isShowVipBar) {
            this.isShowVipBar = isShowVipBar;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }


    }



}
