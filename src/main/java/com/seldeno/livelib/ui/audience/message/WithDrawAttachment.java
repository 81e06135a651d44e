/*
 * Message that withdraws an earlier message, sending the earlier message's time tag as
 * "msgTimetag".
 */
package com.seldeno.livelib.ui.audience.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 撤回消息
 */

public class WithDrawAttachment extends CustomAttachment {

    private long time;

    public WithDrawAttachment(int first, long time) {
        super(first);
        this.time = time;
    }

    /**
     * Incoming data is ignored, so time holds only the value given to the constructor.
     */
    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("msgTimetag", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
