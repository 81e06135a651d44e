/*
 * Wraps a settings response: the BaseModel subclass holds one UserSettings under data, whose only
 * field is the boxed customRecommendMode.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

public class UserSettingsBean extends BaseModel implements Serializable {
    private UserSettings data;

    public UserSettings getData() {
        return data;
    }

    public void setData(UserSettings data) {
        this.data = data;
    }

    public static class UserSettings {
        /**
         * Boxed Integer, so an unset mode reads as null rather than 0, and unboxing it directly
         * would throw NullPointerException.
         */
        private Integer customRecommendMode;

        public Integer getCustomRecommendMode() {
            return customRecommendMode;
        }

        public void setCustomRecommendMode(Integer customRecommendMode) {
            this.customRecommendMode = customRecommendMode;
        }
    }
}
