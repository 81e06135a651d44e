/*
 * Holds one coupon calculation result under data: the received coupon's uuid, a cut amount and an
 * actual amount, all as strings. Nothing here derives actualPrice from cutPrice. Without an
 * ignoreUnknown annotation, the mapper's own settings decide what happens to unknown JSON keys.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

public class CouponCalCouponBean extends BaseModel implements Serializable {

    private CouponCalCoupon data;

    public void setData(CouponCalCoupon data) {
        this.data = data;
    }

    public CouponCalCoupon getData() {
        return data;
    }

    public class CouponCalCoupon implements Serializable {
        private String receiveCouponUuid;
        private String cutPrice;
        private String actualPrice;

        public String getReceiveCouponUuid() {
            return receiveCouponUuid;
        }

        public String getCutPrice() {
            return cutPrice;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setReceiveCouponUuid(String receiveCouponUuid) {
            this.receiveCouponUuid = receiveCouponUuid;
        }

        public void setCutPrice(String cutPrice) {
            this.cutPrice = cutPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }
    }
}
