/*
 * List envelope for recharge options. Each RechargeInfo pairs the product uuid to buy with its
 * price, kept as text.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Recharge products offered in the wallet: {"code":1000,"dataList":[{"productUuid","price"}]}.
 */
public class RechargeBean extends BaseModel implements Serializable {
    /**
     * Stays null if the response omits dataList.
     */
    private List<RechargeInfo> dataList;

    public List<RechargeInfo> getDataList() {
        return dataList;
    }

    public static class RechargeInfo implements Serializable {
        private String productUuid;
        private String price;

        public String getProductUuid() {
            return productUuid;
        }

        public String getPrice() {
            return price;
        }
    }
}
