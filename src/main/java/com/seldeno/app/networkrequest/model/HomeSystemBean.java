/*
 * Holds a list of home-page entries mapped from JSON. Each HomeBean holds the display settings for
 * one entry, mostly as raw strings and ints. Jackson's ignoreUnknown setting drops any JSON
 * property that has no matching member instead of failing. Several getters return defaults or
 * parsed numbers rather than the stored value, so a getter can return something other than what
 * its setter stored. No call order is required; the objects only hold values.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeSystemBean extends BaseModel implements Serializable {
	/**
	 * Keeps the entries in the order received. It is null until setDataList is called, and the
	 * getter returns this same list reference.
	 */
	private List<HomeBean> dataList;

	public void setDataList(List<HomeBean> dataList) {
		this.dataList = dataList;
	}

	public List<HomeBean> getDataList() {
		return dataList;
	}

	/**
	 * As a non-static inner class, each HomeBean needs an enclosing HomeSystemBean instance. The
	 * annotation silences the warning about the missing serialVersionUID.
	 */
	@SuppressWarnings("serial")
	public class HomeBean implements Serializable {
		private String id;
		private int teacherId;
		private String teacherUuid;
        private int dataSourceType;
		private int displayType;

		private String bannerStyle;
		//私有属性
		private String showTitle;
		private String isDel;
		private String groupUuid;
		private String listenViewListShowCount;
		/**
		 * Unlike the outer class's list, this dataList is a single String. This class parses
		 * neither it nor pureDataList.
		 */
		private String dataList;
		private String pureDataList;

		private String uuid;
		private String componentId;
		private String sortNum;
		private String title;
		private String componentStyle;
		private String showMorePage;//是否显示“更多”
		private String isShow;
		private String searchCount;

		public int getHeight() {
			return height;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		/**
		 * Both sizes start at 0 and change only through their setters.
		 */
		private int height = 0;
		private int width = 0;

		/**
		 * bottomMorePageMax is returned as stored, null included, while the getters for
		 * showBottomMore and modelType replace null with defaults.
		 */
		private Integer bottomMorePageMax;
		private Integer showBottomMore;
		private Integer modelType;

		/**
		 * Parses showMorePage and compares it with 1. "1" gives true, "0" or "2" give false, and
		 * null or a non-numeric value such as "abc" raises NumberFormatException, which is caught,
		 * printed and turned into false.
		 */
		public boolean isShowMore() {
			try {
				return Integer.valueOf(showMorePage) == 1;
			} catch (NumberFormatException e) {
				e.printStackTrace();
				return false;
			}
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public void setComponentId(String componentId) {
			this.componentId = componentId;
		}

		public void setSortNum(String sortNum) {
			this.sortNum = sortNum;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setComponentStyle(String componentStyle) {
			this.componentStyle = componentStyle;
		}

		public void setShowMorePage(String showMorePage) {
			this.showMorePage = showMorePage;
		}

		public void setIsShow(String isShow) {
			this.isShow = isShow;
		}

		public void setSearchCount(String searchCount) {
			this.searchCount = searchCount;
		}

		public String getUuid() {
			return uuid;
		}

		public String getComponentId() {
			return componentId;
		}

		public String getSortNum() {
			return sortNum;
		}

		public String getTitle() {
			// Returns an empty string in place of any title that SystemUtils.isBlank treats as
			// blank.
			if (SystemUtils.isBlank(title)) return "";
			else return title;
		}

		public String getComponentStyle() {
			return componentStyle;
		}

		public String getShowMorePage() {
			return showMorePage;
		}

		public String getIsShow() {
			return isShow;
		}

		public String getSearchCount() {
			return searchCount;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTeacherId(int teacherId) {
			this.teacherId = teacherId;
		}

		public void setTeacherUuid(String teacherUuid) {
			this.teacherUuid = teacherUuid;
		}

        public void setDataSourceType(int dataSourceType) {
            this.dataSourceType = dataSourceType;
        }

		public void setDisplayType(int displayType) {
			this.displayType = displayType;
		}

		public void setBannerStyle(String bannerStyle) {
			this.bannerStyle = bannerStyle;
		}

		public void setShowTitle(String showTitle) {
			this.showTitle = showTitle;
		}

		public void setIsDel(String isDel) {
			this.isDel = isDel;
		}

		public void setGroupUuid(String groupUuid) {
			this.groupUuid = groupUuid;
		}

		public void setListenViewListShowCount(String listenViewListShowCount) {
			this.listenViewListShowCount = listenViewListShowCount;
		}

		public void setDataList(String dataList) {
			this.dataList = dataList;
		}

		public void setPureDataList(String pureDataList) {
			this.pureDataList = pureDataList;
		}

		public String getId() {
			return id;
		}

		public int getTeacherId() {
			return teacherId;
		}

		public String getTeacherUuid() {
			return teacherUuid;
		}

        public int getDataSourceType() {
            return dataSourceType;
        }

		public int getDisplayType() {
			return displayType;
		}

		public String getBannerStyle() {
			return bannerStyle;
		}

		public int getShowTitle() {
			// Converts the stored string to an int. A value that SystemUtils.isNotBlank rejects
			// gives 0 and "1" gives 1. A non-numeric value such as "yes" throws
			// NumberFormatException, which is not caught here.
			return SystemUtils.isNotBlank(showTitle) ? Integer.valueOf(showTitle) : 0;
		}

		public String getIsDel() {
			return isDel;
		}

		public String getGroupUuid() {
			return groupUuid;
		}

		public String getListenViewListShowCount() {
			return listenViewListShowCount;
		}

		public String getDataList() {
			return dataList;
		}

		public String getPureDataList() {
			return pureDataList;
		}

		public Integer getShowBottomMore() {
			// A missing value reads as 0 rather than null, so callers can unbox the result without
			// a null check.
			return showBottomMore == null ? 0 : showBottomMore;
		}

		public void setShowBottomMore(Integer showBottomMore) {
			this.showBottomMore = showBottomMore;
		}

		public Integer getBottomMorePageMax() {
			return bottomMorePageMax;
		}

		public void setBottomMorePageMax(Integer bottomMorePageMax) {
			this.bottomMorePageMax = bottomMorePageMax;
		}

		public Integer getModelType() {
			// A missing modelType reads as 3. A stored value, including 0, is returned unchanged.
			return modelType == null ? 3 : modelType;
		}

		public void setModelType(Integer modelType) {
			this.modelType = modelType;
		}
	}
}
