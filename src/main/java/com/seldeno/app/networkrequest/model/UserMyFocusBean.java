/*
 * Models a page of followed shops. The outer BaseModel subclass holds the list of UserMyFocus
 * entries plus four paging values, all kept as strings. Each entry stores its focus and
 * attestation flags as numeric strings, which userisFocus and userIsAttestation turn into booleans
 * by parsing.
 */
package com.seldeno.app.networkrequest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.seldeno.app.utils.SystemUtils;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMyFocusBean extends BaseModel implements Serializable {

    private List<UserMyFocus> dataList;
    /**
     * Paging values are strings, so comparing page with totalPage needs a parse first. A null or
     * non-numeric value fails at that parse, not here.
     */
    private String totalPage;
    private String page;
    private String total;
    private String rows;

    /**
     * 设置用户关注店铺列表
     *
     * @param dataList
     */
    public void setDataList(List<UserMyFocus> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置用户关注店铺列表分页总页数
     *
     * @param totalPage
     */
    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * 设置用户关注店铺列表分页当前页页数
     *
     * @param page
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * 设置用户关注店铺列表分下总条数
     *
     * @param total
     */
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * 设置用户关注店铺列表当前页条数
     *
     * @param rows
     */
    public void setRows(String rows) {
        this.rows = rows;
    }

    /**
     * 获取用户关注店铺列表
     *
     * @return
     */
    public List<UserMyFocus> getDataList() {
        return dataList;
    }

    /**
     * 获取用户关注店铺列表分页总页数
     *
     * @return
     */
    public String getTotalPage() {
        return totalPage;
    }

    /**
     * 获取用户关注店铺列表分页当前页页数
     *
     * @return
     */
    public String getPage() {
        return page;
    }

    /**
     * 获取用户关注店铺列表分下总条数
     *
     * @return
     */
    public String getTotal() {
        return total;
    }

    /**
     * 获取用户关注店铺列表当前页条数
     *
     * @return
     */
    public String getRows() {
        return rows;
    }

    /**
     * Non-static inner class, so each entry is bound to an enclosing UserMyFocusBean.
     */
    public class UserMyFocus implements Serializable {

        private String isFocus;
        private String shopLogo;
        private String shopName;
        private String shopUuid;
        private String isAttestation;

        /**
         * Returns true only when isFocus passes SystemUtils.isNotBlank and Integer.valueOf gives
         * 1, so "1" is true and "0" false. A non-blank, non-numeric value throws
         * NumberFormatException out of this method.
         */
        public boolean userisFocus() {
            if (SystemUtils.isNotBlank(isFocus)) {
                if (Integer.valueOf(isFocus) == 1) {
                    return true;
                }
            }
            return false;
        }
        /**
         * Same parse-to-1 rule applied to isAttestation, with the same NumberFormatException on a
         * non-numeric value.
         */
        public boolean userIsAttestation() {
            if (SystemUtils.isNotBlank(isAttestation)) {
                if (Integer.valueOf(isAttestation) == 1) {
                    return true;
                }
            }
            return false;
        }


        public String getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopUuid() {
            return shopUuid;
        }

        public String getIsAttestation() {
            return isAttestation;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopUuid(String shopUuid) {
            this.shopUuid = shopUuid;
        }

        public void setIsAttestation(String isAttestation) {
            this.isAttestation = isAttestation;
        }
    }
}
