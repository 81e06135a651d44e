package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Answer of comment/add_comment: {"code":1000,"message":…,"returnValue":{"uuid":…}}. The uuid is the
 * new comment's, used to add it locally.
 */
public class CommentResultBean extends BaseModel implements Serializable {
    private ReturnValue returnValue;

    public ReturnValue getReturnValue() {
        return returnValue;
    }

    public static class ReturnValue implements Serializable {
        private String uuid;

        public String getUuid() {
            return uuid;
        }
    }
}
