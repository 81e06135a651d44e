/*
 * Turns incoming message JSON into attachment objects and builds the outgoing JSON envelope. Each
 * envelope holds an int under "type" and an object under "data". parse picks the class from the
 * type and then hands the data to that class's fromJson. packData is the reverse path, and
 * CustomAttachment.toJson calls it.
 */
package com.seldeno.livelib.ui.audience.message;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于接收解析自定义消息的地方
 */

public class CustomAttachParser implements MsgAttachmentParser {


    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws when "type" is missing or not numeric. The empty catch below then
            // swallows the error, and parse returns null.
            int type = object.getInt(KEY_TYPE);
            // A missing or non-object "data" also throws before any attachment is built, so such a
            // message also yields null.
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Only SHOP gets its own class. Every other type value, CARD and COURSEWARE included,
            // becomes a DefaultCustomAttachment that keeps that type.
            switch (type) {
                case CustomAttachmentType.SHOP:
                    attachment = new ShopAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment(type);
                    break;
            }
            attachment.fromJson(data);
        } catch (Exception e) {

        }
        // When fromJson fails after the attachment was created, that partly filled attachment is
        // still returned.
        return attachment;
    }

    /**
     * Example: packData(4, null) gives {"type":4}. With a data object the result is
     * {"type":0,"data":{...}}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
