/*
 * Attachment for product messages. Both constructors fix its type to SHOP (0). parseData builds a
 * ShopModel from eleven string keys, and packData writes the same eleven keys back, so a packed
 * message parses again into an equal set of fields.
 */
package com.seldeno.livelib.ui.audience.message;

import android.util.Log;

import com.seldeno.livelib.model.ShopModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>type = 0,商品</p>
 * <p>type = 3,名片</p>
 * <p>type = 4,课件</p>
 */

public class ShopAttachment extends CustomAttachment {

    private ShopModel shopModel;

    /**
     * Package-private constructor for CustomAttachParser, which fills the model afterwards through
     * fromJson.
     */
    ShopAttachment() {
        super(CustomAttachmentType.SHOP);
    }

    public ShopAttachment(ShopModel shopModel) {
        super(CustomAttachmentType.SHOP);
        this.shopModel = shopModel;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Logs the whole incoming data object at error level on every parse.
        Log.e("shopattach:", data.toString());
        try {
            // Every one of the eleven keys must be present. getString turns non-string values into
            // text, so a price of 9.9 arrives as "9.9".
            shopModel = new ShopModel(
                    data.getString("clickCount")
                    ,
                    data.getString("freeStatus")
                    ,
                    data.getString("imgPath")
                    ,
                    data.getString("introduce")
                    ,
                    data.getString("originalPrice")
                    ,
                    data.getString("price")
                    ,
                    data.getString("productType")
                    ,
                    data.getString("productUuid")
                    ,
                    data.getString("status")
                    ,
                    data.getString("teacherName")
                    ,
                    data.getString("title"));


        } catch (JSONException e) {
            // When any key is missing, the exception is only printed and shopModel keeps its
            // earlier value, which is null for a parser-built attachment.
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            // Reads every field from shopModel, so the model must be set before toJson is called.
            jsonObject.put("clickCount", shopModel.getClickCount());
            jsonObject.put("freeStatus", shopModel.getFreeStatus());
            jsonObject.put("imgPath", shopModel.getImgPath());
            jsonObject.put("introduce", shopModel.getIntroduce());
            jsonObject.put("originalPrice", shopModel.getOriginalPrice());
            jsonObject.put("price", shopModel.getPrice());
            jsonObject.put("productType", shopModel.getProductType());
            jsonObject.put("productUuid", shopModel.getProductUuid());
            jsonObject.put("status", shopModel.getStatus());
            jsonObject.put("teacherName", shopModel.getTeacherName());
            jsonObject.put("title", shopModel.getTitle());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when a put throws. The envelope then carries the type without data.
        return null;
    }

    public ShopModel getShopModel() {
        return shopModel;
    }

    public void setShopModel(ShopModel shopModel) {
        this.shopModel = shopModel;
    }
}
