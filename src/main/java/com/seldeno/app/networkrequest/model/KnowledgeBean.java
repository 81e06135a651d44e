/*
 * Describes one course or product item from JSON, with most values kept as the strings received.
 * The getters for productType, clickCount, purchaseBarType, chapterCount and learningProgress
 * replace missing values with fixed defaults. Each call to getPurchaseBarShowTitle builds a
 * display label from purchaseBarType, isFreeCourse, price and vipDiscountPrice; it does not return
 * the stored purchaseBarShowTitle.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KnowledgeBean extends BaseModel implements Serializable {
	private String imgPath;
	private String title;
	private String productId;
	private String productUuid;
	private String productType;
	private String price;
	private String originalPrice;
	private String introduce;
	private String teacherName;
	private String teacherPhoto;
	private String buyCount;
	private String courseUuid;
	private String courseType;
	private String freeStatus;
	private String shopUuid;
	private String clickCount;
	private String shopLogo;
	private String shopName;
	private Double vipDiscountPrice;
	private String receiveCouponUuidS;
	private Integer purchaseBarType;
	/**
	 * Set only by its setter; getPurchaseBarShowTitle never reads it.
	 */
	private String purchaseBarShowTitle;
	private Integer isBuy;
	private String honor;
	private Integer learningProgress;
	private Integer chapterCount;

	public String getTeacherPhoto() {
		return teacherPhoto;
	}

	public void setTeacherPhoto(String teacherPhoto) {
		this.teacherPhoto = teacherPhoto;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	/**
	 * True only when freeStatus parses to 1. A value that SystemUtils.isNotBlank rejects gives
	 * false. A non-blank, non-numeric value such as "yes" throws NumberFormatException.
	 */
	public boolean isFreeCourse() {
		return SystemUtils.isNotBlank(freeStatus) && Integer.valueOf(freeStatus) == 1;
	}

	public String getReceiveCouponUuidS() {
		return receiveCouponUuidS;
	}

	public void setReceiveCouponUuidS(String receiveCouponUuidS) {
		this.receiveCouponUuidS = receiveCouponUuidS;
	}

	public String getCourseUuid() {
		return courseUuid;
	}

	public void setCourseUuid(String courseUuid) {
		this.courseUuid = courseUuid;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductUuid(String productUuid) {
		this.productUuid = productUuid;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}

	public void setFreeStatus(String freeStatus) {
		this.freeStatus = freeStatus;
	}

	public void setShopUuid(String shopUuid) {
		this.shopUuid = shopUuid;
	}

	public void setClickCount(String clickCount) {
		this.clickCount = clickCount;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getTitle() {
		return title;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductUuid() {
		return productUuid;
	}

	public String getProductType() {
		// A type that SystemUtils.isBlank treats as blank is reported as the fixed string
		// "-900000" instead of the stored value.
		if (SystemUtils.isBlank(productType)) return "-900000";
		return productType;
	}

	public String getPrice() {
		return price;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getBuyCount() {
		return buyCount;
	}

	public String getFreeStatus() {
		return freeStatus;
	}

	public String getShopUuid() {
		return shopUuid;
	}

	public String getClickCount() {
		// A blank click count reads as "0".
		if (SystemUtils.isBlank(clickCount)) return "0";
		else return clickCount;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public Integer getPurchaseBarType() {
		// A missing type reads as -1.
		return purchaseBarType == null ? -1 : purchaseBarType;
	}

	public void setPurchaseBarType(Integer purchaseBarType) {
		this.purchaseBarType = purchaseBarType;
	}

	public Double getVipDiscountPrice() {
		return vipDiscountPrice;
	}

	public void setVipDiscountPrice(Double vipDiscountPrice) {
		this.vipDiscountPrice = vipDiscountPrice;
	}

	public String getPurchaseBarShowTitle() {
		// Reads the field directly, so a null type skips the switch and uses the fallback at the
		// end. For example, type 1 with freeStatus "0" and price "99" gives the label "99元".
		if (purchaseBarType != null) {
			switch (purchaseBarType) {
			// Types 1, 2, 3 and 5 call isFreeCourse first and return "免费" for free items. Any type
			// outside 1 to 5 falls through to the same fallback as null.
			case 1:
				if (isFreeCourse()) return "免费";
				else return price + "元";
			case 2:
			case 3:
				if (isFreeCourse()) return "免费";
				else return "VIP免费";
			case 4:
				// Type 4 skips the free check. A vipDiscountPrice of 9.9 gives "9.9元", a Double of
				// 10 shows as "10.0元", and a null discount uses price instead.
				return (vipDiscountPrice == null ? price : vipDiscountPrice) + "元";
			case 5:
				if (isFreeCourse()) return "免费";
				else return "立即学习";
			}
		}
		// Fallback for a null or unmatched type, built the same way as type 1.
		if (isFreeCourse()) return "免费";
		else return getPrice() + "元";
	}

	public void setPurchaseBarShowTitle(String purchaseBarShowTitle) {
		this.purchaseBarShowTitle = purchaseBarShowTitle;
	}

	public Integer getChapterCount() {
		// A missing chapter count reads as 0, so the result can be unboxed without a null check.
		return chapterCount == null ? 0 : chapterCount;
	}

	public void setChapterCount(Integer chapterCount) {
		this.chapterCount = chapterCount;
	}

	public String getHonor() {
		return honor;
	}

	public void setHonor(String honor) {
		this.honor = honor;
	}

	public Integer getLearningProgress() {
		// A missing learningProgress also reads as 0.
		return learningProgress == null ? 0 : learningProgress;
	}

	public void setLearningProgress(Integer learningProgress) {
		this.learningProgress = learningProgress;
	}
}
