/*
 * Holds the response describing a shop profile: the inherited base fields plus one data object
 * with names, images, share text and counters, all kept as Strings. The only derived value is
 * isAttestations, which turns the isAttestation text into a boolean. Every other member just
 * stores or returns its field. The class carries no @JsonIgnoreProperties, so whether unknown JSON
 * properties are accepted depends on how the mapper is configured.
 */
package com.seldeno.app.networkrequest.model;

import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

public class OneselfSchoolBean extends BaseModel {

    /**
     * Null until setData runs or a data object is read from the response.
     */
    private OneselfSchool data;

    public void setData(OneselfSchool data) {
        this.data = data;
    }

    public OneselfSchool getData() {
        return data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing OneselfSchoolBean. Getters are
     * declared before the fields they return, which Java permits.
     */
    public class OneselfSchool implements Serializable{
        private String backImgPath;

        public String getShopName() {
            return shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getFootLogo() {
            return footLogo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getShopQrCodeBackImgPath() {
            return shopQrCodeBackImgPath;
        }

        public String getNavigationStyle() {
            return navigationStyle;
        }

        /**
         * Kept as text; read it as is through getIsAttestation, or as a boolean through
         * isAttestations.
         */
        private String isAttestation;
        private String shopName;
        private String shopType;
        private String shopLogo;
        /**
         * totalClickCount, subscribeNum and focusPerson stay Strings and are never parsed here, so
         * any numeric use or formatting is up to the caller.
         */
        private String totalClickCount;
        private String subscribeNum;
        private String focusPerson;
        private String shareTitle;
        private String shareDesc;
        private String shareImg;
        private String footLogo;
        private String introduce;
        private String shopQrCodeBackImgPath;
        private String navigationStyle;

        /**
         * True only when isAttestation passes the blank check and parses to exactly 1: "1" gives
         * true, while "0" or blank give false. Non-numeric text throws NumberFormatException. The
         * is-prefixed name makes this a boolean bean property separate from getIsAttestation.
         */
        public boolean isAttestations() {
            return SystemUtils.isNotBlank(isAttestation) && Integer.valueOf(isAttestation) == 1;
        }

        public String getBackImgPath() {
            return backImgPath;
        }

        public void setBackImgPath(String backImgPath) {
            this.backImgPath = backImgPath;
        }

        public String getIsAttestation() {
            return isAttestation;
        }

        public void setIsAttestation(String isAttestation) {
            this.isAttestation = isAttestation;
        }

        public String getTotalClickCount() {
            return totalClickCount;
        }

        public String getSubscribeNum() {
            return subscribeNum;
        }

        public String getFocusPerson() {
            return focusPerson;
        }

        public void setTotalClickCount(String totalClickCount) {
            this.totalClickCount = totalClickCount;
        }

        public void setSubscribeNum(String subscribeNum) {
            this.subscribeNum = subscribeNum;
        }

        public void setFocusPerson(String focusPerson) {
            this.focusPerson = focusPerson;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setFootLogo(String footLogo) {
            this.footLogo = footLogo;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setShopQrCodeBackImgPath(String shopQrCodeBackImgPath) {
            this.shopQrCodeBackImgPath = shopQrCodeBackImgPath;
        }

        public void setNavigationStyle(String navigationStyle) {
            this.navigationStyle = navigationStyle;
        }
    }

}
