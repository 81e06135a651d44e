/*
 * Base class for custom message attachments. It holds the type code and splits JSON handling into
 * two steps: subclasses parse and pack only the inner data object, and toJson wraps that object in
 * the type envelope.
 */
package com.seldeno.livelib.ui.audience.message;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int first) {
        this.type = first;
    }

    public void fromJson(JSONObject data) {
        // A null data leaves every subclass field unchanged.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same JSON is produced every time.
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }
}
