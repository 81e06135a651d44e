/*
 * Wraps one shop's details in data. ShopInfo stores most values as strings and returns them as
 * given. It adds boolean helpers that read a flag as true only when it equals 1: isFocus and
 * isAttestation are parsed from strings, while isShowVipBar and isBuy are ints. vipStatus starts
 * at -1 rather than 0.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopInfoBean extends BaseModel implements Serializable {

    private ShopInfo data;

    public void setData(ShopInfo data) {
        this.data = data;
    }

    public ShopInfo getData() {
        return data;
    }


    /**
     * Non-static inner class, so each instance holds a reference to an enclosing ShopInfoBean.
     */
    public class ShopInfo implements Serializable {

        private String shopName;
        private String shopLogo;
        private String introduce;
        private String subscribeNum;
        private String focusPerson;
        private String totalClickCount;
        private String backImgPath;
        private String isFocus;
        private String isAttestation;
        private String vipExpireTime;
        /**
         * Initialized to -1, so when no value is set after construction it differs from a
         * vipStatus of 0.
         */
        private int vipStatus = -1;

        /**
         * isShowVipBar and isBuy default to 0 when never set; they have no getters and are read
         * only through isShowVip and isGuy.
         */
        private int isShowVipBar;
        private int isBuy;
        private double vipPrice;

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**
         * A blank isFocus gives false; otherwise it is parsed as an integer, so "1" gives true,
         * "0" or "2" give false, and a non-numeric value such as "yes" throws
         * NumberFormatException.
         */
        public boolean userisFocus() {
            if (SystemUtils.isNotBlank(isFocus)) {
                return Integer.valueOf(isFocus) == 1;
            }
            return false;
        }


        /**
         * Same rule for isAttestation: true only when it parses to 1, false when blank, and an
         * exception for non-numeric text.
         */
        public boolean isAttestations() {
            if (SystemUtils.isNotBlank(isAttestation)) {
                return Integer.valueOf(isAttestation) == 1;
            }
            return false;
        }


        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setSubscribeNum(String subscribeNum) {
            this.subscribeNum = subscribeNum;
        }

        public void setFocusPerson(String focusPerson) {
            this.focusPerson = focusPerson;
        }

        public void setTotalClickCount(String totalClickCount) {
            this.totalClickCount = totalClickCount;
        }

        public void setBackImgPath(String backImgPath) {
            this.backImgPath = backImgPath;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public void setIsAttestation(String isAttestation) {
            this.isAttestation = isAttestation;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSubscribeNum() {
            return subscribeNum;
        }

        public String getFocusPerson() {
            return focusPerson;
        }

        public String getTotalClickCount() {
            return totalClickCount;
        }

        public String getBackImgPath() {
            return backImgPath;
        }

        /**
         * Raw string, possibly null; userisFocus is the parsed boolean form.
         */
        public String getIsFocus() {
            return isFocus;
        }

        public String getIsAttestation() {
            return isAttestation;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setIsShowVipBar(int isShowVipBar) {
            this.isShowVipBar = isShowVipBar;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * True only for exactly 1; an unset flag is 0 and reads false.
         */
        public boolean isShowVip() {
            return isShowVipBar == 1;
        }

        /**
         * Reads isBuy, with the same exactly-1 rule.
         */
        public boolean isGuy() {
            return isBuy == 1;
        }
    }
}
