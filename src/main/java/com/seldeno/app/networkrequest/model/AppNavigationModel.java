/*
 * Read-only holder of the home navigation answer: data wraps a tab-bar flag, an optional
 * background image and the list of tabs. There are getters only, so the fields are filled by
 * whatever deserializes the response. Every nested class is Serializable, so the whole tree can be
 * serialized together with the outer model.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * Home navigation of v1/index/app/navigation, cached by AppCache: whether the tab bar shows, its
 * background image, and the tabs.
 */
public class AppNavigationModel extends BaseModel implements Serializable {
    /**
     * Stays null when the response carries no data object, so check it before reading the
     * navigation fields.
     */
    private AppNavigationBean data;

    public AppNavigationBean getData() {
        return data;
    }

    public static class AppNavigationBean implements Serializable {
        /** 0 shows the background image of appBackgroundSetting. */
        private int showNavigation;
        /**
         * Only its imgUrl is read, and it may itself be null.
         */
        private AppBackgroundSettingBean appBackgroundSetting;
        /**
         * Tabs in list order; may be null when the response omits the list.
         */
        private List<NavigationBean> navigationList;

        public int getShowNavigation() {
            return showNavigation;
        }

        public AppBackgroundSettingBean getAppBackgroundSetting() {
            return appBackgroundSetting;
        }

        public List<NavigationBean> getNavigationList() {
            return navigationList;
        }

        public static class AppBackgroundSettingBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * One tab: a title, an icon with its pixel size, a link URL, and a product given by its
         * type and uuid.
         */
        public static class NavigationBean implements Serializable {
            private String title;
            private String imgUrl;
            /**
             * These are primitive ints, so a missing size reads as 0; check for that before
             * dividing to get an aspect ratio.
             */
            private int imgWidth;
            private int imgHeight;
            private String linkUrl;
            private int productType;
            private String productUuid;

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public int getProductType() {
                return productType;
            }

            public String getProductUuid() {
                return productUuid;
            }
        }
    }
}
