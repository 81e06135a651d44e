/*
 * Models the detail response for a video column: the outer BaseModel subclass holds one
 * VideoColumn under data. VideoColumn keeps most values as strings and adds derived checks. isBuy,
 * isFreeStatus and isShowGuy parse the numeric-string flags, isShowVip compares isShowVipBar as
 * text, and isShowVipLayout reads the int isShowType. The chapter-count and free-tips getters turn
 * a null into 0. purchaseBarType and showNode come back as stored and may be null.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoColumnBean extends BaseModel implements Serializable {

    /**
     * Null until setData assigns it, so callers of getData must handle null.
     */
    private VideoColumn data;


    public void setData(VideoColumn data) {
        this.data = data;
    }


    public VideoColumn getData() {
        return data;
    }



    public class VideoColumn implements Serializable{

        private String uuid;
        private String backImagePath;
        private String title;
        private String introduce;
        private String buyCount;
        private String description;
        private String descUrl;
        private String shopUuid;
        private String price;
        private String originalPrice;
        private String isBuy;
        private String postCardUrl;
        private String isCollect;
        private String collectCount;
        private String freeStatus;
        private String shopQrCodeUrl;
        private String clickCount;
        /**
         * Primitive with an explicit 0 initializer, so an unset value reads as 0 and
         * isShowVipLayout then returns false.
         */
        private int isShowType = 0;              // 0星球币付款 1 微信支付  2 该会员卡没有可购买成员卡
        private String vipName;                //会员卡名称
        private String cardId;
        /**
         * Unlike the other fields this one is public, so it can be read or assigned directly. It
         * has no accessor, and isShowVip is the only method here that reads it.
         */
        public String isShowVipBar;     //  "isShowVipBar":"0",   显示普通会员卡  1 显示特权包含卡
        /**
         * Boxed and returned unchanged by getPurchaseBarType, so callers must handle null before
         * comparing it with a number.
         */
        private Integer purchaseBarType;//  1.未开通显示开通会员  2.开通显示续费套餐  3：开通显示再次购买
        private Integer showNode;        //   显示学习进度

        /**
         * Never returns null: a null count is reported as 0, for example before
         * setFinishedChapterCount is called or after it is given null.
         */
        public Integer getFinishedChapterCount() {
            return finishedChapterCount == null?0: finishedChapterCount;
        }

        public void setFinishedChapterCount(Integer finishedChapterCount) {
            this.finishedChapterCount = finishedChapterCount;
        }


        private Integer finishedChapterCount;   //已学习的章节数
        private Integer showFreeTips;           //显示小星球上方文字

        /**
         * Maps null to 0 the same way, so unboxing the result cannot throw.
         */
        public Integer getShowFreeTips() {
            return showFreeTips == null?0:showFreeTips;
        }

        public void setShowFreeTips(Integer showFreeTips) {
            this.showFreeTips = showFreeTips;
        }

        private String buyerPhotos;   //购买用户头像

        public String getBuyerPhotos() {
            return buyerPhotos;
        }

        public void setBuyerPhotos(String buyerPhotos) {
            this.buyerPhotos = buyerPhotos;
        }

        private Integer chapterCount;         /* 章节数*/
        public String getVipName() {
            return vipName;
        }
        public String getCardId() {
            return cardId;
        }
        public int getIsShowType() {
            return isShowType;
        }
        /**
         * Returns false for isShowType 0 or 1 and true for any other value, so 2, or an unexpected
         * value such as 3 or -1, shows the VIP layout.
         */
        public boolean isShowVipLayout() {
            if (isShowType==0||isShowType==1){
                return false;
            }else {
                return true;
            }
        }
        /**
         * Returns true only when neither flag parses to 1. freeStatus "1" returns false at once
         * without reading isBuy, and freeStatus "0" with isBuy "1" returns false. Both blank, or
         * both "0", return true. A non-blank, non-numeric value in either flag makes
         * Integer.valueOf throw NumberFormatException. Because freeStatus is checked first, isBuy
         * is only parsed when freeStatus is not 1.
         */
        public boolean isShowGuy(){
           if (SystemUtils.isNotBlank(freeStatus)){
               if (Integer.valueOf(freeStatus)==1){
                   return false;
               }
           }
           if (SystemUtils.isNotBlank(isBuy)){
               if (Integer.valueOf(isBuy)==1){
                   return false;
               }
           }
           return true;
        }
        /**
         * True only when isBuy parses to 1; it is the isBuy half of isShowGuy on its own, and a
         * non-numeric value likewise throws NumberFormatException.
         */
        public boolean isBuy(){
            if (SystemUtils.isNotBlank(isBuy)){
                if (Integer.valueOf(isBuy)==1){
                    return true;
                }
            }
            return false;
        }

        /**
         * Compares text, not numbers: only the exact string "1" gives true, so "01" or " 1" give
         * false here, although the parse-based checks accept "01". Calling equals on the literal
         * keeps a null field from throwing.
         */
        public boolean isShowVip(){
            if ("1".equals(this.isShowVipBar)){
                return true;
            }
            return false;
        }

        /**
         * True only when freeStatus parses to 1, the same test isShowGuy makes first.
         */
        public boolean isFreeStatus(){
            if (SystemUtils.isNotBlank(freeStatus)){
                if (Integer.valueOf(freeStatus)==1){
                    return true;
                }
            }
            return false;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setBackImagePath(String backImagePath) {
            this.backImagePath = backImagePath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setPostCardUrl(String postCardUrl) {
            this.postCardUrl = postCardUrl;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setShopQrCodeUrl(String shopQrCodeUrl) {
            this.shopQrCodeUrl = shopQrCodeUrl;
        }

        public String getUuid() {
            return uuid;
        }

        public String getBackImagePath() {
            return backImagePath;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public String getDescription() {
            return description;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getPostCardUrl() {
            return postCardUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public String getShopQrCodeUrl() {
            return shopQrCodeUrl;
        }

        /**
         * Returned as stored, so this can be null, unlike the chapter and free-tips getters.
         */
        public Integer getPurchaseBarType() {
            return purchaseBarType;
        }

        public void setPurchaseBarType(Integer purchaseBarType) {
            this.purchaseBarType = purchaseBarType;
        }

        /**
         * Returned as stored and may be null, so unboxing it without a check would throw
         * NullPointerException.
         */
        public Integer getShowNode() {
            return showNode;
        }

        public void setShowNode(Integer showNode) {
            this.showNode = showNode;
        }

        /**
         * Reports null as 0 like the other count getters, so getChapterCount minus
         * getFinishedChapterCount needs no null check; 12 chapters with a null finished count give
         * 12 - 0 = 12.
         */
        public Integer getChapterCount() {
            return chapterCount == null? 0: chapterCount;
        }

        public void setChapterCount(Integer chapterCount) {
            this.chapterCount = chapterCount;
        }
    }

}
