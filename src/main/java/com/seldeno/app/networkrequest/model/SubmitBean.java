/*
 * Wraps a submit response: the BaseModel subclass holds one SubmitData under data, whose only
 * field is studyRecordUuid.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

public class SubmitBean extends BaseModel implements Serializable {
    private SubmitData data;

    public SubmitData getData() {
        return data;
    }

    public void setData(SubmitData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing SubmitBean; unlike the outer
     * class it does not implement Serializable.
     */
    public static class SubmitData {
        private String studyRecordUuid;

        public String getStudyRecordUuid() {
            return studyRecordUuid;
        }

        public void setStudyRecordUuid(String studyRecordUuid) {
            this.studyRecordUuid = studyRecordUuid;
        }
    }
}
