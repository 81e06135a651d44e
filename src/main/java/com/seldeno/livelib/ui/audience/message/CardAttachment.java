/*
 * Custom message attachment that carries a ShopCardModel under whatever type code the caller
 * passes in.
 */
package com.seldeno.livelib.ui.audience.message;

import com.google.gson.Gson;
import com.seldeno.livelib.model.ShopCardModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名片自定义消息
 *
 */
public class CardAttachment extends CustomAttachment {

    private ShopCardModel cardModel;

    public CardAttachment(int first, ShopCardModel cardModel) {
        super(first);
        this.cardModel = cardModel;
    }


    @Override
    protected void parseData(JSONObject data) {
        // Gson fills every ShopCardModel field whose name matches a key in data, so incoming data
        // can hold more fields than packData writes back.
        cardModel = new Gson().fromJson(data.toString(), ShopCardModel.class);
    }

    @Override
    protected JSONObject packData() {
        // Only four card fields are sent: elHeight, elValue, elWidth and title. A put that fails
        // is printed, and the fields added before it are still returned.
        JSONObject data = new JSONObject();
        try {
            data.put("elHeight", cardModel.getElHeight());
            data.put("elValue", cardModel.getElValue());
            data.put("elWidth", cardModel.getElWidth());
            data.put("title", cardModel.getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public ShopCardModel getCardModel() {
        return cardModel;
    }

    public void setCardModel(ShopCardModel cardModel) {
        this.cardModel = cardModel;
    }
}
