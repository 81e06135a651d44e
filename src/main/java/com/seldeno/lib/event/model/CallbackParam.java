package com.seldeno.lib.event.model;

/**
 * What the share dialog reports back to the H5 page: which share was picked, for which product.
 */
public class CallbackParam {

    private Integer type;
    private String productUuid;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
}
