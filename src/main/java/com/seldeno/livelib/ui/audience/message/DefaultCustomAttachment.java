/*
 * Fallback attachment for any type without its own class. It stores the data object as raw text.
 */
package com.seldeno.livelib.ui.audience.message;

import org.json.JSONObject;

/**
 *  自定义消息体
 */

public class DefaultCustomAttachment extends CustomAttachment {

    public DefaultCustomAttachment(int first) {
        // Keeps the received type, so toJson writes it back unchanged.
        super(first);
    }

    private String content;

    @Override
    protected void parseData(JSONObject data) {
        // The text is kept as is, so toJson can send it on without knowing its fields.
        this.content = data.toString();
    }

    @Override
    protected JSONObject packData() {
        try {
            // If content can't be parsed, this returns null, and the envelope then holds only the
            // type.
            return new JSONObject(content);
        } catch (Exception e) {
        }
        return null;
    }

    public String getContent() {
        return content;
    }
}
