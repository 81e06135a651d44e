/*
 * Builds share links by joining a base URL read from Constants.INSTANCE with a query string, one
 * static method per kind of shared content. Arguments are inserted without URL encoding, so a null
 * argument appears as the text "null" and a value containing & or = changes the query.
 */
package com.seldeno.app.networkrequest;

import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.Constants;

public class ShareApi {
    //列表样式1音频
    public static String shareList_Heard(String columnUuid,String referUuid) {
      // productType is fixed at 1004 here, while most builders take it as a parameter, and no
      // companyUuid is added.
      return  Constants.INSTANCE.getSHARE_LIST_HEARD_URL()+"?columnUuid="+columnUuid+"&productType=1004&F_OS=2&referUuid="+referUuid;
    }

    //视频专辑
    public static String shareVidioSpecial(String columnUuid,String productType,String referUuid,String companyUuid) {
        return Constants.INSTANCE.getSHARE_VIDEO_SPECIAL_URL()+"?columnUuid="+ columnUuid+"&productType="+productType+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }
    //视频样式8列表
    public static String shareVidioSpecialList(String columnUuid,String current, String referUuid,String companyUuid){
        // Uses the same base URL as shareVidio but fixes productType at 1001 and adds current.
        return Constants.INSTANCE.getSHARE_VIDEO_URL()+"?columnUuid="+columnUuid+"&productType=1001&current="+current+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }

    //视频样式3视频
    public static String shareVidio(String columnUuid, String productType,String referUuid,String companyUuid) {
        return Constants.INSTANCE.getSHARE_VIDEO_URL()+"?columnUuid="+ columnUuid+"&productType="+productType+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }

    //音频样式4专辑
    public static String shareAudioSpecial(String columnUuid, String productType,String referUuid,String companyUuid) {
        return Constants.INSTANCE.getSHARE_AUDIO_SPECIAL_URL()+"?columnUuid="+ columnUuid+"&productType="+productType+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }

    //音频样式2音频
    public static String shareAudio(String columnUuid, String productType,String current, String referUuid,String companyUuid) {
        return Constants.INSTANCE.getSHARE_AUDIO_URL()+"?columnUuid="+ columnUuid+"&productType="+productType+"&current="+current+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }



    //音频样式2音频,按currentUuid分享
    public static String shareAudioNew(String columnUuid, String productType,String currentUuid, String referUuid,String companyUuid) {
        // When SystemUtils.isBlank flags companyUuid, it is replaced with "", so the link ends in
        // companyUuid= with nothing after it.
        if(SystemUtils.isBlank(companyUuid)){
            companyUuid = "";
        }
        return Constants.INSTANCE.getSHARE_AUDIO_URL()+"?columnUuid="+ columnUuid+"&productType="+productType+"&currentUuid="+currentUuid+"&F_OS=2&referUuid="+referUuid+"&companyUuid="+companyUuid;
    }
    //单课链接
    public static String shareListenBook(String columnUuid, String productType,String referUuid) {
        // The columnUuid argument is sent under the key courseUuid.
        return Constants.INSTANCE.getSHARE_LISTENBOOK_URL()+"?courseUuid="+ columnUuid+"&productType="+productType+"&F_OS=2&referUuid="+referUuid;
    }
    //线下课
    public static String shareOfflineCourse(String columnUuid,String referUuid) {
        // The columnUuid argument is sent under the key planUuid, and no productType is added.
        return Constants.INSTANCE.getSHARE_OFFLINECOURSE_URL()+"?planUuid="+ columnUuid+"&F_OS=2&referUuid="+referUuid;
    }

    //发现详情
    public static String shareDiscoverDetail(String columnUuid, String type,String referUuid) {
        return Constants.INSTANCE.getSHARE_DISCOVERDETAIL_URL()+"?uuid="+ columnUuid+"&type="+type+"&F_OS=2&referUuid="+referUuid;
    }

    //系统发现详情
    public static String System_DiscoverDetail(String current, String referUuid) {
        return Constants.INSTANCE.getSHARE_SYSTEM_DISCOVERDETAIL_URL()+"?current="+ current+"&F_OS=2&referUuid="+referUuid;
    }

    //直播分享
    public static String live_Share(String columnUuid,String referUuid) {
        // F_OS is sent as android here and in training_Share, where the other builders send 2.
        return Constants.INSTANCE.getSHARE_LIVE_URL()+"?productUuid="+ columnUuid+"&F_OS=android&referUuid="+referUuid;
    }
    //培训分享
    public static String training_Share(String productUuid,String productType,String referUuid) {
        return Constants.INSTANCE.getSHARE_TRAINING_URL()+"?productUuid="+ productUuid+"&productType="+productType+"&F_OS=android&referUuid="+referUuid;
    }

    //老师课程视频
    public static String teacherCourseVideo(String shopUuid, String referUuid){
        return Constants.INSTANCE.getSHARE_TEACHERCOURSEVIDEO_URL()+"?shopUuid="+shopUuid+"&F_OS=2&referUuid="+referUuid;
    }
    //老师个人主页二维码
    public static String teacherHomeQr(String shopUuid, String referUuid){
        // Uses the same base URL as shopHome, adding QrCode=shop and the referrer.
        return Constants.INSTANCE.getSHARE_QRCODE_URL()+"?shopUuid="+shopUuid+"&F_OS=2&QrCode=shop&referUuid="+referUuid;
    }
    //老师主页分享
    public static String shopHome(String shopUuid){
        // Only shopUuid and F_OS are sent, so no referUuid is added to this link.
        return Constants.INSTANCE.getSHARE_QRCODE_URL()+"?shopUuid="+shopUuid+"&F_OS=2";
    }
}
