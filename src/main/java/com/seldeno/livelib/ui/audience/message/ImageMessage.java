/*
 * Plain holder that pairs an int type with a ShopCardModel. It has no JSON handling and is not an
 * attachment.
 */
package com.seldeno.livelib.ui.audience.message;

import com.seldeno.livelib.model.ShopCardModel;

public class ImageMessage {
    private int type;
    private ShopCardModel shopCardModel;

    public ImageMessage(int type, ShopCardModel shopCardModel) {
        this.type = type;
        this.shopCardModel = shopCardModel;
    }

    /**
     * No-argument constructor for filling the object later through setters. Until then, type is 0
     * and shopCardModel is null.
     */
    public ImageMessage() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ShopCardModel getShopCardModel() {
        return shopCardModel;
    }

    public void setShopCardModel(ShopCardModel shopCardModel) {
        this.shopCardModel = shopCardModel;
    }
}
