/*
 * Holds a list of offline course entries mapped from JSON. Each OfflineCourseBean holds
 * identifiers, title, teacher, address, times, maxJoinPerson, buy count, coupon and status. Every
 * entry field is a String stored as received, and no getter applies defaults or parses. Callers
 * must therefore parse numeric-looking values such as maxJoinPerson and buyCount themselves.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineBean extends BaseModel implements Serializable {
	/**
	 * Null until setDataList is called; the getter returns this same list reference.
	 */
	private List<OfflineCourseBean> dataList;

	public void setDataList(List<OfflineCourseBean> dataList) {
		this.dataList = dataList;
	}

	public List<OfflineCourseBean> getDataList() {
		return dataList;
	}

	/**
	 * As a non-static inner class, each OfflineCourseBean needs an enclosing OfflineBean. The
	 * annotation silences the warning about the missing serialVersionUID.
	 */
	@SuppressWarnings("serial")
	public class OfflineCourseBean implements Serializable {
		private String configId;
		private String componentId;
		private String imgPath;
		private String title;
		private String productId;
		private String productUuid;
		private String productType;
		private String teacherName;
		private String maxJoinPerson;
		private String buyCount;
		private String courseAddr;
		/**
		 * courseTime and courseTimeStr are separate fields, each with its own setter. Nothing in
		 * this class derives one from the other, so each must be filled on its own.
		 */
		private String courseTime;
		private String offlineUuid;
		private String planUuid;
		private String receiveCouponUuid;
		/**
		 * status is a plain string; no values are checked or mapped here.
		 */
		private String status;

		public String getCourseTimeStr() {
			return courseTimeStr;
		}

		public void setCourseTimeStr(String courseTimeStr) {
			this.courseTimeStr = courseTimeStr;
		}

		private String courseTimeStr;

		/**
		 * The coupon uuid is kept as one string, with no splitting or validation.
		 */
		public String getReceiveCouponUuid() {
			return receiveCouponUuid;
		}

		public void setReceiveCouponUuid(String receiveCouponUuid) {
			this.receiveCouponUuid = receiveCouponUuid;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return status;
		}

		public void setConfigId(String configId) {
			this.configId = configId;
		}

		public void setComponentId(String componentId) {
			this.componentId = componentId;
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

		public void setTeacherName(String teacherName) {
			this.teacherName = teacherName;
		}

		public void setMaxJoinPerson(String maxJoinPerson) {
			this.maxJoinPerson = maxJoinPerson;
		}

		public void setBuyCount(String buyCount) {
			this.buyCount = buyCount;
		}

		public void setCourseAddr(String courseAddr) {
			this.courseAddr = courseAddr;
		}

		public void setOfflineUuid(String offlineUuid) {
			this.offlineUuid = offlineUuid;
		}

		public void setPlanUuid(String planUuid) {
			this.planUuid = planUuid;
		}

		public String getConfigId() {
			return configId;
		}

		public String getComponentId() {
			return componentId;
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
			return productType;
		}

		public String getTeacherName() {
			return teacherName;
		}

		public String getMaxJoinPerson() {
			return maxJoinPerson;
		}

		public String getBuyCount() {
			return buyCount;
		}

		public String getCourseAddr() {
			return courseAddr;
		}

		public String getOfflineUuid() {
			return offlineUuid;
		}

		public String getPlanUuid() {
			return planUuid;
		}

		public String getCourseTime() {
			return courseTime;
		}

		public void setCourseTime(String courseTime) {
			this.courseTime = courseTime;
		}

	}
}
