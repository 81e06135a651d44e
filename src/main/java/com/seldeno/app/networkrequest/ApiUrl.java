/*
 * Builds endpoint URLs whose paths carry a {versionCode} placeholder: each path is joined to the
 * server base and the placeholder is replaced with VERSION_CODE once, when the class loads.
 */
package com.seldeno.app.networkrequest;

import com.seldeno.lib.net.RetrofitClient;

public class ApiUrl {
    private static String SERVER = RetrofitClient.Companion.getSERVER();

    //版本号
    public static String VERSION_CODE = "v1";
    public static String APP_INDEX_NAVIGATION = transferUrlVersionCode("/client/public/{versionCode}/index/app/navigation");//app中通用首页

    public final static String HOME_COMPONENT_MENTOR_VIEW = transferUrlVersionCode("/client/component/{versionCode}/teacher_point");//(App首页）组件： 导师观点
    public final static String HOME_COMPONENT_MENTOR_VIEW_MORE = transferUrlVersionCode("/client/component/{versionCode}/teacher_point_more");//根据左上角数据，获取一级标题 最近课程
    public final static String HOME_COMPONENT_MENTOR_BOTTOM_VIEW_MORE = transferUrlVersionCode("/client/component/{versionCode}/teacherPoint/bottomMore");//底部更多数据 全部方向全部老师


    /**
     * Fields initialise top to bottom, so SERVER and VERSION_CODE must stay above every caller. A
     * null VERSION_CODE makes replace throw; with v1,
     * /client/component/{versionCode}/teacher_point becomes /client/component/v1/teacher_point.
     */
    private static String transferUrlVersionCode(String path) {
        return (SERVER + path).replace("{versionCode}", VERSION_CODE);
    }

}
