/*
 * Holds one page of collected items from JSON, plus the paging values totalPage, page, total and
 * rows. All paging values are strings kept as received, so callers must parse them before doing
 * arithmetic. Each Collect entry pairs course and column identifiers with shop details and a
 * collectTime, again as raw strings.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MycollectBean extends BaseModel implements Serializable {
	/**
	 * Null until setDataList is called; the getter returns this same list reference.
	 */
	private List<Collect> dataList;
	private String totalPage;
	private String page;
	private String total;
	private String rows;
	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setRows(String rows) {
		this.rows = rows;
	}


	public void setDataList(List<Collect> dataList) {
		this.dataList = dataList;
	}


	public String getTotalPage() {
		return totalPage;
	}
	public String getPage() {
		return page;
	}
	public String getTotal() {
		return total;
	}
	public String getRows() {
		return rows;
	}


	public List<Collect> getDataList() {
		return dataList;
	}
	/**
	 * As a non-static inner class, each Collect needs an enclosing MycollectBean. The annotation
	 * silences the warning about the missing serialVersionUID.
	 */
	@SuppressWarnings("serial")
	public class Collect implements Serializable{
		private String courseUuid;
		private String courseType;
		private String columnUuid;
		private String columnType;
		private String title;
		private String shopLogo;
		private String shopName;
		/**
		 * Kept as the raw string received; nothing here parses or formats it.
		 */
		private String collectTime;
		private String shopUuid;


		public String getCourseUuid() {
			return courseUuid;
		}
		public String getCourseType() {
			return courseType;
		}
		public String getColumnUuid() {
			return columnUuid;
		}
		public String getColumnType() {
			return columnType;
		}
		public String getTitle() {
			return title;
		}
		public String getShopLogo() {
			return shopLogo;
		}
		public String getShopName() {
			return shopName;
		}
		public String getCollectTime() {
			return collectTime;
		}
		public String getShopUuid(){return shopUuid;}

		public void setCourseUuid(String courseUuid){this.courseUuid = courseUuid;}
		public void setCourseType(String courseType){this.courseType = courseType;}
		public void setColumnUuid(String columnUuid){this.columnUuid = columnUuid;}
		public void setColumnType(String columnType){this.columnType = columnType;}
		public void setTitle(String title){this.title = title;}
		public void setShopLogo(String shopLogo){this.shopLogo = shopLogo;}
		public void setShopName(String shopName){this.shopName = shopName;}
		public void setCollectTime(String collectTime){this.collectTime = collectTime;}
		public void setShopUuid(String shopUuid){this.shopUuid = shopUuid;}
	}



}
